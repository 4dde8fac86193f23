package com.taltevo.android.vendor.module.bridetia.main.face.facedetect;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/** Camera preview helpers: screen rotation, preview orientation, and a size near a ratio. */
public final class CameraUtil {

    /**
     * Allowed gap between width/height and the target: a 16:9 target (1.778) accepts 1.728 to
     * 1.828.
     */
    private static final double ASPECT_TOLERANCE = 0.05;

    private CameraUtil() {
    }

    /** The screen's rotation in degrees (0, 90, 180 or 270). */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The rotation to give Camera.setDisplayOrientation so the preview stands upright. */
    public static int getDisplayOrientation(int degrees, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera is mirrored. Sensor 270 with the screen at 0 gives 270, and 90 is
            // returned.
            int result = (info.orientation + degrees) % 360;
            return (360 - result) % 360;
        }
        // Back camera: sensor 90 with the screen at 90 gives 0. Adding 360 keeps the value
        // non-negative before %.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The size with the aspect ratio targetRatio (within 5 %) nearest the screen height; when none
     * has that ratio, the size nearest the screen height.
     */
    public static Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> sizes, double targetRatio) {
        // A null list gives null, and so does an empty one, because neither loop picks a size.
        if (sizes == null) {
            return null;
        }
        // The shorter screen side, compared with size.height, so portrait and landscape pick the
        // same size.
        int targetHeight = Math.min(activity.getWindowManager().getDefaultDisplay().getHeight(),
                activity.getWindowManager().getDefaultDisplay().getWidth());
        Camera.Size optimal = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue;
            }
            // Strict <, so among equal distances the first size in the list wins.
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimal = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }
        // No size is within the ratio tolerance, so the ratio is ignored.
        if (optimal == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimal = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimal;
    }
}
