/*
 * Binds the activity_smart_card_setting layout: a ConstraintLayout root holding a Group, two
 * ImageViews, a nested ConstraintLayout, a LinearLayoutCompat and three TextViews. inflate builds
 * the tree and hands the root to bind. bind resolves eight children by id in declared order and
 * throws, naming the first one not found. All fields then refer into that single tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySmartCardSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint Group is a view in the tree, so it is found and checked like the others even
   * though it draws nothing.
   */
  @NonNull
  public final Group groupPaymentPriority;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ConstraintLayout layoutPaymentPriority;

  @NonNull
  public final LinearLayoutCompat switchList;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPaymentPriority;

  @NonNull
  public final TextView tvPaymentTypeName;

  /**
   * Assigns the arguments without null checks; only bind ensures they are present.
   */
  public ActivitySmartCardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPaymentPriority, @NonNull ImageView imageView5,
      @NonNull ImageView ivPaymentIcon, @NonNull ConstraintLayout layoutPaymentPriority,
      @NonNull LinearLayoutCompat switchList, @NonNull TextView textView5,
      @NonNull TextView tvPaymentPriority, @NonNull TextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.groupPaymentPriority = groupPaymentPriority;
    this.imageView5 = imageView5;
    this.ivPaymentIcon = ivPaymentIcon;
    this.layoutPaymentPriority = layoutPaymentPriority;
    this.switchList = switchList;
    this.textView5 = textView5;
    this.tvPaymentPriority = tvPaymentPriority;
    this.tvPaymentTypeName = tvPaymentTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params while leaving it
    // unattached, so bind receives the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCardSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    // Lookup order decides which id is reported. If group_payment_priority and imageView5 are
    // found but iv_payment_icon is not, id still holds R.id.iv_payment_icon when the block is
    // left.
    missingId: {
      id = R.id.group_payment_priority;
      Group groupPaymentPriority = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentPriority == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.layout_payment_priority;
      // This ConstraintLayout is a nested child found by id, distinct from rootView.
      ConstraintLayout layoutPaymentPriority = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentPriority == null) {
        break missingId;
      }

      id = R.id.switch_list;
      LinearLayoutCompat switchList = ViewBindings.findChildViewById(rootView, id);
      if (switchList == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_payment_priority;
      TextView tvPaymentPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPriority == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_name;
      TextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ActivitySmartCardSettingBinding((ConstraintLayout) rootView,
          groupPaymentPriority, imageView5, ivPaymentIcon, layoutPaymentPriority, switchList,
          textView5, tvPaymentPriority, tvPaymentTypeName);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources; otherwise the message ends with the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
