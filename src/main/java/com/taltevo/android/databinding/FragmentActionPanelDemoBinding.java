/*
 * Binds the demo screen's layout R.layout.fragment_action_panel_demo, a ScrollView holding a set
 * of buttons, to typed fields. The two inflate methods create the tree with the attach flag kept
 * false, optionally add it to a parent themselves, and then pass the root to bind. bind checks
 * each button id in a fixed sequence and throws naming the first id it cannot find. Only when all
 * ids are present does it build the holder, whose fields are final and fixed to that one tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Instances hold only final view references; nothing here changes after construction, and the
 * tree's lifetime is managed by whoever owns the root.
 */
public final class FragmentActionPanelDemoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ScrollView, so the layout's top element
   * must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button tvActionPanelConfirmNormalLongTitle;

  @NonNull
  public final Button tvActionPanelConfirmWarn;

  @NonNull
  public final Button tvActionPanelGroupAllTitle;

  @NonNull
  public final Button tvActionPanelGroupCustomNavigator;

  @NonNull
  public final Button tvActionPanelGroupNoTitle;

  @NonNull
  public final Button tvActionPanelGroupOnlyGroupTitle;

  @NonNull
  public final Button tvActionPanelGroupOnlyTitle;

  @NonNull
  public final Button tvActionPanelGroupSingleAllTitle;

  @NonNull
  public final Button tvActionPanelGroupSingleNoTitle;

  @NonNull
  public final Button tvActionPanelGroupSingleOnlyGroupTitle;

  @NonNull
  public final Button tvActionPanelGroupSingleOnlyTitle;

  @NonNull
  public final Button tvActionPanelListAllTitle;

  @NonNull
  public final Button tvActionPanelListAllTitleLong;

  @NonNull
  public final Button tvActionPanelListIconDesc;

  @NonNull
  public final Button tvActionPanelListIconNoDesc;

  @NonNull
  public final Button tvActionPanelListNoIconNoDesc;

  @NonNull
  public final Button tvActionPanelListOnlyTitleLong;

  public FragmentActionPanelDemoBinding(@NonNull ScrollView rootView,
      @NonNull Button tvActionPanelConfirmNormalLongTitle,
      @NonNull Button tvActionPanelConfirmWarn,
      @NonNull Button tvActionPanelGroupAllTitle,
      @NonNull Button tvActionPanelGroupCustomNavigator,
      @NonNull Button tvActionPanelGroupNoTitle,
      @NonNull Button tvActionPanelGroupOnlyGroupTitle,
      @NonNull Button tvActionPanelGroupOnlyTitle,
      @NonNull Button tvActionPanelGroupSingleAllTitle,
      @NonNull Button tvActionPanelGroupSingleNoTitle,
      @NonNull Button tvActionPanelGroupSingleOnlyGroupTitle,
      @NonNull Button tvActionPanelGroupSingleOnlyTitle,
      @NonNull Button tvActionPanelListAllTitle,
      @NonNull Button tvActionPanelListAllTitleLong,
      @NonNull Button tvActionPanelListIconDesc,
      @NonNull Button tvActionPanelListIconNoDesc,
      @NonNull Button tvActionPanelListNoIconNoDesc,
      @NonNull Button tvActionPanelListOnlyTitleLong) {
    this.rootView = rootView;
    this.tvActionPanelConfirmNormalLongTitle = tvActionPanelConfirmNormalLongTitle;
    this.tvActionPanelConfirmWarn = tvActionPanelConfirmWarn;
    this.tvActionPanelGroupAllTitle = tvActionPanelGroupAllTitle;
    this.tvActionPanelGroupCustomNavigator = tvActionPanelGroupCustomNavigator;
    this.tvActionPanelGroupNoTitle = tvActionPanelGroupNoTitle;
    this.tvActionPanelGroupOnlyGroupTitle = tvActionPanelGroupOnlyGroupTitle;
    this.tvActionPanelGroupOnlyTitle = tvActionPanelGroupOnlyTitle;
    this.tvActionPanelGroupSingleAllTitle = tvActionPanelGroupSingleAllTitle;
    this.tvActionPanelGroupSingleNoTitle = tvActionPanelGroupSingleNoTitle;
    this.tvActionPanelGroupSingleOnlyGroupTitle = tvActionPanelGroupSingleOnlyGroupTitle;
    this.tvActionPanelGroupSingleOnlyTitle = tvActionPanelGroupSingleOnlyTitle;
    this.tvActionPanelListAllTitle = tvActionPanelListAllTitle;
    this.tvActionPanelListAllTitleLong = tvActionPanelListAllTitleLong;
    this.tvActionPanelListIconDesc = tvActionPanelListIconDesc;
    this.tvActionPanelListIconNoDesc = tvActionPanelListIconNoDesc;
    this.tvActionPanelListNoIconNoDesc = tvActionPanelListNoIconNoDesc;
    this.tvActionPanelListOnlyTitleLong = tvActionPanelListOnlyTitleLong;
  }

  /**
   * Returns the ScrollView passed to bind, for use as the screen's content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach; the root's layout
   * parameters are then left without a parent to resolve against.
   */
  @NonNull
  public static FragmentActionPanelDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentActionPanelDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; supplying parent only lets the root's
    // layout parameters be generated for it, and the return value is then the layout root itself.
    View root = inflater.inflate(R.layout.fragment_action_panel_demo, parent, false);
    // The view is added before binding, so a failing bind leaves it already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the expected ids below it, whether or not it came from inflate
   * here.
   */
  @NonNull
  public static FragmentActionPanelDemoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the exception
    // code; because id is assigned before each lookup, it holds the id of the missing view at that
    // point.
    missingId: {
      // Ids are checked top to bottom, so the first absent one in this order is the one reported.
      // For example, if both confirm_warn and list_icon_desc are missing, only confirm_warn
      // appears in the message.
      id = R.id.tv_action_panel_confirm_normal_long_title;
      Button tvActionPanelConfirmNormalLongTitle = ViewBindings.findChildViewById(rootView, id);
      // A single missing button fails the whole bind; no holder with null fields is ever returned.
      if (tvActionPanelConfirmNormalLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_confirm_warn;
      Button tvActionPanelConfirmWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelConfirmWarn == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_all_title;
      Button tvActionPanelGroupAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_custom_navigator;
      Button tvActionPanelGroupCustomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupCustomNavigator == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_no_title;
      Button tvActionPanelGroupNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_only_group_title;
      Button tvActionPanelGroupOnlyGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupOnlyGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_only_title;
      Button tvActionPanelGroupOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupOnlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_single_all_title;
      Button tvActionPanelGroupSingleAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupSingleAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_single_no_title;
      Button tvActionPanelGroupSingleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupSingleNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_single_only_group_title;
      Button tvActionPanelGroupSingleOnlyGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupSingleOnlyGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_group_single_only_title;
      Button tvActionPanelGroupSingleOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelGroupSingleOnlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_list_all_title;
      Button tvActionPanelListAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_list_all_title_long;
      Button tvActionPanelListAllTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListAllTitleLong == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_list_icon_desc;
      Button tvActionPanelListIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_list_icon_no_desc;
      Button tvActionPanelListIconNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListIconNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_list_no_icon_no_desc;
      Button tvActionPanelListNoIconNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListNoIconNoDesc == null) {
        break missingId;
      }

      // Final check; the exception can name this id only when all sixteen earlier lookups
      // succeeded.
      id = R.id.tv_action_panel_list_only_title_long;
      Button tvActionPanelListOnlyTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelListOnlyTitleLong == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, so each argument is non-null.
      return new FragmentActionPanelDemoBinding((ScrollView) rootView,
          tvActionPanelConfirmNormalLongTitle, tvActionPanelConfirmWarn, tvActionPanelGroupAllTitle,
          tvActionPanelGroupCustomNavigator, tvActionPanelGroupNoTitle,
          tvActionPanelGroupOnlyGroupTitle, tvActionPanelGroupOnlyTitle,
          tvActionPanelGroupSingleAllTitle, tvActionPanelGroupSingleNoTitle,
          tvActionPanelGroupSingleOnlyGroupTitle, tvActionPanelGroupSingleOnlyTitle,
          tvActionPanelListAllTitle, tvActionPanelListAllTitleLong, tvActionPanelListIconDesc,
          tvActionPanelListIconNoDesc, tvActionPanelListNoIconNoDesc,
          tvActionPanelListOnlyTitleLong);
    }
    // Converts the numeric id to its full resource name, package:id/entry, so the failure names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a returned holder always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
