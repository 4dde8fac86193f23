/*
 * Shows a centred, untitled dialog with a see-through background, an HTML privacy message and
 * agree and disagree controls, and sends the user's choice to one listener. The constructor does
 * all the setup. It sizes the window to four fifths of the display width, caps the content height,
 * renders the HTML, and replaces each link span with a ProtocolUrlSpan. The buttons and the links
 * all report through the listener field, which may be null. Both buttons dismiss the dialog, but a
 * link tap leaves it open.
 */
package com.taltevo.android.user.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.ui.SpanUtils2;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;
import com.taltevo.android.utils.DensityUtils;

public class PrivacyStatementDialog extends Dialog {

    /**
     * Read at click time rather than captured in the constructor, so it may be set or replaced
     * after the dialog is built; null means clicks only dismiss.
     */
    public OnClickListener listener;

    public PrivacyStatementDialog(@NonNull Context context) {
        super(context);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        int width;
        Window window = getWindow();
        WindowManager.LayoutParams params1 = window.getAttributes();
        // Android only accepts requestFeature before content is added, so this has to stay ahead
        // of setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(params);

        setCanceledOnTouchOutside(false);
        // Four fifths of the display width, truncated to whole pixels: a width of 1080 gives 4 *
        // 1080 / 5F = 864.0, cast to 864.
        width = (int) (4 * DensityUtils.displayWidth(getContext()) / 5F);
        params1.width = width;

        MaxHeightFrameLayout root = (MaxHeightFrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy_statement, null);
        // The content view gets the same width that was put on the window attributes, and its
        // height wraps its content.
        setContentView(root, new ViewGroup.LayoutParams(params1.width, ViewGroup.LayoutParams.WRAP_CONTENT));
        //setMaxHeight: 4/5 of height
        root.setMaxHeight(4 * DensityUtils.displayHeight(getContext()) / 5F);

        //1. set text
        TextView textView = root.findViewById(R.id.tv_message);
        // The message resource holds HTML, so its link tags become URLSpans in the resulting text.
        textView.setText(Html.fromHtml(getContext().getString(R.string.privacy_statement_dialog_message)));

        //2. 使其支持a标签
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));

        //3. urlSpans 换成 自定义ProtocolUrlSpan
        CharSequence text = textView.getText();
        // If the text is not a Spannable, the URLSpans from the HTML are left in place.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // Start and end positions are read from sp and applied to this copy, so the copy must
            // keep the same characters and length as the original text.
            SpannableStringBuilder style = SpanUtils2.copyWithoutSpans(text);
            for (URLSpan span : urlSpans) {
                ProtocolUrlSpan myURLSpan = new ProtocolUrlSpan(span.getURL());
                // Exclusive-inclusive means text inserted at the span's end would join the link,
                // but text inserted at its start would not.
                style.setSpan(myURLSpan, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
        }

        // Must come after setContentView, because findViewById searches the content view; both
        // controls share one listener that tells them apart by id.
        findViewById(R.id.btn_agree).setOnClickListener(mildClickListener);
        findViewById(R.id.tv_disagree).setOnClickListener(mildClickListener);
    }

    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            // Each branch notifies the listener only if one is set, and then always dismisses; any
            // other id does nothing.
            switch (v.getId()) {
                case R.id.btn_agree:
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dismiss();
                    break;
                case R.id.tv_disagree:
                    if (listener != null) {
                        listener.onReject();
                    }
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * An inner, non-static class, so each span reads the dialog's current listener when tapped.
     */
    public class ProtocolUrlSpan extends ClickableSpan {

        public String url;

        public ProtocolUrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {

            // A link tap forwards the stored URL and does not dismiss the dialog.
            if (null != listener) {
                listener.onPrivacyStatementClick(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Calls super first, then overrides the default link colour with the theme colour and
            // removes the underline.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Callbacks for the agree button, the disagree button and a tap on a link inside the message.
     */
    public interface OnClickListener {

        void onConfirm();

        void onReject();

        void onPrivacyStatementClick(String url);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
