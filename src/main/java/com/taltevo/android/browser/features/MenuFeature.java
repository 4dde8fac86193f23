/*
 * Builds a navigation-bar menu from the "menus" array of the JsContext passed to open, and reports
 * taps back through that same context. open stores the context and asks the activity proxy to
 * invalidate the menu; createOptionsMenu then rebuilds the bar from it. Selections arrive through
 * onOptionsItemSelected, and back presses through onBackPressed when interceptBack is set. Menu
 * ids are offset per instance through a static slot table. Icon bitmaps are held in menuIcons and
 * recycled when the menu is rebuilt or the feature is recycled.
 */
package com.taltevo.android.browser.features;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.taltevo.android.R;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.DensityUtils;

import util.FileUtils3;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MenuFeature extends Feature {

    /**
     * Maps each menu id to its source JSON item, and android.R.id.home to {"id":"home"} when home
     * is intercepted; onOptionsItemSelected looks ids up here.
     */
    public SparseArray<JSONObject> menuItems;
    /**
     * Every drawable returned by loadIcon, kept so its bitmap can be recycled later.
     */
    public ArrayList<BitmapDrawable> menuIcons;
    public int iconSize;
    public boolean interceptBack;
    /**
     * Context from the latest open call. It stays open because taps and back presses are delivered
     * through it with success(..., false); a newer open interrupts the previous one.
     */
    public JsContext pendingContext;
    public JSONObject backEvent;
    // to avoid menu id conflict
    public int webViewId;
    public int slotIndex;
    /**
     * Shared by all instances: a non-zero entry holds the web view hash that claimed it, and
     * slotIndex is that position, released in onRecycle. The index becomes the hundreds part of
     * every menu id.
     */
    public static int[] menuIdSlots = new int[20];

    public MenuFeature(FeatureProxy proxy) {
        super(proxy);
        menuItems = new SparseArray<>();
        menuIcons = new ArrayList<>();
        backEvent = new JSONObject();
        iconSize = DensityUtils.dp2px(getContext(), 32);
        webViewId = getWebView().hashCode();
        // Claims the first slot still holding zero.
        for (int i = 0; i < menuIdSlots.length; i++) {
            if (menuIdSlots[i] == 0) {
                menuIdSlots[i] = webViewId;
                slotIndex = i;
                break;
            }
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void open(JsContext jsContext) {
        if (pendingContext != null) {
            pendingContext.interrupt();
        }
        pendingContext = jsContext;
        if (hasActivityProxy()) {
            getProxy().getActivityProxy().invalidateOptionsMenu(this);
        }
    }

    /**
     * Drops the menu context and back interception, then invalidates with null.
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void clear() {
        if (pendingContext != null) {
            pendingContext.interrupt();
            pendingContext = null;
        }
        interceptBack = false;
        if (hasActivityProxy()) {
            getProxy().getActivityProxy().invalidateOptionsMenu(null);
        }
    }

    @Override
    public void onRecycle() {
        pendingContext = null;
        // Releases this instance's slot so a later one can claim it.
        menuIdSlots[slotIndex] = 0;
        while (!menuIcons.isEmpty()) {
            menuIcons.remove(0).getBitmap().recycle();
        }
    }

    public final Drawable resolveIcon(String iconUrl) {
        if (iconUrl == null) {
            return null;
        }
        if (iconUrl.startsWith("http:")) {
            return null;
        } else if (iconUrl.startsWith("file:")) {
            return loadIcon(iconUrl.substring(7));
        } else {
            iconUrl = getWebView().getBasePath() + iconUrl;
            return loadIcon(iconUrl.substring(7));
        }
    }

    /**
     * Scales the decoded file to an iconSize square (32 dp in pixels) and recycles the original
     * when scaling made a new bitmap. The drawable is recorded in menuIcons; a missing or
     * undecodable file yields null.
     */
    public final Drawable loadIcon(String path) {
        if (FileUtils3.exists(path)) {
            Bitmap b = BitmapFactory.decodeFile(path);
            if (b == null) {
                return null;
            }
            Bitmap scale = Bitmap.createScaledBitmap(b, iconSize, iconSize, true);
            if (b != scale) {
                b.recycle();
            }
            BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), scale);
            menuIcons.add(drawable);
            return drawable;
        } else {
            return null;
        }
    }

    public boolean isInterceptBackButton() {
        return interceptBack;
    }

    /**
     * Reuses the single backEvent object to send {"id":"back"} to the page.
     */
    public void onBackPressed() {
        backEvent.put("id", "back");
        pendingContext.success(backEvent, false);
    }

    public void createOptionsMenu(ZlNavigationBar navigationBar) {
        int iconId = 1;
        if (pendingContext == null) {
            return;
        }
        try {
            // Old items and icon bitmaps are discarded first, so a rebuild never keeps stale ids
            // or drawables.
            menuItems.clear();
            while (!menuIcons.isEmpty()) {
                menuIcons.remove(0).getBitmap().recycle();
            }

            interceptBack = false;
            JSONArray list = pendingContext.getArg().getJSONArraySecurity("menus");
            int listLen = list.length();
            // With more than three entries, those from index 2 onward go into an overflow group
            // under the "more" button. For example, 5 entries give two bar views and a group of
            // three. The index counts every entry, skipped groups included.
            boolean menuGroup = listLen > 3;
            List<ZlMenuItem> zlMenuItems = null;
            for (int i = 0; i < listLen; i++) {
                JSONObject jsonObject = list.getJSONObject(i);
                String type = jsonObject.getString("type", "item");
                if ("group".equalsIgnoreCase(type)) {
                    // groups are skipped
                }

                else if ("item".equalsIgnoreCase(type)) {

                    // The id is slot*100 plus a running item count starting at 1, so in slot 2 the
                    // third item gets 203.
                    int id = this.slotIndex * 100 + iconId++;
                    menuItems.put(id, jsonObject);

                    Drawable icon = resolveIcon(jsonObject.getString("icon", null));
                    String label = jsonObject.getString("text", "");
                    if (menuGroup && i >= 2) {
                        if (zlMenuItems == null) {
                            zlMenuItems = new ArrayList<>();
                        }
                        zlMenuItems.add(new ZlMenuItem(id, label, new ZlMenuItem.Icon(icon)));
                    } else {
                        // Items kept on the bar show their icon if it resolved, otherwise their
                        // text.
                        if (icon == null) {
                            navigationBar.addTextMenuView(id, label);
                        } else {
                            navigationBar.addIconMenuView(id, icon);
                        }
                    }
                }

                else {
                    ELog.w("MenuFeature", "createOptionsMenu nonsupport type [" + type + "] in " + jsonObject.toString());
                }
            }
            if (CollectionUtils.isNotEmpty(zlMenuItems)) {
                navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, zlMenuItems);
            }

            // "interceptButton" may name "home", which maps android.R.id.home so its selection is
            // reported, and "back", which makes isInterceptBackButton return true.
            JSONArray interceptList = pendingContext.getArg().getJSONArraySecurity("interceptButton");
            int interceptLen = interceptList.length();
            for (int i = 0; i < interceptLen; i++) {
                String buttonName = interceptList.getString(i);
                if ("home".equalsIgnoreCase(buttonName)) {
                    JSONObject homeItem = new JSONObject();
                    homeItem.put("id", "home");
                    menuItems.put(android.R.id.home, homeItem);
                } else if ("back".equalsIgnoreCase(buttonName)) {
                    interceptBack = true;
                }
            }
        } catch (com.taltevo.android.support.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For a known id, a non-empty "click" string is run as JavaScript in the web view; otherwise
     * the item's JSON goes to the open context. Returns true only for ids in menuItems, and false
     * while no menu is open.
     */
    public boolean onOptionsItemSelected(int id) {
        if (pendingContext == null) {
            return false;
        }
        JSONObject menuItem = menuItems.get(id);
        if (menuItem != null) {
            String clickAction = menuItem.getString("click", null);
            if (TextUtils.isEmpty(clickAction)) {
                pendingContext.success(menuItem, false);
            } else {
                getWebView().executeJS(clickAction);
            }
            return true;
        }
        return false;
    }

}
