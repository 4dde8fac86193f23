/*
 * Binds the fragment_saas_switch_auth_method layout, rooted in a LinearLayout, to a TextView and
 * two ShadowLayout children. Either inflate overload builds the tree and passes its top view to
 * bind. bind looks up the three ids in order and returns an instance only when all are found;
 * otherwise it throws naming the first missing one.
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
import com.lihang.ShadowLayout;

public final class FragmentSaasSwitchAuthMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnVisitor;

  @NonNull
  public final ShadowLayout layoutAuthEnterprise;

  @NonNull
  public final ShadowLayout layoutAuthFamily;

  public FragmentSaasSwitchAuthMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnVisitor, @NonNull ShadowLayout layoutAuthEnterprise,
      @NonNull ShadowLayout layoutAuthFamily) {
    this.rootView = rootView;
    this.btnVisitor = btnVisitor;
    this.layoutAuthEnterprise = layoutAuthEnterprise;
    this.layoutAuthFamily = layoutAuthFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaasSwitchAuthMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaasSwitchAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the layout's top view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_saas_switch_auth_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaasSwitchAuthMethodBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the id that failed.
    int id;
    missingId: {
      id = R.id.btn_visitor;
      TextView btnVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitor == null) {
        break missingId;
      }

      id = R.id.layout_auth_enterprise;
      ShadowLayout layoutAuthEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthEnterprise == null) {
        break missingId;
      }

      id = R.id.layout_auth_family;
      ShadowLayout layoutAuthFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthFamily == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentSaasSwitchAuthMethodBinding((LinearLayout) rootView, btnVisitor,
          layoutAuthEnterprise, layoutAuthFamily);
    }
    // Example: if btn_visitor and layout_auth_enterprise resolve but layout_auth_family does not,
    // id holds R.id.layout_auth_family and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
