/*
 * Holds typed references to the views of the include_order_info_change_container layout: a
 * LinearLayout root with seven row layouts and seven text views, named for modify content,
 * operation people, time and type, refund amount, refund order and remark. Both inflate methods
 * create the view hierarchy and hand it to bind. Callers can also pass an existing view to bind
 * directly. bind looks up every required child once and stores it in a final field, so the binding
 * never searches again. If any child is absent, bind throws instead of returning a partial
 * binding.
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

public final class IncludeOrderInfoChangeContainerBinding implements ViewBinding {
/**
 * Top-level view of the layout, returned by getRoot; it is the same object as
 * lltOrderInfoChangeContainer.
 */
@NonNull
public final LinearLayout root;

@NonNull
public final LinearLayout llOrderDetailRemark;

@NonNull
public final LinearLayout lltOrderDetailModifyContent;

@NonNull
public final LinearLayout lltOrderDetailOperationPeople;

@NonNull
public final LinearLayout lltOrderDetailOperationTime;

@NonNull
public final LinearLayout lltOrderDetailOperationType;

@NonNull
public final LinearLayout lltOrderDetailRefundAmount;

@NonNull
public final LinearLayout lltOrderDetailRefundOrder;

/**
 * Filled by bind from rootView itself rather than from a child lookup, so it always equals root
 * when built through bind.
 */
@NonNull
public final LinearLayout lltOrderInfoChangeContainer;

@NonNull
public final TextView tvOrderDetailModifyContent;

@NonNull
public final TextView tvOrderDetailOperationPeople;

@NonNull
public final TextView tvOrderDetailOperationTime;

@NonNull
public final TextView tvOrderDetailOperationType;

@NonNull
public final TextView tvOrderDetailRefundAmount;

@NonNull
public final TextView tvOrderDetailRefundOrder;

@NonNull
public final TextView tvOrderDetailRemark;

/**
 * Stores the views exactly as passed, with no checks; bind is the path that guarantees each
 * argument was found in the layout.
 */
public IncludeOrderInfoChangeContainerBinding(@NonNull LinearLayout root,
@NonNull LinearLayout llOrderDetailRemark, @NonNull LinearLayout lltOrderDetailModifyContent,
@NonNull LinearLayout lltOrderDetailOperationPeople,
@NonNull LinearLayout lltOrderDetailOperationTime,
@NonNull LinearLayout lltOrderDetailOperationType,
@NonNull LinearLayout lltOrderDetailRefundAmount,
@NonNull LinearLayout lltOrderDetailRefundOrder,
@NonNull LinearLayout lltOrderInfoChangeContainer,
@NonNull TextView tvOrderDetailModifyContent,
@NonNull TextView tvOrderDetailOperationPeople,
@NonNull TextView tvOrderDetailOperationTime,
@NonNull TextView tvOrderDetailOperationType,
@NonNull TextView tvOrderDetailRefundAmount,
@NonNull TextView tvOrderDetailRefundOrder,
@NonNull TextView tvOrderDetailRemark) {
this.root = root;
this.llOrderDetailRemark = llOrderDetailRemark;
this.lltOrderDetailModifyContent = lltOrderDetailModifyContent;
this.lltOrderDetailOperationPeople = lltOrderDetailOperationPeople;
this.lltOrderDetailOperationTime = lltOrderDetailOperationTime;
this.lltOrderDetailOperationType = lltOrderDetailOperationType;
this.lltOrderDetailRefundAmount = lltOrderDetailRefundAmount;
this.lltOrderDetailRefundOrder = lltOrderDetailRefundOrder;
this.lltOrderInfoChangeContainer = lltOrderInfoChangeContainer;
this.tvOrderDetailModifyContent = tvOrderDetailModifyContent;
this.tvOrderDetailOperationPeople = tvOrderDetailOperationPeople;
this.tvOrderDetailOperationTime = tvOrderDetailOperationTime;
this.tvOrderDetailOperationType = tvOrderDetailOperationType;
this.tvOrderDetailRefundAmount = tvOrderDetailRefundAmount;
this.tvOrderDetailRefundOrder = tvOrderDetailRefundOrder;
this.tvOrderDetailRemark = tvOrderDetailRemark;
}

@Override
@NonNull
public LinearLayout getRoot() {
return root;
}

@NonNull
public static IncludeOrderInfoChangeContainerBinding inflate(
@NonNull LayoutInflater inflater) {
// Inflates with no parent, so the root gets no layout params from a container and is returned
// unattached.
return inflate(inflater, null, false);
}

@NonNull
public static IncludeOrderInfoChangeContainerBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot is false so the inflater returns the layout's own root rather than parent; parent,
// when given, still supplies the layout params for root.
View root = inflater.inflate(R.layout.include_order_info_change_container, parent, false);
// When attachToParent is true, parent must be non-null, or addView throws NullPointerException;
// the one-argument inflate always passes false.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static IncludeOrderInfoChangeContainerBinding bind(@NonNull View rootView) {
// Declared outside the labeled block so that, after any break, it still holds the ID of the lookup
// that failed.
int id;
// Each step assigns id first, searches rootView's children for it and breaks on null. The steps
// run in a fixed order, so only the first missing view is reported.
missingId: {
id = R.id.ll_order_detail_remark;
LinearLayout llOrderDetailRemark = ViewBindings.findChildViewById(rootView, id);
if (llOrderDetailRemark == null) {
break missingId;
}

id = R.id.llt_order_detail_modify_content;
LinearLayout lltOrderDetailModifyContent = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailModifyContent == null) {
break missingId;
}

id = R.id.llt_order_detail_operation_people;
LinearLayout lltOrderDetailOperationPeople = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailOperationPeople == null) {
break missingId;
}

id = R.id.llt_order_detail_operation_time;
LinearLayout lltOrderDetailOperationTime = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailOperationTime == null) {
break missingId;
}

id = R.id.llt_order_detail_operation_type;
LinearLayout lltOrderDetailOperationType = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailOperationType == null) {
break missingId;
}

id = R.id.llt_order_detail_refund_amount;
LinearLayout lltOrderDetailRefundAmount = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailRefundAmount == null) {
break missingId;
}

id = R.id.llt_order_detail_refund_order;
LinearLayout lltOrderDetailRefundOrder = ViewBindings.findChildViewById(rootView, id);
if (lltOrderDetailRefundOrder == null) {
break missingId;
}

// The root fills this field. The cast throws ClassCastException if the layout root is not a
// LinearLayout, but only after the seven lookups above have succeeded.
LinearLayout lltOrderInfoChangeContainer = (LinearLayout) rootView;

id = R.id.tv_order_detail_modify_content;
TextView tvOrderDetailModifyContent = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailModifyContent == null) {
break missingId;
}

id = R.id.tv_order_detail_operation_people;
TextView tvOrderDetailOperationPeople = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailOperationPeople == null) {
break missingId;
}

id = R.id.tv_order_detail_operation_time;
TextView tvOrderDetailOperationTime = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailOperationTime == null) {
break missingId;
}

id = R.id.tv_order_detail_operation_type;
TextView tvOrderDetailOperationType = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailOperationType == null) {
break missingId;
}

id = R.id.tv_order_detail_refund_amount;
TextView tvOrderDetailRefundAmount = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailRefundAmount == null) {
break missingId;
}

id = R.id.tv_order_detail_refund_order;
TextView tvOrderDetailRefundOrder = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailRefundOrder == null) {
break missingId;
}

id = R.id.tv_order_detail_remark;
TextView tvOrderDetailRemark = ViewBindings.findChildViewById(rootView, id);
if (tvOrderDetailRemark == null) {
break missingId;
}

// Reached only when all fourteen child lookups returned non-null. rootView is cast again for the
// root argument, giving the same object as lltOrderInfoChangeContainer.
return new IncludeOrderInfoChangeContainerBinding((LinearLayout) rootView, llOrderDetailRemark,
lltOrderDetailModifyContent, lltOrderDetailOperationPeople, lltOrderDetailOperationTime,
lltOrderDetailOperationType, lltOrderDetailRefundAmount, lltOrderDetailRefundOrder,
lltOrderInfoChangeContainer, tvOrderDetailModifyContent, tvOrderDetailOperationPeople,
tvOrderDetailOperationTime, tvOrderDetailOperationType, tvOrderDetailRefundAmount,
tvOrderDetailRefundOrder, tvOrderDetailRemark);
}
// Turns the numeric ID into its full resource name. For example, if tv_order_detail_operation_time
// is absent, the message ends with id/tv_order_detail_operation_time rather than a raw integer.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
