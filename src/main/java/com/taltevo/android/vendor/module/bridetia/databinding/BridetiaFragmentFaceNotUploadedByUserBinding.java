/*
 * Wraps the face_not_uploaded_by_user layout in an object that holds typed references to its root
 * LinearLayout and four child views. Callers either inflate the layout through inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * resolves each child once, so later code reads these fields instead of repeating ID lookups. If
 * any child is absent, binding stops with an exception that names its resource ID.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class BridetiaFragmentFaceNotUploadedByUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFaceAgreement;

  public BridetiaFragmentFaceNotUploadedByUserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull MaterialCheckBox checkbox,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFaceAgreement) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvFaceAgreement = tvFaceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceNotUploadedByUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceNotUploadedByUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build the root's layout
    // params. Attaching happens separately below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_not_uploaded_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceNotUploadedByUserBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so after a break it names the missing
    // view. For example, if btn_upload and checkbox are found but iv_avatar is not, the message
    // uses the resource name of R.id.iv_avatar.
    int id;
    missingId: {
      id = R.id.btn_upload;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. Lookups run in this fixed order, and the first miss ends the block.
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_face_agreement;
      TextView tvFaceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BridetiaFragmentFaceNotUploadedByUserBinding((LinearLayout) rootView, btnUpload,
          checkbox, ivAvatar, tvFaceAgreement);
    }
    // This line is reached only through a break. getResourceName gives the ID in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
