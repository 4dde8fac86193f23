package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;

/**
 * Binds the close image, page indicator and pager of the dialog_promotion layout to typed fields.
 * inflate creates the layout and bind looks up img_close, indicator and pager in that order. All
 * three must exist before the binding is built; the first one missing ends binding with an
 * exception that names it.
 */
public final class DialogPromotionBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as CyclicCirclePageIndicator, so the view with id indicator must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CyclicCirclePageIndicator indicator;

  /**
   * The same class rule applies here with ChildViewPager.
   */
  @NonNull
  public final ChildViewPager pager;

  public DialogPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull CyclicCirclePageIndicator indicator, @NonNull ChildViewPager pager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_promotion, parent, false);
    // If true is passed with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to its value. For
    // example, a missing pager is reported as pager after the first two lookups have succeeded.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CyclicCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ChildViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DialogPromotionBinding((LinearLayout) rootView, imgClose, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
