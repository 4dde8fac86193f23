/*
 * Wraps the fragment_filemanager_directory layout, whose root is itself the RecyclerView, so
 * binding needs no child lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which null-checks and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentFilemanagerDirectoryBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * When built by bind, this refers to the same object as rootView.
   */
  @NonNull
  public final RecyclerView rvFilemanagerList;

  public FragmentFilemanagerDirectoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFilemanagerList) {
    this.rootView = rootView;
    this.rvFilemanagerList = rvFilemanagerList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilemanagerDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilemanagerDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the RecyclerView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filemanager_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilemanagerDirectoryBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, hence the explicit check; a root that is not a
    // RecyclerView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvFilemanagerList = (RecyclerView) rootView;

    return new FragmentFilemanagerDirectoryBinding((RecyclerView) rootView, rvFilemanagerList);
  }
}
