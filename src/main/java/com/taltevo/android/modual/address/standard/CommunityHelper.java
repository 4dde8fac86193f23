package com.taltevo.android.modual.address.standard;

import android.content.Context;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.CommunityType;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The user's current community (kept as JSON in the "community_choose" MMKV; the first cached community until
 * one is chosen); weakly held listeners are told when it changes to another community.
 */
public class CommunityHelper {

    private static final String KEY_CURRENT_COMMUNITY = "current_community";
    /**
     * Keys are weak, so unreferenced listeners drop out on their own; the values are unused.
     */
    private static final WeakHashMap<OnCommunityChangedListener, Void> listeners = new WeakHashMap<>();

    /** A community found near the user that differs from the current one, offered as a switch. */
    public static CommunityInfoDTO nearbyCommunity;

    public interface OnCommunityChangedListener {
        void onCommunityChanged();
    }

    /**
     * Copies the DTO fields a CommunityModel keeps; siteFlag and apartmentFlag stay null. Null in
     * gives null out.
     */
    public static CommunityModel wrap(CommunityInfoDTO dto) {
        if (dto == null) {
            return null;
        }
        CommunityModel model = new CommunityModel();
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setAliasName(dto.getAliasName());
        model.setType(dto.getCommunityType());
        model.setCapitalPinyin(dto.getCapitalPinyin());
        model.setFullPinyin(dto.getFullPinyin());
        model.setBackgroundImgUrl(dto.getBackgroundImgUrl());
        model.setNamespaceId(dto.getNamespaceId());
        // Kept as an int, or null when the DTO has no authentication status.
        model.setStatus(dto.getAuthenticationStatus() == null ? null : dto.getAuthenticationStatus().intValue());
        return model;
    }

    /**
     * Used while no community has been chosen. Callers treat a null result as no community.
     */
    public static CommunityModel getDefaultCurrent() {
        return CommunityCache.getFirstCommunity(ModuleApplication.getContext());
    }

    public static CommunityModel getCurrent() {
        // An empty value means none chosen, so the cached default is used instead.
        String json = AddressHelper.mmkv().decodeString(KEY_CURRENT_COMMUNITY, "");
        if (json == null || json.isEmpty()) {
            return getDefaultCurrent();
        }
        return GsonHelper.fromJson(json, CommunityModel.class);
    }

    public static Long getCommunityId() {
        CommunityModel current = getCurrent();
        return current == null ? null : current.getId();
    }

    public static String getCommunityName() {
        CommunityModel current = getCurrent();
        return current == null ? null : current.getDisplayName();
    }

    public static Byte getCommunityType() {
        CommunityModel current = getCurrent();
        return current == null ? null : current.getType();
    }

    public static boolean isResidential() {
        return CommunityType.fromCode(getCommunityType()) == CommunityType.RESIDENTIAL;
    }

    /** True when the user has an approved address in the current community. */
    public static boolean isCurrentCommunityValid(Context context) {
        Long communityId = getCommunityId();
        if (communityId == null) {
            return false;
        }
        List<AddressModel> addresses = AddressCache.getAddressesByCommunity(communityId);
        if (addresses != null) {
            for (AddressModel address : addresses) {
                // Null entries are skipped; a single active address is enough.
                if (address != null && address.getStatus() == GroupMemberStatus.ACTIVE.getCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean setCurrent(CommunityModel community) {
        return setCurrent(community, false);
    }

    public static boolean setCurrent(Long communityId) {
        return setCurrent(communityId, false);
    }

    public static boolean setCurrent(Long communityId, boolean updateAddress) {
        if (communityId == null) {
            return setCurrent((CommunityModel) null, updateAddress);
        }
        CommunityModel community = CommunityCache.getCommunityModelById(ModuleApplication.getContext(), communityId);
        // False, with nothing saved, when the id is not in the community cache.
        return community != null && setCurrent(community, updateAddress);
    }

    /**
     * Saves the community (null clears it); with updateAddress the current address becomes the user's first
     * address in that community (or none). Listeners hear of it only when the id changes.
     */
    public static boolean setCurrent(CommunityModel community, boolean updateAddress) {
        // The old id comes from the stored JSON, not getCurrent. So an implicit default never
        // counts as the old one, and choosing it explicitly still notifies.
        String oldJson = AddressHelper.mmkv().decodeString(KEY_CURRENT_COMMUNITY, "");
        Long oldId = oldJson == null || oldJson.isEmpty() ? null
                : GsonHelper.fromJson(oldJson, CommunityModel.class).getId();
        // Saved before the address is updated so address listeners already see the new community.
        AddressHelper.mmkv().encode(KEY_CURRENT_COMMUNITY, community == null ? "" : GsonHelper.toJson(community));
        Long newId = community == null ? null : community.getId();
        if (updateAddress) {
            List<AddressModel> addresses = newId == null ? null : AddressCache.getAddressesByCommunity(newId);
            // Clears the address when the community has none. AddressHelper tells its own
            // listeners if the address id changed.
            AddressHelper.setCurrent(addresses == null || addresses.isEmpty() ? null : addresses.get(0));
        }
        // Community listeners are told only after the address is updated, so they read the
        // matching address.
        if (!Objects.equals(oldId, newId)) {
            notifyListeners();
            return true;
        }
        return false;
    }

    public static boolean setCurrentAndUpdateAddress(Context context, CommunityModel community) {
        return setCurrent(community, true);
    }

    /**
     * The long is boxed, so the null branch of setCurrent is never taken from here.
     */
    public static boolean setCurrentAndUpdateAddress(long communityId) {
        return setCurrent(communityId, true);
    }

    public static synchronized void addOnCommunityChangedListener(OnCommunityChangedListener listener) {
        listeners.put(listener, null);
    }

    public static synchronized void removeOnCommunityChangedListener(OnCommunityChangedListener listener) {
        listeners.remove(listener);
    }

    private static synchronized void notifyListeners() {
        Set<OnCommunityChangedListener> keys = listeners.keySet();
        for (OnCommunityChangedListener listener : keys.toArray(new OnCommunityChangedListener[0])) {
            listener.onCommunityChanged();
        }
    }
}
