/*
 * Holds typed references to the views of the parking order detail layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind checks each required child id in a fixed order and builds the object only when all of them
 * are present. Otherwise it throws with the resource name of the first missing id. The root
 * FrameLayout is kept twice, as rootView and as rootContainer, and getRoot returns it.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.vendor.module.rental.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * under the one root it was built from; a new inflation needs a new binding.
 */
public final class ActivityParkingOrderDetailBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the root it receives to FrameLayout, so a layout whose root is
   * another view type fails with a ClassCastException there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancelOrderContainer;

  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * The dividers are held as plain View because only their presence is required, not any subtype.
   */
  @NonNull
  public final View dividerForth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final LinearLayout orderInfoContainer;

  @NonNull
  public final ImageView orderInfoShow;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final LinearLayout payMethodContainer;

  @NonNull
  public final LinearLayout reserveInfoContainer;

  @NonNull
  public final ImageView reserveInfoShow;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
   * it can never be the cause of a missing-id failure.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView submitInfoShow;

  @NonNull
  public final LinearLayout subscribeTimeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvCancelOrder, tvEndTime, tvExtendUseTime and tvPayOrder are typed as SubmitTextView, the
   * other text fields as plain TextView. Because bind assigns each lookup result to a local of the
   * field's type, changing the widget class in the layout shows up as a ClassCastException in
   * bind.
   */
  @NonNull
  public final SubmitTextView tvCancelOrder;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final SubmitTextView tvEndTime;

  @NonNull
  public final SubmitTextView tvExtendUseTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOwnerCompany;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final SubmitTextView tvPayOrder;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final LinearLayout usingContainer;

  /**
   * Stores the passed references with no lookups or checks; the guarantee that every view is
   * present comes from bind, not from here.
   */
  public ActivityParkingOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cancelOrderContainer, @NonNull LinearLayout companyContainer,
      @NonNull ScrollView contentContainer, @NonNull View dividerForth,
      @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull LinearLayout orderInfoContainer, @NonNull ImageView orderInfoShow,
      @NonNull LinearLayout payContainer, @NonNull LinearLayout payMethodContainer,
      @NonNull LinearLayout reserveInfoContainer, @NonNull ImageView reserveInfoShow,
      @NonNull FrameLayout rootContainer, @NonNull ImageView submitInfoShow,
      @NonNull LinearLayout subscribeTimeContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SubmitTextView tvCancelOrder, @NonNull TextView tvCompanyTitle,
      @NonNull SubmitTextView tvEndTime, @NonNull SubmitTextView tvExtendUseTime,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOwnerCompany, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerPhone, @NonNull TextView tvPayMethod,
      @NonNull SubmitTextView tvPayOrder, @NonNull TextView tvPlateNum,
      @NonNull TextView tvSubscribeTime, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserCompany, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull LinearLayout userInfoContainer, @NonNull LinearLayout usingContainer) {
    this.rootView = rootView;
    this.cancelOrderContainer = cancelOrderContainer;
    this.companyContainer = companyContainer;
    this.contentContainer = contentContainer;
    this.dividerForth = dividerForth;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.orderInfoContainer = orderInfoContainer;
    this.orderInfoShow = orderInfoShow;
    this.payContainer = payContainer;
    this.payMethodContainer = payMethodContainer;
    this.reserveInfoContainer = reserveInfoContainer;
    this.reserveInfoShow = reserveInfoShow;
    this.rootContainer = rootContainer;
    this.submitInfoShow = submitInfoShow;
    this.subscribeTimeContainer = subscribeTimeContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvEndTime = tvEndTime;
    this.tvExtendUseTime = tvExtendUseTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOwnerCompany = tvOwnerCompany;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvPayMethod = tvPayMethod;
    this.tvPayOrder = tvPayOrder;
    this.tvPlateNum = tvPlateNum;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvUserAddress = tvUserAddress;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userInfoContainer = userInfoContainer;
    this.usingContainer = usingContainer;
  }

  /**
   * Returns the FrameLayout that bind received, which is also the object held in rootContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to turn into params
   * and the view is attached nowhere; the caller adds it to a view tree itself.
   */
  @NonNull
  public static ActivityParkingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become params for that
   * container. attachToRoot is always false, because with true the inflater would return the
   * parent instead of the layout root. When attaching is asked for, addView does it afterwards.
   */
  @NonNull
  public static ActivityParkingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null. Reaching the return inside means
    // every lookup succeeded, and leaving the block any other way lands on the exception below.
    // For example, if both company_container and tv_user_phone were absent, only company_container
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.cancel_order_container;
      // findChildViewById searches below rootView for the id and returns null when no view has it;
      // the result is cast to the local's declared type.
      LinearLayout cancelOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderContainer == null) {
        break missingId;
      }

      id = R.id.company_container;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider_forth;
      View dividerForth = ViewBindings.findChildViewById(rootView, id);
      if (dividerForth == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.order_info_container;
      LinearLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.order_info_show;
      ImageView orderInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoShow == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.pay_method_container;
      LinearLayout payMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (payMethodContainer == null) {
        break missingId;
      }

      id = R.id.reserve_info_container;
      LinearLayout reserveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoContainer == null) {
        break missingId;
      }

      id = R.id.reserve_info_show;
      ImageView reserveInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoShow == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a non-FrameLayout root throws ClassCastException
      // here instead of going down the missing-id path.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.submit_info_show;
      ImageView submitInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (submitInfoShow == null) {
        break missingId;
      }

      id = R.id.subscribe_time_container;
      LinearLayout subscribeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTimeContainer == null) {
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

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      SubmitTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_extend_use_time;
      SubmitTextView tvExtendUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendUseTime == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_owner_company;
      TextView tvOwnerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCompany == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_owner_phone;
      TextView tvOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      SubmitTextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_company;
      TextView tvUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      LinearLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.using_container;
      LinearLayout usingContainer = ViewBindings.findChildViewById(rootView, id);
      if (usingContainer == null) {
        break missingId;
      }

      // rootView is cast again here although rootContainer already holds the same cast object, so
      // both fields end up referencing one view.
      return new ActivityParkingOrderDetailBinding((FrameLayout) rootView, cancelOrderContainer,
          companyContainer, contentContainer, dividerForth, dividerSecond, dividerThird,
          orderInfoContainer, orderInfoShow, payContainer, payMethodContainer, reserveInfoContainer,
          reserveInfoShow, rootContainer, submitInfoShow, subscribeTimeContainer,
          swipeRefreshLayout, tvCancelOrder, tvCompanyTitle, tvEndTime, tvExtendUseTime,
          tvOrderAmount, tvOrderNo, tvOrderTime, tvOwnerCompany, tvOwnerName, tvOwnerPhone,
          tvPayMethod, tvPayOrder, tvPlateNum, tvSubscribeTime, tvUserAddress, tvUserCompany,
          tvUserName, tvUserPhone, userInfoContainer, usingContainer);
    }
    // Turns the numeric id left by the failing step into its full resource name, in
    // package:type/entry form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
