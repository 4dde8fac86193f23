package collect;

import android.util.Log;

/**
 * Logs a caught error with the short names of the class and method where it was caught.
 */
public class ErrorLogger {

    public static void log(Throwable t, String className, String methodName) {
        // Logged at error level under the tag collect, as Class.method, with the stack trace.
        Log.e("collect", className + "." + methodName, t);
    }
}
