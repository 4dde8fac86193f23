/*
 * Binds the layout_remind_list_button layout, exposing its LinearLayout root and one
 * MaterialButton found beneath it. Both inflate overloads end in bind, which looks up btn_invite
 * and throws a NullPointerException naming that id if it is absent; otherwise it returns a binding
 * whose buttonContainer is the root itself.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutRemindListButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInvite;

  @NonNull
  public final LinearLayout buttonContainer;

  public LayoutRemindListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInvite, @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_remind_list_button, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // but before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindListButtonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // btn_invite is the only lookup, so it is the only id the failure message can name.
    missingId: {
      id = R.id.btn_invite;
      MaterialButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // No lookup for the container: it is rootView cast to LinearLayout, so buttonContainer and
      // rootView are the same object, and a root of another type throws ClassCastException here.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      return new LayoutRemindListButtonBinding((LinearLayout) rootView, btnInvite,
          buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
