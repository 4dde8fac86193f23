/*
 * Watches a group of text views and, after every edit to any one of them, tells a single listener
 * whether all of them are non-empty. The constructor attaches one watcher per view, and each
 * watcher rescans the whole shared textViews array rather than just the edited view.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.taltevo.android.editor.TextEmptyChecker2;

public class SNTextCheckUtils {

    public final TextView[] textViews;
    public OnCompleteListener onCompleteListener;

    /**
     * Watching starts at once, so setOnCompleteListener must be called before the first edit: the
     * watcher calls the listener directly.
     */
    public SNTextCheckUtils(TextView... textView){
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

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stops at the first empty view: with three fields where the second is blank, the loop
            // exits there and reports false.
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
    }

    public interface OnCompleteListener{
        void isComplete(boolean isComplete);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
