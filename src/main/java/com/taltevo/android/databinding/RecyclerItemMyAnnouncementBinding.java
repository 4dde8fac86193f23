package com.taltevo.android.databinding;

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

import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.R;

/**
 * Holds the views of recycler_item_my_announcement.
 */
public final class RecyclerItemMyAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView favourite;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageView more;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewsCount;

  public RecyclerItemMyAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull TextView content, @NonNull TextView favourite,
      @NonNull TextView like, @NonNull TextView link, @NonNull LinearLayout linkContainer,
      @NonNull ImageView more, @NonNull NineGridView nineGridView, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewsCount) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.favourite = favourite;
    this.like = like;
    this.link = link;
    this.linkContainer = linkContainer;
    this.more = more;
    this.nineGridView = nineGridView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewsCount = tvViewsCount;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the only attach. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.recycler_item_my_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyAnnouncementBinding bind(@NonNull View rootView) {
    // Twelve lookups run in this fixed order and stop at the first absent view. If comment, link
    // and tv_views_count are all missing, the message names only comment.
    int id;
    missingId: {
      id = R.id.comment;
      // findChildViewById searches below rootView. The root never matches, and each id resolves
      // inside this item's tree only.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favourite;
      TextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link_container;
      // link_container and link are separate ids. Both must exist even though one may sit inside
      // the other.
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.more;
      // more is an ImageView, unlike the TextView lookups around it. A different type under this
      // id fails with ClassCastException.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      // NineGridView is the expected type. Any other view under nine_grid_view fails the
      // assignment.
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_views_count;
      TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no partly filled binding ever escapes.
      return new RecyclerItemMyAnnouncementBinding((LinearLayout) rootView, comment, content,
          favourite, like, link, linkContainer, more, nineGridView, tvStatus, tvTime, tvTitle,
          tvViewsCount);
    }
    // id still holds the value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // concat names the missing view, so a layout edit that drops a view reports which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
