/*
 * Gives typed access to the item_workreport_model_update layout: a LinearLayout root with an
 * ImageView, three LinearLayouts and five TextViews beneath it. inflate builds the tree and passes
 * its root to bind, which fills the fields in order and throws on the first missing child.
 * llContainer and rootView end up as the same LinearLayout object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemWorkreportModelUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivModelUpdate;

  /**
   * Same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llModelContent;

  @NonNull
  public final LinearLayout llModelTitle;

  @NonNull
  public final LinearLayout llModelUpdate;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvModelType1;

  @NonNull
  public final TextView tvModelType2;

  @NonNull
  public final TextView tvReceiver;

  public ItemWorkreportModelUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModelUpdate, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llModelContent, @NonNull LinearLayout llModelTitle,
      @NonNull LinearLayout llModelUpdate, @NonNull TextView tvLimitTime,
      @NonNull TextView tvModelTitle, @NonNull TextView tvModelType1,
      @NonNull TextView tvModelType2, @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.ivModelUpdate = ivModelUpdate;
    this.llContainer = llContainer;
    this.llModelContent = llModelContent;
    this.llModelTitle = llModelTitle;
    this.llModelUpdate = llModelUpdate;
    this.tvLimitTime = tvLimitTime;
    this.tvModelTitle = tvModelTitle;
    this.tvModelType1 = tvModelType1;
    this.tvModelType2 = tvModelType2;
    this.tvReceiver = tvReceiver;
  }

  @NonNull
  public static ItemWorkreportModelUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_model_update;
      // The generic result is cast to ImageView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of taking the break.
      ImageView ivModelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivModelUpdate == null) {
        break missingId;
      }

      // Taken as the root rather than found by id, since findChildViewById begins at the root's
      // children and never matches the root itself; a non-LinearLayout root throws
      // ClassCastException here, before the lookups below run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_model_content;
      LinearLayout llModelContent = ViewBindings.findChildViewById(rootView, id);
      if (llModelContent == null) {
        break missingId;
      }

      id = R.id.ll_model_title;
      LinearLayout llModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llModelTitle == null) {
        break missingId;
      }

      id = R.id.ll_model_update;
      LinearLayout llModelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llModelUpdate == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_model_type_1;
      TextView tvModelType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType1 == null) {
        break missingId;
      }

      id = R.id.tv_model_type_2;
      TextView tvModelType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType2 == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      return new ItemWorkreportModelUpdateBinding((LinearLayout) rootView, ivModelUpdate,
          llContainer, llModelContent, llModelTitle, llModelUpdate, tvLimitTime, tvModelTitle,
          tvModelType1, tvModelType2, tvReceiver);
    }
    // Example: with the image and the first two LinearLayouts present but ll_model_update absent,
    // id still holds R.id.ll_model_update and the message ends in id/ll_model_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWorkreportModelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be applied, so the root comes back
    // without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportModelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout's root, not the
    // parent, for bind to work on.
    View root = inflater.inflate(R.layout.item_workreport_model_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
