package com.taltevo.android.imageloader;

/**
 * Holds the default adapter that loading-status views are built with, and the debug switch.
 */
public class ZLoading {

    public interface Adapter {
    }

    /**
     * Only written here; no shown code reads it.
     */
    private static boolean debug;
    private static Adapter defaultAdapter;

    public static void debug(boolean debug) {
        ZLoading.debug = debug;
    }

    /**
     * Replaces any earlier default adapter for the whole process; passing null clears it.
     */
    public static void initDefault(Adapter adapter) {
        defaultAdapter = adapter;
    }
}
