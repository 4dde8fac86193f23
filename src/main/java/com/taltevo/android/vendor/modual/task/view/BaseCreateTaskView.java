package com.taltevo.android.vendor.modual.task.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A section of the create-task form, hosted by an activity or a fragment; the host gets the results
 * of the screens the section starts.
 */
public abstract class BaseCreateTaskView {
    protected final Activity activity;
    protected final Fragment fragment;
    protected final ViewGroup container;

    /**
     * Exactly one of activity and fragment is set by each constructor; the other stays null for
     * the life of the section.
     */
    public BaseCreateTaskView(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.fragment = null;
        this.container = container;
    }

    public BaseCreateTaskView(Fragment fragment, ViewGroup container) {
        this.activity = null;
        this.fragment = fragment;
        this.container = container;
    }

    public abstract View createView();

    /** Releases what the section holds; the host calls it when its view goes. */
    public void onDestroy() {
    }

    /** The activity host, or null when a fragment hosts the section. */
    public Activity getActivity() {
        return activity;
    }

    /** The fragment host, or null when an activity hosts the section. */
    public Fragment getFragment() {
        return fragment;
    }

    public Context getContext() {
        // A fragment not attached to its host gives null here.
        return activity != null ? activity : (fragment != null ? fragment.getContext() : null);
    }

    public String getString(int resId, Object... formatArgs) {
        // Needs a non-null context, so call it only while the host is attached.
        return getContext().getString(resId, formatArgs);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Starting through the fragment sends the result to the fragment's onActivityResult rather
        // than to its activity's.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
