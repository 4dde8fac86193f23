/*
 * Binds a footer row whose LinearLayout root contains one ProgressBar, giving callers direct field
 * access to it. inflate builds the tree and then calls bind. bind can also be called on its own,
 * on a view already inflated from the same layout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingMore;

  public RecyclerMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingMore) {
    this.rootView = rootView;
    this.loadingMore = loadingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done separately below. Passing a parent
    // without asking to attach still gives the root layout params from that parent.
    View root = inflater.inflate(R.layout.recycler_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so when the exception is thrown id can only be loading_more.
      id = R.id.loading_more;
      ProgressBar loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      // The root cast runs only after the ProgressBar is found, so a root of the wrong type throws
      // ClassCastException here.
      return new RecyclerMoreBinding((LinearLayout) rootView, loadingMore);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
