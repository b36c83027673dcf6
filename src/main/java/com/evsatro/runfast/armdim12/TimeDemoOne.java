/*
 * Collects stateless helpers with no fields, so they are independent and order-free. They include
 * empty loops of ten passes, and clock checks that print whether repeated System.currentTimeMillis
 * reads went backward, stayed equal or advanced. Others create a Date for the current instant,
 * turn a checked Exception into a RuntimeException on every call, or print Hello statically.
 */
package com.evsatro.runfast.armdim12;

import java.util.Date;

public class TimeDemoOne {

    /**
     * The empty body means the loop has no observable effect; it just increments i from 0 until it
     * reaches 10.
     */
    void spinCounter() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinLoop() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    void spinTimes() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    /**
     * Простая проверка системного времени.
     */
    void checkClockDrift() {
        // The else-if makes its own clock read instead of reusing the first. For example, with
        // before at 2000, reads of 2000 then 2001 skip both the less-than and the equality branch
        // and print the forward message.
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
     * Возвращает текущее время из системных часов в виде объекта типа Date.
     */
    Date timestamp() {
        return new Date();
    }

    /**
     * Returns a new Date object on each call, set to the time of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Wrapping in RuntimeException lets the checked Exception escape without a throws clause; the
     * cause keeps the message Failed.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical to the other throw methods: the try always throws, so the catch always rethrows
     * the wrapped Exception.
     */
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is unused; the method prints Hello and a line separator to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The final print method also ignores its argument and prints the same Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
