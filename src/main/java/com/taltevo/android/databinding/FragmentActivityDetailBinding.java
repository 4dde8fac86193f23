/*
 * Wraps the fragment_activity_detail resource, a FrameLayout root containing a ListView with id
 * list_enroll_members. bind requires only that list, and the root field is the inflated root
 * itself.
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

public final class FragmentActivityDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listEnrollMembers;

  @NonNull
  public final FrameLayout root;

  public FragmentActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listEnrollMembers, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.listEnrollMembers = listEnrollMembers;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_enroll_members;
      ListView listEnrollMembers = ViewBindings.findChildViewById(rootView, id);
      if (listEnrollMembers == null) {
        break missingId;
      }

      // root is the same object as rootView, taken by cast without a lookup, so it can never be
      // the view reported as missing below.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentActivityDetailBinding((FrameLayout) rootView, listEnrollMembers, root);
    }
    // This is reached only when the list lookup fails, so the message always names
    // list_enroll_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
