/*
 * Feeds the building and floor selector from a building list supplied at construction. Depth 0
 * sends one item per building, and depth 1 sends the floors of the building whose id equals preId.
 * Any other depth sends nothing, so the receiver is not called.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.vendor.module.bridetia.widget.selector.DataProvider;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class SpaceDataProvider implements DataProvider {

    public final SearchSpaceActivity outer;
    public final List buildings;

    public SpaceDataProvider(SearchSpaceActivity outer, List buildings) {
        this.outer = outer;
        this.buildings = buildings;
    }

    @Override
    public final void provideData(int currentDeep, long preId, DataProvider.DataReceiver receiver) {
        Timber.i("provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
        if (currentDeep == 0) {
            // first level: buildings
            ArrayList<ISelectAble> list = new ArrayList<>();
            for (BuildingStatisticsForAppDTO dto : (List<BuildingStatisticsForAppDTO>) buildings) {
                list.add(new BuildingSelectItem(dto));
            }
            receiver.send(list);
        } else if (currentDeep == 1) {
            // second level: floors of the selected building, starting at -5
            ArrayList<ISelectAble> list = new ArrayList<>();
            // Every building with a matching id adds its own range, so a duplicated id yields its
            // floors twice.
            for (BuildingStatisticsForAppDTO dto : (List<BuildingStatisticsForAppDTO>) buildings) {
                if (dto.getBuildingId().longValue() == preId) {
                    // A missing floor count counts as 0, and the range is inclusive. A count of 3
                    // gives floors -5 through 3, which is nine items, and a missing count gives -5
                    // through 0, which is six.
                    int floorCount = dto.getFloorNumber() != null ? dto.getFloorNumber().intValue() : 0;
                    for (int floor = -5; floor <= floorCount; floor++) {
                        list.add(new FloorSelectItem(outer, floor));
                    }
                }
            }
            receiver.send(list);
        }
    }
}
