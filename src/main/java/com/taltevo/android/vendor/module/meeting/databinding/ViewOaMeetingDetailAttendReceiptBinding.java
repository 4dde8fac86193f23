/*
 * Wraps a LinearLayout root holding two SubmitMaterialButton views and two TextViews from the
 * view_oa_meeting_detail_attend_receipt layout. inflate creates the tree, and bind looks up each
 * child by id and throws as soon as one is absent. The holder therefore exists only once all four
 * are found. The root returned by getRoot is the view to place in a parent.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingDetailAttendReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbReceiptAttend;

  @NonNull
  public final SubmitMaterialButton smbReceiptLeave;

  @NonNull
  public final TextView tvReceiptBarDesc;

  @NonNull
  public final TextView tvReceiptBarTitle;

  public ViewOaMeetingDetailAttendReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbReceiptAttend,
      @NonNull SubmitMaterialButton smbReceiptLeave, @NonNull TextView tvReceiptBarDesc,
      @NonNull TextView tvReceiptBarTitle) {
    this.rootView = rootView;
    this.smbReceiptAttend = smbReceiptAttend;
    this.smbReceiptLeave = smbReceiptLeave;
    this.tvReceiptBarDesc = tvReceiptBarDesc;
    this.tvReceiptBarTitle = tvReceiptBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingDetailAttendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // before these views can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingDetailAttendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_meeting_detail_attend_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingDetailAttendReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run attend button, leave button, description, then title. If both buttons are
    // missing, the reported id is smb_receipt_attend because that lookup runs first.
    missingId: {
      id = R.id.smb_receipt_attend;
      SubmitMaterialButton smbReceiptAttend = ViewBindings.findChildViewById(rootView, id);
      if (smbReceiptAttend == null) {
        break missingId;
      }

      id = R.id.smb_receipt_leave;
      SubmitMaterialButton smbReceiptLeave = ViewBindings.findChildViewById(rootView, id);
      if (smbReceiptLeave == null) {
        break missingId;
      }

      id = R.id.tv_receipt_bar_desc;
      TextView tvReceiptBarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBarDesc == null) {
        break missingId;
      }

      id = R.id.tv_receipt_bar_title;
      TextView tvReceiptBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBarTitle == null) {
        break missingId;
      }

      // All four lookups have passed here. The cast still requires rootView to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ViewOaMeetingDetailAttendReceiptBinding((LinearLayout) rootView, smbReceiptAttend,
          smbReceiptLeave, tvReceiptBarDesc, tvReceiptBarTitle);
    }
    // Only a break out of the labeled block reaches this point, with id set to the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
