/*
 * Wraps one inflated copy of the bridetia_recycler_item_face_community layout. inflate creates the
 * view tree and bind finds ivTag and the three TextViews in it by ID, failing with an exception
 * naming the first one that is absent. A caller holding an existing view can call bind alone.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the image and three text views of the bridetia_recycler_item_face_community layout, with a
 * RelativeLayout root.
 */
public final class BridetiaRecyclerItemFaceCommunityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView tvUploadTime;

  public BridetiaRecyclerItemFaceCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvAddress, @NonNull TextView tvUploadStatus,
      @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvAddress = tvAddress;
    this.tvUploadStatus = tvUploadStatus;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemFaceCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into layout params, so
    // the result suits callers that set params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemFaceCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_recycler_item_face_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemFaceCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivTag, tvAddress, tvUploadStatus, tvUploadTime. The first null
    // result breaks to the error path with id still holding that ID.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // Only reached when all four views were found. The root must be a RelativeLayout, or the
      // cast throws a ClassCastException.
      return new BridetiaRecyclerItemFaceCommunityBinding((RelativeLayout) rootView, ivTag, tvAddress,
          tvUploadStatus, tvUploadTime);
    }
    // This error path is reached only through a break, so id always holds a real lookup ID and
    // getResourceName can resolve it to a name such as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
