/*
 * Builds a vertical one-day timeline in code, with one row per model, where each row is half an
 * hour and two rows plus a divider make one hour. The constructor reads styled sizes and colours
 * and stacks three children at the top-left: a tick column, a label column and a cell area that
 * holds the rows and a current-time line. setList creates the rows, hour labels and overlay views,
 * then calls updateNowIndicator to place the current-time label, dot and line, and setSelectTimes
 * to place the start and end labels. Rows, labels and timeModels share indices, and dataReady
 * keeps setSelectTimes from touching views before setList has built them. setStartCurrentIndex
 * scrolls an enclosing ScrollView to the current time.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HourlyTimeLayout extends RelativeLayout {
    /**
     * One description cell per model, at the same index as timeModels; the click listener reads
     * each cell's Boolean tag from here.
     */
    public List<TextView> descViews = new ArrayList<>();
    /**
     * One label per even position, so the label for row position p is at p / 2; updateNowIndicator
     * indexes it by hour of day.
     */
    public List<TextView> timeLabels = new ArrayList<>();
    public Context context;

    public float lineHeight;
    public int cellTextColor;
    public int cellBlackColor;
    public int titleTextColor;
    public int titleTextLightColor;
    public int titleTextAbnormalColor;
    public float cellMarginEnd;
    public float titleWidth;
    public float titleHeight;
    public float hourHeight;
    public float titleTextSize;
    public float cellHeight;
    public float cellMarginTop;
    public float titlePaddingLeft;
    public float pointSize;
    public LinearLayout tickLayout;
    public RelativeLayout labelLayout;
    public LinearLayout rowLayout;
    public View nowDividerLine;
    public List<ReservationTimeModel> timeModels = new ArrayList<>();
    public TextView nowTimeTitle;
    public TextView startTimeTitle;
    public TextView endTimeTitle;
    public ImageView nowTimePoint;
    public OnItemClickListener itemClickListener;
    /**
     * False while setList rebuilds or refreshes the views; until it is true, setSelectTimes only
     * stores the indices.
     */
    public boolean dataReady;
    /**
     * Shared clock. updateNowIndicator and setStartCurrentIndex reset it to the current time, and
     * setSelectTimes reads whatever time it was last set to.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Row indices of the selected range, with -1 meaning none; setList applies them again once its
     * views are ready.
     */
    public int selectedStart = -1;
    public int selectedEnd = -1;

    public static final int DEFAULT_OFFSET = 0;
    /**
     * Minutes within which the current-time label would overlap a label on an hour line. With the
     * fallback sizes (titleHeight 17dp, hourHeight 29*2+1 = 59dp), upperMinuteLimit is 17*59/59 =
     * 17 and lowerMinuteLimit is 43.
     */
    public double upperMinuteLimit;
    public double lowerMinuteLimit;

    public HourlyTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReserveHourly);
            lineHeight = (float) array.getDimensionPixelSize(R.styleable.ReserveHourly_lineHeight, DensityUtils.dp2px(this.context, 1));
            titleTextColor = array.getColor(R.styleable.ReserveHourly_titleTextColor, ContextCompat.getColor(this.context, R.color.sdk_color_104));
            titleTextLightColor = array.getColor(R.styleable.ReserveHourly_titleTextLightColor, ContextCompat.getColor(this.context, R.color.sdk_color_theme));
            titleTextAbnormalColor = array.getColor(R.styleable.ReserveHourly_titleTextAbnormalColor, ContextCompat.getColor(this.context, R.color.sdk_color_016));
            cellTextColor = array.getColor(R.styleable.ReserveHourly_cellTextBlackColor, ContextCompat.getColor(this.context, R.color.sdk_color_106));
            cellBlackColor = array.getColor(R.styleable.ReserveHourly_cellBlackColor, ContextCompat.getColor(this.context, R.color.sdk_color_002));
            cellHeight = array.getDimension(R.styleable.ReserveHourly_cellHeight, DensityUtils.dp2px(this.context, 29));
            // This getDimension read replaces the value from the getDimensionPixelSize read above.
            lineHeight = array.getDimension(R.styleable.ReserveHourly_lineHeight, DensityUtils.dp2px(this.context, 1));
            cellMarginEnd = array.getDimension(R.styleable.ReserveHourly_cellMarginEnd, DensityUtils.dp2px(this.context, 16));
            titleWidth = array.getDimension(R.styleable.ReserveHourly_titleWidth, DensityUtils.dp2px(this.context, 64));
            titleHeight = array.getDimension(R.styleable.ReserveHourly_titleHeight, DensityUtils.dp2px(this.context, 17));
            // setTextSize(float) takes sp, so the pixel dimension is divided back by
            // scaledDensity; the fallback works out to 12sp.
            titleTextSize = array.getDimension(R.styleable.ReserveHourly_titleTextSize, 12 * context.getResources().getDisplayMetrics().scaledDensity) / context.getResources().getDisplayMetrics().scaledDensity;
            cellMarginTop = array.getDimension(R.styleable.ReserveHourly_cellMarginTop, DensityUtils.dp2px(this.context, 9));
            titlePaddingLeft = array.getDimension(R.styleable.ReserveHourly_titlePaddingLeft, DensityUtils.dp2px(this.context, 2));
            pointSize = array.getDimension(R.styleable.ReserveHourly_pointSize, DensityUtils.dp2px(this.context, 5));
            array.recycle();
        }

        // One hour on screen is a divider line followed by two half-hour cells.
        hourHeight = cellHeight * 2 + lineHeight;

        upperMinuteLimit = titleHeight * 59 / hourHeight;
        lowerMinuteLimit = 60 - upperMinuteLimit;

        tickLayout = new LinearLayout(this.context);
        tickLayout.setOrientation(LinearLayout.VERTICAL);
        tickLayout.setGravity(Gravity.RIGHT);
        tickLayout.setLayoutParams(new LayoutParams((int) titleWidth, LayoutParams.WRAP_CONTENT));
        // Same top padding as the cell area, so each tick lines up with its dashed divider.
        tickLayout.setPadding(0, (int) (cellMarginTop * 2 - lineHeight), 0, (int) (cellMarginTop * 2 - lineHeight));
        addView(tickLayout);

        labelLayout = new RelativeLayout(this.context);
        labelLayout.setLayoutParams(new LayoutParams((int) titleWidth, LayoutParams.WRAP_CONTENT));
        // Half the padding the other columns use, so a titleHeight label straddles its line. With
        // the defaults the label spans 9 to 26, centred at 17.5, and the line lies at 2*9-1 = 17
        // to 18.
        labelLayout.setPadding((int) titlePaddingLeft, (int) cellMarginTop, 0, (int) cellMarginTop);
        addView(labelLayout);

        // Full width, with no layout rules, so it sits on top of the tick and label columns. Its
        // leading blank cells lie over the labels.
        RelativeLayout cellLayout = new RelativeLayout(this.context);
        cellLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cellLayout.setPadding(0, (int) (cellMarginTop * 2 - lineHeight), 0, (int) (cellMarginTop * 2 - lineHeight));
        addView(cellLayout);

        rowLayout = new LinearLayout(this.context);
        rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rowLayout.setOrientation(LinearLayout.VERTICAL);
        cellLayout.addView(rowLayout);

        // Added after rowLayout so that the current-time line draws above the rows.
        nowDividerLine = getNowDividerLine();
        cellLayout.addView(nowDividerLine);
    }

    public List<ReservationTimeModel> getList(){
        return this.timeModels;
    }

    /**
     * The views are rebuilt only when the list size changes. A list of the same size keeps the
     * existing rows, labels and listeners, because positions are unchanged. Only text, tags and
     * backgrounds are refreshed.
     */
    public void setList(@NonNull List<ReservationTimeModel> list) {
        dataReady = false;
        if (this.timeModels == null || this.timeModels.size() != list.size()) {
            this.timeModels = list;
            if (list != null) {
                labelLayout.removeAllViews();
                tickLayout.removeAllViews();

                rowLayout.removeAllViews();
                timeLabels.clear();
                descViews.clear();
                int itemCount = list.size();
                for (int position = 0; position < itemCount; position++) {
                    ReservationTimeModel timeModel = list.get(position);
                    String time = timeModel.getTime();
                    String desc = timeModel.getDesc();
                    // An even position starts a new hour, so a dashed divider and a full tick go
                    // in before its row.
                    if (position >= 0 && position % 2 == 0) {
                        rowLayout.addView(getDividerLine());
                        tickLayout.addView(getTickLine());
                    }

                    /*新增带time标签行*/
                    if (position % 2 == 0) {
                        float timeSlotHeight = cellHeight * 2 + lineHeight;
                        /** 标签 */
                        TextView timeLabel = new TextView(context);
                        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) titleHeight);
                        // (int)(position * 0.5) is the hour slot. For example, position 4 gives
                        // slot 2 and a top margin of 2 * hourHeight.
                        params.topMargin = (int) (timeSlotHeight * (int) (position * 0.5));
                        timeLabel.setLayoutParams(params);
                        timeLabel.setText(time);
                        timeLabel.setTextColor(titleTextColor);
                        timeLabel.setGravity(Gravity.CENTER_HORIZONTAL);
                        timeLabel.setTextSize(titleTextSize);
                        timeLabels.add(timeLabel);
                        labelLayout.addView(timeLabel);
                    }

                    if (position % 2 != 0) {
                        // An odd position adds a tick block two cells tall. Together with the hour
                        // tick of lineHeight, it keeps each hour of the tick column at hourHeight.
                        tickLayout.addView(getHalfTimeTickLine());
                    }

                    /*新增不带time标签行*/
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) cellHeight);
                    LinearLayout row = new LinearLayout(context);
                    row.setLayoutParams(lp);

                    /** 空白 */
                    MarginLayoutParams invisibleLp = new MarginLayoutParams((int) titleWidth, MarginLayoutParams.MATCH_PARENT);
                    TextView divider = new TextView(context);
                    divider.setLayoutParams(invisibleLp);
                    divider.setOnClickListener(new HourlyItemClickListener(position, 0));
                    row.addView(divider);

                    /** 描述 */
                    MarginLayoutParams cellLp = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
                    cellLp.setMarginEnd((int) cellMarginEnd);
                    TextView cell = new TextView(context);
                    cell.setLayoutParams(cellLp);
                    cell.setText(desc);
                    cell.setTextColor(cellTextColor);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(titleTextSize);
                    cell.setOnClickListener(new HourlyItemClickListener(position, 1));
                    row.addView(cell);

                    descViews.add(cell);

                    rowLayout.addView(row);
                }

                // Closing divider and tick below the last row.
                rowLayout.addView(getDividerLine());
                tickLayout.addView(getTickLine());
                /**预定时间*/
                nowTimeTitle = getOperateTitleView(titleTextAbnormalColor);
                labelLayout.addView(nowTimeTitle);

                startTimeTitle = getOperateTitleView(titleTextLightColor);
                endTimeTitle = getOperateTitleView(titleTextLightColor);
                labelLayout.addView(startTimeTitle);
                labelLayout.addView(endTimeTitle);

                nowTimePoint = getNowTimePointView();
                labelLayout.addView(nowTimePoint);
            }
        } else {
            this.timeModels = list;
        }

        // Reads timeModels.get(0), so the list must not be empty.
        updateNowIndicator();

        for (int i = 0; i < timeModels.size(); i++) {
            ReservationTimeModel timeModel = timeModels.get(i);
            TextView cell = descViews.get(i);
            cell.setText(timeModel.getDesc());
            // The tag holds isVisible as a Boolean for the click listener; a cell whose model
            // returns false is filled with cellBlackColor.
            cell.setTag(timeModel.isVisible());
            if (!timeModel.isVisible()) {
                cell.setBackgroundColor(cellBlackColor);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        dataReady = true;

        // Applies the stored selection now that dataReady is true.
        setSelectTimes(selectedStart, selectedEnd);
    }

    /**
     * Indices are row positions, so each step is half an hour. They are stored first, so a call
     * made before setList takes effect when setList finishes.
     */
    public void setSelectTimes(int startHourIndex, int endHourIndex) {
        this.selectedStart = startHourIndex;
        this.selectedEnd = endHourIndex;

        ELog.e("HourlyTimeLayout time", startHourIndex + ", " + endHourIndex);

        if (!dataReady) {
            return;
        }

        updateNowIndicator();

        // If either index is negative, both selection labels are hidden.
        if (startHourIndex < 0 || endHourIndex < 0) {
            startTimeTitle.setVisibility(View.INVISIBLE);
            endTimeTitle.setVisibility(View.INVISIBLE);
            return;
        }

        LayoutParams startLp = (LayoutParams) startTimeTitle.getLayoutParams();
        LayoutParams endLp = (LayoutParams) endTimeTitle.getLayoutParams();
        float timeSlotHeight = cellHeight * 2 + lineHeight;
        // Half an hour slot per index. For example, index 3 at hourHeight 59 gives (int)88.5 = 88.
        startLp.topMargin = (int) (startHourIndex * timeSlotHeight * 0.5);
        startTimeTitle.setLayoutParams(startLp);
        startTimeTitle.setVisibility(View.VISIBLE);

        endLp.topMargin = (int) (endHourIndex * timeSlotHeight * 0.5);
        endTimeTitle.setLayoutParams(endLp);
        endTimeTitle.setVisibility(View.VISIBLE);

        {
            // The modulo maps an index equal to the list size (the bottom of the last row) to item
            // 0's time. With 48 rows, end index 48 shows item 0's time.
            ELog.e("updateSelectedTitle", timeModels.get(startHourIndex % timeModels.size()).getTime());
            ELog.e("updateSelectedTitle", timeModels.get(endHourIndex % timeModels.size()).getTime());
            startTimeTitle.setText(timeModels.get(startHourIndex % timeModels.size()).getTime());
            endTimeTitle.setText(timeModels.get(endHourIndex % timeModels.size()).getTime());
        }

        // The current-time label is hidden when it falls within upperMinuteLimit minutes of either
        // selection label. For example, start index 20 is 600 minutes (10:00); a time of 10:10 is
        // 610, and 10 < 17 hides it. The check is skipped when updateNowIndicator has already
        // hidden the label.
        if (nowTimeTitle.getVisibility() == View.VISIBLE) {
            int nowIndex = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            int startValue = startHourIndex * 30;
            int endValue = endHourIndex * 30;
            if (Math.abs(nowIndex - startValue) < upperMinuteLimit) {
                nowTimeTitle.setVisibility(INVISIBLE);
            } else if (Math.abs(nowIndex - endValue) < upperMinuteLimit) {
                nowTimeTitle.setVisibility(INVISIBLE);
            } else {
                nowTimeTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the hour labels again, then hides the current-time views if the first model's date is
     * not today. Otherwise it positions them and hides the hour label they would cover.
     */
    public final void updateNowIndicator() {
        for (int i = 0; i < timeModels.size() / 2; i++) {
            timeLabels.get(i).setVisibility(View.VISIBLE);
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        if (!DateUtils.isSameDay(calendar.getTimeInMillis(), timeModels.get(0).getDate())) {
            nowTimeTitle.setVisibility(INVISIBLE);
            nowTimePoint.setVisibility(View.INVISIBLE);
            nowDividerLine.setVisibility(View.INVISIBLE);
            return;
        }

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        LayoutParams timeTextLp = (LayoutParams) nowTimeTitle.getLayoutParams();
        // (m + 59) / 59 - 1 equals m / 59, so the margin is hourHeight * (hour + minute / 59). At
        // an hourHeight of 59, each minute moves one unit: 10:30 gives 590 + 30 = 620.
        double nowTopMargin = hourHeight * ((currentMinute + 59.0) / 59 + currentHour - 1);
        timeTextLp.topMargin = (int) (nowTopMargin);
        nowTimeTitle.setLayoutParams(timeTextLp);
        nowTimeTitle.setText(DateUtils.changeDate2StringHourMinutes(calendar.getTime()));
        nowTimeTitle.setVisibility(View.VISIBLE);

        LayoutParams pointViewLP = (LayoutParams) nowTimePoint.getLayoutParams();
        // Centres the dot vertically within the label's titleHeight.
        pointViewLP.topMargin = (int) (nowTopMargin + (titleHeight - pointSize) * 0.5);
        nowTimePoint.setLayoutParams(pointViewLP);

        LayoutParams dividerLp = (LayoutParams) nowDividerLine.getLayoutParams();
        // The line lives in the cell area, whose top padding differs from the label column's.
        // Subtracting cellMarginTop and adding half the label height puts the line near the middle
        // of the current-time label.
        dividerLp.topMargin = (int) (nowTopMargin - cellMarginTop + (titleHeight - lineHeight) * 0.5);
        nowDividerLine.setLayoutParams(dividerLp);

        nowTimePoint.setVisibility(View.VISIBLE);
        nowDividerLine.setVisibility(View.VISIBLE);

        // Hides the hour label the current-time label would cover: the current hour's label within
        // the first upperMinuteLimit minutes, or the next hour's label in the last ones. The hour
        // < 23 check keeps currentHour + 1 at most 23.
        if (currentMinute < upperMinuteLimit) {
            timeLabels.get(currentHour).setVisibility(View.INVISIBLE);
        } else if (currentMinute > lowerMinuteLimit && currentHour < 23) {
            timeLabels.get(currentHour + 1).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Horizontal tick, 8dp wide and one line thick.
     */
    private View getTickLine() {
        View tickView = new View(context);
        MarginLayoutParams lp = new MarginLayoutParams(DensityUtils.dp2px(context, 8), (int) lineHeight);
        tickView.setLayoutParams(lp);
        tickView.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_107));
        return tickView;
    }

    /**
     * Two weighted strips, one line wide, sit above and below a tick. This puts the tick at
     * mid-height, which is the half hour, while the strips draw the vertical axis of the tick
     * column.
     */
    private View getHalfTimeTickLine() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.RIGHT);
        row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) cellHeight * 2));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) lineHeight, 0);
        lp.weight = 1;
        View head = new View(context);
        head.setLayoutParams(lp);
        head.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_107));

        View tail = new View(context);
        tail.setLayoutParams(lp);
        tail.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_107));

        row.addView(head);
        row.addView(getTickLine());
        row.addView(tail);
        return row;
    }

    /**
     * Spans from the end of the label column to cellMarginEnd. It starts invisible until
     * updateNowIndicator places it.
     */
    public View getNowDividerLine() {
        ImageView view = new ImageView(context);
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (lineHeight + 1));
        lp.leftMargin = (int) titleWidth;
        lp.rightMargin = (int) cellMarginEnd;
        view.setLayoutParams(lp);
        view.setBackgroundResource(R.drawable.reserve_hourly_light_line);
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Aligned to the end of the label column and created GONE.
     */
    public ImageView getNowTimePointView() {
        ImageView view = new ImageView(context);
        LayoutParams lp = new LayoutParams((int) pointSize, (int) pointSize);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        view.setLayoutParams(lp);
        view.setBackgroundResource(R.drawable.reserve_hourly_point_bg);
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * Same height and gravity as the hour labels, so the topMargin arithmetic places it over an
     * hour label exactly.
     */
    public TextView getOperateTitleView(int titleTextColor) {
        TextView title = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) titleHeight);
        title.setLayoutParams(layoutParams);
        title.setTextColor(titleTextColor);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextSize(titleTextSize);
        title.setVisibility(GONE);
        return title;
    }

    /**
     * A dashed divider, one line thick, that starts after titleWidth so it stays out of the label
     * column; it is drawn on a software layer.
     */
    public View getDividerLine() {
        LinearLayout line = new LinearLayout(context);
        MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        line.setLayoutParams(lp);

        ImageView view = new ImageView(context);
        MarginLayoutParams markerLineLp = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, (int) lineHeight);
        markerLineLp.leftMargin = (int) titleWidth;
        view.setLayoutParams(markerLineLp);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackgroundResource(R.drawable.reserve_hourly_dash_line);
        line.addView(view);

        return line;
    }

    /**
     * Column 1 (description cell) reports its own position. Column 0 (blank cell) reports the
     * hour's even row, for example 5 → 4, and reports nothing when that row's tag is false.
     */
    private class HourlyItemClickListener implements OnClickListener {
        private int position;
        private int column;


        public HourlyItemClickListener(int position, int column) {
            this.position = position;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null && timeModels != null && !timeModels.isEmpty()) {
                if (this.column == 1) {
                    itemClickListener.onItemClick(position);
                } else {
                    for (int i = 0; i <= position; i++) {
                        boolean isClickItemVisible = (boolean) descViews.get((position / 2) * 2).getTag();
                        if (!isClickItemVisible) {
                            return;
                        }
                    }
                    itemClickListener.onItemClick((position / 2) * 2);
                }
            }
        }
    }


    /**
     * Needs the view attached, since it reads getParent(). The offset uses the same formula as
     * updateNowIndicator, and the scroll is posted with a 200 ms delay to the parent or
     * grandparent ScrollView, with 0 or 1 marking which one it is.
     */
    public void setStartCurrentIndex() {
        ViewParent firstParent = getParent();
        ViewParent secondParent = firstParent.getParent();

        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        double nowTopMargin = hourHeight * ((currentMinute + 59.0) / 59 + currentHour - 1);
        // Clamped so that midnight (offset 0) never gives a negative scroll.
        int scrollHeight = (int) Math.max(0, nowTopMargin - 2.5);

        if (firstParent instanceof ScrollView) {
            ((ScrollView) firstParent).postDelayed(new ScrollViewScrollRunnable(firstParent, scrollHeight, 0), 200);
        } else if (secondParent instanceof ScrollView) {
            ((ScrollView) secondParent).postDelayed(new ScrollViewScrollRunnable(secondParent, scrollHeight, 1), 200);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives a row position as chosen by HourlyItemClickListener.
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
