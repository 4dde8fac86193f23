/*
 * Holds permission name strings as constants in a nested permission class, which mirrors the
 * Android manifest layout so callers can refer to each name as a field.
 */
package com.taltevo.android.app;

/**
 * 权限相关
 */
public final class Manifest {
    public static final class permission {

        /**
         * The permission used for the Getui service
         */
        public static final String hongyuan = "getui.permission.GetuiService."
                + "com.taltevo.android.hongyuan";

        /**
         * Each name is split over two literals that the compiler joins into one constant string.
         */
        public static final String MESSAGE = "com.taltevo.android.hongyuan.push.permission."
                + "MESSAGE";

        public static final String C2D_MESSAGE = "com.taltevo.android.hongyuan."
                + "permission.C2D_MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.taltevo.android.hongyuan."
                + "permission.MIPUSH_RECEIVE";
    }
}
