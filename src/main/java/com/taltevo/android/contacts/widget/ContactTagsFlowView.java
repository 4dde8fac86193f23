package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.rest.organization_v6.LabelDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels of a contact, one line each; in the input style (the edit screen) the view is
 * tapped to choose the labels.
 */
public class ContactTagsFlowView extends LinearLayout {
    private final List<LabelDTO> labels = new ArrayList<>();
    private boolean inputStyle;

    public ContactTagsFlowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactTagsFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only clickability changes; the lines look the same in both styles.
     */
    public void setInputStyle(boolean inputStyle) {
        this.inputStyle = inputStyle;
        setClickable(inputStyle);
    }

    public void setLabels(List<LabelDTO> list) {
        // The labels are copied into the kept list. Null leaves it empty, so every line is
        // removed.
        labels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        removeAllViews();
        for (LabelDTO label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label.getName());
            addView(view);
        }
    }

    /** The ids of the shown labels. */
    public List<Long> getInput() {
        List<Long> ids = new ArrayList<>();
        for (LabelDTO label : labels) {
            ids.add(label.getId());
        }
        return ids;
    }
}
