/*
 * Lays out bottom-menu items in a row, marks one of them as selected, and reports selection
 * changes to a single listener. On each layout pass it removes children that are not
 * BottomMenuItemView, attaches the shared click listener to the rest, and re-applies the stored
 * selection. A click on an item other than the selected one moves the selection and then notifies
 * the listener with that item's index. getSignal and setSignal reach an item's badge count by
 * position and ignore invalid positions.
 */
package com.taltevo.android.oa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * 底部功能菜单
 * 只用于BottomMenuItemView
 */

public class BottomMenuView extends LinearLayout {
    private OnWorkReportBottomMenuItemClickListener itemClickListener;
    /**
     * Index of the selected child. It defaults to 0, so the first item becomes selected on the
     * first layout pass.
     */
    private int selectedItem;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The index is looked up at click time, so it reflects the children left after
            // non-item views were removed during layout.
            int index = indexOfChild(v);
            if (selectedItem == index) { //重复点击则直接结束
                return;
            }
            // The selection changes before the listener runs, so the listener already sees the new
            // state.
            setSelectedItem(index);
            if (null != itemClickListener) {
                itemClickListener.onWorkReportBottomMenuItemClick(v, index);
            }
        }
    };

    public BottomMenuView(Context context) {
        this(context, null);
    }

    public void addOnWorkReportBottomMenuItemClickListener(OnWorkReportBottomMenuItemClickListener clickItemListener) {
        // Replaces any earlier listener; only one is kept even though the method name says add.
        itemClickListener = clickItemListener;
    }

    /**
     * 获取待办数目
     *
     * @param position
     * @return 如果其它控件类型或position无效, 返回0
     */
    public int getSignal(int position) {
        if (position < 0) {
            return 0;
        }
        if (position >= getChildCount()) {
            return 0;
        }
        View itemView = getChildAt(position);
        if (itemView instanceof BottomMenuItemView) {
            BottomMenuItemView menuItemView = (BottomMenuItemView) itemView;
            return menuItemView.getSignal();
        }
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //  添加item点击事件, 选中高亮状态
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            // Every item shares this one listener, which identifies the clicked item by its index.
            if (childView instanceof BottomMenuItemView) {
                ((BottomMenuItemView) childView).setOnClickListener(clickListener);
            } else {
                removeView(childView);
            }
        }

        // Re-applies the stored selection after every layout, so items present only from this pass
        // still show the selected state.
        setSelectedItem(selectedItem);
    }

    public void setSelectedItem(int position) {
        // Out-of-range positions are ignored. The casts below treat every child as an item, which
        // holds once onLayout has removed other children.
        if (this.getChildCount() <= position) {
            return;
        }
        if (position < 0) {
            return;
        }
        // The old item is deselected before the new one is selected, so when both are the same
        // item it ends up selected.
        BottomMenuItemView currMenuItemView = (BottomMenuItemView) this.getChildAt(selectedItem);
        currMenuItemView.setSelected(false);

        BottomMenuItemView menuItemView = (BottomMenuItemView) getChildAt(position);
        menuItemView.setSelected(true);

        this.selectedItem = position;
    }

    /**
     * 输入待办数目
     *
     * @param position
     * @param count
     */
    public void setSignal(int count, int position) {
        // Invalid positions and non-item children are skipped silently, just as getSignal returns
        // 0 for them.
        if (position < 0) {
            return;
        }

        if (position >= getChildCount()) {
            return;
        }

        View itemView = getChildAt(position);
        if (itemView instanceof BottomMenuItemView) {
            BottomMenuItemView menuItemView = (BottomMenuItemView) itemView;
            menuItemView.setSignal(count);
        }
    }

    public interface OnWorkReportBottomMenuItemClickListener {
        /**
         * Receives the clicked item view and its index among the children.
         */
        void onWorkReportBottomMenuItemClick(View view, int position);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
