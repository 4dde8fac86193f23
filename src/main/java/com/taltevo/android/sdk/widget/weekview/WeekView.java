package com.taltevo.android.sdk.widget.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A one-day timeline: hour rows with labels on the left and the day's events drawn as blocks
 * (header colour bar over the footer colour), scrolled vertically; a tap on a block reports it.
 */
public class WeekView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WeekViewEvent> events = new ArrayList<>();
    /**
     * Index i here belongs to events.get(i). The list is rebuilt on every draw, so taps match the
     * current scroll position.
     */
    private final List<RectF> eventRects = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final float hourHeight;
    private final float labelWidth;
    private DateTimeInterpreter dateTimeInterpreter;
    private DayLoader weekViewLoader;
    private ScrollListener scrollListener;
    private EventClickListener eventClickListener;
    private Calendar day = Calendar.getInstance();
    private float scrollOffset;
    private boolean scrolling;

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);

        void onStartVerticalScroll();

        void onEndVerticalScroll();
    }

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        hourHeight = 60 * density;
        labelWidth = 56 * density;
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down is what lets the detector receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The start is reported once per gesture; onTouchEvent clears scrolling on up or
                // cancel.
                if (!scrolling && scrollListener != null) {
                    scrollListener.onStartVerticalScroll();
                }
                scrolling = true;
                // distanceY is positive when the finger moves up, so the view moves toward later
                // hours.
                setScrollOffset(scrollOffset + distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < eventRects.size(); i++) {
                    // The first rect in list order that contains the tap wins.
                    if (eventRects.get(i).contains(e.getX(), e.getY()) && eventClickListener != null) {
                        eventClickListener.onEventClick(events.get(i), eventRects.get(i));
                        return true;
                    }
                }
                // Returns false when nothing was hit or no listener is set.
                return false;
            }
        });
    }

    public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
        this.dateTimeInterpreter = dateTimeInterpreter;
        invalidate();
    }

    public void setWeekViewLoader(DayLoader weekViewLoader) {
        this.weekViewLoader = weekViewLoader;
        notifyDatasetChanged();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    /** Shows the given day and asks the loader for its events again. */
    public void goToDate(Calendar date) {
        Calendar old = day;
        // A clone, so later changes to the caller's Calendar don't move the view.
        day = (Calendar) date.clone();
        if (scrollListener != null) {
            // Called with the new day and the old one, before the events are reloaded.
            scrollListener.onFirstVisibleDayChanged(day, old);
        }
        notifyDatasetChanged();
    }

    public void goToHour(double hour) {
        // For example, 8.5 gives 8.5 * 60dp = 510dp, clamped as a scroll would be. Before layout
        // the height is 0, so all 24 rows count as scrollable.
        setScrollOffset((float) (hour * hourHeight));
    }

    public void notifyDatasetChanged() {
        // Cleared even when no loader is set, which leaves the day empty.
        events.clear();
        List<? extends WeekViewEvent> loaded = weekViewLoader == null ? null : weekViewLoader.onLoad(day.getTimeInMillis());
        if (loaded != null) {
            events.addAll(loaded);
        }
        invalidate();
    }

    private void setScrollOffset(float offset) {
        // The content is 24 rows tall. For example, an hour of 60px and a height of 600px give a
        // maximum of 840.
        float max = Math.max(0, hourHeight * 24 - getHeight());
        scrollOffset = Math.max(0, Math.min(offset, max));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The end is reported once, on up or cancel, and only if a scroll began.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            if (scrollListener != null) {
                scrollListener.onEndVerticalScroll();
            }
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int hour = 0; hour < 24; hour++) {
            float y = hour * hourHeight - scrollOffset;
            String label = dateTimeInterpreter != null ? dateTimeInterpreter.interpretTime(hour) : hour + ":00";
            // The label's baseline sits one text size below the row line, so the text stays inside
            // its row.
            canvas.drawText(label, 0, y + textPaint.getTextSize(), textPaint);
            canvas.drawLine(labelWidth, y, getWidth(), y, linePaint);
        }
        eventRects.clear();
        long dayStart = dayStart(day);
        for (WeekViewEvent event : events) {
            // For example, a start at 09:30 is 570 minutes, giving a top of 9.5 hour heights minus
            // the scroll.
            float top = minutesInDay(event.getStartTime(), dayStart) / 60f * hourHeight - scrollOffset;
            float bottom = minutesInDay(event.getEndTime(), dayStart) / 60f * hourHeight - scrollOffset;
            RectF rect = new RectF(labelWidth, top, getWidth(), bottom);
            eventRects.add(rect);
            blockPaint.setColor(event.getFooterColor());
            canvas.drawRect(rect, blockPaint);
            blockPaint.setColor(event.getHeaderColor());
            // A 4dp strip in the header colour runs along the block's left edge.
            canvas.drawRect(rect.left, rect.top, rect.left + 4 * getResources().getDisplayMetrics().density, rect.bottom, blockPaint);
            if (event.getName() != null) {
                canvas.drawText(event.getName(), rect.left + labelWidth / 4, rect.top + textPaint.getTextSize() * 1.5f, textPaint);
            }
        }
    }

    private static long dayStart(Calendar date) {
        Calendar start = (Calendar) date.clone();
        // Midnight is taken in the Calendar's own time zone.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /** Minutes from the start of the shown day, clamped to the day. */
    private static float minutesInDay(Calendar time, long dayStart) {
        if (time == null) {
            // A missing time counts as the start of the day.
            return 0;
        }
        // An event starting the day before is clamped to 0, and one ending the next day to 1440.
        return Math.max(0, Math.min(24 * 60, (time.getTimeInMillis() - dayStart) / 60000f));
    }
}
