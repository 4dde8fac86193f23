/*
 * Exposes the activation intro URL as LiveData by mapping each Result from the repository flow to
 * a plain string.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository

class ActiveIntroViewModel(application: Application) : AndroidViewModel(application) {

    val activeIntroUrl: LiveData<String> =
        Transformations.switchMap(
            MoredianDataRepository.getMoredianActiveIntroUrl(application).asLiveData()
        ) { result ->
            MutableLiveData<String>("").apply {
                // A failed Result or a null response leaves the emitted value as the empty string,
                // so observers never receive null.
                if (result.isSuccess) {
                    value = result.getOrNull()?.response ?: ""
                }
            }
        }
}
