package com.taltevo.android.sdk.widget.smartTable.matrix;

import android.graphics.Rect;

/**
 * Scroll offset of the table's cell area, kept within the area that the content leaves to scroll.
 */
public class MatrixHelper {
    private int translateX;
    private int translateY;
    private int maxTranslateX;
    private int maxTranslateY;
    private int viewWidth;
    private int viewHeight;

    /**
     * Sets the size of the scrollable content and of the area that shows it, and clamps the
     * offset.
     */
    public void setBounds(int contentWidth, int contentHeight, int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        maxTranslateX = Math.max(0, contentWidth - viewWidth);
        maxTranslateY = Math.max(0, contentHeight - viewHeight);
        translateX = clamp(translateX, maxTranslateX);
        translateY = clamp(translateY, maxTranslateY);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /**
     * Moves the offset by the given distance; returns whether it moved.
     */
    public boolean translate(float dx, float dy) {
        int oldX = translateX;
        int oldY = translateY;
        translateX = clamp((int) (translateX + dx), maxTranslateX);
        translateY = clamp((int) (translateY + dy), maxTranslateY);
        return oldX != translateX || oldY != translateY;
    }

    public int getTranslateX() {
        return translateX;
    }

    public void setTranslateX(int translateX) {
        this.translateX = translateX;
    }

    public int getTranslateY() {
        return translateY;
    }

    public void setTranslateY(int translateY) {
        this.translateY = translateY;
    }

    public boolean toRectLeft() {
        return translateX <= 0;
    }

    public boolean toRectRight() {
        return translateX >= maxTranslateX;
    }

    public boolean toRectTop() {
        return translateY <= 0;
    }

    public boolean toRectBottom() {
        return translateY >= maxTranslateY;
    }

    /**
     * Whether a rect of the cell area (origin at the first cell) is fully shown.
     */
    public boolean isVisibleRect(Rect rect) {
        return rect.left >= translateX && rect.right <= translateX + viewWidth
                && rect.top >= translateY && rect.bottom <= translateY + viewHeight;
    }
}
