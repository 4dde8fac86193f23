/*
 * Binds the activity_evaluate_task layout to a container, two text views, a NoScrollListView and a
 * submit button under a LinearLayout root. inflate turns the layout resource into views. bind
 * checks the five required children in order and constructs the holder only when all are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class ActivityEvaluateTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView titleTv;

    /**
     * Assigns the given references unchecked. bind is the route that ensures each is non-null
     * before calling here.
     */
    public ActivityEvaluateTaskBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView content,
            @NonNull NoScrollListView listView, @NonNull Button submit, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.listView = listView;
        this.submit = submit;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvaluateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluateTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-derived layout parameters
        // while keeping the attach decision in this method. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_evaluate_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvaluateTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run container, content, listView, submit, title_tv. If content and submit are
        // both missing, id holds R.id.content at the break, so only content is reported.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.listView;
            NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. Any other root type fails with
            // ClassCastException rather than the missing-id exception.
            return new ActivityEvaluateTaskBinding((LinearLayout) rootView, container, content,
                    listView, submit, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
