package com.taltevo.android.vendor.modual.task.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.rest.issues.IssueOperationRecordDTO;

/**
 * One part of an operation record row in the task detail; subclasses are built through their
 * public (Context, ViewGroup) constructor.
 */
public abstract class BaseDynamicWidget {
    protected final Context context;
    protected final View view;

    public BaseDynamicWidget(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        // attachToRoot is false: the parent only supplies layout params, and the caller adds
        // getView() to the row itself.
        this.view = android.view.LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public View getView() {
        return view;
    }

    public abstract void bindData(IssueOperationRecordDTO data);
}
