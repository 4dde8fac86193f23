package com.taltevo.android.modual.standardlaunchpad;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for launchpad app lists.
 */
public class LaunchpadUtils {

    /** The item ids of the apps in their order. */
    public static List<Long> getAppItemIds(List<LaunchPadApp> apps) {
        List<Long> itemIds = new ArrayList<>();
        if (apps != null) {
            for (LaunchPadApp app : apps) {
                if (app != null) {
                    // Null apps are skipped, but an app with a null item id adds a null. The list
                    // itself is never null.
                    itemIds.add(app.getItemId());
                }
            }
        }
        return itemIds;
    }
}
