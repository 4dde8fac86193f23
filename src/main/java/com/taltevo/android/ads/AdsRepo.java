/*
 * Holds the result of Ads.get, a built route plus the ad type, as public fields. The static
 * methods build sample LaunchAdDTO values with fixed content URLs, types and durations.
 */
package com.taltevo.android.ads;

import com.taltevo.android.router.Route;
import com.taltevo.rest.launchad.LaunchAdType;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;

public class AdsRepo {
    public Route route;
    public LaunchAdType adType;

    public AdsRepo(Route route, LaunchAdType adType) {
        this.route = route;
        this.adType = adType;
    }

    /**
     * No durationTime is set, so Ads.get would not show this ad.
     */
    public static LaunchAdDTO img() {
        LaunchAdDTO launchAdDTO = new LaunchAdDTO();
        launchAdDTO.setContentType(LaunchAdType.IMAGE.getCode());
        launchAdDTO.setContentUrl("https://www.company.example/web/index/images/left.jpg");
        launchAdDTO.setContentUri("xxxxxxxxxx01");
        return launchAdDTO;
    }

    /**
     * Same as img but with a 6-second durationTime.
     */
    public static LaunchAdDTO imgSkip() {
        LaunchAdDTO launchAdDTO = new LaunchAdDTO();
        launchAdDTO.setContentType(LaunchAdType.IMAGE.getCode());
        launchAdDTO.setContentUrl("https://www.company.example/web/index/images/left.jpg");
        launchAdDTO.setContentUri("xxxxxxxxxx01");
        launchAdDTO.setDurationTime(6);
        return launchAdDTO;
    }

    /**
     * A video with a 10-second durationTime.
     */
    public static LaunchAdDTO video() {
        LaunchAdDTO launchAdDTO = new LaunchAdDTO();
        launchAdDTO.setContentType(LaunchAdType.VIDEO.getCode());
        launchAdDTO.setContentUrl("https://www.company.example/web/index/images/left.jpg");
        launchAdDTO.setContentUri("xxxxxxxxxx01");
        launchAdDTO.setDurationTime(10);
        return launchAdDTO;
    }

    /**
     * Sets the same fields and values as video.
     */
    public static LaunchAdDTO videoSkip() {
        LaunchAdDTO launchAdDTO = new LaunchAdDTO();
        launchAdDTO.setContentType(LaunchAdType.VIDEO.getCode());
        launchAdDTO.setContentUrl("https://www.company.example/web/index/images/left.jpg");
        launchAdDTO.setContentUri("xxxxxxxxxx01");
        launchAdDTO.setDurationTime(10);
        return launchAdDTO;
    }
}
