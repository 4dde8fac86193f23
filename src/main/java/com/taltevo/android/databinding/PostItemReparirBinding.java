/*
 * Binds the post_item_reparir layout, a LinearLayout root holding one RoundedImageView and four
 * text views, to typed fields. Both inflate overloads end in bind. bind finds each child by id in
 * field-name order and builds the binding only if all five are present; the first absent id stops
 * it with a NullPointerException carrying that id's resource name. Here no field is the root
 * itself and no nested binding is made.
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
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemReparirBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's RoundedImageView, so the view declared at this id must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgPostAttach;

  @NonNull
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvPlaceContent;

  @NonNull
  public final TextView tvPlaceDescribe;

  @NonNull
  public final TextView tvSubject;

  public PostItemReparirBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPostAttach, @NonNull TextView tvContentContent,
      @NonNull TextView tvPlaceContent, @NonNull TextView tvPlaceDescribe,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.imgPostAttach = imgPostAttach;
    this.tvContentContent = tvContentContent;
    this.tvPlaceContent = tvPlaceContent;
    this.tvPlaceDescribe = tvPlaceDescribe;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemReparirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemReparirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, so bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.post_item_reparir, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemReparirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs first, so if img_post_attach and tv_subject were both missing, the
      // message would name img_post_attach.
      id = R.id.img_post_attach;
      RoundedImageView imgPostAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgPostAttach == null) {
        break missingId;
      }

      id = R.id.tv_content_content;
      TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tv_place_content;
      TextView tvPlaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceContent == null) {
        break missingId;
      }

      id = R.id.tv_place_describe;
      TextView tvPlaceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescribe == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new PostItemReparirBinding((LinearLayout) rootView, imgPostAttach, tvContentContent,
          tvPlaceContent, tvPlaceDescribe, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
