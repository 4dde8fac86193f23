package com.taltevo.android.sdk.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of equal tabs with an icon over a title, each able to show an unread badge. */
public class CommonTabLayout extends LinearLayout {
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private int currentTab;
    public OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> data) {
        removeAllViews();
        tabs.clear();
        tabViews.clear();
        msgViews.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        for (int i = 0; i < tabs.size(); i++) {
            addTab(i, tabs.get(i));
        }
        updateTabs();
    }

    private void addTab(int position, CustomTabEntity tab) {
        FrameLayout frame = new FrameLayout(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        column.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(tab.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        column.addView(title);
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MsgView msg = new MsgView(getContext());
        msg.setVisibility(GONE);
        FrameLayout.LayoutParams msgLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        msgLp.leftMargin = dp(16);
        msgLp.topMargin = dp(2);
        frame.addView(msg, msgLp);
        frame.setOnClickListener(v -> {
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                currentTab = position;
                updateTabs();
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        addView(frame, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabViews.add(frame);
        msgViews.add(msg);
    }

    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i == currentTab;
            View frame = tabViews.get(i);
            frame.setSelected(selected);
            LinearLayout column = (LinearLayout) ((FrameLayout) frame).getChildAt(0);
            CustomTabEntity tab = tabs.get(i);
            ((ImageView) column.getChildAt(0)).setImageResource(selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon());
            ((TextView) column.getChildAt(1)).setTextColor(selected ? 0xFF1E88E5 : 0xFF666666);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    /** Shows the unread count on the tab: 0 hides it, below 0 shows a dot. */
    public void setMsg(int position, int num) {
        if (position >= 0 && position < msgViews.size()) {
            UnreadMsgUtils.show(msgViews.get(position), num);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
