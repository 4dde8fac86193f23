package com.taltevo.android.tools;

import static org.junit.Assert.assertEquals;

import com.taltevo.android.developer.DeveloperCache;
import com.taltevo.android.volley.vendor.RestRequestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server base comes from the settings: the network layer's saved base first, else the developer's choice. */
@RunWith(RobolectricTestRunner.class)
public class StaticUtilsTest {

    /**
     * The request is built with this empty command; only the api path and the server base shape
     * its url.
     */
    public static class Command {
    }

    @Test
    public void serverBaseFollowsTheSettingsAndRequestsGoThere() {
        DeveloperCache.saveServerBase("https://dev.test");
        // An empty network base falls back to the developer's saved base.
        StaticUtils.setServerBase("");
        assertEquals("https://dev.test", StaticUtils.getServerBase());

        StaticUtils.setServerBase("https://net.test");
        assertEquals("https://net.test", StaticUtils.getServerBase());
        // The local base stays the developer's choice, while the pay base follows the network
        // layer's base.
        assertEquals("https://dev.test", StaticUtils.getLocalServerBase());
        assertEquals("https://net.test", StaticUtils.getPayServerBase());

        StaticUtils.setLocalServerBase("https://other.test");
        RestRequestBase rest = new RestRequestBase(null, new Command());
        rest.setApi("/evh/user/getUserInfo");
        assertEquals("https://other.test/evh/user/getUserInfo", rest.call().getUrl());
    }
}
