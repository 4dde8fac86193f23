package com.taltevo.android.vendor.main.combo;

import android.os.Bundle;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.indexconfigjson.Container;

/**
 * A launchpad tab: its config is a {@link Container}, shown by the standard community launchpad.
 */
public class ContainerCombo extends BaseCombo {

    /**
     * The class is named by a string and built by reflection, so renaming or moving that fragment
     * breaks this tab silently.
     */
    static final String LAUNCHPAD_FRAGMENT =
            "com.taltevo.android.vendor.main.fragment.container.StandardCommunityLaunchpadFragment";

    /**
     * The JSON is parsed on every call. Returns null when parsing throws, so every caller must
     * check for null.
     */
    public Container getConfig() {
        try {
            return GsonHelper.fromJson(data, Container.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The launchpad arguments also name the layout the container shows. */
    @Override
    public Bundle getArguments() {
        Bundle args = super.getArguments();
        Container config = getConfig();
        if (config != null) {
            // layoutId is boxed, and passing a null Long to putLong would throw on unboxing, so
            // the key is left out instead.
            if (config.getLayoutId() != null) {
                args.putLong("layoutId", config.getLayoutId());
            }
            // layoutName is put even when it is null.
            args.putString("layoutName", config.getLayoutName());
        }
        return args;
    }

    @Override
    public String getFragmentClassName() {
        return LAUNCHPAD_FRAGMENT;
    }
}
