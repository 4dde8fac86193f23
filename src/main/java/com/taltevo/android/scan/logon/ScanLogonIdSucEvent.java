package com.taltevo.android.scan.logon;

/**
 * Event without data; PcLogonStepActivity receives it and ignores it.
 */
public class ScanLogonIdSucEvent {
}
