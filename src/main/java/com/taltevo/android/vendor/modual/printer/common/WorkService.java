package com.taltevo.android.vendor.modual.printer.common;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Service that keeps the Bluetooth link to the receipt printer. While it runs, workThread connects
 * to a printer by address and sends print commands to it as ESC/POS bytes; connection results go to
 * the registered handlers.
 */
public class WorkService extends Service {
    /** Connection result message; arg1 is 1 on success, 0 on failure. */
    public static final int MSG_CONNECT_RESULT = 100005;
    /** Text: strpara1 text, strpara2 encoding, intpara2/intpara3 width/height times, intpara4 font, intpara5 style. */
    public static final int CMD_TEXT_OUT = 100110;
    /** Alignment: intpara1 0 left, 1 centre, 2 right. */
    public static final int CMD_ALIGN = 100112;
    /** Line spacing: intpara1 in motion units. */
    public static final int CMD_LINE_HEIGHT = 100118;

    /**
     * Service UUID used to open the RFCOMM socket to the printer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Shared by all instances and guarded by its own lock. A handler added twice is kept once.
     */
    private static final List<Handler> handlers = new ArrayList<>();

    /**
     * Set in onCreate and null after onDestroy; callers must check for null.
     */
    public static WorkThread workThread;

    public static void addHandler(Handler handler) {
        synchronized (handlers) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    public static void delHandler(Handler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        workThread = new WorkThread();
    }

    @Override
    public void onDestroy() {
        if (workThread != null) {
            // The close is posted before quitSafely, so it still runs: queued jobs finish, then
            // the looper stops. Jobs posted after this never run.
            workThread.quit();
            workThread = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static void notifyHandlers(int what, int arg1) {
        List<Handler> targets;
        synchronized (handlers) {
            // Copied under the lock so handlers can be added or removed while messages go out.
            targets = new ArrayList<>(handlers);
        }
        for (Handler handler : targets) {
            handler.sendMessage(handler.obtainMessage(what, arg1, 0));
        }
    }

    /**
     * Runs connection and print work one job at a time on its own thread, in the order asked.
     */
    public static class WorkThread {
        private final HandlerThread thread;
        private final Handler handler;
        /**
         * volatile because isConnected reads these from the caller's thread while the work thread
         * writes them.
         */
        private volatile BluetoothSocket socket;
        private volatile OutputStream output;

        WorkThread() {
            thread = new HandlerThread("printer-work");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public void connectBt(String address) {
            handler.post(() -> {
                // Any earlier link is closed first, so at most one socket is open.
                close();
                int result = 0;
                try {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // Ongoing discovery slows a Bluetooth connect, so it is stopped first.
                    adapter.cancelDiscovery();
                    BluetoothSocket s = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    // Set only after connect succeeds. Commands that ran earlier found output null
                    // and were dropped, not buffered.
                    socket = s;
                    output = s.getOutputStream();
                    result = 1;
                } catch (IOException | RuntimeException e) {
                    Timber.e(e, "printer connect %s", address);
                    close();
                }
                notifyHandlers(MSG_CONNECT_RESULT, result);
            });
        }

        public void disconnectBt() {
            handler.post(this::close);
        }

        public boolean isConnected() {
            BluetoothSocket s = socket;
            return s != null && s.isConnected();
        }

        public void handleCmd(int cmd, Bundle data) {
            handler.post(() -> {
                OutputStream out = output;
                // With no link the command is dropped and handlers are not told. After a write
                // error the link is closed, so later commands also drop until a reconnect.
                if (out == null) {
                    return;
                }
                try {
                    out.write(encode(cmd, data));
                    out.flush();
                } catch (IOException e) {
                    Timber.e(e, "printer command %d", cmd);
                    close();
                }
            });
        }

        void quit() {
            handler.post(this::close);
            thread.quitSafely();
        }

        private void close() {
            BluetoothSocket s = socket;
            socket = null;
            output = null;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    Timber.e(e, "printer close");
                }
            }
        }

        private static byte[] encode(int cmd, Bundle data) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            switch (cmd) {
                case CMD_TEXT_OUT: {
                    // Width and height factors are kept to 0..7, meaning 1 to 8 times. intpara2 1
                    // with intpara3 1 gives GS ! 0x11, double width and double height.
                    int widthTimes = data.getInt("intpara2") & 0x07;
                    int heightTimes = data.getInt("intpara3") & 0x07;
                    // Bit 0 picks the font. style keeps only bits 3 and 7 of ESC !, bold and
                    // underline, so character size comes from GS ! alone.
                    int fontType = data.getInt("intpara4") & 0x01;
                    int style = data.getInt("intpara5");
                    // ESC ! selects font and bold/underline; GS ! the character size.
                    bytes.write(new byte[]{0x1B, 0x21, (byte) (fontType | (style & 0x88))}, 0, 3);
                    bytes.write(new byte[]{0x1D, 0x21, (byte) ((widthTimes << 4) | heightTimes)}, 0, 3);
                    String text = data.getString("strpara1", "");
                    // GBK is used when the key is absent. Charset.forName throws on an unknown
                    // name, and this job does not catch that.
                    String encoding = data.getString("strpara2", "GBK");
                    byte[] textBytes = text.getBytes(Charset.forName(encoding));
                    bytes.write(textBytes, 0, textBytes.length);
                    break;
                }
                case CMD_ALIGN:
                    // The value is sent as is: 0 left, 1 centre, 2 right.
                    bytes.write(new byte[]{0x1B, 0x61, (byte) data.getInt("intpara1")}, 0, 3);
                    break;
                case CMD_LINE_HEIGHT:
                    // The byte cast keeps only the low 8 bits, so 256 sends 0.
                    bytes.write(new byte[]{0x1B, 0x33, (byte) data.getInt("intpara1")}, 0, 3);
                    break;
                // Unknown commands encode to no bytes, so an empty write and a flush still happen.
                default:
                    break;
            }
            return bytes.toByteArray();
        }
    }
}
