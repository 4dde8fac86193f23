/*
 * Binds the list title layout: a LinearLayout root that also serves as layoutTitle, plus a title
 * and a subtitle TextView found by id. bind casts the root first, then looks up the subtitle and
 * title in that order, throwing with the first missing id's name if either is absent.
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

public final class ActionPanelListTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ActionPanelListTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelListTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelListTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_panel_list_title_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than inflating attached, keeps root the new layout; parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelListTitleLayoutBinding bind(@NonNull View rootView) {
    // layoutTitle is the root cast to LinearLayout, so it is the same object as rootView; this
    // cast runs before any lookup, so a wrong root type fails with ClassCastException before ids
    // are checked.
    LinearLayout layoutTitle = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_sub_title is checked before tv_title, so if both are missing the message names
      // tv_sub_title.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionPanelListTitleLayoutBinding((LinearLayout) rootView, layoutTitle,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
