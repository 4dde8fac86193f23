/*
 * Binds the view_oa_contacts_muiti_select_tag layout to a RelativeLayout root, an ImageView
 * ivUnedit and a TextView tvTag. The inflate overloads produce the view tree and hand it to bind.
 * bind looks the two children up by id and returns a binding only when both are found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewOaContactsMuitiSelectTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnedit;

  @NonNull
  public final TextView tvTag;

  public ViewOaContactsMuitiSelectTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUnedit, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivUnedit = ivUnedit;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaContactsMuitiSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaContactsMuitiSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps attachment under
    // the flag; with the flag set, parent must be non-null.
    View root = inflater.inflate(R.layout.view_oa_contacts_muiti_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaContactsMuitiSelectTagBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id left at the view just searched, so an absent tv_tag
    // yields an error naming tv_tag.
    missingId: {
      id = R.id.iv_unedit;
      ImageView ivUnedit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnedit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ViewOaContactsMuitiSelectTagBinding((RelativeLayout) rootView, ivUnedit, tvTag);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
