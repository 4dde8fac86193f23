/*
 * Wraps the region-choice layout, a FrameLayout root that holds a letter-sectioned list. inflate
 * creates the tree and passes its root to bind. bind looks up listView by id, casts the root for
 * topLayout and returns the holder. If the list is absent, it throws a NullPointerException that
 * names listView.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;

public final class ActivitySignUpChoiceRegionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view at listView must be this sdk list class, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LetterSectionsListView listView;

  /**
   * Holds the same instance as rootView, from the two casts in bind.
   */
  @NonNull
  public final FrameLayout topLayout;

  public ActivitySignUpChoiceRegionBinding(@NonNull FrameLayout rootView,
      @NonNull LetterSectionsListView listView, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpChoiceRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpChoiceRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached separately so it is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_sign_up_choice_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpChoiceRegionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // This id is listView in camel case, unlike the snake_case ids elsewhere, and the field
      // keeps the same name.
      id = R.id.listView;
      LetterSectionsListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup searches only beneath the root; a root
      // of another class throws ClassCastException.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new ActivitySignUpChoiceRegionBinding((FrameLayout) rootView, listView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
