/*
 * Models the errors a connection can raise as a closed family of exceptions. The private
 * constructor lets only the nested subclasses extend it, and each of them carries just a message.
 * ErrorHandler turns a serialized error buffer from the native side into one of these exceptions
 * by delegating to FfiConverterTypeUniElsError. A single shared handler is exposed through the
 * static ErrorHandler field.
 */
package uniffi.els;

public abstract class UniElsException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public static final class BlackListDeviceIdException extends UniElsException {
        public BlackListDeviceIdException(String message) {
            super(message);
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<UniElsException> {
        /**
         * Private, so the static ErrorHandler field holds the only instance.
         */
        private ErrorHandler() {
        }

        @Override
        public UniElsException lift(RustBuffer.ByValue byValue) {
            // A null buffer throws NullPointerException here instead of reaching the converter.
            byValue.getClass();
            return FfiConverterTypeUniElsError.INSTANCE.lift(byValue);
        }
    }

    public static final class InternalException extends UniElsException {
        public InternalException(String message) {
            super(message);
        }
    }

    public static final class InvalidDeviceIdException extends UniElsException {
        public InvalidDeviceIdException(String message) {
            super(message);
        }
    }

    public static final class ReadTimeOutException extends UniElsException {
        public ReadTimeOutException(String message) {
            super(message);
        }
    }

    public static final class SessionAlreadyClosed extends UniElsException {
        public SessionAlreadyClosed(String message) {
            super(message);
        }
    }

    public static final class SessionCreationFailed extends UniElsException {
        public SessionCreationFailed(String message) {
            super(message);
        }
    }

    public static final class WriteTimeOutException extends UniElsException {
        public WriteTimeOutException(String message) {
            super(message);
        }
    }

    private UniElsException(String str) {
        super(str);
    }
}
