/*
 * Gives typed access to the item_workreport_model_normal layout, a LinearLayout root with two
 * LinearLayouts and six TextViews beneath it. Both inflate overloads build that tree and hand its
 * root to bind. bind finds each required child in a fixed order and returns a binding holding them
 * all, or throws naming the first one absent.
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

public final class ItemWorkreportModelNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModelContent;

  @NonNull
  public final LinearLayout llModelTitle;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvModelEdit;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvModelType1;

  @NonNull
  public final TextView tvModelType2;

  @NonNull
  public final TextView tvReceiver;

  public ItemWorkreportModelNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModelContent, @NonNull LinearLayout llModelTitle,
      @NonNull TextView tvLimitTime, @NonNull TextView tvModelEdit, @NonNull TextView tvModelTitle,
      @NonNull TextView tvModelType1, @NonNull TextView tvModelType2,
      @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.llModelContent = llModelContent;
    this.llModelTitle = llModelTitle;
    this.tvLimitTime = tvLimitTime;
    this.tvModelEdit = tvModelEdit;
    this.tvModelTitle = tvModelTitle;
    this.tvModelType1 = tvModelType1;
    this.tvModelType2 = tvModelType2;
    this.tvReceiver = tvReceiver;
  }

  @NonNull
  public static ItemWorkreportModelNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the view being sought; with several views absent, only the
    // first in this order is reported.
    missingId: {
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

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_model_edit;
      TextView tvModelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvModelEdit == null) {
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

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException only after all eight lookups succeed.
      return new ItemWorkreportModelNormalBinding((LinearLayout) rootView, llModelContent,
          llModelTitle, tvLimitTime, tvModelEdit, tvModelTitle, tvModelType1, tvModelType2,
          tvReceiver);
    }
    // Reached only through a break. getResourceName turns the saved int into a name of the form
    // package:id/entry, so a layout lacking the receiver view fails with a message ending in
    // id/tv_receiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWorkreportModelNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportModelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, while the parent still lets the root's layout_ attributes become layout params for
    // that container.
    View root = inflater.inflate(R.layout.item_workreport_model_normal, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
