/*
 * Holds typed references to the views of the forum_add_tag_activity layout, so callers reach them
 * without their own findViewById calls. Both inflate methods end in the three-argument one, which
 * inflates the layout and passes the result to bind. bind looks up each required child by id and
 * builds the instance, or throws as soon as one id cannot be found. A built instance only holds
 * final references and does no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.TagListView;

public final class ForumAddTagActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every other field is a descendant of it that bind
   * found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagListView customTagsView;

  @NonNull
  public final TagListView hotTagsView;

  @NonNull
  public final ImageView ivTagCreate;

  @NonNull
  public final TextView ivTagCreateName;

  @NonNull
  public final LinearLayout layoutCustomTags;

  @NonNull
  public final LinearLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout lltTagList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltTagCreate;

  /**
   * Stores the views as given and checks none of them; only bind guarantees that each one was
   * actually found.
   */
  public ForumAddTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TagListView customTagsView, @NonNull TagListView hotTagsView,
      @NonNull ImageView ivTagCreate, @NonNull TextView ivTagCreateName,
      @NonNull LinearLayout layoutCustomTags, @NonNull LinearLayout layoutHotTags,
      @NonNull LinearLayout layoutTags, @NonNull LinearLayout lltTagList,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rltTagCreate) {
    this.rootView = rootView;
    this.customTagsView = customTagsView;
    this.hotTagsView = hotTagsView;
    this.ivTagCreate = ivTagCreate;
    this.ivTagCreateName = ivTagCreateName;
    this.layoutCustomTags = layoutCustomTags;
    this.layoutHotTags = layoutHotTags;
    this.layoutTags = layoutTags;
    this.lltTagList = lltTagList;
    this.recyclerView = recyclerView;
    this.rltTagCreate = rltTagCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAddTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes yield no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAddTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching is done
    // by addView below, which throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.forum_add_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAddTagActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it is still in scope and holds
    // the id whose lookup failed.
    int id;
    // Each lookup sets id first and breaks out on null, so the first absent view in this order is
    // the one reported. For example, if hot_tags_view is absent, custom_tags_view succeeds, id
    // becomes R.id.hot_tags_view and the break skips the remaining eight lookups.
    missingId: {
      id = R.id.custom_tags_view;
      TagListView customTagsView = ViewBindings.findChildViewById(rootView, id);
      if (customTagsView == null) {
        break missingId;
      }

      id = R.id.hot_tags_view;
      TagListView hotTagsView = ViewBindings.findChildViewById(rootView, id);
      if (hotTagsView == null) {
        break missingId;
      }

      id = R.id.iv_tag_create;
      ImageView ivTagCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCreate == null) {
        break missingId;
      }

      id = R.id.iv_tag_create_name;
      TextView ivTagCreateName = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCreateName == null) {
        break missingId;
      }

      id = R.id.layout_custom_tags;
      LinearLayout layoutCustomTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTags == null) {
        break missingId;
      }

      id = R.id.layout_hot_tags;
      LinearLayout layoutHotTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTags == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.llt_tag_list;
      LinearLayout lltTagList = ViewBindings.findChildViewById(rootView, id);
      if (lltTagList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_tag_create;
      RelativeLayout rltTagCreate = ViewBindings.findChildViewById(rootView, id);
      if (rltTagCreate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ForumAddTagActivityBinding((LinearLayout) rootView, customTagsView, hotTagsView,
          ivTagCreate, ivTagCreateName, layoutCustomTags, layoutHotTags, layoutTags, lltTagList,
          recyclerView, rltTagCreate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
