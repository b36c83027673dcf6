/*
 * Collects small time helpers that each work alone, with no fields, so they can be called in any
 * order. Some return a new Date for the moment of the call. Some read System.currentTimeMillis and
 * print one of three messages depending on how later readings compare with the first. Some always
 * throw an unchecked exception.
 */
package com.evsatro.runfast.timing;

import java.util.Date;

public class ClockDemo {
    // 获取当前时间
    Date getCurrentDate() {
        // Each call builds a separate Date holding the current time in milliseconds. Nothing is
        // cached between calls.
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once, so this method always ends with a
            // RuntimeException whose cause carries "Failed". Callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDirection() {
        // 毫秒时间戳
        long now = System.currentTimeMillis();
        // Each branch test takes a new clock reading rather than reusing one value. For example,
        // with now=1000 and later readings of 1000 and 1001, neither test matches and the forward
        // message prints.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Printed only when the second extra reading equals now, which happens often because
            // the clock ticks in whole milliseconds.
            System.out.println("Time stood still!");
        } else {
            // Reached when the first extra reading is not below now and the second differs from
            // it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    void reportClockStability() {
        // 毫秒时间戳
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 获取系统时间
    Date getSystemDate() {
        return new Date();
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way check as reportClockDirection, with ms as the base reading; the captured
     * value is never compared with itself.
     */
    void reportClockDrift() {
        // 毫秒时间戳
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockProgress() {
        // 毫秒时间戳
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 获取当前时间
    Date getCurrentTime() {
        return new Date();
    }

    void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // 获取当前日期
    Date getDateNow() {
        return new Date();
    }

    public static void main(String[] args) {
        // Only prints a greeting; none of the instance methods run from here.
        System.out.println("Hello");
    }

    void reportClockStall() {
        // 毫秒时间戳
        long timer = System.currentTimeMillis();
        // Readings of 2000, then 1999, against timer=2000 take the first branch and print the
        // time-travelling message.
        if (System.currentTimeMillis() < timer) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runShortLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
