/*
 * Wraps an inflated bridetia_fragment_community_face tree in typed references to its scroll view,
 * fragment container, recycler view, two text views and FrameLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_community_face; every field is non-null because bind() throws before
 * construction if any view is missing.
 */
public final class BridetiaFragmentCommunityFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentContent;

  @NonNull
  public final FragmentContainerView faceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvUploadIntro;

  @NonNull
  public final TextView tvUploadedTitle;

  /**
   * Stores the views exactly as passed and does not check them; only bind verifies that they
   * exist.
   */
  public BridetiaFragmentCommunityFaceBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView contentContent, @NonNull FragmentContainerView faceContainer,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootContainer,
      @NonNull TextView tvUploadIntro, @NonNull TextView tvUploadedTitle) {
    this.rootView = rootView;
    this.contentContent = contentContent;
    this.faceContainer = faceContainer;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.tvUploadIntro = tvUploadIntro;
    this.tvUploadedTitle = tvUploadedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static BridetiaFragmentCommunityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentCommunityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the
    // addView below does the attaching. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.bridetia_fragment_community_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentCommunityFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out of this labeled block leaves id holding
    // the lookup that failed.
    missingId: {
      id = R.id.content_content;
      NestedScrollView contentContent = ViewBindings.findChildViewById(rootView, id);
      if (contentContent == null) {
        break missingId;
      }

      id = R.id.face_container;
      FragmentContainerView faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the rootContainer view, and findChildViewById searches only below
      // rootView. So this takes it by casting rootView, and a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_upload_intro;
      TextView tvUploadIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIntro == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_title;
      TextView tvUploadedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedTitle == null) {
        break missingId;
      }

      return new BridetiaFragmentCommunityFaceBinding((FrameLayout) rootView, contentContent,
          faceContainer, recyclerView, rootContainer, tvUploadIntro, tvUploadedTitle);
    }
    // Turns the int id into its full resource name. For example, if the first three lookups
    // succeed and tv_upload_intro is absent, the message ends with that id's
    // package:id/tv_upload_intro name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
