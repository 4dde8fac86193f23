/*
 * Binds the embed_activity layout: a RoundAngleImageView cover and three text views under a
 * LinearLayout root. inflate inflates the layout unattached, adds it to a parent on request, and
 * passes the root to bind. bind looks up the four children in a fixed order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id,
 * so a layout edit that drops or renames an id surfaces at bind time.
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
import com.taltevo.android.sdk.widget.RoundAngleImageView;

public final class EmbedActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgCover;

  @NonNull
  public final TextView tvActiveLocate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTimeDelta;

  public EmbedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgCover, @NonNull TextView tvActiveLocate,
      @NonNull TextView tvSubject, @NonNull TextView tvTimeDelta) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvActiveLocate = tvActiveLocate;
    this.tvSubject = tvSubject;
    this.tvTimeDelta = tvTimeDelta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only; attaching through addView keeps the inflated view,
    // not the parent, as the view that is bound.
    View root = inflater.inflate(R.layout.embed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run img_cover, tv_active_locate, tv_subject, tv_time_delta; if both tv_subject and
    // tv_time_delta are missing, the message names tv_subject, because the block exits at the
    // first null.
    missingId: {
      id = R.id.img_cover;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view of another class carrying this id would throw ClassCastException rather
      // than return null.
      RoundAngleImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_active_locate;
      TextView tvActiveLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLocate == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time_delta;
      TextView tvTimeDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelta == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EmbedActivityBinding((LinearLayout) rootView, imgCover, tvActiveLocate, tvSubject,
          tvTimeDelta);
    }
    // The id from the failed step becomes its package:type/name string, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
