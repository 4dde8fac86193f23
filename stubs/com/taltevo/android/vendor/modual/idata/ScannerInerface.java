// Stand-in for the iData handheld scanner SDK (ScannerInerface): the scanner service exists only on iData
// devices, so here no scanner answers and no scan result is ever broadcast.
package com.taltevo.android.vendor.modual.idata;

import android.content.Context;

public class ScannerInerface {
    private static ScannerInerface instance;

    private ScannerInerface() {
    }

    public static synchronized ScannerInerface getInstance(Context context) {
        if (instance == null) {
            instance = new ScannerInerface();
        }
        return instance;
    }

    public void ShowUI() {
    }

    public void open() {
    }

    public void close() {
    }

    public void scan_start() {
    }

    public void scan_stop() {
    }

    public void lockScanKey() {
    }

    public void unlockScanKey() {
    }

    public void resultScan() {
    }

    public void setCharSetMode(int mode) {
    }

    public void setOutputMode(int mode) {
    }

    public void enablePlayBeep(boolean enable) {
    }

    public void enableFailurePlayBeep(boolean enable) {
    }

    public void enablePlayVibrate(boolean enable) {
    }

    public void enablePower(boolean enable) {
    }

    public void enableAddKeyValue(int value) {
    }

    public void enablShowNoticeIcon(boolean enable) {
    }

    public void enablShowAPPIcon(boolean enable) {
    }

    public void addPrefix(String text) {
    }

    public void addSuffix(String text) {
    }

    public void interceptTrimleft(int num) {
    }

    public void interceptTrimright(int num) {
    }

    public void lightSet(boolean enable) {
    }

    public void timeOutSet(int value) {
    }

    public void filterCharacter(String text) {
    }

    public void continceScan(boolean enable) {
    }

    public void intervalSet(int value) {
    }

    public void SetErrorBroadCast(boolean enable) {
    }

    public void scanKeySet(int keycode, int value) {
    }
}
