package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.List;

/** A menu sliding up from the bottom: an optional message, the items and a cancel entry. */
public class BottomDialog extends Dialog {

    public interface OnBottomDialogClickListener {
        void onClick(BottomDialogItem item);

        /** Told when the dialog is cancelled without a choice. */
        default void onCancel() {
        }
    }

    private final TextView messageView;
    private OnBottomDialogClickListener listener;

    public BottomDialog(Context context, List<BottomDialogItem> items) {
        this(context, items, (OnBottomDialogClickListener) null);
    }

    /** Reports the tapped item's position and id to an AdapterView-style listener. */
    public BottomDialog(Context context, List<BottomDialogItem> items, AdapterView.OnItemClickListener listener) {
        // The listener gets a null parent and view. The position is the item's first index in
        // items, and the id is item.id.
        this(context, items, item -> listener.onItemClick(null, null, items.indexOf(item), item.id));
    }

    public BottomDialog(Context context, List<BottomDialogItem> items, OnBottomDialogClickListener listener) {
        super(context);
        this.listener = listener;
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);

        // The message stays hidden until setMessage gets non-empty text.
        messageView = newRow(context, Color.GRAY, 13);
        messageView.setBackgroundColor(Color.WHITE);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (items != null) {
            for (BottomDialogItem item : items) {
                // The warning style wins over selection. A highlighted or selected item is blue;
                // anything else is dark grey.
                int color = item.style == BottomDialogItem.STYLE_WARNING ? 0xFFF44336
                        : item.style == BottomDialogItem.STYLE_HIGHLIGHT || item.isSelect() ? 0xFF1E88E5 : 0xFF333333;
                TextView row = newRow(context, color, 16);
                row.setText(item.title);
                row.setBackgroundColor(Color.WHITE);
                row.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View view) {
                        // The dialog is dismissed before the listener runs, so an item tap never
                        // reports onCancel.
                        dismiss();
                        // The field is read at tap time, so a listener set after construction
                        // still receives taps.
                        if (BottomDialog.this.listener != null) {
                            BottomDialog.this.listener.onClick(item);
                        }
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 1 px gap lets the grey root background show as a line between white rows.
                lp.topMargin = 1;
                list.addView(row, lp);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll);

        TextView cancel = newRow(context, 0xFF333333, 16);
        cancel.setText(android.R.string.cancel);
        cancel.setBackgroundColor(Color.WHITE);
        // cancel() is used rather than dismiss() so the cancel listener below runs. Back and
        // outside taps take the same path and report onCancel.
        cancel.setOnClickListener(v -> cancel());
        setOnCancelListener(dialog -> {
            if (BottomDialog.this.listener != null) {
                BottomDialog.this.listener.onCancel();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This 8 dp gap shows the grey background between the list and the cancel entry.
        lp.topMargin = dp(context, 8);
        root.addView(cancel, lp);

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The window background is transparent, so only the layout's own colours show,
            // anchored full-width at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnBottomDialogClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    public void setMessage(int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private static TextView newRow(Context context, int color, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int padding = dp(context, 14);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
