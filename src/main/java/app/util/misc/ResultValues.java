package app.util.misc;

import kotlin.Result;

/**
 * Reads a boxed kotlin.Result for Java code the way Kotlin stores it: the raw value is the success
 * value, or a Result.Failure holding the exception.
 */
public final class ResultValues {

    private ResultValues() {
    }

    public static Object rawValue(Object result) {
        Throwable exception = ResultUnbox.exceptionOf(result);
        // A failure is rewrapped as Result.Failure, the way Kotlin stores it; a success gives the
        // value itself, null included.
        return exception != null ? new Result.Failure(exception) : ResultUnbox.valueOf(result);
    }

    public static Throwable exceptionOf(Object result) {
        return ResultUnbox.exceptionOf(result);
    }

    public static String describe(Object result) {
        return ResultUnbox.describe(result);
    }
}
