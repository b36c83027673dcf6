/*
 * Groups stateless helpers that share no fields, so they can be called in any order. They include
 * empty ten-pass loops, and clock checks that print whether System.currentTimeMillis went
 * backward, stood still or advanced. Others return a new Date for the current instant, always
 * throw, or print Hello from a static method.
 */
package com.evsatro.runfast.armdim12;

import java.util.Date;

public class TimeDemoFive {

    /**
     * The loop body is empty, so i runs from 0 through 9 and the method returns with no effect.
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

    /**
     * Простая проверка системного времени.
     */
    void checkClockDrift() {
        // before is read once, but each comparison reads the clock again. With before at 1000, a
        // first re-read of 1000 fails the less-than test, and a second re-read of 1001 then fails
        // equality, so the moving-forward line prints.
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
     * Each call constructs a new Date holding the time at construction, so two calls return
     * distinct objects.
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

    Date dateSnapshot() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so every call ends in a
     * RuntimeException whose getCause is the Exception with message Failed, and no throws clause
     * is needed.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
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

    void throwCrash() {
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

    /**
     * args is ignored; this method and each static method below print Hello followed by a line
     * separator.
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

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
}
