package com.taltevo.android.support.qrcode.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the camera of the scan screens: opens it on a preview surface, hands preview frames and
 * focus results to a handler, and switches the torch.
 */
public final class CameraManager {

    /**
     * One instance per process, shared by every scan screen.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    private Camera camera;
    private boolean previewing;
    private int topOffset;
    private int viewWidth;
    private int viewHeight;

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * The first call wins; the application context is kept so no activity is held.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    /**
     * Null until init has been called.
     */
    public static CameraManager get() {
        return cameraManager;
    }

    /** Opens the camera on the given surface; topOffset is the height covered by the bars above. */
    public void openDriver(SurfaceHolder holder, int topOffset) throws IOException {
        // Updated on every call, even when the camera is already open.
        this.topOffset = topOffset;
        // A second call while the camera is open keeps the existing camera and surface.
        if (camera == null) {
            // Opens the first back-facing camera, or returns null when there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            // Rotates the preview by 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears the frame callback first, so no frame arrives after the preview stops.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /** Sends the next preview frame to the handler as message.obj (byte[]), with width and height as arg1/arg2. */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // When autofocus throws, the handler is detached and the focus loop ends.
                autoFocusCallback.setHandler(null, 0);
            }
        }
    }

    /** The size of the view that shows the preview. */
    public void setPreviewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /** Width over height of the preview as shown upright, or 0 when the camera is not open. */
    public double getAspectRatio() {
        if (camera == null) {
            return 0;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || size.width == 0) {
            return 0;
        }
        return (double) size.height / size.width;
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // no flash on this camera
        }
    }
}
