/*
 * Provides typed references for activity_send_broadcast: two material TextInputLayout fields for
 * title and content, and a tips TextView, under a LinearLayout root. The inflate overloads create
 * the tree and always finish in bind. bind resolves the three children in the order content,
 * title, tips, and builds the binding only when all of them exist.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendBroadcastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the wrapping layout view; its inner text field is not stored as a separate field.
   */
  @NonNull
  public final TextInputLayout textInputLayoutContent;

  @NonNull
  public final TextInputLayout textInputLayoutTitle;

  @NonNull
  public final TextView tvTips;

  public ActivitySendBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textInputLayoutContent, @NonNull TextInputLayout textInputLayoutTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.textInputLayoutContent = textInputLayoutContent;
    this.textInputLayoutTitle = textInputLayoutTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to parent when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_send_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // If both text input layouts are missing, the content one is reported, because it is looked up
    // first.
    missingId: {
      id = R.id.text_input_layout_content;
      TextInputLayout textInputLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContent == null) {
        break missingId;
      }

      id = R.id.text_input_layout_title;
      TextInputLayout textInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when the tree's root is not a LinearLayout.
      return new ActivitySendBroadcastBinding((LinearLayout) rootView, textInputLayoutContent,
          textInputLayoutTitle, tvTips);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
