/*
 * Holds the BLE scan loop and the scan results. The constructor creates the shared BleManager
 * once, using double-checked locking, and starts a private HandlerThread. ScanOwner forwards each
 * advertisement to that thread as a ScanResultTask, which fills deviceCache and pendingResult and
 * then posts notifyResultTask. stopScanTask and restartScanTask post each other on the
 * HandlerHolder handler, alternating scanDuration ms of scanning with scanInterval ms of pause
 * once either is started.
 */
package ble.session;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import ble.BleManager;
import ble.HandlerHolder;
import doorservice.ScanResultListener;
import scan.ScanHolder;

/**
 * 蓝牙设备管理.
 */
public class ScanModel  {
    public Context  appContext;
    public final BleManager manager;

    /**
     * Its looper backs the handler, so record parsing runs off the scan callback thread.
     */
    public HandlerThread scanThread     = new HandlerThread("ScanModel");
    public  Handler handler;
    public  volatile boolean                 scanning      = false;
    /** 允许设置一定的rssi阈值 */
    public  int                              rssiMargin    = 0;
    /** pendingResult 检索到的信息 */
    public  JSONObject                       pendingResult = null;
    /** notifyResultTask 通知检索结果 */
    public Runnable                         notifyResultTask = new Runnable() {
        @Override
        public void run() {
            // The listener is read on each run; with no listener or no result, nothing is sent.
            ScanResultListener listener = (ScanResultListener) ScanHolder.instance().listener;
            if (null != listener) {
                // Reads pendingResult once into a local, so a later overwrite cannot change the
                // object between the null check and the send.
                JSONObject result = pendingResult;
                if (null != result) {
                    listener.onSuccess(result.toString());
                }
            }
        }
    };
    /** 扫描时长 */
    public int scanDuration = 4000;
    /** 扫描间隔 */
    public int scanInterval = 2000;
    /** scanCallback 扫描回调 */
    public BleManager.ManagerCallback scanCallback = new ScanOwner(this);
    /** deviceCache 缓存设备 */
    public  ConcurrentHashMap<String, byte[]> deviceCache   = new ConcurrentHashMap<>();

    /**
     * Ends a scan window and schedules the next one scanInterval ms later.
     */
    public Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            manager.stopScan();
            ((Handler) HandlerHolder.instance().handler).postDelayed(restartScanTask, scanInterval);
        }
    };
    /**
     * Starts a scan window and schedules its end scanDuration ms later.
     */
    public Runnable restartScanTask = new Runnable() {
        @Override
        public void run() {
            manager.startScan(scanCallback);
            ((Handler) HandlerHolder.instance().handler).postDelayed(stopScanTask, scanDuration);
        }
    };

    public ScanModel(Context context){
        appContext=context;
        // Double-checked creation, so every ScanModel shares one BleManager.
        if (BleManager.instance == null) {
            synchronized (BleManager.class) {
                if (BleManager.instance == null) {
                    BleManager.instance = new BleManager(context);
                }
            }
        }
        this.manager = BleManager.instance;
        // The thread must be started before getLooper, or there is no looper for the handler.
        scanThread.start();
        handler = new Handler(scanThread.getLooper());
    }

    /**
     * 扫描回调, 在扫描线程中解析扫描结果
     */
    public static class ScanOwner implements BleManager.ManagerCallback {
        public final ScanModel scanModel;

        public ScanOwner(ScanModel scanModel) {
            this.scanModel = scanModel;
        }

        @Override
        public void onResultSuccess(byte[] scanRecord, int rssi, BluetoothDevice device) {
            // Only hands off the record; all parsing happens in ScanResultTask on the scan thread.
            scanModel.handler.post(new ScanResultTask(this, scanRecord, rssi, device));
        }

        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void onFailed(int errorCode) {

        }
    }
}
