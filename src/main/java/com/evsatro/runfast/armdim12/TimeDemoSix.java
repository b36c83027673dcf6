/*
 * Groups stateless helpers with no fields, so any method can be called alone and in any order.
 * They include empty ten-pass loops and clock checks that print whether System.currentTimeMillis
 * went backward, held or moved forward. Others return a new Date for the present instant, print
 * Hello from static methods, or throw a wrapped exception on every call.
 */
package com.evsatro.runfast.armdim12;

import java.util.Date;

public class TimeDemoSix {

    /**
     * The loop performs ten empty passes, i from 0 to 9, and produces no result or side effect.
     */
    void spinLoop() {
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

    void spinRounds() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    /**
     * Простая проверка системного времени.
     */
    void checkClockFlow() {
        // before is taken first, then each condition makes a fresh read. If the first re-read
        // equals before and the second is one millisecond later, neither the first nor the second
        // branch fires and the forward line prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    void checkClockDrift() {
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
     * Constructs and returns a new Date with the current time; the methods down to dateSnapshot do
     * the same.
     */
    Date currentDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date dateValue() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    Date dateSnapshot() {
        return new Date();
    }

    /**
     * Ignores args and prints Hello on its own line; the three static methods below behave the
     * same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws: the checked Exception with message Failed is caught and rethrown as the
     * cause of a RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Простая проверка системного времени.
     */
    void checkClockSkew() {
        // The three outcomes depend on separate clock reads. With before at 7000, a re-read of
        // 6999 prints the time-travelling line, and re-reads of 7000 print the stood-still line.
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
     * Last of the clock checks, with the same three reads and the same three printed messages.
     */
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
}
