/*
 * Binds the views of the topic-choosing layout into one object with typed, non-null fields. Both
 * inflate methods end in bind, and a caller holding an already inflated tree can call bind
 * directly. bind looks up each child by ID in a fixed order, casts the root to FrameLayout and
 * passes everything to the constructor. The first child not found stops the binding with an
 * exception naming its ID. The fields are final and set once, so later changes to the tree are not
 * reflected here.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * This field is the root view itself, cast in bind rather than searched for, so it and rootView
   * are one object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopicHistory;

  @NonNull
  public final LinearLayout llTopicHot;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final NestedRecyclerView rvHotTopic;

  @NonNull
  public final RecyclerView rvSearchTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ScrollView svHotContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotRelevanceTopic;

  @NonNull
  public final TextView tvSearchNoContent;

  /**
   * Stores each view as given and checks nothing; only bind guarantees that every argument was
   * actually found in the tree.
   */
  public ActivityTopicChooseBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivDelete, @NonNull LabelsView labels,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopicHistory,
      @NonNull LinearLayout llTopicHot, @NonNull RelativeLayout rlSearchContainer,
      @NonNull NestedRecyclerView rvHotTopic, @NonNull RecyclerView rvSearchTopic,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ScrollView svHotContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvNotRelevanceTopic,
      @NonNull TextView tvSearchNoContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.labels = labels;
    this.llContainer = llContainer;
    this.llTopicHistory = llTopicHistory;
    this.llTopicHot = llTopicHot;
    this.rlSearchContainer = rlSearchContainer;
    this.rvHotTopic = rvHotTopic;
    this.rvSearchTopic = rvSearchTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svHotContainer = svHotContainer;
    this.tvCancel = tvCancel;
    this.tvNotRelevanceTopic = tvNotRelevanceTopic;
    this.tvSearchNoContent = tvSearchNoContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used for addView; when it
   * is false, parent only informs inflation and may be null.
   */
  @NonNull
  public static ActivityTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent so LayoutInflater can build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_topic_choose, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root as the layout's own top view, which
      // bind needs; inflate with attachment would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast in this method throws ClassCastException.
   */
  @NonNull
  public static ActivityTopicChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Every break skips the return and lands at the throw, with id still holding the failed
    // lookup. For example, if et_search is found but iv_delete is not, id equals R.id.iv_delete at
    // the break, and that name goes into the message.
    missingId: {
      id = R.id.et_search;
      // findChildViewById is generic, so its result takes the declared type; a view of another
      // class under this ID fails with ClassCastException, not null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_topic_history;
      LinearLayout llTopicHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTopicHistory == null) {
        break missingId;
      }

      id = R.id.ll_topic_hot;
      LinearLayout llTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (llTopicHot == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      NestedRecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.rv_search_topic;
      RecyclerView rvSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTopic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_hot_container;
      ScrollView svHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (svHotContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_relevance_topic;
      TextView tvNotRelevanceTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRelevanceTopic == null) {
        break missingId;
      }

      id = R.id.tv_search_no_content;
      TextView tvSearchNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoContent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityTopicChooseBinding((FrameLayout) rootView, etSearch, flContainer, ivDelete,
          labels, llContainer, llTopicHistory, llTopicHot, rlSearchContainer, rvHotTopic,
          rvSearchTopic, smartRefreshLayout, svHotContainer, tvCancel, tvNotRelevanceTopic,
          tvSearchNoContent);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
