/*
 * Shows a full-width popup list of strings below an anchor view and draws a tick icon beside the
 * selected row. The constructor inflates the layout, connects the RecyclerView to the inner
 * Adapter and configures the PopupWindow. Callers then supply rows with setList, mark a row with
 * setSelectPosition, register listeners and call showAsDropDown. A row tap goes from the Holder's
 * click handler to the OnDateSelectListener that the adapter hands each holder on bind. Tapping
 * the background frame dismisses the popup, and dismissal goes through a DismissDispatcher built
 * from this object.
 */
package com.taltevo.android.oa.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class GeneralTopSelectDialog {

    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;
    public Adapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout tabBackground;
    public OnDismissListener dismissListener;

    public interface OnDateSelectListener {
        void onDateSelected(int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public GeneralTopSelectDialog(Activity activity) {
        this.activity = activity;
        int res = R.layout.dialog_general_top_select;
        // The layout is inflated with no parent because the PopupWindow below sets its size.
        contentView= LayoutInflater.from(activity).inflate(res,null);
        recyclerView =  contentView.findViewById(R.id.rv_list);
        tabBackground = contentView.findViewById(R.id.fl_tab_background);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        // The height wraps content here; on API 24 and later, showAsDropDown replaces it with a
        // computed height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // An animation style of 0 turns off the show and hide animations.
        popupWindow.setAnimationStyle(0);
        // The background frame closes the popup in the same way dismiss() does.
        tabBackground.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new DismissDispatcher(this));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * The list reference is kept, so later changes to it appear only after another refresh.
     */
    public void setList(List<String> list) {
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    /**
     * Holders receive the listener on their next bind, so rows already on screen keep the previous
     * one until they are rebound.
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        adapter.setOnDateSelectListener(listener);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }


    /**
     * Every row is redrawn so that the tick moves; a position outside the list leaves no row
     * ticked.
     */
    public void setSelectPosition(int position) {
        if (adapter != null) {
            adapter.setSelectPostion(position);
        }
    }


    public void showAsDropDown(View parentView) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //7.0及以上版本，将弹窗高度限制在锚点下方到导航栏之间
            Rect rect = new Rect();
            parentView.getGlobalVisibleRect(rect);
            // Example: a display height of 2340, an anchor bottom of 400 and a navigation bar of
            // 130 give a height of 1810, so the list ends above the navigation bar.
            int h = StaticUtils.getDisplayHeight() - rect.bottom - ImmersionBar.getNavigationBarHeight(activity);
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(parentView);
    }


    public class Adapter extends RecyclerView.Adapter {
        /**
         * This starts at 0, so the first row is ticked until setSelectPosition is called. It is
         * compared with each int position, so -1 ticks nothing.
         */
        public long selectedPosition;
        public List<String> items;
        public OnDateSelectListener listener;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof Holder) {
                Holder vh = (Holder) holder;
                vh.bindData(items.get(position), position, selectedPosition == position);
                // The listener is reassigned on every bind because holders are recycled and are
                // created without one.
                vh.setOnDateSelectListener(listener);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_general_top_select, parent, false));
        }

        public void setData(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnDateSelectListener(OnDateSelectListener listener) {
            this.listener = listener;
        }

        public void setSelectPostion(long postion) {
            this.selectedPosition = postion;
            notifyDataSetChanged();
        }
    }

    /**
     * Each holder keeps the position from its last bind so that its click handler can report it.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final Drawable selectedIcon;
        public int position;
        public OnDateSelectListener listener;

        public Holder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            // The tick icon is loaded once per holder and reused across binds.
            selectedIcon = itemView.getResources().getDrawable(R.drawable.forum_vote_selected_icon);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Taps are ignored until a listener is set; the position reported is the one
                    // from the latest bindData.
                    if (listener != null){
                        listener.onDateSelected(position);
                    }
                }
            });
        }

        public void bindData(String title, int position, boolean isSelected) {
            this.position = position;
            titleView.setText(title == null ? "" : title);
            // The icon goes at the right of the text only for the selected row and is cleared
            // otherwise, which matters when rows are recycled.
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, isSelected ? selectedIcon : null, null);
        }

        public void setOnDateSelectListener(OnDateSelectListener listener) {
            this.listener = listener;
        }
    }
}
