package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.databinding.DialogBottomMultistageListUiBinding;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.List;

/**
 * A bottom dialog choosing in a tree of up to three levels, one column a level: tapping an entry
 * with sub-entries opens them in the next column, tapping one without chooses it.
 */
public class BottomMultistageDialog extends Dialog {

    public interface OnBottomDialogClickListener {
        void onClick(BottomMultistagDialogItem item);

        void onCancel();
    }

    private final DialogBottomMultistageListUiBinding binding;
    private final LinearLayout[] columns;
    private OnBottomDialogClickListener listener;

    public BottomMultistageDialog(Context context, List<BottomMultistagDialogItem> items) {
        super(context);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBottomMultistageListUiBinding.inflate(LayoutInflater.from(context));
        columns = new LinearLayout[]{binding.itemLayout, binding.itemLayout2, binding.itemLayout3};
        // The message stays hidden until setMessage gets non-empty text.
        binding.tvTitleMsg.setVisibility(View.GONE);
        // The cancel entries call onCancel directly. An outside tap or back also cancels, but no
        // cancel listener is set, so onCancel is not reported then.
        View.OnClickListener cancel = v -> {
            cancel();
            if (listener != null) {
                listener.onCancel();
            }
        };
        binding.tvTitleCancel.setOnClickListener(cancel);
        binding.ivTitleCancel.setOnClickListener(cancel);
        showColumn(0, items);
        setContentView(binding.getRoot());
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

    public void setOnBottomDialogClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    public void setMessage(int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(CharSequence message) {
        binding.tvTitleMsg.setText(message);
        binding.tvTitleMsg.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private void showColumn(int level, List<BottomMultistagDialogItem> items) {
        // Deeper columns are cleared whenever a level is (re)filled.
        for (int i = level; i < columns.length; i++) {
            columns[i].removeAllViews();
            columns[i].setVisibility(View.GONE);
        }
        // A level beyond the last column shows nothing.
        if (items == null || level >= columns.length) {
            return;
        }
        LinearLayout column = columns[level];
        column.setVisibility(View.VISIBLE);
        for (BottomMultistagDialogItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(item.isSelect() ? 0xFF1E88E5 : 0xFF333333);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // Selection is exclusive within one level. Flags in deeper levels stay on
                    // their items and show again when those items are shown.
                    for (BottomMultistagDialogItem other : items) {
                        other.setSelect(other == item);
                    }
                    List<BottomMultistagDialogItem> children = item.getBottomDialogItems();
                    // Only three columns exist, so at the third level an entry with sub-entries is
                    // chosen as a leaf.
                    if (children != null && !children.isEmpty() && level + 1 < columns.length) {
                        // Refilling this level redraws the new selection colour and clears the
                        // deeper columns before the children fill the next one.
                        showColumn(level, items);
                        showColumn(level + 1, children);
                        return;
                    }
                    // A leaf closes the dialog first and is then reported.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(item);
                    }
                }
            });
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
