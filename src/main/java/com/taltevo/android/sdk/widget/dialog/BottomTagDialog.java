package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.List;

/** A bottom sheet of tags as chips, with an optional message above; a tap picks the tag. */
public class BottomTagDialog extends Dialog {

    public interface OnBottomDialogClickListener {
        void onClick(TagDTO tagDTO);
    }

    private final TextView messageView;
    private OnBottomDialogClickListener listener;

    /** The sheet is the given width, or the screen's when that is not positive. */
    public BottomTagDialog(Context context, List<TagDTO> tags, int width) {
        super(context);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        FlowLayout flow = new FlowLayout(context);
        if (tags != null) {
            for (TagDTO tag : tags) {
                TextView chip = new TextView(context);
                chip.setText(tag.getName());
                chip.setTextColor(0xFF333333);
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Chips get half the padding vertically; with 12 dp that is 6 dp.
                chip.setPadding(padding, padding / 2, padding, padding / 2);
                GradientDrawable background = new GradientDrawable();
                background.setColor(0xFFF2F2F2);
                background.setCornerRadius(dp(context, 16));
                chip.setBackground(background);
                chip.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // The dialog is dismissed before the tag is reported. The listener is read
                        // at tap time, so one set after construction still receives taps.
                        dismiss();
                        if (listener != null) {
                            listener.onClick(tag);
                        }
                    }
                });
                // Plain margin params carry the gaps between chips: half the padding above and to
                // the right.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, padding / 2, padding / 2, 0);
                flow.addView(chip, lp);
            }
        }
        // The scroll view keeps a long tag list reachable within the window.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(flow);
        root.addView(scroll);
        setContentView(root);
        // Back and outside taps only close the sheet, because the interface has no cancel
        // callback.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // The given width is used as is; a non-positive value means full width.
            params.width = width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnBottomDialogClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
