/*
 * Builds a horizontal time axis in which each ReservationTimeModel gets a vertical rule and then a
 * column holding a time label above a cell with a 1-pixel bottom border, and one more long rule
 * closes the row. fillLayout rebuilds these views only when the model count differs from
 * itemLayouts. On every call it rewrites the labels, stores each model's visibility in its label's
 * tag and paints the cells of non-visible slots with the mode's drawable. Clicks pass through
 * LineClickListener, and scroll-to-index and first-visible-index both treat each slot as exactly
 * timeWidth pixels wide.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 可固定每一格时间高度的时间轴
 */
public class RoomTimeLayout  extends LinearLayout {

    public int lineWidth ;//线宽度
    /**
     * Drawable resource id, not a color, chosen by mode in the constructor and used as the cell
     * background of slots whose model is not visible.
     */
    public int lineDrawable;
    public int nameMarginLeft;//文字距离线之间间距
    public int textColor; //文字颜色
    /**
     * Slot pitch: a column is timeWidth minus lineWidth wide, so rule plus column advance exactly
     * timeWidth, and getFirstVisibleIndex divides by it, so it must be non-zero there.
     */
    public int timeWidth; //时间单元格宽度
    /**
     * 17dp; in small mode a short rule uses it and a long rule twice it (34dp).
     */
    public int shortLineHeight; //短线长度
    public int smallItemHeight;
    public int bigItemHeight;
    /**
     * True only when the styled type attribute is 1; it switches rule heights, label height and
     * label gravity.
     */
    public boolean big;
    /**
     * Left offset of the content inside the scroll view, removed from scrollX before converting to
     * a slot index.
     */
    public int scrollMarginLeft;
    public int type;

    /**
     * One column container per model in model order; its size decides whether fillLayout rebuilds,
     * and index i is both the model index and the reported click index.
     */
    public List<LinearLayout> itemLayouts;
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * Without attrs every dimension, color and type stay 0, giving small mode with zero-width
     * rules and columns.
     */
    public RoomTimeLayout(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        itemLayouts = new ArrayList<>();
        if(attrs != null){
            TypedArray  typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomTimeLayout);
            lineWidth = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_lineW, 0);
            nameMarginLeft = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_tvNameMarginLeft, 0);
            textColor = typedArray.getColor(R.styleable.RoomTimeLayout_blackColor, 0);
            timeWidth = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_tvTimeWidth, 0);
            type = typedArray.getInt(R.styleable.RoomTimeLayout_type, 0);
            typedArray.recycle();
        }

        big = (type == 1);
        lineDrawable = big ? R.drawable.reservation_timeline_big_img : R.drawable.reservation_timeline_small_img;
        shortLineHeight = DensityUtils.dp2px(context, 17f);
        smallItemHeight = DensityUtils.dp2px(context, 23f);
        bigItemHeight = DensityUtils.dp2px(context, 27f);

        scrollMarginLeft = getResources().getDimensionPixelSize(R.dimen.scroll_hor_margin_left);
    }

    /**
     * post runs the fill on the UI thread after pending layout work, since fillLayout reads
     * getHeight() for cell and big-mode rule heights.
     */
    public void setList(List<ReservationTimeModel> timeModels, int startIndex){
        post(() -> fillLayout(this, timeModels, startIndex));
    }

    /**
     *  @param startIndex 控件的位置
     */
    public static void fillLayout(RoomTimeLayout timeLayout,  List<ReservationTimeModel> timeModels, int startIndex){

        Objects.requireNonNull(timeLayout);
        // A null or empty list leaves existing views untouched and schedules no scroll.
        if(CollectionUtils.isNotEmpty(timeModels)){
            // Same count reuses the existing columns and only the update pass below runs; any
            // other count rebuilds every child.
            if (timeModels.size()!=timeLayout.itemLayouts.size()) {
                /**
                 * TimeModels 长度发生变化 清空原数据
                 */
                timeLayout.removeAllViews();
                timeLayout.itemLayouts.clear();
                int len = timeModels.size();
                for (int i = 0; i < len; i++) {
                    ReservationTimeModel itemM = timeModels.get(i);
                    String name = itemM.getTime();
                    // Even indexes get a long rule and odd ones a short rule; with 3 models the
                    // children are long, col0, short, col1, long, col2, long, which is 2n+1 views.
                    boolean singular = (i % 2) == 0;
                    timeLayout.addView(singular ? timeLayout.getLongLine() : timeLayout.getShortLine());

                    // Example: timeWidth 60 px and lineWidth 1 px give a 59 px column, so each
                    // slot advances 60 px.
                    int itemlayoutW =  timeLayout.timeWidth -  timeLayout.lineWidth;
                    LayoutParams itemLayoutParams = new LayoutParams(itemlayoutW, LayoutParams.MATCH_PARENT);
                    LinearLayout itemLayout = new LinearLayout(timeLayout.context);
                    itemLayout.setLayoutParams(itemLayoutParams);
                    itemLayout.setOrientation(VERTICAL);
                    int tvNameH = timeLayout.big ? timeLayout.bigItemHeight : timeLayout.smallItemHeight;
                    int gravity = timeLayout.big ? Gravity.START : Gravity.START | Gravity.CENTER_VERTICAL;
                    TextView tvName = new TextView(timeLayout.context);
                    LayoutParams tvParams = new LayoutParams(itemlayoutW, tvNameH);
                    tvParams.setMargins(timeLayout.nameMarginLeft, 0,0,0);
                    tvName.setLayoutParams(tvParams);
                    tvName.setText(name);
                    tvName.setTextColor(timeLayout.textColor);
                    tvName.setGravity(gravity);
                    tvName.setTextSize(11);

                    RelativeLayout rLayout = new RelativeLayout(timeLayout.context);
                    // The cell takes the layout's current height minus the label height, and its
                    // 1-pixel rule sits at the cell's bottom.
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, timeLayout.getHeight() - tvNameH);
                    layoutParams.setMargins(0, 0,0,0);
                    rLayout.setLayoutParams(layoutParams);

                    View view = new View(timeLayout.context);
                    RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,1);
                    lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
                    view.setLayoutParams(lineParams);
                    view.setBackgroundResource(R.color.sdk_color_147);
                    rLayout.addView(view);

                    itemLayout.addView(tvName);
                    itemLayout.addView(rLayout);
                    // The index is fixed here, but visibility is read from the label tag at click
                    // time, so later update passes change clickability without new listeners.
                    itemLayout.setOnClickListener(new LineClickListener(timeLayout,i));

                    if(timeLayout.itemLayouts!=null){
                        timeLayout.itemLayouts.add(itemLayout);
                    }
                    timeLayout.addView(itemLayout);
                    if(i == len-1){
                        timeLayout.addView(timeLayout.getLongLine());
                    }

                }
            }

            /**
             * 更新数据
             */

            int len = timeModels.size();
            ReservationTimeModel itemM ;
            // Relies on itemLayouts holding len entries, which the rebuild above ensures.
            for (int i = 0; i < len; i++) {
                itemM = timeModels.get(i);
                LinearLayout itemLayout = timeLayout.itemLayouts.get(i);
                TextView tvName = (TextView) itemLayout.getChildAt(0);
                tvName.setText(itemM.getTime());
                tvName.setTag(itemM.isVisible());
                View childAt = itemLayout.getChildAt(1);
                // Visible slots get a transparent cell (color 0), all others show lineDrawable.
                if(itemM.isVisible()){
                    childAt.setBackgroundColor(0);
                }else{
                    childAt.setBackgroundResource(timeLayout.lineDrawable);
                }
            }
            timeLayout.setStartIndex(startIndex);
        }

    }

    /**
     * Looks for MyHorizontalScrollview as parent (mode 0) or grandparent (mode 1) and posts a
     * HorizontalScrollRunnable with startIndex 200 ms later; with neither, no scroll is scheduled.
     */
    private void setStartIndex(int startIndex) {

        ViewParent chargeLayout = getParent();
        ViewParent horScrollLayout = chargeLayout.getParent();
        if(chargeLayout instanceof MyHorizontalScrollview){
            ((MyHorizontalScrollview)chargeLayout).postDelayed(new HorizontalScrollRunnable(this, startIndex, chargeLayout, 0) ,200);
        } else if(horScrollLayout instanceof MyHorizontalScrollview){
            ((MyHorizontalScrollview)horScrollLayout).postDelayed(new HorizontalScrollRunnable(this, startIndex, horScrollLayout, 1) ,200);
        }
    }



    public View getLongLine(){

        View longLine = new View(context);
        // Big mode draws a full-height rule; small mode draws 2 × shortLineHeight. Bottom gravity
        // hangs every rule from the bottom edge so long and short rules line up.
        int lineH =  big ? LayoutParams.MATCH_PARENT : shortLineHeight*2;
        LayoutParams lineParams = new LayoutParams(lineWidth, lineH);
        lineParams.gravity = Gravity.BOTTOM;

        longLine.setLayoutParams(lineParams);
        longLine.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_147));

        return longLine;
    }

    public View getShortLine(){

        View shortLine = new View(context);
        // In big mode the short rule spans the area under the label, computed from the current
        // getHeight().
        int lineH =  big ? (getHeight() - bigItemHeight) : shortLineHeight;
        LayoutParams lineParams = new LayoutParams(lineWidth, lineH);
        lineParams.gravity = Gravity.BOTTOM;

        shortLine.setLayoutParams(lineParams);
        shortLine.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_147));

        return shortLine;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }


    static class LineClickListener implements OnClickListener{
        RoomTimeLayout view;
        int index;
        LineClickListener(RoomTimeLayout view, int index){
            this.view = view;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Child 0 is the label; its tag is null before the first update pass, and then the
            // click is dropped.
            Object tag = ((LinearLayout) v).getChildAt(0).getTag();
            if(tag !=null && tag instanceof Boolean){
                if((boolean)tag && view.itemClickListener!=null){
                    view.itemClickListener.onItemClick(index);
                }
            }

        }
    }


    /**
     * 求出当前的第一个索引
     */
    public int getFirstVisibleIndex() {

        // Only a direct MyHorizontalScrollview parent is handled; any other parent yields 0.
        ViewParent chargeLayout = getParent();
        if(chargeLayout instanceof MyHorizontalScrollview){
            MyHorizontalScrollview hScrollView = (MyHorizontalScrollview) chargeLayout;
            int scrollX = hScrollView.getScrollX();
            scrollX -= scrollMarginLeft;
            // One slot is added before the integer division and taken off after, then max clamps
            // to 0. Example: scrollX 150, margin 30, timeWidth 60 gives 120, then 180/60 = 3, then
            // 2. scrollX 10 gives -20, then 40/60 = 0, then -1, which is clamped to 0.
            int index = (scrollX+timeWidth)/timeWidth;
            index = Math.max(0, index - 1);
            return index;
        }
        return 0;

    }


    /**
     * Receives the slot index of a clicked column whose model is visible.
     */
    public interface OnItemClickListener{
        void onItemClick(int index);
    }






}
