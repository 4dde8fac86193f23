/*
 * Binds the layout_remind_settings layout: a LinearLayout root and twenty-four child views, among
 * them four NestedRecyclerView lists, matching sets of list-style and timeline-style views, and
 * several text views. Callers get a binding from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or call bind directly on a root inflated elsewhere. bind
 * resolves the children one by one in a fixed order and returns a binding only after every one has
 * been found; the first missing id aborts it with a NullPointerException naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

/**
 * Every field is final and set once, so a binding keeps pointing at the views found when bind ran;
 * it holds no other state.
 */
public final class LayoutRemindSettingsBinding implements ViewBinding {
  /**
   * Obtained by casting the view handed to bind, not by an id lookup, so no id check covers it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnAllCategory, btnAllCreator and btnAllTags are typed as TextView, not Button, despite their
   * prefix.
   */
  @NonNull
  public final TextView btnAllCategory;

  @NonNull
  public final TextView btnAllCreator;

  @NonNull
  public final TextView btnAllTags;

  /**
   * btnListStyle and btnTimelineStyle are LinearLayout containers; each style also has its own
   * check ImageView, icon ImageView, FrameLayout stroke layout and TextView in the fields below.
   */
  @NonNull
  public final LinearLayout btnListStyle;

  @NonNull
  public final LinearLayout btnTimelineStyle;

  @NonNull
  public final ImageView checkList;

  @NonNull
  public final ImageView checkTimeline;

  @NonNull
  public final ImageView ivListStyle;

  @NonNull
  public final ImageView ivTimelineStyle;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutCreator;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FrameLayout layoutStrokeList;

  @NonNull
  public final FrameLayout layoutStrokeTimeline;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutTrustee;

  @NonNull
  public final LinearLayout layoutViewStyle;

  /**
   * The four NestedRecyclerView fields are only located here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final NestedRecyclerView recyclerViewCategory;

  @NonNull
  public final NestedRecyclerView recyclerViewCreator;

  @NonNull
  public final NestedRecyclerView recyclerViewTags;

  @NonNull
  public final NestedRecyclerView recyclerViewTrustee;

  @NonNull
  public final TextView tvListStyle;

  @NonNull
  public final TextView tvTimelineStyle;

  @NonNull
  public final TextView tvTitle;

  public LayoutRemindSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllCategory, @NonNull TextView btnAllCreator, @NonNull TextView btnAllTags,
      @NonNull LinearLayout btnListStyle, @NonNull LinearLayout btnTimelineStyle,
      @NonNull ImageView checkList, @NonNull ImageView checkTimeline, @NonNull ImageView ivListStyle,
      @NonNull ImageView ivTimelineStyle, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutCreator, @NonNull LinearLayout layoutFilter,
      @NonNull FrameLayout layoutStrokeList, @NonNull FrameLayout layoutStrokeTimeline,
      @NonNull LinearLayout layoutTags, @NonNull LinearLayout layoutTrustee,
      @NonNull LinearLayout layoutViewStyle, @NonNull NestedRecyclerView recyclerViewCategory,
      @NonNull NestedRecyclerView recyclerViewCreator, @NonNull NestedRecyclerView recyclerViewTags,
      @NonNull NestedRecyclerView recyclerViewTrustee, @NonNull TextView tvListStyle,
      @NonNull TextView tvTimelineStyle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllCategory = btnAllCategory;
    this.btnAllCreator = btnAllCreator;
    this.btnAllTags = btnAllTags;
    this.btnListStyle = btnListStyle;
    this.btnTimelineStyle = btnTimelineStyle;
    this.checkList = checkList;
    this.checkTimeline = checkTimeline;
    this.ivListStyle = ivListStyle;
    this.ivTimelineStyle = ivTimelineStyle;
    this.layoutCategory = layoutCategory;
    this.layoutCreator = layoutCreator;
    this.layoutFilter = layoutFilter;
    this.layoutStrokeList = layoutStrokeList;
    this.layoutStrokeTimeline = layoutStrokeTimeline;
    this.layoutTags = layoutTags;
    this.layoutTrustee = layoutTrustee;
    this.layoutViewStyle = layoutViewStyle;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewCreator = recyclerViewCreator;
    this.recyclerViewTags = recyclerViewTags;
    this.recyclerViewTrustee = recyclerViewTrustee;
    this.tvListStyle = tvListStyle;
    this.tvTimelineStyle = tvTimelineStyle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its own layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater resolve the root's layout attributes against
    // it without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.layout_remind_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; the view is
      // already attached when bind runs, so a bind failure still leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the id that failed;
    // lookups follow the alphabetical order of the id names and only the first miss is reported,
    // e.g. with both layout_tags and tv_title absent the message names layout_tags.
    missingId: {
      id = R.id.btn_all_category;
      // The lookup casts to the declared type, so a view with the right id but another class
      // raises ClassCastException rather than the missing-view error.
      TextView btnAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCategory == null) {
        break missingId;
      }

      id = R.id.btn_all_creator;
      TextView btnAllCreator = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCreator == null) {
        break missingId;
      }

      id = R.id.btn_all_tags;
      TextView btnAllTags = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTags == null) {
        break missingId;
      }

      id = R.id.btn_list_style;
      LinearLayout btnListStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnListStyle == null) {
        break missingId;
      }

      id = R.id.btn_timeline_style;
      LinearLayout btnTimelineStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnTimelineStyle == null) {
        break missingId;
      }

      id = R.id.check_list;
      ImageView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.check_timeline;
      ImageView checkTimeline = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeline == null) {
        break missingId;
      }

      id = R.id.iv_list_style;
      ImageView ivListStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivListStyle == null) {
        break missingId;
      }

      id = R.id.iv_timeline_style;
      ImageView ivTimelineStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineStyle == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      LinearLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_stroke_list;
      FrameLayout layoutStrokeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrokeList == null) {
        break missingId;
      }

      id = R.id.layout_stroke_timeline;
      FrameLayout layoutStrokeTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrokeTimeline == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_trustee;
      LinearLayout layoutTrustee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrustee == null) {
        break missingId;
      }

      id = R.id.layout_view_style;
      LinearLayout layoutViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStyle == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      NestedRecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_creator;
      NestedRecyclerView recyclerViewCreator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreator == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags;
      NestedRecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.id.recycler_view_trustee;
      NestedRecyclerView recyclerViewTrustee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrustee == null) {
        break missingId;
      }

      id = R.id.tv_list_style;
      TextView tvListStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvListStyle == null) {
        break missingId;
      }

      id = R.id.tv_timeline_style;
      TextView tvTimelineStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; a root that is not a
      // LinearLayout throws ClassCastException at this cast, and the arguments follow the
      // constructor's parameter order.
      return new LayoutRemindSettingsBinding((LinearLayout) rootView, btnAllCategory, btnAllCreator,
          btnAllTags, btnListStyle, btnTimelineStyle, checkList, checkTimeline, ivListStyle,
          ivTimelineStyle, layoutCategory, layoutCreator, layoutFilter, layoutStrokeList,
          layoutStrokeTimeline, layoutTags, layoutTrustee, layoutViewStyle, recyclerViewCategory,
          recyclerViewCreator, recyclerViewTags, recyclerViewTrustee, tvListStyle, tvTimelineStyle,
          tvTitle);
    }
    // getResourceName converts the int id to its package:type/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a resource error, so code that wants to
    // tolerate a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
