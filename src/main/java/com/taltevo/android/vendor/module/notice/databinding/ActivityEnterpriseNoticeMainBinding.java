/*
 * Binds the four required child views of the activity_enterprise_notice_main layout, whose root
 * has to be a FrameLayout. Both inflate methods inflate without attaching and then call bind. bind
 * looks up each ID in turn and throws a NullPointerException naming the first one not found.
 * Otherwise it returns a holder whose final fields point at the views, including a
 * SmartRefreshLayout and a RecyclerView.
 */
package com.taltevo.android.vendor.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.notice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnterpriseNoticeMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout enterpriseNoticeContainer;

  @NonNull
  public final SmartRefreshLayout enterpriseNoticeContent;

  @NonNull
  public final FrameLayout flEnterpriseNoticeOfficial;

  @NonNull
  public final RecyclerView rvEnterpriseNoticeList;

  public ActivityEnterpriseNoticeMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout enterpriseNoticeContainer,
      @NonNull SmartRefreshLayout enterpriseNoticeContent,
      @NonNull FrameLayout flEnterpriseNoticeOfficial,
      @NonNull RecyclerView rvEnterpriseNoticeList) {
    this.rootView = rootView;
    this.enterpriseNoticeContainer = enterpriseNoticeContainer;
    this.enterpriseNoticeContent = enterpriseNoticeContent;
    this.flEnterpriseNoticeOfficial = flEnterpriseNoticeOfficial;
    this.rvEnterpriseNoticeList = rvEnterpriseNoticeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same FrameLayout that bind was given, not a wrapper or parent.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view and can be cast in bind.
    // parent only supplies LayoutParams, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_enterprise_notice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseNoticeMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's ID. For
    // example, a layout lacking rv_enterprise_notice_list passes three lookups, breaks on the
    // fourth and reports that name.
    missingId: {
      id = R.id.enterprise_notice_container;
      FrameLayout enterpriseNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNoticeContainer == null) {
        break missingId;
      }

      id = R.id.enterprise_notice_content;
      SmartRefreshLayout enterpriseNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNoticeContent == null) {
        break missingId;
      }

      id = R.id.fl_enterprise_notice_official;
      FrameLayout flEnterpriseNoticeOfficial = ViewBindings.findChildViewById(rootView, id);
      if (flEnterpriseNoticeOfficial == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_notice_list;
      RecyclerView rvEnterpriseNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseNoticeList == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null; a root that is not a FrameLayout
      // fails this cast with ClassCastException.
      return new ActivityEnterpriseNoticeMainBinding((FrameLayout) rootView,
          enterpriseNoticeContainer, enterpriseNoticeContent, flEnterpriseNoticeOfficial,
          rvEnterpriseNoticeList);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
