/*
 * Runs one connection session to a lock over GATT, tracked by the volatile state field (null means
 * no session) and gated by idle. startConnect stops BleService, creates state, starts preTask on a
 * new thread, arms a 5000 ms timeout (disconnectTask) and a reconnect poll (pollTask), then writes
 * the first frame. GattManager reports link changes through onStateChange: state 2 stops the poll,
 * and state 0 rewrites the frame after 150 ms. sendPayloads resets the timeout and writes the
 * built payload and segments on a background thread. disconnectTask tears everything down and
 * clears state and idle so a new startConnect can run.
 */
package ble.session;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import com.itlong.jiarbleaar.service.BleService;

import java.util.Objects;

import ble.GattManager;
import ble.HandlerHolder;
import controller.ConnectController;
import guard.ConnectGuard;
import listener.ConnectListener;
import beacon.model.BeaconPayload;
import beacon.model.DeviceBean;

/**
 * 门锁连接管理
 */
public class BleConnector implements GattManager.ConnectCallback {

    /**
     * Created in the constructor with this connector as its callback, so onStateChange receives
     * its link changes.
     */
    public GattManager gattManager;
    /**
     * Must also be a ConnectController.ControllerOwner, because disconnectTask and startConnect
     * cast it to reach the controller.
     */
    public ConnectListener  listener;
    /**
     * Current session; every delayed task and background loop rechecks it and stops once it
     * becomes null.
     */
    public volatile HandlerHolder state;
    /**
     * Session timeout: cancels the poll before disconnecting, then reports state (0,0) and resets
     * state and idle, leaving the connector ready for another startConnect.
     */
    public Runnable disconnectTask = new Runnable() {
        @Override
        public void run() {
            ((Handler) HandlerHolder.instance().handler).removeCallbacks(pollTask);
            gattManager.disconnect();
            gattManager.close();
            ConnectController controller=((ConnectController.ControllerOwner) listener).controller;
            controller.notifyState(0,0);
            state=null;
            idle=true;
        }
    };
    /**
     * Poll period in milliseconds; startConnect sets it back to 800 each time.
     */
    public int retryDelay = 800;
    /**
     * Reposts itself every retryDelay ms while a session exists, calling gatt.connect on each
     * tick; it stops when state is null or when onStateChange(2) removes it. requireNonNull throws
     * if ConnectGuard.check returns null.
     */
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (null != state) {
                ConnectGuard guard=ConnectGuard.check(gattManager.context);
                Objects.requireNonNull(guard);
                if (null != gattManager.gatt) {
                    gattManager.gatt.connect();
                }
                ((Handler) HandlerHolder.instance().handler)
                        .postDelayed(pollTask, retryDelay);
            }
        }
    };
    /**
     * Together with gattManager.connState == 0, this decides whether startConnect may begin a
     * session.
     */
    public boolean idle=true;
    public BleConnector(Context context,ConnectListener listener) {
        this.gattManager = new GattManager(context);
        this.gattManager.callback=this;
        this.listener = listener;
    }
    /**
     * Case 0 waits 150 ms and checks state again before rewriting the frame, since the session may
     * have ended during the delay; case 2 cancels the reconnect poll.
     */
    @Override
    public void onStateChange(int newState) {
        switch (newState) {
            case 0:
                if (null != state) {
                    ((Handler) HandlerHolder.instance().handler).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != state) {
                                gattManager.writeFrame(state.encode(gattManager.context));
                            }
                        }
                    }, 150);
                }
                break;
            case 2:
                ((Handler) HandlerHolder.instance().handler).removeCallbacks(pollTask);
                break;
        }
    }

    /**
     * Returns false and changes nothing while a link or session is active; otherwise it starts a
     * session and returns true.
     */
    public boolean startConnect(DeviceBean device, Runnable preTask) {
        if (gattManager.connState == 0 && idle) {
            idle = false;
            Context context = ((ConnectController.ControllerOwner) this.listener).controller.context;
            context.stopService(new Intent(context, BleService.class));
            // State must exist before preTask starts, because the packet tasks store their result
            // in state.value.
            state = new HandlerHolder(1);
            state.device = device;
            new Thread(preTask).start();

            ConnectGuard guard=ConnectGuard.check(gattManager.context);
            Objects.requireNonNull(guard);
            retryDelay = 800;

            ((Handler) HandlerHolder.instance().handler).postDelayed(disconnectTask, 5000);
            ((Handler) HandlerHolder.instance().handler).postDelayed(pollTask, retryDelay);
            gattManager.writeFrame(state.encode(gattManager.context));
            return true;
        }
        return false;
    }


    /**
     * Reschedules the timeout so the link closes 4000 ms after this call, then writes from a new
     * thread so the retry loops do not block the caller.
     */
    public void sendPayloads() {
        ((Handler) HandlerHolder.instance().handler).removeCallbacks(disconnectTask);
        ((Handler) HandlerHolder.instance().handler).postDelayed(disconnectTask, 4000);

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null == state) {
                    return;
                }
                boolean flag = false;
                // Tries again every 100 ms until writeCharacteristic accepts the data; a missing
                // characteristic counts as a failed try, and a cleared state ends the thread.
                do {
                    SystemClock.sleep(100);
                    if (null == state) {
                        return;
                    }
                    byte[] payload = (byte[]) ((BeaconPayload) state.value).payload;
                    BluetoothGattCharacteristic characteristic = gattManager.characteristic;
                    if (null == characteristic) {
                        flag = false;
                    } else {
                        characteristic.setValue(payload);
                        flag = gattManager.gatt.writeCharacteristic(gattManager.characteristic);
                    }
                } while (!flag);

                if (null == state) {
                    return;
                }

                // Segments are optional; they are written only after the payload write has been
                // accepted.
                if (null != (byte[]) ((BeaconPayload) state.value).segments) {
                    do {
                        SystemClock.sleep(100);
                        if (null == state) {
                            return;
                        }
                        byte[] segments = (byte[]) ((BeaconPayload) state.value).segments;
                        BluetoothGattCharacteristic characteristic = gattManager.characteristic;
                        if (null == characteristic) {
                            flag = false;
                        } else {
                            characteristic.setValue(segments);
                            flag = gattManager.gatt.writeCharacteristic(gattManager.characteristic);
                        }
                    } while (!flag);
                }
            }
        }).start();
    }
}
