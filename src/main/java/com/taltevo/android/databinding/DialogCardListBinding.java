/*
 * Gives typed access to the dialog_card_list view tree: a LinearLayout root holding a ListView and
 * a confirm TextView. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the two children by id and builds the instance, or throws naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class DialogCardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView textConfirm;

  public DialogCardListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.list = list;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and the root is attached below so bind receives it.
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      return new DialogCardListBinding((LinearLayout) rootView, list, textConfirm);
    }
    // Lookups stop at the first miss. If list is absent, text_confirm is never searched and the
    // message names list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
