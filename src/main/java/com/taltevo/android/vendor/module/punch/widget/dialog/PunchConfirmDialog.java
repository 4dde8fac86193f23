package com.taltevo.android.vendor.module.punch.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Punch message dialog: a title, a text and a submit button that closes it; a close button unless
 * hidden. Type 0 is the plain notice, the only one shown.
 */
public class PunchConfirmDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button submitButton;
    private final Button closeButton;
    private int dialogType;

    public PunchConfirmDialog(Context context) {
        super(context);
        // 16 dp in pixels, so at density 3.0 this is 48.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        // Half the padding goes above the text and the full padding below, to set it off from the
        // buttons.
        contentView.setPadding(0, padding / 2, 0, padding);
        submitButton = new Button(context);
        submitButton.setText(android.R.string.ok);
        // Both buttons only dismiss the dialog. A caller that must act on submit has to listen for
        // the dismiss itself.
        submitButton.setOnClickListener(v -> dismiss());
        closeButton = new Button(context);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(v -> dismiss());
        root.addView(titleView);
        root.addView(contentView);
        root.addView(submitButton);
        root.addView(closeButton);
        setContentView(root);
    }

    /**
     * Both setTitle overloads fill the dialog's own title view rather than the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSubmitText(String text) {
        submitButton.setText(text);
    }

    /**
     * GONE, so the hidden button takes no space.
     */
    public void hideClose() {
        closeButton.setVisibility(View.GONE);
    }

    /**
     * The type is only stored, and nothing in this class reads it.
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }
}
