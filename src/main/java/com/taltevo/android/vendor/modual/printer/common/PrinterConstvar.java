package com.taltevo.android.vendor.modual.printer.common;

/** State of the receipt printer shared by the printer screens. */
public class PrinterConstvar {
    /** The MAC address of the printer connected last, null before any connection. */
    public static String connectedBtAddress;
}
