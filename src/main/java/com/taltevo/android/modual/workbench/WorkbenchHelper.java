package com.taltevo.android.modual.workbench;

import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tencent.mmkv.MMKV;

import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The organization the workbench shows (an address kept as JSON in the "community_choose" MMKV); weakly held
 * listeners are told when it changes to another organization.
 */
public class WorkbenchHelper {

    private static final String KEY_CURRENT_WORKBENCH = "current_workbench";
    private static final String KEY_APPEARANCE_STYLE = "appearance_style";
    private static final String KEY_DEFAULT_APPEARANCE_STYLE = "default_appearance_style_";
    /**
     * Weak keys: registering does not keep a listener alive, so callers must hold their own
     * reference or it drops out unnoticed. The Void values are always null.
     */
    private static final WeakHashMap<OnOrganizationChangedListener, Void> listeners = new WeakHashMap<>();

    public interface OnOrganizationChangedListener {
        void onOrganizationChanged();
    }

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("community_choose");
    }

    public static AddressModel getCurrent() {
        // A missing or empty string means no current organization.
        String json = mmkv().decodeString(KEY_CURRENT_WORKBENCH, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonHelper.fromJson(json, AddressModel.class);
    }

    /** The current organization's id, 0 when there is none. */
    public static Long getOrgId() {
        AddressModel current = getCurrent();
        // No organization or one without an id gives 0.
        return current == null || current.getId() == null ? 0L : current.getId();
    }

    public static String getCompanyName() {
        AddressModel current = getCurrent();
        return current == null ? null : current.getDisplayName();
    }

    /** The user's member status in the current organization, 0 when there is none. */
    public static int getMemberStatus() {
        AddressModel current = getCurrent();
        return current == null ? 0 : current.getStatus();
    }

    /** The appearance style the user chose for the workbench, 0 when none is set. */
    public static int getAppearanceStyle() {
        return mmkv().decodeInt(KEY_APPEARANCE_STYLE, 0);
    }

    public static void setAppearanceStyle(int appearanceStyle) {
        mmkv().encode(KEY_APPEARANCE_STYLE, appearanceStyle);
    }

    /** The default appearance style of the current workbench, 0 when none is set. */
    public static int getCurrentDefaultAppearanceStyle() {
        // The key is per organization: org 42 reads "default_appearance_style_42", and with no
        // organization "default_appearance_style_0".
        return mmkv().decodeInt(KEY_DEFAULT_APPEARANCE_STYLE + getOrgId(), 0);
    }

    /**
     * Returns true and notifies only when the organization id changes; new details for the same id
     * are stored silently. Null clears the stored organization.
     */
    public static boolean setCurrent(AddressModel address) {
        AddressModel old = getCurrent();
        // Stored before notifying, so listeners that call getCurrent see the new organization.
        mmkv().encode(KEY_CURRENT_WORKBENCH, address == null ? "" : GsonHelper.toJson(address));
        Long oldId = old == null ? null : old.getId();
        Long newId = address == null ? null : address.getId();
        if (!Objects.equals(oldId, newId)) {
            notifyListeners();
            return true;
        }
        return false;
    }

    public static synchronized void addOrganizationListener(OnOrganizationChangedListener listener) {
        listeners.put(listener, null);
    }

    public static synchronized void removeOrganizationListener(OnOrganizationChangedListener listener) {
        listeners.remove(listener);
    }

    private static synchronized void notifyListeners() {
        Set<OnOrganizationChangedListener> keys = listeners.keySet();
        // Iterates a copy, so a listener that adds or removes itself during the callback does not
        // break the loop.
        for (OnOrganizationChangedListener listener : keys.toArray(new OnOrganizationChangedListener[0])) {
            listener.onOrganizationChanged();
        }
    }
}
