/*
 * Shows a dialog at the bottom of the screen where the user enters a link and a name for it, then
 * passes both to a listener. The constructor stores its arguments and calls initView, which sets
 * up the window, inflates the layout, fills in the starting values and wires the buttons. show
 * then widens the window to the full screen. One TextWatcher on both fields enables send only
 * while both are non-empty. Send checks the link unless linkType is 2, dismisses the dialog, and
 * then calls the listener.
 */
package com.taltevo.android.forum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;

public class LinkInputDialog extends Dialog {

    public TextView cancelButton;
    public TextView sendButton;
    public EditText linkEditText;
    public EditText nameEditText;
    public Context context;
    /**
     * When this is 2, the link field is disabled and the http prefix check on send is skipped.
     */
    public int linkType;
    public String initialLink;
    public String initialName;

    public interface OnLinkDialogClickListener {
        void onClick(String link, String name);
    }

    /**
     * This may be null; send then only dismisses the dialog.
     */
    public OnLinkDialogClickListener listener;

    public LinkInputDialog(@NonNull Context context, OnLinkDialogClickListener listener, int linkType, String initialLink, String initialName) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.linkType = linkType;
        this.initialLink = initialLink;
        this.initialName = initialName;
        // textWatcher is set by a field initializer, so it is already assigned when initView runs
        // here.
        initView();
    }

    public final void initView() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;

        attributes.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(attributes);
        Window window = getWindow();
        // requestFeature must run before setContentView below, or the platform throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.shape_bg_transparent);
        window.setWindowAnimations(R.style.bottom_dialog_anim);


        ViewGroup contentView = (ViewGroup)getLayoutInflater().inflate(R.layout.dialog_link_input,
                null, false);
        setContentView(contentView);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        sendButton = contentView.findViewById(R.id.tv_send);
        linkEditText = contentView.findViewById(R.id.et_link_input_http);
        nameEditText = contentView.findViewById(R.id.et_link_input_name);
        linkEditText.addTextChangedListener(textWatcher);
        nameEditText.addTextChangedListener(textWatcher);
        // This runs while the field is still empty, so the cursor lands at 0; when a starting link
        // is given, the setSelection call below moves it to the end.
        EditTextUtils.moveCursorToEnd(linkEditText);
        // Each setText call fires textWatcher, so filling in both values enables send. If both are
        // empty the watcher never runs here, and the button keeps the state it was inflated with.
        if (!Utils.isEmpty(initialLink)){
            linkEditText.setText(initialLink);
            linkEditText.setSelection(initialLink.length());
        }
        if (!Utils.isEmpty(initialName)){
            nameEditText.setText(initialName);
            nameEditText.setSelection(initialName.length());
        }
        if(this.linkType == 2) {
            linkEditText.setEnabled(false);
        }

        sendButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                String link = linkEditText.getText().toString();
                String name = nameEditText.getText().toString();
                if(linkType == 2 || link.toLowerCase().startsWith("http") || link.toLowerCase().startsWith("https")) {
                    // The dialog is dismissed before the listener is notified, so the listener
                    // runs with the dialog already closing.
                    LinkInputDialog.this.dismiss();
                    if (listener != null) {
                        listener.onClick(link, name);
                    }
                }else {
                    ToastManager.show(getContext(), context.getString(R.string.link_illegal_tip));
                }

            }
        });

        cancelButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                LinkInputDialog.this.dismiss();
            }
        });
        // Dismissal is routed through DialogDismissDispatcher, for both cancel and send.
        setOnDismissListener(new DialogDismissDispatcher(this));
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This reads both fields rather than s, because one watcher serves both EditTexts.
            String link =  linkEditText.getText().toString();
            String name =  nameEditText.getText().toString();
            if(!Utils.isEmpty(link) && !Utils.isEmpty(name)) {
                sendButton.setEnabled(true);
                sendButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_134));
            }else {
                sendButton.setEnabled(false);
                sendButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_137));
            }
        }
    };


    @Override
    public void show() {
        // Layout params are applied after super.show so the dialog spans the screen width at the
        // bottom. The decor padding is cleared so no inset is left.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }



    /**
     * This leaves listener null, linkType 0 and both starting values null, so send always runs the
     * http check and only dismisses.
     */
    public LinkInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }
}
