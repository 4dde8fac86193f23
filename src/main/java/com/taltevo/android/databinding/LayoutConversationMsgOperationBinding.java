/*
 * Binds the views of the layout_conversation_msg_operation layout: a LinearLayout root holding two
 * LinearLayout children with the ids layout_copy and layout_delete. Both inflate overloads inflate
 * the layout and hand the root to bind, which finds the two children in order and stores them
 * together with the root. If either id is absent, bind throws an exception naming it instead of
 * returning a binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutConversationMsgOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both children are plain LinearLayouts; this binding adds no listeners, so click handling is up
   * to whoever holds it.
   */
  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutDelete;

  public LayoutConversationMsgOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutDelete) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationMsgOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationMsgOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_conversation_msg_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationMsgOperationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutConversationMsgOperationBinding((LinearLayout) rootView, layoutCopy,
          layoutDelete);
    }
    // When layout_copy is missing, layout_delete is never checked, so only the first absent id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
