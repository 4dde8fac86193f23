/*
 * Binds the item_address_more_list_style layout, where the root LinearLayout doubles as the
 * content layout and only one child, tv_name, is looked up. inflate builds the tree and passes it
 * to bind, which throws a NullPointerException when that child is absent.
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

/**
 * <p>item_address_more_list_style.xml 镜像View访问类</p>
 */
public final class ItemAddressMoreListStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  public ItemAddressMoreListStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressMoreListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressMoreListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_more_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root of another type fails with a ClassCastException
   * before tv_name is checked. Afterwards rootView and layoutContent refer to the same object.
   */
  @NonNull
  public static ItemAddressMoreListStyleBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout
    LinearLayout layoutContent = (LinearLayout) rootView;

    int id;
    // With a single lookup, a missing tv_name is the only way to reach the throw below.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddressMoreListStyleBinding((LinearLayout) rootView, layoutContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
