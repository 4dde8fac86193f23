package com.taltevo.android.message.dialog;

import com.taltevo.android.utils.FormatUtils;

import java.util.List;

/**
 * Fills picker columns with two-digit numbers.
 */
public class NumberListHelper {

    /** Adds value as two digits ("07") to items and returns index plus step, the loop's next index. */
    public static int addAndStep(int value, List<String> items, int index, int step) {
        items.add(FormatUtils.getFormatNum2(value));
        // Value and index are independent. Example: addAndStep(7, items, 3, 1) adds "07" and
        // returns 4.
        return index + step;
    }
}
