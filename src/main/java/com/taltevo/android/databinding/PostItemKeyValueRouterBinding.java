/*
 * Binds the post_item_key_value_router layout, a LinearLayout row with an arrow ImageView and key
 * and value TextViews. Inflating goes through bind, which looks up img_arrow, tv_keyname and
 * tv_value in that order. It throws a NullPointerException naming the first one not found; on
 * success the binding exposes the root and the three children as final fields.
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

public final class PostItemKeyValueRouterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvValue;

  public PostItemKeyValueRouterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView tvKeyname, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvKeyname = tvKeyname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemKeyValueRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemKeyValueRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching afterwards needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_item_key_value_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemKeyValueRouterBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // Lookup order decides the report: a row missing both img_arrow and tv_value fails on
    // img_arrow and never searches further.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PostItemKeyValueRouterBinding((LinearLayout) rootView, imgArrow, tvKeyname,
          tvValue);
    }
    // id is the one set just before the failed lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
