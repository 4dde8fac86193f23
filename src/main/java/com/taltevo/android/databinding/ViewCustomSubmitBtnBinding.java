/*
 * Binds the view_custom_submit_btn layout, which has a LinearLayout root and a single
 * SubmitMaterialButton child found by ID. inflate builds the tree and always routes it through
 * bind. bind throws a NullPointerException naming smb_commit if that child is missing, and casts
 * the root to LinearLayout without checking.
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

public final class ViewCustomSubmitBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbCommit;

  public ViewCustomSubmitBtnBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbCommit) {
    this.rootView = rootView;
    this.smbCommit = smbCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSubmitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind sees the layout root itself. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_custom_submit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSubmitBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break out of this block always leaves id as smb_commit, which the
      // message below reports.
      id = R.id.smb_commit;
      SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
      if (smbCommit == null) {
        break missingId;
      }

      // Reached only when the button was found. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ViewCustomSubmitBtnBinding((LinearLayout) rootView, smbCommit);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
