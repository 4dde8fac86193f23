/*
 * Binds the filter_workreport_type layout: its root LinearLayout, a TagFlowLayout of type tags and
 * a text view for the "none" choice. inflate creates the tree from the layout and hands its root
 * to bind, which finds both children by id, in that order, and builds the holder only when both
 * exist. getRoot returns the root for display or attachment.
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
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

public final class FilterWorkreportTypeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflFilterWorkreportType;

  @NonNull
  public final TextView tvFilterWorkreportNone;

  public FilterWorkreportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflFilterWorkreportType,
      @NonNull TextView tvFilterWorkreportNone) {
    this.rootView = rootView;
    this.tflFilterWorkreportType = tflFilterWorkreportType;
    this.tvFilterWorkreportNone = tvFilterWorkreportNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWorkreportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWorkreportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the returned view is the layout root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.filter_workreport_type, parent, false);
    // Attaching requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWorkreportTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // The tag layout is checked first, so when both children are absent the message names
    // tfl_filter_workreport_type.
    missingId: {
      id = R.id.tfl_filter_workreport_type;
      TagFlowLayout tflFilterWorkreportType = ViewBindings.findChildViewById(rootView, id);
      if (tflFilterWorkreportType == null) {
        break missingId;
      }

      id = R.id.tv_filter_workreport_none;
      TextView tvFilterWorkreportNone = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkreportNone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FilterWorkreportTypeBinding((LinearLayout) rootView, tflFilterWorkreportType,
          tvFilterWorkreportNone);
    }
    // The id left in the variable is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
