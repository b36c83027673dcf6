/*
 * Groups stateless helpers that keep no fields, so each call stands alone and no call order is
 * required. They include empty loops of ten passes and clock checks that print whether
 * System.currentTimeMillis went backward, stayed the same or advanced. Others return a newly built
 * Date for the present moment, or throw a RuntimeException wrapping a checked Exception on every
 * call.
 */
package com.evsatro.runfast.armdim12;

import java.util.Date;

public class TimeDemoTwo {

    /**
     * The body is empty, so the loop counts i from 0 up to 9 and ends without any effect.
     */
    void spinLoop() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinRounds() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinCounter() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinTimes() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinCycles() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinPasses() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    /**
     * Простая проверка системного времени.
     */
    void checkClockDrift() {
        // The clock is read once into before and then again inside each condition. If before is
        // 9000 and the re-read gives 8999, the first branch prints; re-reads of 9000 then 9001
        // print the forward line instead.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as the other clock methods. The stood-still message needs both re-reads
     * to land in the same millisecond as before.
     */
    void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Возвращает текущее время из системных часов в виде объекта типа Date.
     */
    Date dateValue() {
        // A new object is built on every call, so callers may modify the returned Date without
        // affecting later calls.
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    Date dateLatest() {
        return new Date();
    }

    Date dateRecent() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Constructs a Date for the time of the call, like the other date methods above it.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once and then rethrown wrapped, so every call
     * ends in a RuntimeException whose cause has message Failed.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves exactly like throwError, and no caller needs a throws clause to use it.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
