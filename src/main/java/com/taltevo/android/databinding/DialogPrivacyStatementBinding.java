package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Gives typed access to the agree button and the two text views of the dialog_privacy_statement
 * layout. Its root is a MaxHeightFrameLayout, not a LinearLayout. inflate creates the layout and
 * hands its root to bind. bind finds btn_agree, tv_disagree and tv_message in order, and either
 * returns a binding or throws an exception naming the first id not found.
 */
public final class DialogPrivacyStatementBinding implements ViewBinding {
  /**
   * bind casts its argument to MaxHeightFrameLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightFrameLayout rootView;

  /**
   * Declared as MaterialButton, so the view with id btn_agree must be that class or a subclass of
   * it.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvMessage;

  public DialogPrivacyStatementBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull TextView tvDisagree,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing supplies layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so root is the MaxHeightFrameLayout itself and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.dialog_privacy_statement, parent, false);
    // Attaching manually requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyStatementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On the first null result the code leaves this block with id unchanged. A missing
    // tv_disagree, for example, is reported by name and tv_message is never searched.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogPrivacyStatementBinding((MaxHeightFrameLayout) rootView, btnAgree,
          tvDisagree, tvMessage);
    }
    // Resolves the int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
