/*
 * Holds typed references to the views of the include_order_info_container layout. The layout has
 * seven container rows and seven text views, named for order amount, order number, order time, pay
 * amount, pay method, pay mode and subscribe time. Both inflate methods route the new view into
 * bind, which looks up each required child by ID. bind builds the binding only when every child is
 * present and otherwise throws with the missing resource's name. The outer LinearLayout serves as
 * both root and orderInfoContainer.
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

public final class IncludeOrderInfoContainerBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final LinearLayout orderAmountContainer;

/**
 * Same object as root; bind takes it from rootView itself, not from a child lookup.
 */
@NonNull
public final LinearLayout orderInfoContainer;

@NonNull
public final LinearLayout orderNoContainer;

@NonNull
public final LinearLayout orderTimeContainer;

@NonNull
public final LinearLayout payAmountContainer;

@NonNull
public final LinearLayout payMethodContainer;

@NonNull
public final LinearLayout payModeContainer;

@NonNull
public final LinearLayout subscribeTimeContainer;

@NonNull
public final TextView tvOrderAmount;

@NonNull
public final TextView tvOrderNo;

@NonNull
public final TextView tvOrderTime;

@NonNull
public final TextView tvPayAmount;

@NonNull
public final TextView tvPayMethod;

@NonNull
public final TextView tvPayMode;

@NonNull
public final TextView tvSubscribeTime;

/**
 * Assigns the views as passed; bind is what ensures each one exists in the layout.
 */
public IncludeOrderInfoContainerBinding(@NonNull LinearLayout root,
@NonNull LinearLayout orderAmountContainer, @NonNull LinearLayout orderInfoContainer,
@NonNull LinearLayout orderNoContainer, @NonNull LinearLayout orderTimeContainer,
@NonNull LinearLayout payAmountContainer, @NonNull LinearLayout payMethodContainer,
@NonNull LinearLayout payModeContainer, @NonNull LinearLayout subscribeTimeContainer,
@NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
@NonNull TextView tvPayAmount, @NonNull TextView tvPayMethod, @NonNull TextView tvPayMode,
@NonNull TextView tvSubscribeTime) {
this.root = root;
this.orderAmountContainer = orderAmountContainer;
this.orderInfoContainer = orderInfoContainer;
this.orderNoContainer = orderNoContainer;
this.orderTimeContainer = orderTimeContainer;
this.payAmountContainer = payAmountContainer;
this.payMethodContainer = payMethodContainer;
this.payModeContainer = payModeContainer;
this.subscribeTimeContainer = subscribeTimeContainer;
this.tvOrderAmount = tvOrderAmount;
this.tvOrderNo = tvOrderNo;
this.tvOrderTime = tvOrderTime;
this.tvPayAmount = tvPayAmount;
this.tvPayMethod = tvPayMethod;
this.tvPayMode = tvPayMode;
this.tvSubscribeTime = tvSubscribeTime;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static IncludeOrderInfoContainerBinding inflate(
@NonNull LayoutInflater inflater) {
// No parent is given, so root receives no container layout params and is returned unattached.
return inflate(inflater, null, false);
}

@NonNull
public static IncludeOrderInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater is told not to attach, so it returns the layout root itself; parent, when present,
// still provides the layout params.
View root = inflater.inflate(R.layout.include_order_info_container, parent, false);
// Requires a non-null parent when true; adding the view here, instead of inside the inflater,
// keeps the returned view the layout root.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static IncludeOrderInfoContainerBinding bind(@NonNull View rootView) {
// Kept outside the labeled block so the code after it knows which lookup failed.
int id;
missingId: {
id = R.id.order_amount_container;
LinearLayout orderAmountContainer = ViewBindings.findChildViewById(rootView, id);
if (orderAmountContainer == null) {
break missingId;
}

// The cast comes after the order_amount_container lookup. A missing first child is therefore
// reported before a non-LinearLayout root would raise ClassCastException.
LinearLayout orderInfoContainer = (LinearLayout) rootView;

id = R.id.order_no_container;
LinearLayout orderNoContainer = ViewBindings.findChildViewById(rootView, id);
if (orderNoContainer == null) {
break missingId;
}

id = R.id.order_time_container;
LinearLayout orderTimeContainer = ViewBindings.findChildViewById(rootView, id);
if (orderTimeContainer == null) {
break missingId;
}

id = R.id.pay_amount_container;
LinearLayout payAmountContainer = ViewBindings.findChildViewById(rootView, id);
if (payAmountContainer == null) {
break missingId;
}

id = R.id.pay_method_container;
LinearLayout payMethodContainer = ViewBindings.findChildViewById(rootView, id);
if (payMethodContainer == null) {
break missingId;
}

id = R.id.pay_mode_container;
LinearLayout payModeContainer = ViewBindings.findChildViewById(rootView, id);
if (payModeContainer == null) {
break missingId;
}

id = R.id.subscribe_time_container;
LinearLayout subscribeTimeContainer = ViewBindings.findChildViewById(rootView, id);
if (subscribeTimeContainer == null) {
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

id = R.id.tv_pay_amount;
TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
if (tvPayAmount == null) {
break missingId;
}

id = R.id.tv_pay_method;
TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
if (tvPayMethod == null) {
break missingId;
}

id = R.id.tv_pay_mode;
TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
if (tvPayMode == null) {
break missingId;
}

id = R.id.tv_subscribe_time;
TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
if (tvSubscribeTime == null) {
break missingId;
}

// Only reached when all fourteen lookups return non-null; rootView is passed twice, as root and as
// orderInfoContainer.
return new IncludeOrderInfoContainerBinding((LinearLayout) rootView, orderAmountContainer,
orderInfoContainer, orderNoContainer, orderTimeContainer, payAmountContainer,
payMethodContainer, payModeContainer, subscribeTimeContainer, tvOrderAmount, tvOrderNo,
tvOrderTime, tvPayAmount, tvPayMethod, tvPayMode, tvSubscribeTime);
}
// Example: with tv_pay_mode missing, id still holds R.id.tv_pay_mode, and the message names that
// resource instead of its integer value.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
