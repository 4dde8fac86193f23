/*
 * Binds the region picker form layout: a RelativeLayout root with a title bar holding cancel and
 * confirm texts, and a container with three Picker views for province, city and area. inflate
 * inflates the layout and passes it to bind, which fetches seven children by id, builds the
 * binding from them and keeps the cast root as rootView. Callers read the three Pickers and two
 * text buttons from the returned fields; the binding attaches no listeners and holds no other
 * state.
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

public final class LayoutFormRegionPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final Picker pickerArea;

  @NonNull
  public final Picker pickerCity;

  @NonNull
  public final Picker pickerProvince;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public LayoutFormRegionPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull Picker pickerArea,
      @NonNull Picker pickerCity, @NonNull Picker pickerProvince,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerArea = pickerArea;
    this.pickerCity = pickerCity;
    this.pickerProvince = pickerProvince;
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
  public static LayoutFormRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the parent only lends layout params; addView below
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormRegionPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the order below, not by position on screen: linear_container, the three
    // pickers as area, city, province, then the title container and both buttons. If two are
    // missing, say picker_city and tv_confirm, only picker_city is named, since the block exits at
    // the first null.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.picker_area;
      Picker pickerArea = ViewBindings.findChildViewById(rootView, id);
      if (pickerArea == null) {
        break missingId;
      }

      id = R.id.picker_city;
      Picker pickerCity = ViewBindings.findChildViewById(rootView, id);
      if (pickerCity == null) {
        break missingId;
      }

      id = R.id.picker_province;
      Picker pickerProvince = ViewBindings.findChildViewById(rootView, id);
      if (pickerProvince == null) {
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

      // The root is cast only here, after all lookups succeed, so a root of the wrong type fails
      // with ClassCastException only when every child was found.
      return new LayoutFormRegionPickerBinding((RelativeLayout) rootView, linearContainer,
          pickerArea, pickerCity, pickerProvince, relativeTitleContainer, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
