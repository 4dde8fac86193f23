/*
 * Binds item_oa_contacts_select_tag and gives final fields for the root LinearLayout, a nested
 * divider binding, an arrow image, a container and a next-level LinearLayout, a status view, and
 * TextViews for the name and a show-all label. The no-parent inflate delegates with a null parent,
 * and the full inflate builds the tree. bind then resolves the seven children in order and fails
 * on the first absent one. The resulting object is immutable, so a caller binds once and reads the
 * fields afterwards.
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

public final class ItemOaContactsSelectTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginXlC107Binding flDivide;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final OAContactsStatusView oaStatusView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowAllLabel;

  public ItemOaContactsSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNextLevel,
      @NonNull OAContactsStatusView oaStatusView, @NonNull TextView tvName,
      @NonNull TextView tvShowAllLabel) {
    this.rootView = rootView;
    this.flDivide = flDivide;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.llNextLevel = llNextLevel;
    this.oaStatusView = oaStatusView;
    this.tvName = tvName;
    this.tvShowAllLabel = tvShowAllLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment happens below through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_oa_contacts_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsSelectTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: any null lookup breaks to the exception code
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.fl_divide;
      View flDivide = ViewBindings.findChildViewById(rootView, id);
      if (flDivide == null) {
        break missingId;
      }
      // The divider child is found as a generic View and converted to its own binding at once;
      // ll_container and the later lookups run only if this step returns.
      DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      id = R.id.tv_show_all_label;
      // This is the last lookup; if tv_show_all_label is missing, id still holds its ID when the
      // block is left.
      TextView tvShowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllLabel == null) {
        break missingId;
      }

      return new ItemOaContactsSelectTagBinding((LinearLayout) rootView, binding_flDivide, ivArrow,
          llContainer, llNextLevel, oaStatusView, tvName, tvShowAllLabel);
    }
    // getResourceName turns the held int ID into a readable resource name, so the exception text
    // names the view, e.g. tv_show_all_label, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
