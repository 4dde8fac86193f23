package com.taltevo.android.vendor.modual.associationindex;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the association index tabs.
 */
public class AssociationUtils {

    /**
     * One tab per app, in list order: the app's name and icon, with the app itself as extras.
     */
    public static List<TabItem> wrap(List<LaunchPadApp> apps) {
        // Null apps give an empty list, never null.
        List<TabItem> tabItems = new ArrayList<>();
        if (apps == null) {
            return tabItems;
        }
        for (int i = 0; i < apps.size(); i++) {
            LaunchPadApp app = apps.get(i);
            // Id and position are both the list index; the same icon for both states keeps it
            // unchanged when the tab is selected.
            tabItems.add(new TabItem().setId(i).setPosition(i).setName(app.getName())
                    .setNormalIconUrl(app.getIconUrl()).setSelectedIconUrl(app.getIconUrl()).setExtras(app));
        }
        return tabItems;
    }
}
