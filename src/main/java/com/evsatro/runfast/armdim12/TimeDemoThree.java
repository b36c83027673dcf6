/*
 * Holds independent helpers with no fields, so nothing carries between calls and the order of
 * calls does not matter. They include empty loops bounded by TRY_COUNT of 10, and clock checks
 * that print whether System.currentTimeMillis went backward, stood still or moved forward. Others
 * return a fresh Date, throw a wrapped exception on every call, or print Hello.
 */
package com.evsatro.runfast.armdim12;

import java.util.Date;

public class TimeDemoThree {

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns; the other spin
     * methods are identical.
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

    void spinRounds() {
        final int TRY_COUNT = 10;
        for (int i = 0; i < TRY_COUNT; i++) {
        }
    }

    /**
     * Простая проверка системного времени.
     */
    void checkClockDrift() {
        // Each condition calls System.currentTimeMillis again rather than comparing one stored
        // second value. With before at 3000 and re-reads of 3000 and then 3001, the first test
        // fails, the equality test also fails, and the forward message prints.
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

    /**
     * Same three-way check as above. When both re-reads equal before, which happens when they fall
     * within the same millisecond, the stood-still line prints.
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

    /**
     * Returns a newly constructed Date for the moment of the call, so separate calls never share
     * an object.
     */
    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * The try always throws, so execution always enters the catch, which rethrows the Exception
     * with message Failed as the cause of a RuntimeException.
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

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args parameter is unused; the method prints Hello followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other print methods, it writes the fixed Hello line regardless of input.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
}
