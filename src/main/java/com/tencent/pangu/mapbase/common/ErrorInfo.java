package com.tencent.pangu.mapbase.common;

/**
 * Sub error of a ReturnMessage (subErrorInfo). ReturnMessage puts it into its JSON as it is; no
 * caller reads or writes a member, so it carries none.
 */
public class ErrorInfo {
}
