/*
 * Binds the views of the activity_brand_category layout, a FrameLayout root with three further
 * views below it, to typed final fields. bind finds the children by id in a fixed order, reuses
 * the root as rootContainer, and throws naming the first id it cannot find. inflate only creates
 * the tree for bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityBrandCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final LinearLayout frameRoot;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout subCategoryContainer;

  /**
   * Takes the views as given without checking them; bind is what guarantees each one exists.
   */
  public ActivityBrandCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoryContainer, @NonNull LinearLayout frameRoot,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout subCategoryContainer) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.frameRoot = frameRoot;
    this.rootContainer = rootContainer;
    this.subCategoryContainer = subCategoryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created unattached and attached afterwards only if asked, so bind always gets the
   * layout root and parent is used only in that case.
   */
  @NonNull
  public static ActivityBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.category_container;
      FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.frame_root;
      // frame_root is cast to LinearLayout here, while the activity_brand binding expects a
      // FrameLayout under the same id. Each binding's cast matches only its own layout.
      LinearLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById skips the root, so rootContainer and
      // rootView end up the same object.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.sub_category_container;
      FrameLayout subCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      return new ActivityBrandCategoryBinding((FrameLayout) rootView, categoryContainer, frameRoot,
          rootContainer, subCategoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
