/*
 * Static guard helpers. checkOnThread throws IllegalStateException when the caller is off the
 * handler's looper thread. The checkTrue, checkNotEmpty and checkNotNull variants only pass a
 * message to ErrorReporter.report and then return normally. equal is a null-tolerant equality
 * test.
 */
package client2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import reporting.ErrorReporter;

public abstract class   Preconditions {
   public static final Object LOCK = new Object();
   public static boolean initialized = false;
   public static int count = 0;

   public static void checkOnThread(Handler handler) {
      // Compares the looper of the calling thread with the handler's. A thread without a looper
      // gets the name "null current looper" in the message, e.g. "Must be called on main thread,
      // but got null current looper."
      Looper current = Looper.myLooper();
      if(current != handler.getLooper()) {
         String currentName;
         if(current != null) {
            currentName = current.getThread().getName();
         } else {
            currentName = "null current looper";
         }

         StringBuilder text = new StringBuilder("Must be called on ");
         text.append(handler.getLooper().getThread().getName());
         text.append(" thread, but got ");
         text.append(currentName);
         text.append(".");
         throw new IllegalStateException(text.toString());
      }
   }

   public static void checkTrue(String message, boolean condition) {
      if(!condition) {
         ErrorReporter.report(message);
      }

   }

   public static void checkNotEmpty(String value) {
      if(TextUtils.isEmpty(value)) {
         ErrorReporter.report("Given String is empty or null");
      }

   }

   public static void checkNotNull(Object value) {
      if(value == null) {
         ErrorReporter.report("null reference");
      }

   }

   public static void checkNotNullWithMessage(Object value, String message) {
      if(value == null) {
         ErrorReporter.report(message);
      }

   }

   /**
    * Returns true when both arguments are the same reference, including both null. Otherwise it
    * returns true only when first is non-null and first.equals(second) holds, so equal(null, "a")
    * is false.
    */
   public static boolean equal(Object first, Object second) {
      boolean result = true;
      if(first != second) {
         if(first != null && first.equals(second)) {
            return true;
         } else {
            result = false;
         }
      }

      return result;
   }
}
