/*
 * Opens a USB printer through the UsbPrinter SDK and tracks whether it is usable. open() collects
 * attached devices matching one vendor/product id pair and builds a UsbPrinter for each, passing
 * this object's handler. After each open it waits 100 ms and stops at the first device for which
 * the handler has set opened. The handler runs on the main looper: message 101 sets opened and
 * registers a receiver for attach and detach broadcasts, while 102 and 103 clear it. A detach of
 * the device in use calls close(), which releases the printer and the receiver.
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

public class ABUsbPrintHelper {

    private static final String TAG = "ABUsbPrintHelper";

    private UsbPrinter printer = null;
    private UsbDevice device;
    private Context context;
    private Handler handler;
    /**
     * Written by the main-looper handler and read by open(), which may run on another thread,
     * hence volatile.
     */
    private volatile boolean opened = false;
    /**
     * Guards against registering usbReceiver twice, and against unregistering it when it was never
     * registered, which Android rejects with an exception.
     */
    private boolean receiverRegistered = false;

    public ABUsbPrintHelper(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 101:
                        opened = true;
                        // Registration waits for the first reported open, so detach events are
                        // only watched once a printer has been reported open.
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
     * Every step is guarded, so calling close() again only re-clears opened and returns success.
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
     * Returns success at once when already open. Otherwise the first device that reports open
     * within its 100 ms wait wins, and the device field then names it for the detach check.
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
            ABUsbPrintHelper.this.device = device;
            // 0x28e9 and 0x028f equal 10473 and 655, the same ids listUsbDevices filters on.
            printer = new UsbPrinter(this.context, device, this.handler, 0x28e9, 0x028f);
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
                if (d.getVendorId() == 10473 && d.getProductId() == 655) {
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
                    // Only a detach of the device picked in open(), while the printer reports
                    // connected, triggers close(); other USB devices are ignored.
                    if (printer != null && printer.isConnected() && usbDevice.equals(ABUsbPrintHelper.this.device)) {
                        close();
                    }
                }
            }
        }
    };

    /**
     * An interrupt ends the wait early and is only printed, so the opened check that follows may
     * run sooner.
     */
    private void pause(long timeout) {
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
    }
}
