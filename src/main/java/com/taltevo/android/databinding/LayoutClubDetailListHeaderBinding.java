/*
 * Binds the layout_club_detail_list_header layout, a LinearLayout root with fifteen required
 * children: a network logo image, four LinearLayout sections, a plain View and nine TextViews.
 * inflate builds the tree and hands it to bind. bind resolves each child by id, from img_logo
 * through tv_waiting_for_approving, and stores final references. bind either returns a fully
 * populated holder or throws, so callers never get a partly bound header.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class LayoutClubDetailListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedNetworkImageView imgLogo;

  @NonNull
  public final LinearLayout layoutBroadcast;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout postContainer;

  /**
   * Typed only as View, so any view class may carry post_line in the layout; callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View postLine;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescUrl;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvWaitingForApproving;

  public LayoutClubDetailListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView imgLogo, @NonNull LinearLayout layoutBroadcast,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutMember,
      @NonNull LinearLayout postContainer, @NonNull View postLine, @NonNull TextView tvBroadcast,
      @NonNull TextView tvCall, @NonNull TextView tvDesc, @NonNull TextView tvDescUrl,
      @NonNull TextView tvJoin, @NonNull TextView tvMember, @NonNull TextView tvName,
      @NonNull TextView tvPostCount, @NonNull TextView tvWaitingForApproving) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutBroadcast = layoutBroadcast;
    this.layoutDesc = layoutDesc;
    this.layoutMember = layoutMember;
    this.postContainer = postContainer;
    this.postLine = postLine;
    this.tvBroadcast = tvBroadcast;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvDescUrl = tvDescUrl;
    this.tvJoin = tvJoin;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.tvWaitingForApproving = tvWaitingForApproving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // while leaving attachment to the branch below.
    View root = inflater.inflate(R.layout.layout_club_detail_list_header, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a null parent is allowed only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubDetailListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching; a failed search breaks out of this block and
    // skips the return, leaving id pointing at the view that was not found.
    missingId: {
      id = R.id.img_logo;
      // The lookup result is cast to RoundedNetworkImageView on assignment, so the view under
      // img_logo must be that class or a subclass.
      RoundedNetworkImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_broadcast;
      LinearLayout layoutBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (layoutBroadcast == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.post_container;
      LinearLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.post_line;
      View postLine = ViewBindings.findChildViewById(rootView, id);
      if (postLine == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_url;
      TextView tvDescUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDescUrl == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_approving;
      TextView tvWaitingForApproving = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForApproving == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return views; the cast requires the inflated root to
      // be a LinearLayout, so changing the layout's root element breaks this line.
      return new LayoutClubDetailListHeaderBinding((LinearLayout) rootView, imgLogo,
          layoutBroadcast, layoutDesc, layoutMember, postContainer, postLine, tvBroadcast, tvCall,
          tvDesc, tvDescUrl, tvJoin, tvMember, tvName, tvPostCount, tvWaitingForApproving);
    }
    // For example, if tv_join is the first id not found, the ten lookups before it succeed, id is
    // left at R.id.tv_join, and the message ends with that id's full resource name; tv_member and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
