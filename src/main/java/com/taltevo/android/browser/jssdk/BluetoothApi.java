/*
 * Lets a web page start a Bluetooth beacon scan and receive each result batch with a compass
 * heading. searchBluetooth registers the JsContext under a fresh id tagged "option_bluetooth",
 * asks for location permission on Android 6 and above when it is missing, and otherwise calls
 * startBeaconService. startBeaconService starts BluetoothBeaconService and saves the id under the
 * "js_context_id" preference. Results arrive as BeaconSearchResultEvent on the main thread through
 * EventBus, and onBeaconSearchResult turns them into JSON, reads the saved id back, and runs the
 * Bluetooth JS callback on the matching context. The instance stays on EventBus from construction
 * until onRecycle, which also cancels discovery, stops the service and unregisters the sensor
 * listener.
 */
package com.taltevo.android.browser.jssdk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.PermissionCallbackEvent;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.bluetooth.BluetoothBeaconService;
import com.taltevo.android.sdk.bluetooth.event.BeaconSearchResultEvent;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.PermissionUtils;

import java.util.List;

import org.altbeacon.beacon.BeaconManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import beacon.BeaconDevice;

public class BluetoothApi extends ApiWrapper {

	public BluetoothAdapter bluetoothAdapter;
	public SensorManager sensorManager;
	/**
	 * These hold the latest sensor readings. onSensorChanged replaces each array with the event's
	 * own values array rather than copying into it.
	 */
	public float[] accelerometerValues = new float[3];
	public float[] magnetometerValues = new float[3];
	public Sensor accelerometer;
	public Sensor magnetometer;
	/**
	 * Compass azimuth in degrees, in the range -180 to 180 because getOrientation returns radians
	 * between -pi and pi.
	 */
	public float heading;
	/**
	 * Kept so that onRecycle can stop the service this instance started.
	 */
	public Intent serviceIntent;
	public AlertDialog unsupportedDialog;
	public AlertDialog bluetoothOffDialog;


	public BluetoothApi(FeatureProxy proxy) {
		super(proxy);
		if (!EventBus.getDefault().isRegistered(BluetoothApi.this)) {
			EventBus.getDefault().register(BluetoothApi.this);
		}
	}

	@Override
	public void onRecycle() {
		super.onRecycle();
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
		}
		if (serviceIntent != null) {
			getContext().stopService(serviceIntent);
		}
		if (sensorManager != null && sensorListener != null) {
			sensorManager.unregisterListener(sensorListener);
		}

		if (EventBus.getDefault().isRegistered(BluetoothApi.this)) {
			EventBus.getDefault().unregister(BluetoothApi.this);
		}
	}

	/**
	 * Each reading updates the array for its sensor type and then recomputes heading from both
	 * latest arrays.
	 */
	public SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			//sensor 获取哪个传感器的精度变化
			//accuracy 精度
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
				magnetometerValues = event.values;
			}
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				accelerometerValues = event.values;
			}
			heading = computeHeading();
		}
	};

	/**
	 * getRotationMatrix combines the gravity and geomagnetic vectors into a 3x3 matrix, and
	 * getOrientation turns that matrix into azimuth, pitch and roll in radians. Only the azimuth
	 * is returned, in degrees; for example, 0.5 rad becomes about 28.6.
	 */
	public final float computeHeading() {
		float[] values = new float[3];
		float[] _temp = new float[9];
		SensorManager.getRotationMatrix(_temp, null, accelerometerValues, magnetometerValues);
		SensorManager.getOrientation(_temp, values);
		values[0] = (float) Math.toDegrees(values[0]);
		float _heading = values[0];
		values[1] = (float) Math.toDegrees(values[1]);
		values[2] = (float) Math.toDegrees(values[2]);

		ELog.d("aaa", values[0] + "," + values[1] + "," + values[2]);
		return values[0];
	}


	public final void showBluetoothOffDialog() {
		// The dialog is built once and reused on later calls; confirming it finishes the host
		// activity.
		if (bluetoothOffDialog == null) {
            bluetoothOffDialog = new AlertDialog.Builder(getContext())
					.setTitle(R.string.dialog_title_hint)
					.setMessage(R.string.js_bluetooth_require_bluetooth_open)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .create();
		}

		bluetoothOffDialog.show();
	}

	public final void showUnsupportedDialog() {
		// Built once and reused; confirming closes the host activity, just as the Bluetooth-off
		// dialog does.
		if (unsupportedDialog == null) {
            unsupportedDialog = new AlertDialog.Builder(getContext())
					.setTitle(R.string.dialog_title_hint)
					.setMessage(R.string.js_bluetooth_unsupport)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .create();
		}

		unsupportedDialog.show();
	}

	/**
	 * Any RuntimeException, including BleNotAvailableException, shows the unsupported dialog
	 * instead of propagating.
	 */
	public final void startBeaconService(int contextId) {
		try {
			// checkAvailability throws BleNotAvailableException when the device has no Bluetooth LE.
			BeaconManager beaconManager = BeaconManager.getInstanceForApplication(ModuleApplication.getApplication());

			// When checkAvailability reports Bluetooth as off, the code tries to switch the
			// adapter on before starting the service. A null adapter or a refused enable request
			// shows the Bluetooth-off dialog instead.
			if (!beaconManager.checkAvailability()) {
				bluetoothAdapter = ((BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
				if (bluetoothAdapter != null) {
					if (!bluetoothAdapter.isEnabled()) {
						if (bluetoothAdapter.enable()) {
							serviceIntent = new Intent(getContext(), BluetoothBeaconService.class);
							// The id is saved in preferences because result events reach
							// onBeaconSearchResult without any call id.
							BasePreferences.saveInt(getContext(), "js_context_id", contextId);
							getContext().startService(serviceIntent);
						} else {
							showBluetoothOffDialog();
						}
					} else {
						serviceIntent = new Intent(getContext(), BluetoothBeaconService.class);
						BasePreferences.saveInt(getContext(), "js_context_id", contextId);
						getContext().startService(serviceIntent);
					}
				} else {
					showBluetoothOffDialog();
				}
			} else {
				// Every branch that starts the service keeps serviceIntent, so onRecycle stops it.
				serviceIntent = new Intent(getContext(), BluetoothBeaconService.class);
				getContext().startService(serviceIntent);
				BasePreferences.saveInt(getContext(), "js_context_id", contextId);
			}
		} catch (RuntimeException e) {
			showUnsupportedDialog();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBeaconSearchResult(BeaconSearchResultEvent event) {
		if (event == null) {
			return;
		}
		List<BeaconDevice> beacons = event.beacons;
		// Only the first beacon is logged; the loop below handles all of them.
		if (beacons.size() > 0) {
			ELog.d("tag", beacons.get(0).identifiers.get(0) + "<><>" + beacons.get(0).txPower + "<><>" + beacons.get(0).identifiers.get(1) + "<><>" + beacons.get(0).identifiers.get(2) + "<><>" + beacons.get(0).manufacturer + "<><>" + beacons.get(0).lastSeen + "<><>" + beacons.get(0).accuracy() + "<><>" + beacons.get(0).rssi);
		}
		JSONArray bluetoothInfos = new JSONArray();
		JSONObject jsonObject = new JSONObject();

		// The sensor manager and both sensors are looked up on the first result batch and reused
		// afterwards.
		if (sensorManager == null) {
			sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
			//加速度传感器
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			//磁场传感器
			magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		}

		// Each beacon becomes an object with uuid, major and minor taken from identifiers 0, 1 and
		// 2, together with accuracy, rssi and the current heading. proximity is always 0.
		for (BeaconDevice beacon : beacons) {
			JSONObject bluetoothInfo = new JSONObject();
			sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
			sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
			// The heading is recomputed here from the most recently stored readings, so all
			// beacons in one batch get the value current at that moment.
			heading = computeHeading();

			bluetoothInfo.put("proximity", 0);
			bluetoothInfo.put("uuid", beacon.identifiers.get(0));
			bluetoothInfo.put("major", beacon.identifiers.get(1));
			bluetoothInfo.put("accuracy", beacon.accuracy());
			bluetoothInfo.put("heading", heading);
			bluetoothInfo.put("minor", beacon.identifiers.get(2));
			bluetoothInfo.put("rssi", beacon.rssi);

			bluetoothInfos.put(bluetoothInfo);
		}

		jsonObject.put("bluetoothInfos", bluetoothInfos);
		// 0 is the default when no id has been saved, and in that case the batch is dropped.
		int contextId = BasePreferences.getInt(getContext(), "js_context_id", 0);
		if (contextId == 0) {
			return;
		}
		JsContext jsContext = getJsContext(contextId);
		if (jsContext == null) {
			return;
		}
		// Only a call tagged "option_bluetooth" receives the payload, which has the form
		// {"bluetoothInfos":[...]}. The context stays registered, so each later batch is sent to
		// it as well.
		if (getOption(contextId).equals("option_bluetooth")) {
			jsContext.executeBluetoothJS(jsonObject.toString());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPermissionCallbackEvent(PermissionCallbackEvent event) {
		if (event == null) {
			return;
		}
		startBeaconService(BasePreferences.getInt(getContext(), "js_context_id", 0));
	}

	@JsInterface(RunOnType.UI_THREAD)
	public void searchBluetooth(JsContext jsContext) {
		// Below API 23 there is no runtime permission check, so the scan starts at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			int id = contextIdGenerator();
			newJsContext(id, jsContext, "option_bluetooth");
			startBeaconService(id);
		} else {
			//设备定位授权
			if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				// Without location permission the context is registered and its id stored; the scan
				// restarts from onPermissionCallbackEvent.
				int id = contextIdGenerator();
				newJsContext(id, jsContext, "option_bluetooth");
				BasePreferences.saveInt(getContext(), "js_context_id", id);
				// Request code 1 asks for the location permission group; the result comes back
				// through PermissionCallbackEvent.
				PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_LOCATION, 1);
			} else {
				int id = contextIdGenerator();
				newJsContext(id, jsContext, "option_bluetooth");
				startBeaconService(id);
			}
		}
	}
}
