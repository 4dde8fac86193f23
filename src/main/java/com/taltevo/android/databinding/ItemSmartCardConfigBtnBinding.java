/*
 * Keeps direct references to the icon, arrow and name views of the item_smart_card_config_btn
 * layout. inflate builds the layout and passes its root to bind. bind fetches the three children
 * by id, casts the root to LinearLayout and returns the holder, throwing if any child is absent.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemSmartCardConfigBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  public ItemSmartCardConfigBtnBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView icon, @NonNull ImageView ivArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartCardConfigBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCardConfigBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the return value as the layout root that
    // bind expects. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_smart_card_config_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartCardConfigBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches. The result is assigned to the declared type, so a view of another class under
      // this id fails with ClassCastException.
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSmartCardConfigBtnBinding((LinearLayout) rootView, icon, ivArrow, tvName);
    }
    // Reached only through break, with id left at the failed lookup. getResourceName turns it into
    // a readable package:type/name string, for example the tv_name entry when that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
