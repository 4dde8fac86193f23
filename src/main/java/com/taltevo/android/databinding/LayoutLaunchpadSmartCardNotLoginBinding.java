/*
 * Binds the layout_launchpad_smart_card_not_login layout: a ConstraintLayout root that doubles as
 * layoutNotLogin, holding a MaterialButton, an ImageView and two TextViews. bind looks up the four
 * children in a fixed order and fills layoutNotLogin straight from the root, so only the four
 * lookups can fail. The first missing child aborts with its name in the exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLaunchpadSmartCardNotLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogon;

  @NonNull
  public final ImageView icon;

  /**
   * layoutNotLogin is the same ConstraintLayout as rootView, so changes made through either field
   * act on the root.
   */
  @NonNull
  public final ConstraintLayout layoutNotLogin;

  @NonNull
  public final TextView tvLoginTipContent;

  @NonNull
  public final TextView tvLoginTipTitle;

  public LayoutLaunchpadSmartCardNotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogon, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutNotLogin, @NonNull TextView tvLoginTipContent,
      @NonNull TextView tvLoginTipTitle) {
    this.rootView = rootView;
    this.btnLogon = btnLogon;
    this.icon = icon;
    this.layoutNotLogin = layoutNotLogin;
    this.tvLoginTipContent = tvLoginTipContent;
    this.tvLoginTipTitle = tvLoginTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaunchpadSmartCardNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchpadSmartCardNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent triggers the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_launchpad_smart_card_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchpadSmartCardNotLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks to the throw on null. The return inside the block is reached only when
    // btn_logon, icon, tv_login_tip_content and tv_login_tip_title are all found.
    missingId: {
      id = R.id.btn_logon;
      MaterialButton btnLogon = ViewBindings.findChildViewById(rootView, id);
      if (btnLogon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so id is not changed and this step cannot
      // break to the throw.
      ConstraintLayout layoutNotLogin = (ConstraintLayout) rootView;

      id = R.id.tv_login_tip_content;
      TextView tvLoginTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTipContent == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if icon and tv_login_tip_title are both
      // absent, the message names icon.
      id = R.id.tv_login_tip_title;
      TextView tvLoginTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTipTitle == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLaunchpadSmartCardNotLoginBinding((ConstraintLayout) rootView, btnLogon, icon,
          layoutNotLogin, tvLoginTipContent, tvLoginTipTitle);
    }
    // getResourceName converts the failing int id into a package:id/entry name so the exception
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
