/*
 * Gives typed access to the views of the activity_logon_by_scan layout. Both inflate methods build
 * the view tree and pass it to bind. bind finds each required descendant by id, wraps the two
 * included sections in their own binding objects, and returns a holder whose fields are set once.
 * The first missing view aborts with a NullPointerException naming its resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityLogonByScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutToolbar;

  /**
   * Child binding built by ViewLogonByScanConfirmBinding.bind on the view found under
   * view_logon_by_scan_confirm, so that section's own views are reached through this field.
   */
  @NonNull
  public final ViewLogonByScanConfirmBinding viewLogonByScanConfirm;

  @NonNull
  public final ViewLogonByScanInvalidationBinding viewLogonByScanInvalidation;

  public ActivityLogonByScanBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutContent,
      @NonNull FrameLayout layoutToolbar,
      @NonNull ViewLogonByScanConfirmBinding viewLogonByScanConfirm,
      @NonNull ViewLogonByScanInvalidationBinding viewLogonByScanInvalidation) {
    this.rootLayout = rootLayout;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.viewLogonByScanConfirm = viewLogonByScanConfirm;
    this.viewLogonByScanInvalidation = viewLogonByScanInvalidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLogonByScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_logon_by_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonByScanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after any break out of this labeled block it names the
    // view that was not found.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.view_logon_by_scan_confirm;
      View viewLogonByScanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewLogonByScanConfirm == null) {
        break missingId;
      }
      // If a view inside the included section is missing, this nested bind throws before the later
      // ids here are checked.
      ViewLogonByScanConfirmBinding binding_viewLogonByScanConfirm = ViewLogonByScanConfirmBinding.bind(viewLogonByScanConfirm);

      id = R.id.view_logon_by_scan_invalidation;
      View viewLogonByScanInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (viewLogonByScanInvalidation == null) {
        break missingId;
      }
      ViewLogonByScanInvalidationBinding binding_viewLogonByScanInvalidation = ViewLogonByScanInvalidationBinding.bind(viewLogonByScanInvalidation);

      return new ActivityLogonByScanBinding((LinearLayout) rootView, layoutContainer, layoutContent,
          layoutToolbar, binding_viewLogonByScanConfirm, binding_viewLogonByScanInvalidation);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
