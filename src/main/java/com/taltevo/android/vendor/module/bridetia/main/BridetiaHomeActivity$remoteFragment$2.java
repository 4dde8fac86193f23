package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the remote fragment only when it is first asked for.
 */
final class BridetiaHomeActivity$remoteFragment$2 extends Lambda<RemoteFragment> implements Function0<RemoteFragment> {
    public static final BridetiaHomeActivity$remoteFragment$2 INSTANCE;

    BridetiaHomeActivity$remoteFragment$2() {
        super(0);
    }

    @Override
    public final RemoteFragment invoke() {
        // Builds a fresh RemoteFragment on every call; any caching is left to the caller.
        return RemoteFragment.Companion.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$remoteFragment$2();
    }
}
