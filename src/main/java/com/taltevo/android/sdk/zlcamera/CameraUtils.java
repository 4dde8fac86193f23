package com.taltevo.android.sdk.zlcamera;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * Helpers for the legacy camera API.
 */
public class CameraUtils {

    /**
     * Picks the size whose aspect ratio is closest to the surface's, and among those the one
     * nearest in width. The surface size is given in the camera's landscape orientation.
     */
    public static Camera.Size findProperSize(Point surfaceSize, List<Camera.Size> sizes) {
        // A null or empty list returns null, and callers must handle that.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Example: a 1920x1080 surface has ratio 1.778. A 1280x720 size matches it, while
        // 1440x1080 (1.333) does not.
        float surfaceRatio = (float) surfaceSize.x / surfaceSize.y;
        Camera.Size best = null;
        float bestRatioDiff = Float.MAX_VALUE;
        int bestWidthDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratioDiff = Math.abs((float) size.width / size.height - surfaceRatio);
            int widthDiff = Math.abs(size.width - surfaceSize.x);
            // Ratios within 0.01 count as equal, and then the width nearest surfaceSize.x wins.
            // For 1920x1080, the size 1920x1080 beats 1280x720.
            if (ratioDiff < bestRatioDiff - 0.01f
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01f && widthDiff < bestWidthDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestWidthDiff = widthDiff;
            }
        }
        return best;
    }
}
