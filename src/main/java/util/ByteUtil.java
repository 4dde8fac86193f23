package util;

import android.util.Log;

/** Logs the frames of the door link. */
public class ByteUtil {

    /** Logs the bytes as hex; null logs nothing. */
    public static void dump(byte[] data) {
        if (data == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X ", b));
        }
        Log.d("ByteUtil", sb.toString().trim());
    }
}
