/*
 * Plain bean with one count per home tab, each stored as a String and null until set. Nothing here
 * converts the counts to numbers, so callers must parse them and handle null or non-numeric text.
 */
package com.evsatro.runfast.model;

/**
 * How many orders each home tab holds.
 */
public class OrderStat {
    /**
     * The counts are independent of each other; no field is derived from or summed into another
     * here.
     */
    private String wait_send_count;
    private String wait_get_count;
    private String wait_take_count;
    private String send_count;
    private String abnormal_count;
    private String cancel_count;

    public String getWait_send_count() {
        return wait_send_count;
    }

    public void setWait_send_count(String wait_send_count) {
        this.wait_send_count = wait_send_count;
    }

    public String getWait_get_count() {
        return wait_get_count;
    }

    public void setWait_get_count(String wait_get_count) {
        this.wait_get_count = wait_get_count;
    }

    public String getWait_take_count() {
        return wait_take_count;
    }

    public void setWait_take_count(String wait_take_count) {
        this.wait_take_count = wait_take_count;
    }

    public String getSend_count() {
        return send_count;
    }

    public void setSend_count(String send_count) {
        this.send_count = send_count;
    }

    public String getAbnormal_count() {
        return abnormal_count;
    }

    public void setAbnormal_count(String abnormal_count) {
        this.abnormal_count = abnormal_count;
    }

    public String getCancel_count() {
        return cancel_count;
    }

    public void setCancel_count(String cancel_count) {
        this.cancel_count = cancel_count;
    }
}
