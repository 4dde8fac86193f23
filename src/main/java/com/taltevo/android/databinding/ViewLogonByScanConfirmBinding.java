/*
 * Binds the scan logon confirmation layout: a LinearLayout root with the TextView btnCancel, the
 * SubmitMaterialButton btnLogon, and the text views tvError and tvUrl. inflate builds the tree
 * from R.layout.view_logon_by_scan_confirm. bind then finds all four children by id in a fixed
 * order before constructing the binding, so callers get either every view or an exception.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ViewLogonByScanConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SubmitMaterialButton btnLogon;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores the four children as given; nothing here checks that they are non-null or belong to
   * rootView.
   */
  public ViewLogonByScanConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull SubmitMaterialButton btnLogon,
      @NonNull TextView tvError, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogon = btnLogon;
    this.tvError = tvError;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogonByScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogonByScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is what reaches bind, because attaching is done by addView after
    // inflation instead of by the inflater.
    View root = inflater.inflate(R.layout.view_logon_by_scan_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogonByScanConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go btn_cancel, btn_logon, tv_error, tv_url; if, say, tv_error and tv_url are both
      // absent, the message names tv_error as the first failure.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_logon;
      SubmitMaterialButton btnLogon = ViewBindings.findChildViewById(rootView, id);
      if (btnLogon == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ViewLogonByScanConfirmBinding((LinearLayout) rootView, btnCancel, btnLogon,
          tvError, tvUrl);
    }
    // Only the first missing id is reported, because views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
