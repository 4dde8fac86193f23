// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart): draws the slices as a ring or pie, starting at the rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub; in MPAndroidChart it makes the slices show percentages.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /**
     * This stub never draws the transparent circle, so its colour, alpha and radius have no
     * effect, unlike MPAndroidChart.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    private RectF circle() {
        RectF rect = contentRect();
        float radius = Math.min(rect.width(), rect.height()) / 2f;
        return new RectF(rect.centerX() - radius, rect.centerY() - radius, rect.centerX() + radius, rect.centerY() + radius);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += e.getValue();
        }
        return total;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        PieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        RectF circle = circle();
        float angle = rotationAngle;
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = set.getValues().get(i).getValue() / total * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2f * holeRadius / 100f, paint);
        }
    }

    @Override
    protected Entry entryAt(float x, float y, float[] markerPosition) {
        PieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        RectF circle = circle();
        double distance = Math.hypot(x - circle.centerX(), y - circle.centerY());
        if (total <= 0f || distance > circle.width() / 2f || (drawHoleEnabled && distance < circle.width() / 2f * holeRadius / 100f)) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - circle.centerY(), x - circle.centerX()));
        float offset = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (PieEntry e : set.getValues()) {
            float sweep = e.getValue() / total * 360f;
            if (offset < start + sweep) {
                markerPosition[0] = x;
                markerPosition[1] = y;
                return e;
            }
            start += sweep;
        }
        return null;
    }
}
