package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the IC card fragment only when it is first asked for.
 */
final class BridetiaHomeActivity$iccardFragment$2 extends Lambda<ICCardFragment> implements Function0<ICCardFragment> {
    public static final BridetiaHomeActivity$iccardFragment$2 INSTANCE;

    BridetiaHomeActivity$iccardFragment$2() {
        super(0);
    }

    @Override
    public final ICCardFragment invoke() {
        // Builds a fresh ICCardFragment on every call; any caching is left to the caller.
        return ICCardFragment.Companion.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$iccardFragment$2();
    }
}
