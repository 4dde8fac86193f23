/*
 * Wraps the view tree of the activity_schedule layout so callers reach its children through typed
 * fields instead of repeated lookups. Both inflate overloads build a view from the layout and pass
 * it to bind. bind can also be called directly on a view already inflated from that layout. It
 * resolves each required child by id and then builds the instance, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ListView list;

  public ActivityScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout frameRoot,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root with no parent layout params and unattached,
    // so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so attaching depends only on the flag checked below.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // frameRoot is the root itself, reached by cast with no lookup, so it can never be the
      // reported missing view; a root of another type fails here with ClassCastException.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityScheduleBinding((FrameLayout) rootView, contentContainer, frameRoot, list);
    }
    // id still holds the last id tried, so if list was absent the message names the list resource,
    // a name ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
