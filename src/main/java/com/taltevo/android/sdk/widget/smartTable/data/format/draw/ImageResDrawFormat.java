package com.taltevo.android.sdk.widget.smartTable.data.format.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a drawable resource, chosen per cell, centred in the cell at the given size times the zoom.
 */
public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {
    private final int imageWidth;
    private final int imageHeight;
    private final Map<Integer, Bitmap> cache = new HashMap<>();
    private final Rect imgRect = new Rect();
    private final Rect drawRect = new Rect();

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        int resId = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row);
        Bitmap bitmap = cache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
            if (bitmap == null) {
                return;
            }
            cache.put(resId, bitmap);
        }
        int w = (int) (imageWidth * config.getZoom());
        int h = (int) (imageHeight * config.getZoom());
        int left = rect.centerX() - w / 2;
        int top = rect.centerY() - h / 2;
        imgRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawRect.set(left, top, left + w, top + h);
        Paint paint = config.getPaint();
        paint.setStyle(Paint.Style.FILL);
        c.drawBitmap(bitmap, imgRect, drawRect, paint);
    }
}
