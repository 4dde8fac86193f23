/*
 * Builds navigation bar menus from MenuConfig lists and reports taps as a local broadcast.
 * configMenus and replaceMenus each install one list, empty the other and call
 * invalidateOptionsMenu so the activity rebuilds its menu. createOptionsMenu then fills a
 * ZlNavigationBar, using icon configs when there are any and overflow configs otherwise. The
 * transparency flag and tint color are read during that rebuild, so they must be set before it to
 * affect the icons chosen.
 */
package com.taltevo.android.browser.navigator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.TintUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MenuController {

    public Activity activity;

    public List<MenuConfig> menuConfigs;
    public List<MenuConfig> overflowConfigs;
    /**
     * Number of icon items placed directly on the bar before the rest fold into a "more" group;
     * createOptionsMenu resets values outside 0..2 to 2.
     */
    public int maxVisibleCount = 2;
    public boolean toolbarTransparent = false;
    /**
     * Zero means no tint is applied to the "more" group icon.
     */
    public int toolbarTintColor = 0;

    public MenuController(Activity activity) {
        this.menuConfigs = new ArrayList<>();
        this.overflowConfigs = new ArrayList<>();

        this.activity = activity;
    }

    /**
     * Switches to overflow-only mode by clearing the icon list, so createOptionsMenu takes the
     * overflow branch. A null list is ignored and leaves the current menus as they are; a non-null
     * list is stored by reference.
     */
    public void configMenus(List<MenuConfig> overflowConfigs) {
        if (overflowConfigs == null) {
            return;
        }
        this.menuConfigs.clear();
        this.overflowConfigs = overflowConfigs;
        activity.invalidateOptionsMenu();
    }

    /**
     * Switches to icon mode by clearing the overflow entries and storing the list by reference; a
     * null iconCount means 2 visible icons, and out-of-range counts are corrected later in
     * createOptionsMenu.
     */
    public void replaceMenus(List<MenuConfig> menuConfigs, Integer iconCount) {
        if (menuConfigs == null) {
            return;
        }
        this.overflowConfigs.clear();
        this.maxVisibleCount = iconCount == null ? 2 : iconCount;
        this.menuConfigs = menuConfigs;
        activity.invalidateOptionsMenu();
    }

    /**
     * Returns true when any menu was added. When menuConfigs has entries, the overflow list is
     * never read. Item ids are positions in the chosen list, starting at 0.
     */
    public boolean createOptionsMenu(ZlNavigationBar navigationBar) {
        // Clamp the limit; e.g. 5 becomes 2 and -1 becomes 2, while 0 keeps every item in the
        // "more" group.
        if (maxVisibleCount < 0 || maxVisibleCount > 2) {
            maxVisibleCount = 2;
        }
        int index = 0;
        // 图标菜单
        if (menuConfigs != null && menuConfigs.size() > 0) {
            // 设置3个按钮
            if (menuConfigs.size() == 3 && maxVisibleCount + 1 == 3) {
                maxVisibleCount = 3;
            }
            List<ZlMenuItem> zlMenuItems = null;
            for (MenuConfig menu : menuConfigs) {
                ZlMenuItem.Icon icon = new ZlMenuItem.Icon();
                MenuDefaultIcon menuDefaultIcon = MenuDefaultIcon.fromMenuCode(menu.image);
                if (menuDefaultIcon != null) {
                    int resId;
                    // Prefer the transparent-toolbar drawable when one exists; the check below
                    // replaces it with the normal drawable whenever the toolbar is opaque.
                    if (menuDefaultIcon.getResIdForAlphaToolbar() == 0) {
                        resId = menuDefaultIcon.getResId();
                    } else {
                        resId = menuDefaultIcon.getResIdForAlphaToolbar();
                    }

                    if (!toolbarTransparent) {
                        resId = menuDefaultIcon.getResId();
                    }

                    icon.setResId(resId);
                } else {
                    // No built-in icon matches the code, so the image is loaded as a URL, using
                    // alphaImage on transparent toolbars.
                    icon.setIconUrl(toolbarTransparent ? menu.alphaImage : menu.image);
                }

                ZlMenuItem zlMenuItem = new ZlMenuItem(index, menu.title, icon);
                // Positions 0..maxVisibleCount-1 go straight onto the bar; e.g. with 4 configs and
                // a limit of 2, items 0 and 1 show and items 2 and 3 go into the group.
                if (index < maxVisibleCount) {
                    navigationBar.addMenuView(zlMenuItem);
                } else {
                    if (zlMenuItems == null) {
                        zlMenuItems = new ArrayList<>();
                    }
                    zlMenuItems.add(zlMenuItem);
                }
                index++;
            }

            // The group button uses the black "more" drawable on transparent toolbars and is
            // tinted only when a nonzero color was set.
            if (CollectionUtils.isNotEmpty(zlMenuItems)) {
                Drawable icon = ContextCompat.getDrawable(activity, toolbarTransparent ?
                        R.drawable.uikit_navigator_more_black_btn_normal : R.drawable.uikit_navigator_more_btn_normal);

                if (icon != null && toolbarTintColor != 0) {
                    icon = TintUtils.tintDrawable(icon, toolbarTintColor);
                }

                navigationBar.addIconMenuGroupView(icon, zlMenuItems);
            }
            return true;
        }

        // overflowConfigs
        if (overflowConfigs != null && overflowConfigs.size() > 0) {
            List<ZlMenuItem> zlMenuItems = new ArrayList<>();
            for (MenuConfig menu : overflowConfigs) {
                ZlMenuItem.Icon icon = new ZlMenuItem.Icon();
                OverflowMenuDefaultIcon overflowMenuDefaultIcon = OverflowMenuDefaultIcon.fromOverflowMenuCode(menu.image);
                // Overflow entries use their own code table; an unknown code or a zero id falls
                // back to loading image as a URL, and alphaImage is never used here.
                if (overflowMenuDefaultIcon != null && overflowMenuDefaultIcon.getResId() > 0) {
                    icon.setResId(overflowMenuDefaultIcon.getResId());
                } else {
                    icon.setIconUrl(menu.image);
                }
                ZlMenuItem zlMenuItem = new ZlMenuItem(index, menu.title, icon);
                zlMenuItems.add(zlMenuItem);
                index++;
            }

            if (CollectionUtils.isNotEmpty(zlMenuItems)) {
                Drawable icon = ContextCompat.getDrawable(activity, toolbarTransparent ? R.drawable.uikit_navigator_more_black_btn_normal
                        : R.drawable.uikit_navigator_more_btn_normal);

                if (icon != null && toolbarTintColor != 0) {
                    icon = TintUtils.tintDrawable(icon, toolbarTintColor);
                }

                navigationBar.addIconMenuGroupView(icon, zlMenuItems);
            }
            return true;
        }

        // Both lists are null or empty, so nothing was added.
        return false;
    }

    /**
     * Sends the tapped index as the extra "index" through LocalBroadcastManager, so only receivers
     * in this app get it; the click is always reported as consumed.
     */
    public boolean onMenuClick(int which) {
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WEBVIEW_MENU_CLICK);
        intent.putExtra("index", which);
        LocalBroadcastManager.getInstance(ModuleApplication.getContext()).sendBroadcast(intent);
        return true;
    }

    public void setToolbarTransparent(boolean toolbarTransparent) {
        this.toolbarTransparent = toolbarTransparent;
    }

    public void onDestroy() {
        activity = null;
    }

    public void setToolbarTextIconTintColor(int color) {
        this.toolbarTintColor = color;
    }
}
