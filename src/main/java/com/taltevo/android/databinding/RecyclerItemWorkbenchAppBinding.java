/*
 * Binds a workbench app tile: a RelativeLayout root holding a BadgeDotView, a CardView, a
 * RoundedNetworkImageView, a FrameLayout and a name label. inflate produces the view tree and
 * hands it to bind. bind requires all five children by ID and only then casts the root. A tile
 * therefore either binds completely or fails with an exception that names the first child not
 * found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.BadgeDotView;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class RecyclerItemWorkbenchAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BadgeDotView badgeDot;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RoundedNetworkImageView ivIcon;

  @NonNull
  public final FrameLayout layoutBadge;

  @NonNull
  public final TextView tvName;

  public RecyclerItemWorkbenchAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeDotView badgeDot, @NonNull CardView cardview,
      @NonNull RoundedNetworkImageView ivIcon, @NonNull FrameLayout layoutBadge,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.badgeDot = badgeDot;
    this.cardview = cardview;
    this.ivIcon = ivIcon;
    this.layoutBadge = layoutBadge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkbenchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkbenchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent is passed only for layout params, and the
    // explicit addView below keeps attachment under the caller's flag.
    View root = inflater.inflate(R.layout.recycler_item_workbench_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkbenchAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides what gets reported: if iv_icon and tv_name are both absent,
      // the checks stop at iv_icon, and only that name appears in the message.
      id = R.id.badge_dot;
      BadgeDotView badgeDot = ViewBindings.findChildViewById(rootView, id);
      if (badgeDot == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup is typed by the assignment target, so a view with this ID that is not a
      // RoundedNetworkImageView causes a ClassCastException, not a null result.
      RoundedNetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      FrameLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a wrong root
      // type shows up as a ClassCastException rather than as a missing ID.
      return new RecyclerItemWorkbenchAppBinding((RelativeLayout) rootView, badgeDot, cardview,
          ivIcon, layoutBadge, tvName);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name, which makes
    // the message readable without looking up the R class.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
