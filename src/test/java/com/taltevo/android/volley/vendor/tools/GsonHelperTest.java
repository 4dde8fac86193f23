package com.taltevo.android.volley.vendor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.taltevo.rest.address.ListApartmentEventsCommand;
import com.taltevo.rest.remind.BatchSortRemindCommand;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** How a command becomes the form parameters of a request, and the cache key of its answers. */
public class GsonHelperTest {

    @Test
    public void flattensACommandIntoIndexedFormParameters() {
        BatchSortRemindCommand command = new BatchSortRemindCommand();
        command.setOwnerId(7L);
        command.setSortedRemindIds(Arrays.asList(3L, 1L));
        Map<String, String> params = new HashMap<>();
        // A list field becomes one key per element, name[index], in list order.
        GsonHelper.toStringMap(null, command, params);

        Map<String, String> expected = new HashMap<>();
        expected.put("ownerId", "7");
        expected.put("sortedRemindIds[0]", "3");
        expected.put("sortedRemindIds[1]", "1");
        assertEquals(expected, params);
    }

    @Test
    public void pagesOfOneListShareACacheKey() {
        ListApartmentEventsCommand first = new ListApartmentEventsCommand();
        first.setAddressId(5L);
        first.setPageSize(20);
        ListApartmentEventsCommand next = new ListApartmentEventsCommand();
        next.setAddressId(5L);
        next.setPageAnchor(100L);
        ListApartmentEventsCommand other = new ListApartmentEventsCommand();
        other.setAddressId(6L);

        String key = GsonHelper.apiKey("/evh/address/listApartmentEvents", first);
        assertEquals(key, GsonHelper.apiKey("/evh/address/listApartmentEvents", next));
        assertNotEquals(key, GsonHelper.apiKey("/evh/address/listApartmentEvents", other));
    }
}
