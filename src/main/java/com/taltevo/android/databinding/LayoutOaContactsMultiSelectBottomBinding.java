/*
 * Binds layout_oa_contacts_multi_select_bottom: a LinearLayout root with a tag container, a
 * SubmitMaterialButton and an included more layout. bind resolves those ids in order and, for
 * ll_more, delegates to LayoutOaContactsMultiSelectMoreBinding.bind. This binding therefore owns a
 * nested binding whose root is the ll_more view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class LayoutOaContactsMultiSelectBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The inner image is reached through llMore.ivMore; llMore.getRoot() is the same view that was
   * found by the id ll_more.
   */
  @NonNull
  public final LayoutOaContactsMultiSelectMoreBinding llMore;

  @NonNull
  public final LinearLayout llTagContent;

  @NonNull
  public final SubmitMaterialButton mbtSure;

  public LayoutOaContactsMultiSelectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOaContactsMultiSelectMoreBinding llMore,
      @NonNull LinearLayout llTagContent, @NonNull SubmitMaterialButton mbtSure) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llTagContent = llTagContent;
    this.mbtSure = mbtSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaContactsMultiSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaContactsMultiSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's root, not the
    // parent.
    View view = inflater.inflate(R.layout.layout_oa_contacts_multi_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutOaContactsMultiSelectBottomBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.ll_more;
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }
      // The nested bind needs the ll_more view to be a LinearLayout containing iv_more. If iv_more
      // is missing, its exception names iv_more and is thrown from there, before ll_tag_content or
      // mbt_sure are looked up.
      LayoutOaContactsMultiSelectMoreBinding binding_llMore = LayoutOaContactsMultiSelectMoreBinding.bind(llMore);

      id = R.id.ll_tag_content;
      LinearLayout llTagContent = ViewBindings.findChildViewById(rootView, id);
      if (llTagContent == null) {
        break missingId;
      }

      id = R.id.mbt_sure;
      SubmitMaterialButton mbtSure = ViewBindings.findChildViewById(rootView, id);
      if (mbtSure == null) {
        break missingId;
      }

      return new LayoutOaContactsMultiSelectBottomBinding((LinearLayout) rootView,
          binding_llMore, llTagContent, mbtSure);
    }
    // Reached only by a break; id holds the last id tried, which is the one whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
