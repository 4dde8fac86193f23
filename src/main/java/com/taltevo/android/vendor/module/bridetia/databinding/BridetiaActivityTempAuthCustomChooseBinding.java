/*
 * Gives typed access to the custom-choose screen's views. Both inflate overloads create the layout
 * and pass its root to bind(), which checks that the required list child is present before it
 * builds the binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_temp_auth_custom_choose. Only the list view is looked up; the
 * root doubles as activityTempAuthCustomChoose.
 */
public final class BridetiaActivityTempAuthCustomChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTempAuthCustomChoose;

  @NonNull
  public final ListView listview;

  public BridetiaActivityTempAuthCustomChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTempAuthCustomChoose, @NonNull ListView listview) {
    this.rootView = rootView;
    this.activityTempAuthCustomChoose = activityTempAuthCustomChoose;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityTempAuthCustomChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityTempAuthCustomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the layout root, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.bridetia_activity_temp_auth_custom_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityTempAuthCustomChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout activityTempAuthCustomChoose = (RelativeLayout) rootView;

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new BridetiaActivityTempAuthCustomChooseBinding((RelativeLayout) rootView,
          activityTempAuthCustomChoose, listview);
    }
    // Reachable only from the listview check, so the message always names the listview ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
