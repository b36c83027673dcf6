// Stand-in for the Tencent navigation SDK's NavError: why a planning request failed.
package com.tencent.navix.api.model;

public class NavError {
    private final int errorCode;
    private final String message;

    public NavError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
