/*
 * Watches a group of text views and, on every text change in any one of them, tells a single
 * listener whether all of them are non-empty. Each view gets its own watcher, but every watcher
 * scans the shared textViews array, so the result covers the whole group.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.taltevo.android.editor.TextEmptyChecker2;

public class TextCheckUtils {

    public final TextView[] textViews;
    public OnCompleteListener onCompleteListener;

    /**
     * Watching starts at once, so setOnCompleteListener must be called before the user types, as
     * each change calls the listener.
     */
    public TextCheckUtils(TextView... textView){
        this.textViews = textView;
        for(TextView tv : textViews){
            tv.addTextChangedListener(new MyTextWatcher());
        }
    }

    public class MyTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Here the check runs in onTextChanged; one empty view, for example the last of four,
            // makes the result false.
            boolean complete = true;
            for(TextView textView : textViews){
                if(TextEmptyChecker2.isEmpty(textView)){
                    complete = false;
                    break;
                }
            }
            if(complete){
                onCompleteListener.isComplete(true);
            } else {
                onCompleteListener.isComplete(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public interface OnCompleteListener{
        void isComplete(boolean isComplete);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
