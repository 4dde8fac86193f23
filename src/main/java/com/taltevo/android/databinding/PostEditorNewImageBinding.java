/*
 * Wraps the post_editor_new_image layout, whose root is a LinearLayout, and exposes no child
 * views, only that root. inflate builds the layout and passes it to bind, which checks it for null
 * and casts it.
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

public final class PostEditorNewImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PostEditorNewImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditorNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_editor_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up here, so the only possible failures are a null root or a root that
   * is not a LinearLayout.
   */
  @NonNull
  public static PostEditorNewImageBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the @NonNull annotation alone does not stop a null argument
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostEditorNewImageBinding((LinearLayout) rootView);
  }
}
