package com.taltevo.android.editor;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.taltevo.android.utils.DensityUtils;

/**
 * A web link attached to a post; the link is optional.
 */
public class EditLink extends EditView {
    public EditText editText;

    public EditLink(String tagName) {
        super(tagName);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (editText == null) {
            Context context = inflater.getContext();
            editText = new EditText(context);
            editText.setHint("http://");
            editText.setSingleLine(true);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
            int padding = DensityUtils.dp2px(context, 16);
            editText.setPadding(padding, padding, padding, padding);
        }
        return editText;
    }

    @Override
    public String getString() {
        return editText == null ? null : editText.getText().toString().trim();
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
