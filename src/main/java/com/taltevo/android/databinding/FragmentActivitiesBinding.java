/*
 * Wraps the fragment_activities resource, a FrameLayout root holding a ListView. The inflate
 * overloads inflate the layout and pass it to bind. bind requires only list_activities and throws,
 * naming that id, when it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ListView listActivities;

  public FragmentActivitiesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
      @NonNull ListView listActivities) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.listActivities = listActivities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attaching, when asked
    // for, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // frameRoot is taken from the root by cast rather than found by lookup, so frameRoot and
      // rootView are the same object and no id check is made for it.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.list_activities;
      ListView listActivities = ViewBindings.findChildViewById(rootView, id);
      if (listActivities == null) {
        break missingId;
      }

      return new FragmentActivitiesBinding((FrameLayout) rootView, frameRoot, listActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
