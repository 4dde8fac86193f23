/*
 * Binds the layout_smart_card_bar_code_landscape layout. The root is a RelativeLayout, also
 * exposed as root, holding an ImageView, a LinearLayout and two TextViews. inflate builds the tree
 * and calls bind. bind looks up img_bar, layout_content, tv_bar and tv_tip in that order, casting
 * the root in between. It builds the binding only when all four lookups succeed, and otherwise
 * throws naming the first id it could not find.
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

public final class LayoutSmartCardBarCodeLandscapeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the same RelativeLayout as rootView. bind fills it by casting the root, not by looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns all six references unchecked. The guarantee that they were found comes from bind.
   */
  public LayoutSmartCardBarCodeLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBar, @NonNull LinearLayout layoutContent, @NonNull RelativeLayout root,
      @NonNull TextView tvBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgBar = imgBar;
    this.layoutContent = layoutContent;
    this.root = root;
    this.tvBar = tvBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartCardBarCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartCardBarCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated tree, separate from the field of the same name. parent
    // shapes its layout params, and the later addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_smart_card_bar_code_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartCardBarCodeLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_bar;
      ImageView imgBar = ViewBindings.findChildViewById(rootView, id);
      if (imgBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Checked only after img_bar was found. If both img_bar and layout_content are missing, the
      // exception names img_bar.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no missing check, since it is the root itself. A
      // non-RelativeLayout root throws a ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // tv_tip is looked up last. A layout missing only this view fails after the other three
      // lookups succeed, and it reports tv_tip.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView and root receive the same object, so code using either field touches the same
      // RelativeLayout.
      return new LayoutSmartCardBarCodeLandscapeBinding((RelativeLayout) rootView, imgBar,
          layoutContent, root, tvBar, tvTip);
    }
    // Reached only through a break. id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
