/*
 * Wraps a switch row in an editor form. The checked state lives in the field checked until getView
 * inflates the layout; from then on the SwitchCompat holds the state, and getString and saveDraft
 * copy it back into checked. Tapping anywhere on the row toggles the switch through clickListener.
 * Drafts go into a SparseArray under the hash of the caller's key followed by tagName, stored as
 * the text true or false.
 */
package com.taltevo.android.editor;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.sdk.widget.MildClickListener;

public class EditCheckBox extends EditView {

    public String title;
    public boolean checked;
    public View rootView;
    public View marginDivider;

    public boolean showMargin;
    public View noMarginDivider;
    public SwitchCompat checkBox;

    /**
     * Toggles the switch. It is attached to rootView in getView, and checkBox is found in that
     * same step, so every click arrives after checkBox exists.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    };

    /**
     * isShowBottomMargin picks which of the two divider views getView makes visible.
     */
    public EditCheckBox(int id, String tag, String title, boolean checked, boolean isShowBottomMargin) {
        super(tag);
        this.title = title;
        this.checked = checked;
        this.showMargin = isShowBottomMargin;
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    @Override
    public String getString() {
        // Before the view exists, the constructor's value is returned; afterwards the switch state
        // wins and is copied back into checked.
        if (checkBox != null) {
            checked = checkBox.isChecked();
        }
        return String.valueOf(checked);
    }

    public View getView() {
        return rootView;
    }

    public boolean isChecked() {
        return checkBox != null ? checkBox.isChecked() : checked;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> draft) {
        if (checkBox != null) {
            checked = checkBox.isChecked();
        }
        // Example: key "form_" and tagName "notify" give "form_notify", and that string's hashCode
        // is the SparseArray index; useDraft builds the same key to read it back.
        key = new StringBuilder(key).append(tagName).toString();
        draft.put(key.hashCode(), String.valueOf(checked));
    }

    /**
     * Must be called after getView, since checkBox is only assigned there.
     */
    public void setCheckBoxOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Before getView this leaves checked unchanged, so the view later shows the constructor value
     * instead.
     */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (rootView != null) {
            // this.visibility is the value the superclass call just stored; GONE rather than
            // INVISIBLE means the hidden row takes no space.
            rootView.setVisibility(this.visibility ? View.VISIBLE: View.GONE);
        }
    }

    @Override
    public void useDraft(String key, SparseArray<String > draft) {
        key = new StringBuilder(key).append(tagName).toString();
        String s = draft.get(key.hashCode());
        // Any value other than "1" or "true", including a missing entry, restores the box as
        // unchecked. The final setChecked uses checkBox, so getView must have run first.
        this.checked = false;
        // saveDraft stores String.valueOf(boolean), so "true" marks a checked draft
        if (!Utils.isEmpty(s) && ("1".equals(s) || "true".equals(s))) {
            this.checked = true;
        }
        checkBox.setChecked(checked);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Inflation happens once; later calls return the same rootView. Values set before the
        // first call are applied only here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_checkbox, container, false);
            rootView.setOnClickListener(clickListener);
            marginDivider = rootView.findViewById(R.id.divider_margin);
            noMarginDivider = rootView.findViewById(R.id.divider_no_margin);

            if(showMargin){
                marginDivider.setVisibility(View.VISIBLE);
                noMarginDivider.setVisibility(View.GONE);
            }else{
                marginDivider.setVisibility(View.GONE);
                noMarginDivider.setVisibility(View.VISIBLE);
            }

            TextView tvTitle = (TextView) rootView.findViewById(R.id.topic_editer_checkbox_name);
            tvTitle.setText(title);

            checkBox = (SwitchCompat) rootView.findViewById(R.id.topic_editer_checkbox_view);
            checkBox.setChecked(checked);
        }
        return rootView;
    }
}
