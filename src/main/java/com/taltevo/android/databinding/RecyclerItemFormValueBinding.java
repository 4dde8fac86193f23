/*
 * Binds a list row that shows a form identifier and a value identifier next to three buttons. Both
 * inflate overloads create the row and hand it to bind. bind resolves five child views by id in a
 * fixed order and returns a binding with one final field per view. Callers set click handlers and
 * text through these fields, and a row missing any of the ids cannot be bound at all.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerItemFormValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDetailHorizontal;

  @NonNull
  public final Button btnDetailVertical;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView tvFormId;

  @NonNull
  public final TextView tvValueId;

  public RecyclerItemFormValueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetailHorizontal, @NonNull Button btnDetailVertical,
      @NonNull Button btnEdit, @NonNull TextView tvFormId, @NonNull TextView tvValueId) {
    this.rootView = rootView;
    this.btnDetailHorizontal = btnDetailHorizontal;
    this.btnDetailVertical = btnDetailVertical;
    this.btnEdit = btnEdit;
    this.tvFormId = tvFormId;
    this.tvValueId = tvValueId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFormValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFormValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the root gets the parent's layout parameters without being added
    // twice. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_form_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFormValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The buttons are checked before the text views. Because id is set ahead of every lookup, the
    // first absent view in this order is the one reported; for example, a missing btn_edit stops
    // the search before tv_form_id is tried.
    missingId: {
      id = R.id.btn_detail_horizontal;
      Button btnDetailHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_detail_vertical;
      Button btnDetailVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailVertical == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_form_id;
      TextView tvFormId = ViewBindings.findChildViewById(rootView, id);
      if (tvFormId == null) {
        break missingId;
      }

      id = R.id.tv_value_id;
      TextView tvValueId = ViewBindings.findChildViewById(rootView, id);
      if (tvValueId == null) {
        break missingId;
      }

      // All five views have been found at this point; the cast requires the root to be a
      // LinearLayout.
      return new RecyclerItemFormValueBinding((LinearLayout) rootView, btnDetailHorizontal,
          btnDetailVertical, btnEdit, tvFormId, tvValueId);
    }
    // The resource name is resolved only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
