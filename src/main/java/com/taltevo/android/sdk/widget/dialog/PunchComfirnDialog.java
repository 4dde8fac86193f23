/*
 * A centered confirmation dialog whose content comes from dialog_punch_dash_board and holds a
 * logo, title, message, submit button and close icon. The constructor finds the views before
 * wiring the click handlers, because the handlers are attached to those views. Callers then set
 * the type, texts and visibility through the setters. Submit notifies the optional listener and
 * then dismisses, while close only dismisses.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PunchComfirnDialog extends Dialog {
    /**
     * Used to inflate the layout; the dialog also uses it as its own context.
     */
    private Context context;
    private View contentView;
    private ImageView logoImage;
    private TextView titleView;
    private TextView contentTextView;
    private TextView submitView;
    private ImageView closeView;

    /**
     * Optional; when it is null, submit still dismisses the dialog.
     */
    private OnSubmitClickListener submitClickListener;

    @IntDef({PASS, WARNING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {}

    public static final int PASS = 0;
    public static final int WARNING = 1;

    /**
     * Order matters: initViews must run first, because initListeners uses the views it finds.
     */
    public PunchComfirnDialog(Context context) {
        super(context);
        this.context = context;
        initViews();
        initData();
        initListeners();
    }

    private void initListeners() {
        submitView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if(submitClickListener != null) {
                    submitClickListener.onSubmitClick(v);
                }
                dismiss();
            }
        });

        closeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSubmitClickListenr(OnSubmitClickListener l) {
        this.submitClickListener = l;
    }

    private void initViews() {
        // The no-title feature is requested before setContentView as the window requires. The
        // transparent window background lets the inflated layout's own shape show.
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(windowParams);
        setCanceledOnTouchOutside(true);

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_punch_dash_board, null);
        // Whatever the content's measured width, it is at least 275 dp converted to pixels.
        contentView.setMinimumWidth(StaticUtils.dpToPixel(275));


        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        logoImage = (ImageView) contentView.findViewById(R.id.iv_header_logo);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        contentTextView = (TextView) contentView.findViewById(R.id.tv_content);
        submitView = (TextView) contentView.findViewById(R.id.tv_submit);
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
    }

    /**
     * Any value other than PASS or WARNING leaves the logo as the layout's default.
     */
    public void setDialogType(@DialogType int type) {
        switch (type) {
            case PASS:
                logoImage.setImageResource(R.drawable.punchclock_punch_punchtool_success_icon);
                break;
            case WARNING:
                logoImage.setImageResource(R.drawable.punchclock_punch_abnormalpunch_icon);
                break;
        }
    }

    private void initData() {

    }

    /**
     * This overloads Dialog.setTitle(CharSequence) and is chosen for String arguments. It writes
     * into the layout's title view, since the window has no title bar.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentTextView.setText(content);
    }

    public void setSubmitText(String submitText) {
        submitView.setText(submitText);
    }

    public void showClose() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the icon's space from the layout, unlike INVISIBLE.
     */
    public void hideClose() {
        closeView.setVisibility(View.GONE);
    }

    public void showSubmit() {
        submitView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the submit button's space from the layout.
     */
    public void hideSubmit() {
        submitView.setVisibility(View.GONE);
    }

    /**
     * Receives the clicked submit view; the dialog dismisses itself right after the call.
     */
    public interface OnSubmitClickListener {
        void onSubmitClick(View v);
    }
}
