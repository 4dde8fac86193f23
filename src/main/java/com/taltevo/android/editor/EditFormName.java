package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * The form's name as a title row; getView adds it to the container itself.
 */
public class EditFormName extends EditView {
    private final String formName;
    private View view;

    public EditFormName(String formName) {
        super(null);
        this.formName = formName;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (view == null) {
            view = inflater.inflate(R.layout.topic_editer_form_name, container, false);
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setText(formName);
            // This item adds its own view to the container, and only once. Callers must not add
            // the returned view again.
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
