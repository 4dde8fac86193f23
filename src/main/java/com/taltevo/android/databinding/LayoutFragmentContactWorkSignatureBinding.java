/*
 * Binds the work-signature layout: an EditText and a TagFlowLayout found under a FrameLayout root.
 * The inflate overloads create the tree and pass it to bind. bind requires both views and throws a
 * NullPointerException naming the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

public final class LayoutFragmentContactWorkSignatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editWorkSignature;

  @NonNull
  public final TagFlowLayout layoutTags;

  public LayoutFragmentContactWorkSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editWorkSignature, @NonNull TagFlowLayout layoutTags) {
    this.rootView = rootView;
    this.editWorkSignature = editWorkSignature;
    this.layoutTags = layoutTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentContactWorkSignatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentContactWorkSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own FrameLayout; attaching, if requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_contact_work_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentContactWorkSignatureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming the view not found, so the constructor is
    // never reached with a missing view.
    missingId: {
      id = R.id.edit_work_signature;
      EditText editWorkSignature = ViewBindings.findChildViewById(rootView, id);
      if (editWorkSignature == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      TagFlowLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new LayoutFragmentContactWorkSignatureBinding((FrameLayout) rootView,
          editWorkSignature, layoutTags);
    }
    // The resource name in package:type/entry form makes the message identify the absent view, for
    // example the edit_work_signature entry when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
