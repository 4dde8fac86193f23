/*
 * Holds typed references to the views of the activity_add_activity_detail layout: a LinearLayout
 * root with an EmojiEditText and an ImageViewPicker. The inflate overloads build the tree and pass
 * its root to bind. bind looks up both children by id and returns a binding only when both are
 * found; otherwise it throws with the missing id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class ActivityAddActivityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etEditText;

  @NonNull
  public final ImageViewPicker imagePicker;

  public ActivityAddActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etEditText, @NonNull ImageViewPicker imagePicker) {
    this.rootView = rootView;
    this.etEditText = etEditText;
    this.imagePicker = imagePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Two lookups in this order; the first null jumps past the return to the throw, so the edit
    // text's id is named if both views are missing.
    missingId: {
      id = R.id.et_edit_text;
      EmojiEditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.image_picker;
      ImageViewPicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after both lookups
      // succeed.
      return new ActivityAddActivityDetailBinding((LinearLayout) rootView, etEditText, imagePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
