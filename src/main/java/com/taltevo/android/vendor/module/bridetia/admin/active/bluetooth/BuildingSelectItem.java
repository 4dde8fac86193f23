/*
 * Wraps one building record from the community's building list as a selector entry, taking the
 * entry's label and id from that record.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;

class BuildingSelectItem implements ISelectAble {
    public final BuildingStatisticsForAppDTO building;

    public BuildingSelectItem(BuildingStatisticsForAppDTO building) {
        this.building = building;
    }

    @Override
    public String getName() {
        return building.getBuildingName();
    }

    @Override
    public long getId() {
        return building.getBuildingId();
    }

    @Override
    public Object getArg() {
        // The item itself is the argument, so a pick hands back the whole wrapped building record.
        return this;
    }
}
