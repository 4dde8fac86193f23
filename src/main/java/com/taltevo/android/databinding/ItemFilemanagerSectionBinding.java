/*
 * Binds the item_filemanager_section layout: a RelativeLayout root holding a single TextView.
 * inflate creates the view tree and passes it to bind, which finds that TextView by id and throws
 * if it is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemFilemanagerSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFilemanagerSection;

  public ItemFilemanagerSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFilemanagerSection) {
    this.rootView = rootView;
    this.tvFilemanagerSection = tvFilemanagerSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilemanagerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilemanagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_filemanager_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilemanagerSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before the lookup so that a break carries the missing id out to the error path.
    missingId: {
      id = R.id.tv_filemanager_section;
      TextView tvFilemanagerSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerSection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemFilemanagerSectionBinding((RelativeLayout) rootView, tvFilemanagerSection);
    }
    // Converts the missing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
