package com.taltevo.android.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taltevo.android.modual.launchpad.view.FilterView;
import com.taltevo.rest.address.CommunityDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The bulletin screens' community filter: the cached communities come back as the server gave them. */
@RunWith(RobolectricTestRunner.class)
public class BulletinFilterCacheTest {

    @Test
    public void cachedCommunitiesComeBackWithTheirDetails() {
        Application app = RuntimeEnvironment.getApplication();
        CommunityDTO park = new CommunityDTO();
        park.setId(5L);
        park.setName("East Park");
        park.setCityName("Shenzhen");
        BulletinFilterCache.updateAll(app, "communities", Collections.singletonList(new FilterView.FilterItem("East Park", 5L, park)));

        List<FilterView.FilterItem> items = BulletinFilterCache.get(app, "communities", CommunityDTO.class);
        assertEquals("Shenzhen", ((CommunityDTO) items.get(0).data).getCityName());
    }
}
