/*
 * Binds the scan logon invalidation layout, a LinearLayout root holding one SubmitMaterialButton.
 * inflate creates the tree from R.layout.view_logon_by_scan_invalidation, and bind finds the
 * button by id. bind returns a binding only when the button exists and otherwise throws a
 * NullPointerException naming btn_know.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ViewLogonByScanInvalidationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnKnow;

  public ViewLogonByScanInvalidationBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnKnow) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogonByScanInvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogonByScanInvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflating unattached.
    View root = inflater.inflate(R.layout.view_logon_by_scan_invalidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogonByScanInvalidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_know;
      SubmitMaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewLogonByScanInvalidationBinding((LinearLayout) rootView, btnKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
