/*
 * Exposes the access-group list query to its screen by forwarding the organization id and owner
 * type to the shared DataRepository. It does no caching or transformation of the result.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository;
import com.taltevo.rest.RestResponseBase;

public final class AccessControlViewModel extends AndroidViewModel {

    public AccessControlViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 权限组列表
     */
    public MutableLiveData<RestResponseBase> listDoorAccessGroup(Context context, long organizationId, byte ownerType) {
        // The returned LiveData is not kept here, so callers observe exactly what the repository
        // hands back.
        return DataRepository.INSTANCE.listDoorAccessGroup(context, organizationId, ownerType);
    }
}
