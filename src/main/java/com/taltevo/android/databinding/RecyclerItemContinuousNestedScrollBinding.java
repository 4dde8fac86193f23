package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;
import com.taltevo.android.R;

/**
 * Holds the views of recycler_item_continuous_nested_scroll.
 */
public final class RecyclerItemContinuousNestedScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final NetworkAspectRatioImageView networkAspectRatioImageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor checks nothing. bind ensures all six views exist, but direct callers must do
   * so themselves.
   */
  public RecyclerItemContinuousNestedScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull NetworkAspectRatioImageView networkAspectRatioImageView,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.networkAspectRatioImageView = networkAspectRatioImageView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContinuousNestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContinuousNestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below is the only attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_continuous_nested_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContinuousNestedScrollBinding bind(@NonNull View rootView) {
    // Six lookups run in this fixed order and stop at the first absent view. With card_view2 and
    // tv_title both missing, only card_view2 is named.
    int id;
    missingId: {
      id = R.id.card_view2;
      // Only descendants of rootView are searched. Ids such as tv_title are resolved within this
      // root alone, so the same id in other layouts does not interfere.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.network_aspect_ratio_image_view;
      // NetworkAspectRatioImageView is the expected type. A different view type under this id
      // fails with ClassCastException.
      NetworkAspectRatioImageView networkAspectRatioImageView = ViewBindings.findChildViewById(rootView, id);
      if (networkAspectRatioImageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so no partly filled binding is returned.
      return new RecyclerItemContinuousNestedScrollBinding((ConstraintLayout) rootView, cardView2,
          networkAspectRatioImageView, tvDate, tvDescription, tvTag, tvTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
