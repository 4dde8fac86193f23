/*
 * Holds typed references to the views of the order detail layout, so callers reach them without
 * repeated ID lookups. A binding comes either from inflate, which builds
 * R.layout.reserve_layout_order_detail and passes the new root to bind, or from bind called
 * directly on a tree that is already inflated. bind looks up each required child by ID in a fixed
 * order. If one is absent it throws a NullPointerException naming the first such ID; only when all
 * are found does it call the constructor. The root must be a FrameLayout, and it is stored twice,
 * as rootView and as rootContainer.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.vendor.module.rental.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances only hold references: every field is final and set once by the constructor, and no
 * view is created or changed here.
 */
public final class ReserveLayoutOrderDetailBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; it is the same object as rootContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View accessControlDivider;

  @NonNull
  public final ImageView accessControlShow;

  @NonNull
  public final RelativeLayout accessControlTitleContainer;

  @NonNull
  public final LinearLayout cancelOrderContainer;

  @NonNull
  public final LinearLayout completeContainer;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final View customFormInfoDivider;

  @NonNull
  public final RelativeLayout customFormTitleContainer;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final ImageView ivCustomFormInfoShow;

  @NonNull
  public final LinearLayout llCustomFormContainer;

  @NonNull
  public final RelativeLayout orderInfoChangeContainer;

  @NonNull
  public final View orderInfoChangeDivider;

  @NonNull
  public final ImageView orderInfoChangeShow;

  @NonNull
  public final View orderInfoDivider;

  @NonNull
  public final ImageView orderInfoShow;

  @NonNull
  public final View reserveInfoDivider;

  @NonNull
  public final ImageView reserveInfoShow;

  /**
   * Not found by ID: bind casts the root view itself, so this is the same instance as rootView.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final View submitInfoDivider;

  @NonNull
  public final ImageView submitInfoShow;

  @NonNull
  public final RelativeLayout submitTitleContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SubmitTextView tvCancelOrder;

  @NonNull
  public final MaterialButton tvComment;

  @NonNull
  public final MaterialButton tvInvoice;

  @NonNull
  public final MaterialButton tvReorder;

  @NonNull
  public final SubmitTextView tvShopping;

  /**
   * Each stub field refers to the ViewStub as found at bind time. Inflating a stub replaces it in
   * the hierarchy with its layout, but this field still points at the stub, not at the inflated
   * views. A ViewStub can be inflated only once.
   */
  @NonNull
  public final ViewStub viewstubAccessControlContainer;

  @NonNull
  public final ViewStub viewstubMeetingInfo;

  @NonNull
  public final ViewStub viewstubOrderInfoChangeContainer;

  @NonNull
  public final ViewStub viewstubOrderInfoContainer;

  @NonNull
  public final ViewStub viewstubPayContainer;

  @NonNull
  public final ViewStub viewstubPendingPayContainer;

  @NonNull
  public final ViewStub viewstubReserveInfoContainer;

  @NonNull
  public final ViewStub viewstubReserveOrderDetailVisit;

  @NonNull
  public final ViewStub viewstubSubmitInfoContainer;

  /**
   * Stores each reference as given, with no lookup and no null check; only bind verifies that the
   * views exist. Many parameters share a type (several View, ImageView and ViewStub), so swapping
   * two of them still compiles and silently crosses the references.
   */
  public ReserveLayoutOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View accessControlDivider, @NonNull ImageView accessControlShow,
      @NonNull RelativeLayout accessControlTitleContainer,
      @NonNull LinearLayout cancelOrderContainer, @NonNull LinearLayout completeContainer,
      @NonNull ScrollView contentContainer, @NonNull View customFormInfoDivider,
      @NonNull RelativeLayout customFormTitleContainer, @NonNull LinearLayout invoiceContainer,
      @NonNull ImageView ivCustomFormInfoShow, @NonNull LinearLayout llCustomFormContainer,
      @NonNull RelativeLayout orderInfoChangeContainer, @NonNull View orderInfoChangeDivider,
      @NonNull ImageView orderInfoChangeShow, @NonNull View orderInfoDivider,
      @NonNull ImageView orderInfoShow, @NonNull View reserveInfoDivider,
      @NonNull ImageView reserveInfoShow, @NonNull FrameLayout rootContainer,
      @NonNull View submitInfoDivider, @NonNull ImageView submitInfoShow,
      @NonNull RelativeLayout submitTitleContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SubmitTextView tvCancelOrder, @NonNull MaterialButton tvComment,
      @NonNull MaterialButton tvInvoice, @NonNull MaterialButton tvReorder,
      @NonNull SubmitTextView tvShopping, @NonNull ViewStub viewstubAccessControlContainer,
      @NonNull ViewStub viewstubMeetingInfo, @NonNull ViewStub viewstubOrderInfoChangeContainer,
      @NonNull ViewStub viewstubOrderInfoContainer, @NonNull ViewStub viewstubPayContainer,
      @NonNull ViewStub viewstubPendingPayContainer,
      @NonNull ViewStub viewstubReserveInfoContainer,
      @NonNull ViewStub viewstubReserveOrderDetailVisit,
      @NonNull ViewStub viewstubSubmitInfoContainer) {
    this.rootView = rootView;
    this.accessControlDivider = accessControlDivider;
    this.accessControlShow = accessControlShow;
    this.accessControlTitleContainer = accessControlTitleContainer;
    this.cancelOrderContainer = cancelOrderContainer;
    this.completeContainer = completeContainer;
    this.contentContainer = contentContainer;
    this.customFormInfoDivider = customFormInfoDivider;
    this.customFormTitleContainer = customFormTitleContainer;
    this.invoiceContainer = invoiceContainer;
    this.ivCustomFormInfoShow = ivCustomFormInfoShow;
    this.llCustomFormContainer = llCustomFormContainer;
    this.orderInfoChangeContainer = orderInfoChangeContainer;
    this.orderInfoChangeDivider = orderInfoChangeDivider;
    this.orderInfoChangeShow = orderInfoChangeShow;
    this.orderInfoDivider = orderInfoDivider;
    this.orderInfoShow = orderInfoShow;
    this.reserveInfoDivider = reserveInfoDivider;
    this.reserveInfoShow = reserveInfoShow;
    this.rootContainer = rootContainer;
    this.submitInfoDivider = submitInfoDivider;
    this.submitInfoShow = submitInfoShow;
    this.submitTitleContainer = submitTitleContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComment = tvComment;
    this.tvInvoice = tvInvoice;
    this.tvReorder = tvReorder;
    this.tvShopping = tvShopping;
    this.viewstubAccessControlContainer = viewstubAccessControlContainer;
    this.viewstubMeetingInfo = viewstubMeetingInfo;
    this.viewstubOrderInfoChangeContainer = viewstubOrderInfoChangeContainer;
    this.viewstubOrderInfoContainer = viewstubOrderInfoContainer;
    this.viewstubPayContainer = viewstubPayContainer;
    this.viewstubPendingPayContainer = viewstubPendingPayContainer;
    this.viewstubReserveInfoContainer = viewstubReserveInfoContainer;
    this.viewstubReserveOrderDetailVisit = viewstubReserveOrderDetailVisit;
    this.viewstubSubmitInfoContainer = viewstubSubmitInfoContainer;
  }

  /**
   * Returns the root handed to bind, which is the layout's own root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and LayoutInflater has no parent
   * from which to build layout parameters for it.
   */
  @NonNull
  public static ReserveLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // would return the parent rather than the layout root, and bind needs the layout root. The
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.reserve_layout_order_detail, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached, so when a required view is missing the root is
    // already in the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Takes a root that already contains the layout, such as one inflated elsewhere or by the
   * inflate methods above, and either returns a complete binding or throws.
   */
  @NonNull
  public static ReserveLayoutOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // IDs are checked in this sequence, and the first null ends the search. For example, if both
    // access_control_show and tv_shopping are absent, id holds R.id.access_control_show at the
    // break, and only that name is reported.
    missingId: {
      id = R.id.access_control_divider;
      // Each lookup searches below rootView and assigns through a generic return. A view that has
      // the right ID but a different class therefore fails with a ClassCastException, not with the
      // missing-view exception.
      View accessControlDivider = ViewBindings.findChildViewById(rootView, id);
      if (accessControlDivider == null) {
        break missingId;
      }

      id = R.id.access_control_show;
      ImageView accessControlShow = ViewBindings.findChildViewById(rootView, id);
      if (accessControlShow == null) {
        break missingId;
      }

      id = R.id.access_control_title_container;
      RelativeLayout accessControlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessControlTitleContainer == null) {
        break missingId;
      }

      id = R.id.cancel_order_container;
      LinearLayout cancelOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderContainer == null) {
        break missingId;
      }

      id = R.id.complete_container;
      LinearLayout completeContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.custom_form_info_divider;
      View customFormInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (customFormInfoDivider == null) {
        break missingId;
      }

      id = R.id.custom_form_title_container;
      RelativeLayout customFormTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (customFormTitleContainer == null) {
        break missingId;
      }

      id = R.id.invoice_container;
      LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.iv_custom_form_info_show;
      ImageView ivCustomFormInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomFormInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_custom_form_container;
      LinearLayout llCustomFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomFormContainer == null) {
        break missingId;
      }

      id = R.id.order_info_change_container;
      RelativeLayout orderInfoChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoChangeContainer == null) {
        break missingId;
      }

      id = R.id.order_info_change_divider;
      View orderInfoChangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoChangeDivider == null) {
        break missingId;
      }

      id = R.id.order_info_change_show;
      ImageView orderInfoChangeShow = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoChangeShow == null) {
        break missingId;
      }

      id = R.id.order_info_divider;
      View orderInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoDivider == null) {
        break missingId;
      }

      id = R.id.order_info_show;
      ImageView orderInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoShow == null) {
        break missingId;
      }

      id = R.id.reserve_info_divider;
      View reserveInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoDivider == null) {
        break missingId;
      }

      id = R.id.reserve_info_show;
      ImageView reserveInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoShow == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a FrameLayout throws
      // ClassCastException only after the eighteen lookups above succeed. If one of those views is
      // also missing, the missing-ID exception is thrown first.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.submit_info_divider;
      View submitInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (submitInfoDivider == null) {
        break missingId;
      }

      id = R.id.submit_info_show;
      ImageView submitInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (submitInfoShow == null) {
        break missingId;
      }

      id = R.id.submit_title_container;
      RelativeLayout submitTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitTitleContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      SubmitTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialButton tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      MaterialButton tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_reorder;
      MaterialButton tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      SubmitTextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      // The stubs are looked up like any other view, so bind expects them to be still uninflated
      // in the tree. Once a stub has been inflated it has left the hierarchy, and a later bind on
      // the same root can stop here.
      id = R.id.viewstub_access_control_container;
      ViewStub viewstubAccessControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubAccessControlContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_meeting_info;
      ViewStub viewstubMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewstubMeetingInfo == null) {
        break missingId;
      }

      id = R.id.viewstub_order_info_change_container;
      ViewStub viewstubOrderInfoChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubOrderInfoChangeContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_order_info_container;
      ViewStub viewstubOrderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_pay_container;
      ViewStub viewstubPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPayContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_pending_pay_container;
      ViewStub viewstubPendingPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPendingPayContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_reserve_info_container;
      ViewStub viewstubReserveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReserveInfoContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_reserve_order_detail_visit;
      ViewStub viewstubReserveOrderDetailVisit = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReserveOrderDetailVisit == null) {
        break missingId;
      }

      id = R.id.viewstub_submit_info_container;
      ViewStub viewstubSubmitInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSubmitInfoContainer == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as rootContainer, so the binding's
      // root and rootContainer are the same object.
      return new ReserveLayoutOrderDetailBinding((FrameLayout) rootView, accessControlDivider,
          accessControlShow, accessControlTitleContainer, cancelOrderContainer, completeContainer,
          contentContainer, customFormInfoDivider, customFormTitleContainer, invoiceContainer,
          ivCustomFormInfoShow, llCustomFormContainer, orderInfoChangeContainer,
          orderInfoChangeDivider, orderInfoChangeShow, orderInfoDivider, orderInfoShow,
          reserveInfoDivider, reserveInfoShow, rootContainer, submitInfoDivider, submitInfoShow,
          submitTitleContainer, swipeRefreshLayout, tvCancelOrder, tvComment, tvInvoice, tvReorder,
          tvShopping, viewstubAccessControlContainer, viewstubMeetingInfo,
          viewstubOrderInfoChangeContainer, viewstubOrderInfoContainer, viewstubPayContainer,
          viewstubPendingPayContainer, viewstubReserveInfoContainer,
          viewstubReserveOrderDetailVisit, viewstubSubmitInfoContainer);
    }
    // Reached only through a break, with id holding the ID that was not found. getResourceName
    // turns the int into its package:type/entry form; for R.id.tv_comment the name ends in
    // id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so the message names exactly one ID even
    // when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
