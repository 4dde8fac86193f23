package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Gives typed access to the checkbox and message text of the dialog_request_permission_hint
 * layout. inflate creates the layout and passes its root to bind. bind resolves
 * cb_no_alert_forever and then tv_msg, and returns a binding only when both are present. Otherwise
 * it throws an exception that carries the missing view's resource name.
 */
public final class DialogRequestPermissionHintBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, so a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the view with id cb_no_alert_forever must be of that class.
   */
  @NonNull
  public final AppCompatCheckBox cbNoAlertForever;

  @NonNull
  public final TextView tvMsg;

  public DialogRequestPermissionHintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbNoAlertForever, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.cbNoAlertForever = cbNoAlertForever;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_request_permission_hint, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionHintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing cb_no_alert_forever ends the block at once, so tv_msg is never looked up and the
    // message names cb_no_alert_forever.
    missingId: {
      id = R.id.cb_no_alert_forever;
      AppCompatCheckBox cbNoAlertForever = ViewBindings.findChildViewById(rootView, id);
      if (cbNoAlertForever == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogRequestPermissionHintBinding((LinearLayout) rootView, cbNoAlertForever,
          tvMsg);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
