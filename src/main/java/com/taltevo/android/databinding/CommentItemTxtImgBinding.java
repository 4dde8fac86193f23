/*
 * Wraps an inflated comment_item_txt_img layout and exposes only its LinearLayout root; no child
 * views are looked up or kept. inflate creates the view, optionally attaches it and passes it to
 * bind, which checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class CommentItemTxtImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommentItemTxtImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemTxtImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item_txt_img, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added here directly rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemTxtImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new CommentItemTxtImgBinding((LinearLayout) rootView);
  }
}
