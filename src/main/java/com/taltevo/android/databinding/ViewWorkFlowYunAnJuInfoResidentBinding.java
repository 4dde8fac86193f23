/*
 * Binds the resident info panel. bind looks up a phone container and ten TextViews, in field
 * order, under a LinearLayout root and hands them to the constructor; inflate first builds the
 * tree from the resident layout resource. ViewWorkFlowYunAnJuInfoBinding calls the same bind on
 * its included stub_resident view, so this class serves both standalone inflation and binding a
 * sub-tree of another layout. Any missing view stops binding with an exception naming its id.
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

public final class ViewWorkFlowYunAnJuInfoResidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEarlyWarningTime;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelRule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentTravelTime;

  @NonNull
  public final TextView tvRecord;

  /**
   * Stores the given views without checks; bind is the path that ensures all eleven views came
   * from under the root.
   */
  public ViewWorkFlowYunAnJuInfoResidentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneContainer, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEarlyWarningTime, @NonNull TextView tvIdType,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelRule, @NonNull TextView tvName,
      @NonNull TextView tvPersonType, @NonNull TextView tvPhone,
      @NonNull TextView tvRecentTravelTime, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvEarlyWarningTime = tvEarlyWarningTime;
    this.tvIdType = tvIdType;
    this.tvLevel = tvLevel;
    this.tvLevelRule = tvLevelRule;
    this.tvName = tvName;
    this.tvPersonType = tvPersonType;
    this.tvPhone = tvPhone;
    this.tvRecentTravelTime = tvRecentTravelTime;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root detached. The addView below attaches it only when
    // asked, and calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.view_work_flow_yun_an_ju_info_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkFlowYunAnJuInfoResidentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the first
    // missing view.
    int id;
    // Order decides only which id is reported. For example, with tv_level and tv_record both
    // absent, the break happens at tv_level, the fifth lookup, and tv_record is never reached.
    missingId: {
      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_early_warning_time;
      TextView tvEarlyWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyWarningTime == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_rule;
      TextView tvLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recent_travel_time;
      TextView tvRecentTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // When bound through the parent info binding, rootView here is the stub_resident view, so
      // that view must also be a LinearLayout or this cast fails.
      return new ViewWorkFlowYunAnJuInfoResidentBinding((LinearLayout) rootView, phoneContainer,
          tvDeviceName, tvEarlyWarningTime, tvIdType, tvLevel, tvLevelRule, tvName,
          tvPersonType, tvPhone, tvRecentTravelTime, tvRecord);
    }
    // Runs only after a break. The resource name of the stored id is appended to the fixed
    // message, and the exception is thrown as a NullPointerException because the lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
