package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.model.Column;

import java.util.List;

/** A bottom sheet of icon rows (columns of items) with a cancel entry; a tap reports the item's id. */
public class BottomGridDialog extends Dialog {

    public interface BottomGridItemClickListener {
        /**
         * flag is the tapped item's getId().
         */
        void onClick(int flag);
    }

    /** What a grid cell shows: an icon and a label, and the id a tap reports. */
    public interface Data {
        int getId();

        int getIconRes();

        String getText();
    }

    /**
     * Every item of every column must implement Data; any other item fails the cast while the
     * dialog is built.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BottomGridDialog(Context context, List<? extends Column> columns, BottomGridItemClickListener listener) {
        super(context);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 12);
        if (columns != null) {
            for (Column column : columns) {
                // Each column becomes one horizontally scrolling row, followed by a 1 px grey
                // line.
                LinearLayout row = new LinearLayout(context);
                row.setPadding(padding, padding, padding, padding);
                for (Object item : column.getItems()) {
                    row.addView(cell(context, (Data) item, listener));
                }
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                scroll.setHorizontalScrollBarEnabled(false);
                scroll.addView(row);
                root.addView(scroll);
                View line = new View(context);
                line.setBackgroundColor(0xFFE5E5E5);
                root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(0xFF333333);
        cancel.setPadding(padding, padding, padding, padding);
        // The cancel entry, back and outside taps report nothing to the listener, because the
        // interface has no cancel callback.
        cancel.setOnClickListener(v -> cancel());
        root.addView(cancel);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private View cell(Context context, Data item, BottomGridItemClickListener listener) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(context, 8), 0, dp(context, 8), 0);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.getIconRes());
        cell.addView(icon, new LinearLayout.LayoutParams(dp(context, 52), dp(context, 52)));
        TextView label = new TextView(context);
        label.setText(item.getText());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(0xFF666666);
        label.setGravity(Gravity.CENTER);
        // Labels are capped at 68 dp so long text wraps under the 52 dp icon instead of widening
        // the cell.
        label.setMaxWidth(dp(context, 68));
        cell.addView(label);
        cell.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The dialog is dismissed before the tap is reported.
                dismiss();
                if (listener != null) {
                    listener.onClick(item.getId());
                }
            }
        });
        return cell;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
