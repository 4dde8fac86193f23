package com.taltevo.android.vendor.module.rental.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.R;
import com.taltevo.android.utils.DensityUtils;

/** Draws the selected date as white bold text on a theme-coloured circle; filled=false draws a ring. */
public class SelectedDayViewDecorator implements DayViewDecorator {
    private final Context context;
    private final MaterialCalendarView calendarView;
    private final boolean filled;

    public SelectedDayViewDecorator(Context context, MaterialCalendarView calendarView, boolean filled) {
        this.context = context;
        this.calendarView = calendarView;
        this.filled = filled;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(calendarView.getSelectedDate());
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Without a context no colour can be resolved, so the day is left as it is.
        if (context == null) {
            return;
        }
        view.addSpan(new StyleSpan(Typeface.BOLD));
        // White text sits on the filled circle. The ring variant keeps the theme colour because
        // its centre is not filled.
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(context, filled ? R.color.bg_white : R.color.theme)));
        int tileWidth = calendarView.getTileWidth();
        int tileHeight = calendarView.getTileHeight();
        // Before the calendar has measured its tiles they report 0, and Bitmap.createBitmap
        // rejects a zero size. The bold and colour spans are still applied.
        if (tileWidth <= 0 || tileHeight <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.theme));
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // The 1dp stroke is centred on the circle's edge, so half of it lies outside the
            // radius.
            paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        }
        float width = tileWidth / 2f;
        float height = tileHeight / 2f;
        // The radius is the smaller of half the tile and 18.5dp. At density 2, a 120x90 px tile
        // gives min(min(60, 45), 37) = 37 px.
        canvas.drawCircle(width, height, Math.min(Math.min(width, height), DensityUtils.dp2px(context, 37) / 2f), paint);
        view.setSelectionDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
