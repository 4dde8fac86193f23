/*
 * Wraps the inflated item_oa_contacts_select_label layout and exposes its LinearLayout root, two
 * ImageViews, a status view and a name TextView as final fields. Both inflate overloads lead into
 * bind. bind looks up each child by ID and builds the holder only when all four are found;
 * otherwise it throws, naming the missing ID. Callers keep the returned object so they can reach
 * the views without further lookups.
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
import com.taltevo.android.oa.contacts.view.OAContactsStatusView;

public final class ItemOaContactsSelectLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivUnedit;

  @NonNull
  public final OAContactsStatusView oaStatusView;

  @NonNull
  public final TextView tvName;

  public ItemOaContactsSelectLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetail, @NonNull ImageView ivUnedit,
      @NonNull OAContactsStatusView oaStatusView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivUnedit = ivUnedit;
    this.oaStatusView = oaStatusView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view. Adding happens just below, and only on request, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_oa_contacts_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsSelectLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view and the code after the block can name it.
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_unedit;
      ImageView ivUnedit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnedit == null) {
        break missingId;
      }

      id = R.id.oa_status_view;
      OAContactsStatusView oaStatusView = ViewBindings.findChildViewById(rootView, id);
      if (oaStatusView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOaContactsSelectLabelBinding((LinearLayout) rootView, ivDetail, ivUnedit,
          oaStatusView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
