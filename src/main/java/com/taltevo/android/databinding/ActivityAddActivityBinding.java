/*
 * Holds typed references to the views of the activity_add_activity layout, so callers can reach
 * them without their own lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds 44 child views by id in a fixed order and stops at the first
 * one that is missing. The constructor is called only when every lookup succeeds, so a returned
 * binding has every field set; otherwise bind throws with the missing view's resource name. The
 * root view must be a ScrollView, since bind casts it to one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life, even if some of them are later removed from the tree.
 */
public final class ActivityAddActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind receives it as a plain View and casts
   * it to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RelativeLayout activityDetailContainer;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final RelativeLayout allDayContainer;

  @NonNull
  public final RelativeLayout applyCountLimitContainer;

  @NonNull
  public final RelativeLayout chooseScopeContainer;

  @NonNull
  public final RelativeLayout chooseSubjectContainer;

  @NonNull
  public final RelativeLayout confirmContainer;

  /**
   * The divider fields and viewPadding are typed as plain View, so only View methods are available
   * on them without a further cast.
   */
  @NonNull
  public final View dividerAllScopeVisible;

  @NonNull
  public final View dividerLimit;

  @NonNull
  public final View dividerScope;

  @NonNull
  public final View dividerSignUp;

  @NonNull
  public final View dividerSubject;

  @NonNull
  public final RelativeLayout endTimeContainer;

  /**
   * Declared with the custom ImageViewPicker type. bind assigns the found view to this type, so
   * the layout element must be that class or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final LinearLayout layoutAllScopeVisible;

  @NonNull
  public final LinearLayout layoutLiveSupport;

  @NonNull
  public final LinearLayout maxCountLimitContainer;

  @NonNull
  public final LinearLayout minCountLimitContainer;

  @NonNull
  public final RelativeLayout registerDeadlineContainer;

  @NonNull
  public final RelativeLayout signUpContainer;

  @NonNull
  public final RelativeLayout startTimeContainer;

  @NonNull
  public final SwitchCompat switchAllDay;

  @NonNull
  public final SwitchCompat switchAllScopeVisible;

  @NonNull
  public final SwitchCompat switchConfirm;

  @NonNull
  public final SwitchCompat switchHide;

  @NonNull
  public final SwitchCompat switchLimit;

  @NonNull
  public final SwitchCompat switchLiveSupport;

  @NonNull
  public final SwitchCompat switchSignUp;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvActivityDetail;

  @NonNull
  public final TextView tvActivityEndTime;

  @NonNull
  public final TextView tvActivityStartTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMaxCountLimit;

  @NonNull
  public final TextView tvMinCountLimit;

  @NonNull
  public final TextView tvRegisterDeadline;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeTitle;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final View viewPadding;

  public ActivityAddActivityBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activityDetailContainer, @NonNull RelativeLayout addressContainer,
      @NonNull RelativeLayout allDayContainer, @NonNull RelativeLayout applyCountLimitContainer,
      @NonNull RelativeLayout chooseScopeContainer, @NonNull RelativeLayout chooseSubjectContainer,
      @NonNull RelativeLayout confirmContainer, @NonNull View dividerAllScopeVisible,
      @NonNull View dividerLimit, @NonNull View dividerScope, @NonNull View dividerSignUp,
      @NonNull View dividerSubject, @NonNull RelativeLayout endTimeContainer,
      @NonNull ImageViewPicker imageViewPicker, @NonNull LinearLayout layoutAllScopeVisible,
      @NonNull LinearLayout layoutLiveSupport, @NonNull LinearLayout maxCountLimitContainer,
      @NonNull LinearLayout minCountLimitContainer,
      @NonNull RelativeLayout registerDeadlineContainer, @NonNull RelativeLayout signUpContainer,
      @NonNull RelativeLayout startTimeContainer, @NonNull SwitchCompat switchAllDay,
      @NonNull SwitchCompat switchAllScopeVisible, @NonNull SwitchCompat switchConfirm,
      @NonNull SwitchCompat switchHide, @NonNull SwitchCompat switchLimit,
      @NonNull SwitchCompat switchLiveSupport, @NonNull SwitchCompat switchSignUp,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView,
      @NonNull TextView tvActivityDetail, @NonNull TextView tvActivityEndTime,
      @NonNull TextView tvActivityStartTime, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvImageCount,
      @NonNull TextView tvMaxCountLimit, @NonNull TextView tvMinCountLimit,
      @NonNull TextView tvRegisterDeadline, @NonNull TextView tvScope,
      @NonNull TextView tvScopeTitle, @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle,
      @NonNull View viewPadding) {
    // Assignments follow the parameter order. Many parameters share a type, so swapping two
    // same-typed arguments still compiles but binds the wrong view to a field.
    this.rootView = rootView;
    this.activityDetailContainer = activityDetailContainer;
    this.addressContainer = addressContainer;
    this.allDayContainer = allDayContainer;
    this.applyCountLimitContainer = applyCountLimitContainer;
    this.chooseScopeContainer = chooseScopeContainer;
    this.chooseSubjectContainer = chooseSubjectContainer;
    this.confirmContainer = confirmContainer;
    this.dividerAllScopeVisible = dividerAllScopeVisible;
    this.dividerLimit = dividerLimit;
    this.dividerScope = dividerScope;
    this.dividerSignUp = dividerSignUp;
    this.dividerSubject = dividerSubject;
    this.endTimeContainer = endTimeContainer;
    this.imageViewPicker = imageViewPicker;
    this.layoutAllScopeVisible = layoutAllScopeVisible;
    this.layoutLiveSupport = layoutLiveSupport;
    this.maxCountLimitContainer = maxCountLimitContainer;
    this.minCountLimitContainer = minCountLimitContainer;
    this.registerDeadlineContainer = registerDeadlineContainer;
    this.signUpContainer = signUpContainer;
    this.startTimeContainer = startTimeContainer;
    this.switchAllDay = switchAllDay;
    this.switchAllScopeVisible = switchAllScopeVisible;
    this.switchConfirm = switchConfirm;
    this.switchHide = switchHide;
    this.switchLimit = switchLimit;
    this.switchLiveSupport = switchLiveSupport;
    this.switchSignUp = switchSignUp;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.tvActivityDetail = tvActivityDetail;
    this.tvActivityEndTime = tvActivityEndTime;
    this.tvActivityStartTime = tvActivityStartTime;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvImageCount = tvImageCount;
    this.tvMaxCountLimit = tvMaxCountLimit;
    this.tvMinCountLimit = tvMinCountLimit;
    this.tvRegisterDeadline = tvRegisterDeadline;
    this.tvScope = tvScope;
    this.tvScopeTitle = tvScopeTitle;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction, typed as ScrollView rather than View, so
    // callers need no cast.
    return rootView;
  }

  /**
   * Form for a tree not yet placed in any parent, such as an activity's content view; it delegates
   * with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. When it is false, parent is only used for the layout parameters of the root.
   */
  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Passing parent
    // still lets it create layout params for root that suit that parent. Attaching by hand just
    // below keeps the returned view the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws while root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as all 44 ids exist under rootView. The
   * declared type of each local decides which view class is expected for that id.
   */
  @NonNull
  public static ActivityAddActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // break missingId leaves this labeled block and skips the return, landing on the throw below
    // with id still holding the id that was not found. The remaining lookups are not tried, so
    // when several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.activity_detail_container;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. Because the method is generic, a view of the wrong class is not reported as
      // missing; it fails with a ClassCastException on this assignment.
      RelativeLayout activityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContainer == null) {
        break missingId;
      }

      id = R.id.address_container;
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.all_day_container;
      RelativeLayout allDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (allDayContainer == null) {
        break missingId;
      }

      id = R.id.apply_count_limit_container;
      RelativeLayout applyCountLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.choose_scope_container;
      RelativeLayout chooseScopeContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseScopeContainer == null) {
        break missingId;
      }

      id = R.id.choose_subject_container;
      RelativeLayout chooseSubjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectContainer == null) {
        break missingId;
      }

      id = R.id.confirm_container;
      RelativeLayout confirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.divider_all_scope_visible;
      View dividerAllScopeVisible = ViewBindings.findChildViewById(rootView, id);
      if (dividerAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.divider_limit;
      View dividerLimit = ViewBindings.findChildViewById(rootView, id);
      if (dividerLimit == null) {
        break missingId;
      }

      id = R.id.divider_scope;
      View dividerScope = ViewBindings.findChildViewById(rootView, id);
      if (dividerScope == null) {
        break missingId;
      }

      id = R.id.divider_sign_up;
      View dividerSignUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerSignUp == null) {
        break missingId;
      }

      id = R.id.divider_subject;
      View dividerSubject = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubject == null) {
        break missingId;
      }

      id = R.id.end_time_container;
      RelativeLayout endTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.layout_all_scope_visible;
      LinearLayout layoutAllScopeVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.layout_live_support;
      LinearLayout layoutLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveSupport == null) {
        break missingId;
      }

      id = R.id.max_count_limit_container;
      LinearLayout maxCountLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.min_count_limit_container;
      LinearLayout minCountLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (minCountLimitContainer == null) {
        break missingId;
      }

      id = R.id.register_deadline_container;
      RelativeLayout registerDeadlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerDeadlineContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      RelativeLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.start_time_container;
      RelativeLayout startTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimeContainer == null) {
        break missingId;
      }

      // The seven SwitchCompat lookups run back to back. Each must find an androidx SwitchCompat
      // or a subclass, so a plain framework Switch with one of these ids fails on the assignment.
      id = R.id.switch_all_day;
      SwitchCompat switchAllDay = ViewBindings.findChildViewById(rootView, id);
      if (switchAllDay == null) {
        break missingId;
      }

      id = R.id.switch_all_scope_visible;
      SwitchCompat switchAllScopeVisible = ViewBindings.findChildViewById(rootView, id);
      if (switchAllScopeVisible == null) {
        break missingId;
      }

      id = R.id.switch_confirm;
      SwitchCompat switchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirm == null) {
        break missingId;
      }

      // For example, if the layout lacked switch_hide, the first 24 lookups succeed. id is then
      // set to R.id.switch_hide, the lookup returns null, and control breaks to the throw with
      // that id.
      id = R.id.switch_hide;
      SwitchCompat switchHide = ViewBindings.findChildViewById(rootView, id);
      if (switchHide == null) {
        break missingId;
      }

      id = R.id.switch_limit;
      SwitchCompat switchLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchLimit == null) {
        break missingId;
      }

      id = R.id.switch_live_support;
      SwitchCompat switchLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveSupport == null) {
        break missingId;
      }

      id = R.id.switch_sign_up;
      SwitchCompat switchSignUp = ViewBindings.findChildViewById(rootView, id);
      if (switchSignUp == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail;
      TextView tvActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_end_time;
      TextView tvActivityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_start_time;
      TextView tvActivityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStartTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_max_count_limit;
      TextView tvMaxCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_min_count_limit;
      TextView tvMinCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_register_deadline;
      TextView tvRegisterDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDeadline == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      TextView tvScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Last of the 44 lookups; reaching the return below means every local is non-null.
      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all children were found. A root of another type
      // therefore passes every lookup and then fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityAddActivityBinding((ScrollView) rootView, activityDetailContainer,
          addressContainer, allDayContainer, applyCountLimitContainer, chooseScopeContainer,
          chooseSubjectContainer, confirmContainer, dividerAllScopeVisible, dividerLimit,
          dividerScope, dividerSignUp, dividerSubject, endTimeContainer, imageViewPicker,
          layoutAllScopeVisible, layoutLiveSupport, maxCountLimitContainer, minCountLimitContainer,
          registerDeadlineContainer, signUpContainer, startTimeContainer, switchAllDay,
          switchAllScopeVisible, switchConfirm, switchHide, switchLimit, switchLiveSupport,
          switchSignUp, textInputLayout, textView, tvActivityDetail, tvActivityEndTime,
          tvActivityStartTime, tvAddress, tvAddressTitle, tvImageCount, tvMaxCountLimit,
          tvMinCountLimit, tvRegisterDeadline, tvScope, tvScopeTitle, tvSubject, tvSubjectTitle,
          viewPadding);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding; the
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
