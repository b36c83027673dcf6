/*
 * Carries an integer error code, a text message and an optional nested ErrorInfo. With no
 * arguments it starts at 0 and "ok". equals and hashCode use only errorCode and message, and
 * toPaopJson writes a JSON view holding the code and, when present, the nested info.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnMessage {
    public int errorCode = 0;
    public String message = "ok";
    public ErrorInfo subErrorInfo;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        ReturnMessage that = (ReturnMessage) obj;
        boolean result = true;
        result = result && this.errorCode == that.errorCode;
        result = result && Objects.equals(this.message, that.message);
        return result;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        return Objects.hash(errorCode, message);
    }

    public ReturnMessage() {
    }

    /**
     * Nests the fields under the runtime class's simple name, so a subclass writes its own name as
     * the key. For errorCode 5 and no sub-info the result is {"ReturnMessage":{"errorCode":5}}.
     * The message is never written.
     */
    public JSONObject toPaopJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("errorCode", errorCode);
            if (subErrorInfo != null) {
                result.put("subErrorInfo", subErrorInfo);
            }
            json.put(getClass().getSimpleName(), result);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    public ReturnMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
