/*
 * Final class of constants holding the same scan periods, lock UUIDs, initial device name and QR
 * time key as AccessConstants. It adds a second service with notify and write characteristic UUIDs
 * in the standard Bluetooth base-UUID form, and it holds no mutable state.
 */
package com.taltevo.android.vendor.module.bridetia.main.common;

public final class AccessControlConst {

	public static final int COMMON_SCAN_PERIOD = 1500;

	/**
	 * Declared int here but long in AccessConstants, so switching a caller between the two classes
	 * changes the value's type.
	 */
	public static final int SHAKE_SCAN_PERIOD = 800;

	public static final String LOCK_NOTIFY_CHARACTERISTIC_UUID = "8D96B002-0001-64C2-0001-9ACC4838521C";

	public static final String LOCK_WRITE_CHARACTERISTIC_UUID = "8D96B001-0001-64C2-0001-9ACC4838521C";

	public static final String BRIDETIA_SERVICE_UUID = "8D96A006-0001-64C2-0001-9ACC4838521C";

	/**
	 * The three BRIDETIA_NEW_* UUIDs belong together: one service UUID plus its notify and write
	 * characteristic UUIDs.
	 */
	public static final String BRIDETIA_NEW_SERVICE_UUID = "0000ACAC-0000-1000-8000-00805f9b34fb";

	public static final String BRIDETIA_NEW_NOTIFY_CHARACTERISTIC_UUID = "0000ac02-0000-1000-8000-00805f9b34fb";

	public static final String BRIDETIA_NEW_WRITE_CHARACTERISTIC_UUID = "0000ac01-0000-1000-8000-00805f9b34fb";

	public static final String DEVICE_INITIAL_NAME = "bridetia";

	public static final String QR_TIME_KEY = "thisjustfortime!";

}
