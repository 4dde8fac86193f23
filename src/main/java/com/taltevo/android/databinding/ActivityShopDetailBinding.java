/*
 * Wraps the shop-detail layout in one object. It holds a scrolling content area, a divider, a logo
 * image, five text views and a web container, each alongside the root. inflate creates the tree
 * and hands its root to bind. bind resolves the nine children by id in a fixed order and builds
 * the holder only when all of them are found. The first absent id aborts with a
 * NullPointerException that names it. A view whose class differs from its field type fails at its
 * assignment with ClassCastException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameRoot;

  /**
   * The view at img_logo must be this sdk widget class, or its assignment in bind throws.
   */
  @NonNull
  public final RoundedNetworkImageView imgLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * The constructor only stores references, so a direct caller must pass views taken from one
   * tree.
   */
  public ActivityShopDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentContainer, @NonNull View divider,
      @NonNull FrameLayout frameRoot, @NonNull RoundedNetworkImageView imgLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvContact,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.frameRoot = frameRoot;
    this.imgLogo = imgLogo;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Checks run content_container, then divider, then the remaining ids. id tracks the current
    // step, so a layout that has every view before tv_contact but lacks tv_contact reports
    // tv_contact.
    missingId: {
      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any widget class at the divider id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup searches below the root. This cast
      // sits between lookups, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-id error.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.img_logo;
      RoundedNetworkImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Casts the root again for rootView, so it is the same instance as frameRoot.
      return new ActivityShopDetailBinding((FrameLayout) rootView, contentContainer, divider,
          frameRoot, imgLogo, tvAddress, tvCategory, tvContact, tvName, tvTime, webContainer);
    }
    // Reached only by a break, while id still holds the failed lookup. For example, a lone missing
    // tv_time gives a message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
