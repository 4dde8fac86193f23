/*
 * Static get and set helpers for a Delta's old and new values; each getter returns null and each
 * setter leaves its arguments untouched.
 */
package app.galtemex.accessors;

import com.taltevo.galtemex.rest.common.Delta;

public final class DeltaAccessors {

    public static String getOldValue(Delta x) {
        return null;
    }

    public static String getNewValue(Delta x) {
        return null;
    }

    public static void setOldValue(Delta x, String value) {
    }

    public static void setNewValue(Delta x, String value) {
    }
}
