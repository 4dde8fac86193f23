/*
 * Process-wide static store of DebugPic entries plus a shared date formatter; getDebugPicList
 * returns the live list, so later adds and clears show through it.
 */
package com.taltevo.android.oa.associates.utils;

import com.taltevo.android.oa.associates.bean.DebugPic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DebugPicList {

    private static List<DebugPic> debugPics = new ArrayList<>();

    /**
     * Month and day are unpadded, e.g. "3月5日14:03:09", in the default time zone.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日HH:mm:ss");

    public static void addDebugPic(DebugPic debugPic) {
        debugPics.add(debugPic);
    }

    public static void clear() {
        debugPics.clear();
    }

    public static String getDateStr(long time) {
        return dateFormat.format(new Date(time));
    }

    public static List<DebugPic> getDebugPicList() {
        return debugPics;
    }
}
