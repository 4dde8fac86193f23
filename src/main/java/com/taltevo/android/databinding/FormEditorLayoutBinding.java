/*
 * Binds the form_editor_layout tree, whose FrameLayout root is exposed both as rootView and as
 * layoutRoot, along with the required layout_form child. inflate creates the view and delegates to
 * bind, which throws an exception naming the id when layout_form is absent.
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

public final class FormEditorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final FrameLayout layoutRoot;

  public FormEditorLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutForm,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutForm = layoutForm;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false resolves layout params against it without
    // attaching. The explicit addView then attaches the view when asked, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.form_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // layoutRoot is the root view itself rather than a looked-up child, so both fields refer to
      // the same FrameLayout and it needs no id check.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new FormEditorLayoutBinding((FrameLayout) rootView, layoutForm, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
