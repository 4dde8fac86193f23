package com.taltevo.android.support.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.taltevo.android.support.qrcode.camera.CameraManager;

/**
 * Overlay above the camera preview: dims everything outside the scan frame and draws the frame.
 * While a result is being checked it dims the frame too.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private boolean inProgress;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is a square, 5/8 of the shorter side, centred. For example, 1080x1920 gives
        // side 675 and frame (202, 622, 877, 1297).
        int side = Math.min(width, height) * 5 / 8;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        paint.setStyle(Paint.Style.FILL);
        // ARGB black at alpha 0x60, about 38% opacity.
        paint.setColor(0x60000000);
        // Four bands around the frame that do not overlap, so the dimming is even everywhere.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (inProgress) {
            // While a result is being checked, the same dim colour also covers the frame.
            canvas.drawRect(frame, paint);
        }

        // The border is drawn last so it sits on top of any dimming.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }

    /**
     * This only asks for a redraw; the frame is worked out again from the view size on every draw.
     */
    public void drawViewfinder() {
        invalidate();
    }

    /** Turns the torch off, if the camera is open. */
    public void disableFlashlight() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.setTorch(false);
        }
    }

    public void showProgress() {
        inProgress = true;
        invalidate();
    }

    public void hideProgress() {
        inProgress = false;
        invalidate();
    }
}
