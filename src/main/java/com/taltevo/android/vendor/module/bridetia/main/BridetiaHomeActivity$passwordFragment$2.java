package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the password fragment only when it is first asked for.
 */
final class BridetiaHomeActivity$passwordFragment$2 extends Lambda<PasswordFragment> implements Function0<PasswordFragment> {
    public static final BridetiaHomeActivity$passwordFragment$2 INSTANCE;

    BridetiaHomeActivity$passwordFragment$2() {
        super(0);
    }

    @Override
    public final PasswordFragment invoke() {
        // Builds a fresh PasswordFragment on every call; any caching is left to the caller.
        return PasswordFragment.Companion.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$passwordFragment$2();
    }
}
