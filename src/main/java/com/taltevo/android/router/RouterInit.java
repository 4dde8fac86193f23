package com.taltevo.android.router;

/**
 * Registers the route tables of every module in the app; {@link Router} runs it before the first lookup.
 */
final class RouterInit {

    private RouterInit() {
    }

    /**
     * A module left out of this list has no routes at all.
     */
    static void init() {
        new RouterMapping_base().map();
        new RouterMapping_plugin_wifi().map();
    }
}
