/*
 * Binds the activity_oa_meeting_main layout: a LinearLayout root holding a FrameLayout content
 * area and a CommonTabLayout. Both inflate overloads delegate to bind. bind resolves
 * content_container and then tab_layout, stops at the first one absent and throws with its
 * resource name. The fields are final, so a binding reflects exactly the views found at bind time.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;
import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same object as rootView: the layout's root itself serves as this container, so both fields
   * point at one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  public ActivityOaMeetingMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout llContainer,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.llContainer = llContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oa_meeting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // No lookup is needed because this container is the root view, so this step can never take
      // the missing-view path.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tab_layout is checked after content_container, so if both are absent the exception names
      // content_container.
      return new ActivityOaMeetingMainBinding((LinearLayout) rootView, contentContainer,
          llContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
