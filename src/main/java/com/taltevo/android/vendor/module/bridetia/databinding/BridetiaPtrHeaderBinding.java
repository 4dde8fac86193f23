/*
 * Binds a header layout whose LinearLayout root holds an ImageView, a RelativeLayout and a
 * TextView, found under the ids ptr_anim_Img, ptr_id_header and ptr_tips. inflate builds the
 * header from its layout. bind looks the three up in that order and returns the binding, or throws
 * on the first one missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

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

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaPtrHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ptrAnimImg;

  @NonNull
  public final RelativeLayout ptrIdHeader;

  @NonNull
  public final TextView ptrTips;

  public BridetiaPtrHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ptrAnimImg,
      @NonNull RelativeLayout ptrIdHeader, @NonNull TextView ptrTips) {
    this.rootView = rootView;
    this.ptrAnimImg = ptrAnimImg;
    this.ptrIdHeader = ptrIdHeader;
    this.ptrTips = ptrTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaPtrHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id keeps its mixed case, ptr_anim_Img, while the field is ptrAnimImg, so a rename has
      // to search for both spellings.
      id = R.id.ptr_anim_Img;
      ImageView ptrAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (ptrAnimImg == null) {
        break missingId;
      }

      id = R.id.ptr_id_header;
      // ptrIdHeader is a child found by id, not the root, so the RelativeLayout sits nested inside
      // the LinearLayout root.
      RelativeLayout ptrIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdHeader == null) {
        break missingId;
      }

      id = R.id.ptr_tips;
      TextView ptrTips = ViewBindings.findChildViewById(rootView, id);
      if (ptrTips == null) {
        break missingId;
      }

      return new BridetiaPtrHeaderBinding((LinearLayout) rootView, ptrAnimImg, ptrIdHeader, ptrTips);
    }
    // getResourceName resolves the int id back to its name, so a missing ptr_tips is reported by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
