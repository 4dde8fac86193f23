package com.taltevo.android.support.qrcode.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.taltevo.android.R;
import com.taltevo.android.support.qrcode.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop of a capture screen: asks the camera for preview frames, decodes them on a
 * worker thread and hands a found code to the screen on the main thread.
 */
public final class CaptureActivityHandler extends Handler {

    /** The screen that shows the preview and takes the results. */
    public interface Host {
        void handleDecode(Result result, Bitmap barcode);

        void drawViewfinder();
    }

    /**
     * decode_failed uses a resource id as its code, which is shared with
     * CaptureActivity.restartScan.
     */
    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_AUTO_FOCUS = 3;
    private static final int MSG_QUIT = 4;

    private final Host host;
    private final HandlerThread decodeThread = new HandlerThread("qrcode-decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running = true;

    public CaptureActivityHandler(Host host, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // The main looper, so results and focus messages reach the host on the main thread.
        super(Looper.getMainLooper());
        this.host = host;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list adds no hint, so the reader tries every format it supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        // Decoding runs on this worker thread; MSG_QUIT ends its looper.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == MSG_QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        // Starts the preview and asks for the first frame, so the camera must already be open when
        // this is built.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // Decodes the whole frame in camera orientation, with no cropping and no mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception ignored) {
            // no code in this frame
        } finally {
            // Clears the reader's state after every frame.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(R.id.decode_failed).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // After quitSynchronously, messages still arriving are ignored.
        if (!running) {
            return;
        }
        if (message.what == MSG_AUTO_FOCUS) {
            // Asks for focus again each time a focus message arrives, so focusing repeats while
            // the loop runs.
            CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
        } else if (message.what == MSG_DECODE_SUCCEEDED) {
            // No new frame is requested; the host must send decode_failed to scan again.
            host.handleDecode((Result) message.obj, null);
        } else if (message.what == R.id.decode_failed) {
            // Try the next frame.
            CameraManager.get().requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    /** Stops the loop and waits for the decode thread to end. */
    public void quitSynchronously() {
        // Cleared first so messages already on the way are dropped.
        running = false;
        CameraManager.get().stopPreview();
        decodeHandler.obtainMessage(MSG_QUIT).sendToTarget();
        try {
            // Waits at most 500 ms and then continues even if the thread is still running.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results queued before the quit.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, MSG_DECODE);
        CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
        host.drawViewfinder();
    }
}
