/*
 * Binds the bridetia_fragment_ic_card layout: a FrameLayout root with a door-auths button, a
 * content LinearLayout, and card number and user name text views. inflate builds the view tree and
 * passes its root to bind. bind checks each child in declaration order and either returns the
 * complete binding or throws with the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

public final class BridetiaFragmentIcCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnShowDoorAuths;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Always the same view as rootView, because bind assigns it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvUserName;

  public BridetiaFragmentIcCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnShowDoorAuths, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout topLayout, @NonNull TextView tvCardNo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnShowDoorAuths = btnShowDoorAuths;
    this.contentContainer = contentContainer;
    this.topLayout = topLayout;
    this.tvCardNo = tvCardNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentIcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentIcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that inflate returns the layout's own root
    // rather than parent, which keeps bind searching the right tree; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_ic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentIcCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_show_door_auths;
      MaterialButton btnShowDoorAuths = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDoorAuths == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This cast sits between the content_container and tv_card_no checks and assumes a
      // FrameLayout root, throwing ClassCastException otherwise before the text views are
      // examined.
      FrameLayout topLayout = (FrameLayout) rootView;

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as topLayout.
      return new BridetiaFragmentIcCardBinding((FrameLayout) rootView, btnShowDoorAuths,
          contentContainer, topLayout, tvCardNo, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
