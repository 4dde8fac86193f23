package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;

/** A date or time picker panel: */
public abstract class BasePanelDatePickerFragment extends BasePanelHalfFragment {
    public static final String PATTERN_DETAIL_TIME = "yyyy-MM-dd HH:mm";

    /** The initial time in millis; null or not positive means now. */
    public Long initialTime;
    /** The earliest and latest time that can be picked, in millis; 0 means no limit. */
    public long startLimitTime;
    public long endLimitTime;
    /** Set once the wheels hold their items; confirm does nothing before. */
    public boolean loaded;

    private TimePickerDialogCallback callback;
    private View rootView;

    public abstract long getSelectedTimeMillis();

    public abstract String getSelectedTimeText();

    public abstract void initWheelViews();

    public void setCallback(TimePickerDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: no initial time and no limits.
        if (args != null) {
            long initial = args.getLong(TimePickerDialog.KEY_INITIAL_TIME, 0);
            // A 0 from an unset key and negative values both become null, meaning now.
            initialTime = initial > 0 ? initial : null;
            startLimitTime = args.getLong(TimePickerDialog.KEY_START_LIMIT_TIME, 0);
            endLimitTime = args.getLong(TimePickerDialog.KEY_END_LIMIT_TIME, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, the title is null, clear is hidden and confirm shows the system OK
        // text.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(getString(android.R.string.cancel), Color.GRAY);
        TextView title = barText(args.getString(TimePickerDialog.KEY_TITLE), 0xFF333333);
        title.setGravity(Gravity.CENTER);
        TextView clear = barText("\u6e05\u7a7a", Color.GRAY);
        clear.setVisibility(args.getBoolean(TimePickerDialog.KEY_SHOW_CLEAR) ? View.VISIBLE : View.GONE);
        String confirmText = args.getString(TimePickerDialog.KEY_CONFIRM_TEXT);
        TextView confirm = barText(TextUtils.isEmpty(confirmText) ? getString(android.R.string.ok) : confirmText, 0xFF1E88E5);
        bar.addView(cancel);
        // The title takes all the width left between cancel and the right-hand buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(clear);
        bar.addView(confirm);
        root.addView(bar);

        FrameLayout wheelContainer = new FrameLayout(getContext());
        wheelContainer.addView(createWheelView(inflater, wheelContainer));
        root.addView(wheelContainer);
        // Kept for findViewById below, which only works once this has run.
        rootView = root;

        cancel.setOnClickListener(v -> closeDialog());
        // Clear reports to the callback and closes, and it still closes when no callback is set.
        clear.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (callback != null) {
                    callback.onClear();
                }
                closeDialog();
            }
        });
        confirm.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Taps before the wheels are filled are ignored, so no unfilled selection is
                // reported.
                if (!loaded) {
                    return;
                }
                // With no callback, confirm just closes. Otherwise the callback's result decides
                // whether the panel stays open.
                if (callback == null || callback.onConfirm(getSelectedTimeText(), getSelectedTimeMillis())) {
                    closeDialog();
                }
            }
        });
        return root;
    }

    @Override
    protected void initViews() {
        initWheelViews();
    }

    /** Whether the calendar lies between min and max, both included. */
    public boolean isInRange(Calendar calendar, Calendar min, Calendar max) {
        return !calendar.before(min) && !calendar.after(max);
    }

    /** The wheels: by default the layout of getLayoutId(). */
    protected View createWheelView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    /**
     * Searches only this panel's own view. It throws if called before onCreateView has set
     * rootView.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 16 dp converted to pixels for the screen density, e.g. 48 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
