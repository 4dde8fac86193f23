/*
 * Binds the item_action_panel_list_item layout: a LinearLayout root with a NetworkImageView icon
 * and two TextViews. The inflate overloads create the tree and call bind. bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding always has every field set.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemActionPanelListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's NetworkImageView, so the view with id iv_icon in the layout must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final NetworkImageView ivIcon;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperationDesc;

  public ItemActionPanelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivIcon, @NonNull TextView tvOperation,
      @NonNull TextView tvOperationDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOperation = tvOperation;
    this.tvOperationDesc = tvOperationDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater its layout params, but attaching is left to addView so bind
    // receives the item root and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_action_panel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPanelListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run iv_icon, tv_operation, tv_operation_desc; a break leaves id on the failing
    // entry, so a layout lacking only tv_operation_desc reports that id after the first two
    // succeed.
    missingId: {
      id = R.id.iv_icon;
      NetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_operation_desc;
      TextView tvOperationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDesc == null) {
        break missingId;
      }

      return new ItemActionPanelListItemBinding((LinearLayout) rootView, ivIcon, tvOperation,
          tvOperationDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the numeric id to its resource name for the message; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
