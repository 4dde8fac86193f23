package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

/**
 * Holds the views of rental_activity_comment_success.
 */
public final class RentalActivityCommentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnViewComments;

  @NonNull
  public final Button btnViewOrderDetail;

  public RentalActivityCommentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewComments, @NonNull Button btnViewOrderDetail) {
    this.rootView = rootView;
    this.btnViewComments = btnViewComments;
    this.btnViewOrderDetail = btnViewOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters still apply. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rental_activity_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentSuccessBinding bind(@NonNull View rootView) {
    // On a break, id holds the view that was missing, and its name goes into the exception.
    int id;
    missingId: {
      // Views are checked in order, so the first missing one is reported.
      id = R.id.btn_view_comments;
      Button btnViewComments = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComments == null) {
        break missingId;
      }

      id = R.id.btn_view_order_detail;
      Button btnViewOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrderDetail == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new RentalActivityCommentSuccessBinding((LinearLayout) rootView, btnViewComments,
          btnViewOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
