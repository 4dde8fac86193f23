/*
 * A dialog that cannot be cancelled reads a code typed or scanned into a text field and hands it
 * to a JavaScript callback. Text changes and the editor action each post a message to one Handler
 * after a 100 ms delay. Message 100, from typing, finishes only on an 18-digit value, while
 * message 101, from the editor action, finishes with any text. Success reports code 0 with the
 * value, the close button reports -1, and either path dismisses the dialog. setJsContext must be
 * called before input arrives, or results are dropped.
 */
package com.taltevo.android.browser.jssdk.posapi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.taltevo.android.R;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.DensityUtils;

import java.util.regex.Pattern;

public class ScanDialog extends Dialog {

    private Context context;

    private EditText scanInput;
    private JsContext jsContext;

    /**
     * matches() tests the whole text, so exactly 18 digits pass, while 17 or 19 digits, or any
     * letter, fail.
     */
    private Pattern idPattern = Pattern.compile("\\d{18}");

    /**
     * The handler is bound to the looper of the thread that constructs the dialog. For example,
     * typing 12345 posts message 100, which fails the pattern and is ignored; pressing the editor
     * action then posts 101, which returns 12345.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100 || msg.what == 101) {
                String id = (String) msg.obj;
                if (idPattern.matcher(id).matches()) {
                    // Both pending messages are dropped so that a queued one cannot report a
                    // second result after the first.
                    removeMessages(100);
                    removeMessages(101);
                    if (jsContext != null) {
                        jsContext.success(buildResult(0, id));
                    }
                    ScanDialog.this.dismiss();
                } else if (msg.what == 101){
                    removeMessages(100);
                    removeMessages(101);
                    if (jsContext != null) {
                        jsContext.success(buildResult(0, id));
                    }
                    ScanDialog.this.dismiss();
                }
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change cancels the pending check and restarts the 100 ms wait, so a burst of
            // keystrokes is checked once, after the last one.
            handler.removeMessages(100);
            Message message = handler.obtainMessage(100, s.toString());
            handler.sendMessageDelayed(message, 100);
        }
    };

    public ScanDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    public ScanDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initWindow();
    }

    public void setJsContext(JsContext jsContext) {
        this.jsContext = jsContext;
    }

    private void bindEvents () {

        // This runs after setContentView in initWindow, because the views do not exist before
        // then.
        scanInput = findViewById(R.id.edit_scan);
        scanInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action, so the editor does not handle it further.
                handler.removeMessages(101);
                Message message = handler.obtainMessage(101, v.getText().toString());
                handler.sendMessageDelayed(message, 100);
                return true;
            }
        });
        scanInput.addTextChangedListener(textWatcher);
        findViewById(R.id.btn_close).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (jsContext != null) {
                    jsContext.fail(buildResult(-1, "扫码取消"));
                }
                ScanDialog.this.dismiss();
            }
        });

    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.dialog_scan_layout);
        bindEvents();
        setCanceledOnTouchOutside(false);
        // With cancel and outside touch turned off, the dialog closes only through the close
        // button or a result.
        setCancelable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listeners are detached so that text changes after dismissal post no further
                // messages.
                scanInput.setOnEditorActionListener(null);
                scanInput.removeTextChangedListener(textWatcher);
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed at 580 dp, converted to pixels for the current screen density.
        params.width = DensityUtils.dp2px(context, 580);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The result has the shape {code, desc}: code 0 with the scanned value, or -1 with the cancel
     * message.
     */
    private JSONObject buildResult(int code, String desc) {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("desc", desc);
        return object;
    }

}
