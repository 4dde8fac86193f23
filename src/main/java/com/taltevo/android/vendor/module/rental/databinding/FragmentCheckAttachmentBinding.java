/*
 * Gives typed access to the fragment_check_attachment layout: a ListView for attachments and a
 * download TextView under a RelativeLayout root. Either inflate overload builds the tree and
 * passes it to bind. bind resolves both children by id and throws an error naming the first id it
 * cannot find.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class FragmentCheckAttachmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView attachmentList;

  @NonNull
  public final TextView downloadTv;

  public FragmentCheckAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView attachmentList, @NonNull TextView downloadTv) {
    this.rootView = rootView;
    this.attachmentList = attachmentList;
    this.downloadTv = downloadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params; adding to the parent is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAttachmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The ListView is looked up before the TextView, so when both are missing the error names
    // attachment_list.
    missingId: {
      id = R.id.attachment_list;
      ListView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; any other root type throws
      // ClassCastException.
      return new FragmentCheckAttachmentBinding((RelativeLayout) rootView, attachmentList,
          downloadTv);
    }
    // Example: with attachment_list present and download_tv missing, id holds R.id.download_tv,
    // and getResourceName turns it into a package:id/download_tv style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
