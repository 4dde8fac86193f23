/*
 * Binds the bridetia_fragment_qr_gallery layout, a LinearLayout root with a ViewPager2, a
 * DotsIndicator and a TextView. inflate produces the tree and passes its root to bind. bind
 * resolves these three children by id in order and throws with the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.vendor.module.bridetia.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class BridetiaFragmentQrGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only stores this reference; linking the indicator to pager is left to whoever holds the
   * binding.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvTimeException;

  public BridetiaFragmentQrGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ViewPager2 pager,
      @NonNull TextView tvTimeException) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.tvTimeException = tvTimeException;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentQrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentQrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_fragment_qr_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentQrGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      // Each generic lookup is assigned to a typed variable, so a view of the wrong class at that
      // id throws ClassCastException rather than the missing-view error.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_time_exception;
      TextView tvTimeException = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeException == null) {
        break missingId;
      }

      return new BridetiaFragmentQrGalleryBinding((LinearLayout) rootView, indicator, pager,
          tvTimeException);
    }
    // The id reaching here is whichever lookup failed; for example, if only pager is missing,
    // indicator has passed and the message names pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
