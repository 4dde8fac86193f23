/*
 * Binds bridetia_layout_my_key_detail_tool. inflate builds the tree from its resource, and bind
 * looks up the hotline container and three text views under the root in a set order. The first
 * view that cannot be found ends the lookup and is reported by its resource name in a
 * NullPointerException. The binding is constructed only when all four views exist, and the root
 * must be a LinearLayout for the final cast to succeed.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds bridetia_layout_my_key_detail_tool, whose root is a LinearLayout holding the hotline
 * container and three text views.
 */
public final class BridetiaLayoutMyKeyDetailToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bound view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotlineContainer;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvShowAuthInfo;

  @NonNull
  public final TextView tvTempAuthTo;

  public BridetiaLayoutMyKeyDetailToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotlineContainer, @NonNull TextView tvHotline,
      @NonNull TextView tvShowAuthInfo, @NonNull TextView tvTempAuthTo) {
    this.rootView = rootView;
    this.hotlineContainer = hotlineContainer;
    this.tvHotline = tvHotline;
    this.tvShowAuthInfo = tvShowAuthInfo;
    this.tvTempAuthTo = tvTempAuthTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutMyKeyDetailToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutMyKeyDetailToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it afterwards,
    // and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.bridetia_layout_my_key_detail_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutMyKeyDetailToolBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both hotline_container and tv_hotline are
      // absent, only hotline_container appears in the message.
      id = R.id.hotline_container;
      LinearLayout hotlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotlineContainer == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_show_auth_info;
      TextView tvShowAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth_to;
      TextView tvTempAuthTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuthTo == null) {
        break missingId;
      }

      return new BridetiaLayoutMyKeyDetailToolBinding((LinearLayout) rootView, hotlineContainer,
          tvHotline, tvShowAuthInfo, tvTempAuthTo);
    }
    // Reached only through a break, so id is the last ID tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
