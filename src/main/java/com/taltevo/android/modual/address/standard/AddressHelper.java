package com.taltevo.android.modual.address.standard;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tencent.mmkv.MMKV;

import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The user's current address (kept as JSON in the "community_choose" MMKV); weakly held listeners are told when
 * it changes to another address.
 */
public class AddressHelper {

    private static final String KEY_CURRENT_ADDRESS = "current_address";
    /**
     * Keys are weak, so a listener nothing else refers to drops out without being removed; the
     * values are unused.
     */
    private static final WeakHashMap<OnAddressChangedListener, Void> listeners = new WeakHashMap<>();

    public interface OnAddressChangedListener {
        void onAddressChanged();
    }

    /**
     * Shared with CommunityHelper, which keeps its current community in the same store.
     */
    static MMKV mmkv() {
        return MMKV.mmkvWithID("community_choose");
    }

    public static AddressModel getCurrent() {
        String json = mmkv().decodeString(KEY_CURRENT_ADDRESS, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonHelper.fromJson(json, AddressModel.class);
    }

    /** 0 while no address is chosen, as the callers compare it with 0 and unbox it. */
    public static Long getAddressId() {
        AddressModel current = getCurrent();
        return current == null ? Long.valueOf(0L) : current.getId();
    }

    /** Saves the address (null clears it); listeners hear of it only when the id changes. */
    public static boolean setCurrent(AddressModel address) {
        // Read before the write so the old id can still be compared.
        AddressModel old = getCurrent();
        // An empty string marks no address, which getCurrent reads back as null.
        mmkv().encode(KEY_CURRENT_ADDRESS, address == null ? "" : GsonHelper.toJson(address));
        Long oldId = old == null ? null : old.getId();
        Long newId = address == null ? null : address.getId();
        // Two null ids count as equal, so clearing an address that is already clear tells no one.
        if (!Objects.equals(oldId, newId)) {
            notifyListeners();
            return true;
        }
        return false;
    }

    public static synchronized void addAddressListener(OnAddressChangedListener listener) {
        listeners.put(listener, null);
    }

    public static synchronized void removeAddressListener(OnAddressChangedListener listener) {
        listeners.remove(listener);
    }

    private static synchronized void notifyListeners() {
        Set<OnAddressChangedListener> keys = listeners.keySet();
        // Copied to an array first so a listener may add or remove listeners while being told.
        for (OnAddressChangedListener listener : keys.toArray(new OnAddressChangedListener[0])) {
            listener.onAddressChanged();
        }
    }
}
