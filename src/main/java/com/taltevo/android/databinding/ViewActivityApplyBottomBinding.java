/*
 * Binds view_activity_apply_bottom, a LinearLayout holding two SubmitMaterialButton views, one for
 * cancel and one for commit. Inflating goes through bind, which looks up both buttons and returns
 * the binding only when both are present.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ViewActivityApplyBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbCancel;

  @NonNull
  public final SubmitMaterialButton smbCommit;

  public ViewActivityApplyBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbCancel, @NonNull SubmitMaterialButton smbCommit) {
    this.rootView = rootView;
    this.smbCancel = smbCancel;
    this.smbCommit = smbCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityApplyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityApplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params without receiving the view. addView then attaches it on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_activity_apply_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityApplyBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // smb_cancel is checked before smb_commit. If both are missing, the exception names
      // smb_cancel.
      id = R.id.smb_cancel;
      SubmitMaterialButton smbCancel = ViewBindings.findChildViewById(rootView, id);
      if (smbCancel == null) {
        break missingId;
      }

      id = R.id.smb_commit;
      SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
      if (smbCommit == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any type other than LinearLayout raises
      // ClassCastException here after both buttons were found.
      return new ViewActivityApplyBottomBinding((LinearLayout) rootView, smbCancel, smbCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
