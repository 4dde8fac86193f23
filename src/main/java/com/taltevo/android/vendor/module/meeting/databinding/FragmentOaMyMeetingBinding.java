/*
 * Binds the views of the fragment_oa_my_meeting layout to typed final fields, so callers can reach
 * them without looking them up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, wraps the divider view in a nested
 * DividerBinding, and constructs the instance. bind can also be called directly on a tree that was
 * inflated elsewhere. The root must be a FrameLayout, and it fills both rootView and flContainer.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.sdk.widget.tablayout.SlidingTabLayout;
import com.taltevo.android.vendor.module.meeting.R;

public final class FragmentOaMyMeetingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddMeeting;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager vpContainer;

  public FragmentOaMyMeetingBinding(@NonNull FrameLayout rootView, @NonNull DividerBinding divider,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAddMeeting,
      @NonNull RelativeLayout rlContainer, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContainer = flContainer;
    this.ivAddMeeting = ivAddMeeting;
    this.rlContainer = rlContainer;
    this.slideTabLayout = slideTabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_oa_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMyMeetingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first missing view, in the order written. For
    // example, if divider is found but iv_add_meeting is not, id still holds R.id.iv_add_meeting
    // and the error names that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is built from the found divider view rather than from this root, so its
      // own fields refer to views under divider.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // This step does no lookup, because flContainer is the root view itself. A root that is not
      // a FrameLayout fails here with a ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_add_meeting;
      ImageView ivAddMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMeeting == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new FragmentOaMyMeetingBinding((FrameLayout) rootView, binding_divider, flContainer,
          ivAddMeeting, rlContainer, slideTabLayout, vpContainer);
    }
    // This is reached only after a break. getResourceName turns the failed id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
