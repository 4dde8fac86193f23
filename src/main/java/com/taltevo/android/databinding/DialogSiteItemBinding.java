package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

/**
 * Holds typed references to the eight child views of the dialog_site_item layout under a
 * FrameLayout root. inflate creates the layout and passes its root to bind. bind looks up each
 * view in the order container, desc, ic_delete, img, img_container, name, price, sold_count. It
 * returns a binding only when all eight are found, and otherwise throws an exception that names
 * the first missing id.
 */
public final class DialogSiteItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts its argument to that type. A root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * container and imgContainer are both found by id within the root. Their nesting inside the
   * layout is not checked here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icDelete;

  /**
   * Typed as RoundedNetworkImageView, so the view with id img must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedNetworkImageView img;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView soldCount;

  public DialogSiteItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView desc, @NonNull ImageView icDelete, @NonNull RoundedNetworkImageView img,
      @NonNull RelativeLayout imgContainer, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView soldCount) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.icDelete = icDelete;
    this.img = img;
    this.imgContainer = imgContainer;
    this.name = name;
    this.price = price;
    this.soldCount = soldCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the FrameLayout from the layout and can be cast in
    // bind. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_site_item, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With eight lookups, the order matters for error reporting: only the first missing view is
    // named. For example, if both img and price are absent, the block exits at img with id set to
    // R.id.img, and img_container, name, price and sold_count are never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedNetworkImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_container;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sold_count;
      TextView soldCount = ViewBindings.findChildViewById(rootView, id);
      if (soldCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no field in the new binding is null.
      return new DialogSiteItemBinding((FrameLayout) rootView, container, desc, icDelete, img,
          imgContainer, name, price, soldCount);
    }
    // getResourceName gives the full name of the id left by the failed lookup, and that name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
