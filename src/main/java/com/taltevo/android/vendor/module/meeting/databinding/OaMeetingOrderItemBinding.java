/*
 * Wraps the R.layout.oa_meeting_order_item view tree in an object that exposes its LinearLayout
 * root and seven descendants as final fields, including views of the custom MyHorizontalScrollview
 * and TrackBar classes. Callers either inflate the layout through inflate or pass an existing tree
 * to bind, and both routes construct the instance only through bind. bind walks the seven ids in a
 * fixed order and stops at the first one it cannot find. It then throws rather than returning an
 * incomplete binding.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.view.TrackBar;

public final class OaMeetingOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyHorizontalScrollview hsvTag;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTagOverLine;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTagContent;

  @NonNull
  public final TrackBar tbOaMeetingOrder;

  @NonNull
  public final TextView tvOaMeetingRoomTitle;

  public OaMeetingOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyHorizontalScrollview hsvTag, @NonNull ImageView ivNotice,
      @NonNull ImageView ivTagOverLine, @NonNull LinearLayout llTagContainer,
      @NonNull LinearLayout llTagContent, @NonNull TrackBar tbOaMeetingOrder,
      @NonNull TextView tvOaMeetingRoomTitle) {
    this.rootView = rootView;
    this.hsvTag = hsvTag;
    this.ivNotice = ivNotice;
    this.ivTagOverLine = ivTagOverLine;
    this.llTagContainer = llTagContainer;
    this.llTagContent = llTagContent;
    this.tbOaMeetingOrder = tbOaMeetingOrder;
    this.tvOaMeetingRoomTitle = tvOaMeetingRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMeetingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value as the inflated
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.oa_meeting_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingOrderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.hsv_tag;
      // The lookup result is cast to MyHorizontalScrollview on assignment, so a view of any other
      // class carrying hsv_tag throws ClassCastException before the null check. The same holds for
      // the TrackBar lookup below.
      MyHorizontalScrollview hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_tag_over_line;
      ImageView ivTagOverLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTagOverLine == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tag_content;
      LinearLayout llTagContent = ViewBindings.findChildViewById(rootView, id);
      if (llTagContent == null) {
        break missingId;
      }

      id = R.id.tb_oa_meeting_order;
      TrackBar tbOaMeetingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbOaMeetingOrder == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_title;
      TextView tvOaMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomTitle == null) {
        break missingId;
      }

      // All seven views exist at this point. The root cast to LinearLayout fails with
      // ClassCastException if the layout's top element is anything else.
      return new OaMeetingOrderItemBinding((LinearLayout) rootView, hsvTag, ivNotice,
          ivTagOverLine, llTagContainer, llTagContent, tbOaMeetingOrder, tvOaMeetingRoomTitle);
    }
    // Example: if only tb_oa_meeting_order is missing, five lookups succeed and id equals
    // R.id.tb_oa_meeting_order at the break, so the message names that resource.
    // tv_oa_meeting_room_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
