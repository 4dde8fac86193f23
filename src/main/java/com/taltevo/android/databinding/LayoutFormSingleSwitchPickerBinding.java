/*
 * Binds the single picker form layout, which has the same shape as the region picker but with one
 * Picker instead of three: a RelativeLayout root, a title bar with cancel and confirm texts, and a
 * container for the picker. bind resolves five children by id in turn and stops at the first one
 * absent; the inflate overloads only inflate and delegate to bind.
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
import com.taltevo.android.sdk.widget.picker.Picker;

public final class LayoutFormSingleSwitchPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final Picker picker;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public LayoutFormSingleSwitchPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull Picker picker,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.picker = picker;
    this.relativeTitleContainer = relativeTitleContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the parent only lends layout params; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_single_switch_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSingleSwitchPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order is linear_container, picker, relative_title_container, tv_cancel, tv_confirm. The
    // region picker binding uses the same id names, but each lookup is scoped to this root, so ids
    // shared between layouts do not clash.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.picker;
      Picker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.relative_title_container;
      RelativeLayout relativeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type shows up as
      // ClassCastException only once all children exist.
      return new LayoutFormSingleSwitchPickerBinding((RelativeLayout) rootView, linearContainer,
          picker, relativeTitleContainer, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; after that view is restored, a later one can
    // still fail on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
