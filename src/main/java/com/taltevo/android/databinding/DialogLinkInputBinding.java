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
 * Gives typed access to the views of the dialog_link_input layout. inflate creates the layout and
 * hands its root to bind. bind looks up four child views in order and builds the binding only when
 * all of them exist; otherwise it throws an exception that names the missing id.
 */
public final class DialogLinkInputBinding implements ViewBinding {
  /**
   * The root that bind receives is cast to LinearLayout, so the layout must have a LinearLayout at
   * its top.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etLinkInputHttp;

  @NonNull
  public final EditText etLinkInputName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  public DialogLinkInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etLinkInputHttp,
      @NonNull EditText etLinkInputName, @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etLinkInputHttp = etLinkInputHttp;
    this.etLinkInputName = etLinkInputName;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the layout's own top view.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_link_input, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from et_link_input_http to tv_send. When one is missing, the block ends with id
    // still holding that id; for example, a missing tv_cancel stops the search before tv_send is
    // checked.
    missingId: {
      id = R.id.et_link_input_http;
      EditText etLinkInputHttp = ViewBindings.findChildViewById(rootView, id);
      if (etLinkInputHttp == null) {
        break missingId;
      }

      id = R.id.et_link_input_name;
      EditText etLinkInputName = ViewBindings.findChildViewById(rootView, id);
      if (etLinkInputName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all four views were found, so no field of the binding is ever null.
      return new DialogLinkInputBinding((LinearLayout) rootView, etLinkInputHttp, etLinkInputName,
          tvCancel, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
