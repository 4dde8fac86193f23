/*
 * Binds the forum_add_activity_tag_activity layout: a LinearLayout root holding two TagListViews,
 * three LinearLayout containers and a RecyclerView. Inflation always ends in bind, which resolves
 * all six children by id in field declaration order. The holder is built only if every child is
 * present. The fields are final and public, so callers read views directly from the binding for as
 * long as that view tree is in use.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.TagListView;

public final class ForumAddActivityTagActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagListView customTagsView;

  @NonNull
  public final TagListView hotTagsView;

  @NonNull
  public final LinearLayout layoutCustomTags;

  @NonNull
  public final LinearLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RecyclerView recyclerView;

  public ForumAddActivityTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TagListView customTagsView, @NonNull TagListView hotTagsView,
      @NonNull LinearLayout layoutCustomTags, @NonNull LinearLayout layoutHotTags,
      @NonNull LinearLayout layoutTags, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customTagsView = customTagsView;
    this.hotTagsView = hotTagsView;
    this.layoutCustomTags = layoutCustomTags;
    this.layoutHotTags = layoutHotTags;
    this.layoutTags = layoutTags;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAddActivityTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAddActivityTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked for attachment, so the inflater
    // returns the layout root rather than parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forum_add_activity_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAddActivityTagActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the fixed order custom_tags_view, hot_tags_view, layout_custom_tags,
      // layout_hot_tags, layout_tags, recycler_view. The exception reports only the earliest
      // absent one, so restoring it may reveal the next.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ForumAddActivityTagActivityBinding((LinearLayout) rootView, customTagsView,
          hotTagsView, layoutCustomTags, layoutHotTags, layoutTags, recyclerView);
    }
    // getResourceName converts the failing int id into its resource name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
