/*
 * Publishes the current community as LiveData and reloads it when CommunityHelper reports a change
 * or refresh is called. Each refresh request bumps a counter. After 50 ms with no further bumps,
 * the switchMap is re-triggered and reads CommunityHelper on the IO dispatcher.
 */
package com.taltevo.android.vendor.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.address.standard.CommunityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * 监听 CommunityHelper。
 *
 * 当前使用方：
 *      [com.taltevo.android.vendor.main.view.LaunchpadNavigationUserInfoView]
 */
class CurrentCommunityViewModel(application: Application) : AndroidViewModel(application), CommunityHelper.OnCommunityChangedListener {
    private val refreshTrigger: MutableLiveData<Any> = MutableLiveData()
    val currentCommunityLiveData: LiveData<CommunityModel> = refreshTrigger.switchMap { trigger ->
        liveData(Dispatchers.IO) {
            emit(CommunityHelper.getCurrent())
        }
    }

    /**
     * StateFlow drops equal values, so refresh increments it to make every request distinct; the
     * initial 0 is also collected, giving one load about 50 ms after creation.
     */
    private val communityVersion = MutableStateFlow(0)

    init {
        CommunityHelper.addOnCommunityChangedListener(this)

        viewModelScope.launch {
            // 50ms 内的多次刷新只触发一次
            communityVersion
                .debounce(50)
                .collect {
                    // Re-setting the same value still dispatches, so switchMap starts a new read
                    // even though the trigger carries no data.
                    refreshTrigger.value = refreshTrigger.value
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so CommunityHelper no longer calls into a cleared model.
        CommunityHelper.removeOnCommunityChangedListener(this)
    }

    override fun onCommunityChanged() {
        refresh()
    }

    fun refresh() {
        communityVersion.value++
    }
}
