/*
 * Holds typed references into the fragment_choose_ahead_flownode layout: its FrameLayout root,
 * exposed under two fields, and one ListView found beneath it. The inflate overloads create the
 * tree and hand it to bind. bind builds the holder only when the list is present and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class FragmentChooseAheadFlownodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ListView listView;

  public FragmentChooseAheadFlownodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull ListView listView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAheadFlownodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAheadFlownodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_ahead_flownode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAheadFlownodeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing list could be reported.
    @NonNull FrameLayout layoutRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentChooseAheadFlownodeBinding((FrameLayout) rootView, layoutRoot, listView);
    }
    // Reached only through the break. It turns the numeric id into its resource name, such as
    // package:id/listView, so the message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
