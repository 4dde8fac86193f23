/*
 * Binds the activity_image_viewer layout, whose FrameLayout root holds a pager, a navigation bar
 * and a bottom toolbar with apply, edit and original-image controls. inflate creates the view tree
 * from the layout resource and hands it to bind, which resolves all nine required children by id
 * in a fixed order before calling the constructor. Any missing child aborts binding with a
 * NullPointerException that names that child, so bind never returns a binding with a null field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityImageViewerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind gets it by casting the view it receives, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final RelativeLayout imageViewerMainLayout;

  @NonNull
  public final CheckBox original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull MaterialButton buttonApply,
      @NonNull TextView buttonEdit, @NonNull RelativeLayout imageViewerMainLayout,
      @NonNull CheckBox original, @NonNull LinearLayout originalLayout,
      @NonNull HackyViewPager pager, @NonNull TextView tvOriginal,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonEdit = buttonEdit;
    this.imageViewerMainLayout = imageViewerMainLayout;
    this.original = original;
    this.originalLayout = originalLayout;
    this.pager = pager;
    this.tvOriginal = tvOriginal;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies layout params without attaching; the
    // conditional addView below attaches instead, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break out of this block it holds the id of
    // the first view that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.image_viewer_main_layout;
      RelativeLayout imageViewerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerMainLayout == null) {
        break missingId;
      }

      id = R.id.original;
      CheckBox original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // The generic lookup returns whatever view has this id, so a view that is not a
      // HackyViewPager fails with a ClassCastException at this assignment rather than returning
      // null.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ActivityImageViewerBinding((FrameLayout) rootView, bottomToolbar, buttonApply,
          buttonEdit, imageViewerMainLayout, original, originalLayout, pager, tvOriginal,
          zlNavigationBar);
    }
    // getResourceName turns the int id into its full name; for example, when only the navigation
    // bar is missing the message ends with package:id/zl_navigation_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
