/*
 * Binds the activity_text_editor layout, a LinearLayout root containing another LinearLayout named
 * editor, a hint TextView, a CleanableEditText and the leftnum_text TextView. inflate and bind
 * follow one pattern: inflate the layout detached, optionally add it to a parent, then look up
 * each child by id and fail fast on the first absent one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class ActivityTextEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found by an id lookup among the root's descendants, so it is a different object
   * from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout editor;

  @NonNull
  public final TextView editorHint;

  @NonNull
  public final CleanableEditText editorText;

  @NonNull
  public final TextView leftnumText;

  public ActivityTextEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editor,
      @NonNull TextView editorHint, @NonNull CleanableEditText editorText,
      @NonNull TextView leftnumText) {
    this.rootView = rootView;
    this.editor = editor;
    this.editorHint = editorHint;
    this.editorText = editorText;
    this.leftnumText = leftnumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching happens
   * separately and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEditorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order editor, editor_hint, editor_text, leftnum_text, and the first
    // failure ends the block with id still set to that view's id.
    missingId: {
      id = R.id.editor;
      LinearLayout editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_hint;
      TextView editorHint = ViewBindings.findChildViewById(rootView, id);
      if (editorHint == null) {
        break missingId;
      }

      id = R.id.editor_text;
      // The lookup result is typed as CleanableEditText, so a view of another class under
      // editor_text would fail at this assignment with ClassCastException.
      CleanableEditText editorText = ViewBindings.findChildViewById(rootView, id);
      if (editorText == null) {
        break missingId;
      }

      id = R.id.leftnum_text;
      TextView leftnumText = ViewBindings.findChildViewById(rootView, id);
      if (leftnumText == null) {
        break missingId;
      }

      return new ActivityTextEditorBinding((LinearLayout) rootView, editor, editorHint, editorText,
          leftnumText);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
