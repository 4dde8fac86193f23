/*
 * Draws a scrollable grid of schedule cells and handles touch on it. Around the grid sit a left
 * header column, an index column, a top row of column labels and a top-left switcher box. On every
 * draw onDraw pulls all data from the IScheduleLoader, derives column widths, clamps the scroll
 * origin, paints each cell by its status and records each cell's rectangle for tap hit-testing.
 * Touch goes through a GestureDetectorCompat whose listener moves `origin`, starts OverScroller
 * flings and reports edge swipes and taps to the listeners. computeScroll feeds scroller positions
 * back into `origin`, and snapToColumn aligns the horizontal position to whole columns.
 * setScheduleLoader must be called before the first draw, because onDraw calls the loader without
 * a null check.
 */
package com.taltevo.android.vendor.module.meeting.schedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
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

import com.taltevo.android.sdk.widget.schedule.PaintColorHelper;
import com.taltevo.android.sdk.widget.schedule.PaintHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.sdk.widget.schedule.IScheduleLoader;
import com.taltevo.android.sdk.widget.schedule.ScheduleUtils;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEventRect;

import java.util.ArrayList;

/**
 * The gesture callbacks and onDraw share the public fields below and both run on the UI thread.
 * onDraw recomputes the layout widths on each frame, so a value changed through a field or setter
 * between frames shows only at the next draw.
 */
public class ScheduleView extends View {
    /**
     * Scroll offset of the grid in pixels. Both coordinates are clamped in onDraw to at most 0. A
     * negative x means columns are scrolled off to the left, and a negative y means rows are
     * scrolled off the top.
     */
    public PointF origin = new PointF(0f, 0f);
    /**
     * Axis locked by the first onScroll of a gesture. snapToColumn and onTouchEvent reset it to
     * NONE.
     */
    public Direction scrollDirection;
    /**
     * The chained assignment starts both scrollDirection and flingDirection at NONE.
     * flingDirection copies scrollDirection when a fling begins. computeScroll uses a non-NONE
     * value to snap once the fling ends.
     */
    public Direction flingDirection = scrollDirection = Direction.NONE;
    public Context context;
    public GestureDetectorCompat gestureDetector;
    public OverScroller scroller;
    /**
     * Recomputed on each draw as the index of the first column at least partly visible. onFling
     * compares it with the column count to tell whether the last page is showing.
     */
    public int currentColumnIndex = 0; // 当前View的左侧位置的列
    /**
     * Reset to 0 in onDown and incremented by each draw where the first visible column changes.
     * onFling fires the right-scroll listener only while it is still 0, that is, when the gesture
     * has not yet moved across a column boundary.
     */
    public int columnChangeCount = 0;

    public int indexTextColor = Color.rgb(109, 109, 114);//时间轴文字颜色
    public int indexBgColor = Color.WHITE;//时间轴背景色
    public int columnHeaderTextColor = Color.rgb(11, 135, 217);//日历title颜色
    public int columnHeaderAccentColor = Color.parseColor("#10A1F1");
    public int columnHeaderBgColor = Color.WHITE;//日历title背景色

    public int columnSectionIdleTextColor = Color.rgb(109, 109, 114);//闲textcolor
    public int columnSectionIdleBgColor = Color.WHITE;//闲bgColor
    public int columnSectionActiveTextColor = Color.WHITE;//被选textcolor
    public int columnSectionActiveBgColor = Color.rgb(11, 135, 217);//被选bgcolor
    public int columnSectionDisableTextColor = Color.rgb(109, 109, 114);//禁textcolor
    public int columnSectionDisableBgColor = Color.rgb(210, 209, 209);//禁bgcolor
    public int columnSectionConflictTextColor = Color.rgb(109, 109, 114);
    public int columnSectionConflictBgColor = Color.rgb(210, 209, 209);
    public int columnSectionConflictHighlightColor = Color.parseColor("#FFB2B2B2");
    /**
     * When this equals dividerColor, onDraw records no conflict rectangles, so no conflict
     * outlines are drawn.
     */
    public int columnSectionConflictBorderColor = Color.rgb(210, 209, 209);

    public int dividerColor = Color.rgb(239, 239, 244);

    public int contextTextColor = Color.rgb(11, 135, 217);//标题
    public int themeColor = Color.rgb(31, 162, 77);

    public int indexTextSize = 24;//时间轴文字大小
    public int columnHeaderTextSize = 24;//星期文字大小
    public int columnSectionTextSize = 24;//文字大小
    public int contextTextSize = 24;//标题文字大小

    public int indexTextPadding = 32;//时间轴区域内左侧的padding
    public int columnHeaderTextPadding = 32;//星期文字距离上下边框的padding

    public float indexColumnWidth = 0f; //时间轴左侧标题列的宽度
    public float maxIndexTextWidth = 0f; //标题列文字的最大宽度
    /**
     * Height of one row in pixels. Every row offset is origin.y plus the header height plus
     * indexHeight times the row index.
     */
    public float indexHeight = 100f;//时间轴高度
    public float indexWidth = 0f;// 时间栏的宽度
    public float maxSectionTextWidth = 0f;//时间栏文字的最大宽度
    /**
     * The constructor replaces this with the measured height of a sample text. It is then used to
     * place text baselines within rows.
     */
    public float indexTextHeight = 88f;
    /**
     * Measured from columnHeaderPaint in the constructor. onDraw zeroes it, together with
     * columnHeaderTextPadding, when the loader returns no context text. The header row height used
     * everywhere is this value plus twice the padding.
     */
    public float columnHeaderTextHeight = 80f;
    /**
     * Height of the same sample text measured with columnHeaderShortPaint. It lowers the baseline
     * of shortened column labels.
     */
    public float contextTextHeight = 0f;
    /**
     * Recomputed on each draw with data, so that visibleColumns columns plus their dividers fill
     * the space to the right of the two index columns.
     */
    public float columnSectionWidth = 0f;

    public int rowDividerHeight = 1;//cell上下分割线高度
    public int columnDividerWidth = 1;//区域之间左右划分线高度
    /**
     * 0 means automatic. onDraw then picks a count from the number of columns and stores it here.
     */
    public int visibleColumns = 0;
    public boolean topDividerEnable = true;
    public boolean bottomDividerEnable = true;

    /**
     * Rebuilt in the cell loop of each draw from CONFLICT and CONFLICT_HIGHLIGHT cells. The last
     * section of onDraw outlines these rectangles.
     */
    public ArrayList<RectF> conflictRects = new ArrayList<>();

    /**
     * Listeners
     */
    public ScrollListener scrollListener;
    public HorizontalRightScrollListener horizontalRightScrollListener;
    public HorizontalLeftScrollListener horizontalLeftScrollListener;
    public EventClickListener eventClickListener;
    public SwitcherClickListener switcherClickListener;

    /**
     * Distance added below indexTextHeight for the baseline of top-aligned cell text. The
     * constructor starts it at indexTextPadding.
     */
    public float sectionTextPadding;
    /**
     * onDraw overwrites this from the loader on each frame, then strips underscores from it before
     * drawing.
     */
    public String contextDisplay;
    /**
     * When non-empty, each cell with no event is painted with the disabled colors and this text.
     */
    public String emptyDisplay = "";

    /**
     * Loader results replaced on each draw. eventsByKey is looked up with
     * ScheduleUtils.generateKey(row, column). eventRects holds one rectangle per event cell drawn
     * in the last frame, and taps are tested against it.
     */
    public SparseArray<IndexHeader> indexHeaders = new SparseArray<>();
    public SparseArray<String> indexLabels = new SparseArray<>();
    public SparseArray<String> columnLabels = new SparseArray<>();
    public ArrayMap<String, ScheduleEvent> eventsByKey = new ArrayMap<>();
    public ArrayList<ScheduleEventRect> eventRects = new ArrayList<>();

    public IScheduleLoader scheduleLoader;
    public boolean loading;

    /**
     * Listener fed by gestureDetector in onTouchEvent. Its callbacks only move state and post
     * redraws; onDraw does the clamping and layout.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Each gesture starts with a fresh column-change count. snapToColumn also resets both
            // direction locks, so every gesture picks its axis anew.
            columnChangeCount = 0;
            snapToColumn(); // 对齐到最近的整数列位置
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Stops any running fling or snap so the new fling starts from the current origin.
            scroller.forceFinished(true);
            flingDirection = scrollDirection;
            switch (flingDirection) {
                case HORIZONTAL:
                    // Velocity is scaled by 3/4 to match the drag damping in onScroll. x is
                    // unbounded here because onDraw clamps it. The y lower bound is minus (content
                    // height minus view height). For example, 10 rows of 100, a header of 30 plus
                    // 2×32, a text height of 20 and a view height of 800 give -(1000 + 30 + 64 +
                    // 10 - 800) = -304.
                    scroller.fling((int) origin.x, (int) origin.y, (int) (velocityX * 3 / 4), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, (int) -(indexHeight * indexLabels.size() + columnHeaderTextHeight + columnHeaderTextPadding * 2 + indexTextHeight / 2 - getHeight()), 0);
                    int size = columnLabels.size();
                    //用户向左滑动会议室会进载更多
                    if (horizontalRightScrollListener != null && e1.getX() - e2.getX() > 100 && currentColumnIndex >= size - visibleColumns) {
                        // Only when the gesture has not changed columns since onDown. A drag that
                        // has just brought the last page into view does not also fire the
                        // listener.
                        if (columnChangeCount == 0) {
                            horizontalRightScrollListener.onHorizontalRightScrollListener();
                            // Cancels the fling just started, so origin stays where the finger
                            // left it, and returns before the redraw is posted.
                            scroller.abortAnimation();
                            return true;
                        }
                    }
                    //滑动到第一页的时候返回前一页
                    if (horizontalLeftScrollListener != null && e2.getX() > e1.getX() && origin.x >= 0) {
                        horizontalLeftScrollListener.onHorizontalLeftScrollListener();
                        scroller.abortAnimation();
                        return true;
                    }

                    break;
                case VERTICAL:
                    // Vertical fling with zero horizontal velocity, using the same y range as the
                    // horizontal case.
                    scroller.fling((int) origin.x, (int) origin.y, 0, (int) (velocityY * 3 / 4), Integer.MIN_VALUE, Integer.MAX_VALUE, (int) -(indexHeight * indexLabels.size() + columnHeaderTextHeight + columnHeaderTextPadding * 2 + indexTextHeight / 2 - getHeight()), 0);
                    // An upward swipe that begins at the bottom of the scroll range reports to
                    // scrollListener instead of flinging.
                    if (scrollListener != null && e2.getY() < e1.getY() && origin.y <= getHeight() - indexHeight * indexLabels.size() - columnHeaderTextHeight - columnHeaderTextPadding * 2) {
                        scrollListener.onScrollListener();
                        scroller.abortAnimation();
                        return true;
                    }
                    break;
                default:
                    break;
            }
            // Schedules the next frame, whose computeScroll pulls positions out of the scroller.
            ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The axis is decided once per gesture by the larger component of the first scroll
            // delta. A tie counts as vertical.
            if (scrollDirection == Direction.NONE) {//判断是横向还是竖向滚动
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    scrollDirection = Direction.HORIZONTAL;
                } else {
                    scrollDirection = Direction.VERTICAL;
                }
            }

            switch (scrollDirection) {          //不同的滚动方向
                case HORIZONTAL:
                    // distanceX is the previous x minus the current x, so it is subtracted and
                    // damped. A finger moving 40 px left gives distanceX = 40, and origin.x drops
                    // by 30.
                    origin.x -= distanceX * 3 / 4;
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
                case VERTICAL:
                    origin.y -= distanceY * 3 / 4;
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // Event taps count only in the body, to the right of both index columns and below the
            // header. Rectangles come from the last draw. The inequalities are strict, so a tap
            // exactly on a cell edge misses. The first matching rectangle wins.
            if (eventClickListener != null && eventRects != null && e.getX() > indexColumnWidth + indexWidth &&
                    e.getY() > columnHeaderTextHeight + columnHeaderTextPadding * 2) {
                for (ScheduleEventRect rect : eventRects) {
                    if (rect.rectF != null) {
                        if (e.getX() > rect.rectF.left && e.getX() < rect.rectF.right &&
                                e.getY() > rect.rectF.top && e.getY() < rect.rectF.bottom) {
                            eventClickListener.onEventClick(rect.key, rect.event);
                            playSoundEffect(SoundEffectConstants.CLICK);
                            return true;
                        }
                    }
                }
            }

            // The switcher is the top-left corner above the body and left of the columns. A tap
            // reaches this test only if no event cell claimed it.
            if (switcherClickListener != null &&
                    e.getX() < indexColumnWidth + indexWidth &&
                    e.getY() < columnHeaderTextHeight + columnHeaderTextPadding * 2) {
                switcherClickListener.onSwitcherClick();
            }

            // Returns the superclass result whether or not the switcher listener was called.
            return super.onSingleTapConfirmed(e);
        }

    };

    public boolean isLoading() {
        return loading;
    }

    /**
     * onDraw re-queries the loader on each frame, so invalidating is enough to show changed data.
     */
    public void notifyDataChanged() {
        invalidate();
    }

    public void setScheduleLoader(IScheduleLoader loader) {
        this.scheduleLoader = loader;
    }

    /**
     * NONE means no axis has been locked yet in the current gesture.
     */
    public enum Direction {
        NONE, HORIZONTAL, VERTICAL
    }

    /** 滑动监听*/
    public interface ScrollListener {
        void onScrollListener();
    }
    /** 右滑监听*/
    public interface HorizontalRightScrollListener {
        void onHorizontalRightScrollListener();
    }
    /** 左滑监听*/
    public interface HorizontalLeftScrollListener {
        void onHorizontalLeftScrollListener();
    }

    /**
     * Receives the generateKey key and the event of the tapped cell.
     */
    public interface EventClickListener {
        void onEventClick(String key, ScheduleEvent event);
    }

    /**
     * Called on a tap in the top-left switcher box.
     */
    public interface SwitcherClickListener {
        void onSwitcherClick();
    }

    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads styled attributes, then builds every paint once, so onDraw allocates no paints.
     * Several measured heights replace attribute values read just before them.
     */
    public ScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // Each field initializer serves as the default when the attribute is absent.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0);

        try {
            indexTextColor = typedArray.getColor(R.styleable.ScheduleView_indexTextColor, indexTextColor);
            indexBgColor = typedArray.getColor(R.styleable.ScheduleView_indexBgColor, indexBgColor);
            columnHeaderTextColor = typedArray.getColor(R.styleable.ScheduleView_columnHeaderTextColor, columnHeaderTextColor);
            columnHeaderBgColor = typedArray.getColor(R.styleable.ScheduleView_columnHeaderBgColor, columnHeaderBgColor);
            columnSectionIdleTextColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionIdleTextColor, columnSectionIdleTextColor);
            columnSectionIdleBgColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionIdleBgColor, columnSectionIdleBgColor);
            columnSectionActiveTextColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionActiveTextColor, columnSectionActiveTextColor);
            columnSectionActiveBgColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionActiveBgColor, columnSectionActiveBgColor);
            columnSectionDisableTextColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionDisableTextColor, columnSectionDisableTextColor);
            columnSectionDisableBgColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionDisableBgColor, columnSectionDisableBgColor);
            // The three conflict colors fall back to the idle colors, not to their own field
            // initializers.
            columnSectionConflictTextColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionConflictTextColor, columnSectionIdleTextColor);
            columnSectionConflictBgColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionConflictBgColor, columnSectionIdleBgColor);
            columnSectionConflictBorderColor = typedArray.getColor(R.styleable.ScheduleView_columnSectionConflictBorderColor, columnSectionIdleBgColor);
            dividerColor = typedArray.getColor(R.styleable.ScheduleView_dividerColor, dividerColor);
            contextTextColor = typedArray.getColor(R.styleable.ScheduleView_contextTextColor, contextTextColor);
            themeColor = typedArray.getColor(R.styleable.ScheduleView_themeColor, themeColor);
            indexTextSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_indexTextSize, indexTextSize);
            columnHeaderTextSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextSize, columnHeaderTextSize);
            columnSectionTextSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_columnSectionTextSize, columnSectionTextSize);
            contextTextSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_contextTextSize, contextTextSize);
            indexTextPadding = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_indexTextPadding, indexTextPadding);
            columnHeaderTextPadding = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextPadding, columnHeaderTextPadding);
            // Read as a dimension, so units such as dp are converted to pixels.
            indexHeight = typedArray.getDimensionPixelSize(R.styleable.ScheduleView_indexHeight, (int) indexHeight);
            // These five are read as plain floats, with no unit conversion. indexWidth and
            // maxSectionTextWidth are recomputed in onDraw anyway.
            indexWidth = typedArray.getFloat(R.styleable.ScheduleView_indexWidth, indexWidth);
            maxSectionTextWidth = typedArray.getFloat(R.styleable.ScheduleView_indexTextWidth, maxSectionTextWidth);
            indexTextHeight = typedArray.getFloat(R.styleable.ScheduleView_indexTextHeight, indexTextHeight);
            columnHeaderTextHeight = typedArray.getFloat(R.styleable.ScheduleView_columnHeaderTextHeight, columnHeaderTextHeight);
            columnSectionWidth = typedArray.getFloat(R.styleable.ScheduleView_columnSectionWidth, columnSectionWidth);
            // Read as raw integers and used directly as pixel stroke widths and offsets.
            rowDividerHeight = typedArray.getInteger(R.styleable.ScheduleView_rowDividerHeight, rowDividerHeight);
            columnDividerWidth = typedArray.getInteger(R.styleable.ScheduleView_columnDividerWidth, columnDividerWidth);

            visibleColumns = typedArray.getInteger(R.styleable.ScheduleView_visibleColumns, visibleColumns);
            topDividerEnable = typedArray.getBoolean(R.styleable.ScheduleView_topDividerEnable, topDividerEnable);
            bottomDividerEnable = typedArray.getBoolean(R.styleable.ScheduleView_bottomDividerEnable, bottomDividerEnable);

            // Copied after indexTextPadding is resolved, so it matches that attribute unless
            // setColumnSectionTextPadding changes it later.
            sectionTextPadding = indexTextPadding;

        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle();
        }

        // gestureListener is a field initializer, so it already exists when the constructor body
        // runs here.
        gestureDetector = new GestureDetectorCompat(this.context, gestureListener);

        scroller = new OverScroller(this.context);

        indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexPaint.setTextAlign(Paint.Align.RIGHT);
        indexPaint.setTextSize(indexTextSize);
        indexPaint.setColor(indexTextColor);
        indexPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        indexCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexCenterPaint.setTextAlign(Paint.Align.CENTER);
        indexCenterPaint.setTextSize(indexTextSize);
        indexCenterPaint.setColor(indexTextColor);
        indexCenterPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        // The first nine characters of the sample text are measured into the shared textBounds.
        // The resulting height replaces the indexTextHeight attribute and anchors text baselines
        // in rows and in the index column.
        indexTextHeight = textBounds.height();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        indexSubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexSubPaint.setTextAlign(Paint.Align.CENTER);
        // Sizes given with COMPLEX_UNIT_SP scale with the user's font size setting, unlike the
        // attribute-based sizes.
        indexSubPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        indexSubPaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_gray_dark));
        indexSubPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        indexSubPaintAlt = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexSubPaintAlt.setTextAlign(Paint.Align.CENTER);
        indexSubPaintAlt.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        indexSubPaintAlt.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_black_light));
        indexSubPaintAlt.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        headerTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerTitlePaint.setTextAlign(Paint.Align.RIGHT);
        headerTitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, displayMetrics));
        headerTitlePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_black_light));
        headerTitlePaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        headerSubtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerSubtitlePaint.setTextAlign(Paint.Align.RIGHT);
        headerSubtitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        headerSubtitlePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_gray_dark));
        headerSubtitlePaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        // 给传入的画笔设置颜色，并返回一个新画笔
        headerBgPaint = new Paint();
        columnHeaderPaint = PaintHelper.setColorAndCreate(headerBgPaint, indexBgColor, Paint.ANTI_ALIAS_FLAG);
        columnHeaderPaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderPaint.setTextSize(columnHeaderTextSize);

        columnHeaderAccentPaint = PaintHelper.setColorAndCreate(columnHeaderPaint, columnHeaderTextColor, Paint.ANTI_ALIAS_FLAG);
        columnHeaderAccentPaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderAccentPaint.setTextSize(columnHeaderTextSize);
        columnHeaderAccentPaint.setColor(columnHeaderAccentColor);
        // columnHeaderTextHeight becomes this measured height, overriding the attribute read
        // earlier.
        columnHeaderPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        columnHeaderTextHeight = textBounds.height();

        sectionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        sectionTextPaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_black_light));
        sectionTextPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        sectionSubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionSubPaint.setTextAlign(Paint.Align.CENTER);
        sectionSubPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, displayMetrics));
        sectionSubPaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_gray_dark));
        sectionSubPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        columnHeaderShortPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnHeaderShortPaint.setTextAlign(Paint.Align.CENTER);
        // Four pixels smaller than the normal column label. It draws labels wider than a column.
        columnHeaderShortPaint.setTextSize(columnHeaderTextSize - 4);
        columnHeaderShortPaint.setColor(columnHeaderTextColor);
        columnHeaderShortPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        // contextTextHeight comes from the short paint, so the baseline shift for shortened labels
        // is half the height difference between the two paints.
        contextTextHeight = textBounds.height();

        sectionBgPaint = new Paint();
        sectionIdlePaint = PaintHelper.setColorAndCreate(sectionBgPaint, columnHeaderBgColor, Paint.ANTI_ALIAS_FLAG);
        sectionIdlePaint.setTextAlign(Paint.Align.CENTER);
        sectionIdlePaint.setTextSize(columnSectionTextSize);

        sectionIdleBgPaint = PaintColorHelper.setColorAndCreate(sectionIdlePaint, columnSectionIdleTextColor);
        sectionIdleStrikePaint = PaintHelper.setColorAndCreate(sectionIdleBgPaint, columnSectionIdleBgColor, Paint.ANTI_ALIAS_FLAG);
        sectionIdleStrikePaint.setTextAlign(Paint.Align.CENTER);
        sectionIdleStrikePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, displayMetrics));
        sectionIdleStrikePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_gray_light));
        // Strike-through for the part after the underscore in IDLE cell text.
        sectionIdleStrikePaint.setStrikeThruText(true);

        sectionIdleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionIdleTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionIdleTextPaint.setTextSize(columnSectionTextSize);
        sectionIdleTextPaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_147));

        activeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activeTextPaint.setTextAlign(Paint.Align.CENTER);
        activeTextPaint.setTextSize(columnSectionTextSize);
        activeTextPaint.setColor(columnSectionActiveTextColor);
        activeTextPaint.setFakeBoldText(true);
        activeBgPaint = new Paint();
        lowerLightBgPaint = PaintColorHelper.setColorAndCreate(activeBgPaint, columnSectionActiveBgColor);
        // The color given to the helper call above is replaced here by a resource color.
        // lowerLightBgPaint fills ACTIVTE_LOWER_LIGHT cells.
        lowerLightBgPaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_137));

        disabledStrikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        disabledStrikePaint.setTextAlign(Paint.Align.CENTER);
        disabledStrikePaint.setTextSize(columnSectionTextSize);
        disabledStrikePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_062));
        disabledStrikePaint.setStrikeThruText(true);

        disabledTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        disabledTextPaint.setTextAlign(Paint.Align.CENTER);
        disabledTextPaint.setTextSize(columnSectionTextSize);
        disabledBgPaint = PaintColorHelper.setColorAndCreate(disabledTextPaint, columnSectionDisableTextColor);

        conflictTextPaint = PaintHelper.setColorAndCreate(disabledBgPaint, columnSectionDisableBgColor, Paint.ANTI_ALIAS_FLAG);
        conflictTextPaint.setTextAlign(Paint.Align.CENTER);
        conflictTextPaint.setTextSize(columnSectionTextSize);

        conflictBgPaint = PaintColorHelper.setColorAndCreate(conflictTextPaint, columnSectionConflictTextColor);
        conflictHighlightBgPaint = PaintColorHelper.setColorAndCreate(conflictBgPaint, columnSectionConflictBgColor);
        conflictBorderPaint = PaintColorHelper.setColorAndCreate(conflictHighlightBgPaint, columnSectionConflictHighlightColor);//预留代码，目前不使用
        conflictBorderPaint.setStyle(Paint.Style.STROKE);
        // Stroke width follows rowDividerHeight, read as a raw integer.
        conflictBorderPaint.setStrokeWidth(rowDividerHeight);
        conflictBorderPaint.setColor(columnSectionConflictBorderColor);

        contextTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contextTextPaint.setTextAlign(Paint.Align.CENTER);
        contextTextPaint.setTextSize(contextTextSize);
        contextTextPaint.setColor(contextTextColor);
        contextTextPaint.setFakeBoldText(true);

        activeTrianglePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        activeTrianglePaint.setTextAlign(Paint.Align.CENTER);
        activeTrianglePaint.setTextSize(contextTextSize);
        activeTrianglePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_099));
        activeTrianglePaint.setFakeBoldText(true);

        idleTrianglePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        idleTrianglePaint.setTextAlign(Paint.Align.CENTER);
        idleTrianglePaint.setTextSize(contextTextSize);
        idleTrianglePaint.setColor(ContextCompat.getColor(this.context, R.color.sdk_color_107));
        idleTrianglePaint.setFakeBoldText(true);

        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(columnDividerWidth);
        dividerPaint.setColor(dividerColor);

        loadingTextPaint = new TextPaint();
        loadingTextPaint.setAntiAlias(true);
        loadingTextPaint.setColor(Color.BLACK);
        loadingTextPaint.setTextSize(DensityUtils.dp2px(this.context, 18));
        loadingTextPaint.setTextAlign(Paint.Align.CENTER);

        headerShadowPaint = new Paint();
        headerShadowPaint.setStyle(Paint.Style.STROKE);
        headerShadowPaint.setStrokeWidth(columnDividerWidth);
        headerShadowPaint.setAntiAlias(true);
        headerShadowPaint.setColor(dividerColor);
        // Android's hardware pipeline does not render shadow layers on non-text drawing on many
        // versions, so the whole view is drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);//开启软件绘制支持
        headerShadowPaint.setShadowLayer(4.0f, 4.0f, 4.0f, 0X80000000);//生成阴影

        conflictOutlinePaint = new Paint();
        conflictOutlinePaint.setStyle(Paint.Style.STROKE);
        conflictOutlinePaint.setStrokeWidth(columnDividerWidth);
        conflictOutlinePaint.setColor(columnSectionConflictBorderColor);
    }

    /**
     * Returns a new closed triangle through the three points. onDraw calls this for each marker it
     * draws, so markers allocate a Path per cell per frame.
     */
    public final Path createTrianglePath(Point p1, Point p2, Point p3) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p1.x, p1.y);
        path.close();
        return path;
    }

    /**
     * Moves origin.x to the nearest whole column by starting a 50 ms scroll. With a pitch of 300
     * and x = -420, round(-1.4) = -1 and extra = -120, so the scroll ends at -300. With x = -480,
     * round(-1.6) = -2 and extra = 120, so it ends at -600.
     */
    public final void snapToColumn() {
        float columns = Math.round(origin.x / (columnSectionWidth + columnDividerWidth));
        // The cast truncates, so misalignments under one pixel are left alone.
        int extra = (int) (origin.x - (columnSectionWidth + columnDividerWidth) * columns);
        // When already aligned, no scroll starts, so a running fling is not cut short.
        if (extra != 0) {
            scroller.forceFinished(true);
            scroller.startScroll((int) origin.x, (int) origin.y, -(extra), 0, 50);//回滑到整数列位置
            ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
        }

        scrollDirection = Direction.NONE;
        // Clearing flingDirection ensures that computeScroll, on seeing this snap scroll finish,
        // does not snap again.
        flingDirection = Direction.NONE;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The branch runs after the scroller has finished.
        if (scroller.isFinished()) {//滚轮无惯性滚动
            // A non-NONE flingDirection means the finished animation was a fling. Snapping resets
            // it, so this runs once per fling.
            if (flingDirection != Direction.NONE) {// 有过惯性滑动
                snapToColumn();// 滑动结束后贴到最近的整数列
            }
        } else {
            // origin takes the scroller's position on each frame. onDraw then clamps it, so the
            // picture stays in range even while the scroller runs past the ends.
            if (scroller.computeScrollOffset()) {//滚轮惯性滚动
                origin.y = scroller.getCurrY();
                origin.x = scroller.getCurrX();
                ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must run first: its onFling sets flingDirection, which the ACTION_UP check
        // below reads.
        boolean val = gestureDetector.onTouchEvent(event);

        // When a finger lifts without a fling, a horizontal drag is
        // snapped to a column and both locks are reset. After a fling, snapping is instead done in
        // computeScroll once the scroller stops.
        if (MotionEvent.ACTION_UP == event.getAction() && flingDirection == Direction.NONE) {
            if (scrollDirection == Direction.HORIZONTAL) {
                snapToColumn();
            }
            scrollDirection = flingDirection = Direction.NONE;
        }
        return val;
    }

    /**
     * Order matters. The body cells go down first, the header row over them, then the index
     * columns, the switcher box, the dividers and the conflict outlines. Each later layer covers
     * parts of the cells scrolled under it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // All five loader calls run on every frame, including every animation frame of a scroll or
        // fling.
        indexHeaders = scheduleLoader.onIndexHeadLoader();
        indexLabels = scheduleLoader.onIndexLoader();
        columnLabels = scheduleLoader.onColumnLoader();
        eventsByKey = scheduleLoader.onOriginLoader();
        contextDisplay = scheduleLoader.onContextDisplayLoader();

        /**计算各列宽度并限制滚动范围*/
        if (indexLabels != null && indexLabels.size() != 0 && columnLabels != null && columnLabels.size() != 0 && eventsByKey != null && eventsByKey.size() != 0) {

            // Automatic count: 1 to 3 columns are all shown. Beyond that an even count shows 2 and
            // an odd count shows 3, so 4 gives 2, 5 gives 3 and 9 gives 3. The result is stored,
            // so it holds until setScheduleType(AUTO) resets it to 0.
            if (visibleColumns == 0) {
                int columnSizeValue = columnLabels.size();
                switch (columnSizeValue) {
                    case 1:
                        visibleColumns = 1;
                        break;
                    case 2:
                        visibleColumns = 2;
                        break;
                    case 3:
                        visibleColumns = 3;
                        break;
                    default:
                        if (columnSizeValue % 2 == 0) {//双数
                            visibleColumns = 2;
                        } else if (columnSizeValue % 3 == 0) {//多除以三
                            visibleColumns = 3;
                        } else {
                            visibleColumns = 3;
                        }
                        break;
                }
            }

            // maxIndexTextWidth is never reset, so it only grows across draws. A two-line header
            // is measured line by line with the title and subtitle paints.
            int size = indexHeaders.size();
            for (int i = 0; i < size; i++) {
                IndexHeader indexHeader = indexHeaders.get(i);
                String text = indexHeader == null ? null : indexHeader.getHeader();
                if (TextUtils.isEmpty(text)) {
                    continue;
                }

                if (text.contains("\n")) {
                    String[] titleStrings = text.split("\n");
                    maxIndexTextWidth = Math.max(maxIndexTextWidth, Math.max(headerTitlePaint.measureText(titleStrings[0]), headerSubtitlePaint.measureText(titleStrings[1])));
                } else {
                    maxIndexTextWidth = Math.max(maxIndexTextWidth, indexPaint.measureText(text));
                }
            }
            // The same widest-text search over the row labels feeds maxSectionTextWidth, which
            // also only grows.
            int indexLabelSize = indexLabels.size();
            for (int i = 0; i < indexLabelSize; i++) {
                String text = indexLabels.get(i);
                if (text.contains("\n")) {
                    String[] titleStrings = text.split("\n");
                    maxSectionTextWidth = Math.max(maxSectionTextWidth, Math.max(sectionTextPaint.measureText(titleStrings[0]), headerTitlePaint.measureText(titleStrings[1])));
                } else {
                    maxSectionTextWidth = Math.max(maxSectionTextWidth, indexCenterPaint.measureText(indexLabels.get(i)));
                }
            }

            // A zero width removes the left header column entirely when no header has text. Text
            // 100 px wide with padding 32 gives 164.
            indexColumnWidth = (maxIndexTextWidth != 0) ? maxIndexTextWidth + indexTextPadding * 2 : 0;
            // indexWidth is recomputed here whenever there is data, replacing any attribute or
            // setIndexWidth value.
            indexWidth = maxSectionTextWidth + indexTextPadding * 2;// 时间栏的宽度
            // Width 1080, indexColumnWidth 164, indexWidth 200, divider 1 and 2 visible columns
            // give (1080 - 164 - 200 - 2) / 2 = 357 per column.
            columnSectionWidth = (getWidth() - indexColumnWidth - indexWidth - columnDividerWidth * visibleColumns) / visibleColumns;//会议室的宽度

            // The lower bound is view height minus content height. The check against 0 comes
            // second, so content shorter than the view ends up top-aligned at 0 instead of pushed
            // down.
            if (origin.y < getHeight() - indexHeight * indexLabels.size() - columnHeaderTextHeight - columnHeaderTextPadding * 2) {
                origin.y = getHeight() - indexHeight * indexLabels.size() - columnHeaderTextHeight - columnHeaderTextPadding * 2;
            }
            if (origin.y > 0) {
                origin.y = 0;
            }
            // The same two-step clamp for x. If all columns fit, the lower bound is positive and
            // the next check sets origin.x to 0.
            if (origin.x < getWidth() - columnSectionWidth * columnLabels.size() - columnLabels.size() * columnDividerWidth - indexColumnWidth - indexWidth) {
                origin.x = getWidth() - columnSectionWidth * columnLabels.size() - columnLabels.size() * columnDividerWidth - indexColumnWidth - indexWidth;
            }
            if (origin.x > 0) {
                origin.x = 0;
            }
        }

        // Cleared even when there is no data, so taps cannot hit rectangles from an earlier frame.
        if (eventRects != null) {
            eventRects.clear();
        }

        /**绘制section*/
        if (indexLabels != null && indexLabels.size() != 0 && columnLabels != null && columnLabels.size() != 0 && eventsByKey != null && eventsByKey.size() != 0) {
            // With origin.x = -420 and pitch 300, ceil(-1.4) = -1, so the first column drawn is
            // index 1. Column 0 spans -420 to -120 and is fully hidden.
            int firstColumnIndex = (int) -Math.ceil(origin.x / (columnSectionWidth + columnDividerWidth));// 第一列的index(origin.x世界坐标系下的x轴)会负数
            // Counts boundary crossings since onDown, for the right-scroll rule in onFling.
            if (currentColumnIndex != firstColumnIndex) {

                columnChangeCount++;
            }
            currentColumnIndex = firstColumnIndex;

            // Continuing the example with both index columns 364 wide: -420 + 300 + 364 = 244.
            // Column 1 starts 120 px under the index columns, which are painted over it later.
            float firstColumnOffset = origin.x + (columnSectionWidth + columnDividerWidth) * firstColumnIndex + indexColumnWidth + indexWidth;// 第一列的偏移位置

            if (eventRects != null) {//ScheduleEvent的包含一个矩形区域信息
                eventRects.clear();
            }
            //绘制填充背景
            if (loading) {
                // While loading, only this text replaces the cells and the header is skipped.
                // eventRects stays empty, so taps do nothing.
                final String loadingTip = getContext().getString(R.string.oa_meeting_loading_tip);
                canvas.drawText(loadingTip, (getWidth() / 2f) + columnSectionWidth / 2, getHeight() / 2f, loadingTextPaint);
            } else {

                // A view scrolled partway through a column shows a sliver at each end, hence one
                // more than visibleColumns.
                int columnNumbers = (visibleColumns + 1);//展示区域最多能展示的会议室个数
                // Rows that fit under the header, plus one partial row. Height 800, header 94 and
                // row 100 give 7 + 1 = 8.
                int rowNumbers = (int) ((getHeight() - columnHeaderTextHeight - columnHeaderTextPadding * 2) / (indexHeight)) + 1;//展示区域最多能展示的行数
                float[] horizontalLinePoints = new float[rowNumbers * columnNumbers * 4];//画横线的x,y坐标值
                float[] verticalLinePoints = new float[(rowNumbers * columnNumbers + visibleColumns + 1) * 4];//画竖线的x,y坐标值（在横线条数的基础上添加visibleColumns+1条）
                conflictRects.clear();//记录占用时间段的位置

                // Running left edge of the current column, advanced by one pitch at the end of
                // each column pass.
                float columnPrevActiveLeft = firstColumnOffset;
                for (int columnIndex = firstColumnIndex; columnIndex <= firstColumnIndex + visibleColumns; columnIndex++) {
                    // A column whose left edge lies more than a column width left of the view's
                    // left edge has its cells pinned at x = 0.
                    float columnLeft = columnPrevActiveLeft < -columnSectionWidth ? 0 : columnPrevActiveLeft;//当前列的offset

                    int rowIndexSize = indexLabels.size();

                    for (int rowIndex = 0; rowIndex < rowIndexSize; rowIndex++) {//每天的时间
                        // Row tops move with origin.y. Rows above the view top are still drawn,
                        // and the canvas clips them.
                        float rowOffset = columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * rowIndex;

                        // Rows starting at or below the view bottom are skipped.
                        if (rowOffset < getHeight()) {

                            // A column index past the last column, such as the trailing partial
                            // column, finds no event and falls to the empty-cell branch.
                            final String key = ScheduleUtils.generateKey(rowIndex, columnIndex);
                            ScheduleEvent event = eventsByKey.get(key);//获取当前会议室id下的时间段信息
                            if (event != null) {
                                // The stored rectangle is the full unclipped cell, even where the
                                // header or index columns cover it. onSingleTapConfirmed limits
                                // hits to the body area.
                                eventRects.add(new ScheduleEventRect(key, event, new RectF(
                                        columnLeft,
                                        rowOffset,
                                        columnLeft + columnSectionWidth,
                                        rowOffset + indexHeight
                                )));


                                /**绘制cell*/
                                switch (event.status) {
                                    // IDLE text without an underscore is one centered string. With
                                    // an underscore, the first part is centered and the second
                                    // part is drawn struck through to its right.
                                    case IDLE:
                                        //绘制背景色
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, sectionIdleBgPaint);

                                        //绘制
                                        if (!event.display.contains("_")) {
                                            canvas.drawText(event.display,
                                                    columnLeft + columnSectionWidth / 2,
                                                    rowOffset + indexTextHeight + sectionTextPadding,
                                                    sectionIdlePaint);
                                        } else {
                                            String[] temp = event.display.split("_");
                                            // The first part's width is measured with the strike
                                            // paint, even though the first part is drawn with
                                            // another paint. This width only offsets the second
                                            // part.
                                            float textLength = sectionIdleStrikePaint.measureText(temp[0]);
                                            // A first part equal to the literal 免费 uses
                                            // sectionIdlePaint. Any other uses
                                            // sectionIdleTextPaint.
                                            if ("免费".equals(temp[0])) {
                                                canvas.drawText(temp[0],
                                                        columnLeft + columnSectionWidth / 2,
                                                        rowOffset + indexTextHeight + sectionTextPadding,
                                                        sectionIdlePaint);
                                            } else {
                                                canvas.drawText(temp[0],
                                                        columnLeft + columnSectionWidth / 2,
                                                        rowOffset + indexTextHeight + sectionTextPadding,
                                                        sectionIdleTextPaint);
                                            }
                                            // COMPLEX_UNIT_PX returns 30 unchanged, so the gap is
                                            // a raw 30 px. A centre of 200 and a first-part width
                                            // of 40 put the second part at 270.
                                            canvas.drawText(temp[1],
                                                    columnLeft + columnSectionWidth / 2 + textLength + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 30, getResources().getDisplayMetrics()),
                                                    rowOffset + indexTextHeight + sectionTextPadding,
                                                    sectionIdleStrikePaint);
                                        }
                                        break;
                                    // Conflict cells get a background and centered text. When
                                    // outlines are enabled, they also record a rectangle for the
                                    // outline pass at the end.
                                    case CONFLICT:
                                        //绘制背景色
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, conflictBgPaint);
                                        //绘制
                                        canvas.drawText(event.display,
                                                columnLeft + columnSectionWidth / 2,
                                                rowOffset + indexTextHeight + sectionTextPadding,
                                                conflictTextPaint);
                                        if (dividerColor != columnSectionConflictBorderColor) {
                                            // The rectangle extends rowDividerHeight past the
                                            // cell's right edge. For the last row, its bottom is
                                            // pulled up by rowDividerHeight.
                                            conflictRects.add(new RectF(
                                                    columnLeft,
                                                    columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * rowIndex,
                                                    columnLeft + columnSectionWidth + rowDividerHeight,
                                                    columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * (rowIndex + 1) - (rowIndex == rowIndexSize - 1 ? rowDividerHeight : 0)
                                            ));
                                        }
                                        break;
                                    // Same as CONFLICT except for the highlight background paint.
                                    case CONFLICT_HIGHLIGHT:
                                        //绘制背景色
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, conflictHighlightBgPaint);
                                        //绘制
                                        canvas.drawText(event.display,
                                                columnLeft + columnSectionWidth / 2,
                                                rowOffset + indexTextHeight + sectionTextPadding,
                                                conflictTextPaint);
                                        if (dividerColor != columnSectionConflictBorderColor) {
                                            conflictRects.add(new RectF(
                                                    columnLeft,
                                                    columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * rowIndex,
                                                    columnLeft + columnSectionWidth + rowDividerHeight,
                                                    columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * (rowIndex + 1) - (rowIndex == rowIndexSize - 1 ? rowDividerHeight : 0)
                                            ));
                                        }
                                        break;
                                    // ACTIVE text is centered vertically in the row, unlike the
                                    // top-aligned statuses. Only the part before any underscore is
                                    // shown.
                                    case ACTIVE:
                                        //绘制背景色
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, activeBgPaint);

                                        //绘制
                                        if (!event.display.contains("_")) {
                                            canvas.drawText(event.display,
                                                    columnLeft + columnSectionWidth / 2,
                                                    rowOffset + indexHeight / 2 + indexTextHeight / 2,
                                                    activeTextPaint);
                                        } else {
                                            String[] temp = event.display.split("_");

                                            canvas.drawText(temp[0],
                                                    columnLeft + columnSectionWidth / 2,
                                                    rowOffset + indexHeight / 2 + indexTextHeight / 2,
                                                    activeTextPaint);
                                        }
                                        break;
                                    // Filled with lowerLightBgPaint only. No text and no rectangle
                                    // for outlines.
                                    case ACTIVTE_LOWER_LIGHT:
                                        //绘制背景色,没字
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, lowerLightBgPaint);
                                        break;
                                    // Disabled cells use the same paints as empty cells when
                                    // emptyDisplay is set.
                                    case DISABLE:
                                        //绘制背景色
                                        canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, disabledBgPaint);

                                        //绘制
                                        canvas.drawText(event.display,
                                                columnLeft + columnSectionWidth / 2,
                                                rowOffset + indexTextHeight + sectionTextPadding,
                                                disabledTextPaint);
                                        break;
                                    default:
                                        break;
                                }

                                //绘制三角形
                                if (event.status != ScheduleEvent.Status.DISABLE && event.status != ScheduleEvent.Status.IDLE) {
                                    // Corner markers for ACTIVE, ACTIVTE_LOWER_LIGHT, CONFLICT and
                                    // CONFLICT_HIGHLIGHT cells. A run of compatible, same-cate
                                    // cells down a column gets a top-left marker on its first cell
                                    // and a bottom-right marker on its last. A lone cell gets
                                    // both, and middle cells get none.
                                    int x1 = (int) columnLeft;
                                    int y1 = (int) rowOffset;
                                    int x2 = (int) (x1 + columnSectionWidth);
                                    int y2 = (int) (rowOffset + indexHeight);

                                    // `left` is keyed by the previous row and `right` by the next
                                    // row in the same column.
                                    String left = ScheduleUtils.generateKey(rowIndex - 1, columnIndex);
                                    String right = ScheduleUtils.generateKey(rowIndex + 1, columnIndex);

                                    ScheduleEvent leftEvent = eventsByKey.get(left);
                                    ScheduleEvent rightEvent = eventsByKey.get(right);

                                    if (rightEvent != null && rightEvent.status != null && isStatusCompatible(event.status, rightEvent.status) &&
                                            leftEvent != null && leftEvent.status != null && isStatusCompatible(event.status, leftEvent.status)) {
                                        // Both neighbours match, so this is a middle cell of a run
                                        // and no marker is drawn. continue ends this row's pass.
                                        if (rightEvent.cate.equals(event.cate) && leftEvent.cate.equals(event.cate)) {
                                            continue;
                                        }
                                    }
                                    // Only the previous row matches, so this is the last cell of a
                                    // run and gets just the bottom-right marker.
                                    if (leftEvent != null && leftEvent.status != null && isStatusCompatible(event.status, leftEvent.status)) {
                                        if (leftEvent.cate.equals(event.cate)) {
                                            x2 -= 4;
                                            y2 -= 4;
                                            // For a cell with a bottom-right corner of (400,300),
                                            // the 4 px inset gives points (396,296), (396,272) and
                                            // (372,296): a 24 px right triangle.
                                            Path trianglePath = createTrianglePath(new Point(x2, y2), new Point(x2, y2 - 24), new Point(x2 - 24, y2));
                                            // Active-family statuses use activeTrianglePaint.
                                            // Conflict statuses use idleTrianglePaint.
                                            canvas.drawPath(trianglePath, isStatusCompatible(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                                            continue;
                                        }
                                    }
                                    // Only the next row matches, so this is the first cell of a
                                    // run and gets just the top-left marker.
                                    if (rightEvent != null && rightEvent.status != null && isStatusCompatible(event.status, rightEvent.status)) {
                                        if (rightEvent.cate.equals(event.cate)) {
                                            x1 += 4;
                                            y1 += 4;
                                            Path trianglePath = createTrianglePath(new Point(x1, y1), new Point(x1, y1 + 24), new Point(x1 + 24, y1));
                                            canvas.drawPath(trianglePath, isStatusCompatible(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                                            continue;
                                        }
                                    }

                                    // No neighbour continues the run, so the cell gets both
                                    // markers.
                                    x1 += 4;
                                    y1 += 4;
                                    Path trianglePath0 = createTrianglePath(new Point(x1, y1), new Point(x1, y1 + 24), new Point(x1 + 24, y1));
                                    canvas.drawPath(trianglePath0, isStatusCompatible(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);

                                    x2 -= 4;
                                    y2 -= 4;
                                    Path trianglePath1 = createTrianglePath(new Point(x2, y2), new Point(x2, y2 - 24), new Point(x2 - 24, y2));
                                    canvas.drawPath(trianglePath1, isStatusCompatible(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                                }
                            } else {
                                //绘制无数据的填充背景色
                                if (!TextUtils.isEmpty(emptyDisplay)) {
                                    //绘制背景色
                                    canvas.drawRect(columnLeft, rowOffset, columnLeft + columnSectionWidth, rowOffset + indexHeight, disabledBgPaint);
                                    //绘制
                                    canvas.drawText(emptyDisplay,
                                            columnLeft + columnSectionWidth / 2,
                                            rowOffset + indexTextHeight + sectionTextPadding,
                                            disabledTextPaint);
                                }

                            }
                        }
                    }

                    //计算横线point
                    float horizontalStartX = Math.max(columnPrevActiveLeft, indexColumnWidth + indexWidth);
                    // Both indexes restart for each column, and this column's segments are written
                    // from the start of the shared arrays.
                    int horizontalIndex = 0;
                    int verticalIndex = 0;
                    int rowCount = indexLabels.size();
                    // Walks every row for this column's row dividers and left-edge segments.
                    for (int i = 0; i < rowCount; i++) {
                        float columnStartY = columnHeaderTextHeight + columnHeaderTextPadding * 2;
                        float horizontalPointYValue = columnStartY + origin.y + indexHeight * i;//row line
                        // Row 0 is skipped because its top sits on the header's bottom edge. Lines
                        // must lie between the header bottom, less a divider, and the view bottom.
                        if (i > 0 && horizontalPointYValue > columnStartY - rowDividerHeight && horizontalPointYValue < getHeight()) {//每格的对齐线
                            float columnEndX = columnPrevActiveLeft + columnSectionWidth;
                            // No row line is drawn when the column's right edge is at or left of
                            // the body's left edge.
                            if (columnEndX - horizontalStartX > 0) {
                                horizontalLinePoints[horizontalIndex * 4 + 0] = horizontalStartX;//startx
                                horizontalLinePoints[horizontalIndex * 4 + 1] = horizontalPointYValue;//starty
                                horizontalLinePoints[horizontalIndex * 4 + 2] = columnEndX;//endx
                                horizontalLinePoints[horizontalIndex * 4 + 3] = horizontalPointYValue;//endy
                                horizontalIndex++;
                            }
                        }
                        //计算竖线points
                        if (horizontalPointYValue > columnHeaderTextHeight + columnHeaderTextPadding * 2 - rowDividerHeight - indexHeight && horizontalPointYValue < getHeight()) {
                            verticalLinePoints[verticalIndex * 4 + 0] = columnPrevActiveLeft;
                            verticalLinePoints[verticalIndex * 4 + 1] = horizontalPointYValue;
                            verticalLinePoints[verticalIndex * 4 + 2] = columnPrevActiveLeft;
                            verticalLinePoints[verticalIndex * 4 + 3] = horizontalPointYValue + indexHeight;
                            verticalIndex++;
                        }
                    }
                    // Lines are drawn once per column pass, not once per frame.
                    canvas.drawLines(horizontalLinePoints, dividerPaint);//绘制横向分隔线
                    canvas.drawLines(verticalLinePoints, dividerPaint);//绘制纵向分隔线
                    // Moves to the next column's left edge.
                    columnPrevActiveLeft += columnSectionWidth + columnDividerWidth;
                }
            }


            /**绘制header*/
            if (!loading) {

                // Header labels are drawn over the cells just painted, so scrolled cells disappear
                // under the header row.
                int labelCount = columnLabels.size();

                // Skipped when the first visible index plus visibleColumns is not positive.
                if (labelCount != 0 && firstColumnIndex + visibleColumns > 0) {
                    // One top divider for each column drawn below, visibleColumns + 1 in all.
                    float[] topDivider = new float[(visibleColumns + 1) * 4];
                    int topDividerIndex = 0;
                    // 一格一格渲染
                    for (int columnIndex = firstColumnIndex; columnIndex <= firstColumnIndex + visibleColumns; columnIndex++) {
                        // Fills this column's header cell before its label is drawn.
                        canvas.drawRect(firstColumnOffset, 0, firstColumnOffset + columnSectionWidth, columnHeaderTextHeight + columnHeaderTextPadding * 2, sectionBgPaint);
                        // The modulo wraps the labels, so with 5 labels the trailing column index
                        // 5 shows label 0 again.
                        String label = columnLabels.get(columnIndex % labelCount);
                        float columnHeaderWidth = columnHeaderPaint.measureText(label);
                        // A label that fits is drawn whole. A two-line label goes on two
                        // baselines, the second a raw 20 px below the normal baseline.
                        if (columnHeaderWidth <= columnSectionWidth) {
                            if (label.contains("\n")) {
                                String[] titleStrings = label.split("\n");
                                canvas.drawText(titleStrings[0],
                                        firstColumnOffset + columnSectionWidth / 2,
                                        columnHeaderTextHeight / 2 + columnHeaderTextPadding,
                                        sectionTextPaint);
                                canvas.drawText(titleStrings[1],
                                        firstColumnOffset + columnSectionWidth / 2,
                                        columnHeaderTextHeight + columnHeaderTextPadding + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()),
                                        sectionSubPaint);
                            } else {
                                canvas.drawText(label,
                                        firstColumnOffset + columnSectionWidth / 2,
                                        columnHeaderTextHeight + columnHeaderTextPadding,
                                        columnHeaderPaint);
                            }
                        } else {
                            // A label wider than the column is drawn with columnHeaderShortPaint,
                            // using the text ScheduleUtils.dynamicTextByWidth returns for this
                            // column width and paint.
                            String text = ScheduleUtils.dynamicTextByWidth(label, columnSectionWidth, columnHeaderShortPaint);
                            canvas.drawText(text,
                                    firstColumnOffset + columnSectionWidth / 2,
                                    columnHeaderTextHeight + columnHeaderTextPadding - (columnHeaderTextHeight - contextTextHeight) / 2,
                                    columnHeaderShortPaint);
                        }
                        //每一格的上边分隔线
                        topDivider[topDividerIndex * 4 + 0] = firstColumnOffset;
                        // A vertical divider at each header cell's left edge, spanning the header
                        // height.
                        topDivider[topDividerIndex * 4 + 1] = 0;
                        topDivider[topDividerIndex * 4 + 2] = firstColumnOffset;
                        topDivider[topDividerIndex * 4 + 3] = columnHeaderTextHeight + columnHeaderTextPadding * 2;
                        topDividerIndex++;

                        // firstColumnOffset is reused as the running left edge, so after the loop
                        // it no longer holds the first column's position.
                        firstColumnOffset += columnSectionWidth + columnDividerWidth;
                    }
                    canvas.drawLines(topDivider, dividerPaint);

                    //阴影左侧偏移量范围控制
                    float shadowX0 = indexColumnWidth + indexWidth;
                    float shadowY0 = columnHeaderTextHeight + columnHeaderTextPadding * 2;
                    float shadowX1 = getWidth();
                    float shadowY1 = columnHeaderTextHeight + columnHeaderTextPadding * 2;

                    canvas.drawLine(shadowX0, shadowY0, shadowX1, shadowY1, headerShadowPaint);

                }
            }
        }

        /**绘制时间轴*/
        drawIndexColumn(canvas);

        /**绘制左侧切换*/
        if (indexLabels != null && indexLabels.size() != 0 && columnLabels != null && columnLabels.size() != 0 && eventsByKey != null && eventsByKey.size() != 0) {

            // An underscore anywhere in contextDisplay switches the switcher to the index-column
            // width. Otherwise it spans the screen width, and underscores are stripped before
            // drawing. A null contextDisplay spans the screen width.
            boolean isMonthFormat = !TextUtils.isEmpty(contextDisplay) && contextDisplay.contains("_");

            // The width is cast to int only in the month format. The other case uses the display
            // width, not the view width.
            float width = isMonthFormat ? (int) (indexColumnWidth + indexWidth) : getResources().getDisplayMetrics().widthPixels;
            if (!TextUtils.isEmpty(contextDisplay)) {
                // The stripped text is stored back in contextDisplay, and the loader replaces it
                // again on the next frame.
                contextDisplay = contextDisplay.replace("_", "");
                // The box hides whatever header cells and labels lie under it.
                canvas.drawRect(0, 0, width, columnHeaderTextHeight + columnHeaderTextPadding * 2, sectionBgPaint);
                canvas.drawText(contextDisplay,
                        width / 2,
                        columnHeaderTextHeight + columnHeaderTextPadding,
                        contextTextPaint);

                // Shadowed line under the switcher box, matching the one under the column headers.
                canvas.drawLines(new float[]{
                        0, columnHeaderTextHeight + columnHeaderTextPadding * 2, width, columnHeaderTextHeight + columnHeaderTextPadding * 2
                }, headerShadowPaint);

                // Vertical divider at the box's right edge, running the full view height.
                canvas.drawLines(new float[]{
                        width, 0,
                        width, getHeight()
                }, dividerPaint);

                // The marker starts 2 dp right of the text's right end. Text 100 px wide in a 364
                // px box puts it at 50 + 2 dp + 182.
                int positionX = (int) (contextTextPaint.measureText(contextDisplay) * 0.5 + DensityUtils.dp2px(context, 2));
                positionX += (int) width / 2;
                // Centre of the header height, raised 5 px.
                int positionY = (int) (columnHeaderTextHeight + columnHeaderTextPadding * 2) / 2 - 5;
                Point point1 = new Point(positionX, positionY);
                Point point2 = new Point(positionX + 30, positionY);
                // The three points form a downward triangle 30 px wide and 15 px tall, filled with
                // the context text paint.
                Point point3 = new Point(positionX + 15, positionY + 15);

                canvas.drawPath(createTrianglePath(point1, point2, point3), contextTextPaint);
            } else {
                // With no context text the header row collapses to zero height, for the rest of
                // this frame and for later frames. Outside the constructor, only this branch
                // assigns these fields.
                columnHeaderTextHeight = 0;
                columnHeaderTextPadding = 0;
            }
        }

        /**绘制分隔线topDividerEnable上分隔,bottomDividerEnable下分隔*/
        if (indexLabels != null && indexLabels.size() != 0 && columnLabels != null && columnLabels.size() != 0 && eventsByKey != null && eventsByKey.size() != 0) {
            // Full-width lines at the top and bottom edges, each switchable by its flag.
            if (topDividerEnable) {
                canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
            }
            if (bottomDividerEnable) {
                canvas.drawLine(0, getHeight() - rowDividerHeight, getWidth(), getHeight() - rowDividerHeight, dividerPaint);
            }
        }

        /**绘制冲突部分（强调勾边部分）*/
        if (indexLabels != null && indexLabels.size() != 0 && columnLabels != null && columnLabels.size() != 0 && eventsByKey != null && eventsByKey.size() != 0) {
            // Outlines are drawn last, over cells and index columns, and clipped by hand to the
            // body area.
            if (conflictRects != null && conflictRects.size() != 0) {
                for (RectF rf : conflictRects) {
                    if (rf == null) {
                        continue;
                    }
                    // Skips rectangles lying wholly behind the index columns or wholly above the
                    // header bottom.
                    if (rf.right <= indexColumnWidth + indexWidth) {
                        continue;
                    }
                    if (rf.bottom < columnHeaderTextHeight + columnHeaderTextPadding * 2) {
                        continue;
                    }
                    // Clips the left and top edges to the body's left edge and the header's
                    // bottom.
                    float left = Math.max(rf.left, indexColumnWidth + indexWidth);
                    float top = Math.max(rf.top, columnHeaderTextHeight + columnHeaderTextPadding * 2);
                    float right = rf.right;
                    float bottom = rf.bottom;
                    // An edge is drawn only when the rectangle is not cut at that side. ceil and
                    // floor absorb fractional positions at the boundary. The bottom edge is always
                    // drawn.
                    if (Math.ceil(rf.left) >= indexColumnWidth + indexWidth) {
                        canvas.drawLine(left, bottom, left, top, conflictOutlinePaint);
                    }
                    if (rf.top >= columnHeaderTextHeight + columnHeaderTextPadding * 2) {
                        canvas.drawLine(left, top, right, top, conflictOutlinePaint);
                    }
                    if (Math.floor(rf.right) > indexColumnWidth + indexWidth) {
                        canvas.drawLine(right, top, right, bottom, conflictOutlinePaint);
                    }
                    canvas.drawLine(right, bottom, left, bottom, conflictOutlinePaint);
                }
            }
        }
    }

    /**
     * True for equal statuses, or when both are in {ACTIVE, ACTIVTE_LOWER_LIGHT}. ACTIVE with
     * ACTIVTE_LOWER_LIGHT gives true, and CONFLICT with CONFLICT_HIGHLIGHT gives false. When the
     * two differ, anotherEventStatus must not be null.
     */
    public final boolean isStatusCompatible(ScheduleEvent.Status eventStatus, ScheduleEvent.Status anotherEventStatus) {
        if (anotherEventStatus == eventStatus) {
            return true;
        }
        if ((anotherEventStatus.equals(ScheduleEvent.Status.ACTIVE) || anotherEventStatus.equals(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT)) && (eventStatus.equals(ScheduleEvent.Status.ACTIVE) || eventStatus.equals(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT))) {
            return true;
        }
        return false;
    }

    /**
     * Paints the left header column and the row-label column over the body, so cells scrolled left
     * of the grid are hidden.
     */
    public final void drawIndexColumn(Canvas canvas) {
        if (indexLabels == null || indexLabels.size() == 0 || columnLabels == null || columnLabels.size() == 0 || eventsByKey == null || eventsByKey.size() == 0) {
            return;
        }

        // The background fill from the header bottom down is what covers cells scrolled under the
        // left column.
        canvas.drawRect(0, columnHeaderTextHeight + columnHeaderTextPadding * 2, 0 + indexColumnWidth, getHeight(), headerBgPaint);

        // Running count of rows covered by earlier headers. Headers that are null or have zero
        // rows do not advance it. Counts of 3 and 2 put the second header at row 3.
        int rowLineIndex = 0;
        int size = indexHeaders.size();
        for (int i = 0; i < size; i++) {
            IndexHeader indexHeader = indexHeaders.get(i);
            if (indexHeader != null && indexHeader.getRowCount() > 0) {
                int rowCount = indexHeader.getRowCount();
                float lineOffset = columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + (indexHeight * rowLineIndex);
                // Centres the header on its rows. lineOffset 94, row height 100, 3 rows and text
                // height 20 give 94 + 150 - 10 = 234.
                float timeY = lineOffset + indexHeight * indexHeader.getRowCount() / 2f - indexTextHeight / 2;
                if (timeY < getHeight()) {
                    String time = indexHeader.getHeader();
                    if (!TextUtils.isEmpty(time)) {
                        if (time.contains("\n")) {
                            String[] headers = time.split("\n");
                            // Both lines are right-aligned to maxIndexTextWidth plus padding. The
                            // title moves left by half the width difference of the two lines, and
                            // the subtitle sits 12 sp lower.
                            canvas.drawText(headers[0], 0 + maxIndexTextWidth + indexTextPadding - Math.abs(headerTitlePaint.measureText(headers[0]) / 2 - headerSubtitlePaint.measureText(headers[1]) / 2), timeY + indexTextHeight / 2, headerTitlePaint);
                            canvas.drawText(headers[1], 0 + maxIndexTextWidth + indexTextPadding, timeY + indexTextHeight / 2 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), headerSubtitlePaint);
                        } else {
                            // Centered paint at half the widest width plus padding, which is the
                            // column's middle. 100 / 2 + 32 = 82 in a 164 px column.
                            canvas.drawText(time, 0 + maxIndexTextWidth / 2 + indexTextPadding, timeY + indexTextHeight, indexCenterPaint);
                        }
                    }
                }
                rowLineIndex += rowCount;
            }
        }

        /**绘制line*/
        float preIndexWidth = indexColumnWidth;
        // Background for the row-label column, drawn after the left column and before its labels.
        canvas.drawRect(preIndexWidth, columnHeaderTextHeight + columnHeaderTextPadding * 2, preIndexWidth + indexWidth, getHeight(), headerBgPaint);
        if (indexHeaders != null && indexHeaders.size() > 0) {
            // The divider between the two columns is drawn only when there are headers.
            canvas.drawLine(preIndexWidth, columnHeaderTextHeight + columnHeaderTextPadding * 2, preIndexWidth, getHeight(), dividerPaint);// 画日历格子
        }

        /**绘制Text*/
        int labelCount = indexLabels.size();
        for (int i = 0; i < labelCount; i++) {
            float labelPosY = columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * i;
            float labelOrigin = labelPosY + indexHeight / 2 - indexTextHeight / 2;//长度减去高度的一半是anchorY对齐每个时间点的格子中间
            if (labelOrigin < getHeight()) {

                if (indexLabels.get(i).contains("\n")) {
                    String[] labels = indexLabels.get(i).split("\n");

                    // A two-line label draws its first line at the row's centre and its second 12
                    // sp below.
                    canvas.drawText(labels[0], preIndexWidth + maxSectionTextWidth / 2 + indexTextPadding, labelOrigin + indexTextHeight / 2, sectionTextPaint);
                    canvas.drawText(labels[1], preIndexWidth + maxSectionTextWidth / 2 + indexTextPadding, labelOrigin + indexTextHeight / 2 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), sectionSubPaint);
                } else {
                    // Labels equal to the forenoon, afternoon or night string resources use the
                    // smaller indexSubPaint. Other labels use indexCenterPaint.
                    if (getContext().getString(R.string.forenoon).equals(indexLabels.get(i)) || getContext().getString(R.string.afternoon).equals(indexLabels.get(i)) || getContext().getString(R.string.night).equals(indexLabels.get(i))) {
                        canvas.drawText(indexLabels.get(i), preIndexWidth + maxSectionTextWidth / 2 + indexTextPadding, labelOrigin + indexTextHeight, indexSubPaint);
                    } else {
                        canvas.drawText(indexLabels.get(i), preIndexWidth + maxSectionTextWidth / 2 + indexTextPadding, labelOrigin + indexTextHeight, indexCenterPaint);
                    }

                }
            }
        }

        /**绘制横线横线*/
        float[] linePoints2 = new float[indexLabels.size() * 4];
        // One line per row along the top of each row label, including row 0 at the header bottom.
        // These lines are not clipped to the body.
        int linePoints2Size = indexLabels.size();
        for (int i = 0; i < linePoints2Size; i++) {
            float startRowPos = columnHeaderTextHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * i;
            linePoints2[i * 4 + 0] = 0 + indexColumnWidth;//startx
            linePoints2[i * 4 + 1] = startRowPos;//starty
            linePoints2[i * 4 + 2] = 0 + indexColumnWidth + indexWidth;//endx
            linePoints2[i * 4 + 3] = startRowPos;//endy
        }
        canvas.drawLines(linePoints2, dividerPaint);
    }

    public void setBottomDividerEnable(boolean bottomDividerEnable) {
        this.bottomDividerEnable = bottomDividerEnable;
        invalidate();
    }

    /**
     * No invalidate. The padding applies from the next draw.
     */
    public void setColumnSectionTextPadding(float columnSectionTextPadding) {
        this.sectionTextPadding = columnSectionTextPadding;
    }

    public void setContextDisplay(String contextDisplay) {
        // onDraw overwrites this with the loader's value on every frame, so the value set here
        // does not survive a draw.
        this.contextDisplay = contextDisplay;
    }

    public void setEmptyDisplay(String emptyDisplay) {
        this.emptyDisplay = emptyDisplay;
    }

    public void setEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setIndexHeight(float indexHeight) {
        // Redraws, and the vertical clamp in onDraw adapts to the new row height.
        this.indexHeight = indexHeight;
        notifyDataChanged();
    }

    public void setIndexTextPadding(int indexTextPadding) {
        // Does not change sectionTextPadding, which was copied from this value in the constructor.
        this.indexTextPadding = indexTextPadding;
    }

    public void setIndexWidth(float indexWidth) {
        // onDraw recomputes indexWidth from the label widths whenever there is data, replacing
        // this value.
        this.indexWidth = indexWidth;
    }

    public void setLoading(boolean loading) {
        // Redraws so the loading text replaces the grid, or the grid returns.
        this.loading = loading;
        notifyDataChanged();
    }

    public void setOnHorizontalRightScrollListener(HorizontalRightScrollListener horizontalRightScrollListener) {
        this.horizontalRightScrollListener = horizontalRightScrollListener;
    }
    public void setOnHorizontalLeftScrollListener(HorizontalLeftScrollListener horizontalLeftScrollListener) {
        this.horizontalLeftScrollListener = horizontalLeftScrollListener;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Setting the type also scrolls back to the top-left. AUTO stores 0, so the next draw picks a
     * count from the number of columns.
     */
    public void setScheduleType(Type type) {
        switch (type) {
            case AUTO:
                visibleColumns = 0;
                break;
            case ONE:
                visibleColumns = 1;
                break;
            case TWO:
                visibleColumns = 2;
                break;
            case THREE:
                visibleColumns = 3;
                break;
            case WEEK:
                visibleColumns = 7;
                break;
        }

        origin.x = 0;
        origin.y = 0;
        invalidate();
    }

    public enum Type {
        AUTO, ONE, TWO, THREE, WEEK
    }

    public void setSwitcherClickListener(SwitcherClickListener switcherClickListener) {
        this.switcherClickListener = switcherClickListener;
    }

    public void setTopDividerEnable(boolean topDividerEnable) {
        this.topDividerEnable = topDividerEnable;
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        if (x > 0) {
            x = x - 1;
        }
        if (y > 0) {
            y = y - 1;
        }
        // scrollTo(3, 2) becomes row 2 and column 1, so origin.x = -pitch and origin.y = -2 ×
        // indexHeight. The next draw clamps both.
        origin.x = -(y) * (columnSectionWidth + columnDividerWidth);
        origin.y = -(x) * indexHeight;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setmCurrentOrigin(PointF mCurrentOrigin) {
        // Stores the given PointF itself, so later scrolling changes the caller's object.
        this.origin = mCurrentOrigin;
    }

    public Paint indexPaint;//时间轴文字画笔
    public Paint indexCenterPaint;//时间轴文字居中画笔
    public Paint indexSubPaint;
    public Paint indexSubPaintAlt;
    public Paint headerTitlePaint;
    public Paint headerSubtitlePaint;
    /**
     * Fills both index columns in drawIndexColumn.
     */
    public Paint headerBgPaint;
    public Paint columnHeaderPaint;//星期的文字画笔
    public Paint columnHeaderAccentPaint;
    public Paint sectionTextPaint;
    public Paint sectionSubPaint;
    public Paint columnHeaderShortPaint;
    /**
     * Fills each column header cell and the switcher box.
     */
    public Paint sectionBgPaint;

    public Paint sectionIdlePaint;
    /**
     * Fills IDLE cells.
     */
    public Paint sectionIdleBgPaint;
    public Paint sectionIdleStrikePaint;
    public Paint sectionIdleTextPaint;

    public Paint activeTextPaint;
    /**
     * Fills ACTIVE cells.
     */
    public Paint activeBgPaint;
    public Paint lowerLightBgPaint;

    public Paint disabledStrikePaint;
    public Paint disabledTextPaint;
    /**
     * Fills DISABLE cells, and empty cells when emptyDisplay is set.
     */
    public Paint disabledBgPaint;

    public Paint conflictTextPaint;
    /**
     * conflictBgPaint fills CONFLICT cells and conflictHighlightBgPaint fills CONFLICT_HIGHLIGHT
     * cells.
     */
    public Paint conflictBgPaint;
    public Paint conflictHighlightBgPaint;
    public Paint conflictBorderPaint;

    /**
     * Strokes every grid, header and edge divider, with stroke width columnDividerWidth.
     */
    public Paint dividerPaint;//绘制分界线的paint

    /**
     * Draws the switcher text and fills its triangle. The two triangle paints color the corner
     * markers.
     */
    public TextPaint contextTextPaint;
    public TextPaint activeTrianglePaint;
    public TextPaint idleTrianglePaint;

    /**
     * Shadowed stroke under the column headers and under the switcher box.
     */
    public Paint headerShadowPaint;
    public TextPaint loadingTextPaint;
    /**
     * Strokes the outlines around recorded conflict rectangles.
     */
    public Paint conflictOutlinePaint;

    /**
     * Scratch rectangle used only by the constructor's text measurements. Each getTextBounds call
     * overwrites it.
     */
    public final Rect textBounds = new Rect();

}
