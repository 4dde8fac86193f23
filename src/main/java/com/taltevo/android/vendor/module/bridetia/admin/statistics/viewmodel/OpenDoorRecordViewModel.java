/*
 * Passes door-open record queries from the record screen to DataRepository and holds no state of
 * its own.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository;
import com.taltevo.rest.RestResponseBase;

/**
 * 开门记录数据
 * 
 */
public final class OpenDoorRecordViewModel extends AndroidViewModel {

    public OpenDoorRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<RestResponseBase> getDoorOpenRecord(Context context, long uid, byte authType, Long doorId, Long userId, Byte openMethod, long startDate, long endDate, String openResult, Long anchor) {
        // Arguments pass through in the same order. doorId, userId, openMethod and anchor are
        // boxed and may be null, while authType and the start and end dates are required
        // primitives.
        return DataRepository.INSTANCE.getDoorOpenRecord(context, uid, authType, doorId, userId, openMethod, startDate, endDate, openResult, anchor);
    }
}
