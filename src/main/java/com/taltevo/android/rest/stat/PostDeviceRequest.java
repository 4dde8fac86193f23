/*
 * Reports the device's profile to the statistics service. The constructor builds the command
 * itself through generateCommand. Once the base request has handled the result, onBackgroundResult
 * starts StatisticsIntentService and asks the ZlTrackSdk instance to upload.
 */
package com.taltevo.android.rest.stat;

import android.content.Context;
import android.os.Build;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.statistics.StatisticsIntentService;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.statistics.event.EventPostDeviceRestResponse;
import com.taltevo.rest.statistics.event.StatPostDeviceCommand;
import com.taltevo.rest.user.OSType;

public class PostDeviceRequest extends RestRequestBase {

    public PostDeviceRequest(Context context) {
        // generateCommand is static because no instance member may be used before super returns.
        super(context, generateCommand());

        setApi("/evh/stat/event/postDevice");
        setResponseClazz(EventPostDeviceRestResponse.class);
    }

    public static StatPostDeviceCommand generateCommand() {
        StatPostDeviceCommand cmd = new StatPostDeviceCommand();
        // Captured when the request is constructed, not when it is sent.
        cmd.setDeviceTime(System.currentTimeMillis());
        cmd.setDeviceId(StaticUtils.getDeviceId());
        cmd.setDeviceBrand(Build.BRAND);
        cmd.setDeviceModel(Build.MODEL);

        String currentNetworkType = StatisticsUtils.getCurrentNetworkType();
        cmd.setAccess(currentNetworkType.trim());

        cmd.setTimezone(DateUtils.getTimeZome());
        // Country and language come from the application context's configuration locale, not from
        // the context passed to the constructor.
        cmd.setCountry(ModuleApplication.getContext().getResources().getConfiguration().locale.getCountry());
        cmd.setLanguage(ModuleApplication.getContext().getResources().getConfiguration().locale.getLanguage());
        cmd.setResolution(DensityUtils.getScreenDensityDisplay(ModuleApplication.getContext()));
        cmd.setOsVersion(Build.VERSION.RELEASE);
        cmd.setOsType(OSType.Android.getText());
        return cmd;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        // Runs only after super, so the follow-up statistics work starts once this post has been
        // handled.
        StatisticsIntentService.startService(getContext(), 1);
        ZlTrackSdk.get().upload(getContext());
    }
}
