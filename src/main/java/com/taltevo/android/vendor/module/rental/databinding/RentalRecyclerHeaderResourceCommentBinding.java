package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

/**
 * Holds the views of rental_recycler_header_resource_comment.
 */
public final class RentalRecyclerHeaderResourceCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalCount;

  public RentalRecyclerHeaderResourceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalRecyclerHeaderResourceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalRecyclerHeaderResourceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the parent's layout params still apply. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rental_recycler_header_resource_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalRecyclerHeaderResourceCommentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding the resource that was not
    // found.
    missingId: {
      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RentalRecyclerHeaderResourceCommentBinding((LinearLayout) rootView, tvTotalCount);
    }
    // Turns the id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
