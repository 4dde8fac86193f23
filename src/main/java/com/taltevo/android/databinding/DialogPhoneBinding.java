package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Binds the three buttons of the dialog_phone layout to typed fields under a LinearLayout root.
 * inflate creates the view tree and bind resolves btn_call, btn_cancel and btn_contact in that
 * order. A missing view ends binding with a NullPointerException that carries its resource name.
 */
public final class DialogPhoneBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContact;

  public DialogPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnCancel, @NonNull Button btnContact) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view, which bind then
    // needs.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    // Needs a non-null parent; if parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of the labelled block skips every later lookup. id is left at the missing view,
    // so if btn_contact is absent the message names btn_contact.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      return new DialogPhoneBinding((LinearLayout) rootView, btnCall, btnCancel, btnContact);
    }
    // Maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
