/*
 * Binds the bridetia_activity_bridetia_choose layout, exposing a ListView and a TextView under its
 * LinearLayout root. Inflation always goes through bind. bind throws a NullPointerException naming
 * the first required child it cannot find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_activity_bridetia_choose with a LinearLayout root holding a ListView and a tips
 * TextView.
 */
public final class BridetiaActivityBridetiaChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvTips;

  public BridetiaActivityBridetiaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get matching layout params. Attaching happens through addView
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // listview is checked before tv_tips, so when both are absent the message names listview.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found; a root of
      // another type makes the cast throw ClassCastException.
      return new BridetiaActivityBridetiaChooseBinding((LinearLayout) rootView, listview, tvTips);
    }
    // Converts the id recorded before the break into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
