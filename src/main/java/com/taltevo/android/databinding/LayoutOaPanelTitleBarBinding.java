/*
 * Binds layout_oa_panel_title_bar: a ConstraintLayout root with a SubmitMaterialButton, a
 * LinearLayout, a FrameLayout and three TextViews. inflate creates the tree and passes it to bind.
 * bind checks six ids in declaration order and either returns a binding holding all of them or
 * throws for the first one missing. The fields are final and set once, so a binding always refers
 * to the views of one tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class LayoutOaPanelTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnDone;

  @NonNull
  public final LinearLayout layoutDefaultTitle;

  @NonNull
  public final FrameLayout layoutTitleContainer;

  @NonNull
  public final TextView tvNavigator;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks nothing itself; bind supplies them only after each one
   * has been found.
   */
  public LayoutOaPanelTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitMaterialButton btnDone, @NonNull LinearLayout layoutDefaultTitle,
      @NonNull FrameLayout layoutTitleContainer, @NonNull TextView tvNavigator,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layoutDefaultTitle = layoutDefaultTitle;
    this.layoutTitleContainer = layoutTitleContainer;
    this.tvNavigator = tvNavigator;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaPanelTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaPanelTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToRoot stays false so the
    // returned view is the layout root, which bind needs.
    View view = inflater.inflate(R.layout.layout_oa_panel_title_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutOaPanelTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was not found. If btn_done is present but layout_default_title is absent, the message names
    // layout_default_title.
    missingId: {
      id = R.id.btn_done;
      SubmitMaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_default_title;
      LinearLayout layoutDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_container;
      FrameLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_navigator;
      TextView tvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigator == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOaPanelTitleBarBinding((ConstraintLayout) rootView, btnDone,
          layoutDefaultTitle, layoutTitleContainer, tvNavigator, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
