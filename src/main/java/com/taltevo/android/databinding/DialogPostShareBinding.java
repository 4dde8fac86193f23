package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Holds typed references to the cancel button and grid of the dialog_post_share layout. inflate
 * creates the layout and passes its root to bind. bind finds btn_share_cancel and then share_grid,
 * and returns a binding only if both exist. Otherwise it throws an exception that names the
 * missing id.
 */
public final class DialogPostShareBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShareCancel;

  @NonNull
  public final GridView shareGrid;

  public DialogPostShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareCancel,
      @NonNull GridView shareGrid) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.shareGrid = shareGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the layout itself. A given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_post_share, parent, false);
    // A null parent combined with true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If btn_share_cancel is missing, the block exits before share_grid is searched and the
    // message names btn_share_cancel.
    missingId: {
      id = R.id.btn_share_cancel;
      Button btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.share_grid;
      GridView shareGrid = ViewBindings.findChildViewById(rootView, id);
      if (shareGrid == null) {
        break missingId;
      }

      return new DialogPostShareBinding((LinearLayout) rootView, btnShareCancel, shareGrid);
    }
    // Builds the message from the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
