/*
 * Binds the community enterprise layout, rooted at a FrameLayout, to a text view, a nested frame,
 * a pinned-section list and a side bar. inflate ends in bind, which finds the children by id in
 * order and fails on the first absent one. rootContainer is the root itself rather than a child.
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

public final class ActivityCommunityEnterpriseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final PinnedSectionListView list;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SideBar sideBar;

  public ActivityCommunityEnterpriseBinding(@NonNull FrameLayout rootView, @NonNull TextView dialog,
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
  public static ActivityCommunityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityEnterpriseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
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

      // The cast comes before the side_bar lookup while id still equals R.id.list, but it never
      // breaks out. A non-FrameLayout root throws ClassCastException, and a missing side bar still
      // reports R.id.side_bar.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      return new ActivityCommunityEnterpriseBinding((FrameLayout) rootView, dialog, frameRoot, list,
          rootContainer, sideBar);
    }
    // The resource name has the form package:id/entry, so a missing side bar yields a message
    // ending in a name such as package:id/side_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
