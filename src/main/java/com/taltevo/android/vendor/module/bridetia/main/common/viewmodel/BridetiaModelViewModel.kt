package com.taltevo.android.vendor.module.bridetia.main.common.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltevo.android.vendor.module.bridetia.main.common.repository.DataRepository
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey

/**
 * The user's door keys, one page from the given anchor (null for the first page).
 */
class BridetiaModelViewModel : ViewModel() {

    fun getObservableModels(context: Context, pageAnchor: Long?): LiveData<BridetiaKey> {
        // Nothing is kept here between calls; each call returns what the repository gives for that
        // anchor.
        return DataRepository.getBridetiaModels(context, pageAnchor)
    }
}
