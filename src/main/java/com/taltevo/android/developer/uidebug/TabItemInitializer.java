/*
 * Writes id, position and name onto a TabItem the caller already holds; nothing is created or
 * returned.
 */
package com.taltevo.android.developer.uidebug;

import com.taltevo.android.sdk.widget.zltablayout.TabItem;

// 设置 Tab 的 id、位置和名称
public final class TabItemInitializer {

    public static void initTabItem(TabItem tab, int id, int pos, String name) {
        tab.setId(id);
        tab.setPosition(pos);
        tab.setName(name);
    }
}
