/*
 * Binds the grid_item_app_management layout to final fields: a RelativeLayout root with two
 * ImageViews, a LinearLayout and a TextView. inflate creates the tree and delegates to bind. bind
 * resolves each child by id and throws on the first one it cannot find, so a returned instance has
 * every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class GridItemAppManagementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddable;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView tvDesc;

  public GridItemAppManagementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAddable, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout layoutEdit, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.img = img;
    this.imgAddable = imgAddable;
    this.layoutContainer = layoutContainer;
    this.layoutEdit = layoutEdit;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemAppManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.grid_item_app_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemAppManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the throw after the block can report which required
    // view was absent. Lookups stop at the first miss.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_addable;
      ImageView imgAddable = ViewBindings.findChildViewById(rootView, id);
      if (imgAddable == null) {
        break missingId;
      }

      // layoutContainer needs no lookup and can never be missing: it is the root itself.
      // findChildViewById would not match the root, because it searches only the root's
      // descendants.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new GridItemAppManagementBinding((RelativeLayout) rootView, img, imgAddable,
          layoutContainer, layoutEdit, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
