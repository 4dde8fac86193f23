// Stand-in for the map SDK's crash logger: logs a caught error with the short class and method names.
package collect;

import android.util.Log;

public class CrashLogger {

    public static void record(Throwable t, String className, String methodName) {
        Log.e("collect", className + "." + methodName, t);
    }
}
