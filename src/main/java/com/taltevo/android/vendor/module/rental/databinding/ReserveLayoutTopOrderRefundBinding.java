/*
 * Holds typed references to the views of the top order refund layout, built either by inflate from
 * R.layout.reserve_layout_top_order_refund or by bind on a tree that is already inflated. bind
 * casts the root to LinearLayout and keeps it as payContainer, then checks twelve children by ID
 * in a fixed order. It throws a NullPointerException naming the first missing one, and only calls
 * the constructor when all are present.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ReserveLayoutTopOrderRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not found by ID: bind uses the root itself here, so this is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final LinearLayout resourceNameContainer;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeTag;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvResourceNum;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseDetail;

  /**
   * Stores references without any checks; only bind verifies them. Ten of the parameters are
   * TextViews, so their order must match the fields, because swapped arguments compile and cross
   * the references.
   */
  public ReserveLayoutTopOrderRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payContainer, @NonNull LinearLayout refundContainer,
      @NonNull LinearLayout resourceNameContainer, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOpenTimeTag, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvResourceName, @NonNull TextView tvResourceNum,
      @NonNull TextView tvSiteName, @NonNull TextView tvSpecification,
      @NonNull TextView tvSpecificationTag, @NonNull TextView tvStatus,
      @NonNull TextView tvUseDetail) {
    this.rootView = rootView;
    this.payContainer = payContainer;
    this.refundContainer = refundContainer;
    this.resourceNameContainer = resourceNameContainer;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTag = tvOpenTimeTag;
    this.tvRefundAmount = tvRefundAmount;
    this.tvResourceName = tvResourceName;
    this.tvResourceNum = tvResourceNum;
    this.tvSiteName = tvSiteName;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationTag = tvSpecificationTag;
    this.tvStatus = tvStatus;
    this.tvUseDetail = tvUseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root unattached and gives LayoutInflater no parent from which to
   * build its layout parameters.
   */
  @NonNull
  public static ReserveLayoutTopOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveLayoutTopOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.reserve_layout_top_order_refund, parent, false);
    // A true attachToParent requires a non-null parent, and the view is attached before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveLayoutTopOrderRefundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Children are checked in the order below, so when several are missing only the earliest is
    // reported. For example, with tv_status and tv_use_detail both absent, id holds
    // R.id.tv_status.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing ID can be reported.
      LinearLayout payContainer = (LinearLayout) rootView;

      id = R.id.refund_container;
      // Lookups search below rootView. A match of the wrong class fails with a ClassCastException
      // at this assignment, not through the break.
      LinearLayout refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.resource_name_container;
      LinearLayout resourceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourceNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time_tag;
      TextView tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_resource_num;
      TextView tvResourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceNum == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_specification_tag;
      TextView tvSpecificationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_detail;
      TextView tvUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDetail == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as payContainer, so the two fields
      // hold the same object.
      return new ReserveLayoutTopOrderRefundBinding((LinearLayout) rootView, payContainer,
          refundContainer, resourceNameContainer, tvOpenTime, tvOpenTimeTag, tvRefundAmount,
          tvResourceName, tvResourceNum, tvSiteName, tvSpecification, tvSpecificationTag, tvStatus,
          tvUseDetail);
    }
    // Reached only through a break. getResourceName converts the held ID to package:type/entry
    // form; for a missing R.id.tv_status the message ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
