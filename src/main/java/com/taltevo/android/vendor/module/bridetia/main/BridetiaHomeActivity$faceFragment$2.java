package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the face fragment only when it is first asked for.
 */
final class BridetiaHomeActivity$faceFragment$2 extends Lambda<FaceFragment> implements Function0<FaceFragment> {
    public static final BridetiaHomeActivity$faceFragment$2 INSTANCE;

    BridetiaHomeActivity$faceFragment$2() {
        super(0);
    }

    @Override
    public final FaceFragment invoke() {
        // Builds a fresh FaceFragment on every call; any caching is left to the caller.
        return FaceFragment.Companion.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$faceFragment$2();
    }
}
