/*
 * Binds the task_create_component_reminder layout: a LinearLayout root holding a MaterialButton
 * with id btn_add_reminder and a LinearLayout with id layout_reminder_list. inflate builds the
 * hierarchy unattached, adds it to the parent when asked, then calls bind. bind finds
 * btn_add_reminder first, then layout_reminder_list, and throws naming the first one that is
 * missing. Callers that already hold the inflated view can call bind directly.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

/** 提醒 */
public final class TaskCreateComponentReminderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as MaterialButton. If the view with this id is of another class, the generic
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton btnAddReminder;

    @NonNull
    public final LinearLayout layoutReminderList;

    public TaskCreateComponentReminderBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnAddReminder,
            @NonNull LinearLayout layoutReminderList) {
        this.rootView = rootView;
        this.btnAddReminder = btnAddReminder;
        this.layoutReminderList = layoutReminderList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskCreateComponentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskCreateComponentReminderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching the view, so the optional addView below is the
        // only place it gets attached. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.task_create_component_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskCreateComponentReminderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // id is updated before each lookup so that the failure branch can report the view that
            // was actually missing.
            id = R.id.btn_add_reminder;
            MaterialButton btnAddReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnAddReminder == null) {
                break missingId;
            }

            id = R.id.layout_reminder_list;
            LinearLayout layoutReminderList = ViewBindings.findChildViewById(rootView, id);
            if (layoutReminderList == null) {
                break missingId;
            }

            // The cast to LinearLayout matches the type getRoot declares. Any other root type
            // throws ClassCastException here, after both children are found.
            return new TaskCreateComponentReminderBinding((LinearLayout) rootView, btnAddReminder,
                    layoutReminderList);
        }
        // Reached only through a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
