package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.common;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.SceneModel;

/** The activation mode and the scene picked for it, shared by the activation screens. */
public final class TypeConst {

    /** 0: activate under a project with building and floor pickers; any other value: a picked scene. */
    public static int curType;

    /**
     * Static and shared: whatever one screen stores here, the next screen reads until it is
     * replaced.
     */
    public static SceneModel sceneModel;

    private TypeConst() {
    }
}
