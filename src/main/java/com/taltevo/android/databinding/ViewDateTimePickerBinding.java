/*
 * Binds the view_date_time_picker layout, whose LinearLayout root also serves as linearContainer,
 * to a picker container, a title bar and three TextViews found by ID. inflate creates the tree,
 * optionally attaches it, and passes the root to bind. bind looks up five children in order:
 * linear_picker_container, relative_title_container, tv_cancel, tv_clear, tv_confirm. It throws a
 * NullPointerException naming the first one that is missing. The result stores only references and
 * has no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewDateTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearPickerContainer;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  public ViewDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearPickerContainer,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.linearPickerContainer = linearPickerContainer;
    this.relativeTitleContainer = relativeTitleContainer;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root and not the parent. Attaching
    // happens below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the missing view.
    missingId: {
      // The container is the root itself, so it is never looked up and cannot fail.
      // linearContainer and rootView refer to the same object, and this cast fails first if the
      // root is not a LinearLayout.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.linear_picker_container;
      LinearLayout linearPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearPickerContainer == null) {
        break missingId;
      }

      id = R.id.relative_title_container;
      RelativeLayout relativeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitleContainer == null) {
        break missingId;
      }

      // The three text buttons are checked cancel, clear, confirm. If both tv_clear and tv_confirm
      // are absent, only tv_clear is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is passed twice, once as rootView
      // and once as linearContainer.
      return new ViewDateTimePickerBinding((LinearLayout) rootView, linearContainer,
          linearPickerContainer, relativeTitleContainer, tvCancel, tvClear, tvConfirm);
    }
    // getResourceName gives the full resource name of the failed ID, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
