/*
 * Binds list_item_activity_for_enterprise, a LinearLayout root with a NetworkImageView poster, a
 * tag logo, three layout containers and six text views. inflate builds the views detached,
 * optionally attaches them to the parent, and passes the root to bind. bind runs eleven lookups in
 * declaration order and calls the constructor with every result. Because bind checks each child
 * for null and throws on the first one absent, every field of a binding returned by bind or
 * inflate is non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ListItemActivityForEnterpriseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the app's NetworkImageView, so the layout element under img_poster must be that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final NetworkImageView imgPoster;

  @NonNull
  public final ImageView ivTagLogo;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The only RelativeLayout among the containers; layoutContent and layoutTags are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutHeaderPart;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnrollCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so callers can build a binding from views found elsewhere; arguments are stored as
   * given, with no check against the layout or each other.
   */
  public ListItemActivityForEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView imgPoster, @NonNull ImageView ivTagLogo,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutHeaderPart,
      @NonNull LinearLayout layoutTags, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvEnrollCount, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.ivTagLogo = ivTagLogo;
    this.layoutContent = layoutContent;
    this.layoutHeaderPart = layoutHeaderPart;
    this.layoutTags = layoutTags;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvEnrollCount = tvEnrollCount;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityForEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the returned root has no parent, and the caller must attach it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityForEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment happens in the next step so that
    // bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_activity_for_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityForEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there: if tv_desc is
    // absent, lookups stop there, and tv_enroll_count through tv_title are never searched.
    missingId: {
      id = R.id.img_poster;
      // Each lookup searches only the root's descendants, so a matching ID on rootView itself
      // would not be found.
      NetworkImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_tag_logo;
      ImageView ivTagLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header_part;
      RelativeLayout layoutHeaderPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPart == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enroll_count;
      TextView tvEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children were found; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ListItemActivityForEnterpriseBinding((LinearLayout) rootView, imgPoster, ivTagLogo,
          layoutContent, layoutHeaderPart, layoutTags, tvAddress, tvDesc, tvEnrollCount, tvTag,
          tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
