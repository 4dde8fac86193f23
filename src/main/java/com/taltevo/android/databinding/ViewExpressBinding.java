/*
 * Holds typed references to the views of the view_express layout so callers can set their content
 * without looking ids up again. Either inflate overload builds the view tree and passes its root
 * to bind, which finds twelve child views by id and passes them with the root to the constructor.
 * bind can also be called directly on a tree that is already inflated. The object keeps only final
 * view references and no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewExpressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TableRow trExpressRemarkContainer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpressRemark;

  @NonNull
  public final TextView tvExpressTarget;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvExpressWay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendCompany;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvTitle;

  public ViewExpressBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trExpressRemarkContainer, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExpressRemark, @NonNull TextView tvExpressTarget,
      @NonNull TextView tvExpressType, @NonNull TextView tvExpressWay, @NonNull TextView tvOrderNo,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSendCompany,
      @NonNull TextView tvSendName, @NonNull TextView tvSendPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.trExpressRemarkContainer = trExpressRemarkContainer;
    this.tvCreateTime = tvCreateTime;
    this.tvExpressRemark = tvExpressRemark;
    this.tvExpressTarget = tvExpressTarget;
    this.tvExpressType = tvExpressType;
    this.tvExpressWay = tvExpressWay;
    this.tvOrderNo = tvOrderNo;
    this.tvSendAddress = tvSendAddress;
    this.tvSendCompany = tvSendCompany;
    this.tvSendName = tvSendName;
    this.tvSendPhone = tvSendPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflated root is returned
    // rather than parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.view_express, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break the error names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside it runs only
    // when all twelve succeed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tr_express_remark_container;
      TableRow trExpressRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (trExpressRemarkContainer == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_express_remark;
      TextView tvExpressRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressRemark == null) {
        break missingId;
      }

      id = R.id.tv_express_target;
      TextView tvExpressTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTarget == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_express_way;
      TextView tvExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressWay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_company;
      TextView tvSendCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCompany == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewExpressBinding((LinearLayout) rootView, trExpressRemarkContainer,
          tvCreateTime, tvExpressRemark, tvExpressTarget, tvExpressType, tvExpressWay, tvOrderNo,
          tvSendAddress, tvSendCompany, tvSendName, tvSendPhone, tvTitle);
    }
    // Example: if tv_order_no is absent, six lookups succeed first, id stays R.id.tv_order_no, and
    // the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
