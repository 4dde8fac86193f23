/*
 * Binds the views of the activity_auth_address_verifying layout to typed final fields, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds all five required children by id and only then calls the constructor, so a
 * binding never holds a partial set of views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityAuthAddressVerifyingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to RelativeLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView icSuc;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSuc;

  public ActivityAuthAddressVerifyingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView icSuc,
      @NonNull FrameLayout layoutToolbar, @NonNull TextView tvMsg, @NonNull TextView tvSuc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.icSuc = icSuc;
    this.layoutToolbar = layoutToolbar;
    this.tvMsg = tvMsg;
    this.tvSuc = tvSuc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthAddressVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout params for the root
   * without attaching it. Attaching then depends only on the flag, and it calls addView on parent,
   * so parent must be non-null when the flag is true.
   */
  @NonNull
  public static ActivityAuthAddressVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_address_verifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthAddressVerifyingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to the view that
    // failed. For example, if tv_msg is absent, the three views found before it are dropped and
    // the error names tv_msg.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ic_suc;
      ImageView icSuc = ViewBindings.findChildViewById(rootView, id);
      if (icSuc == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_suc;
      TextView tvSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuc == null) {
        break missingId;
      }

      return new ActivityAuthAddressVerifyingBinding((RelativeLayout) rootView, btnConfirm, icSuc,
          layoutToolbar, tvMsg, tvSuc);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
