/*
 * Holds direct references to the views of the activity_enterprise_notice_detail layout so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up nineteen child views by ID in a fixed order. It fails fast with a
 * NullPointerException naming the first absent ID, and only when every lookup succeeds does it
 * build the holder whose getRoot returns the layout's top FrameLayout.
 */
package com.taltevo.android.vendor.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.notice.R;

/**
 * Implements ViewBinding so code written against that interface can ask any binding for its root
 * view. All fields are final and set once by the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityEnterpriseNoticeDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to FrameLayout, so the
   * layout's outermost element has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObservableScrollView endsvEnterpriseNoticeContent;

  @NonNull
  public final FrameLayout flEnterpriseNoticeOfficial;

  @NonNull
  public final FrameLayout frameEnterpriseNoticeContainer;

  @NonNull
  public final ImageView ivAllNotice;

  @NonNull
  public final LinearLayout linearEnterpriseNoticeContent;

  @NonNull
  public final LinearLayout linearEnterpriseNoticeHeaderContent;

  @NonNull
  public final LinearLayout linearEnterpriseNoticeListContent;

  @NonNull
  public final LinearLayout llAllNotice;

  @NonNull
  public final NoScrollListView nslvEnterpriseNoticeAttachments;

  @NonNull
  public final TextView tvAllNotice;

  @NonNull
  public final TextView tvEnterpriseNoticeAttachmentCount;

  @NonNull
  public final TextView tvEnterpriseNoticeAttachmentGap;

  @NonNull
  public final TextView tvEnterpriseNoticeAttachmentTitle;

  @NonNull
  public final TextView tvEnterpriseNoticeContent;

  @NonNull
  public final TextView tvEnterpriseNoticePublisher;

  @NonNull
  public final TextView tvEnterpriseNoticeTime;

  @NonNull
  public final TextView tvEnterpriseNoticeTitle;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityEnterpriseNoticeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ObservableScrollView endsvEnterpriseNoticeContent,
      @NonNull FrameLayout flEnterpriseNoticeOfficial,
      @NonNull FrameLayout frameEnterpriseNoticeContainer, @NonNull ImageView ivAllNotice,
      @NonNull LinearLayout linearEnterpriseNoticeContent,
      @NonNull LinearLayout linearEnterpriseNoticeHeaderContent,
      @NonNull LinearLayout linearEnterpriseNoticeListContent, @NonNull LinearLayout llAllNotice,
      @NonNull NoScrollListView nslvEnterpriseNoticeAttachments, @NonNull TextView tvAllNotice,
      @NonNull TextView tvEnterpriseNoticeAttachmentCount,
      @NonNull TextView tvEnterpriseNoticeAttachmentGap,
      @NonNull TextView tvEnterpriseNoticeAttachmentTitle,
      @NonNull TextView tvEnterpriseNoticeContent,
      @NonNull TextView tvEnterpriseNoticePublisher, @NonNull TextView tvEnterpriseNoticeTime,
      @NonNull TextView tvEnterpriseNoticeTitle, @NonNull X5WebView webView,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.endsvEnterpriseNoticeContent = endsvEnterpriseNoticeContent;
    this.flEnterpriseNoticeOfficial = flEnterpriseNoticeOfficial;
    this.frameEnterpriseNoticeContainer = frameEnterpriseNoticeContainer;
    this.ivAllNotice = ivAllNotice;
    this.linearEnterpriseNoticeContent = linearEnterpriseNoticeContent;
    this.linearEnterpriseNoticeHeaderContent = linearEnterpriseNoticeHeaderContent;
    this.linearEnterpriseNoticeListContent = linearEnterpriseNoticeListContent;
    this.llAllNotice = llAllNotice;
    this.nslvEnterpriseNoticeAttachments = nslvEnterpriseNoticeAttachments;
    this.tvAllNotice = tvAllNotice;
    this.tvEnterpriseNoticeAttachmentCount = tvEnterpriseNoticeAttachmentCount;
    this.tvEnterpriseNoticeAttachmentGap = tvEnterpriseNoticeAttachmentGap;
    this.tvEnterpriseNoticeAttachmentTitle = tvEnterpriseNoticeAttachmentTitle;
    this.tvEnterpriseNoticeContent = tvEnterpriseNoticeContent;
    this.tvEnterpriseNoticePublisher = tvEnterpriseNoticePublisher;
    this.tvEnterpriseNoticeTime = tvEnterpriseNoticeTime;
    this.tvEnterpriseNoticeTitle = tvEnterpriseNoticeTitle;
    this.webView = webView;
    this.zlNavigationBar = zlNavigationBar;
  }

  /**
   * Returns the FrameLayout that bind received as its root, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEnterpriseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityEnterpriseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies LayoutParams. With true, inflate would return parent itself,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_enterprise_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from the same layout. Each step stores the resource ID
   * in id before the lookup, so when a lookup returns null and breaks out of the labeled block, id
   * still names the view that was missing.
   */
  @NonNull
  public static ActivityEnterpriseNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a shared failure exit: any break skips the constructor call and
    // falls through to the exception after the block. For example, if tv_all_notice is absent, the
    // first nine lookups succeed, the tenth breaks, and the message names tv_all_notice; lookup
    // order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.endsv_enterprise_notice_content;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A view that has this ID but a different class therefore raises
      // ClassCastException here instead of yielding null.
      ObservableScrollView endsvEnterpriseNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (endsvEnterpriseNoticeContent == null) {
        break missingId;
      }

      id = R.id.fl_enterprise_notice_official;
      FrameLayout flEnterpriseNoticeOfficial = ViewBindings.findChildViewById(rootView, id);
      if (flEnterpriseNoticeOfficial == null) {
        break missingId;
      }

      id = R.id.frame_enterprise_notice_container;
      FrameLayout frameEnterpriseNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameEnterpriseNoticeContainer == null) {
        break missingId;
      }

      id = R.id.iv_all_notice;
      ImageView ivAllNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivAllNotice == null) {
        break missingId;
      }

      id = R.id.linear_enterprise_notice_content;
      LinearLayout linearEnterpriseNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (linearEnterpriseNoticeContent == null) {
        break missingId;
      }

      id = R.id.linear_enterprise_notice_header_content;
      LinearLayout linearEnterpriseNoticeHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (linearEnterpriseNoticeHeaderContent == null) {
        break missingId;
      }

      id = R.id.linear_enterprise_notice_list_content;
      LinearLayout linearEnterpriseNoticeListContent = ViewBindings.findChildViewById(rootView, id);
      if (linearEnterpriseNoticeListContent == null) {
        break missingId;
      }

      id = R.id.ll_all_notice;
      LinearLayout llAllNotice = ViewBindings.findChildViewById(rootView, id);
      if (llAllNotice == null) {
        break missingId;
      }

      id = R.id.nslv_enterprise_notice_attachments;
      NoScrollListView nslvEnterpriseNoticeAttachments = ViewBindings.findChildViewById(rootView, id);
      if (nslvEnterpriseNoticeAttachments == null) {
        break missingId;
      }

      id = R.id.tv_all_notice;
      TextView tvAllNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNotice == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_attachment_count;
      TextView tvEnterpriseNoticeAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeAttachmentCount == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_attachment_gap;
      TextView tvEnterpriseNoticeAttachmentGap = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeAttachmentGap == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_attachment_title;
      TextView tvEnterpriseNoticeAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_content;
      TextView tvEnterpriseNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_publisher;
      TextView tvEnterpriseNoticePublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticePublisher == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_time;
      TextView tvEnterpriseNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_title;
      TextView tvEnterpriseNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The web view, scroll view, list view and navigation bar are the layout's custom classes;
      // the XML must declare exactly these types (or subclasses) for the assignments to succeed.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast of rootView is checked
      // only at this point, so a root of another type throws ClassCastException after every child
      // was found.
      return new ActivityEnterpriseNoticeDetailBinding((FrameLayout) rootView,
          endsvEnterpriseNoticeContent, flEnterpriseNoticeOfficial, frameEnterpriseNoticeContainer,
          ivAllNotice, linearEnterpriseNoticeContent, linearEnterpriseNoticeHeaderContent,
          linearEnterpriseNoticeListContent, llAllNotice, nslvEnterpriseNoticeAttachments,
          tvAllNotice, tvEnterpriseNoticeAttachmentCount, tvEnterpriseNoticeAttachmentGap,
          tvEnterpriseNoticeAttachmentTitle, tvEnterpriseNoticeContent,
          tvEnterpriseNoticePublisher, tvEnterpriseNoticeTime, tvEnterpriseNoticeTitle, webView,
          zlNavigationBar);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message identifies
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
