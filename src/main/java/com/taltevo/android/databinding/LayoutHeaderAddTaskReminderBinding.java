/*
 * Holds typed references to the views of the layout_header_add_task_reminder layout: an in-app
 * message editor, two SwitchCompat toggles, two ExpandableLayout sections, several TextView
 * labels, a plain View and a nested binding for the reminder-time header. The inflate overloads
 * build the view tree and hand it to bind, which resolves each child by ID in a fixed order and
 * stops at the first absent one. The reminder-time header is found as a view and then wrapped by
 * LayoutTaskReminderSetTimeHeaderBinding.bind, so its own children are reached through that nested
 * object. All fields are final and are set once by the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expand.ExpandableLayout;

public final class LayoutHeaderAddTaskReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editMessageInApp;

  @NonNull
  public final LinearLayout layoutEditMessage;

  @NonNull
  public final ExpandableLayout layoutExpandableMessageInApp;

  @NonNull
  public final ExpandableLayout layoutExpandableMessageToMobile;

  @NonNull
  public final LayoutTaskReminderSetTimeHeaderBinding layoutReminderTime;

  @NonNull
  public final LinearLayout layoutSwitchMessageTemplate;

  @NonNull
  public final SwitchCompat switchCompatMessageInApp;

  @NonNull
  public final SwitchCompat switchCompatMessageToMobile;

  @NonNull
  public final TextView tvErrorEnterContent;

  @NonNull
  public final TextView tvErrorSelectMethod;

  @NonNull
  public final TextView tvMessageLeftCount;

  @NonNull
  public final TextView tvMessageTemplateContent;

  @NonNull
  public final TextView tvMessageTemplateType;

  @NonNull
  public final View viewDisableSms;

  public LayoutHeaderAddTaskReminderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMessageInApp, @NonNull LinearLayout layoutEditMessage,
      @NonNull ExpandableLayout layoutExpandableMessageInApp,
      @NonNull ExpandableLayout layoutExpandableMessageToMobile,
      @NonNull LayoutTaskReminderSetTimeHeaderBinding layoutReminderTime,
      @NonNull LinearLayout layoutSwitchMessageTemplate,
      @NonNull SwitchCompat switchCompatMessageInApp,
      @NonNull SwitchCompat switchCompatMessageToMobile, @NonNull TextView tvErrorEnterContent,
      @NonNull TextView tvErrorSelectMethod, @NonNull TextView tvMessageLeftCount,
      @NonNull TextView tvMessageTemplateContent, @NonNull TextView tvMessageTemplateType,
      @NonNull View viewDisableSms) {
    this.rootView = rootView;
    this.editMessageInApp = editMessageInApp;
    this.layoutEditMessage = layoutEditMessage;
    this.layoutExpandableMessageInApp = layoutExpandableMessageInApp;
    this.layoutExpandableMessageToMobile = layoutExpandableMessageToMobile;
    this.layoutReminderTime = layoutReminderTime;
    this.layoutSwitchMessageTemplate = layoutSwitchMessageTemplate;
    this.switchCompatMessageInApp = switchCompatMessageInApp;
    this.switchCompatMessageToMobile = switchCompatMessageToMobile;
    this.tvErrorEnterContent = tvErrorEnterContent;
    this.tvErrorSelectMethod = tvErrorSelectMethod;
    this.tvMessageLeftCount = tvMessageLeftCount;
    this.tvMessageTemplateContent = tvMessageTemplateContent;
    this.tvMessageTemplateType = tvMessageTemplateType;
    this.viewDisableSms = viewDisableSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAddTaskReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAddTaskReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView itself when attachToParent is true, so bind
    // always gets the layout root; parent, if given, only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_add_task_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAddTaskReminderBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.edit_message_in_app;
      EditText editMessageInApp = ViewBindings.findChildViewById(rootView, id);
      if (editMessageInApp == null) {
        break missingId;
      }

      id = R.id.layout_edit_message;
      LinearLayout layoutEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMessage == null) {
        break missingId;
      }

      id = R.id.layout_expandable_message_in_app;
      ExpandableLayout layoutExpandableMessageInApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandableMessageInApp == null) {
        break missingId;
      }

      id = R.id.layout_expandable_message_to_mobile;
      ExpandableLayout layoutExpandableMessageToMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandableMessageToMobile == null) {
        break missingId;
      }

      id = R.id.layout_reminder_time;
      // Looked up as a plain View because the nested binding wraps it next; only a null result
      // breaks out here.
      View layoutReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderTime == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly instead of reaching
      // the missing-ID message below, and the lookups after it run only once it returns.
      LayoutTaskReminderSetTimeHeaderBinding binding_layoutReminderTime = LayoutTaskReminderSetTimeHeaderBinding.bind(layoutReminderTime);

      id = R.id.layout_switch_message_template;
      LinearLayout layoutSwitchMessageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchMessageTemplate == null) {
        break missingId;
      }

      id = R.id.switch_compat_message_in_app;
      SwitchCompat switchCompatMessageInApp = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatMessageInApp == null) {
        break missingId;
      }

      id = R.id.switch_compat_message_to_mobile;
      SwitchCompat switchCompatMessageToMobile = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatMessageToMobile == null) {
        break missingId;
      }

      id = R.id.tv_error_enter_content;
      TextView tvErrorEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterContent == null) {
        break missingId;
      }

      id = R.id.tv_error_select_method;
      TextView tvErrorSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSelectMethod == null) {
        break missingId;
      }

      id = R.id.tv_message_left_count;
      TextView tvMessageLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_message_template_content;
      TextView tvMessageTemplateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTemplateContent == null) {
        break missingId;
      }

      id = R.id.tv_message_template_type;
      TextView tvMessageTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTemplateType == null) {
        break missingId;
      }

      id = R.id.view_disable_sms;
      View viewDisableSms = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableSms == null) {
        break missingId;
      }

      return new LayoutHeaderAddTaskReminderBinding((LinearLayout) rootView, editMessageInApp,
          layoutEditMessage, layoutExpandableMessageInApp, layoutExpandableMessageToMobile,
          binding_layoutReminderTime, layoutSwitchMessageTemplate, switchCompatMessageInApp,
          switchCompatMessageToMobile, tvErrorEnterContent, tvErrorSelectMethod,
          tvMessageLeftCount, tvMessageTemplateContent, tvMessageTemplateType, viewDisableSms);
    }
    // Reached only by a break; getResourceName turns the int ID into a name of the form
    // package:id/entry. Example: if view_disable_sms alone is absent, all earlier lookups succeed
    // and the message ends with id/view_disable_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
