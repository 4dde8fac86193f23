package com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.BridetiaLogCache;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.bridetia.rest.bridetia.BridetiaLogEventType;
import com.taltevo.rest.bridetia.BridetiaLogItem;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

import java.util.List;

import timber.log.Timber;

/**
 * Records each Bluetooth open in the local log table (BridetiaLogCache), to be sent to the server.
 */
public class SyncLogHelper {

    private final Context context;

    public SyncLogHelper(Context context) {
        // Keeps the application context, so a helper made from an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
    }

    /**
     * A null device is ignored without any log entry.
     */
    public void syncLog(LockDevice device) {
        if (device != null) {
            save(device.getDoorId(), device.getKeyId(), device.getAuthId());
        }
    }

    public void syncLog(DoorAuthLiteDTO dto) {
        if (dto != null) {
            save(dto.getDoorId(), dto.getId(), dto.getId());
        }
    }

    /**
     * Sends the stored open logs. The tree holds no request that uploads them, so they stay in the
     * table until one exists.
     */
    public void syncLogFromDb() {
        List<BridetiaLogItem> items = BridetiaLogCache.query(context);
        // A null query result is logged as 0 waiting items.
        Timber.i("bridetia open logs waiting: %d", items == null ? 0 : items.size());
    }

    private void save(Long doorId, Long keyId, Long authId) {
        BridetiaLogItem item = new BridetiaLogItem();
        item.setUserId(UserInfoCache.getUid());
        item.setDoorId(doorId);
        item.setKeyId(keyId);
        item.setAuthId(authId);
        item.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // Time of saving, by the device clock in milliseconds. Every entry is tagged
        // PHONE_BLE_OPEN.
        item.setLogTime(System.currentTimeMillis());
        item.setEventType(BridetiaLogEventType.PHONE_BLE_OPEN.getCode().longValue());
        BridetiaLogCache.insert(context, item);
    }
}
