/*
 * Reports whether a list has at least one element, treating null as empty.
 */
package com.lanrevel.monthpicker;

import java.util.List;

public class ListUtils {

    public static boolean notEmpty(List list) {
        return list != null && list.size() > 0;
    }
}
