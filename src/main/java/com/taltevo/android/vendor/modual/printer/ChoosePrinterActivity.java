/*
 * Lets the user pick a Bluetooth printer, connect to it, and then hand off to PrinterController to
 * print. Each scan clears the list, adds bonded devices whose name contains "DP", and starts
 * discovery. A broadcast receiver adds each device found, shows progress while discovery runs, and
 * cuts discovery off after three seconds with a timer. Tapping an entry prints at once,
 * reconnects, or connects through WorkService.workThread. The result of a connection comes back as
 * a message to a handler registered with WorkService. On success the tapped address is stored in
 * PrinterConstvar.connectedBtAddress, the order is printed and the screen closes.
 */
package com.taltevo.android.vendor.modual.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.printer.adapter.PrinterAdapter;
import com.taltevo.android.vendor.modual.printer.common.PrinterConstvar;
import com.taltevo.android.vendor.modual.printer.common.WorkService;
import com.taltevo.android.vendor.modual.printer.model.Printer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

/**
 * Implements PermissionListener so that PermissionUtils can report the result of the location
 * permission request that startScan makes.
 */
public class ChoosePrinterActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener {
    // UI
    private ListView listView;
    private RelativeLayout refreshLayout;
    private LinearLayout resultLayout;
    // Data
    private PrinterAdapter printerAdapter;
    /**
     * Rows shown by printerAdapter. The list is cleared at the start of each scan, refilled with
     * bonded printers, and then grows with devices found during discovery.
     */
    private ArrayList<Printer> printers;
    /**
     * Bonded devices named with "DP". The list is created on the first scan and kept across later
     * scans, so it only grows while the activity lives.
     */
    private ArrayList<Printer> pairedPrinters;

    // vars
    private static Handler handler = null;
    private IntentFilter filter = null;
    private CountDownTimer discoveryTimer; // 自动停止搜索的计时器
    private final String tag = ChoosePrinterActivity.class.getSimpleName();
    /**
     * Set on each tap before connecting. It is copied to PrinterConstvar.connectedBtAddress only
     * when the handler sees a successful connection, so a later tap compares against a printer
     * that really connected.
     */
    private String pendingAddress; // 选择的打印机蓝牙地址

    /**
     * Set in onCreate and cleared in onDestroy. PrinterController checks it for null so that a
     * Bluetooth-on event does not open a second chooser.
     */
    public static ChoosePrinterActivity instance;

    /**
     * Starts the activity with a plain intent and no extras; the order data stays in
     * PrinterController.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, ChoosePrinterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the code startScan uses for its location permission request, and an OK
        // result for it restarts the scan.
        if (1 == requestCode
                && RESULT_OK == resultCode) {
            startScan();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_printer);

        instance = this;
        setTitle("选择打印机");
        initViews();
        initData();

        // This must run after initViews and initData: the scan uses the printers list and adapter
        // built by initViews, and its discovery broadcasts are handled only once initData has
        // registered the receiver.
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        instance = null;
        // Reverses initData: the handler is removed from WorkService and the discovery receiver is
        // unregistered.
        WorkService.delHandler(handler);
        handler = null;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Creates the handler for connection results and registers it with WorkService. It then
     * subscribes the receiver to the device-found, discovery-started and discovery-finished
     * broadcasts.
     */
    private void initData() {
        handler = new MHandler(this);
        WorkService.addHandler(handler);
        filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // These are the same steps startScan runs after its permission check. Once location
        // permission arrives, the list is reset, bonded printers are added and discovery restarts.
        printers.clear();
        printerAdapter.notifyDataSetChanged();
        addBondedDevices();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.cancelDiscovery();
        bluetoothAdapter.startDiscovery();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When PermissionUtils reports that it handled the result, the superclass is not called.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) return;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initViews() {
        listView = (ListView) this.findViewById(R.id.listView);
        refreshLayout = (RelativeLayout) this.findViewById(R.id.layout_refresh);
        resultLayout = (LinearLayout) this.findViewById(R.id.layout_result);

        // List
        printers = new ArrayList<Printer>();
        printerAdapter = new PrinterAdapter(this, printers);
        listView.setAdapter(printerAdapter);

        refreshLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Rescanning needs an adapter that exists and is enabled; otherwise a toast
                // explains why nothing happens.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter == null) {
                    ToastManager.showToastShort(ChoosePrinterActivity.this, "不支持蓝牙功能");
                    return;
                }
                if (bluetoothAdapter.isEnabled()) {
                    startScan();
                } else {
                    ToastManager.showToastShort(ChoosePrinterActivity.this, "您没有打开蓝牙");
                }
            }
        });

        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                    ToastManager.showToastShort(ChoosePrinterActivity.this, "您没有打开蓝牙");
                    return;
                }
                // With no work thread the tap is ignored without any message.
                if (WorkService.workThread == null) {
                    return;
                }
                showProgress("正在连接...");
                pendingAddress = printers.get(position).getMacAddress();
                if (WorkService.workThread.isConnected()) {
                    // Already connected: if a different address is stored, the current link is
                    // dropped and the tapped printer is connected. If the addresses match ignoring
                    // case, or none is stored, the current link is reused and the order prints at
                    // once. For example, a stored address in upper case and the same address
                    // tapped in lower case count as a match.
                    if (PrinterConstvar.connectedBtAddress != null && !PrinterConstvar.connectedBtAddress.equalsIgnoreCase(pendingAddress)) {
                        WorkService.workThread.disconnectBt();
                        // 重连
                        connectPrinter(printers.get(position).getName(), printers.get(position).getMacAddress());
                    } else {
                        ToastManager.showToastShort(ChoosePrinterActivity.this, "已连接设备" + printers.get(position).getName() + ",直接打印");
                        hideProgress();
                        // Printing from this branch leaves the chooser open, while the success
                        // path in MHandler closes it.
                        PrinterController.getInstance().printOrder();
                    }
                } else {
                    connectPrinter(printers.get(position).getName(), printers.get(position).getMacAddress());
                }
            }
        });
    }

    /**
     * 已配对的设备
     */
    private void addBondedDevices() {
        // Because the list is kept, its entries and their inNew flags survive later scans. The
        // contains check relies on Printer's equals to avoid re-adding a printer.
        if (pairedPrinters == null) {
            pairedPrinters = new ArrayList<Printer>();
        }

        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                String name = device.getName();
                String address = device.getAddress();
                String info = name + "...." + address;
                // Only bonded devices whose name contains "DP" count as printers; bonded devices
                // with no name are skipped.
                if (name != null && name.contains("DP")) {
                    Printer printer = new Printer();
                    printer.setName(name);
                    printer.setMacAddress(address);
                    if (!pairedPrinters.contains(printer)) {
                        pairedPrinters.add(printer);
                    }
                }
            }

            // The whole kept list is appended, not just this scan's bonded set. If no devices are
            // bonded at all, nothing is appended, even if pairedPrinters still holds entries from
            // an earlier scan.
            printers.addAll(pairedPrinters);
            printerAdapter.notifyDataSetChanged();

        }
    }

    private void startScan() {
        // Without location permission, the request is made with code 1 and the scan resumes from
        // onPermissionGranted.
        if (!PermissionUtils.hasPermissionForLocation(ChoosePrinterActivity.this)) {
            PermissionUtils.requestPermissions(ChoosePrinterActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
            return;
        }

        printers.clear();
        printerAdapter.notifyDataSetChanged();
        addBondedDevices();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Cancelling first stops any discovery already running, so startDiscovery begins a fresh
        // pass. The discovery-started broadcast then shows progress and arms the stop timer.
        bluetoothAdapter.cancelDiscovery();
        bluetoothAdapter.startDiscovery();
    }

    private void startDiscoveryTimer() {
        if (discoveryTimer == null) {
            // Created once and reused. It runs 3000 ms in total with 1000 ms ticks that do
            // nothing, so only onFinish matters.
            discoveryTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Cancelling discovery makes the system send the discovery-finished broadcast,
                    // which hides progress and chooses between the list and the empty view.
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                }
            };
        }

        // Cancelling and then starting restarts the countdown, so a second discovery-started
        // broadcast gets a full three seconds rather than what is left.
        discoveryTimer.cancel();
        discoveryTimer.start();
    }

    // 连接蓝牙打印机
    private void connectPrinter(String name, String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }

        showProgress("连接打印机" + (name == null ? "" : name));
        // This only starts the attempt; success or failure reaches MHandler as a message. Callers
        // must have checked that WorkService.workThread is not null.
        WorkService.workThread.connectBt(macAddress);
    }

    class MHandler extends Handler {
        WeakReference<ChoosePrinterActivity> mActivity;

        MHandler(ChoosePrinterActivity activity) {
            mActivity = new WeakReference<ChoosePrinterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChoosePrinterActivity theActivity = mActivity.get();
            String info;
            // Only what 100005 is handled. An arg1 of 1 is treated as a successful connection, and
            // any other value as a failure whose code is shown in the toast.
            switch (msg.what) {
                case 100005:
                    info = msg.arg1 + "...";
                    if (1 == msg.arg1) {
                        ToastManager.showToastShort(ChoosePrinterActivity.this, "连接成功！");
                        PrinterConstvar.connectedBtAddress = pendingAddress;
                        // Prints the order stored in PrinterController, then closes the chooser.
                        PrinterController.getInstance().printOrder();
                        hideProgress();
                        finish();
                    } else {
                        hideProgress();
                        ToastManager.showToastShort(ChoosePrinterActivity.this, "连接失败.." + msg.arg1);
                    }
                    break;
            }
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // EXTRA_DEVICE comes with device-found broadcasts, so the null check is made only in
            // that branch.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (device == null) {
                    return;
                }
                String address = device.getAddress();
                String macName = device.getName();
                String info = (macName + "...." + address); // Name...Address
                Printer printer = new Printer();
                // Unlike bonded devices, found devices are not filtered by name, and a missing
                // name is shown as "Null".
                printer.setName(macName == null ? "Null" : macName);
                printer.setMacAddress(address);
                // Discovery can report the same device more than once, so entries equal under
                // Printer's equals are added only once.
                if (!printers.contains(printer)) {
                    printers.add(printer);
                    // 标记在本次搜索中发现的已配对设备
                    if (pairedPrinters.contains(printer)) {
                        for (Printer pairedPrinter : pairedPrinters) {
                            if (pairedPrinter.getMacAddress().equalsIgnoreCase(printer.getMacAddress())) {
                                pairedPrinter.setInNew(true);
                            }
                        }
                    }
                }
                printerAdapter.notifyDataSetChanged();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                showProgress("正在扫描...");
                resultLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                startDiscoveryTimer();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                hideProgress();

                // After discovery, an empty adapter swaps the list for the result layout; any row,
                // bonded or found, keeps the list visible.
                if (printerAdapter.getCount() > 0) {
                    resultLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    resultLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        }
    };


}
