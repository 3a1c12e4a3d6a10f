/*
 * Loads a native library by short name and reports success as a boolean instead of throwing.
 */
package app.scoring;

public class SoLoader {

    public static final boolean loadSo(String str) {
        try {
            // On Android, a name like foo maps to libfoo.so. Failures such as UnsatisfiedLinkError
            // are Errors, not Exceptions, which the Throwable catch also covers.
            System.loadLibrary(str);
            return true;
        } catch (Throwable e) {
            if (Logger3.isEnabled()) {
                Logger3.error("SoUtil", "load so file [" + str + "] error.", e);
            }
            return false;
        }
    }
}
