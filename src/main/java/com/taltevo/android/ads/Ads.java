/*
 * Decides whether a launch ad may be shown now and builds the route that shows it. The ad
 * description is JSON kept in a multi-process MMKV store, which AdsPreloadService fills through
 * saveAds after the ad file is unpacked. get checks that JSON and the local file, resets the
 * per-day counters when the content URL or calendar day changes, and applies the interval and
 * daily-count limits. When showing is allowed it records the display and returns an AdsRepo
 * holding the route and ad type.
 */
package com.taltevo.android.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.router.Route;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchad.LaunchAdType;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.apache.commons.lang.ArrayUtils;

public class Ads {
    /**
     * Multi-process mode lets the preload service and the UI process share these keys: adsPreload,
     * ads_latest_display_at_time, ads_display_times_today and ads_latest_content_url.
     */
    public static MMKV store = MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE);

    /**
     * 1. durationTime == 0, 不进广告
     * 2. displayInterval=距离上次展示时间(单位 秒), 如果传0，不做限制
     * 3. timesPerDay 今天允许显示的次数,如果传0，不做限制
     */
    public static AdsRepo get(Activity activity) {
        // An empty value means nothing was saved yet or reset cleared it.
        String json = store.decodeString("adsPreload");
        if (TextUtils.isEmpty(json)) {
            ELog.d("Ads", "Ads LaunchAdDTO empty!");
            return null;
        }

        LaunchAdDTO launchAdDTO = GsonHelper.fromJson(json, LaunchAdDTO.class);
        if (launchAdDTO == null) {
            return null;
        }

        // 文件是否存在
        boolean isFileExit = false;
        File file = new File(getTargetDir(activity));
        // The directory must exist and hold at least one entry. Otherwise the saved JSON is
        // cleared, so later calls stop at the empty check until a new download saves it again.
        if (file.exists() && !ArrayUtils.isEmpty(file.list())) {
            isFileExit = true;
        } else {
            reset(activity);
        }
        if (!isFileExit) {
            ELog.d("Ads", "Ads file not exist");
            return null;
        }

        // Both values are unboxed to int further down, so a missing one ends here with no ad.
        if (launchAdDTO.getTimesPerDay() == null || launchAdDTO.getDisplayInterval() == null) {
            return null;
        }

        //重置广告周期
        long currentTime = System.currentTimeMillis();
        long latestShowTime = store.decodeLong("ads_latest_display_at_time");
        String last_url = store.decodeString("ads_latest_content_url", "");
        boolean isUrlSame = false;
        if (last_url != null) {
            String url = launchAdDTO.getContentUrl();
            // Only the part before '?' is compared, so "a/x.jpg?v=1" and "a/x.jpg?v=2" count as
            // the same ad. A URL without '?' never matches, so its counters reset on every call.
            isUrlSame = !TextUtils.isEmpty(last_url) && !TextUtils.isEmpty(url) && last_url.contains("?") && url.contains("?") && last_url.substring(0, last_url.indexOf("?")).equals(url.substring(0, url.indexOf("?")));
            // Counters also reset when the last display fell on another calendar date than now.
            if (!isUrlSame || (!TimeUtils.getDateFromMill(activity, currentTime, true).equals(TimeUtils.getDateFromMill(activity, latestShowTime, true)))) {
                // 重置显示次数和时间
                store.encode("ads_latest_display_at_time", 0);
                store.encode("ads_display_times_today", 0);
            }
        } else {
            // 重置显示次数和时间
            store.encode("ads_latest_display_at_time", 0);
            store.encode("ads_display_times_today", 0);
        }
        // Saved on every call that gets this far, so the next call compares against this ad's URL.
        store.encode("ads_latest_content_url", launchAdDTO.getContentUrl());

        boolean enableDisplay = true;

        // A status of 0 turns the ad off. A durationTime that is null or not positive also turns
        // it off.
        if (launchAdDTO.getStatus() != null && launchAdDTO.getStatus() == (byte) 0) {
            enableDisplay = false;
            ELog.d("Ads", "Ads status to close(0)");
        } else if (launchAdDTO.getDurationTime() == null || launchAdDTO.getDurationTime() <= 0) {
            enableDisplay = false;
            ELog.d("Ads", "Ads durationTime invalid");
        }

        if (enableDisplay) {
            int timesPerDay = launchAdDTO.getTimesPerDay();
            int displayInterval = launchAdDTO.getDisplayInterval();

            long currentTimeMillis = System.currentTimeMillis();
            long latestDisplayAt = store.decodeLong("ads_latest_display_at_time");
            int latestUsedToday = store.decodeInt("ads_display_times_today");

            // Example: displayInterval 300 with the last display 200 s ago gives 200 > 300, false.
            // After a reset latestDisplayAt is 0, so the elapsed time is huge and the check
            // passes.
            boolean greaterThenInterval = (currentTimeMillis - latestDisplayAt) / 1000L > displayInterval;
            boolean lessThenToday = latestUsedToday < timesPerDay;

            // A zero timesPerDay or displayInterval means that limit is not applied. Otherwise
            // both the count and the interval must allow the display.
            if (timesPerDay == 0 && displayInterval == 0 ||
                    timesPerDay == 0 && greaterThenInterval ||
                    lessThenToday && displayInterval == 0 ||
                    lessThenToday && greaterThenInterval) {

                //update
                long timeMillis = System.currentTimeMillis();
                int displayTimes = store.decodeInt("ads_display_times_today");
                store.encode("ads_latest_display_at_time", timeMillis);
                // With no daily limit the counter stays at 0 instead of growing.
                if (launchAdDTO.getTimesPerDay() != null && launchAdDTO.getTimesPerDay() != 0) {
                    // last+1
                    store.encode("ads_display_times_today", ++displayTimes);
                } else {
                    // 重置为0
                    store.encode("ads_display_times_today", 0);
                }

                String pageName = "";
                // A null contentType leaves pageName empty. An unknown type returns null after the
                // counters were already updated above.
                if (launchAdDTO.getContentType() != null) {
                    LaunchAdType launchAdType = LaunchAdType.fromCode(launchAdDTO.getContentType());
                    switch (launchAdType) {
                        case IMAGE:
                            pageName = "zl://internal/ads/poster";
                            break;
                        case VIDEO:
                            pageName = "zl://internal/ads/video";
                            break;
                        default:
                            return null;
                    }
                }
                Route.Builder builder = new Route.Builder(activity)
                        .path(pageName);

                String url = launchAdDTO.getContentUrl();

                String targetDir = getTargetDir(activity);
                ELog.e("Ads", "targetPath = " + targetDir);

                // 如果本地存在，使用本地资源
                File localFile = new File(targetDir);
                // The local file is the first name returned by File.list, whose order is
                // unspecified, so the directory is expected to hold one file.
                if (localFile.exists()) {
                    String[] list = localFile.list();
                    if (list != null && list.length > 0) {
                        url = targetDir + "/" + list[0];
                        ELog.e("Ads", "localPath = " + url);
                    }
                }

                Route route = builder
                        .withParam("url", url)
                        .withParam("router", launchAdDTO.getRouter())
                        .withParam("timeout", launchAdDTO.getDurationTime() == null ? 0 : launchAdDTO.getDurationTime())
                        .withParam("showLogo", launchAdDTO.getShowLogo() != null && launchAdDTO.getShowLogo() != (byte) 0)
                        .withParam("logoUrl", launchAdDTO.getLogoUrl())
                        .withParam("fullScreen", launchAdDTO.getFullScreen() != null && launchAdDTO.getFullScreen().equals(TrueOrFalseFlag.TRUE.getCode()))
                        .build();
                return new AdsRepo(route, LaunchAdType.fromCode(launchAdDTO.getContentType()));
            } else {
                ELog.d("Ads", "Ads display too often");
            }
        }
        return null;
    }

    public static String getJson() {
        return store.decodeString("adsPreload", "");
    }

    /**
     * Builds the path "<web file dir>/adsPreload", or returns an empty string when the web file
     * dir is null.
     */
    public static String getTargetDir(Context context) {
        File dir = ZlFileManager.getWebFileDir(context);
        return dir == null ? "" : dir.getAbsolutePath() + "/" + "adsPreload";
    }

    /**
     * Clears only the saved JSON. The counters and downloaded files stay, and a null context
     * clears nothing.
     */
    public static void reset(Context context) {
        if (context == null) {
            return;
        }
        store.encode("adsPreload", "");
    }

    /**
     * AdsPreloadService compares this stored JSON with a fresh response to decide whether to
     * download again.
     */
    public static void saveAds(LaunchAdDTO launchAdDTO) {
        ELog.e("Ads", "saveAds -> " + GsonHelper.toJson(launchAdDTO));
        store.encode("adsPreload", GsonHelper.toJson(launchAdDTO));
    }
}
