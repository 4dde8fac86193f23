package com.taltevo.android.vendor.modual.remind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The round colour mark of a remind category.
 */
public class RemindColorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RemindColorView(Context context) {
        this(context, null);
    }

    public RemindColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.sdk_color_theme));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The diameter is the shorter side, so the circle fits, centred, in a view that is not
        // square.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
