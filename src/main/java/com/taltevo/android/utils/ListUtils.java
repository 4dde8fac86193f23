package com.taltevo.android.utils;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * Copies a list and each of its items (through JSON), so the copy shares no item with the
     * source.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> list) {
        // The result is always a new list; null input gives an empty one.
        List<T> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        for (T item : list) {
            // Each item is rebuilt as its runtime class, so subclass fields survive the round
            // trip. Null items stay null.
            copy.add(item == null ? null : (T) GsonHelper.fromJson(GsonHelper.toJson(item), item.getClass()));
        }
        return copy;
    }
}
