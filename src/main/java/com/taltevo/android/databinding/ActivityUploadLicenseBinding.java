/*
 * Binds R.layout.activity_upload_license to thirteen final fields: the LinearLayout root, also
 * exposed as container, plus front and back containers, RoundedNetworkImageView images, TextView
 * labels, a KeyboardEditText, llTipContent, a tip TextView, a StepsLineView and a
 * SubmitMaterialButton. The inflate overloads funnel into bind, which searches the tree by id.
 * bind constructs the binding only after every lookup succeeds. Any miss throws a
 * NullPointerException naming the first absent id.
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
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.modual.park.widget.KeyboardEditText;
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;

public final class ActivityUploadLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final SubmitMaterialButton btnNextStep;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root instead of looking up a child
   * for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final KeyboardEditText etIdentityCard;

  @NonNull
  public final LinearLayout frontContainer;

  @NonNull
  public final RoundedNetworkImageView imgBack;

  @NonNull
  public final RoundedNetworkImageView imgFront;

  @NonNull
  public final LinearLayout llTipContent;

  @NonNull
  public final StepsLineView stepslineView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  public ActivityUploadLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull SubmitMaterialButton btnNextStep,
      @NonNull LinearLayout container, @NonNull KeyboardEditText etIdentityCard,
      @NonNull LinearLayout frontContainer, @NonNull RoundedNetworkImageView imgBack,
      @NonNull RoundedNetworkImageView imgFront, @NonNull LinearLayout llTipContent,
      @NonNull StepsLineView stepslineView, @NonNull TextView tip, @NonNull TextView tvBack,
      @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.btnNextStep = btnNextStep;
    this.container = container;
    this.etIdentityCard = etIdentityCard;
    this.frontContainer = frontContainer;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.llTipContent = llTipContent;
    this.stepslineView = stepslineView;
    this.tip = tip;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params and returns the root
    // itself. A true attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadLicenseBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // A null lookup breaks out with id left at the id just tried, and the code after the block
    // reports it. For example, if ll_tip_content is missing, id equals R.id.ll_tip_content at the
    // break. The stepsline_view, tip, tv_back and tv_front lookups are then skipped, so only that
    // first miss is named.
    missingId: {
      id = R.id.back_container;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      SubmitMaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException before et_identity_card and the remaining ids are searched, while a
      // missing back_container or btn_next_step is still reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_identity_card;
      // The declared type drives the generic lookup. A view with this id that is not a
      // KeyboardEditText raises ClassCastException rather than the missing-view error.
      KeyboardEditText etIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityCard == null) {
        break missingId;
      }

      id = R.id.front_container;
      LinearLayout frontContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      RoundedNetworkImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      RoundedNetworkImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ll_tip_content;
      LinearLayout llTipContent = ViewBindings.findChildViewById(rootView, id);
      if (llTipContent == null) {
        break missingId;
      }

      id = R.id.stepsline_view;
      StepsLineView stepslineView = ViewBindings.findChildViewById(rootView, id);
      if (stepslineView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      return new ActivityUploadLicenseBinding((LinearLayout) rootView, backContainer, btnNextStep,
          container, etIdentityCard, frontContainer, imgBack, imgFront, llTipContent,
          stepslineView, tip, tvBack, tvFront);
    }
    // getResourceName turns the stored integer into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
