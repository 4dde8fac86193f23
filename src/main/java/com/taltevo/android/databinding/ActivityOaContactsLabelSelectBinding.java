/*
 * Holds typed references to the activity_oa_contacts_label_select layout: a FrameLayout, an inner
 * LinearLayout and a RecyclerView under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind checks each required child id in turn and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * The fields are fixed at construction, and llParentContainer aliases rootView whenever bind
 * created the instance.
 */
public final class ActivityOaContactsLabelSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final RecyclerView rvList;

  public ActivityOaContactsLabelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llParentContainer, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llParentContainer = llParentContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root. parent still supplies its
    // layout parameters, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_oa_contacts_label_select, parent, false);
    // This branch needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsLabelSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Stops at the first id whose view is absent. With fl_container and ll_container present and
      // rv_list absent, the message names rv_list.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reuses the root, with no lookup and no change to id. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llParentContainer = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityOaContactsLabelSelectBinding((LinearLayout) rootView, flContainer,
          llContainer, llParentContainer, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
