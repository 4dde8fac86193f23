/*
 * Helpers shared by the cache classes: a free-space estimate for external storage, a Bundle packer
 * for provider call arguments, and quote doubling for SQL string literals.
 */
package com.taltevo.android.cache;

import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;

import java.io.File;

public class CacheUtil {
    /**
     * Free bytes are available blocks times block size; for example, 1000 blocks of 4096 bytes
     * give 4,096,000. Any exception returns 0, which callers cannot tell apart from a full disk.
     */
    public static long diskFreeToUse() {
        // 获取根目录
        File sdcardDir = Environment.getExternalStorageDirectory();
        try {
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();        //block的size
            long availCount = sf.getAvailableBlocks(); //空闲的block数目

            //空闲空间 bytes
            return availCount * blockSize;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Packs the arguments under the fixed keys "uri", "selection", "selectionArgs" and
     * "contentValues", and the receiving side must read these same names. selectionArgs may be
     * null, as the cache classes pass it.
     */
    public static Bundle toBundle(Parcelable uri, String selection, String[] selectionArgs, Parcelable[] contentValues) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", uri);
        bundle.putString("selection", selection);
        bundle.putStringArray("selectionArgs", selectionArgs);
        bundle.putParcelableArray("contentValues", contentValues);
        return bundle;
    }

    /**
     * Doubles each single quote so the text can sit inside a '...' SQL literal; for example, it's
     * becomes it''s. Other characters are copied unchanged.
     */
    public static String wrapString(String expression) {
        StringBuffer result = new StringBuffer();
        char[] chars = expression.toCharArray();
        for (char c : chars) {
            if (String.valueOf(c).equals("'")) {
                result.append("''");
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

}
