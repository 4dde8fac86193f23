/*
 * Inflates the activity_admin_logon_verification layout and binds a retry text, a code input
 * field, a keyboard frame and a phone text view into final fields. Each inflate overload hands the
 * root to bind, which checks the four ids in turn and constructs the binding only when all are
 * present. A missing id aborts with a NullPointerException naming it, so every field of a returned
 * binding is non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.keyboard.CodeInputEditText;

public final class ActivityAdminLogonVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CodeInputEditText editCode;

  @NonNull
  public final FrameLayout layoutKeyboard;

  @NonNull
  public final TextView tvAdminPhone;

  public ActivityAdminLogonVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetry, @NonNull CodeInputEditText editCode,
      @NonNull FrameLayout layoutKeyboard, @NonNull TextView tvAdminPhone) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.editCode = editCode;
    this.layoutKeyboard = layoutKeyboard;
    this.tvAdminPhone = tvAdminPhone;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; use the three-argument overload to place the
   * views inside a container.
   */
  @NonNull
  public static ActivityAdminLogonVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLogonVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_logon_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLogonVerificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order. The first null breaks out with id still
    // set to that view's id; otherwise the return below runs.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.edit_code;
      CodeInputEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      FrameLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_admin_phone;
      TextView tvAdminPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPhone == null) {
        break missingId;
      }

      return new ActivityAdminLogonVerificationBinding((LinearLayout) rootView, btnRetry, editCode,
          layoutKeyboard, tvAdminPhone);
    }
    // Example: if layout_keyboard is missing, btn_retry and edit_code were found and id equals
    // R.id.layout_keyboard, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
