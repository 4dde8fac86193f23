/*
 * Binds the views of the activity_temp_card_recharge_success layout, whose root is a LinearLayout
 * holding a back button and three text views. inflate inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the four children by id in order
 * and builds the binding, or throws naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityTempCardRechargeSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbBack;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTips;

  public ActivityTempCardRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbBack, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.smbBack = smbBack;
    this.tvPayAmount = tvPayAmount;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; it is added to parent only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityTempCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_card_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempCardRechargeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the throw below; the
    // checks run in the order smb_back, tv_pay_amount, tv_plate_number, tv_tips.
    missingId: {
      id = R.id.smb_back;
      SubmitMaterialButton smbBack = ViewBindings.findChildViewById(rootView, id);
      if (smbBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException even after all four children were found.
      return new ActivityTempCardRechargeSuccessBinding((LinearLayout) rootView, smbBack,
          tvPayAmount, tvPlateNumber, tvTips);
    }
    // Resolves the failing id to its resource name so the exception message names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
