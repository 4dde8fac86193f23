package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.FragmentLaunch;

/**
 * Opens the face photo screen ({@link FaceFragment}) under the given title.
 */
public final class FaceActivity {

    /**
     * Never instantiated; it only launches FaceFragment through FragmentLaunch.
     */
    private FaceActivity() {
    }

    public static void actionActivity(Context context, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        FragmentLaunch.launch(context, FaceFragment.class.getName(), bundle);
    }
}
