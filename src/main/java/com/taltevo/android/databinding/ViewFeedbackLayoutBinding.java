/*
 * Holds typed references to the views of the view_feedback_layout layout: a NestedRecyclerView and
 * eight TextViews under a LinearLayout root. inflate creates the tree and hands its root to bind,
 * which finds each child by id in a fixed order and builds the instance. bind can also be used on
 * an existing tree. The instance keeps only final references and has no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ViewFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvImageValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the references without checks; bind is the path that makes sure none of them is null.
   */
  public ViewFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView recyclerViewImage, @NonNull TextView tvArea,
      @NonNull TextView tvContent, @NonNull TextView tvExpectedTime,
      @NonNull TextView tvImageValue, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvReporter, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerViewImage = recyclerViewImage;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvExpectedTime = tvExpectedTime;
    this.tvImageValue = tvImageValue;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvReporter = tvReporter;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater make layout parameters for the root, while passing false
    // keeps the returned view the root itself.
    View root = inflater.inflate(R.layout.view_feedback_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, so the return inside it runs only
    // when all nine views were found.
    missingId: {
      id = R.id.recycler_view_image;
      // The order of lookups decides which id is reported: the first one missing wins, even if
      // later ones are missing too.
      NestedRecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expected_time;
      TextView tvExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tv_image_value;
      TextView tvImageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImageValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewFeedbackLayoutBinding((LinearLayout) rootView, recyclerViewImage, tvArea,
          tvContent, tvExpectedTime, tvImageValue, tvLocation, tvPhone, tvReporter, tvType);
    }
    // Example: with tv_phone missing, six lookups succeed first, id is left at R.id.tv_phone, and
    // its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
