/*
 * Collects the views of a service alliance card: a LinearLayout root with four LinearLayout
 * buttons, their container, a content LinearLayout, a TextView empty hint, a StepsLineView and a
 * service name TextView. Inflation goes through one of two inflate methods into bind, and bind can
 * also take a root inflated elsewhere. bind searches the nine children in a fixed order, stops at
 * the first one not found and throws with its resource name. Only when all nine are present does
 * it build the binding.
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
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;

public final class LaunchpadCardextensionServiceAllianceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView layoutEmptyHint;

  @NonNull
  public final StepsLineView stepslineView;

  @NonNull
  public final TextView tvServiceName;

  public LaunchpadCardextensionServiceAllianceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull LinearLayout btn3,
      @NonNull LinearLayout btn4, @NonNull LinearLayout btnContainer,
      @NonNull LinearLayout layoutContent, @NonNull TextView layoutEmptyHint,
      @NonNull StepsLineView stepslineView, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnContainer = btnContainer;
    this.layoutContent = layoutContent;
    this.layoutEmptyHint = layoutEmptyHint;
    this.stepslineView = stepslineView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionServiceAllianceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionServiceAllianceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root but is never attached to by the inflater;
    // the addView below is the only attach.
    View root = inflater.inflate(R.layout.launchpad_cardextension_service_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionServiceAllianceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Nine lookups run in sequence, btn1 first and tv_service_name last, so a missing view is
    // reported only if every view before it was found. An absent btn3 stops the search before
    // btn_container is ever checked.
    missingId: {
      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty_hint;
      TextView layoutEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHint == null) {
        break missingId;
      }

      id = R.id.stepsline_view;
      // findChildViewById returns its generic type, so a view with this id that is not a
      // StepsLineView fails with ClassCastException on assignment rather than returning null.
      StepsLineView stepslineView = ViewBindings.findChildViewById(rootView, id);
      if (stepslineView == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only after all nine checks pass, so none of the arguments is null.
      return new LaunchpadCardextensionServiceAllianceBinding((LinearLayout) rootView, btn1, btn2,
          btn3, btn4, btnContainer, layoutContent, layoutEmptyHint, stepslineView, tvServiceName);
    }
    // id still holds the id of the lookup that broke out, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
