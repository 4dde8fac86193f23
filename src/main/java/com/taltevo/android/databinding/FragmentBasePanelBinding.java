/*
 * Maps the fragment_base_panel layout to two FrameLayout fields under a LinearLayout root: one for
 * the panel content and one for the title container. Callers either inflate the layout through an
 * inflate method or pass an existing root to bind. bind checks the content container before the
 * title container and throws a NullPointerException naming whichever ID it fails to find first.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentBasePanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFragmentPanelContent;

  @NonNull
  public final FrameLayout layoutFragmentPanelTitleContainer;

  public FragmentBasePanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFragmentPanelContent,
      @NonNull FrameLayout layoutFragmentPanelTitleContainer) {
    this.rootView = rootView;
    this.layoutFragmentPanelContent = layoutFragmentPanelContent;
    this.layoutFragmentPanelTitleContainer = layoutFragmentPanelTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation. attachToParent
    // true needs it to be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_base_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below the root, not the root itself. A break skips construction and leaves id
    // set to the missing view's ID.
    missingId: {
      id = R.id.layout_fragment_panel_content;
      FrameLayout layoutFragmentPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentPanelContent == null) {
        break missingId;
      }

      id = R.id.layout_fragment_panel_title_container;
      FrameLayout layoutFragmentPanelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentPanelTitleContainer == null) {
        break missingId;
      }

      // Both containers were found. The cast requires the layout root to be a LinearLayout.
      return new FragmentBasePanelBinding((LinearLayout) rootView, layoutFragmentPanelContent,
          layoutFragmentPanelTitleContainer);
    }
    // getResourceName turns the numeric ID into its qualified resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
