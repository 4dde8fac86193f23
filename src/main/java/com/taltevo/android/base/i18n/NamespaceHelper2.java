/*
 * Returns the namespace from the application's base configuration, unchanged.
 */
package com.taltevo.android.base.i18n;

import com.taltevo.android.app.TaltevoApp;

public final class NamespaceHelper2 {
    public static Integer getNamespace2() {
        return TaltevoApp.getBaseConfig().getNamespace();
    }
}
