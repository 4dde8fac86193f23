/*
 * One checked-change listener serves eighteen screens: each constructor stores the screen as
 * target and sets caseId from 0 to 17. onCheckedChanged casts target back to that screen's type
 * and runs its branch. Each branch reads and writes the screen's fields, views and adapters
 * directly, so it depends on their being set before the switch is toggled. Some branches also
 * write shared state (persisted settings, the ShakeController singleton, the EventBus), or start
 * network uploads or permission requests.
 */
package com.taltevo.android.forum.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageChooserGridActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.sdk.widget.multiimagechooser.GridItem;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.fragment.ProblemDiagnosisFragment;
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleInfoActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceNewEventFragment;
import com.taltevo.android.vendor.module.bridetia.main.common.AccessControlSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeySettingsActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.SettingsViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthorizeActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.BridetiaSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivityUploadShakeStatusClosure;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeController;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongSettingDefaultActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.punch.fragment.UploadWifiInfoFragment;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;

import permission.LocationPermissionListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as Object and cast inside each branch. The cast only succeeds because each constructor
     * pairs one target type with one caseId.
     */
    public final Object target;
    /**
     * Chooses the branch in onCheckedChanged. Constructors set 0 through 17, and 17 is handled by
     * the default branch.
     */
    public final int caseId;

    public SwitchCheckedChangeListener(PostVisibleScopeChosenFragment target) {
        this.caseId = 0;
        this.target = target;
    }

    public SwitchCheckedChangeListener(ImageChooserGridActivity target) {
        this.caseId = 1;
        this.target = target;
    }

    public SwitchCheckedChangeListener(ImageViewerActivity target) {
        this.caseId = 2;
        this.target = target;
    }

    public SwitchCheckedChangeListener(TimePeriodSettingView target) {
        this.caseId = 3;
        this.target = target;
    }

    public SwitchCheckedChangeListener(FileUploadActivity target) {
        this.caseId = 4;
        this.target = target;
    }

    public SwitchCheckedChangeListener(ProblemDiagnosisFragment target) {
        this.caseId = 5;
        this.target = target;
    }

    public SwitchCheckedChangeListener(VoteEditActivity target) {
        this.caseId = 6;
        this.target = target;
    }

    public SwitchCheckedChangeListener(VehicleInfoActivity target) {
        this.caseId = 7;
        this.target = target;
    }

    public SwitchCheckedChangeListener(ServiceAllianceNewEventFragment target) {
        this.caseId = 8;
        this.target = target;
    }

    public SwitchCheckedChangeListener(AccessControlSettingActivity target) {
        this.caseId = 9;
        this.target = target;
    }

    public SwitchCheckedChangeListener(MyKeySettingsActivity target) {
        this.caseId = 10;
        this.target = target;
    }

    public SwitchCheckedChangeListener(FaceNotUploadedFragment target) {
        this.caseId = 11;
        this.target = target;
    }

    public SwitchCheckedChangeListener(TempAuthorizeActivity target) {
        this.caseId = 12;
        this.target = target;
    }

    public SwitchCheckedChangeListener(BridetiaSettingActivity target) {
        this.caseId = 13;
        this.target = target;
    }

    /**
     * Takes the BridetiaSettingActivity from the setting package, a separate class from the one
     * taken by the constructor above. Case 14 handles this one and case 13 handles the other.
     */
    public SwitchCheckedChangeListener(com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity target) {
        this.caseId = 14;
        this.target = target;
    }

    public SwitchCheckedChangeListener(TikongSettingDefaultActivity target) {
        this.caseId = 15;
        this.target = target;
    }

    public SwitchCheckedChangeListener(OAAssociatesEditDynamicActivity target) {
        this.caseId = 16;
        this.target = target;
    }

    public SwitchCheckedChangeListener(UploadWifiInfoFragment target) {
        this.caseId = 17;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch ends with return or break. Nothing follows the switch, so both end the call
        // the same way.
        switch (caseId) {
            case 0: {
                PostVisibleScopeChosenFragment that = (PostVisibleScopeChosenFragment) this.target;
                // Clearing before refilling keeps the selection exactly equal to one source list,
                // with no duplicates from the previous state.
                that.selectedScopes.clear();
                if (isChecked) {
                    // Checked selects every group scope. Unchecked falls back to pendingScopes.
                    // The adapter is then refreshed so the list shows the new selection.
                    that.selectedScopes.addAll(that.groupScopes);
                } else {
                    that.selectedScopes.addAll(that.pendingScopes);
                }
                that.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ImageChooserGridActivity that = (ImageChooserGridActivity) this.target;

                // 选择超大底图:不能勾选原图
                GridItem item;
                File file;
                // Only turning the option on is checked. Each checked item's file on disk is
                // compared with sizeLimit, and the first one over the limit is rejected.
                if (isChecked) {
                    for (GridItem gridItem : that.checkedItems) {
                        file = new File(gridItem.path);
                        // File.length() returns 0 for a file that does not exist, so a missing
                        // file never exceeds the limit. Example: with sizeLimit 10 MB, a 12 MB
                        // image triggers the toast.
                        if (file.length() > that.sizeLimit) {
                            item = gridItem;
                            // The toast names the offending item by its index. The original
                            // checkbox is then unchecked and the handler returns, so later items
                            // are not scanned.
                            ToastManager.showToastShort(that, that.getString(R.string.toast_image_size_exceed_the_limit_with_index, item.index));
                            that.originalCheckBox.setChecked(false);
                            return;
                        }
                    }
                }
                break;
            }
            case 2: {
                ImageViewerActivity that = (ImageViewerActivity) this.target;
                // Posted before the size scan with -1 and the new state, so subscribers get it
                // even when the scan then unchecks the box.
                EventBus.getDefault().post(new CheckImageEvent(-1, isChecked));

                if (isChecked) {
                    for (Image item : that.selectedImages) {
                        File file = new File(item.urlPath);
                        if (file.length() > that.sizeLimit) {
                            ToastManager.showToastShort(that, that.getString(R.string.toast_image_size_exceed_the_limit_with_index, item.index));
                            that.originalCheckBox.setChecked(false);
                            // Leaves only the loop, so at most one toast appears and the outer
                            // break follows.
                            break;
                        }
                    }
                }
                break;
            }
            case 3: {
                TimePeriodSettingView that = (TimePeriodSettingView) this.target;
                // When enabled, the label and period list depend on whether mPeriodListView
                // already holds child views. Example: 2 period rows show the day-parting label and
                // the list setting; 0 rows show the all-day label and hide the list setting.
                if (isChecked) {
                    that.mGroupDisturbType.setVisibility(View.VISIBLE);
                    if (that.mPeriodListView.getChildCount() > 0) {
                        that.mTvDisturbType.setText(R.string.msg_disturb_period_day_parting);
                        that.mGroupDisturbTimePeriodListSetting.setVisibility(View.VISIBLE);
                    } else {
                        that.mTvDisturbType.setText(R.string.msg_disturb_period_all_day);
                        that.mGroupDisturbTimePeriodListSetting.setVisibility(View.GONE);
                    }
                } else {
                    if (!isChecked) {
                        // Turning off hides both groups and discards every period, both the row
                        // views and the timePeriods data. Re-enabling therefore starts in all-day
                        // mode.
                        that.mGroupDisturbType.setVisibility(View.GONE);
                        that.mGroupDisturbTimePeriodListSetting.setVisibility(View.GONE);
                        that.mPeriodListView.removeAllViews();
                        that.timePeriods.clear();
                    }
                }
                // Runs after either branch has updated the views and period data.
                that.refresh();

                // The listener is optional, so it is only notified when one is set.
                TimePeriodSettingView.OnSettingListener onSettingListener = that.onSettingListener;
                if (onSettingListener != null)
                    onSettingListener.onCheckChanged(isChecked);
                break;
            }
            case 4: {
                FileUploadActivity that = (FileUploadActivity) this.target;
                // Same rebuild pattern as case 0: all files when checked, defaultFiles when
                // unchecked, then the adapter is refreshed.
                that.selectedFiles.clear();
                if (isChecked) {
                    that.selectedFiles.addAll(that.allFiles);
                } else {
                    that.selectedFiles.addAll(that.defaultFiles);
                }
                that.adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                ProblemDiagnosisFragment that = (ProblemDiagnosisFragment) this.target;
                // The choice is persisted under "open_log_collections" in the user setting cache.
                // The same flag then switches on file logging in ELog and in VolleyTrigger.
                UserSettingCache.mmkv.encode("open_log_collections", isChecked);
                ELog.setWriteLogToSDCard(isChecked);
                VolleyTrigger.setCheckoutLogToSDCard(isChecked);

                // The hint is visible only while collection is off.
                that.collectSwitchHint.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            }
            case 6: {
                VoteEditActivity voteEditActivity = (VoteEditActivity) this.target;
                // The vote time row is shown only while the switch is on.
                voteEditActivity.binding.llVoteTime.getRoot().setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            }
            case 7:
                ((VehicleInfoActivity) this.target).confirmButton.updateState(1);
                break;
            case 8: {
                ServiceAllianceNewEventFragment that = (ServiceAllianceNewEventFragment) this.target;
                // The email tip is visible only while the switch is on.
                if (isChecked) {
                    that.emailTipLayout.setVisibility(View.VISIBLE);
                } else {
                    that.emailTipLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 9: {
                ((AccessControlSettingActivity) this.target).onShakeSwitchChanged(buttonView, isChecked);
                break;
            }
            case 10: {
                MyKeySettingsActivity that = (MyKeySettingsActivity) this.target;
                // Saving, applying and uploading the shake setting need a non-empty macAddress.
                // The view updates below run either way.
                if (!Utils.isNullString(that.macAddress)) {
                    ShakeConfig shakeConfig = SharedPreferenceManager.saveShakeConfig(isChecked, that.macAddress);
                    ShakeController.getInstance().setShakeConfig(that, shakeConfig);
                    SettingsViewModel viewModel = that.getViewModel();
                    // The upload sends the state as a byte: 1 for on, 0 for off.
                    viewModel.uploadShakeStatus(isChecked ? (byte) 1 : (byte) 0, that.macAddress);
                }
                if (isChecked) {
                    // On shows the device name and the shake section. Off shows the unset text in
                    // grey #b2b2b2 and hides the section.
                    that.binding.tvDevice.setText(that.deviceName);
                    that.binding.shakeDeviceContainer.setVisibility(View.VISIBLE);
                    that.binding.tvSettingShakeTips.setVisibility(View.VISIBLE);
                } else {
                    that.binding.tvDevice.setText(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_unset);
                    that.binding.tvDevice.setTextColor(Color.parseColor("#b2b2b2"));
                    that.binding.shakeDeviceContainer.setVisibility(View.GONE);
                    that.binding.tvSettingShakeTips.setVisibility(View.GONE);
                }
                break;
            }
            case 11: {
                FaceNotUploadedFragment that = (FaceNotUploadedFragment) this.target;
                if (isChecked) {
                    // Checked enables the upload button and gives it the theme colour. Unchecked
                    // disables it and gives it the more opaque theme colour.
                    that.getBinding().btnUpload.setEnabled(true);
                    that.getBinding().btnUpload.setClickable(true);
                    that.getBinding().btnUpload.setBackgroundColor(ContextCompat.getColor(that.requireContext(), com.taltevo.android.vendor.module.bridetia.R.color.sdk_color_theme));
                    return;
                } else {
                    that.getBinding().btnUpload.setEnabled(false);
                    that.getBinding().btnUpload.setClickable(false);
                    that.getBinding().btnUpload.setBackgroundColor(ContextCompat.getColor(that.requireContext(), com.taltevo.android.vendor.module.bridetia.R.color.sdk_color_theme_opaque_more));
                    return;
                }
            }
            case 12:
                ((TempAuthorizeActivity) this.target).enableDuration = isChecked;
                return;
            case 13:
                // Delegates to a static method on the activity, passing the activity as the first
                // argument.
                BridetiaSettingActivity.onShakeSwitchChanged((BridetiaSettingActivity) this.target, buttonView, isChecked);
                return;
            case 14: {
                com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity that = (com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity) this.target;
                // The config is saved and later applied to ShakeController even when doorMac is
                // empty. Only the server upload is skipped in that case.
                ShakeConfig shakeConfig = SharedPreferenceManager.saveShakeConfig(isChecked, that.doorMac);
                String doorMac = that.doorMac;
                if (!Utils.isNullString(doorMac)) {
                    // A toggle made while an earlier upload is still marked in progress cancels
                    // that request before replacing shakeRequest.
                    if (that.uploading) {
                        that.shakeRequest.cancel();
                    }
                    that.uploading = true;
                    UpdateShakeOpenDoorCommand cmd = new UpdateShakeOpenDoorCommand();
                    // As in case 10, the state is sent as 1 or 0, keyed by the door's hardware id.
                    cmd.setShakeOpenDoor(isChecked ? (byte) 1 : (byte) 0);
                    cmd.setHardwareId(doorMac);
                    that.shakeRequest = new UpdateShakeOpenDoorRequest(that, cmd);
                    that.shakeRequest.setRestCallback(new BridetiaSettingActivityUploadShakeStatusClosure(that));
                    // The callback closure receives the activity, which lets it act on the upload
                    // result.
                    that.executeRequest(that.shakeRequest.call());
                }
                ShakeController.getInstance().setShakeConfig(that, shakeConfig);
                if (isChecked) {
                    that.binding.tvDevice.setText(that.doorName);
                    that.binding.layoutSettingShake.setVisibility(View.VISIBLE);
                    that.binding.tvSettingShakeTips.setVisibility(View.VISIBLE);
                } else {
                    that.binding.tvDevice.setText(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_unset);
                    that.binding.layoutSettingShake.setVisibility(View.GONE);
                    that.binding.tvSettingShakeTips.setVisibility(View.GONE);
                }
                break;
            }
            case 15: {
                TikongSettingDefaultActivity that = (TikongSettingDefaultActivity) this.target;
                if (isChecked) {
                    // Turning on only acts when no default floor exists yet. If one is already
                    // set, the toggle leaves everything as is.
                    if (that.defaultFloor == null) {
                        // Picks the first checked floor, marks it checked and records it as the
                        // default, then saves it through updateDefaultFloor with true. With no
                        // checked floors, no default is saved, but the list is still shown.
                        if (that.checkedFloors != null && that.checkedFloors.size() > 0) {
                            that.checkedFloors.get(0).setCheck(true);
                            that.adapter.notifyDataSetChanged();
                            that.defaultFloor = that.checkedFloors.get(0).getFloorDTO();
                            that.updateDefaultFloor(that.groupId, that.defaultFloor, true);
                        }
                        that.adapter.notifyDataSetChanged();
                        that.titleView.setVisibility(View.VISIBLE);
                        that.listView.setVisibility(View.VISIBLE);
                    }
                } else {
                    that.titleView.setVisibility(View.GONE);
                    that.listView.setVisibility(View.GONE);
                    // Turning off hides the floor list and clears the saved default by passing
                    // null and false.
                    that.updateDefaultFloor(that.groupId, null, false);
                }
                break;
            }
            case 16: {
                OAAssociatesEditDynamicActivity that = (OAAssociatesEditDynamicActivity) this.target;
                // Location is only started when the switch is turned on and no location has
                // finished yet.
                if (isChecked && !that.locateFinished) {
                    if (!PermissionUtils.hasPermissionForLocation(that)) {
                        // Without location permission, it is requested and the listener handles
                        // the result. Otherwise locating starts at once.
                        PermissionUtils.requestPermissions(that, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1, new LocationPermissionListener(that));
                    } else {
                        that.startLocate();
                    }
                }

                // The location text is refreshed with 0 on every toggle, whether on or off.
                that.updateLocationText(0);
                break;
            }
            // Handles caseId 17, the Wi-Fi info select-all switch.
            default: {
                UploadWifiInfoFragment that = (UploadWifiInfoFragment) this.target;
                // syncingSelectAll skips the handler entirely while it is set, so the selection is
                // left untouched.
                if (!that.syncingSelectAll) {
                    // suppressSelectAll is set while row checkboxes are changed here and reset
                    // afterwards. Code reading it can tell these row changes came from select-all.
                    that.suppressSelectAll = true;
                    if (isChecked) {
                        that.selectedInfos.clear();
                        // Checked makes selectedInfos a full copy of wifiInfos. Every row's
                        // cb_choose box is then ticked, and rows without a CheckBox under that id
                        // are skipped.
                        that.selectedInfos.addAll(that.wifiInfos);
                        int childCount = that.listContainer.getChildCount();
                        if (childCount > 0) {
                            for (int i = 0; i < childCount; i++) {
                                View child = that.listContainer.getChildAt(i);
                                View checkbox = child.findViewById(com.taltevo.android.vendor.module.punch.R.id.cb_choose);
                                if (checkbox instanceof CheckBox) {
                                    ((CheckBox) checkbox).setChecked(true);
                                }
                            }
                        }
                    } else {
                        // Unchecked empties the selection and unticks every row's checkbox the
                        // same way.
                        that.selectedInfos.clear();
                        int childCount = that.listContainer.getChildCount();
                        if (childCount > 0) {
                            for (int i = 0; i < childCount; i++) {
                                View child = that.listContainer.getChildAt(i);
                                View checkbox = child.findViewById(com.taltevo.android.vendor.module.punch.R.id.cb_choose);
                                if (checkbox instanceof CheckBox) {
                                    ((CheckBox) checkbox).setChecked(false);
                                }
                            }
                        }
                    }
                    that.suppressSelectAll = false;
                    // The hint shows the new count. Example: with 3 Wi-Fi entries, select-all
                    // formats 3 and clearing formats 0.
                    that.selectedHint.setText(that.getString(com.taltevo.android.vendor.module.punch.R.string.oa_punch_selected_num_format, that.selectedInfos.size()));
                }
                break;
            }
        }
    }
}
