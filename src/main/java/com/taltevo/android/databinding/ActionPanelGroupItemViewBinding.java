/*
 * Binds one operation item: a RelativeLayout root with a background layer view, a
 * NetworkAspectRatioImageView icon and an operation label. bind looks the three children up in a
 * fixed order and builds the binding only when all are found; inflate creates the view unattached,
 * attaches it if asked and delegates to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class ActionPanelGroupItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bgLayer;

  @NonNull
  public final NetworkAspectRatioImageView ivIcon;

  @NonNull
  public final TextView tvOperation;

  public ActionPanelGroupItemViewBinding(@NonNull RelativeLayout rootView, @NonNull View bgLayer,
      @NonNull NetworkAspectRatioImageView ivIcon, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.ivIcon = ivIcon;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelGroupItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelGroupItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_panel_group_item_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelGroupItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bg_layer, iv_icon, tv_operation and stop at the first null, so
      // when several are missing only the first is reported; with iv_icon and tv_operation both
      // gone, the message names iv_icon.
      id = R.id.bg_layer;
      View bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NetworkAspectRatioImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      return new ActionPanelGroupItemViewBinding((RelativeLayout) rootView, bgLayer, ivIcon,
          tvOperation);
    }
    // id holds the failed lookup's id here, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
