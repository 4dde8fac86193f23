/*
 * Wraps an AlertDialog.Builder around a layout holding a TextInputLayout and an edit text, and
 * keeps the positive button enabled only while the text is non-empty. Constructors store title,
 * hint, content, counter and length settings in fields and then call buildDialog, which reads
 * those fields, so they must be set before it runs. The setters change the built views or builder
 * afterwards and return this for chaining. show creates the dialog, takes its positive button and
 * opens the soft keyboard, and button clicks reach OnButtonClickListener with this wrapper.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.taltevo.android.R;
import com.taltevo.android.utils.DensityUtils;
import com.google.android.material.textfield.TextInputLayout;

public class ZlInputDialog {

    public final Context context;
    public Button confirmButton;
    public AlertDialog.Builder builder;
    public TextInputLayout inputLayout;
    public AppCompatEditText editText;
    public String hint;
    public String content;
    public String title;
    public boolean counterEnabled;
    /**
     * A value of zero or less adds no length filter; the value also becomes the counter maximum.
     */
    public int maxLength;

    public ZlInputDialog(Context context) {
        this.context = context;
        buildDialog();
    }

    /**
     * The fields are still at their defaults when buildDialog runs, so the resource setters fill
     * in title, hint and content afterwards. The counter stays off and no length limit applies.
     */
    public ZlInputDialog(Context context, int titleId, int hintId, int contentId) {
        this.context = context;

        buildDialog();

        setTitle(titleId);

        setHint(hintId);

        setContent(contentId);
    }

    public ZlInputDialog(Context mContext, String title, String hint, String content) {
        this.context = mContext;
        this.title = title;
        this.hint = hint;
        this.content = content;
        buildDialog();
    }

    public ZlInputDialog(Context context, String title, String hint, String content, boolean counterEnabled, int maxLength) {
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.counterEnabled = counterEnabled;
        this.maxLength = maxLength;
        buildDialog();
    }

    public ZlInputDialog(Context context, String title, String hint, String content, boolean counterEnabled, int maxLength, boolean isDouble) {
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.counterEnabled = counterEnabled;
        this.maxLength = maxLength;
        buildDialog();
    }

    /**
     * Must run before any setter, because the setters dereference builder, editText and
     * inputLayout. The view gets 20 dp padding on the left, top and right, and 25 dp at the
     * bottom.
     */
    public final void buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_input_alertdialog, null);
        builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view, DensityUtils.dp2px(context, 20.0f), DensityUtils.dp2px(context, 20.0f),
                        DensityUtils.dp2px(context, 20.0f), DensityUtils.dp2px(context, 25.0f));

        editText = view.findViewById(R.id.edit_text);
        inputLayout = view.findViewById(R.id.text_input_layout);
        // A positive limit truncates typed or pasted text at that many characters.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // confirmButton is null until show runs, so edits made before then change nothing
                // here; show sets the initial enabled state itself.
                if (confirmButton != null) {
                    confirmButton.setEnabled(!TextUtils.isEmpty(s));
                }
            }
        });
        setHint(hint);
        inputLayout.setCounterEnabled(counterEnabled);
        inputLayout.setCounterMaxLength(maxLength);
        setContent(content);
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public ZlInputDialog setContent(String content) {
        editText.setText(content);
        // Null clears the text and skips moving the cursor; any other text leaves the cursor at
        // its end.
        if (content != null) {
            editText.setSelection(editText.length());
        }
        return this;
    }

    /**
     * Only adds a watcher, and calling it twice adds two. It does not restrict input to digits;
     * setInputType does that.
     */
    public void setDecimalPoint(boolean isDecimal) {
        if (isDecimal) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().contains(".")) {
                        // More than two digits after the point are cut: 3.14159 has five, so the
                        // text becomes 3.14. Each setText re-enters this watcher, which then finds
                        // nothing left to change.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    // A lone point becomes 0. with the cursor after it.
                    if (".".equals(s.toString().trim())) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }
                    // A leading zero not followed by a point keeps only the zero, so 05 becomes 0
                    // while 0.5 is left alone.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!".".equals(s.toString().substring(1, 2))) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    public ZlInputDialog setHint(String hint) {
        inputLayout.setHint(hint);
        return this;
    }

    public ZlInputDialog setHint(int hintId) {
        // The string is resolved right away from the context's resources.
        inputLayout.setHint(context.getResources().getString(hintId));
        return this;
    }

    public ZlInputDialog setInputType(int type) {
        editText.setInputType(type);
        return this;
    }

    public ZlInputDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ZlInputDialog setTitle(int resId) {
        builder.setTitle(resId);
        return this;
    }

    public ZlInputDialog setContent(int resId) {
        // Unlike setContent(String), this does not move the cursor to the end.
        editText.setText(resId);
        return this;
    }

    public ZlInputDialog setNegativeButton(int textId, final OnButtonClickListener listener) {
        if (null != builder) {
            // AlertDialog buttons close the dialog after the click, so a null listener still just
            // closes it.
            builder.setNegativeButton(textId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(ZlInputDialog.this, which);
                    }

                }
            });
        }

        return this;
    }


    public ZlInputDialog setNegativeButton(CharSequence text, final OnButtonClickListener listener) {
        if (null != builder) {
            builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(ZlInputDialog.this, which);
                    }
                }
            });
        }

        return this;
    }

    /**
     * show enables this button only while the text is non-empty.
     */
    public ZlInputDialog setPositiveButton(int textId, final OnButtonClickListener listener) {
        if (null != builder) {
            builder.setPositiveButton(textId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(ZlInputDialog.this, which);
                    }

                }
            });
        }

        return this;
    }

    public ZlInputDialog setPositiveButton(CharSequence text, final OnButtonClickListener listener) {
        if (null != builder) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(ZlInputDialog.this, which);
                    }

                }
            });
        }

        return this;
    }

    /**
     * Title and buttons must be set before this call, because builder.show creates the dialog from
     * the builder's state at that moment.
     */
    public void show() {
        if (null != builder) {
            AlertDialog alertDialog = builder.show();
            confirmButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            confirmButton.setEnabled(!TextUtils.isEmpty(getContent()));

            // The keyboard request waits 100 ms so the dialog window can attach and focus the edit
            // text; a request made before then can be ignored.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                }
            }, 100);
        }
    }

    public interface OnButtonClickListener {

        /**
         * which is the DialogInterface button constant, such as BUTTON_POSITIVE.
         */
        void onClick(ZlInputDialog view, int which);

    }
}
