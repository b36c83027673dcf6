/*
 * Holds independent time helpers with no fields between them. Date getters return the current
 * moment. Clock reporters capture one millisecond reading and then test two more readings against
 * it to choose one of three printed lines. Throwing methods always raise a RuntimeException
 * wrapping a checked one. main only prints a greeting.
 */
package com.evsatro.runfast.timing;

import java.util.Date;

public class TimeChecks {
    // 日期时间获取
    Date getModifiedDate() {
        // Returns a newly allocated Date at the current millisecond; nothing is stored on the
        // instance.
        return new Date();
    }

    void throwWrappedFlap() {
        // The try always throws, so the catch always runs and rethrows unchecked, keeping "Failed"
        // reachable through getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockTrend() {
        // 毫秒时间戳
        long timer = System.currentTimeMillis();
        // The first test compares timer with a second reading. Only if that is not smaller does
        // the else-if take a third reading to test for equality.
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 当前系统时间
    Date getDeadlineDate() {
        return new Date();
    }

    // 当前系统时间
    Date getLastSeenDate() {
        return new Date();
    }

    void reportClockJitter() {
        // 毫秒时间戳
        long start = System.currentTimeMillis();
        // Start=3000, then readings of 3000 and 3000: not below, but equal, so the stood-still
        // line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCondition() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkewCheck() {
        // 毫秒时间戳
        long startTime = System.currentTimeMillis();
        // A clock set back between the capture and this reading makes it smaller than startTime,
        // which prints the time-travelling line.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Also taken when the first extra reading was larger but the second exactly equals
            // startTime.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAdvance() {
        // 毫秒时间戳
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Equality is tested in whole milliseconds, so calls that finish fast often land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main(String[] args) {
        // Launchable entry point that touches none of the other methods.
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        try {
            // No path returns normally: every call surfaces as RuntimeException with cause message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHalt() {
        // The checked exception is raised and caught inside the same method, so callers see only
        // the unchecked wrapper.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runCountLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCountLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
