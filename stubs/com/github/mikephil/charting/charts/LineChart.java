// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): draws each data set as a line over its x range, with bottom x labels and left y labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Grid background and borders are never drawn here, whatever is set.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /** minX, maxX, maxY over all entries; y starts at 0. */
    private float[] range() {
        // The y axis always spans 0 to at least 1 here; MPAndroidChart fits it to the data.
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, 1f};
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.max(r[2], e.getY());
            }
        }
        if (r[0] > r[1]) {
            r[0] = 0f;
            r[1] = 1f;
        }
        if (r[0] == r[1]) {
            r[1] = r[0] + 1f;
        }
        return r;
    }

    private RectF plotRect() {
        RectF rect = contentRect();
        float labelSpace = paint.getTextSize() * 2;
        rect.left += axisLeft.isEnabled() ? labelSpace : 0;
        rect.bottom -= xAxis.isEnabled() ? labelSpace : 0;
        return rect;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        RectF rect = plotRect();
        float[] r = range();
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = rect.left + (e.getX() - r[0]) / (r[1] - r[0]) * rect.width();
                float y = rect.bottom - e.getY() * phase / r[2] * rect.height();
                if (first) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                first = false;
            }
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), (r[1] - r[0]) / 6f);
            for (float v = r[0]; v <= r[1]; v += step) {
                float x = rect.left + (v - r[0]) / (r[1] - r[0]) * rect.width();
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, rect.bottom + paint.getTextSize() * 1.5f, paint);
            }
        }
        // Only the left axis gets labels, just two of them; the right axis is never drawn.
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(0f, axisLeft), rect.left - 4, rect.bottom, paint);
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(r[2], axisLeft), rect.left - 4, rect.top + paint.getTextSize(), paint);
        }
    }

    @Override
    protected Entry entryAt(float x, float y, float[] markerPosition) {
        RectF rect = plotRect();
        float[] r = range();
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float ex = rect.left + (e.getX() - r[0]) / (r[1] - r[0]) * rect.width();
                float ey = rect.bottom - e.getY() / r[2] * rect.height();
                float distance = Math.abs(ex - x) + Math.abs(ey - y);
                if (distance < best) {
                    best = distance;
                    nearest = e;
                    markerPosition[0] = ex;
                    markerPosition[1] = ey;
                }
            }
        }
        return nearest;
    }
}
