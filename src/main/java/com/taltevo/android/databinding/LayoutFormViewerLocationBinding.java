/*
 * Holds typed references to the views of layout_form_viewer_location: a FrameLayout root with two
 * ViewStubs, one per orientation. Instances are created only in bind, which either inflate
 * overload reaches after inflating the layout. bind checks that both stubs exist before
 * constructing, and throws otherwise.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutFormViewerLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub viewstubHorizontal;

  @NonNull
  public final ViewStub viewstubVertical;

  public LayoutFormViewerLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewstubHorizontal, @NonNull ViewStub viewstubVertical) {
    this.rootView = rootView;
    this.viewstubHorizontal = viewstubHorizontal;
    this.viewstubVertical = viewstubVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormViewerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormViewerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own FrameLayout rather
    // than the parent. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.layout_form_viewer_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormViewerLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The horizontal stub is checked first, so if both stubs are missing the error names
      // viewstub_horizontal.
      id = R.id.viewstub_horizontal;
      ViewStub viewstubHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewstubHorizontal == null) {
        break missingId;
      }

      id = R.id.viewstub_vertical;
      ViewStub viewstubVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewstubVertical == null) {
        break missingId;
      }

      // The stubs are held as found; inflating one later replaces it in the hierarchy, but this
      // field still points at the stub object.
      return new LayoutFormViewerLocationBinding((FrameLayout) rootView, viewstubHorizontal,
          viewstubVertical);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
