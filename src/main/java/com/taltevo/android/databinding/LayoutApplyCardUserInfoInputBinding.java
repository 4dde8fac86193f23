/*
 * Holds typed references to the views of a user-info entry form: three EditTexts and one TextView
 * under a LinearLayout root. inflate creates the views from the layout resource and hands the root
 * to bind. bind looks up every child by id in a fixed order and throws on the first one that is
 * absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutApplyCardUserInfoInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editAddressName;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView tvAddressName;

  public LayoutApplyCardUserInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddressName, @NonNull EditText editPhoneNumber,
      @NonNull EditText editUserName, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.editAddressName = editAddressName;
    this.editPhoneNumber = editPhoneNumber;
    this.editUserName = editUserName;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyCardUserInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCardUserInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root itself comes back and can be bound here. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.layout_apply_card_user_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyCardUserInfoInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Each step records the id before its lookup, so a break leaves id at the child that was not
    // found. For example, a layout with edit_address_name but without edit_phone_number fails
    // naming edit_phone_number.
    missingId: {
      id = R.id.edit_address_name;
      EditText editAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressName == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      return new LayoutApplyCardUserInfoInputBinding((LinearLayout) rootView, editAddressName,
          editPhoneNumber, editUserName, tvAddressName);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
