/*
 * Carries a result code and message, which default to 0 and "ok", plus an optional sub-error.
 * equals and hashCode use only errorCode and message, so subErrorInfo never affects equality.
 * toPaopJson turns the instance into a JSON object for output.
 */
package com.tencent.pangu.mapbase.common;

import reporting.ErrorReporter;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnMessage {
    public int errorCode = 0;
    public String message = "ok"; 
    public ErrorInfo subErrorInfo;

    public ReturnMessage() {
    }

    public ReturnMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReturnMessage that = (ReturnMessage) o;
        return errorCode == that.errorCode && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, message);
    }

    /*
    * 以类名为键包装错误码及子错误信息
    */
    public JSONObject toPaopJson()
    {
        try {
            JSONObject objAttr = new JSONObject();
            // message is never written: the inner object gets errorCode and, when non-null,
            // subErrorInfo. A default instance with no sub-error yields
            // {"ReturnMessage":{"errorCode":0}}.
            objAttr.put("errorCode", this.errorCode);

            if (subErrorInfo != null){
                objAttr.put("subErrorInfo", subErrorInfo);
            }

            JSONObject obj = new JSONObject();
            // getSimpleName() uses the runtime class, so an instance of a subclass is keyed by the
            // subclass's name.
            obj.put(getClass().getSimpleName(), objAttr);

            return obj;
        } catch (JSONException e) {
            // After reporting a JSONException the method returns null, so callers must handle a
            // null result.
            ErrorReporter.report(e);
        }

        return null;
    }
}
