/*
 * Forwards face-recognition record queries from the record screen straight to DataRepository, and
 * keeps no state between calls.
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
 * 刷脸识别记录页面
 *
 *
 */
public final class FaceRecRecordViewModel extends AndroidViewModel {

    public FaceRecRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<RestResponseBase> getFaceRecRecord(Context context, long organizationId, byte ownerType, Long authId, Byte authType, long startTime, long endTime, byte isRec, String keyword, Long anchor) {
        // authId, authType and anchor are boxed and may be null; they pass through unchanged with
        // the time range, the isRec flag and the keyword, and all filtering is left to the
        // repository.
        return DataRepository.INSTANCE.getFaceRecRecord(context, organizationId, ownerType, authId, authType, startTime, endTime, isRec, keyword, anchor);
    }
}
