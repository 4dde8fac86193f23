/*
 * Wraps the bridetia_layout_accesscontrol_qr layout, exposing its LinearLayout root, a Gallery and
 * the layout_explain container. inflate() creates the view tree, and bind() looks up the two
 * children in order. If either is absent, bind() throws with the missing ID's resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;

public final class BridetiaLayoutAccesscontrolQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final LinearLayout layoutExplain;

  public BridetiaLayoutAccesscontrolQrBinding(@NonNull LinearLayout rootView,
      @NonNull Gallery gallery, @NonNull LinearLayout layoutExplain) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.layoutExplain = layoutExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutAccesscontrolQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutAccesscontrolQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced below, so it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.bridetia_layout_accesscontrol_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutAccesscontrolQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gallery;
      // The generic lookup result is assigned to the Gallery type. A view with this ID but of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // error.
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.layout_explain;
      LinearLayout layoutExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplain == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null, so neither field is ever null.
      return new BridetiaLayoutAccesscontrolQrBinding((LinearLayout) rootView, gallery,
          layoutExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
