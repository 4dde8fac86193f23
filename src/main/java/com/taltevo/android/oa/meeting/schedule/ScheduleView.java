/*
 * Draws a scrollable schedule grid: rows of time slots down the side, titled columns across the
 * top, and a coloured, labelled cell for each event, with tap, fling and snap-to-column behaviour.
 * Each frame, onDraw calls refreshLayout, which pulls rows, columns, index headers, events and
 * banner text from the IScheduleLoader and derives the column widths and clamps the scroll offset.
 * Drawing then goes body and column headers, row headers, banner, outer dividers and conflict
 * borders, each layer painting over the one before. The gesture listener and computeScroll move
 * the shared origin offset, and the next draw reads it. Hit rectangles for event taps are rebuilt
 * during drawing, so taps use the last frame's layout.
 */
package com.taltevo.android.oa.meeting.schedule;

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

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.schedule.IScheduleLoader;
import com.taltevo.android.sdk.widget.schedule.ScheduleUtils;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEventRect;

import java.util.ArrayList;

public class ScheduleView extends View {

    /**
     * Kept for paint colours, resource lookups and unit conversion, which run before and after
     * attachment.
     */
    private Context context;
    private IScheduleLoader scheduleLoader;
    private GestureDetectorCompat gestureDetector;
    private OverScroller scroller;
    private Paint indexTextPaint, rowHeaderTextPaint, rowHeaderSecondaryPaint, rowHeaderPrimaryPaint, columnTitlePrimaryPaint, columnTitleSecondaryPaint;
    private Paint headerBgPaint;
    private Paint columnHeaderTextPaint, columnHeaderThemePaint, columnSubtitlePaint, columnHeaderShrinkPaint;
    private Paint columnHeaderBgPaint;
    private Paint sectionIdleTextPaint;
    private Paint sectionIdleBgPaint;
    private Paint sectionStrikeSmallPaint;
    private Paint sectionTextPaint;
    private Paint sectionStrikePaint;
    private Paint sectionActiveTextPaint;
    private Paint sectionActiveBgPaint, sectionLowerLightBgPaint;
    private Paint sectionDisableTextPaint;
    private Paint sectionDisableBgPaint;
    private Paint sectionConflictTextPaint;
    private Paint sectionConflictBgPaint;
    private Paint conflictBorderPaint;
    private Paint conflictHighlightBgPaint;
    private Paint dividerPaint;
    private Paint indexTitlePaint;
    private Paint eventBorderPaint;
    private Paint shadowPaint;
    private boolean loading;
    private TextPaint loadingTextPaint;
    private TextPaint contextTextPaint;
    private TextPaint activeTrianglePaint;
    private TextPaint idleTrianglePaint;
    private HorizontalRightScrollListener horizontalRightScrollListener;
    private HorizontalLeftScrollListener horizontalLeftScrollListener;
    private EventClickListener eventClickListener;
    private SwitcherClickListener switcherClickListener;
    private ScrollListener scrollListener;
    /**
     * Content scroll offset in pixels; refreshLayout clamps both axes to zero or below, so
     * scrolling right or down makes them more negative.
     */
    private PointF origin = new PointF(0f, 0f);
    /**
     * currentDirection is the axis locked for the current drag. lastDirection records the axis of
     * the last fling so computeScroll knows to snap once the fling ends.
     */
    private Direction currentDirection = Direction.NONE, lastDirection = Direction.NONE;
    /**
     * lastColumnIndex is the first visible column from the last draw. columnChangeCount counts how
     * often it changed since the last touch-down, so onFling can tell whether this gesture already
     * moved across columns.
     */
    private int lastColumnIndex = 0, columnChangeCount = 0;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Touch-down clears the column-change count and snaps any partly shown column into place,
        // which also resets both direction fields for the new gesture.
        @Override
        public boolean onDown(MotionEvent e) {
            columnChangeCount = 0;
            snapToColumn();
            return true;
        }

        // Starts an animated fling along the locked axis only, and can instead hand the gesture to
        // an edge listener and cancel the animation.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Stops any running animation so the fling starts from the current origin and not from
            // an old target.
            scroller.forceFinished(true);
            // Saved so computeScroll can snap to a column once the fling animation finishes.
            lastDirection = currentDirection;
            switch (lastDirection) {
                case NONE:
                    break;
                case HORIZONTAL:
                    // The vertical limits run from minus (content height minus view height) up to
                    // 0; the horizontal range is left open because refreshLayout clamps origin.x
                    // on every draw.
                    scroller.fling((int) origin.x, (int) origin.y, (int) (velocityX * 0.75f), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, (int) -(indexHeight * rowTitles.size() + columnHeaderHeight + (columnHeaderTextPadding * 2) + (indexTextHeight / 2f) - getHeight()), 0);
                    // Reported only when the finger moved left by more than 100 px, the last drawn
                    // first column is within visibleColumns of the end, and no column boundary was
                    // crossed since touch-down. Example: 10 columns, 3 visible, lastColumnIndex 7
                    // qualifies.
                    int maxColumnIndex = columnTitles.size();
                    if (horizontalRightScrollListener != null && e1.getX() - e2.getX() > 100 && lastColumnIndex >= maxColumnIndex - visibleColumns && columnChangeCount == 0) {
                        horizontalRightScrollListener.onHorizontalRightScrollListener();
                        scroller.abortAnimation();
                        return true;
                    }
                    // A rightward fling while origin.x is already at its maximum of 0, that is at
                    // the first column, goes to the left-edge listener.
                    if (horizontalLeftScrollListener != null && e2.getX() > e1.getX() && origin.x >= 0) {
                        horizontalLeftScrollListener.onHorizontalLeftScrollListener();
                        scroller.abortAnimation();
                        return true;
                    }
                    break;
                case VERTICAL:
                    // Same vertical range as the horizontal case, with only the vertical velocity
                    // damped to three quarters.
                    scroller.fling((int) origin.x, (int) origin.y, 0, (int) (velocityY * 0.75f), Integer.MIN_VALUE, Integer.MAX_VALUE, (int) -(indexHeight * rowTitles.size() + columnHeaderHeight + (columnHeaderTextPadding * 2) + (indexTextHeight / 2f) - getHeight()), 0);
                    // An upward fling that starts at the bottom of the scroll range is reported
                    // to scrollListener, and the fling is cancelled.
                    if (scrollListener != null && e2.getY() < e1.getY() && origin.y <= getHeight() - indexHeight * rowTitles.size() - columnHeaderHeight - columnHeaderTextPadding * 2) {
                        scrollListener.onScrollListener();
                        scroller.abortAnimation();
                        return true;
                    }
                    break;
            }
            ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
            return true;
        }

        // Locks the drag to one axis on its first scroll event and moves the origin by three
        // quarters of the finger movement along that axis only.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Once locked, the axis stays for the rest of the gesture; onTouchEvent or
            // snapToColumn resets it to NONE.
            if (currentDirection == Direction.NONE) {
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    currentDirection = Direction.HORIZONTAL;
                } else {
                    currentDirection = Direction.VERTICAL;
                }
            }
            switch (currentDirection) {
                case NONE:
                    break;
                case HORIZONTAL:
                    // distanceX is the previous position minus the current one, so it is
                    // subtracted to move the content with the finger.
                    origin.x -= distanceX * 0.75f;
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
                case VERTICAL:
                    origin.y -= distanceY * 0.75f;
                    ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
                    break;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        // Taps in the body are tested against the event rectangles from the last draw; taps in the
        // top-left corner go to the switcher listener.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The y limit is the bottom of the column header band, so taps on column titles never
            // hit an event.
            if (eventClickListener != null && eventRects != null &&
                    e.getX() > indexWidth && e.getY() > columnHeaderHeight + columnHeaderTextPadding * 2) {
                // The first rectangle that contains the point wins. The comparisons are strict, so
                // a tap exactly on a cell edge matches nothing.
                for (ScheduleEventRect eventRect : eventRects) {
                    RectF rectF = eventRect.rectF;
                    if (rectF == null) {
                        continue;
                    }
                    if (e.getX() > rectF.left && e.getX() < rectF.right &&
                            e.getY() > rectF.top && e.getY() < rectF.bottom) {
                        eventClickListener.onEventClick(eventRect.key, eventRect.event);
                        playSoundEffect(SoundEffectConstants.CLICK);
                        return true;
                    }
                }
            }
            // The corner above the two index columns, which drawContextBanner fills with the
            // banner text and triangle, acts as the switcher button. It is reached only when no
            // event was hit.
            if (switcherClickListener != null &&
                    e.getX() < rowHeaderWidth + indexWidth &&
                    e.getY() < columnHeaderHeight + columnHeaderTextPadding * 2) {
                switcherClickListener.onSwitcherClick();
            }
            return super.onSingleTapConfirmed(e);
        }

    };

    /**
     * Default colours; each can be overridden by the matching XML attribute in the constructor.
     */
    private int indexTextColor = Color.rgb(109, 109, 114);
    private int indexBgColor = Color.WHITE;
    private int columnHeaderTextColor = Color.rgb(11, 135, 217);
    private int columnHeaderThemeColor = Color.parseColor("#10A1F1");
    private int columnHeaderBgColor =Color.WHITE;
    private int sectionIdleTextColor = Color.rgb(109, 109, 114);
    private int sectionIdleBgColor = Color.WHITE;
    private int sectionActiveTextColor = Color.WHITE;
    private int sectionActiveBgColor = Color.rgb(11, 135, 217);
    private int sectionDisableTextColor = Color.rgb(109, 109, 114);
    private int sectionDisableBgColor = Color.rgb(210, 209, 209);
    private int sectionConflictTextColor = Color.rgb(109, 109, 114);
    private int sectionConflictBgColor = Color.rgb(210, 209, 209);
    private int sectionConflictBorderColor = Color.rgb(210, 209, 209);
    private int dividerColor = Color.rgb(239, 239, 244);
    private int contextTextColor = Color.rgb(11, 135, 217);
    private int conflictHighlightBgColor = Color.parseColor("#FFB2B2B2");
    private int themeColor = Color.rgb(31, 162, 77);

    /**
     * Default text sizes in pixels, replaced by dimension attributes when they are set.
     */
    private int indexTextSize = 24;
    private int columnHeaderTextSize = 24;
    private int columnSectionTextSize = 24;
    private int contextTextSize = 24;

    /**
     * columnHeaderTextPadding sits above and below the column title, so the header band is
     * columnHeaderHeight plus twice this value.
     */
    private int indexTextPadding = 32, columnHeaderTextPadding = 32;
    private float columnSectionTextPadding;

    /**
     * Width of the outer index-header column; refreshLayout sets it to 0 when no index header has
     * text.
     */
    private float rowHeaderWidth = 0;
    private float indexTextMaxWidth = 0;
    /**
     * Height of one row in pixels; every row and fling computation multiplies by it.
     */
    private float indexHeight = 100;
    private float indexWidth = 0;
    private float indexTextWidth = 0;
    /**
     * Overwritten in initPaints by the measured text height, so the attribute value does not
     * survive construction.
     */
    private float indexTextHeight = 88;
    /**
     * Also overwritten in initPaints with the measured title text height, and drawContextBanner
     * sets it to 0 when there is no banner text.
     */
    private float columnHeaderHeight = 80;
    private float columnHeaderTextHeight = 0;
    private float columnWidth = 0;

    private int rowDividerHeight = 1, columnDividerWidth = 1;
    private boolean topDividerEnable = true, bottomDividerEnable = true;

    /**
     * Conflict cell outlines collected while drawing events and stroked afterwards by
     * drawEventBorders so they sit above the dividers.
     */
    private ArrayList<RectF> conflictRects = new ArrayList<>();
    /**
     * Screen rectangles of the drawn events, used by onSingleTapConfirmed for hit testing; cleared
     * at the start of each body draw.
     */
    private ArrayList<ScheduleEventRect> eventRects = new ArrayList<>();

    private String contextDisplay;
    /**
     * When not empty, cells with no event are painted in the disabled style with this text.
     */
    private String emptyDisplay = "";

    /**
     * Groups of consecutive rows shown in the outer column; each header spans getRowCount rows.
     */
    private SparseArray<IndexHeader> indexHeaders = new SparseArray<>();

    /**
     * Row titles keyed by row index; a title containing a newline is drawn as two lines.
     */
    private SparseArray<String> rowTitles = new SparseArray<>();

    /**
     * Column titles; drawColumnHeaders wraps the column index with a modulo over this size.
     */
    private SparseArray<String> columnTitles = new SparseArray<>();

    /**
     * Events keyed by the string ScheduleUtils.generateKey builds from row and column.
     */
    private ArrayMap<String, ScheduleEvent> events = new ArrayMap<>();

    /**
     * Number of columns that fit the width; 0 means refreshLayout chooses it from the column
     * count.
     */
    private int visibleColumns = 0;

    public boolean isLoading() {
        return loading;
    }

    /**
     * While loading, the events area shows a loading tip and the column headers are not drawn.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        invalidate();
    }

    // region construct methods
    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, keeping each field's default when an attribute is absent, then
     * builds the paints and gesture objects.
     */
    public ScheduleView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;

        // The TypedArray must be recycled, hence the finally block, even if a lookup throws.
        final TypedArray styled = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0);
        try {
            indexTextColor = styled.getColor(R.styleable.ScheduleView_indexTextColor, indexTextColor);
            indexBgColor = styled.getColor(R.styleable.ScheduleView_indexBgColor, indexBgColor);
            columnHeaderTextColor = styled.getColor(R.styleable.ScheduleView_columnHeaderTextColor, columnHeaderTextColor);
            columnHeaderBgColor = styled.getColor(R.styleable.ScheduleView_columnHeaderBgColor, columnHeaderBgColor);
            sectionIdleTextColor = styled.getColor(R.styleable.ScheduleView_columnSectionIdleTextColor, sectionIdleTextColor);
            sectionIdleBgColor = styled.getColor(R.styleable.ScheduleView_columnSectionIdleBgColor, sectionIdleBgColor);
            sectionActiveTextColor = styled.getColor(R.styleable.ScheduleView_columnSectionActiveTextColor, sectionActiveTextColor);
            sectionActiveBgColor = styled.getColor(R.styleable.ScheduleView_columnSectionActiveBgColor, sectionActiveBgColor);
            sectionDisableTextColor = styled.getColor(R.styleable.ScheduleView_columnSectionDisableTextColor, sectionDisableTextColor);
            sectionDisableBgColor = styled.getColor(R.styleable.ScheduleView_columnSectionDisableBgColor, sectionDisableBgColor);
            // The three conflict colours default to the idle colours, not to their own field
            // defaults.
            sectionConflictTextColor = styled.getColor(R.styleable.ScheduleView_columnSectionConflictTextColor, sectionIdleTextColor);
            sectionConflictBgColor = styled.getColor(R.styleable.ScheduleView_columnSectionConflictBgColor, sectionIdleBgColor);
            sectionConflictBorderColor = styled.getColor(R.styleable.ScheduleView_columnSectionConflictBorderColor, sectionIdleBgColor);
            dividerColor = styled.getColor(R.styleable.ScheduleView_dividerColor, dividerColor);
            contextTextColor = styled.getColor(R.styleable.ScheduleView_contextTextColor, contextTextColor);
            themeColor = styled.getColor(R.styleable.ScheduleView_themeColor, themeColor);

            indexTextSize = styled.getDimensionPixelSize(R.styleable.ScheduleView_indexTextSize, indexTextSize);
            columnHeaderTextSize = styled.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextSize, columnHeaderTextSize);
            columnSectionTextSize = styled.getDimensionPixelSize(R.styleable.ScheduleView_columnSectionTextSize, columnSectionTextSize);
            contextTextSize = styled.getDimensionPixelSize(R.styleable.ScheduleView_contextTextSize, contextTextSize);

            indexTextPadding = styled.getDimensionPixelSize(R.styleable.ScheduleView_indexTextPadding, indexTextPadding);
            columnHeaderTextPadding = styled.getDimensionPixelSize(R.styleable.ScheduleView_columnHeaderTextPadding, columnHeaderTextPadding);

            // Read as a dimension; the width and height attributes below are read as plain floats,
            // so they carry no unit conversion.
            indexHeight = styled.getDimensionPixelSize(R.styleable.ScheduleView_indexHeight, (int) indexHeight);
            // refreshLayout recomputes indexWidth, indexTextWidth and columnWidth from the text
            // and view size on every draw, so these values only count until the first frame.
            indexWidth = styled.getFloat(R.styleable.ScheduleView_indexWidth, indexWidth);
            indexTextWidth = styled.getFloat(R.styleable.ScheduleView_indexTextWidth, indexTextWidth);
            indexTextHeight = styled.getFloat(R.styleable.ScheduleView_indexTextHeight, indexTextHeight);
            columnHeaderHeight = styled.getFloat(R.styleable.ScheduleView_columnHeaderTextHeight, columnHeaderHeight);
            columnWidth = styled.getFloat(R.styleable.ScheduleView_columnSectionWidth, columnWidth);

            rowDividerHeight = styled.getInteger(R.styleable.ScheduleView_rowDividerHeight, rowDividerHeight);
            columnDividerWidth = styled.getInteger(R.styleable.ScheduleView_columnDividerWidth, columnDividerWidth);

            // 0 leaves the choice to refreshLayout; a positive value fixes how many columns are on
            // screen.
            visibleColumns = styled.getInteger(R.styleable.ScheduleView_visibleColumns, visibleColumns);

            topDividerEnable = styled.getBoolean(R.styleable.ScheduleView_topDividerEnable, topDividerEnable);
            bottomDividerEnable = styled.getBoolean(R.styleable.ScheduleView_bottomDividerEnable, bottomDividerEnable);

            // Cell text padding follows the index padding unless setColumnSectionTextPadding
            // changes it later.
            columnSectionTextPadding = indexTextPadding;
        } finally {
            styled.recycle();
        }

        initPaints();

    }

    /**
     * Creates the gesture detector, the scroller and every paint. It runs from the constructor, so
     * later colour or size field changes do not reach the paints.
     */
    private void initPaints() {
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        scroller = new OverScroller(context);

        indexTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexTextPaint.setTextAlign(Paint.Align.RIGHT);
        indexTextPaint.setTextSize(indexTextSize);
        indexTextPaint.setColor(indexTextColor);
        // Measures the first nine characters of a fixed sample string into the shared textBounds;
        // for these paints the result is not kept.
        indexTextPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        rowHeaderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowHeaderTextPaint.setTextAlign(Paint.Align.CENTER);
        rowHeaderTextPaint.setTextSize(indexTextSize);
        rowHeaderTextPaint.setColor(indexTextColor);
        rowHeaderTextPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        // The row height used for text placement comes from this measurement, so it follows
        // indexTextSize.
        indexTextHeight = textBounds.height();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        rowHeaderSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowHeaderSecondaryPaint.setTextAlign(Paint.Align.CENTER);
        rowHeaderSecondaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        rowHeaderSecondaryPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
        rowHeaderSecondaryPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        rowHeaderPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowHeaderPrimaryPaint.setTextAlign(Paint.Align.CENTER);
        rowHeaderPrimaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        rowHeaderPrimaryPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        rowHeaderPrimaryPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        columnTitlePrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnTitlePrimaryPaint.setTextAlign(Paint.Align.RIGHT);
        columnTitlePrimaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, displayMetrics));
        columnTitlePrimaryPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        columnTitlePrimaryPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        columnTitleSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnTitleSecondaryPaint.setTextAlign(Paint.Align.RIGHT);
        columnTitleSecondaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        columnTitleSecondaryPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
        columnTitleSecondaryPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        headerBgPaint = new Paint();
        headerBgPaint.setColor(indexBgColor);

        columnHeaderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnHeaderTextPaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderTextPaint.setTextSize(columnHeaderTextSize);
        columnHeaderTextPaint.setColor(columnHeaderTextColor);

        columnHeaderThemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnHeaderThemePaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderThemePaint.setTextSize(columnHeaderTextSize);
        columnHeaderThemePaint.setColor(columnHeaderThemeColor);
        columnHeaderTextPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        // The column header band height is set from the title text height, so it tracks
        // columnHeaderTextSize.
        columnHeaderHeight = textBounds.height();

        indexTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexTitlePaint.setTextAlign(Paint.Align.CENTER);
        indexTitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        indexTitlePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
        indexTitlePaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        columnSubtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnSubtitlePaint.setTextAlign(Paint.Align.CENTER);
        columnSubtitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, displayMetrics));
        columnSubtitlePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
        columnSubtitlePaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);

        columnHeaderShrinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnHeaderShrinkPaint.setTextAlign(Paint.Align.CENTER);
        columnHeaderShrinkPaint.setTextSize(columnHeaderTextSize - 4);
        columnHeaderShrinkPaint.setColor(columnHeaderTextColor);
        columnHeaderShrinkPaint.getTextBounds("00 AM 星期一", 0, 9, textBounds);
        // Height of the shrunk title text, used to centre shrunk titles within the header band.
        columnHeaderTextHeight = textBounds.height();

        columnHeaderBgPaint = new Paint();
        columnHeaderBgPaint.setColor(columnHeaderBgColor);

        sectionIdleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionIdleTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionIdleTextPaint.setTextSize(columnSectionTextSize);
        sectionIdleTextPaint.setColor(sectionIdleTextColor);

        sectionIdleBgPaint = new Paint();
        sectionIdleBgPaint.setColor(sectionIdleBgColor);

        sectionStrikeSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionStrikeSmallPaint.setTextAlign(Paint.Align.CENTER);
        sectionStrikeSmallPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, displayMetrics));
        sectionStrikeSmallPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
        sectionStrikeSmallPaint.setStrikeThruText(true);

        sectionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionTextPaint.setTextSize(columnSectionTextSize);
        sectionTextPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_147));

        sectionActiveTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionActiveTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionActiveTextPaint.setTextSize(columnSectionTextSize);
        sectionActiveTextPaint.setColor(sectionActiveTextColor);
        sectionActiveTextPaint.setFakeBoldText(true);

        sectionActiveBgPaint = new Paint();
        sectionActiveBgPaint.setColor(sectionActiveBgColor);

        sectionLowerLightBgPaint = new Paint();
        sectionLowerLightBgPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_137));

        sectionStrikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionStrikePaint.setTextAlign(Paint.Align.CENTER);
        sectionStrikePaint.setTextSize(columnSectionTextSize);
        sectionStrikePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_062));
        sectionStrikePaint.setStrikeThruText(true);

        sectionDisableTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionDisableTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionDisableTextPaint.setTextSize(columnSectionTextSize);
        sectionDisableTextPaint.setColor(sectionDisableTextColor);

        sectionDisableBgPaint = new Paint();
        sectionDisableBgPaint.setColor(sectionDisableBgColor);

        sectionConflictTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionConflictTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionConflictTextPaint.setTextSize(columnSectionTextSize);
        sectionConflictTextPaint.setColor(sectionConflictTextColor);

        sectionConflictBgPaint = new Paint();
        sectionConflictBgPaint.setColor(sectionConflictBgColor);

        conflictHighlightBgPaint = new Paint();
        conflictHighlightBgPaint.setColor(conflictHighlightBgColor);

        conflictBorderPaint = new Paint();
        conflictBorderPaint.setStyle(Paint.Style.STROKE);
        conflictBorderPaint.setStrokeWidth(rowDividerHeight);
        conflictBorderPaint.setColor(sectionConflictBorderColor);

        contextTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contextTextPaint.setTextAlign(Paint.Align.CENTER);
        contextTextPaint.setTextSize(contextTextSize);
        contextTextPaint.setColor(contextTextColor);
        contextTextPaint.setFakeBoldText(true);

        activeTrianglePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        activeTrianglePaint.setTextAlign(Paint.Align.CENTER);
        activeTrianglePaint.setTextSize(contextTextSize);
        activeTrianglePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_099));
        activeTrianglePaint.setFakeBoldText(true);

        idleTrianglePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        idleTrianglePaint.setTextAlign(Paint.Align.CENTER);
        idleTrianglePaint.setTextSize(contextTextSize);
        idleTrianglePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_107));
        idleTrianglePaint.setFakeBoldText(true);

        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(columnDividerWidth);
        dividerPaint.setColor(dividerColor);

        loadingTextPaint = new TextPaint();
        loadingTextPaint.setAntiAlias(true);
        loadingTextPaint.setColor(Color.BLACK);
        loadingTextPaint.setTextSize(dp2px(context, 18));
        loadingTextPaint.setTextAlign(Paint.Align.CENTER);

        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(columnDividerWidth);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(dividerColor);
        // The whole view is drawn in software so the shadow layer set on shadowPaint is rendered
        // for lines as well as text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setShadowLayer(4.0f, 4.0f, 4.0f, 0x80000000);

        eventBorderPaint = new Paint();
        eventBorderPaint.setStyle(Paint.Style.STROKE);
        eventBorderPaint.setStrokeWidth(columnDividerWidth);
        eventBorderPaint.setColor(sectionConflictBorderColor);
    }
    // endregion

    public void setEmptyDisplay(String emptyDisplay) {
        this.emptyDisplay = emptyDisplay;
    }

    public void setEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setSwitcherClickListener(SwitcherClickListener switcherClickListener) {
        this.switcherClickListener = switcherClickListener;
    }

    public void setContextDisplay(String contextDisplay) {
        this.contextDisplay = contextDisplay;
    }

    public void setIndexHeight(float indexHeight) {
        this.indexHeight = indexHeight;
        notifyDataChanged();
    }

    public void setTopDividerEnable(boolean topDividerEnable) {
        this.topDividerEnable = topDividerEnable;
        invalidate();
    }

    public void setBottomDividerEnable(boolean bottomDividerEnable) {
        this.bottomDividerEnable = bottomDividerEnable;
        invalidate();
    }

    public void setColumnSectionTextPadding(float columnSectionTextPadding) {
        this.columnSectionTextPadding = columnSectionTextPadding;
    }

    public void setIndexTextPadding(int indexTextPadding) {
        this.indexTextPadding = indexTextPadding;
    }

    public void setIndexWidth(float indexWidth) {
        this.indexWidth = indexWidth;
    }

    /**
     * Stores the given PointF itself, so later scrolling by this view writes into the caller's
     * object.
     */
    public void setmCurrentOrigin(PointF mCurrentOrigin) {
        this.origin = mCurrentOrigin;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 3, 18 dp gives 54.5
     * and then 54.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same rounding; at density 3, 100 px gives 33.83 and then 33.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Maps the preset to a visible column count, with AUTO giving 0 so refreshLayout picks one,
     * and scrolls back to the first row and column.
     */
    public void setScheduleType(Type scheduleType) {
        switch (scheduleType) {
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
        origin.x = origin.y = 0;
        invalidate();
    }

    /**
     * Called by the framework each frame; while the scroller runs it copies the scroller position
     * into origin and asks for another frame.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // A finished fling (lastDirection still set) is followed by one snap, which resets
        // lastDirection so this runs once.
        if (scroller.isFinished()) {
            if (lastDirection != Direction.NONE) {
                snapToColumn();
            }
        } else {
            if (scroller.computeScrollOffset()) {
                origin.y = scroller.getCurrY();
                origin.x = scroller.getCurrX();
                ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
            }
        }
    }

    /**
     * Each layer paints over the earlier ones: row headers hide body cells scrolled under them and
     * the banner covers the top-left corner.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reloads all data and recomputes widths and clamps every frame, before anything reads
        // them.
        refreshLayout();

        // draw body
        drawBody(canvas);

        // draw row header
        drawRowHeaders(canvas);

        // banner
        drawContextBanner(canvas);

        // draw outside dividers
        drawOuterDividers(canvas);

        // draw event borders
        drawEventBorders(canvas);
    }

    /**
     * The detector handles the gesture first; an ACTION_UP without a fling then ends the drag
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean val = gestureDetector.onTouchEvent(event);
        // A horizontal drag released without a fling still snaps to the nearest column.
        if (event.getAction() == MotionEvent.ACTION_UP &&
                lastDirection == Direction.NONE &&
                currentDirection == Direction.HORIZONTAL) {
            snapToColumn();
        }
        // A released drag without a fling unlocks the axis; after a fling, snapToColumn resets it
        // instead.
        if (event.getAction() == MotionEvent.ACTION_UP &&
                lastDirection == Direction.NONE) {
            currentDirection = Direction.NONE;
        }
        return val;
    }

    /**
     * Takes 1-based positions, with x as the row and y as the column, and places that row at the
     * top and that column first. Example: scrollTo(3, 2) gives origin.x = -(columnWidth +
     * columnDividerWidth) and origin.y = -2 * indexHeight.
     */
    @Override
    public void scrollTo(int x, int y) {
        // Positive values are treated as 1-based and made 0-based; zero and negative values pass
        // through.
        x = x > 0 ? x - 1 : x;
        y = y > 0 ? y - 1 : y;
        origin.x = -y * (columnWidth + columnDividerWidth);
        origin.y = -x * indexHeight;
        ViewCompat.postInvalidateOnAnimation(ScheduleView.this);
    }

    public void setScheduleLoader(IScheduleLoader scheduleLoader) {
        this.scheduleLoader = scheduleLoader;
    }

    // region draw methods

    private void drawRowDividers(Canvas canvas) {
        // draw row dividers
        float[] lines = new float[4 * rowTitles.size()];
        for (int i = 0; i < rowTitles.size(); i++) {
            float startY = columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + (indexHeight * i);
            lines[i * 4] = rowHeaderWidth;
            lines[i * 4 + 1] = startY;
            lines[i * 4 + 2] = rowHeaderWidth + indexWidth;
            lines[i * 4 + 3] = startY;
        }
        canvas.drawLines(lines, dividerPaint);
    }

    /**
     * Draws the outer column of index headers, each centred over the block of rows it spans.
     */
    private void drawIndexHeaders(Canvas canvas) {

        // Background strip under the header band, behind all index headers, so body cells scrolled
        // beneath stay hidden.
        canvas.drawRect(0, columnHeaderHeight + columnHeaderTextPadding * 2, rowHeaderWidth + 0, getHeight(), headerBgPaint);

        // sumRow counts rows covered by earlier headers. Headers that are null or have no rows are
        // skipped and do not advance it.
        int indexCount = indexHeaders.size();
        int sumRow= 0;
        for (int i = 0; i < indexCount; i++) {
            IndexHeader indexHeader = indexHeaders.get(i);
            if (indexHeader == null || indexHeader.getRowCount() <= 0) {
                continue;
            }
            // Top of the header's span plus half its height, minus half the text height. Example:
            // indexHeight 100, earlier headers cover 2 rows, this one spans 3: the offset is 200 +
            // 150.
            float startY = columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y
                    + (indexHeight * sumRow) + ((indexHeight * indexHeader.getRowCount()) / 2f) - (indexTextHeight / 2f);

            // draw only headers inside the visible area
            if (startY < getHeight() && !TextUtils.isEmpty(indexHeader.getHeader())) {
                if (indexHeader.getHeader().contains("\n")) {
                    String[] headerLines = indexHeader.getHeader().split("\n");
                    // Two-line headers need at least two parts. The right-aligned first line is
                    // shifted left by half the width difference between the two lines.
                    canvas.drawText(headerLines[0], 0 + indexTextMaxWidth + indexTextPadding - Math.abs(columnTitlePrimaryPaint.measureText(headerLines[0]) / 2f - columnTitleSecondaryPaint.measureText(headerLines[1]) / 2f), (indexTextHeight / 2f) + startY, columnTitlePrimaryPaint);
                    canvas.drawText(headerLines[1], 0 + indexTextMaxWidth + indexTextPadding, startY + (indexTextHeight / 2f) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), columnTitleSecondaryPaint);
                } else {
                    // Single-line headers use the centre-aligned row paint, placed at the middle
                    // of the widest header text.
                    canvas.drawText(indexHeader.getHeader(), 0 + indexTextMaxWidth / 2f + indexTextPadding, startY + indexTextHeight, rowHeaderTextPaint);
                }
            }
            // Advances even when the header was off screen, so later headers stay aligned.
            sumRow += indexHeader.getRowCount();
        }
    }

    /**
     * Paints each visible cell with its status background and text, records hit and conflict
     * rectangles, and adds corner triangles that mark runs of matching cells.
     */
    private void drawEvents(Canvas canvas, int firstVisibleColumn, float startX) {

        // The loading tip replaces the whole grid; nothing is recorded for hit testing.
        if (this.loading) {
            canvas.drawText(getContext().getString(R.string.oa_meeting_loading_tip), (getWidth() / 2) + columnWidth / 2, getHeight() / 2, loadingTextPaint);
            return;
        }

        // draw events
        int visibleRows = (int) ((getHeight() - columnHeaderHeight - columnHeaderTextPadding * 2) / indexHeight) + 1;
        // Copied to a local that shadows the field for the whole method.
        int visibleColumns = this.visibleColumns;
        // One more column than visibleColumns is drawn, to cover a column partly shown at the
        // right; the arrays are sized for that many columns times the visible rows.
        float[] rowLine = new float[4 * (visibleColumns + 1) * visibleRows];
        // Room for a vertical line per visible cell of each column plus one for each column edge.
        float[] colLine = new float[4 * ((visibleColumns + 1) * visibleRows + visibleColumns + 1)];

        // Rebuilt each frame so drawEventBorders outlines only the cells just drawn.
        conflictRects.clear();
        // The bound is inclusive, so visibleColumns + 1 columns are drawn, starting with the
        // partly hidden left one.
        for (int column = firstVisibleColumn; column <= (firstVisibleColumn + visibleColumns); column++) {
            // a column scrolled out to the left is drawn from the left edge
            float columnStartX;
            if (startX < -columnWidth) {
                columnStartX = 0;
            } else {
                columnStartX = startX;
            }
            // Every row is tested, with rows starting at or below the bottom edge skipped.
            for (int row = 0; row < rowTitles.size(); row++) {
                final float startY = columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + (indexHeight * row);
                // ignore if items are not in visible area
                if (startY >= getHeight()) {
                    continue;
                }

                // The same row and column key format is used for the neighbour lookups below.
                String key = ScheduleUtils.generateKey(row, column);

                ScheduleEvent event = events.get(key);
                // A cell with no event gets no hit rectangle, so taps there report nothing.
                if (event == null) {
                    if (!TextUtils.isEmpty(emptyDisplay)) {
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionDisableBgPaint);
                        canvas.drawText(emptyDisplay, columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionDisableTextPaint);
                    }

                    continue;
                }

                // The rectangle is the full cell, with the divider gap left out.
                eventRects.add(new ScheduleEventRect(key, event, new RectF(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight)));

                // ACTIVTE_LOWER_LIGHT draws a background only, with no text.
                switch (event.status) {
                    case ACTIVTE_LOWER_LIGHT:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionLowerLightBgPaint);
                        break;
                    case ACTIVE:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionActiveBgPaint);
                        // For active cells only the part before the first underscore is shown.
                        if (event.display.contains("_")) {
                            String[] strs = event.display.split("_");
                            canvas.drawText(strs[0], columnStartX + columnWidth / 2f, startY + indexHeight / 2f + indexTextHeight / 2f, sectionActiveTextPaint);
                        } else {
                            canvas.drawText(event.display, columnStartX + columnWidth / 2f, startY + indexHeight / 2f + indexTextHeight / 2f, sectionActiveTextPaint);
                        }

                        break;
                    case IDLE:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionIdleBgPaint);
                        // Idle labels in the form "a_b" show a in the main row text and b struck
                        // through in small text to its right.
                        if (event.display.contains("_")) {
                            String[] strs = event.display.split("_");
                            float width = sectionStrikeSmallPaint.measureText(strs[0]);
                            // One specific literal label uses the idle text colour; any other
                            // first part uses the general section text colour.
                            if ("免费".equals(strs[0])) {
                                canvas.drawText(strs[0], columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionIdleTextPaint);
                            } else {
                                canvas.drawText(strs[0], columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionTextPaint);
                            }
                            // The second part starts right of centre by the first part's width
                            // measured with the small paint, plus 30 px; with COMPLEX_UNIT_PX the
                            // 30 passes through unchanged.
                            canvas.drawText(strs[1], columnStartX + columnWidth / 2f + width + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 30, getResources().getDisplayMetrics()), startY + indexTextHeight + columnSectionTextPadding, sectionStrikeSmallPaint);
                        } else {
                            canvas.drawText(event.display, columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionIdleTextPaint);
                        }
                        break;
                    case DISABLE:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionDisableBgPaint);
                        canvas.drawText(event.display, columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionDisableTextPaint);
                        break;
                    case CONFLICT:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, sectionConflictBgPaint);
                        canvas.drawText(event.display, columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionConflictTextPaint);
                        // The outline is only collected when its colour differs from the dividers.
                        // It extends one divider width to the right, and on the last row its
                        // bottom is raised by the divider height.
                        if (dividerColor != sectionConflictBorderColor) {
                            conflictRects.add(new RectF(columnStartX, columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * row,
                                    columnStartX + columnWidth + rowDividerHeight,
                                    columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * (row + 1) - (row == rowTitles.size() - 1 ? rowDividerHeight : 0)));
                        }

                        break;
                    case CONFLICT_HIGHLIGHT:
                        canvas.drawRect(columnStartX, startY, columnStartX + columnWidth, startY + indexHeight, conflictHighlightBgPaint);
                        canvas.drawText(event.display, columnStartX + columnWidth / 2f, startY + indexTextHeight + columnSectionTextPadding, sectionConflictTextPaint);
                        if (dividerColor != sectionConflictBorderColor) {
                            conflictRects.add(new RectF(columnStartX, columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * row,
                                    columnStartX + columnWidth + rowDividerHeight,
                                    columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + indexHeight * (row + 1) - (row == rowTitles.size() - 1 ? rowDividerHeight : 0)));
                        }
                        break;
                }

                // Disabled and idle cells get no corner triangles.
                if (event.status == ScheduleEvent.Status.DISABLE || event.status == ScheduleEvent.Status.IDLE) {
                    continue;
                }

                // triangle corners, inset by 4px from the cell edges
                int lx = (int) columnStartX + 4;
                int ly = (int) startY + 4;

                int rx = (int) ((int) columnStartX + columnWidth) - 4;
                int ry = (int) (startY + indexHeight) - 4;

                // region draw the triangle

                String cate = event.cate;

                // The cells directly above and below in the same column decide where triangles go.
                String t1 = ScheduleUtils.generateKey(row - 1, column);
                String t2 = ScheduleUtils.generateKey(row + 1, column);
                ScheduleEvent t1e = events.get(t1);
                ScheduleEvent t2e = events.get(t2);

                // A cell between two neighbours of the same status group and the same cate is the
                // middle of a run and gets no triangle.
                if (t2e != null && t2e.status != null && isSameStatusGroup(event.status, t2e.status) &&
                        t1e != null && t1e.status != null && isSameStatusGroup(event.status, t1e.status)) {
                    if (t2e.cate.equals(cate) && t1e.cate.equals(cate)) {
                        continue;
                    }
                }

                // With a matching cell above only, this cell ends a run and gets the bottom-right
                // triangle; with a matching cell below only, it starts one and gets the top-left
                // triangle. Legs are 24 px, inset 4 px from the cell edges.
                if (t1e != null && t1e.status != null && isSameStatusGroup(event.status, t1e.status) && t1e.cate.equals(cate)) {
                    canvas.drawPath(createTrianglePath(new Point(rx, ry), new Point(rx, ry - 24), new Point(rx - 24, ry)), isSameStatusGroup(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                } else if (t2e != null && t2e.status != null && isSameStatusGroup(event.status,t2e.status) && t2e.cate.equals(cate)) {
                    canvas.drawPath(createTrianglePath(new Point(lx, ly), new Point(lx, ly + 24), new Point(lx + 24, ly)), isSameStatusGroup(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                } else {
                    // A cell with no matching neighbour is a run of one and is marked at both
                    // corners. Active-group cells use the active triangle colour; conflict cells
                    // use the idle one.
                    canvas.drawPath(createTrianglePath(new Point(lx, ly), new Point(lx, ly + 24), new Point(lx + 24, ly)), isSameStatusGroup(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                    canvas.drawPath(createTrianglePath(new Point(rx, ry), new Point(rx, ry - 24), new Point(rx - 24, ry)), isSameStatusGroup(ScheduleEvent.Status.ACTIVE, event.status) ? activeTrianglePaint : idleTrianglePaint);
                }

                // endregion
            }
            // Row and column divider lines are drawn once per column, with that column's left
            // edge.
            drawRowLines(canvas, rowLine, colLine, startX);
            // Moves to the next column's left edge, one divider width past the end of this column.
            startX += columnWidth + columnDividerWidth;
        }
    }

    /**
     * Draws the index headers, the row title column with its background, and the row dividers, all
     * over the body, and does nothing when any data set is empty.
     */
    private void drawRowHeaders(Canvas canvas) {
        // Empty rows, columns or events skip all row header drawing, matching drawBody.
        if (rowTitles == null || rowTitles.size() == 0 || columnTitles == null || columnTitles.size() == 0 || events == null || events.size() == 0) {
            return;
        }

        // draw index headers
        drawIndexHeaders(canvas);


        // Background for the row title column, starting below the header band, so cells scrolled
        // left are hidden behind it.
        canvas.drawRect(rowHeaderWidth,
                columnHeaderHeight + columnHeaderTextPadding * 2, rowHeaderWidth + indexWidth,
                getHeight(), headerBgPaint);

        // The separator between the two left columns only appears when index headers exist.
        if (indexHeaders != null && indexHeaders.size() > 0) {
            canvas.drawLine(rowHeaderWidth, columnHeaderHeight + columnHeaderTextPadding * 2,
                    rowHeaderWidth, getHeight(), dividerPaint);
        }

        // draw row headers
        for (int i = 0; i < rowTitles.size(); i++) {
            float startY = columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + (indexHeight * i) + (indexHeight / 2f) - (indexTextHeight / 2f);
            // ignore if items are not in visible area
            if (startY >= getHeight()) {
                continue;
            }
            // Two-line titles put the second part 12 sp below the first, in the smaller subtitle
            // paint.
            if (rowTitles.get(i).contains("\n")) {
                String[] strs = rowTitles.get(i).split("\n");

                canvas.drawText(strs[0], rowHeaderWidth + indexTextWidth / 2f + indexTextPadding, (indexTextHeight / 2f) + startY, indexTitlePaint);
                canvas.drawText(strs[1], rowHeaderWidth + indexTextWidth / 2f + indexTextPadding, startY + (indexTextHeight / 2f) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), columnSubtitlePaint);
            } else if (getContext().getString(R.string.forenoon).equals(rowTitles.get(i)) || getContext().getString(R.string.afternoon).equals(rowTitles.get(i)) ||
                    getContext().getString(R.string.night).equals(rowTitles.get(i))) {
                // Titles that equal one of three string resources use the secondary grey paint;
                // all other titles use the row header paint.
                canvas.drawText(rowTitles.get(i), rowHeaderWidth + indexTextWidth / 2f + indexTextPadding, startY + indexTextHeight, rowHeaderSecondaryPaint);
            } else {
                canvas.drawText(rowTitles.get(i), rowHeaderWidth + indexTextWidth / 2f + indexTextPadding, startY + indexTextHeight, rowHeaderTextPaint);
            }
        }

        // Drawn last so the row separators sit over the title column background.
        drawRowDividers(canvas);
    }

    /**
     * Draws the optional full-width lines at the top and bottom edges, both skipped when any data
     * set is empty.
     */
    private void drawOuterDividers(Canvas canvas) {
        if (rowTitles == null || rowTitles.size() == 0 || columnTitles == null || columnTitles.size() == 0 || events == null || events.size() == 0) {
            return;
        }

        // draw top divider
        if (topDividerEnable) {
            canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
        }

        // draw bottom divider
        if (bottomDividerEnable) {
            // Raised by the divider height so the line stays inside the view.
            canvas.drawLine(0, getHeight() - rowDividerHeight, getWidth(), getHeight() - rowDividerHeight, dividerPaint);
        }
    }

    /**
     * Strokes the conflict cell outlines from the last events pass, clipped against the index
     * columns on the left and the header band at the top.
     */
    private void drawEventBorders(Canvas canvas) {

        if (null == rowTitles || rowTitles.size() == 0 ||
                null == columnTitles || columnTitles.size() == 0 ||
                null == events || events.size() == 0 ||
                null == conflictRects || conflictRects.size() == 0) {
            return;
        }

        // Only edges that are actually on screen are drawn, so a clipped cell shows no false edge
        // at the clip line.
        for (RectF rect : conflictRects) {
            if (rect == null) {
                continue;
            }

            // skip rects hidden behind the index columns
            if (rect.right <= rowHeaderWidth + indexWidth) {
                continue;
            }

            // skip rects hidden behind the column header
            if (rect.bottom < columnHeaderHeight + columnHeaderTextPadding * 2) {
                continue;
            }

            // clip to the visible area
            float startX = rect.left >= rowHeaderWidth + indexWidth ? rect.left : rowHeaderWidth + indexWidth;
            // The top is clamped to the bottom of the header band, which is the visible top of the
            // body.
            float startY = rect.top >= (columnHeaderHeight + columnHeaderTextPadding * 2) ? rect.top : columnHeaderHeight + columnHeaderTextPadding * 2;
            float endX = rect.right;
            float endY = rect.bottom;

            // The left edge is drawn only when the cell is not clipped on the left; ceil keeps a
            // fractional left edge that is exactly at the boundary counted as unclipped.
            if (Math.ceil(rect.left) >= rowHeaderWidth + indexWidth) {
                canvas.drawLine(startX, endY, startX, startY, eventBorderPaint);
            }
            // The top edge is drawn only when the cell starts below the header band.
            if (rect.top >= columnHeaderHeight + columnHeaderTextPadding * 2) {
                canvas.drawLine(startX, startY, endX, startY, eventBorderPaint);
            }
            // The right edge is drawn only when it lies to the right of the index columns.
            if (Math.floor(endX) > rowHeaderWidth + indexWidth) {
                canvas.drawLine(endX, startY, endX, endY, eventBorderPaint);
            }
            // The bottom edge is always drawn once the earlier checks pass.
            canvas.drawLine(endX, endY, startX, endY, eventBorderPaint);

        }
    }

    // endregion

    public void setOnHorizontalLeftScrollListener(HorizontalLeftScrollListener horizontalLeftScrollListener) {
        // Left-edge flings go to this listener instead of animating.
        this.horizontalLeftScrollListener = horizontalLeftScrollListener;
    }

    public void setOnHorizontalRightScrollListener(HorizontalRightScrollListener horizontalRightScrollListener) {
        this.horizontalRightScrollListener = horizontalRightScrollListener;
    }

    // region helper methods

    private void drawBody(Canvas canvas) {
        // Cleared before the empty-data check so taps find no events when there is nothing to
        // draw.
        if (eventRects != null) {
            eventRects.clear();
        }
        // With any data set empty the body, column headers and hit rectangles stay empty.
        if (rowTitles == null || rowTitles.size() == 0 || columnTitles == null || columnTitles.size() == 0 || events == null || events.size() == 0) {
            return;
        }

        // calculate the current column index
        int firstVisibleColumn = (int) -Math.ceil(origin.x / (columnWidth + columnDividerWidth));
        // Each change of first visible column between frames is counted; onFling uses the count
        // since touch-down.
        if (lastColumnIndex != firstVisibleColumn) {
            columnChangeCount++;
        }
        lastColumnIndex = firstVisibleColumn;
        // Left edge of the first visible column on screen. Example: column pitch 301 and origin.x
        // -450 give first column 1 starting 149 px left of the body edge.
        float startX = origin.x + (columnWidth + columnDividerWidth) * firstVisibleColumn + rowHeaderWidth + indexWidth;

        // Emptied again right before drawEvents fills it.
        if (eventRects != null) {
            eventRects.clear();
        }

        // Events go first so the column headers drawn next cover any cell text that scrolls up
        // into the header band.
        drawEvents(canvas, firstVisibleColumn, startX);

        // draw column headers
        drawColumnHeaders(canvas, firstVisibleColumn, startX);
    }

    private void drawRowLines(Canvas canvas, float[] rowLine, float[] colLine, float startX) {
        // row lines never start left of the index column
        float lineStartX = startX < rowHeaderWidth + indexWidth ? rowHeaderWidth + indexWidth : startX;
        // region draw dividers
        int m = 0;
        // m and n count the horizontal and vertical lines written into the arrays.
        int n = 0;
        // Fills the line arrays for one column: a horizontal separator at the top of each row
        // except the first, and a vertical line at the column's left edge for each row.
        for (int i = 0; i < rowTitles.size(); i++) {
            float startY = columnHeaderHeight + columnHeaderTextPadding * 2 + origin.y + (indexHeight * i);
            // ignore if items are not in visible area

            if (i > 0 && startY > columnHeaderHeight + columnHeaderTextPadding * 2 - rowDividerHeight && startY < getHeight() && startX + columnWidth - lineStartX > 0) {
                // Added only when the row top is in the body area, and the visible part of the
                // column, from the clamped start to its right edge, is wider than zero.
                rowLine[m * 4] = lineStartX;
                rowLine[m * 4 + 1] = startY;
                rowLine[m * 4 + 2] = columnWidth + startX;
                rowLine[m * 4 + 3] = startY;
                m++;
            }
            // The vertical edge is kept for any row whose cell still overlaps the body, including
            // one partly under the header band.
            if(startY > (columnHeaderHeight + columnHeaderTextPadding * 2 - rowDividerHeight - indexHeight) && startY < getHeight()){
                colLine[n * 4] = startX;
                colLine[n * 4 + 1] = startY;
                colLine[n * 4 + 2] = startX;
                colLine[n * 4 + 3] = startY + indexHeight;
                n++;
            }
        }

        // Both arrays are drawn whole, using the same divider paint.
        canvas.drawLines(rowLine, dividerPaint);
        canvas.drawLines(colLine, dividerPaint);
    }

    /**
     * Animates origin.x over 50 ms to the nearest whole column edge, then clears both direction
     * fields.
     */
    private void snapToColumn() {
        // Nearest column boundary in column pitches; Math.round rounds halves upward. Example:
        // origin.x -450, pitch 301 gives -1.495 and then -1.
        float delta = Math.round(this.origin.x / (columnWidth + columnDividerWidth));
        // Distance from that boundary, truncated to whole pixels: -450 - (-301) = -149, so the
        // scroll moves +149 to -301.
        int xVel = (int) (this.origin.x - (delta * (columnWidth + columnDividerWidth)));
        if (xVel != 0) {
            scroller.forceFinished(true);
            // The scroller animates from the current origin; computeScroll copies its position
            // into origin each frame.
            scroller.startScroll((int) this.origin.x, (int) origin.y, -xVel, 0, 50);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        lastDirection = currentDirection = Direction.NONE;
    }

    /**
     * Draws the title band for the same visibleColumns + 1 columns as drawEvents, from the same
     * startX, then the column edge lines and a shadowed line below the band.
     */
    private void drawColumnHeaders(Canvas canvas, int firstVisibleColumn, float startX) {
        if (this.loading) {
            return;
        }
        // Titles repeat when the column index passes the title count, through the modulo below.
        int columnTitleSize = columnTitles.size();
        if (columnTitleSize == 0) {
            return;
        }
        String text;
        // draw column headers
        int requiredNumberOfColumns = visibleColumns + firstVisibleColumn;
        // The last column index drawn; the loop runs from the first visible column up to and
        // including it.
        if (requiredNumberOfColumns <= 0) {
            return;
        }
        // The line array holds one line for each column drawn below, visibleColumns + 1 in all.
        float[] columnLine = new float[4 * (visibleColumns + 1)];
        // i is the slot in columnLine, column is the data index, and both advance together.
        for (int column = firstVisibleColumn, i = 0; column <= requiredNumberOfColumns; i++, column++) {
            float startY = 0;
            canvas.drawRect(startX, startY, startX + columnWidth, startY + columnHeaderHeight + columnHeaderTextPadding * 2, columnHeaderBgPaint);
            // Example: 7 titles and column 9 give title 2.
            text = columnTitles.get((column % columnTitleSize));

            float width = columnHeaderTextPaint.measureText(text);
            // Titles wider than a column are shortened by ScheduleUtils.dynamicTextByWidth against
            // the shrink paint and drawn with it, centred in the band using the measured text
            // heights.
            if (width > columnWidth) {
                text = ScheduleUtils.dynamicTextByWidth(text, columnWidth, columnHeaderShrinkPaint);
                canvas.drawText(text, startX + columnWidth / 2f, startY + columnHeaderHeight + columnHeaderTextPadding - (columnHeaderHeight - columnHeaderTextHeight) / 2f, columnHeaderShrinkPaint);
            } else {
                if (text.contains("\n")) {
                    String[] strs = text.split("\n");

                    canvas.drawText(strs[0], startX + columnWidth / 2f, startY + columnHeaderHeight / 2f + columnHeaderTextPadding, indexTitlePaint);
                    canvas.drawText(strs[1], startX + columnWidth / 2f, startY + columnHeaderHeight + columnHeaderTextPadding + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()), columnSubtitlePaint);
                } else {
                    canvas.drawText(text, startX + columnWidth / 2f, startY + columnHeaderHeight + columnHeaderTextPadding, columnHeaderTextPaint);
                }
            }
            // Records this column's left edge from the top of the view through the header band.
            addVerticalLine(i, columnLine, startX, startY);
            startX += columnWidth + columnDividerWidth;
        }
        canvas.drawLines(columnLine, dividerPaint);
        // The shadowed line marks the bottom of the header band across the body, from the right
        // edge of the index columns.
        canvas.drawLine(rowHeaderWidth + indexWidth, columnHeaderHeight + columnHeaderTextPadding * 2, getWidth(), columnHeaderHeight + columnHeaderTextPadding * 2, shadowPaint);
    }


    /**
     * Fills the top-left corner with the banner text and a small down-pointing triangle, or
     * collapses the header band when there is no text.
     */
    private void drawContextBanner(Canvas canvas) {
        if (rowTitles == null || rowTitles.size() == 0 || columnTitles == null || columnTitles.size() == 0 || events == null || events.size() == 0) {
            return;
        }

        // A null or empty contextDisplay uses the screen width.
        int contextWidth = !TextUtils.isEmpty(contextDisplay) && contextDisplay.contains("_") ? (int) (rowHeaderWidth + indexWidth) : getResources().getDisplayMetrics().widthPixels;

        // contextDisplay is reloaded by refreshLayout every frame, so removing the underscores
        // here only affects this draw.
        if (!TextUtils.isEmpty(contextDisplay)) {
            // The underscore only chooses the narrow width and is not shown.
            contextDisplay = contextDisplay.replace("_", "");
            canvas.drawRect(0, 0, contextWidth, columnHeaderHeight + columnHeaderTextPadding * 2,
                    columnHeaderBgPaint);
            canvas.drawText(contextDisplay, contextWidth / 2, columnHeaderHeight + columnHeaderTextPadding,
                    contextTextPaint);
            float[] bottomLine = {
                    0,
                    columnHeaderHeight + columnHeaderTextPadding * 2,
                    contextWidth,
                    columnHeaderHeight + columnHeaderTextPadding * 2
            };
            float[] rightLine = {
                    contextWidth,
                    0,
                    contextWidth,
                    getHeight()
            };
            // The bottom line uses the shadow paint like the column header band; the right line
            // runs the full view height.
            canvas.drawLines(bottomLine, shadowPaint);
            canvas.drawLines(rightLine, dividerPaint);

            // The triangle starts 2 dp right of the centred text's right end and is 30 px wide and
            // 15 px tall, just above the band's vertical middle.
            int x = contextWidth / 2 + (int) (contextTextPaint.measureText(contextDisplay) * 0.5 + dp2px(context, 2));
            int y = (int) (columnHeaderHeight + columnHeaderTextPadding * 2) / 2 - 5;
            canvas.drawPath(createTrianglePath(new Point(x, y), new Point(x + 30, y), new Point(x + 15, y + 15)), contextTextPaint);
        } else {
            // Without banner text the header band height and padding both become 0. The padding is
            // only set in the constructor and the height only in initPaints, so both stay 0 on
            // later frames.
            columnHeaderTextPadding = 0;
            columnHeaderHeight = 0;
        }
    }

    /**
     * Writes line i of the array as a vertical segment from startY down the full height of the
     * header band.
     */
    private void addVerticalLine(int i, float vLine[], float startX, float startY) {
        vLine[i * 4] = startX;
        vLine[i * 4 + 1] = startY;
        vLine[i * 4 + 2] = startX;
        vLine[i * 4 + 3] = startY + columnHeaderHeight + columnHeaderTextPadding * 2;
    }

    /**
     * Pulls fresh data from the loader and derives the column count, text widths, column width and
     * the clamped origin used by every later draw step in the frame.
     */
    private void refreshLayout() {

        // All five loader calls run every frame; the loader must be set before the first draw.
        indexHeaders = scheduleLoader.onIndexHeadLoader();
        rowTitles = scheduleLoader.onIndexLoader();
        columnTitles = scheduleLoader.onColumnLoader();
        events = scheduleLoader.onOriginLoader();
        contextDisplay = scheduleLoader.onContextDisplayLoader();

        // With any data set empty nothing is measured and the origin is not clamped.
        if (rowTitles == null || rowTitles.size() == 0 || columnTitles == null || columnTitles.size() == 0 || events == null || events.size() == 0) {
            return;
        }

        // Example of the AUTO choice: 1 column gives 1, 6 gives 2, 9 gives 3, and 7, being odd and
        // not a multiple of 3, also gives 3.
        if (visibleColumns == 0) {
            int columns = columnTitles.size();
            if (columns == 1) {
                visibleColumns = 1;
            } else if (columns % 2 == 0) {
                visibleColumns = 2;
            } else if (columns % 3 == 0) {
                visibleColumns = 3;
            } else {
                visibleColumns = 3;
            }
        }

        // indexTextMaxWidth starts from its value in the last frame, so it can grow but never
        // shrink while the view exists.
        int size = indexHeaders.size();
        for (int i = 0; i < size; i++) {
            IndexHeader indexHeader = indexHeaders.get(i);
            String header = indexHeader == null ? null : indexHeader.getHeader();
            if (TextUtils.isEmpty(header)) {
                continue;
            }
            // Two-line headers measure each line with the paint it is drawn with and keep the
            // wider one.
            if (header.contains("\n")) {
                String[] strs = header.split("\n");
                indexTextMaxWidth = Math.max(indexTextMaxWidth, Math.max(columnTitlePrimaryPaint.measureText(strs[0]), columnTitleSecondaryPaint.measureText(strs[1])));
            } else {
                indexTextMaxWidth = Math.max(indexTextMaxWidth, indexTextPaint.measureText(header));
            }
        }

        // indexTextWidth also only grows across frames, in the same way, over the row titles.
        int rowTitleSize = rowTitles.size();
        for (int i = 0; i < rowTitleSize; i++) {
            String index = rowTitles.get(i);
            if (index.contains("\n")) {
                String[] strs = index.split("\n");
                indexTextWidth = Math.max(indexTextWidth, Math.max(indexTitlePaint.measureText(strs[0]), columnTitlePrimaryPaint.measureText(strs[1])));
            } else {
                indexTextWidth = Math.max(indexTextWidth, rowHeaderTextPaint.measureText(rowTitles.get(i)));
            }
        }

        // The outer column disappears entirely when no header has text; otherwise it is the widest
        // text plus padding on both sides.
        rowHeaderWidth = indexTextMaxWidth == 0 ? 0 : indexTextMaxWidth + indexTextPadding * 2;
        indexWidth = indexTextWidth + indexTextPadding * 2;

        // reset columnWidth
        columnWidth = getWidth() - rowHeaderWidth - indexWidth;
        // One divider width is set aside per visible column before dividing. Example: width 1080,
        // index columns 200, 3 columns, divider 1 gives (1080 - 200 - 3) / 3 = 292.33.
        columnWidth = columnWidth - (columnDividerWidth * visibleColumns);
        columnWidth /= visibleColumns;

        // origin.y is kept between minus the content height that does not fit and 0, so the last
        // row can reach the bottom edge but not pass above it.
        if (origin.y < getHeight() - indexHeight * rowTitles.size() - columnHeaderHeight - columnHeaderTextPadding * 2) {
            origin.y = getHeight() - indexHeight * rowTitles.size() - columnHeaderHeight - columnHeaderTextPadding * 2;
        }
        if (origin.y > 0) {
            origin.y = 0;
        }
        // origin.x is kept between 0 and the point where the last column meets the right edge.
        // Example: 7 columns of 292.33 plus dividers, width 1080 and index columns 200 give
        // -1173.33.
        if (origin.x < getWidth() - columnWidth * columnTitles.size() - columnDividerWidth * columnTitles.size() - rowHeaderWidth - indexWidth) {
            origin.x = getWidth() - columnWidth * columnTitles.size() - columnDividerWidth * columnTitles.size() - rowHeaderWidth - indexWidth;
        }
        if (origin.x > 0) {
            origin.x = 0;
        }
    }

    /**
     * Returns a closed path through the three points in order, filled by the triangle paints.
     */
    private Path createTrianglePath(Point a, Point b, Point c) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(a.x, a.y);
        path.close();
        return path;
    }

    /**
     * True when the statuses are equal, or when both are ACTIVE or ACTIVTE_LOWER_LIGHT in either
     * combination; CONFLICT and CONFLICT_HIGHLIGHT count as different groups.
     */
    private boolean isSameStatusGroup(ScheduleEvent.Status status1, ScheduleEvent.Status status2) {
        return status2 == status1 ||
                ((status2.equals(ScheduleEvent.Status.ACTIVE) ||
                        status2.equals(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT)) &&
                        (status1.equals(ScheduleEvent.Status.ACTIVE) ||
                                status1.equals(ScheduleEvent.Status.ACTIVTE_LOWER_LIGHT)));
    }

    /**
     * Scratch rectangle reused by every getTextBounds call. As an instance initializer it is
     * created before the constructor body runs initPaints.
     */
    private final Rect textBounds = new Rect();
    // endregion

    private enum Direction {
        /**
         * Axis a drag is locked to; NONE means no axis has been chosen yet.
         */
        NONE, HORIZONTAL, VERTICAL
    }

    /**
     * Column presets for setScheduleType: AUTO lets refreshLayout choose, and the others fix 1, 2,
     * 3 or 7 visible columns.
     */
    public enum Type {
        AUTO, ONE, TWO, THREE, WEEK
    }

    /**
     * Receives the key and event of a tapped cell that holds an event.
     */
    public interface EventClickListener {

        void onEventClick(String key, ScheduleEvent event);

    }

    /**
     * Called when the top-left banner corner is tapped and no event was hit.
     */
    public interface SwitcherClickListener {

        void onSwitcherClick();

    }

    /**
     * Called on a rightward fling while already at the first column; the fling animation is
     * cancelled.
     */
    public interface HorizontalLeftScrollListener {

        void onHorizontalLeftScrollListener();

    }

    /**
     * Called on a leftward fling of more than 100 px near the last columns that did not cross a
     * column boundary during the gesture.
     */
    public interface HorizontalRightScrollListener {

        void onHorizontalRightScrollListener();

    }

    /**
     * Called on an upward fling that starts with the content already scrolled to its bottom limit.
     */
    public interface ScrollListener {

        void onScrollListener();

    }

}
