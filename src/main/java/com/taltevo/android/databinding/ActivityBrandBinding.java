/*
 * Binds the views of the activity_brand layout, whose root is a FrameLayout, to typed final
 * fields, including list and side-bar views from other packages. bind finds four children by id
 * and takes rootContainer from the root. inflate builds the tree and hands it to bind, and a
 * binding is constructed only when no lookup fails.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.vendor.modual.park.widget.SideBar;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final PinnedSectionListView list;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SideBar sideBar;

  public ActivityBrandBinding(@NonNull FrameLayout rootView, @NonNull TextView dialog,
      @NonNull FrameLayout frameRoot, @NonNull PinnedSectionListView list,
      @NonNull FrameLayout rootContainer, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.frameRoot = frameRoot;
    this.list = list;
    this.rootContainer = rootContainer;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind expects. The flag
    // is applied afterwards with addView.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // If, say, side_bar is missing, dialog, frame_root and list are found first, and the break
    // leaves id at side_bar for the message.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.list;
      PinnedSectionListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // findChildViewById only looks at the root's descendants and never matches the root, hence
      // the cast. A non-FrameLayout root fails here with ClassCastException, not with the
      // missing-view message.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      return new ActivityBrandBinding((FrameLayout) rootView, dialog, frameRoot, list,
          rootContainer, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
