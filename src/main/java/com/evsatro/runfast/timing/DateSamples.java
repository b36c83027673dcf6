/*
 * Groups time helpers that share no state. Some return a new Date for the moment of the call. Some
 * compare fresh System.currentTimeMillis readings with a first one and print a message. Some
 * always throw an unchecked exception. Of the two static printers, only main has the signature the
 * JVM launches; main2 runs only when called by name.
 */
package com.evsatro.runfast.timing;

import java.util.Date;

public class DateSamples {
    Date getStartDate() {
        // Each getter here returns a new Date for the time of its call, so repeated calls give
        // distinct objects.
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    public static void main2(String[] args) {
        System.out.println("Hello");
    }

    Date getBeginDate() {
        return new Date();
    }

    void reportClockShift() {
        // 毫秒时间戳
        long t = System.currentTimeMillis();
        // Each test below takes another reading. With t=500 and readings of 500 and then 500, the
        // first test fails and the second matches, so the stood-still message prints.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUtcDate() {
        return new Date();
    }

    // 获取系统时间
    Date getSystemTime() {
        return new Date();
    }

    void reportClockBacktrack() {
        // 毫秒时间戳
        long now = System.currentTimeMillis();
        // The else-if reads the clock a third time, so its result does not depend on the value
        // just tested above.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        try {
            // Always ends in RuntimeException carrying the checked Exception "Failed" as its
            // cause. The catch never lets the method return normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Entry point the JVM can launch; it only prints Hello.
     */
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    // 获取当前时间
    Date getCreationDate() {
        return new Date();
    }

    void reportClockMove() {
        // 毫秒时间戳
        long t = System.currentTimeMillis();
        // With t=700 and readings of 701 and 702, both tests fail and the forward message prints.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 当前系统时间
    Date getExpiryDate() {
        return new Date();
    }

    void throwWrappedProblem() {
        try {
            // Wrapping lets an unchecked exception leave a method that declares no throws.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
