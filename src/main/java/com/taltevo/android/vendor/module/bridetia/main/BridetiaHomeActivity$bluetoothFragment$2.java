package com.taltevo.android.vendor.module.bridetia.main;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier that builds the Bluetooth fragment on demand, so it is not created
 * until first requested.
 */
final class BridetiaHomeActivity$bluetoothFragment$2 extends Lambda<BluetoothFragment> implements Function0<BluetoothFragment> {
    public static final BridetiaHomeActivity$bluetoothFragment$2 INSTANCE;

    BridetiaHomeActivity$bluetoothFragment$2() {
        super(0);
    }

    @Override
    public final BluetoothFragment invoke() {
        // Builds a fresh BluetoothFragment on every call; any caching is left to the caller.
        return BluetoothFragment.Companion.newInstance();
    }

    static {
        INSTANCE = new BridetiaHomeActivity$bluetoothFragment$2();
    }
}
