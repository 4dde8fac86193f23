/*
 * Loads communities from local storage that match a search keyword. Both search calls and EventBus
 * update events bump a counter. After 300 ms without further bumps, the current keyword is pushed
 * into keywordLiveData, whose switchMap performs the local load. listAllCommunitiesRequest
 * separately starts a remote fetch through the repository. The EventBus registration made in init
 * is removed in onCleared.
 */
package com.taltevo.android.vendor.modual.address.viewmodel.all

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.modual.address.event.AddressEvent
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.repository.AddressRepository
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchAllCommunityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Used only as a change signal. StateFlow skips equal values, so incrementing makes every bump
     * emit.
     */
    private val refreshCount = MutableStateFlow(0)
    private val keywordLiveData = MutableLiveData<String?>()
    private var keyword: String? = null

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModelScope.launch {
            launch {
                // Bursts within 300 ms collapse into one load that uses the keyword at emission
                // time. The initial value 0 also passes through, causing a load with a null
                // keyword about 300 ms after creation.
                refreshCount.debounce(300).collect {
                    keywordLiveData.value = keyword
                }
            }
        }
    }

    val searchCommunitiesLiveData: LiveData<List<Community>> =
        keywordLiveData.switchMap { AddressRepository.loadCommunitiesFromLocal(application, it) }

    fun isKeywordEmpty() = keyword.isNullOrBlank()

    fun listAllCommunitiesRequest() {
        val command = ListAllCommunitiesWithAggregationCommand().apply {
            // In SaaS mode, aggregation is TRUE and no namespace is set. Otherwise the namespace
            // is set and aggregation is FALSE.
            this.aggregationFlag = if (TaltevoApp.getBaseConfig().isSaas) {
                TrueOrFalseFlag.TRUE.code
            } else {
                this.namespaceId = TaltevoApp.getBaseConfig().namespace
                TrueOrFalseFlag.FALSE.code
            }
            pageSize = Int.MAX_VALUE - 1
        }
        AddressRepository.listAllCommunitiesWithAggregationRequest(getApplication(), command)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressEvent) {
        if (event == AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST) {
            // Delivered on the main thread, so the same path as search handles the refresh and it
            // reloads with the current keyword.
            refreshCount.value += 1
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Calling with no argument resets the keyword to null.
     */
    fun search(keyword: String? = null) {
        this.keyword = keyword
        refreshCount.value += 1
    }
}
