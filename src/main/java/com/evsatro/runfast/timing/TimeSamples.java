/*
 * Groups stand-alone time helpers without shared state. Several methods wrap a checked Exception
 * in a RuntimeException and always throw it. Two methods print one of three clock messages from
 * repeated System.currentTimeMillis readings. The Date getters each return the current moment.
 * main prints a greeting.
 */
package com.evsatro.runfast.timing;

import java.util.Date;

public class TimeSamples {
    void throwWrappedAlert() {
        // The catch always runs because the try always throws, so the method can only exit by
        // throwing a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockChangeTwo() {
        // 毫秒时间戳
        long now = System.currentTimeMillis();
        // With now=900 and readings of 899 and then anything, the first test succeeds and the
        // time-travelling line prints without a third reading.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockFlow() {
        // 毫秒时间戳
        long now = System.currentTimeMillis();
        // Two further readings are taken at most. The equality test runs only if the first is not
        // below now.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            // For example, now=900 with readings of 900 and 901 reaches here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedExit() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void main(String[] args) {
        // Prints only a greeting; none of the instance methods are invoked.
        System.out.println("Hello");
    }

    Date getBirthDate() {
        // Every Date getter here allocates a new object at the calling moment, so results are
        // never shared between callers.
        return new Date();
    }

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getRecordDate() {
        return new Date();
    }

    // 当前系统时间
    Date getSubmitDate() {
        return new Date();
    }

    void throwWrappedReset() {
        // The wrapped exception keeps "Failed" as the cause's message; the RuntimeException's own
        // message is derived from that cause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // 获取当前日期
    Date getClosingDate() {
        return new Date();
    }

    Date getFinishDate() {
        return new Date();
    }

    Date getPublishDate() {
        return new Date();
    }

    void throwWrappedBreak() {
        try {
            // Ends every call with a thrown RuntimeException, so code after a call to it never
            // runs.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runPassLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPassLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPassLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPassLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPassLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
