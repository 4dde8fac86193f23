/*
 * Holds the root LinearLayout of item_oa_contacts_serach_title together with a gap-line ImageView
 * and a name TextView. inflate produces the tree and passes it to bind. bind finds both children
 * by ID and either returns the holder or throws, naming the first missing one.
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

public final class ItemOaContactsSerachTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGapLine;

  @NonNull
  public final TextView tvName;

  public ItemOaContactsSerachTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGapLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGapLine = ivGapLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsSerachTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsSerachTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent here, while attaching happens separately through addView, so
    // a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_oa_contacts_serach_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsSerachTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. If iv_gap_line exists but tv_name does not, the break
    // leaves id as R.id.tv_name and the message names tv_name.
    missingId: {
      id = R.id.iv_gap_line;
      ImageView ivGapLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGapLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOaContactsSerachTitleBinding((LinearLayout) rootView, ivGapLine, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
