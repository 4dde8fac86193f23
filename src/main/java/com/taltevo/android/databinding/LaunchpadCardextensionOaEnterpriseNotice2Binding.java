/*
 * Binds the launchpad_cardextension_oa_enterprise_notice_2 layout, a LinearLayout root with a
 * notice ImageView and a MarqueeView. bind looks up the icon and the marquee by id and, for the
 * bulletin container, uses the root itself. The binding therefore exposes that root under two
 * fields. inflate always ends in bind, which throws naming the first id not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;

public final class LaunchpadCardextensionOaEnterpriseNotice2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout layoutBulletin;

  @NonNull
  public final MarqueeView viewMarquee;

  public LaunchpadCardextensionOaEnterpriseNotice2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotice, @NonNull LinearLayout layoutBulletin,
      @NonNull MarqueeView viewMarquee) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.layoutBulletin = layoutBulletin;
    this.viewMarquee = viewMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionOaEnterpriseNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionOaEnterpriseNotice2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.launchpad_cardextension_oa_enterprise_notice_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionOaEnterpriseNotice2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's children and never the root itself. That is why
      // the bulletin container below is not looked up by id.
      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // The bulletin layout is the root view itself
      LinearLayout layoutBulletin = (LinearLayout) rootView;

      // The marquee lookup follows the icon lookup, so if both are missing the exception names
      // iv_notice.
      id = R.id.view_marquee;
      MarqueeView viewMarquee = ViewBindings.findChildViewById(rootView, id);
      if (viewMarquee == null) {
        break missingId;
      }

      // This line is reached only after both id lookups succeed. A root that is not a LinearLayout
      // would already have failed at the bulletin cast above with ClassCastException.
      return new LaunchpadCardextensionOaEnterpriseNotice2Binding((LinearLayout) rootView, ivNotice,
          layoutBulletin, viewMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
