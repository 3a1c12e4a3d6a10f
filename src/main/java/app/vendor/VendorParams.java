/*
 * Single-method contract that supplies the raw bytes a transform consumes.
 */
package app.vendor;

/**
 * The input a vendor key transform works on.
 */
public interface VendorParams {
    byte[] getInput();
}
