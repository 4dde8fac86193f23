/*
 * Settings screen for door access that gets a JSON list of door authorizations and an app id from
 * its intent. It restores the shake-to-open state from saved config, lets the user toggle shake
 * and pick a shake device, and opens the record screens. Each toggle saves the config locally,
 * sends the new state to the server when a door MAC is known, and hands the config to
 * ShakeController. At creation it also asks the server for a privilege and shows the statistics
 * entry only when the reply is the string "true".
 */
package com.taltevo.android.vendor.module.bridetia.main.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeRequest;
import com.taltevo.bridetia.rest.bridetia.CommunityDoorAccessPrivilegeType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessOwnerType;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.TopKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.OpenDoorRecordActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeController;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeDeviceChooseActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AccessControlSettingActivity extends BaseFragmentActivity {



	public LinearLayout shakeSettingLayout, shakeSwitchLayout;
	public SwitchCompat shakeSwitch;
	public TextView deviceNameText;
	public String doorName, doorMac;
	public TextView shakeTipsText, openDoorRecordsText,
			tempAuthRecordsText, statisticsText;

	/**
	 * Passed to ShakeDeviceChooseActivity; onActivityResult matches on it to read back the chosen
	 * door's name and MAC.
	 */
	private static final int REQUEST_CODE_SHAKE_DEVICE = 1;//一键开门设备

	public UpdateShakeOpenDoorRequest updateShakeRequest;
	/**
	 * True while an UpdateShakeOpenDoorRequest is in flight, so a newer toggle can cancel the
	 * older request before sending its own.
	 */
	public boolean updatingShake = false;
	public ArrayList<DoorAuthLiteDTO> doorAuthList = new ArrayList<>();

	/**
	 * doorAuthJsonString must be a JSON array of DoorAuthLiteDTO, which onCreate parses; appId is
	 * read back with a default of 0.
	 */
	public static void actionActivity(Context context, String doorAuthJsonString, long appId) {
		Intent intent = new Intent(context, AccessControlSettingActivity.class);
		intent.putExtra("data", doorAuthJsonString);
		intent.putExtra("appId", appId);
		context.startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled results are ignored. On success both fields are overwritten, even with a null
		// MAC, but the label changes only when a name came back.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
			case REQUEST_CODE_SHAKE_DEVICE:
				doorName = data.getStringExtra("door_name");
				doorMac = data.getStringExtra("door_mac");

				if (!Utils.isNullString(doorName)) {
					deviceNameText.setText(doorName);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bridetia_activity_access_control_main_setting);

		ImmersionBar.with(this)
				.supportActionBar(true)
				.statusBarColor(R.color.sdk_color_status_bar)
				.autoStatusBarDarkModeEnable(true)
				.init();

		String doorAuthList = getIntent().getStringExtra("data");
		this.doorAuthList = (ArrayList<DoorAuthLiteDTO>) GsonHelper.fromJson(doorAuthList
				, new TypeToken<List<DoorAuthLiteDTO>>(){}.getType());

		shakeSettingLayout = (LinearLayout) findViewById(R.id.layout_setting_shake);
		shakeSwitch = (SwitchCompat) findViewById(R.id.switch_accesscontrol_shake);
		deviceNameText = (TextView) findViewById(R.id.tv_device);
		shakeTipsText = (TextView) findViewById(R.id.tv_setting_shake_tips);

		shakeSwitchLayout = (LinearLayout) findViewById(R.id.layout_shake_switch);
		openDoorRecordsText = (TextView) findViewById(R.id.tv_open_door_records);
		tempAuthRecordsText = (TextView) findViewById(R.id.tv_temp_auth_records);
		statisticsText = (TextView) findViewById(R.id.tv_statistics);

		shakeSettingLayout.setOnClickListener(clickListener);
		shakeSwitchLayout.setOnClickListener(clickListener);
		openDoorRecordsText.setOnClickListener(clickListener);
		tempAuthRecordsText.setOnClickListener(clickListener);
		statisticsText.setOnClickListener(clickListener);


		// The listener is set before setChecked below, so restoring a saved true state fires
		// onShakeSwitchChanged. That save, server update and ShakeController hand-off then use the
		// restored doorMac, which is why doorMac is assigned first.
		shakeSwitch.setOnCheckedChangeListener(this::onShakeSwitchChanged);

		//显示蓝牙摇一摇状态
		ShakeConfig shakeConfig = SharedPreferenceManager.getShakeConfig();

		if (shakeConfig != null) {
			boolean isShake = shakeConfig.isShake();
			String doorMac = shakeConfig.getMacAddress();

			this.doorMac = doorMac;
			shakeSwitch.setChecked(isShake);

			// Runs after setChecked so it overwrites the label the change handler set from a
			// still-empty doorName. The first auth whose hardwareId equals the saved MAC ignoring
			// case wins, e.g. "aa:bb:cc" matches "AA:BB:CC". It shows that door's name, or the MAC
			// itself when the name is empty.
			if (!TextUtils.isEmpty(doorMac) && CollectionUtils.isNotEmpty(this.doorAuthList)) {
				for (DoorAuthLiteDTO doorAuthLiteDTO : this.doorAuthList) {
					String hardwareId = doorAuthLiteDTO.getHardwareId();
					if (!TextUtils.isEmpty(hardwareId) && hardwareId.equalsIgnoreCase(doorMac)) {
						deviceNameText.setText(TextUtils.isEmpty(doorAuthLiteDTO.getDoorName()) ? doorMac : doorAuthLiteDTO.getDoorName());
						break;
					}
				}
			}
		}
		//获取统计权限
		CheckBridetiaPrivilegeCommand checkBridetiaPrivilegeCommand = new CheckBridetiaPrivilegeCommand();
		// appId falls back to 0 when the intent carries none.
		checkBridetiaPrivilegeCommand.setAppId(getIntent().getLongExtra("appId", 0L));
		checkBridetiaPrivilegeCommand.setOrganizationId(WorkbenchHelper.getOrgId());
		Long ownerId = CommunityHelper.getCommunityId();
		// The community id is used both as ownerId and as communityId, matching the COMMUNITY
		// owner type set below.
		checkBridetiaPrivilegeCommand.setOwnerId(ownerId);
		checkBridetiaPrivilegeCommand.setCommunityId(CommunityHelper.getCommunityId());
		checkBridetiaPrivilegeCommand.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
		checkBridetiaPrivilegeCommand.setPrivilegeType(String.valueOf(CommunityDoorAccessPrivilegeType.MOBILE.getCode()));
		CheckBridetiaPrivilegeRequest checkBridetiaPrivilegeRequest = new CheckBridetiaPrivilegeRequest(this, checkBridetiaPrivilegeCommand);
		checkBridetiaPrivilegeRequest.setRestCallback(new RestCallback() {
			@Override
			public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
				// Only a StringRestResponse with exactly "true" makes the statistics entry
				// visible; any other reply leaves it as the layout defined it.
				if(response instanceof StringRestResponse) {
					if("true".equals(((StringRestResponse) response).getResponse())) {
						statisticsText.setVisibility(View.VISIBLE);
					}
				}
				return false;
			}

			@Override
			public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

			}

			@Override
			public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
				// On error the statistics entry is hidden.
				statisticsText.setVisibility(View.GONE);
				return true;
			}
		});
		executeRequest(checkBridetiaPrivilegeRequest.call());
	}

	public MildClickListener clickListener = new MildClickListener() {
		@Override
		public void onMildClick(View v) {
			int id = v.getId();
			if (id == R.id.layout_setting_shake) {//摇一摇设置
				ShakeDeviceChooseActivity.actionActivityForResult(AccessControlSettingActivity.this
						, GsonHelper.toJson(AccessControlSettingActivity.this.doorAuthList)
						, REQUEST_CODE_SHAKE_DEVICE);

			} else if (id == R.id.layout_shake_switch) {//摇一摇开关,无界面跳动
				// Tapping the row flips the switch, which goes through onShakeSwitchChanged
				// exactly like tapping the switch itself.
				shakeSwitch.setChecked(!shakeSwitch.isChecked());

			} else if (id == R.id.layout_setting_face) {
				FaceActivity.actionActivity(AccessControlSettingActivity.this
						, getString(R.string.bridetia_settings_face_label));

			} else if (id == R.id.layout_top_key) {
				TopKeyActivity.actionActivity(AccessControlSettingActivity.this);

			} else if (id == R.id.tv_open_door_records) {
				//开门记录
				OpenDoorRecordActivity.actionActivity(AccessControlSettingActivity.this);

			} else if (id == R.id.tv_temp_auth_records) {
				//临时权限记录
				TempAuthRecordActivity.actionActivity(AccessControlSettingActivity.this,DoorAuthType.TEMPERATE.getCode());
			}
		}
	};
	/**
	 * Saves the new state with the current doorMac first, even when there is no MAC. Next it sends
	 * the server update only if a MAC is set, then gives the saved config to ShakeController and
	 * updates the UI. For example, turning shake on with doorMac "X" sends shakeOpenDoor 1 and
	 * hardwareId "X".
	 */
	public void onShakeSwitchChanged(CompoundButton compoundButton, boolean isShaked) {
		//摇一摇开门硬件特殊处理
		ShakeConfig shakeConfig = SharedPreferenceManager.saveShakeConfig(isShaked, this.doorMac);
		//请求后台
		if (!Utils.isNullString(this.doorMac)) {
			// An earlier update that has not finished is cancelled, so the server gets the latest
			// toggle.
			if (updatingShake && updateShakeRequest != null) {
				updateShakeRequest.cancel();
			}

			updatingShake = true;
			UpdateShakeOpenDoorCommand cmd = new UpdateShakeOpenDoorCommand();
			cmd.setShakeOpenDoor(isShaked ? (byte) 1 : (byte) 0);
			cmd.setHardwareId(this.doorMac);

			updateShakeRequest = new UpdateShakeOpenDoorRequest(this, cmd);
			updateShakeRequest.setRestCallback(new RestCallback() {
				@Override
				public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

				}

				@Override
				public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
					// Both outcomes clear the flag so the next toggle does not try to cancel a
					// finished request.
					updatingShake = false;
					return true;
				}

				@Override
				public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
					updatingShake = false;
					return false;
				}
			});
			executeRequest(updateShakeRequest.call());
		}
		//保存到内存
		ShakeController.getInstance().setShakeConfig(this, shakeConfig);

		if (isShaked) {
			// doorName is null until a device is picked in this session; onCreate's lookup then
			// replaces this label when restoring.
			deviceNameText.setText(this.doorName);
			shakeSettingLayout.setVisibility(View.VISIBLE);
			shakeTipsText.setVisibility(View.VISIBLE);
		} else {
			// Turning shake off resets the label to the unset text and hides the device row and
			// tips, but keeps doorMac for the next toggle.
			deviceNameText.setText(R.string.bridetia_unset);
			shakeSettingLayout.setVisibility(View.GONE);
			shakeTipsText.setVisibility(View.GONE);
		}
	}
}
