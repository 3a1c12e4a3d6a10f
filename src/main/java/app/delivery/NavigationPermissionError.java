/*
 * Lists the two navigation permission failure cases, permissionDenied and serviceDisabled.
 */
package app.delivery;

public enum NavigationPermissionError {
    permissionDenied,
    serviceDisabled;
}
