/*
 * Gives typed access to a ScrollView root, a NoScrollListView and three text views. inflate
 * produces the tree, and bind resolves the four children by id. It returns the binding only when
 * all four exist and otherwise throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_my_old_key_detail with a ScrollView root and four required
 * children.
 */
public final class BridetiaActivityMyOldKeyDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. The cast happens only after all four children are
   * found, so a missing child is reported ahead of a wrong root type.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final NoScrollListView list;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoorName;

  public BridetiaActivityMyOldKeyDetailBinding(@NonNull ScrollView root,
      @NonNull NoScrollListView list, @NonNull TextView tvAuthType,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDoorName) {
    this.root = root;
    this.list = list;
    this.tvAuthType = tvAuthType;
    this.tvCompanyName = tvCompanyName;
    this.tvDoorName = tvDoorName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BridetiaActivityMyOldKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityMyOldKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case; when attachToParent is true, the root is
    // added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.bridetia_activity_my_old_key_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityMyOldKeyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // Lookups run list, tv_auth_type, tv_company_name, then tv_door_name; the first null decides
      // which id the exception names.
      NoScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      return new BridetiaActivityMyOldKeyDetailBinding((ScrollView) rootView, list, tvAuthType,
          tvCompanyName, tvDoorName);
    }
    // With list present but tv_auth_type missing, id is R.id.tv_auth_type, and the message reads
    // Missing required view with ID: followed by package:id/tv_auth_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
