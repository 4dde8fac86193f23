/*
 * Runs an automatic punch for each start intent on a background handler thread, in the manner of
 * IntentService. onStartCommand calls onStart, which posts a message carrying the intent and start
 * id. handleMessage resets the per-attempt fields, reads the organization id and the current Wi-Fi
 * MAC, starts a location lookup and tries a punch at once. locateResult stores the converted
 * coordinates and posts further attempts onto the same handler, so every sendPunchRequest call
 * from this class runs on that thread and reads the shared fields there. sendPunchRequest blocks
 * up to 15 seconds on the response and calls stopSelf(startId) on failure or after a punch that
 * carried both a MAC and coordinates; onDestroy stops locating, quits the looper and cancels the
 * queued requests.
 */
package com.taltevo.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.techpark.punch.PunchClockRequest;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.VibrateUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.techpark.punch.CreateType;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.rest.RestResponseBase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Sends automatic punch requests on a background handler thread, in the manner of an IntentService.
 */
public class AutomaticPunchService extends Service implements LocateResultListener {

    /**
     * Delay of 4000 ms before the single retry that follows a failed location result.
     */
    private static final int PUNCH_INTERVAL_MEL = 1000 * 4;
    /**
     * Longest time sendPunchRequest blocks the handler thread waiting for the punch response.
     */
    private static final int PUNCH_TIMEOUT_SECONDS = 15;

    public Looper looper;
    public ServiceHandler serviceHandler;
    public String className;
    /**
     * Chooses START_REDELIVER_INTENT or START_NOT_STICKY in onStartCommand; it starts false, so by
     * default the system does not restart the service.
     */
    public boolean intentRedelivery;

    /**
     * Set on the first failed location result of a message, so each message schedules at most one
     * delayed retry.
     */
    public boolean locateFailed;
    /**
     * Reset for each message and set only when a response carries error code 200; every later
     * attempt is skipped once it is true.
     */
    public boolean punchSucceeded;
    /**
     * Static and never reset in this class, so the device vibrates only on the first successful
     * punch while the class stays loaded.
     */
    public static boolean vibrated;
    public MapHelper mapHelper;

    /**
     * Starts from WorkbenchHelper; handleMessage uses the current value as the default for the
     * intent extra, so an intent without the extra keeps the last id used.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public double latitude;
    public double longitude;
    public String wifiMac;

    /**
     * Passed to stopSelf(int), which stops the service only if no newer start has arrived since
     * this id was recorded.
     */
    public int startId;

    /**
     * Builds an intent for the local action limited to this app's package; the org id extra is
     * added only when non-null, and any exception from startService is swallowed, so the caller
     * never learns the start failed.
     */
    public static void startService(Context context, Long orgId) {
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_AUTOMATIC_PUNCH);
        intent.setPackage(StaticUtils.getPackageName());
        if (null != orgId) {
            intent.putExtra("organizationId", orgId);
        }
        try {
            context.startService(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * The class name is used later to name the handler thread.
     */
    public AutomaticPunchService() {
        className = AutomaticPunchService.class.getName();
    }

    public void setIntentRedelivery(boolean enable) {
        this.intentRedelivery = enable;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the intent that onStart put there; it is checked for null below before
            // any extra is read.
            Intent intent = (Intent) msg.obj;

            // Resets the state an earlier intent left behind, so its coordinates or success flag
            // cannot carry into this attempt.
            punchSucceeded = false;
            locateFailed = false;
            latitude = 0;
            longitude = 0;
            wifiMac = "";

            if (null != intent) {
                organizationId = intent.getLongExtra("organizationId", organizationId);
            }

            // check wifi mac
            wifiMac = NetHelper.getCurrentWifiMacAddress(getBaseContext());
            // locate: a fix punches with the coordinates unless a punch has succeeded
            mapHelper.locate(AutomaticPunchService.this);

            // Tries at once with whatever has been gathered; sendPunchRequest sends nothing while
            // the MAC is empty and both coordinates are still zero.
            if (!punchSucceeded) {
                sendPunchRequest();
            }

            if (!punchSucceeded) {
                // Queues retryPunch behind this message on the same thread, giving a second
                // attempt after anything already posted.
                serviceHandler.postDelayed(retryPunch, 0);
            }

            // Later stopSelf calls in sendPunchRequest and the retries use this id.
            AutomaticPunchService.this.startId = msg.arg1;
        }
    }

    /**
     * Sends one punch and blocks until the response arrives or 15 seconds pass; success is an
     * error code of exactly 200, and a null code counts as failure.
     */
    public final void sendPunchRequest() {
        // Needs at least one source: for example, an empty MAC with (0, 0) returns with no
        // request, while an empty MAC with latitude 31.2 is sent.
        if (TextUtils.isEmpty(wifiMac)
                && (latitude == 0 && longitude == 0)) {
            return;
        }

        PunchClockCommand cmd = new PunchClockCommand();
        cmd.setEnterpriseId(organizationId);
        cmd.setIdentification(StaticUtils.getDeviceId());
        cmd.setLatitude(latitude);
        cmd.setLongitude(longitude);
        cmd.setWifiMac(wifiMac);
        cmd.setPunchType((byte) 0);
        cmd.setCreateType(CreateType.AUTO_PUNCH.getCode());

        PunchClockRequest request = new PunchClockRequest(getBaseContext(), cmd);
        RequestFuture future = RequestFuture.newFuture();
        // The future serves as both success listener and error listener, so get() either returns
        // the response or throws ExecutionException.
        executeRequest(new GsonRequest<>(request, future, future));

        RestResponseBase responseBase = null;
        try {
            responseBase = (RestResponseBase) future.get(PUNCH_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (null != responseBase) {
                punchSucceeded = (null != responseBase.getErrorCode()) && (200 == responseBase.getErrorCode());
                if (punchSucceeded && !vibrated) {
                    vibrated = true;
                    VibrateUtils.vibrator(this, new long[]{100, 400});
                }

                // The service stops only when this attempt carried a MAC and both coordinates; an
                // attempt with just the MAC leaves it running so a later location result can punch
                // again.
                if (!TextUtils.isEmpty(cmd.getWifiMac()) && cmd.getLatitude() != 0 && cmd.getLongitude() != 0) {
                    stopSelf(startId);
                }
            }else{
                // A null response ends the service with no retry.
                stopSelf(startId);
            }
        } catch (InterruptedException e) {
            // Every failure path, including an interrupt or a timeout, stops the service for the
            // recorded start id.
            InterruptUtils.handleInterrupted(e);
            stopSelf(startId);
        } catch (ExecutionException e) {
            e.printStackTrace();
            stopSelf(startId);
        } catch (TimeoutException e) {
            e.printStackTrace();
            stopSelf(startId);
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf(startId);
        }
    }

    public void executeRequest(Request request) {
        // Tags the request with this service so that RestRequestManager.cancelAll(this) in
        // onDestroy can cancel it.
        RestRequestManager.addRequest(request, this);
    }

    @Override
    public void locateResult(LocationMsg locationMsg) {

        if (locationMsg.isSuccess()) {
            //success
            LatLng latLng = CoordinateConverter.gcj02ToBd09ll(locationMsg.getLongitude(), locationMsg.getLatitude());
            latitude = latLng.latitude;
            longitude = latLng.longitude;

            if (!punchSucceeded) {
                // Posts instead of calling, so the blocking request runs on the handler thread in
                // order with the other attempts.
                serviceHandler.post(() -> sendPunchRequest());
            }
        } else {
            // Only the first failure schedules a retry; that retry uses whatever MAC and
            // coordinates are stored when it runs.
            if (!locateFailed) {
                // retry once after 4s
                locateFailed = true;
                if (!punchSucceeded) {
                    serviceHandler.postDelayed(retryPunch, PUNCH_INTERVAL_MEL);
                }
            }
        }

    }

    /**
     * One shared Runnable that sendPunchRequest reads shared fields through, used by both the
     * immediate and the delayed retry.
     */
    public Runnable retryPunch = () -> sendPunchRequest();

    @Override
    public void onCreate() {

        super.onCreate();

        // Run the work on a separate handler thread instead of the main thread.
        HandlerThread thread = new HandlerThread("IntentService[" + className + "]");
        thread.start();

        // getLooper waits until the started thread has prepared its looper, which is why start
        // must come first.
        looper = thread.getLooper();

        serviceHandler = new ServiceHandler(looper);
        // Created once per service instance; handleMessage calls locate on it for every intent.
        mapHelper = new MapHelper(this);
    }

    @Override
    public void onDestroy() {
        if (null != mapHelper) {
            // Stops location updates so that no result can post work onto a looper that is about
            // to quit.
            mapHelper.stopLocate();
        }

        // quit drops the messages still queued, including any pending retryPunch.
        looper.quit();
        RestRequestManager.cancelAll(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onStart(Intent intent, int startId) {

        // Updates the map privacy status before the work for each start is queued.
        MapHelper.updatePrivacyStatus(this);

        // send intent to ServiceHandler
        Message msg = serviceHandler.obtainMessage();
        // arg1 carries the start id to handleMessage, which stores it for stopSelf.
        msg.arg1 = startId;
        msg.obj = intent;
        serviceHandler.sendMessage(msg);
    }

    /**
     * Hands the intent to onStart.
     *
     * @param intent  intent
     * @param flags   flags
     * @param startId startId
     * @return int
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Queues the intent to the handler; the return value comes only from intentRedelivery.
        onStart(intent, startId);
        return intentRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }
}
