/*
 * Wraps the form_component_input_number_stub_range layout: a LinearLayout root holding two
 * EditText fields, a nested LinearLayout and a title TextView. inflate builds the tree and hands
 * it to bind, which resolves every child by id and either returns a full instance or throws.
 * layoutRange and rootView point to the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputNumberStubRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayout layoutDatetimeInterval;

  /**
   * Always the same object as rootView; bind takes it from the root, not from a child search.
   */
  @NonNull
  public final LinearLayout layoutRange;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputNumberStubRangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMax, @NonNull EditText etMin,
      @NonNull LinearLayout layoutDatetimeInterval, @NonNull LinearLayout layoutRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.layoutDatetimeInterval = layoutDatetimeInterval;
    this.layoutRange = layoutRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputNumberStubRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputNumberStubRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null,
    // otherwise addView fails.
    View root = inflater.inflate(R.layout.form_component_input_number_stub_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputNumberStubRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_max, et_min, layout_datetime_interval, tv_title; id is updated
    // before each, so the first absent one is the one reported.
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.layout_datetime_interval;
      LinearLayout layoutDatetimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatetimeInterval == null) {
        break missingId;
      }

      // The root is reused instead of searched for, because findChildViewById looks only below
      // rootView; id is left unchanged since this step can fail only by ClassCastException.
      LinearLayout layoutRange = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FormComponentInputNumberStubRangeBinding((LinearLayout) rootView, etMax, etMin,
          layoutDatetimeInterval, layoutRange, tvTitle);
    }
    // Only reached via break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
