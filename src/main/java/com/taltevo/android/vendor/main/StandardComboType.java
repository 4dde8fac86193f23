package com.taltevo.android.vendor.main;

import com.taltevo.android.vendor.main.combo.ApplicationCombo;
import com.taltevo.android.vendor.main.combo.BaseCombo;
import com.taltevo.android.vendor.main.combo.ContainerCombo;
import com.taltevo.android.vendor.main.combo.SmartCardCombo;

/**
 * The tab types of the server index config (IndexDTO.type). The codes are numbered here: the callers
 * do not show them.
 */
public enum StandardComboType {
    CONTAINER((byte) 1, false, true),
    APPLICATION((byte) 2, false, false),
    SMART_CARD((byte) 3, false, false);

    private final Byte code;
    private final boolean showActionBar;
    private final boolean preload;

    StandardComboType(Byte code, boolean showActionBar, boolean preload) {
        this.code = code;
        this.showActionBar = showActionBar;
        this.preload = preload;
    }

    public Byte getCode() {
        return code;
    }

    public boolean isShowActionBar() {
        return showActionBar;
    }

    /** A preloaded tab builds its fragment at once instead of through a FragmentDelayer. */
    public boolean isPreload() {
        return preload;
    }

    public BaseCombo getCombo() {
        switch (this) {
            case CONTAINER:
                return new ContainerCombo();
            case SMART_CARD:
                return new SmartCardCombo();
            default:
                return new ApplicationCombo();
        }
    }

    /** An unknown code is an application tab, whose page shows the router error for a config it cannot open. */
    public static StandardComboType get(Byte code) {
        if (code != null) {
            for (StandardComboType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return APPLICATION;
    }
}
