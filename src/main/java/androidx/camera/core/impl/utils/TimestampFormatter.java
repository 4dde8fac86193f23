package androidx.camera.core.impl.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimestampFormatter {
    /**
     * Formats a timestamp to a string based on the specified date format.
     *
     * @param timestamp The timestamp to format.
     * @param dateFormat The DateFormat to use for formatting.
     * @return The formatted timestamp.
     */
    public static String format(long timestamp, SimpleDateFormat dateFormat) {
        // SimpleDateFormat is not thread-safe, so a formatter shared across threads needs outside
        // locking.
        return dateFormat.format(new Date(timestamp));
    }
}
