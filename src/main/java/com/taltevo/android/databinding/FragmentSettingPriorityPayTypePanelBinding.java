/*
 * Binds the fragment_setting_priority_pay_type_panel layout, whose root is a ConstraintLayout, to
 * five typed child fields. Callers either use an inflate overload or pass an existing tree to
 * bind, and both paths end in bind. bind looks up imageView3, layout_content_container,
 * recycler_view, tv_description and view3 in that order. Only when all five are found does it
 * build the binding through the constructor; otherwise it throws a NullPointerException whose
 * message names the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentSettingPriorityPayTypePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View view3;

  public FragmentSettingPriorityPayTypePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull FrameLayout layoutContentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.layoutContentContainer = layoutContentContainer;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: there is no parent and nothing is attached, so the caller adds getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingPriorityPayTypePanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPriorityPayTypePanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. Attaching is done
    // separately, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_setting_priority_pay_type_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPriorityPayTypePanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: if both tv_description and view3 are missing, the tv_description check breaks
    // first, and only its name appears in the exception.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new FragmentSettingPriorityPayTypePanelBinding((ConstraintLayout) rootView, imageView3,
          layoutContentContainer, recyclerView, tvDescription, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
