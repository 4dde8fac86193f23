/*
 * Holds references into item_oa_contacts_select_post: the root LinearLayout, a nested divider
 * binding, arrow and unedit images, a next-level LinearLayout, a status view and a name. inflate
 * creates the view tree and hands it to bind. bind resolves every child by ID in a fixed order and
 * constructs the holder only after all six lookups succeed. The divider is handled differently
 * from the rest: it is found as a plain View and then wrapped in its own binding type.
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

public final class ItemOaContactsSelectPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginXlC107Binding flDivide;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUnedit;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final OAContactsStatusView oaStatusView;

  @NonNull
  public final TextView tvName;

  public ItemOaContactsSelectPostBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull ImageView ivArrow,
      @NonNull ImageView ivUnedit, @NonNull LinearLayout llNextLevel,
      @NonNull OAContactsStatusView oaStatusView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flDivide = flDivide;
    this.ivArrow = ivArrow;
    this.ivUnedit = ivUnedit;
    this.llNextLevel = llNextLevel;
    this.oaStatusView = oaStatusView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // manual addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oa_contacts_select_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsSelectPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_divide;
      View flDivide = ViewBindings.findChildViewById(rootView, id);
      if (flDivide == null) {
        break missingId;
      }
      // The divider is wrapped right after its lookup succeeds and before ivArrow is searched, so
      // the field stores the nested binding rather than the View.
      DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_unedit;
      ImageView ivUnedit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnedit == null) {
        break missingId;
      }

      id = R.id.ll_next_level;
      LinearLayout llNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOaContactsSelectPostBinding((LinearLayout) rootView, binding_flDivide, ivArrow,
          ivUnedit, llNextLevel, oaStatusView, tvName);
    }
    // Reached only through a break. For example, with iv_arrow missing, id equals R.id.iv_arrow
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
