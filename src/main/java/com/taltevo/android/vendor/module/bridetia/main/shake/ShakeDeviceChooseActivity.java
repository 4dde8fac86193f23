/*
 * Lets the user pick the door to use for shake-to-open from a JSON list passed in the "data"
 * extra, with the door saved in preferences preselected. On submit with shaking enabled, it sends
 * an update request; on success it saves the config, reinitializes ShakeController and returns the
 * door's MAC and name. With shaking disabled it returns the choice without any request.
 */
package com.taltevo.android.vendor.module.bridetia.main.shake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityShakeDeviceChooseBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.adapter.ShakeDeviceChooseAdapter;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * Started through actionActivityForResult, which requires the context to be an Activity; results
 * return under the caller's request code.
 */
public class ShakeDeviceChooseActivity extends BaseFragmentActivity {
	public UpdateShakeOpenDoorRequest updateRequest;
	public boolean shakeEnabled;
	public DoorAuthLiteDTO selectedDoor;
	public ArrayList<DoorAuthLiteDTO> doorList = new ArrayList<DoorAuthLiteDTO>();
	public ShakeDeviceChooseAdapter adapter;
	/**
	 * True while an update request is in flight; a second submit cancels the earlier request
	 * before sending a new one.
	 */
	public boolean committing = false;

	public BridetiaActivityShakeDeviceChooseBinding binding;
	public UiProgress progress;

	public static void actionActivityForResult(Context context, String data, int requestCode) {
		Intent intent = new Intent(context, ShakeDeviceChooseActivity.class);
		intent.putExtra("data", data);
		((Activity)context).startActivityForResult(intent, requestCode);
	}

	@Override
	public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
		navigationBar.addTextMenuView(0, R.string.bridetia_submit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BridetiaActivityShakeDeviceChooseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ImmersionBar.with(this)
				.supportActionBar(true)
				.statusBarColor(R.color.sdk_color_status_bar)
				.autoStatusBarDarkModeEnable(true)
				.init();

		if(getIntent().getExtras() != null) {
			String data = getIntent().getStringExtra("data");
			// The JSON is parsed with Gson into DoorAuthLiteDTO objects; without extras the list
			// stays empty.
			doorList = (ArrayList<DoorAuthLiteDTO>) GsonHelper.fromJson(data, new TypeToken<ArrayList<DoorAuthLiteDTO>>(){}.getType());
		}

		adapter = new ShakeDeviceChooseAdapter(this, doorList);
		binding.listview.setAdapter(adapter);
		binding.listview.setOnItemClickListener(new OnMildItemClickListener() {
			@Override
			public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The click position indexes doorList directly, because the adapter was built from
				// the same list.
				selectedDoor = doorList.get(position);
				adapter.setChoosenPos(position);
				adapter.notifyDataSetChanged();
			}
		});

		progress = new UiProgress(this, new UiProgress.Callback() {
			@Override
			public void todoAfterEmpty() {

			}

			@Override
			public void todoAfterError() {

			}

			@Override
			public void todoAfterNetworkBlocked() {

			}
		});
		progress.attach(binding.activityShakeDeviceChoose, binding.listview);
		// Loading state is set to success first, then switched to the empty message when the
		// adapter has no rows.
		progress.loadingSuccess();
		if (adapter.getCount() == 0) {
			progress.loadingSuccessButEmpty(getString(R.string.bridetia_shake_empty_group));
		} else {
			progress.loadingSuccess();
		}

		ShakeConfig shakeConfig = SharedPreferenceManager.getShakeConfig();
		if(shakeConfig != null) {
			this.shakeEnabled = shakeConfig.isShake();
			String mac = shakeConfig.getMacAddress();
			// Preselection happens only when shaking is enabled and a MAC is saved; the first door
			// whose hardware id matches, ignoring case, is chosen.
			if(shakeEnabled && mac != null) {
				if(this.doorList != null) {
					int size = this.doorList.size();
					for(int i = 0; i < size; i++) {
						String deviceMac = this.doorList.get(i).getHardwareId();
						if(deviceMac != null && deviceMac.equalsIgnoreCase(mac)) {
							this.selectedDoor = this.doorList.get(i);
							this.adapter.setChoosenPos(i);
							this.adapter.notifyDataSetChanged();
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public boolean onMenuClick(int id) {
		// Menu id 0 is the submit item added in onNavigationBarAttached.
		if(id == 0) {
			if(this.selectedDoor == null) {
				ToastManager.showToastShort(this, R.string.bridetia_shake_choose_hint);
			} else if(this.shakeEnabled) {
				String mac = this.selectedDoor.getHardwareId();

				// A door with no hardware id takes no action and the screen stays open.
				if(mac != null) {
					if(this.committing) {
						if(updateRequest != null) {
							updateRequest.cancel();
						}
					}

					this.committing = true;
					this.showProgress(this.getString(R.string.bridetia_shake_committing));

					UpdateShakeOpenDoorCommand cmd = new UpdateShakeOpenDoorCommand();
					// The value 1 is sent as the shake-open-door flag together with the chosen
					// door's hardware id.
					cmd.setShakeOpenDoor((byte)1);
					cmd.setHardwareId(mac);
					this.updateRequest = new UpdateShakeOpenDoorRequest(this, cmd);
					this.updateRequest.setRestCallback(new RestCallback() {
						@Override
						public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
							ShakeDeviceChooseActivity.this.hideProgress();
							ShakeDeviceChooseActivity.this.committing = false;
							// Preferences are updated only after the server accepts, then the
							// controller rebuilds its keys and listener from them.
							ShakeConfig shakeConfig = SharedPreferenceManager.saveShakeConfig(true, ShakeDeviceChooseActivity.this.selectedDoor.getHardwareId());
							ShakeController.getInstance().setShakeConfig(ShakeDeviceChooseActivity.this, shakeConfig);
							Intent intent = new Intent();
							intent.putExtra("door_mac", selectedDoor.getHardwareId());
							intent.putExtra("door_name", selectedDoor.getDoorName());
							setResult(Activity.RESULT_OK, intent);
							finish();
							// Returning true here marks the response as handled.
							return true;
						}

						@Override
						public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

						}

						@Override
						public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
							// On error the screen stays open with the selection intact, so the
							// user can submit again.
							ShakeDeviceChooseActivity.this.committing = false;
							ShakeDeviceChooseActivity.this.hideProgress();
							return false;
						}
					});

					executeRequest(this.updateRequest.call());
				}

			} else {
				// With shaking disabled, the selection is returned right away and nothing is saved
				// or sent.
				Intent intent = new Intent();
				intent.putExtra("door_mac", selectedDoor.getHardwareId());
				intent.putExtra("door_name", selectedDoor.getDoorName());
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
			return true;
		}
		return super.onMenuClick(id);
	}

}
