/*
 * Sorts log files by the integer between the last underscore and the first dot of the name, so
 * zl_track_2.archive comes before zl_track_10.archive.
 */
package com.taltevo.android.sdk.track;

import java.io.File;
import java.util.Comparator;

/**
 * Log文件比较器
 * 1.比较依据是文件名中的最后一个下划线+1到.
 * 2.文件名示例 zl_track_1.archive
 */

public class LogFileComparator implements Comparator<File> {
    @Override
    public int compare(File o1, File o2) {

        int result = 0;
        // When either file is null the result stays 0, so a null compares equal to any file.
        if (o1 != null && o2 != null) {

            String f1 = o1.getName();
            String f2 = o2.getName();
            int name1 = 0;
            int name2 = 0;
            try {
                // For zl_track_12.archive, the substring runs from just after the last underscore
                // up to the dot, giving "12".
                name1 = Integer.parseInt(f1.substring(f1.lastIndexOf("_") + 1, f1.indexOf(".")));
                name2 = Integer.parseInt(f2.substring(f2.lastIndexOf("_") + 1, f2.indexOf(".")));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A name whose middle part is not a number ranks equal to the other file.
                return 0;
            }

            result = name1 - name2;
        }
        return result;
    }
}
