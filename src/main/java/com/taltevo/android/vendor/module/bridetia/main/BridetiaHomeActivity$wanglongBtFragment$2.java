package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.old.WanglongBtFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the WanglongBt fragment only when it is first asked for.
 */
final class BridetiaHomeActivity$wanglongBtFragment$2 extends Lambda<WanglongBtFragment> implements Function0<WanglongBtFragment> {
    public static final BridetiaHomeActivity$wanglongBtFragment$2 INSTANCE;

    BridetiaHomeActivity$wanglongBtFragment$2() {
        super(0);
    }

    @Override
    public final WanglongBtFragment invoke() {
        // Uses a static factory method rather than a companion, and returns a new instance on
        // every call.
        return WanglongBtFragment.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$wanglongBtFragment$2();
    }
}
