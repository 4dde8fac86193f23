/*
 * Binds the multi-choice image grid layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up each required child by id and then calls
 * the constructor, which only stores the results. Callers get the root through getRoot and reach
 * the toolbar, the apply and preview buttons, the checkbox row and the recycler list through final
 * fields that are set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityImageMultiChooserGridBinding implements ViewBinding {
  /**
   * The inflated layout root, also returned by getRoot; bind casts it to RelativeLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final CheckBox original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvOriginal;

  public ActivityImageMultiChooserGridBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull MaterialButton buttonApply,
      @NonNull TextView buttonPreview, @NonNull CheckBox original,
      @NonNull LinearLayout originalLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvOriginal) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.original = original;
    this.originalLayout = originalLayout;
    this.recyclerview = recyclerview;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageMultiChooserGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMultiChooserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // conditional addView below does the attaching; passing true for attachToParent therefore
    // needs a non-null parent, since it is dereferenced.
    View root = inflater.inflate(R.layout.activity_image_multi_chooser_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageMultiChooserGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // missing view for the error message; checking stops at the first miss and later views are not
    // searched.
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

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      return new ActivityImageMultiChooserGridBinding((RelativeLayout) rootView, bottomToolbar,
          buttonApply, buttonPreview, original, originalLayout, recyclerview, tvOriginal);
    }
    // Example: if every view up to original is found but originalLayout is absent, id is
    // R.id.originalLayout and the message ends with its full resource name, of the form
    // package:id/originalLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
