package com.taltevo.android.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Small helpers for screens.
 */
public class ActivityUtils {

    /** The reference itself; throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Adds the fragment into the container view frameId. */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // The checks run before the transaction, so a null argument fails here rather than inside
        // the fragment manager.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        // commit() runs later, not at once, and throws IllegalStateException if the activity state
        // is already saved.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
