package com.taltevo.android.sdk.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A one-wheel picker overlay. */
public class PickerView {

    /** Told the picked position; implement the form wanted. */
    public interface OnPositiveClickListener {
        /**
         * Both methods default to doing nothing, and a positive click calls both, so implement
         * only one.
         */
        default void onClick(int position) {
        }

        default void onPositiveClick(int... selectedIndices) {
        }
    }

    private final FrameLayout view;
    private final LinearLayout panel;
    private final TextView cancelButton;
    private final TextView positiveButton;
    private final WheelView wheelView;
    private final WheelAdapter adapter = new WheelAdapter();
    private final List<String> dataList = new ArrayList<>();
    private OnPositiveClickListener positiveClickListener;

    public PickerView(Context context) {
        view = new FrameLayout(context);
        // Translucent scrim over the screen; a tap on it outside the panel hides the picker.
        view.setBackgroundColor(0x66000000);
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> hide());

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so taps inside the panel are consumed and do not reach the scrim's hide
        // listener.
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        cancelButton = button(context, context.getString(android.R.string.cancel), Color.GRAY);
        // INVISIBLE rather than GONE, so the bar's layout stays the same whether or not cancel is
        // shown.
        cancelButton.setVisibility(View.INVISIBLE);
        cancelButton.setOnClickListener(v -> hide());
        positiveButton = button(context, context.getString(android.R.string.ok), 0xFF1E88E5);
        positiveButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Hides first, then reports. The listener is not called when the list is empty,
                // since no item can be picked.
                hide();
                if (positiveClickListener != null && !dataList.isEmpty()) {
                    positiveClickListener.onClick(wheelView.getCurrentItem());
                    positiveClickListener.onPositiveClick(wheelView.getCurrentItem());
                }
            }
        });
        bar.addView(cancelButton);
        // A zero-width view with weight 1 fills the middle, pushing the OK button to the right
        // edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(positiveButton);
        panel.addView(bar);
        wheelView = new WheelView(context);
        wheelView.setAdapter(adapter);
        panel.addView(wheelView);
        view.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public View getView() {
        return view;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // dataList is this view's own copy, so later changes to the caller's list do not show up.
        adapter.setTitleList(dataList);
    }

    public String getItem(int position) {
        // Returns null out of range, where WheelAdapter.getItem returns an empty string.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void setOnPositiveClickListener(OnPositiveClickListener listener) {
        positiveClickListener = listener;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPositiveTextColor(int color) {
        positiveButton.setTextColor(color);
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
        // Before the first layout the height is 0, so a fixed 2000 px start is used to slide the
        // panel in from below.
        panel.setTranslationY(view.getHeight() > 0 ? view.getHeight() : 2000);
        panel.animate().translationY(0).setDuration(200).start();
    }

    public void hide() {
        // The overlay goes GONE only when the slide-out animation ends.
        panel.animate().translationY(panel.getHeight()).setDuration(200)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
