/*
 * Loads pages of door access card authorizations for one card, filtered by the sync-status tab
 * chosen through the saved-state "position". A single shared command is built once from saved
 * state and updated by setPageAnchor, which pushes it into commandSource. That drives the request
 * chain commandSource → result (repository call) → response (unwrapped list), which also records
 * the next page anchor as a side effect. Nothing loads until setPageAnchor is first called,
 * because commandSource starts with no value. A separate chain, refresh → syncResponse →
 * syncResult, starts a card sync for a user.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessCardAuthDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardAuthCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardAuthsRestResponse
import com.taltevo.bridetia.rest.bridetia.SyncUserCardResponse
import com.taltevo.bridetia.rest.bridetia.SyncUserCardRestResponse
import com.taltevo.bridetia.rest.card.CardSyncStatusEnum
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardDataRepository

class ICCardAuthViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    private val commandSource: MediatorLiveData<ListDoorAccessCardAuthCommand> = MediatorLiveData()

    /**
     * One mutable command instance is reused for every page request, so each setPageAnchor call
     * changes the same object the previous request received.
     */
    private val command: ListDoorAccessCardAuthCommand = ListDoorAccessCardAuthCommand().also {
        it.id = savedStateHandle.get<Long>("id")
        it.pageAnchor = null   // first Page is null
        // Tab position picks the filter: 0 clears syncStatus so all auths are listed, 1 asks for
        // synced ones, 2 for failed ones. A missing or other position leaves syncStatus untouched.
        when (savedStateHandle.get<Int>("position")) {
            0 -> {
                it.syncStatus = null //全部授权
            }
            1 -> {
                it.syncStatus = CardSyncStatusEnum.SYNCED.code
            }
            2 -> {
                it.syncStatus = CardSyncStatusEnum.SYNC_FAILED.code
            }
        }
        it.ownerType = BridetiaValueOwnerType.COMMUNITY.code
        it.ownerId = CommunityHelper.getCommunityId()
    }

    private val pageAnchor: MutableLiveData<Long?> = MutableLiveData()

    private val nextPageAnchor: MutableLiveData<Long?> = MutableLiveData()

    val result: LiveData<Result<ListDoorAccessCardAuthsRestResponse?>> =
        Transformations.switchMap(commandSource) {
            ICCardDataRepository.listDoorAccessCardAuths(application, it).asLiveData()
        }

    val response: LiveData<MutableList<DoorAccessCardAuthDTO>?> =
        Transformations.switchMap(result) {
            // On a failed result this LiveData never gets a value, and nextPageAnchor keeps the
            // anchor from the last successful page.
            MutableLiveData<MutableList<DoorAccessCardAuthDTO>?>().also { liveData ->
                if (it.isSuccess) {
                    val data: ListDoorAccessCardAuthsRestResponse? = it.getOrNull()
                    // A null response or null list becomes an empty mutable list, so observers get
                    // a non-null list on success.
                    liveData.value = (data?.response?.doorAccessCardAuths ?: emptyList()).toMutableList()
                    nextPageAnchor.value = data?.response?.nextAnchor
                }
            }
        }

    private val syncUserId: MutableLiveData<Long> = MutableLiveData()

    val syncResponse: LiveData<Result<SyncUserCardRestResponse?>> =
        Transformations.switchMap(syncUserId) {
            ICCardDataRepository.syncUserCard(getApplication(), it).asLiveData()
        }

    val syncResult: LiveData<SyncUserCardResponse?> =
        Transformations.switchMap(syncResponse) {
            // Starts at null, so a failed sync emits null rather than nothing.
            MutableLiveData<SyncUserCardResponse?>(null).also { liveData ->
                if (it.isSuccess) {
                    val data: SyncUserCardRestResponse? = it.getOrNull()
                    liveData.value = data?.response
                }
            }
        }

    fun setPageAnchor(pageAnchor: Long?) {
        command.pageAnchor = pageAnchor
        this.pageAnchor.value = pageAnchor
        // Every call sets the source again, so switchMap starts a new repository request and drops
        // the previous one, even for the same anchor.
        commandSource.value = command
    }

    fun getPageAnchor(): Long? {
        return pageAnchor.value
    }

    fun getNextPageAnchor(): Long? {
        return nextPageAnchor.value
    }

    fun isLoadMore(): Boolean {
        // More pages exist only when the last successful page returned a non-null nextAnchor.
        return nextPageAnchor.value != null
    }

    fun refresh(userId: Long) {
        syncUserId.value = userId
    }

}
