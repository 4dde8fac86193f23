package com.taltevo.android.sdk.widget.smartTable.data.format.sequence;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;

/**
 * Text and drawing of the row numbers in the Y sequence column.
 */
public interface ISequenceFormat {
    String format(int position);

    void draw(Canvas canvas, int position, Rect rect, TableConfig config);
}
