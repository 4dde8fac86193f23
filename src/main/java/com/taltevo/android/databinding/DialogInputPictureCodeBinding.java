/*
 * Keeps typed references to the views of the dialog_input_picture_code layout, so callers need no
 * casts or id lookups. inflate builds the layout and passes its root to bind. bind finds five
 * child views by id in a fixed order. It then either returns a binding or throws an exception that
 * names the first id it could not find. Every field is final, so a binding keeps the views it
 * found at bind time.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.keyboard.CodeInputEditText;

public final class DialogInputPictureCodeBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it is given to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Typed as CodeInputEditText. If the view with id edit_code is of another class, the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final CodeInputEditText editCode;

  @NonNull
  public final ImageView ivCode;

  public DialogInputPictureCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView btnRefresh,
      @NonNull CodeInputEditText editCode, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRefresh = btnRefresh;
    this.editCode = editCode;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPictureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and never the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_input_picture_code, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPictureCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block and the remaining lookups are skipped. For
    // example, if btn_confirm is absent, id still holds R.id.btn_confirm, that name is reported,
    // and btn_refresh, edit_code and iv_code are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.edit_code;
      CodeInputEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      return new DialogInputPictureCodeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnRefresh, editCode, ivCode);
    }
    // Turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
