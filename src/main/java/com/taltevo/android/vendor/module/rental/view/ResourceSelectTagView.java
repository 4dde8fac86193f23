package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.view.ViewGroup;

import com.taltevo.android.oa.base.view.LabelsView;

/** Builds the single-choice tag row of a resource filter (for example the reservation modes). */
public class ResourceSelectTagView {
    private final Context context;

    public ResourceSelectTagView(Context context) {
        this.context = context;
    }

    /** A new, empty tag row sized for the given container; the caller adds it and sets its labels. */
    public LabelsView getView(ViewGroup container) {
        LabelsView labelsView = new LabelsView(context);
        // Fills the width and wraps its height. The container is not used here, and the view is
        // not added to it.
        labelsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return labelsView;
    }
}
