/*
 * Manages a USB printer connection through the UsbPrinter SDK. open() lists attached devices that
 * match either of two vendor/product id pairs and tries each in turn. It sleeps 100 ms after each
 * printer open and returns as soon as the main-looper handler has flagged the printer as opened.
 * Message 101 on that handler sets the flag and registers a USB attach/detach receiver once; 102
 * and 103 clear the flag. Detaching the active device runs close(), and getPrinterInstance
 * supplies the printer for PrintUtils calls until then.
 */
package com.taltevo.android.sdk.pos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;

import printer.sdk.usb.core.UsbPrinter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class JaWestUsbPrintHelper {

    private UsbPrinter printer = null;
    private UsbDevice device;
    private Context context;
    private Handler handler;
    /**
     * Set on the main thread by the handler and polled by open() from the calling thread, so it is
     * volatile.
     */
    private volatile boolean opened = false;
    /**
     * Tracks the receiver so close() unregisters it only after a successful registration;
     * unregistering an unknown receiver throws on Android.
     */
    private boolean receiverRegistered = false;

    public JaWestUsbPrintHelper(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 101:
                        opened = true;
                        // The receiver is registered only after the first open report, so
                        // attach/detach broadcasts are not handled before a printer has been
                        // reported open.
                        if (!receiverRegistered) {
                            IntentFilter mFilter = new IntentFilter();
                            mFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
                            mFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                            context.registerReceiver(usbReceiver, mFilter);
                            receiverRegistered = true;
                        }
                        break;
                    case 102:
                    case 103:
                        opened = false;
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * A repeated call finds printer null and the receiver already removed, so it just clears
     * opened and reports success.
     */
    public PosCallResult close() {
        if (printer != null) {
            printer.close();
            printer = null;
        }
        if (receiverRegistered) {
            // 注销广播监听
            context.unregisterReceiver(usbReceiver);
            receiverRegistered = false;
        }
        opened = false;
        return PosCallResult.sucResult();
    }

    public UsbPrinter getPrinterInstance() {
        return printer;
    }

    /**
     * An already-open helper returns success without rescanning. A device is accepted only if the
     * handler flags it within 100 ms of its open() call.
     */
    public PosCallResult open() {
        if (opened) {
            return PosCallResult.sucResult();
        }
        List<UsbDevice> devices = listUsbDevices();
        if (CollectionUtils.isEmpty(devices)) {
            return PosCallResult.failResult("JaWestUsbPrintHelper open error, 请使用USB连接打印机");
        }

        for (UsbDevice device : devices) {
            JaWestUsbPrintHelper.this.device = device;
            // 1155 and 22304 are the first id pair that listUsbDevices accepts.
            printer = new UsbPrinter(this.context, device, this.handler, 1155, 22304);
            printer.open();
            pause(100);
            if (opened) {
                return PosCallResult.sucResult();
            }
        }
        return PosCallResult.failResult("JaWestUsbPrintHelper open error, 请使用USB连接打印机");
    }

    private List<UsbDevice> listUsbDevices() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<UsbDevice> devices = new ArrayList<>();
        if (manager != null) {
            for (Iterator<UsbDevice> iterator = manager.getDeviceList().values().iterator(); iterator.hasNext(); ) {
                UsbDevice d = iterator.next();
                // Because && binds tighter than ||, each vendor id is matched only together with
                // its own product id.
                if (1155 == d.getVendorId() && 22304 == d.getProductId()
                        || 1659 == d.getVendorId() && 8965 == d.getProductId()) {
                    devices.add(d);
                }
            }
        }
        return devices;
    }

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction(); // 接收USB插拔广播
            String e = "receiver is: " + action;
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) { // 插入
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) { // 拔出
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                if (usbDevice != null) {
                    // Closes only when the detached device equals the one chosen in open() and the
                    // printer still reports connected.
                    if (printer != null && printer.isConnected() && usbDevice.equals(JaWestUsbPrintHelper.this.device)) {
                        close();
                    }
                }
            }
        }
    };

    /**
     * An interrupted sleep is printed and not rethrown, so open() continues with its opened check
     * early.
     */
    private void pause(long timeout) {
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
    }
}
