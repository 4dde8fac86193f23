/*
 * Binds the children of the form_component_viewer_singleswitch_horizontal layout to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind, which finds the
 * five required children by id and builds the holder. Callers with an already inflated view call
 * bind directly. A missing child stops binding with an exception instead of leaving a null field.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class FormComponentViewerSingleswitchHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvValue;

  public FormComponentViewerSingleswitchHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout layoutUser,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutUser = layoutUser;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentViewerSingleswitchHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerSingleswitchHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets parent supply layout
    // params while bind still receives the layout root, not parent. For that reason attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_component_viewer_singleswitch_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerSingleswitchHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first null result breaks out with id naming
    // that child. For example, if tv_title is absent, iv_avatar and layout_user are found, id
    // holds R.id.tv_title and the message names it.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // with ClassCastException instead.
      return new FormComponentViewerSingleswitchHorizontalBinding((LinearLayout) rootView, ivAvatar,
          layoutUser, tvTitle, tvUsername, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
