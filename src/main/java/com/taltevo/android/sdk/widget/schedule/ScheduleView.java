/*
 * Draws a scrollable schedule grid: an optional left column of grouped headers, a column of row
 * labels (indexes), and to their right a row of event cells for each index, several columns wide.
 * Each onDraw reads headers, indexes, columns, events and a context string from the
 * IScheduleLoader. It then measures the left columns, splits the remaining width evenly among
 * visibleColumns, clamps the scroll origin, and paints cells, dividers, dashed outlines around
 * runs of ACTIVE cells and conflict borders. Touches go through a GestureDetectorCompat whose
 * listener locks each drag to one axis, moves currentOrigin or starts OverScroller flings, and
 * computeScroll with snapToColumn settles x on a column boundary. Taps are hit-tested against
 * eventRects, which the last draw rebuilt, and setScheduleLoader must be called before the first
 * draw because onDraw calls the loader without a null check.
 */
package com.taltevo.android.sdk.widget.schedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.OverScroller;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEventRect;
import com.taltevo.android.utils.DensityUtils;

import java.util.ArrayList;

/**
 * Scrolling state (currentOrigin, verticalOffset, firstColumn) is shared by the gesture callbacks,
 * computeScroll and onDraw, and onDraw both reads and clamps it, so a gesture's effect appears
 * only after the next invalidation.
 */
public class ScheduleView extends View {

    public final Context context;
    /**
     * Scroll offset of the grid in pixels; onDraw clamps both coordinates to at most 0, so a
     * negative x moves columns to the left and a negative y moves rows up.
     */
    public PointF currentOrigin = new PointF(0f, 0f);
    /**
     * Axis the current drag is locked to; stays NONE until the first onScroll of a gesture picks
     * one, and is reset by snapToColumn and on ACTION_UP.
     */
    public Direction scrollDirection;
    /**
     * Axis of the fling in progress; computeScroll snaps to a column once the scroller finishes
     * while this is not NONE, and snapToColumn resets it so the snap happens once.
     */
    public Direction flingDirection;
    public OverScroller scroller;
    public GestureDetectorCompat gestureDetector;

    public Paint indexBackgroundPaint;
    public Paint indexTextRightPaint;
    public Paint headerLargePaint;
    public Paint headerSmallPaint;
    public Paint columnHeaderPaint;
    public Paint headerSubPaint;
    public Paint indexTextPaint;
    public Paint rowTextPaint;
    public Paint rowLinePaint;
    public Paint rowSubLinePaint;
    public Paint dividerPaint;
    public Paint sectionPaint;
    public Paint idleEventBgPaint;
    public Paint idleEventTextPaint;
    public Paint idleHighlightPaint;
    public Paint activeEventBgPaint;
    public Paint activeEventTextPaint;
    public Paint dashedBorderPaint;
    public Paint disabledTextPaint;
    public Paint disabledBgPaint;
    public Paint conflictTextPaint;
    public Paint conflictBgPaint;
    public Paint conflictBorderPaint;
    public Paint contextTextPaint;
    public Paint contextTextSecondPaint;
    public Paint strikeTextPaint;
    public Paint secondaryRowPaint;

    public int indexTextColor;
    public int indexBgColor;
    public int columnHeaderTextColor;
    public int columnHeaderBgColor;
    public int columnSectionIdleTextColor;
    public int columnSectionIdleBgColor;
    public int columnSectionActiveTextColor;
    public int columnSectionActiveBgColor;
    public int columnSectionActiveBorderColor;
    public int columnSectionDisableTextColor;
    public int columnSectionDisableBgColor;
    public int columnSectionConflictTextColor;
    public int columnSectionConflictBgColor;
    public int columnSectionConflictBorderColor;
    public int dividerColor;
    public int contextTextColor;
    public int contextTextSecondColor;
    public int themeColor;

    public int indexTextSize;
    public int columnHeaderTextSize;
    public int columnSectionTextSize;
    public int contextTextSize;
    public int contextTextSecondSize;
    public int indexTextPadding;
    public int columnHeaderPadding;

    /**
     * Width of the grouped-header column, recomputed in onDraw as the widest header text plus
     * indexTextPadding on both sides, or 0 when there is no header text.
     */
    public float headerWidth = 0f;
    public float headerTextWidth = 0f;
    /**
     * Height of one row in pixels; every vertical position in onDraw and both scroll bounds are
     * multiples of this.
     */
    public float indexHeight = 100f;
    public float indexWidth = 0f;
    public float indexTextWidth = 0f;
    /**
     * The value read from XML is replaced in the constructor by the measured height of a sample
     * string at indexTextSize; cell and label text is vertically centred with it.
     */
    public float indexTextHeight = 88f;
    public int columnHeaderHeight = 0;
    /**
     * The constructor sets this to 0 after reading the attribute, so the band above the grid is
     * columnHeaderPadding * 2 plus extraHeaderHeight.
     */
    public float columnHeaderTextHeight = 80f;
    /**
     * Recomputed on every draw that has data, from the view width minus the left columns and
     * dividers, divided by visibleColumns.
     */
    public float columnSectionWidth = 0f;
    public int rowDividerHeight = 1;
    public int columnDividerWidth = 1;
    /**
     * onDraw sets this to columnHeaderHeight when the context string contains "_"; it is added to
     * every top position, so it pushes the whole grid down.
     */
    public int extraHeaderHeight = 0; // 用于显示schedule列表头的场景
    public boolean topDividerEnable = true;
    public boolean bottomDividerEnable = true;
    /**
     * Vertical scroll position tracked beside currentOrigin.y: onScroll moves it by the full
     * distance while the origin moves by 0.75 of it, and computeScroll copies the scroller's y
     * into both; getCurrentY returns it.
     */
    public float verticalOffset = 0f;
    /**
     * Index of the leftmost column that is at least partly visible, derived from currentOrigin.x
     * in onDraw.
     */
    public int firstColumn = 0;
    /**
     * Number of draws since the last onDown in which firstColumn changed; the horizontal edge
     * callbacks in onFling fire only while it is 0.
     */
    public int columnChangeCount = 0;
    /**
     * Last index reported to firstVisibleIndexChangedListener; it starts at 0, so index 0 is
     * reported only after another index has been.
     */
    public int lastFirstVisibleIndex = 0;
    /**
     * Conflict cell rectangles collected during the cell pass of onDraw and outlined afterwards by
     * drawConflictBorders.
     */
    public ArrayList<RectF> conflictRects = new ArrayList<>();
    /**
     * The dashed ACTIVE outline uses a stroke of 2 px, and strokeInset is half of it, 1 px.
     */
    public int strokeWidth;
    public int strokeInset;
    public String contextDisplay;
    /**
     * When not empty, every cell without an event is painted with the disabled colors and this
     * text.
     */
    public String emptyDisplay = "";

    /**
     * 可见列数(其中0为auto)
     */
    public int visibleColumns = 0;

    /**
     * Rows, columns and headers are read with SparseArray.get(i) for i from 0 to size - 1, which
     * is a key lookup, so the keys must be exactly 0..size-1.
     */
    public SparseArray<IndexHeader> indexHeaders = new SparseArray<>();
    public SparseArray<String> indexes = new SparseArray<>();
    public SparseArray<String> columns = new SparseArray<>();
    /**
     * Events keyed by ScheduleUtils.generateKey(row, column); a missing key means an empty cell.
     */
    public ArrayMap<String, ScheduleEvent> events = new ArrayMap<>();
    /**
     * Screen rectangles of the cells drawn in the last frame; onSingleTapConfirmed hit-tests taps
     * against them.
     */
    public ArrayList<ScheduleEventRect> eventRects = new ArrayList<>();

    /**
     * Scratch rectangle reused by every getTextBounds call in the constructor.
     */
    public final Rect textBounds = new Rect();

    public EventClickListener eventClickListener;
    public ScrollUpListener scrollUpListener;
    public ScrollDownListener scrollDownListener;
    public FirstVisibleIndexChangedListener firstVisibleIndexChangedListener;
    public HorizontalRightScrollListener horizontalRightScrollListener;
    public HorizontalLeftScrollListener horizontalLeftScrollListener;

    /**
     * Source of all displayed data, queried on every draw.
     */
    public IScheduleLoader scheduleLoader;

    /**
     * Gesture callbacks fed by onTouchEvent; they change scroll state and request redraws, and the
     * clamping happens in onDraw.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener= new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll callback of a gesture fixes the axis by comparing the two
            // distances; a tie such as dx = 5, dy = 5 locks it to VERTICAL.
            if(scrollDirection == Direction.NONE){
                if(Math.abs(distanceX) > Math.abs(distanceY)){
                    scrollDirection = Direction.HORIZONTAL;
                }else{
                    scrollDirection = Direction.VERTICAL;
                }
            }

            switch (scrollDirection) {
                case HORIZONTAL:
                    // Drags are damped to 0.75 of the finger movement, so dx = 40 moves the grid
                    // 30 px; onDraw clamps x to its bounds.
                    currentOrigin.x -= distanceX * 0.75f;
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
                case VERTICAL:
                    // The origin moves by 0.75 of the distance while verticalOffset takes the full
                    // distance, so the two can differ during a drag.
                    currentOrigin.y -= distanceY * 0.75f;
                    verticalOffset -= distanceY;
                    // Lower bound is the view height minus the total content height. With height
                    // 800, 10 rows of 100, padding 32 and no extra header: 800 - 1000 - 64 = -264,
                    // so verticalOffset stays in [-264, 0].
                    if (verticalOffset < getHeight() - indexHeight * indexes.size() - columnHeaderTextHeight - columnHeaderPadding * 2 - extraHeaderHeight) {
                        verticalOffset = getHeight() - indexHeight * indexes.size() - columnHeaderTextHeight - columnHeaderPadding * 2 - extraHeaderHeight;
                    }
                    // When the content is shorter than the view the lower bound is positive, and
                    // this upper bound pins the offset to 0.
                    if (verticalOffset > 0) {
                        verticalOffset = 0;
                    }
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any snap animation or earlier fling is stopped before the new fling, so they do not
            // compete for the scroller.
            scroller.forceFinished(true);
            // The fling follows the axis the drag was locked to; with NONE neither case runs and
            // only a redraw is posted.
            flingDirection = scrollDirection;

            switch (flingDirection){
                case HORIZONTAL:
                    // Horizontal fling: x is unbounded here because onDraw clamps it, and y keeps
                    // its position within 0 and minus the content height beyond the view, which
                    // also counts half of indexTextHeight.
                    scroller.fling((int)currentOrigin.x, (int)currentOrigin.y, (int)(velocityX * 0.75f), 0,
                            Integer.MIN_VALUE, Integer.MAX_VALUE, (int)-(indexHeight * indexes.size() + extraHeaderHeight + columnHeaderTextHeight + 2 * columnHeaderPadding + (indexTextHeight / 2) - getHeight()), 0);
                    int columnSize = columns.size();
                    if(horizontalRightScrollListener != null){
                        // A swipe whose end is more than 100 px left of its start counts as a left
                        // swipe.
                        if(e1.getX() - e2.getX() > 100f){  //按下点与抬起点横向距离大于100时视为向左滑动
                            // True when the last page of columns is showing; with 7 columns and 3
                            // visible this means firstColumn is 4 or more.
                            if(firstColumn >= columnSize - visibleColumns) {  //已显示到最后几列
                                // Only a gesture that did not change the first visible column
                                // since the finger went down reaches the callback, so a swipe that
                                // merely scrolls onto the last page does not trigger it.
                                if((columnChangeCount) == 0){
                                    horizontalRightScrollListener.onHorizontalRightScrollListener();
                                    // The fling is cancelled so the grid stays where it is while
                                    // the listener reacts.
                                    scroller.abortAnimation();
                                    return true;
                                }
                            }
                        }
                    }
                    if(horizontalLeftScrollListener != null){
                        // Mirror case: a swipe more than 100 px to the right while column 0 is
                        // already leftmost.
                        if(e2.getX() - e1.getX() > 100f){
                            if (firstColumn <= 0) {
                                //首列已到最左侧时通知外层页面
                                if((columnChangeCount) == 0){
                                    horizontalLeftScrollListener.onHorizontalLeftScrollListener();
                                    scroller.abortAnimation();
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                case VERTICAL:
                    // Vertical fling with the same bounds as the horizontal case, and x velocity 0
                    // so columns stay put.
                    scroller.fling((int)currentOrigin.x, (int)currentOrigin.y, 0, (int)(velocityY * 0.75f),
                            Integer.MIN_VALUE, Integer.MAX_VALUE, (int)-(indexHeight * indexes.size() + extraHeaderHeight + columnHeaderTextHeight + 2 * columnHeaderPadding + (indexTextHeight / 2) - getHeight()), 0);

                    if (scrollUpListener != null) {
                        // A fling with the finger moving down while the scroller reports
                        // over-scroll notifies scrollUpListener and cancels the fling.
                        if(e2.getY() > e1.getY() && scroller.isOverScrolled()){
                            scrollUpListener.onScrollUpListener();
                            scroller.abortAnimation();
                            return true;
                        }
                    }

                    if(scrollDownListener != null){
                        // A fling with the finger moving up while over-scrolled notifies
                        // scrollDownListener instead.
                        if(e2.getY() < e1.getY() && scroller.isOverScrolled()){
                            scrollDownListener.onScrollDownListener();
                            scroller.abortAnimation();
                            return true;
                        }
                    }
                    break;
            }

            // The redraw makes the framework call computeScroll, which copies each scroller step
            // into currentOrigin.
            ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new gesture starts with a zero column-change count, and snapToColumn also stops
            // any running fling and resets both directions to NONE.
            columnChangeCount = 0;
            snapToColumn();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Rectangles are tested in the order they were drawn and the first match wins; the
            // bounds are strict, so a tap exactly on a cell edge misses.
            if(eventClickListener != null && eventRects != null){
                for (ScheduleEventRect rect : eventRects){
                    if(rect.rectF == null){
                        continue;
                    }

                    if(e.getX() > rect.rectF.left && e.getX() < rect.rectF.right && e.getY() > rect.rectF.top && e.getY() < rect.rectF.bottom){
                        eventClickListener.onEventClick(rect.key, rect.event);
                        // The click sound is played only when a cell was hit.
                        playSoundEffect(SoundEffectConstants.CLICK);
                        return true;
                    }
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    /**
     * Outlines each conflict cell recorded by the last onDraw, clipped to the area right of the
     * left columns and below the header band, and skips any edge that falls behind them.
     */
    public final void drawConflictBorders(Canvas canvas){
        // Nothing is drawn unless indexes, columns, events and recorded conflicts are all
        // non-empty.
        if(indexes == null || indexes.size() == 0){
            return;
        }

        if(columns == null || columns.size() == 0){
            return;
        }

        if(events == null || events.size() == 0){
            return;
        }

        if(conflictRects == null || conflictRects.size() == 0){
            return;
        }

        // A fresh paint sized by columnDividerWidth is made on each call; the conflictBorderPaint
        // field, sized by rowDividerHeight, is not used here.
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(columnDividerWidth);
        paint.setColor(columnSectionConflictBorderColor);

        for (RectF rectF : conflictRects){
            if(rectF == null){
                continue;
            }

            // A cell lying wholly behind the header and index columns has nothing visible to
            // outline.
            if(rectF.right <= headerWidth + indexWidth){
                continue;
            }

            // A cell whose bottom is above the header band is hidden and skipped.
            if(rectF.bottom < extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2){
                continue;
            }

            // l-t-r-b
            float left = rectF.left;
            float top = rectF.top;
            float right = rectF.right;
            float bottom = rectF.bottom;

            // Left and top are clamped to the visible area so the remaining edges start at the
            // boundary.
            if(left < headerWidth + indexWidth){
                left = headerWidth + indexWidth;
            }

            if(top < extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2){
                top = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2;
            }

            // The left edge is drawn only when the cell's own left edge is visible; ceil tolerates
            // a fraction, so 179.4 against a boundary of 180 still counts as 180.
            if(Math.ceil(rectF.left) >= headerWidth + indexWidth){
                canvas.drawLine(left, bottom, left,top, paint);
            }

            // The top edge is drawn only when the cell's real top is below the band, not when top
            // was clamped.
            if(rectF.top >= extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2) {
                canvas.drawLine(left, top, right, top, paint);
            }

            // The right edge is skipped when it lies within one pixel of the left boundary, e.g.
            // right = 180.5 floors to 180, which is not greater than 180.
            if(Math.floor(right) > headerWidth + indexWidth){
                canvas.drawLine(right, top, right, bottom, paint);
            }
            // The bottom edge is drawn for every cell that got this far.
            canvas.drawLine(right, bottom, left, bottom, paint);
        }
    }

    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Built-in defaults are set first, then overridden by XML attributes, and only then are the
     * paints created from the final values.
     */
    public ScheduleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.indexTextColor = Color.rgb(109, 109, 114);
        this.indexBgColor = Color.WHITE;
        this.columnHeaderTextColor = Color.rgb(11, 135, 217);
        this.columnHeaderBgColor = Color.WHITE;
        this.columnSectionIdleTextColor = Color.rgb(109, 109, 114);
        this.columnSectionIdleBgColor = Color.WHITE;
        this.columnSectionActiveTextColor = Color.WHITE;
        this.columnSectionActiveBgColor = Color.rgb(11, 135, 217);
        this.columnSectionActiveBorderColor = Color.TRANSPARENT;
        this.columnSectionDisableTextColor = Color.rgb(109, 109, 114);
        this.columnSectionDisableBgColor = Color.rgb(210, 209, 209);
        this.columnSectionConflictTextColor = Color.rgb(109, 109, 114);
        this.columnSectionConflictBgColor = Color.rgb(210, 209, 209);
        this.columnSectionConflictBorderColor = Color.rgb(210, 209, 209);
        this.dividerColor = Color.rgb(239, 239, 244);
        this.contextTextColor = Color.rgb(11, 135, 217);
        this.contextTextSecondColor = Color.rgb(11, 135, 217);
        this.themeColor = Color.rgb(31, 162, 77);
        // These default sizes and paddings are raw pixels, not dp or sp.
        this.indexTextSize = 24;
        this.columnHeaderTextSize = 24;
        this.columnSectionTextSize = 24;
        this.contextTextSize = 24;
        this.contextTextSecondSize = 24;
        this.indexTextPadding = 32;
        this.columnHeaderPadding = 32;

        // Attributes are resolved against the theme with no default style, so only XML values or
        // the defaults above apply.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ScheduleView, 0, 0);

        try {
            indexTextColor = a.getColor(R.styleable.ScheduleView_indexTextColor, indexTextColor);
            indexBgColor = a.getColor(R.styleable.ScheduleView_indexBgColor, indexBgColor);
            columnHeaderTextColor = a.getColor(R.styleable.ScheduleView_columnHeaderTextColor, columnHeaderTextColor);
            columnHeaderBgColor = a.getColor(R.styleable.ScheduleView_columnHeaderBgColor, columnHeaderBgColor);
            columnSectionIdleTextColor = a.getColor(R.styleable.ScheduleView_columnSectionIdleTextColor, columnSectionIdleTextColor);
            columnSectionIdleBgColor = a.getColor(R.styleable.ScheduleView_columnSectionIdleBgColor, columnSectionIdleBgColor);
            columnSectionActiveTextColor = a.getColor(R.styleable.ScheduleView_columnSectionActiveTextColor, columnSectionActiveTextColor);
            columnSectionActiveBgColor = a.getColor(R.styleable.ScheduleView_columnSectionActiveBgColor, columnSectionActiveBgColor);
            columnSectionActiveBorderColor = a.getColor(R.styleable.ScheduleView_columnSectionActiveBorderColor, columnSectionActiveBorderColor);
            columnSectionDisableTextColor = a.getColor(R.styleable.ScheduleView_columnSectionDisableTextColor, columnSectionDisableTextColor);
            columnSectionDisableBgColor = a.getColor(R.styleable.ScheduleView_columnSectionDisableBgColor, columnSectionDisableBgColor);
            // These fallbacks are the idle colors, so without XML attributes conflict cells take
            // the idle text and background colors and the border takes the idle background color.
            columnSectionConflictTextColor = a.getColor(R.styleable.ScheduleView_columnSectionConflictTextColor, columnSectionIdleTextColor);
            columnSectionConflictBgColor = a.getColor(R.styleable.ScheduleView_columnSectionConflictBgColor, columnSectionIdleBgColor);
            columnSectionConflictBorderColor = a.getColor(R.styleable.ScheduleView_columnSectionConflictBorderColor, columnSectionIdleBgColor);
            dividerColor = a.getColor(R.styleable.ScheduleView_dividerColor, dividerColor);
            contextTextColor = a.getColor(R.styleable.ScheduleView_contextTextColor, contextTextColor);
            contextTextSecondColor = a.getColor(R.styleable.ScheduleView_contextTextSecondColor, contextTextSecondColor);
            themeColor = a.getColor(R.styleable.ScheduleView_themeColor, themeColor);

            // Text sizes and paddings are read as dimensions and converted to whole pixels.
            columnHeaderHeight = a.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderHeight, columnHeaderHeight);
            indexTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_indexTextSize, indexTextSize);
            columnHeaderTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextSize, columnHeaderTextSize);
            columnSectionTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_columnSectionTextSize, columnSectionTextSize);
            contextTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_contextTextSize, contextTextSize);
            contextTextSecondSize = a.getDimensionPixelSize(R.styleable.ScheduleView_contextTextSecondSize, contextTextSecondSize);
            indexTextPadding = a.getDimensionPixelSize(R.styleable.ScheduleView_indexTextPadding, indexTextPadding);
            columnHeaderPadding = a.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextPadding, columnHeaderPadding);

            // Row height is read as a dimension but kept as a float.
            indexHeight = a.getDimension(R.styleable.ScheduleView_indexHeight, indexHeight);

            // These widths and heights are read as plain floats with no density conversion, so XML
            // values are pixels.
            indexWidth = a.getFloat(R.styleable.ScheduleView_indexWidth, indexWidth);
            indexTextWidth = a.getFloat(R.styleable.ScheduleView_indexTextWidth, indexTextWidth);
            indexTextHeight = a.getFloat(R.styleable.ScheduleView_indexTextHeight, indexTextHeight);

            columnHeaderTextHeight = a.getFloat(R.styleable.ScheduleView_columnHeaderTextHeight, columnHeaderTextHeight);

            columnSectionWidth = a.getFloat(R.styleable.ScheduleView_columnSectionWidth, columnSectionWidth);

            // Divider thickness and visible column count are plain integers; a visibleColumns of 0
            // means auto.
            rowDividerHeight = a.getInteger(R.styleable.ScheduleView_rowDividerHeight, rowDividerHeight);
            columnDividerWidth = a.getInteger(R.styleable.ScheduleView_columnDividerWidth, columnDividerWidth);

            visibleColumns = a.getInteger(R.styleable.ScheduleView_visibleColumns, visibleColumns);

            topDividerEnable = a.getBoolean(R.styleable.ScheduleView_topDividerEnable, topDividerEnable);
            bottomDividerEnable = a.getBoolean(R.styleable.ScheduleView_bottomDividerEnable, bottomDividerEnable);
        } finally {
            a.recycle();
        }

        // Scrolling initialization.
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        scroller = new OverScroller(context);
        // Both axes start unlocked so the first drag decides.
        scrollDirection = flingDirection = Direction.NONE;
        firstColumn = 0;

        indexTextRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexTextRightPaint.setTextAlign(Paint.Align.RIGHT);
        indexTextRightPaint.setTextSize(indexTextSize);
        indexTextRightPaint.setColor(indexTextColor);
        // Right-aligned index text paint; its measureText gives the width of single-line headers
        // in onDraw.
        indexTextRightPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);


        indexTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexTextPaint.setTextAlign(Paint.Align.CENTER);
        indexTextPaint.setTextSize(indexTextSize);
        indexTextPaint.setColor(indexTextColor);
        indexTextPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);
        // Text height measured from a sample string; cells place their baseline at top +
        // indexHeight / 2 + indexTextHeight / 2, centring the text.
        indexTextHeight = (float) textBounds.height();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowTextPaint.setTextAlign(Paint.Align.CENTER);
        // The row-label, header and secondary paints use sp sizes, so they follow the user's font
        // scale, unlike the attribute-based paints.
        rowTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        rowTextPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
        rowTextPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);

        secondaryRowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryRowPaint.setTextAlign(Paint.Align.CENTER);
        secondaryRowPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        secondaryRowPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        secondaryRowPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);

        headerLargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerLargePaint.setTextAlign(Paint.Align.RIGHT);
        headerLargePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics));
        headerLargePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        headerLargePaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);

        headerSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerSmallPaint.setTextAlign(Paint.Align.RIGHT);
        headerSmallPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics));
        headerSmallPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        headerSmallPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);


        indexBackgroundPaint = new Paint();
        indexBackgroundPaint.setColor(indexBgColor);

        columnHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnHeaderPaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderPaint.setTextSize(columnHeaderTextSize);
        columnHeaderPaint.setColor(columnHeaderTextColor);
        columnHeaderPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);
        // Clearing this makes the column header band height depend only on columnHeaderPadding and
        // extraHeaderHeight.
        columnHeaderTextHeight = 0f;

        rowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLinePaint.setTextAlign(Paint.Align.CENTER);
        rowLinePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        rowLinePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        rowLinePaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);

        rowSubLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowSubLinePaint.setTextAlign(Paint.Align.CENTER);
        rowSubLinePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, metrics));
        rowSubLinePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
        rowSubLinePaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);

        headerSubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerSubPaint.setTextAlign(Paint.Align.CENTER);
        headerSubPaint.setTextSize(columnHeaderTextSize - 4);
        headerSubPaint.setColor(columnHeaderTextColor);
        headerSubPaint.getTextBounds("00 AM 星期一", 0, "00 AM 星期一".length(), textBounds);
        textBounds.height();

        // Column header background, currently not kept
        new Paint().setColor(columnHeaderBgColor);

        sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionPaint.setTextAlign(Paint.Align.CENTER);
        sectionPaint.setTextSize(columnSectionTextSize);
        sectionPaint.setColor(columnSectionIdleTextColor);

        idleEventBgPaint = new Paint();
        idleEventBgPaint.setColor(columnSectionIdleBgColor);

        idleEventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        idleEventTextPaint.setTextAlign(Paint.Align.LEFT);
        idleEventTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, metrics));
        idleEventTextPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
        // Secondary idle text is small, light gray and struck through.
        idleEventTextPaint.setStrikeThruText(true);

        // Orange highlight paint for the first part of a split idle label whose text is not the
        // fixed literal checked in onDraw.
        idleHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        idleHighlightPaint.setTextAlign(Paint.Align.CENTER);
        idleHighlightPaint.setTextSize(columnSectionTextSize);
        idleHighlightPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_orange));

        activeEventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activeEventTextPaint.setTextAlign(Paint.Align.CENTER);
        activeEventTextPaint.setTextSize(columnSectionTextSize);
        activeEventTextPaint.setColor(columnSectionActiveTextColor);

        activeEventBgPaint = new Paint();
        activeEventBgPaint.setColor(columnSectionActiveBgColor);

        strokeWidth = 2;
        // Strokes are centred on the path, so insetting the dashed rectangle by half the width
        // keeps the line inside the cell.
        strokeInset = (int) (strokeWidth * 0.5);

        dashedBorderPaint = new Paint();
        dashedBorderPaint.setColor(columnSectionActiveBorderColor);
        dashedBorderPaint.setStyle(Paint.Style.STROKE);
        dashedBorderPaint.setAntiAlias(true);
        dashedBorderPaint.setStrokeWidth(strokeWidth);
        // Dashes are 4 dp drawn and 2 dp gap, converted to pixels by DensityUtils.
        dashedBorderPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dp2px(context,4f),DensityUtils.dp2px(context,2f)}, 0));

        strikeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strikeTextPaint.setTextAlign(Paint.Align.CENTER);
        strikeTextPaint.setTextSize(columnSectionTextSize);
        strikeTextPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_062));
        strikeTextPaint.setStrikeThruText(true);

        disabledTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        disabledTextPaint.setTextAlign(Paint.Align.CENTER);
        disabledTextPaint.setTextSize(columnSectionTextSize);
        disabledTextPaint.setColor(columnSectionDisableTextColor);

        disabledBgPaint = new Paint();
        disabledBgPaint.setColor(columnSectionDisableBgColor);

        conflictTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        conflictTextPaint.setTextAlign(Paint.Align.CENTER);
        conflictTextPaint.setTextSize(columnSectionTextSize);
        conflictTextPaint.setColor(columnSectionConflictTextColor);

        conflictBgPaint = new Paint();
        conflictBgPaint.setColor(columnSectionConflictBgColor);

        conflictBorderPaint = new Paint();
        conflictBorderPaint.setStyle(Paint.Style.STROKE);
        // Conflict border width follows the row divider thickness.
        conflictBorderPaint.setStrokeWidth(rowDividerHeight);
        conflictBorderPaint.setColor(columnSectionConflictBorderColor);

        contextTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contextTextPaint.setTextAlign(Paint.Align.CENTER);
        contextTextPaint.setTextSize(contextTextSize);
        contextTextPaint.setColor(contextTextColor);

        contextTextSecondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contextTextSecondPaint.setTextAlign(Paint.Align.CENTER);
        contextTextSecondPaint.setTextSize(contextTextSecondSize);
        contextTextSecondPaint.setColor(contextTextSecondColor);


        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);
        // Divider paint shared by every grid line, stroked at columnDividerWidth.
        dividerPaint.setStrokeWidth(columnDividerWidth);
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (scroller.isFinished()) {
            // snapToColumn resets flingDirection, so the short snap scroll it starts does not
            // trigger another snap when it ends.
            if (flingDirection != Direction.NONE) {
                // Snap to column after fling is finished.
                snapToColumn();
            }
        } else {
            if (scroller.computeScrollOffset()) {
                currentOrigin.y = scroller.getCurrY();
                currentOrigin.x = scroller.getCurrX();
                // Copying the scroller's y into verticalOffset brings it back in line with
                // currentOrigin.y after a fling or snap.
                verticalOffset = scroller.getCurrY();
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean val = gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When a fling was started, snapping waits for computeScroll; otherwise a horizontal
            // drag snaps right away and the axis lock is released.
            if (flingDirection == Direction.NONE) {
                if (scrollDirection == Direction.HORIZONTAL) {
                    snapToColumn();
                }
                scrollDirection = Direction.NONE;
            }
        }

        return val;
    }

    /**
     * Slides x to the nearest column boundary. With a column stride of 301 and x = -450,
     * round(-1.495) = -1, offset = -450 + 301 = -149, and the 50 ms scroll moves +149 to -301.
     */
    public final void snapToColumn(){
        // Offset is the distance from x to the nearest multiple of the column stride, positive
        // when x is right of it; x = -460 gives round(-1.528) = -2, offset = 142, ending at -602.
        int offset = (int) (currentOrigin.x - (columnSectionWidth + columnDividerWidth) * Math.round(currentOrigin.x/(columnSectionWidth + columnDividerWidth)));

        // Nothing is started when x already sits on a boundary, but the directions are still reset
        // below.
        if (offset != 0) {
            // Snap to column
            scroller.forceFinished(true);
            scroller.startScroll((int) currentOrigin.x, (int) currentOrigin.y, -offset, 0, 50);
            ViewCompat.postInvalidateOnAnimation(this);
        }

        scrollDirection = flingDirection = Direction.NONE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int calendarRow, calendarColumn;

        // Set up Index Headers
        indexHeaders = scheduleLoader.onIndexHeadLoader();

        // Set up Indexes
        indexes = scheduleLoader.onIndexLoader();

        // Set up Columns
        columns = scheduleLoader.onColumnLoader();

        // Load Events
        events = scheduleLoader.onOriginLoader();

        // 上下文显示
        contextDisplay = scheduleLoader.onContextDisplayLoader();

        // Layout is recalculated only when indexes, columns and events are all non-empty;
        // otherwise only the stale hit rectangles are cleared and nothing is painted.
        if(indexes != null && indexes.size() != 0 && columns != null && columns.size() != 0 && events != null && events.size() != 0) {
            // Check if Schedule type is auto
            if (visibleColumns == 0) {
                int columnSize = columns.size();
                if (columnSize == 1) {
                    visibleColumns = 1;
                } else if (columnSize % 2 == 0) {
                    visibleColumns = 2;
                } else if (columnSize % 3 == 0) {
                    visibleColumns = 3;
                } else {
                    visibleColumns = 3;
                }
            }

            // Calculate Index Header Width
            int headerSize = indexHeaders.size();
            for (int i = 0; i < headerSize; i++) {
                String header = indexHeaders.get(i).getHeader();
                // Check Text contains line break
                if (header.contains("\n")) {
                    // Multi-line text must have a non-empty second line, since element 1 of the
                    // split is read; the width is the wider of the two lines.
                    String[] mult = header.split("\n");
                    float mWidthTop = headerLargePaint.measureText(mult[0]);
                    float mWidthBottom = headerSmallPaint.measureText(mult[1]);
                    headerTextWidth = Math.max(headerTextWidth, Math.max(mWidthTop, mWidthBottom));
                } else {
                    headerTextWidth = Math.max(headerTextWidth, indexTextRightPaint.measureText(header));
                }
            }

            // Calculate Index Width
            int indexSize = indexes.size();
            // Index label width is found the same way: the wider of two lines for multi-line
            // labels, else the single line.
            for (calendarRow = 0; calendarRow < indexSize; calendarRow++) {
                String index = indexes.get(calendarRow);
                // Check Text contains line break
                if (index.contains("\n")) {
                    String[] mult = index.split("\n");
                    float mWidthPicked = rowLinePaint.measureText(mult[0]);
                    float mWidthPein = headerLargePaint.measureText(mult[1]);
                    indexTextWidth = Math.max(indexTextWidth, Math.max(mWidthPicked, mWidthPein));
                } else {
                    indexTextWidth = Math.max(indexTextWidth, indexTextPaint.measureText(indexes.get(calendarRow)));
                }
            }


            // An empty header column collapses to 0 width instead of keeping its padding.
            headerWidth = headerTextWidth == 0 ? 0 : headerTextWidth + indexTextPadding * 2;
            indexWidth = indexTextWidth + indexTextPadding * 2;

            // Calculate column section width
            columnSectionWidth = getWidth() - headerWidth - indexWidth -
                    columnDividerWidth * visibleColumns;

            columnSectionWidth /= visibleColumns;

            // With a fixed header height the padding is recomputed so the band equals it; since
            // the text height is 0, a height of 96 gives padding 48.
            if(columnHeaderHeight > 0){
                columnHeaderPadding = (int) ((columnHeaderHeight - columnHeaderTextHeight) / 2);
            }

            // 计算列表头高度
            if(contextDisplay.contains("_")){
                extraHeaderHeight = columnHeaderHeight;
            }

            // Same vertical bounds as onScroll, applied to the origin so scrollTo and flings
            // cannot leave the content range; verticalOffset follows only when the lower bound is
            // hit.
            if (currentOrigin.y < getHeight() - indexHeight * indexes.size() - columnHeaderTextHeight - columnHeaderPadding * 2 - extraHeaderHeight) {
                currentOrigin.y = getHeight() - indexHeight * indexes.size() - columnHeaderTextHeight - columnHeaderPadding * 2 - extraHeaderHeight;
                verticalOffset = currentOrigin.y;
            }
            if (currentOrigin.y > 0) {
                currentOrigin.y = 0;
            }

            float rightX = currentOrigin.x;
            // The lowest x lets the last column end at the view's right edge. With 7 columns of
            // 292.33, divider 1 and index 200: 1080 - 2046.33 - 7 - 200 = -1173.33, four column
            // strides.
            float maxRightX = getWidth() - columnSectionWidth * columns.size();
            float realMaxRightX = maxRightX - columns.size() * columnDividerWidth - headerWidth - indexWidth;

            if(rightX < realMaxRightX){
                currentOrigin.x = getWidth() - columnSectionWidth * columns.size() - columns.size() * columnDividerWidth - headerWidth - indexWidth;
            }

            // When all columns fit, the first bound is positive and this pulls x back to 0.
            if (currentOrigin.x > 0) {
                currentOrigin.x = 0;
            }
        }

        if(eventRects != null){
            // Hit rectangles are cleared even when there is no data, so taps cannot hit cells from
            // an earlier frame.
            eventRects.clear();
        }

        // Draw the events and the column dividers
        if(indexes != null && indexes.size() != 0 && columns != null && columns.size() != 0 && events != null && events.size() != 0) {
            // Number of whole strides scrolled past, rounded so a partly visible column counts: x
            // = -150 with stride 293.33 gives 0, x = -300 gives ceil(-1.02) = -1, so column 1.
            int displayFirstColumn = (int) -Math.ceil(currentOrigin.x / (columnSectionWidth + columnDividerWidth));
            if(firstColumn != displayFirstColumn){
                // Counted per draw, so a gesture that shows a new first column makes the
                // horizontal edge callbacks in onFling wait for a later swipe.
                columnChangeCount++;
            }
            firstColumn = displayFirstColumn;

            // Prepare to iterate for event rectangle
            float startFromPixel = currentOrigin.x + (columnSectionWidth + columnDividerWidth) * firstColumn + headerWidth + indexWidth;


            if(eventRects != null){
                eventRects.clear();
            }

            // Rows that fit below the header band, plus one for a partial row: (800 - 64) / 100 =
            // 7.36 gives 7 + 1 = 8.
            int maxRows = (int) ((getHeight() - columnHeaderTextHeight - columnHeaderPadding * 2 - extraHeaderHeight) / indexHeight) + 1;
            float[] horizontalDividerLines;
            float[] verticalDividerLines;
            // Room for one line per row for each of visibleColumns + 1 columns, 4 floats per line
            // as drawLines expects.
            horizontalDividerLines = new float[4 *((visibleColumns + 1) * maxRows)];
            verticalDividerLines = new float[4 *((visibleColumns+1) * maxRows + (visibleColumns + 1))];

            conflictRects.clear();
            // The loop runs to lastLine inclusive, so one more column than visibleColumns is drawn
            // to fill the gap while scrolled between boundaries.
            int lastLine = firstColumn + visibleColumns;
            // 连续active区段起始项的顶部
            int runTop = 0;

            for (calendarColumn = firstColumn; calendarColumn <= lastLine; calendarColumn++) {
                // Cells are drawn before the left columns, whose backgrounds later cover any part
                // that has scrolled under them.
                float left = startFromPixel;

                // 列右边已滑出左侧时，左边界置为0
                if(left < -columnSectionWidth){
                    left = 0f;
                }

                int indexSize = indexes.size();
                for (calendarRow = 0; calendarRow < indexSize; calendarRow++) {
                    // Get the top pixel position
                    float top = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + indexHeight * calendarRow;

                    // Only rows below the view are skipped; rows above are still processed, which
                    // keeps runTop correct for a run that starts off screen.
                    if(top < getHeight()){
                        String key = ScheduleUtils.generateKey(calendarRow, calendarColumn);
                        ScheduleEvent event = events.get(key);

                        if(event != null) {
                            // The stored rectangle is in screen coordinates of this frame, so it
                            // is valid only until the next draw.
                            RectF rectF = new RectF(left, top, left + columnSectionWidth, top + indexHeight);
                            ScheduleEventRect eventRect = new ScheduleEventRect(key, event, rectF);
                            eventRects.add(eventRect);

                            switch (event.status){
                                case IDLE:
                                    canvas.drawRect(left, top, left + columnSectionWidth, top + indexHeight, idleEventBgPaint);
                                    // A label without "_" is one centred line; with indexHeight
                                    // 100 and text height 20 its baseline is at top + 60.
                                    if(!event.display.contains("_")) {
                                        canvas.drawText(event.display, left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, sectionPaint);
                                    }else{
                                        // A label with "_" shows its first part centred and its
                                        // second part struck through below it; the first part uses
                                        // the plain section paint when it equals the fixed literal
                                        // and the orange highlight paint otherwise.
                                        float freeWidth = 0f;
                                        String[] mult = event.display.split("_");
                                        if("免费".equals(mult[0])){
                                            canvas.drawText(mult[0], left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, sectionPaint);
                                            freeWidth = sectionPaint.measureText(mult[0]);
                                        } else {
                                            canvas.drawText(mult[0], left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, idleHighlightPaint);
                                            freeWidth = idleHighlightPaint.measureText(mult[0]);
                                        }

                                        // The second line sits one small-text height below the
                                        // first, but no lower than 2 px above the cell's bottom
                                        // divider; e.g. top 0, baseline 60 and size 30 give 90,
                                        // under the limit of 97.
                                        float idleEventTextPaintY = top + indexHeight / 2 + indexTextHeight / 2 + idleEventTextPaint.getTextSize();

                                        float moreMaxY = top + indexHeight - columnDividerWidth - 2;

                                        // The secondary paint is left-aligned, so starting at
                                        // centre + half the first part's width makes the second
                                        // line begin where the first part ends.
                                        canvas.drawText(mult[1], left + columnSectionWidth / 2 + freeWidth / 2, idleEventTextPaintY < moreMaxY ? idleEventTextPaintY : moreMaxY, idleEventTextPaint);
                                    }
                                    break;
                                case DISABLE:
                                    canvas.drawRect(left, top, left + columnSectionWidth, top + indexHeight, disabledBgPaint);
                                    canvas.drawText(event.display, left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, disabledTextPaint);
                                    break;
                                case ACTIVE:
                                    canvas.drawRect(left, top, left + columnSectionWidth, top + indexHeight, activeEventBgPaint);
                                    // ACTIVE cells show only the part before "_".
                                    if(!event.display.contains("_")) {
                                        canvas.drawText(event.display, left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, activeEventTextPaint);
                                    }else{
                                        String[] mult = event.display.split("_");
                                        canvas.drawText(mult[0], left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, activeEventTextPaint);
                                    }
                                    break;
                                case CONFLICT:
                                    canvas.drawRect(left, top, left + columnSectionWidth, top + indexHeight, conflictBgPaint);
                                    canvas.drawText(event.display, left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, conflictTextPaint);

                                    // Conflict cells are queued for outlining only when the border
                                    // color differs from the divider color; the rectangle reaches
                                    // rowDividerHeight past the column's right edge, and in the
                                    // last row its bottom is raised by rowDividerHeight.
                                    if(dividerColor != columnSectionConflictBorderColor){
                                        conflictRects.add(new RectF(left, extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + indexHeight * calendarRow, left + columnSectionWidth + rowDividerHeight, extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + indexHeight * (calendarRow + 1) - (calendarRow == indexSize - 1 ? rowDividerHeight : 0)));
                                    }
                                    break;
                            }

                            // draw border
                            ScheduleEvent.Status status = event.status;
                            // A dashed outline is drawn around each vertical run of ACTIVE cells
                            // in a column. For rows 2 to 4: row 2 records runTop, row 3 draws
                            // nothing, and row 4 draws from runTop to its own bottom.
                            if(status == ScheduleEvent.Status.ACTIVE){
                                int cellLeft = (int) left;
                                int cellTop = (int) top;
                                int cellRight = (int) (cellLeft + columnSectionWidth);
                                int cellBottom = (int) (top + indexHeight);

                                // 获取上下两个项目判断是否相邻
                                String upperKey = ScheduleUtils.generateKey(calendarRow - 1, calendarColumn);
                                String belowKey = ScheduleUtils.generateKey(calendarRow + 1, calendarColumn);
                                ScheduleEvent upperEvent = events.get(upperKey);
                                ScheduleEvent belowEvent = events.get(belowKey);

                                // 上下都相邻时不画，由区段最后一项画整段虚线框
                                if(belowEvent == null || !status.equals(belowEvent.status) || upperEvent == null || !status.equals(upperEvent.status)){
                                    // The last cell of a run outlines the whole run from runTop;
                                    // the top edge is not inset, unlike the sides and bottom.
                                    if(upperEvent != null && status.equals(upperEvent.status)){
                                        // 区段最后一项：从区段起始处画到当前项底部
                                        Path activePath = new Path();
                                        activePath.addRect(new RectF(cellLeft + strokeInset, runTop, cellRight - strokeInset, cellBottom - strokeInset), Path.Direction.CW);
                                        canvas.drawPath(activePath, dashedBorderPaint);
                                    }else{
                                        // 上个项目为空 或 不是active：区段起始；下个也不相邻时单独画框
                                        if(belowEvent == null || !status.equals(belowEvent.status)){
                                            Path activePath = new Path();
                                            activePath.addRect(new RectF(cellLeft + strokeInset, cellTop, cellRight - strokeInset, cellBottom - strokeInset), Path.Direction.CW);
                                            canvas.drawPath(activePath, dashedBorderPaint);
                                        }
                                        runTop = cellTop;
                                    }
                                }
                            }
                        }else {
                            // With no event and an emptyDisplay set, the cell is filled like a
                            // disabled one and shows that text.
                            if(!TextUtils.isEmpty(emptyDisplay)) {
                                canvas.drawRect(left, top, left + columnSectionWidth, top + indexHeight, disabledBgPaint);
                                canvas.drawText(emptyDisplay, left + columnSectionWidth / 2, top + indexHeight / 2 + indexTextHeight / 2, disabledTextPaint);
                            }
                        }
                    }
                }

                int hCount = 0, vCount = 0;
                // Separator lines start after the index columns
                float drawLeft = headerWidth + indexWidth > startFromPixel ? headerWidth + indexWidth : startFromPixel;

                // Separators Horizontal and Vertical lines
                for (int i = 0, j = indexes.size(); i < j; i++) {
                    float hTopY = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + indexHeight * i;
                    // Each row's top line, except the first row's, is drawn only within the
                    // visible body, with rowDividerHeight of tolerance at the band edge, and only
                    // when part of the column lies right of the index columns.
                    if(i > 0 && hTopY > (extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 - rowDividerHeight)  && hTopY < getHeight()) {
                        // Don't draw line over header
                        if(startFromPixel + columnSectionWidth - drawLeft > 0f) {
                            horizontalDividerLines[hCount * 4] = drawLeft;
                            horizontalDividerLines[hCount * 4 + 1] = hTopY;
                            horizontalDividerLines[hCount * 4 + 2] = startFromPixel + columnSectionWidth;
                            horizontalDividerLines[hCount * 4 + 3] = hTopY;
                            hCount++;
                        }
                    }

                    // A vertical segment runs down the column's left edge for every row whose top
                    // is less than one row above the band, so a partly hidden row still gets its
                    // segment.
                    if(hTopY > (extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 - rowDividerHeight - indexHeight) && hTopY < getHeight()) {
                        verticalDividerLines[vCount * 4] = startFromPixel;
                        verticalDividerLines[vCount * 4 + 1] = hTopY;
                        verticalDividerLines[vCount * 4 + 2] = startFromPixel;
                        verticalDividerLines[vCount * 4 + 3] = hTopY + indexHeight;
                        vCount++;
                    }
                }



                canvas.drawLines(horizontalDividerLines, dividerPaint);
                canvas.drawLines(verticalDividerLines, dividerPaint);
                // Next column starts one stride to the right.
                startFromPixel += columnSectionWidth + columnDividerWidth;
            }
        }

        // Draw the index Headers
        if(indexes != null && indexes.size() != 0 && columns != null && columns.size() != 0 && events != null && events.size() != 0) {
            // Cover the index header column before drawing its content.
            canvas.drawRect(0, extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2, 0 + headerWidth, getHeight(), indexBackgroundPaint);

            // offset counts rows covered by earlier headers, so each header is centred over its
            // own rows; 4 rows at offset 0 with height 100 and text 20 put the text top at 190
            // below the band start.
            int offset = 0;
            int headerSize = indexHeaders.size();
            for(calendarRow = 0; calendarRow < headerSize; calendarRow++){
                IndexHeader indexHead = indexHeaders.get(calendarRow);

                if(indexHead != null && indexHead.getRowCount() > 0) {
                    float top = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + offset * indexHeight + indexHeight * (float) indexHead.getRowCount()/2 - indexTextHeight / 2;

                    // The offset advances even for headers whose text is off screen, so later
                    // headers stay aligned.
                    offset += indexHead.getRowCount();

                    if(top < getHeight()) {
                        if (!TextUtils.isEmpty(indexHead.getHeader())) {
                            if (indexHead.getHeader().contains("\n")) {
                                String[] mult = indexHead.getHeader().split("\n");

                                float wTop = headerSmallPaint.measureText(mult[0]) * 0.5f;
                                float wBottom = headerLargePaint.measureText(mult[1]) * 0.5f;

                                float centerX = (headerTextWidth + 0f + indexTextPadding);
                                float wTopX = centerX - wTop;
                                float wBottomX = wBottom > wTop ? centerX - wBottom : centerX - (wTop * 2 - wBottom);

                                // The two lines are placed 11 sp above and below the header's
                                // vertical centre.
                                canvas.drawText(mult[0], wTopX, top + indexTextHeight / 2 - (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics())), headerSmallPaint);
                                canvas.drawText(mult[1], wBottomX, top + indexTextHeight / 2 + (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics())), headerLargePaint);
                            } else {
                                // Single-line headers use the centre-aligned index paint at the
                                // middle of the header column.
                                canvas.drawText(indexHead.getHeader(), (headerTextWidth / 2) + 0 + indexTextPadding, top + indexTextHeight, indexTextPaint);
                            }
                        }
                    }
                }
            }

            float[] dayDividerLines;
            // One horizontal line at the bottom of each header group, across the header column
            // only.
            dayDividerLines = new float[4 * indexHeaders.size()];
            headerSize = indexHeaders.size();
            offset = 0;
            for(calendarRow = 0; calendarRow < headerSize; calendarRow++){
                float topY = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + offset * indexHeight;
                float bottomY = topY + indexHeaders.get(calendarRow).getRowCount() * indexHeight;
                int startPixelTimes = calendarRow * 4;
                // Horizontal header dividers
                dayDividerLines[startPixelTimes] = 0;
                dayDividerLines[startPixelTimes + 1] = bottomY;
                dayDividerLines[startPixelTimes + 2] = headerWidth;
                dayDividerLines[startPixelTimes + 3] = bottomY;
                offset += indexHeaders.get(calendarRow).getRowCount();
            }
            canvas.drawLines(dayDividerLines, dividerPaint);

            // The index column is painted after the cells so it covers cells scrolled beneath it.
            float left = headerWidth;
            canvas.drawRect(left , extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2, left + indexWidth, getHeight(), indexBackgroundPaint);

            // Draw the divider between index headers and indexes
            if(indexHeaders != null && indexHeaders.size() > 0) {
                canvas.drawLine(left, extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2, left, getHeight(), dividerPaint);
            }

            for (int i = 0, j = indexes.size(); i < j; i++) {
                // Text top of each label, centred vertically in its row.
                float top_child = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + (indexHeight) * i + (indexHeight / 2) - (indexTextHeight / 2);

                // Notify the first visible index
                if(top_child > extraHeaderHeight && top_child < extraHeaderHeight + indexHeight * 0.5f){
                    if(lastFirstVisibleIndex != i){
                        if(firstVisibleIndexChangedListener != null){
                            firstVisibleIndexChangedListener.onFirstVisibleIndexChangedListener(i);
                            lastFirstVisibleIndex = i;
                        }
                    }
                }

                if(top_child < getHeight()) {
                    if (indexes.get(i).contains("\n")) {
                        String[] mult = indexes.get(i).split("\n");
                        canvas.drawText(mult[0], left + indexTextWidth / 2 + indexTextPadding, top_child + indexTextHeight / 2, rowLinePaint);
                        canvas.drawText(mult[1], left + indexTextWidth / 2 + indexTextPadding, top_child + indexTextHeight / 2 + (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())), rowSubLinePaint);
                    } else {
                        canvas.drawText(indexes.get(i), left + (indexTextWidth / 2) + indexTextPadding, top_child + (indexTextHeight), rowTextPaint);
                    }
                }
            }

            float[] horizontalLines;
            // Unlike the cell dividers, the index column gets a line at the top of every row,
            // including the first.
            horizontalLines = new float[4 * indexes.size()];
            // Separators Horizontal lines
            int indexHSize = indexes.size();
            for (int i = 0; i < indexHSize; i++) {
                float topY = extraHeaderHeight + columnHeaderTextHeight + columnHeaderPadding * 2 + currentOrigin.y + indexHeight * i;
                int startPixelTimes = i * 4;
                // Horizontal Index lines
                horizontalLines[startPixelTimes] = headerWidth;
                horizontalLines[startPixelTimes + 1] = topY;
                horizontalLines[startPixelTimes + 2] = headerWidth + indexWidth;
                horizontalLines[startPixelTimes + 3] = topY;
            }

            canvas.drawLines(horizontalLines, dividerPaint);
        }

        // Draw Top and Bottom Dividers
        if(indexes != null && indexes.size() != 0 && columns != null && columns.size() != 0 && events != null && events.size() != 0) {
            if(topDividerEnable) {
                canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
            }
            if(bottomDividerEnable) {
                // The bottom divider is raised by rowDividerHeight so it stays inside the view.
                canvas.drawLine(0, getHeight() - rowDividerHeight, getWidth(), getHeight() - rowDividerHeight, dividerPaint);
            }
        }

        // Draw Conflict Rects Border
        drawConflictBorders(canvas);
    }

    public void setColumnSectionTextPadding(float padding){
    }

    /**
     * Only requests a redraw; onDraw fetches fresh data from the loader itself.
     */
    public void notifyDataChanged(){
        invalidate();
    }

    /**
     * Sets the visible column count (WEEK means 7, AUTO means 0 so the next draw picks one) and
     * scrolls back to the top-left corner; verticalOffset is not reset.
     */
    public void setScheduleType(Type type){
        switch (type){
            case AUTO:
                this.visibleColumns = 0;
                break;
            case ONE:
                this.visibleColumns = 1;
                break;
            case TWO:
                this.visibleColumns = 2;
                break;
            case THREE:
                this.visibleColumns = 3;
                break;
            case WEEK:
                this.visibleColumns = 7;
                break;
        }

        currentOrigin.x = 0f;
        currentOrigin.y = 0f;

        invalidate();
    }

    public void setScheduleLoader(IScheduleLoader onItemClickListener) {
        this.scheduleLoader = onItemClickListener;
    }

    public void setOnScrollUpListener(ScrollUpListener scrollUpListener) {
        this.scrollUpListener = scrollUpListener;
    }

    public void setOnScrollDownListener(ScrollDownListener scrollDownListener) {
        this.scrollDownListener = scrollDownListener;
    }

    public void setEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    /**
     * Sets only the vertical origin; onDraw clamps it to the content range, and verticalOffset is
     * left unchanged.
     */
    public void scrollTo(float y){
        this.currentOrigin.y = y;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setOnFirstVisibleIndexChangedListener(FirstVisibleIndexChangedListener firstVisibleIndexChangedListener){
        this.firstVisibleIndexChangedListener = firstVisibleIndexChangedListener;
    }

    public void setOnHorizontalRightScrollListener(HorizontalRightScrollListener horizontalRightScrollListener){
        this.horizontalRightScrollListener = horizontalRightScrollListener;
    }

    public void setOnHorizontalLeftScrollListener(HorizontalLeftScrollListener horizontalLeftScrollListener){
        this.horizontalLeftScrollListener = horizontalLeftScrollListener;
    }

    /**
     * Replaces View's pixel scrollTo with 1-based row and column numbers, where 0 is treated as 1.
     * Row 3 and column 2 with height 100 give y = -200 and x = -1 stride, using the column width
     * from the last draw.
     */
    @Override
    public void scrollTo(int row, int col){
        row = row > 0 ? row - 1 : row;
        col = col > 0 ? col - 1 : col;
        currentOrigin.x = -col * (columnSectionWidth + columnDividerWidth);
        currentOrigin.y = -row * indexHeight;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Unlike the index padding and width setters, this one triggers a redraw.
     */
    public void setIndexHeight(float indexHeight){
        this.indexHeight = indexHeight;
        notifyDataChanged();
    }

    public void setIndexTextPadding(int indexTextPadding){
        this.indexTextPadding = indexTextPadding;
    }

    /**
     * The given point is kept, not copied, so later scrolling mutates the caller's object.
     */
    public void setmCurrentOrigin(PointF pointF){
        this.currentOrigin = pointF;
    }

    /**
     * onDraw recomputes indexWidth from the label text whenever there is data, so a value set here
     * lasts only until that draw.
     */
    public void setIndexWidth(float indexWidth){
        this.indexWidth = indexWidth;
    }

    public void setTopDividerEnable(boolean topDividerEnable){
        this.topDividerEnable = topDividerEnable;
        invalidate();
    }

    public void setBottomDividerEnable(boolean bottomDividerEnable){
        this.bottomDividerEnable = bottomDividerEnable;
        invalidate();
    }

    /**
     * Takes effect on the next redraw; no invalidation is requested here.
     */
    public void setEmptyDisplay(String display){
        this.emptyDisplay = display;
    }

    public float getCurrentY(){
        return verticalOffset;
    }

    /**
     * Returns the combined width of the header and index columns, i.e. where the cells begin.
     */
    public float getIndexWidth(){
        return indexWidth + headerWidth;
    }

    /**
     * Returns the configured header height attribute, not the measured header band.
     */
    public float getColumnHeight(){
        return columnHeaderHeight;
    }

    /**
     * Receives the generated key and the event of a tapped cell.
     */
    public interface EventClickListener {
        void onEventClick(String key, ScheduleEvent event);
    }

    /**
     * Called when a fling with the finger moving down happens while the scroller is over-scrolled.
     */
    public interface ScrollUpListener {
        void onScrollUpListener();
    }

    public interface ScrollDownListener {
        void onScrollDownListener();
    }

    public interface SwitcherClickListener {
        void onSwitcherClick();
    }

    /**
     * Receives the row index whose label has just reached the top of the visible rows.
     */
    public interface FirstVisibleIndexChangedListener{
        void onFirstVisibleIndexChangedListener(int index);
    }

    /**
     * Called on a left swipe made while the last page of columns is already showing.
     */
    public interface HorizontalRightScrollListener{
        void onHorizontalRightScrollListener();
    }

    /**
     * Called on a right swipe made while the first column is already leftmost.
     */
    public interface HorizontalLeftScrollListener{
        void onHorizontalLeftScrollListener();
    }

    /**
     * Scroll axis lock for drags and flings; NONE means no axis has been chosen yet.
     */
    public enum Direction {
        NONE, HORIZONTAL, VERTICAL
    }

    /**
     * Display modes mapped by setScheduleType to visible column counts 0 (auto), 1, 2, 3 and 7.
     */
    public enum Type {
        AUTO, ONE, TWO, THREE, WEEK
    }
}
