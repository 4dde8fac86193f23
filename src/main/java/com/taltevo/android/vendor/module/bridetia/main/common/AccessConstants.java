/*
 * Constant names, BLE lock UUIDs, scan periods and a QR time key, along with mutable static fields
 * that act as process-wide shared state for keys, the current command and the connection flag.
 */
package com.taltevo.android.vendor.module.bridetia.main.common;

public class AccessConstants {

	public final static String LOCK_NOTIFY_CHARACTERISTIC_UUID = "8D96B002-0001-64C2-0001-9ACC4838521C";
	public final static String LOCK_SERVICE_UUID = "8D96A006-0001-64C2-0001-9ACC4838521C";
	public static final String LOCK_WRITE_CHARACTERISTIC_UUID = "8D96B001-0001-64C2-0001-9ACC4838521C";

	public static final String LOG_TAG = "access";
	public static final String DEVICE_INITIAL_NAME = "bridetia";

	public static final int COMMON_SCAN_PERIOD = 1500;
    public static final long SHAKE_SCAN_PERIOD = 800;
    public static final String QR_TIME_KEY = "thisjustfortime!";
	/**
	 * Unlike the constants above, these statics are mutable and shared by every user of the class;
	 * aesRandomKey starts null, curCmd 0 and isConnectDevice false.
	 */
	public static byte[] aesRandomKey = null;
    public static byte[] userPubKey;
    public static byte[] userPriKey;
	public static int curCmd = 0;

	public static boolean isConnectDevice = false;

}
