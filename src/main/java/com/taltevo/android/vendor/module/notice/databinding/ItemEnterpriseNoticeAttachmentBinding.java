/*
 * Binds one attachment row from item_enterprise_notice_attachment, whose root has to be a
 * LinearLayout. Besides a NetworkImageView and two TextViews, it resolves an included divider and
 * wraps it in its own DividerWithMarginXlBinding, so the holder exposes a nested binding rather
 * than a bare view. Inflation inflates unattached, optionally adds the root to the parent and then
 * calls bind, which throws on the first missing ID.
 */
package com.taltevo.android.vendor.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.vendor.module.notice.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemEnterpriseNoticeAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included divider; its root is the view that bind found under
   * layout_enterprise_notice_divider.
   */
  @NonNull
  public final DividerWithMarginXlBinding layoutEnterpriseNoticeDivider;

  @NonNull
  public final NetworkImageView nivEnterpriseNoticeIcon;

  @NonNull
  public final TextView tvEnterpriseNoticeSize;

  @NonNull
  public final TextView tvEnterpriseNoticeTitle;

  public ItemEnterpriseNoticeAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlBinding layoutEnterpriseNoticeDivider,
      @NonNull NetworkImageView nivEnterpriseNoticeIcon, @NonNull TextView tvEnterpriseNoticeSize,
      @NonNull TextView tvEnterpriseNoticeTitle) {
    this.rootView = rootView;
    this.layoutEnterpriseNoticeDivider = layoutEnterpriseNoticeDivider;
    this.nivEnterpriseNoticeIcon = nivEnterpriseNoticeIcon;
    this.tvEnterpriseNoticeSize = tvEnterpriseNoticeSize;
    this.tvEnterpriseNoticeTitle = tvEnterpriseNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseNoticeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseNoticeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row's LinearLayout and not parent. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_notice_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseNoticeAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_enterprise_notice_divider;
      // Typed as plain View because it is not stored directly; the nested binding's bind receives
      // it next.
      View layoutEnterpriseNoticeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterpriseNoticeDivider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here and the icon and text lookups never run.
      DividerWithMarginXlBinding binding_layoutEnterpriseNoticeDivider = DividerWithMarginXlBinding.bind(layoutEnterpriseNoticeDivider);

      id = R.id.niv_enterprise_notice_icon;
      NetworkImageView nivEnterpriseNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nivEnterpriseNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_size;
      TextView tvEnterpriseNoticeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeSize == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_notice_title;
      TextView tvEnterpriseNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNoticeTitle == null) {
        break missingId;
      }

      // Reached only after the divider and all three other lookups succeed; the cast requires the
      // root to be a LinearLayout.
      return new ItemEnterpriseNoticeAttachmentBinding((LinearLayout) rootView,
          binding_layoutEnterpriseNoticeDivider, nivEnterpriseNoticeIcon, tvEnterpriseNoticeSize,
          tvEnterpriseNoticeTitle);
    }
    // Any of the four break statements lands here, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
