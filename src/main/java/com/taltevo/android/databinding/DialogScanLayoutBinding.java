package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Holds typed references to the close button and scan input of the dialog_scan_layout layout.
 * inflate creates the layout and hands the root to bind. bind looks up btn_close and then
 * edit_scan, and either builds the binding or throws an exception that names the first missing id.
 */
public final class DialogScanLayoutBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final EditText editScan;

  public DialogScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull EditText editScan) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editScan = editScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, which keeps root equal to the layout's top
    // view for bind.
    View root = inflater.inflate(R.layout.dialog_scan_layout, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If btn_close is absent, the block is left before edit_scan is searched, and id still names
    // btn_close.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_scan;
      EditText editScan = ViewBindings.findChildViewById(rootView, id);
      if (editScan == null) {
        break missingId;
      }

      // Only reached when both views were found.
      return new DialogScanLayoutBinding((LinearLayout) rootView, btnClose, editScan);
    }
    // Resolves the numeric id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
