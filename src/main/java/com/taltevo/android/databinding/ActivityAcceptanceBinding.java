/*
 * Binds the acceptance screen: a LinearLayout root holding a SubmitButton and a ListView. inflate
 * creates it unattached, attaches it when asked and calls bind, which looks up the button and then
 * the list and builds the binding only if both exist.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;

public final class ActivityAcceptanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnConfirm;

  @NonNull
  public final ListView listType;

  public ActivityAcceptanceBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnConfirm, @NonNull ListView listType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.listType = listType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the new LinearLayout rather than parent; addView below then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the missing view; with
    // btn_confirm absent, list_type is never searched.
    missingId: {
      id = R.id.btn_confirm;
      SubmitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.list_type;
      ListView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      return new ActivityAcceptanceBinding((LinearLayout) rootView, btnConfirm, listType);
    }
    // The missing id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
