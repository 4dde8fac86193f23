/*
 * Base ViewModel for the address switcher: each request method builds a command and sets it on a
 * MutableLiveData, and a switchMap turns each command into an AddressRepository LiveData. Building
 * that LiveData sets a bit in stateCompleted. Subclasses implement onCombineData and
 * isAllRequestCompleted, and call the add methods to fill models from the latest results. The
 * authenticated add methods set authenticated, which lowers the cap in
 * addRecentlyVisitedCommunities, so they must run before it. data collects sources through
 * addDataSource, and nearbyMixCommunityResult merges the nearby request with locateState.
 */
package com.taltevo.android.vendor.modual.address.viewmodel.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.bridetia.observers.CallbackObserver
import app.bridetia.observers.UiObserver
import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.aggregation.rest.GetUserRelatedOrganizationCommand
import com.taltevo.aggregation.rest.GetUserVisitCommand
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.model.LocateState
import com.taltevo.android.vendor.modual.address.model.NearbyMixCommunityResult
import com.taltevo.android.vendor.modual.address.model.UiProgressState
import com.taltevo.android.vendor.modual.address.repository.AddressRepository
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.group.GroupMemberStatus

abstract class BaseSwitchCommonAddressViewModel(application: Application) : AndroidViewModel(application) {
    companion object {

        /**
         * The flags are separate bits, so they can be ORed into stateCompleted without clashing.
         * RECOMMEND uses 0x8, which sits between 0x4 and 0x10. For example, visit plus
         * organization gives 0x2 | 0x20 = 0x22.
         */
        const val STATE_COMPLETED_LOCATE = 0x1

        const val STATE_COMPLETED_USER_VISIT = 0x2

        const val STATE_COMPLETED_USER_RELATED_COMMUNITY = 0x4

        const val STATE_COMPLETED_USER_RELATED_ADDRESS = 0x10

        const val STATE_COMPLETED_USER_RELATED_ORGANIZATION = 0x20

        const val STATE_COMPLETED_RECOMMEND = 0x8
    }

    /**
     * Bitmask of the STATE_COMPLETED flags. A bit is set when a switchMap lambda gets the
     * repository LiveData for a new command, which can happen before any response arrives.
     * switchMap only runs while its result is observed. No code here clears the bits.
     */
    @JvmField
    var stateCompleted = 0

    /**
     * 是否有已认证的对象
     */
    @Volatile
    var authenticated = false

    /**
     * Filled in order by the add methods. Nearby and recently visited entries are checked with
     * contains (equals) before they are added. Authenticated entries are added without that check.
     */
    var models = ArrayList<BaseModel>()

    val data = MediatorLiveData<List<BaseModel>>()

    val uiProgressState = MutableLiveData<UiProgressState>()

    @JvmField
    val locateState = MutableLiveData<LocateState>(LocateState.Idle)

    //附近小区
    val nearbyMixCommunityCommand = MutableLiveData<FindNearByMixCommunityCommand>()

    /**
     * Its sources are attached in init: the nearby request result and locateState.
     */
    val nearbyMixCommunityResult = MediatorLiveData<NearbyMixCommunityResult>()

    val userVisitCommand = MutableLiveData<GetUserVisitCommand>()

    /**
     * switchMap drops the previous request's LiveData each time a new command is set, so only the
     * latest command's result is emitted.
     */
    val userVisitResult = userVisitCommand.switchMap {
        AddressRepository.getUserVisitRequest(application, it).also {
            stateCompleted = stateCompleted or STATE_COMPLETED_USER_VISIT
        }
    }

    val userRelatedOrganizationCommand = MutableLiveData<GetUserRelatedOrganizationCommand>()

    val userRelatedOrganizationsResult = userRelatedOrganizationCommand.switchMap {
        AddressRepository.getUserRelatedOrganizationsRequest(application, it).also {
            stateCompleted = stateCompleted or STATE_COMPLETED_USER_RELATED_ORGANIZATION
        }
    }

    val userRelatedCommunityCommand = MutableLiveData<GetUserRelatedAddressesCommand>()

    val userRelatedCommunityResult = userRelatedCommunityCommand.switchMap {
        AddressRepository.getUserRelatedCommunityRequest(application, it).also {
            stateCompleted = stateCompleted or STATE_COMPLETED_USER_RELATED_COMMUNITY
        }
    }

    val userRelatedAddressCommand = MutableLiveData<GetUserRelatedAddressesCommand>()

    val userRelatedAddressResult = userRelatedAddressCommand.switchMap {
        AddressRepository.getUserRelatedAddressRequest(application, it).also {
            stateCompleted = stateCompleted or STATE_COMPLETED_USER_RELATED_ADDRESS
        }
    }

    /**
     * The inner switchMap only runs while nearbyMixCommunityResult has an active observer. Until
     * then, setting nearbyMixCommunityCommand does not start a request.
     */
    init {
        nearbyMixCommunityResult.run {
            addSource(nearbyMixCommunityCommand.switchMap {
                AddressRepository.findNearbyMixCommunityWithAggregationRequest(application, it)
            }, CallbackObserver(this@BaseSwitchCommonAddressViewModel, this, application))
            addSource(locateState, UiObserver(this@BaseSwitchCommonAddressViewModel, this))
        }
    }

    /**
     * Each source is observed by a ResultObserver built with this ViewModel, for as long as data
     * is active.
     */
    fun <T> addDataSource(source: LiveData<T>) {
        data.addSource(source, ResultObserver(this))
    }

    abstract fun onCombineData()

    abstract fun isAllRequestCompleted(): Boolean

    /**
     * 附近小区
     */
    fun addNearbyCommunity() {
        // Does nothing if there is no result yet or the result has no community.
        nearbyMixCommunityResult.value?.community?.let { community ->
            if (!models.contains(community)) {
                models.add(community)
            }
        }
    }

    fun addAuthenticatedCommunities() {
        // Returns quietly if any of these is missing: no emission yet, a failed result (getOrNull
        // gives null), or a null response or list.
        val response = userRelatedCommunityResult.value?.getOrNull()?.response ?: return
        val communityInfoDTOS = response.communityInfoDTOS ?: return
        // Keeps only communities whose authenticationStatus equals the ACTIVE code as a byte. Each
        // match sets authenticated.
        communityInfoDTOS.filterNotNull()
            .filter { community -> community.authenticationStatus == GroupMemberStatus.ACTIVE.code.toByte() }
            .forEach { community ->
                authenticated = true
                models.add(Community(SwitchAddressUtils.change2CommunityModel(community), ModuleApplication.getString(R.string.auth_succeed)))
            }
    }

    fun addAuthenticatedOrganizations() {
        val response = userRelatedOrganizationsResult.value?.getOrNull()?.response ?: return
        val organizations = response.organizations ?: return
        // An organization counts only if its workPlatformFlag matches TRUE and its memberStatus is
        // ACTIVE.
        organizations.filterNotNull()
            .filter { organization -> TrueOrFalseFlag.TRUE.code?.toInt() == organization.workPlatformFlag?.toInt() && organization.memberStatus == GroupMemberStatus.ACTIVE.code.toByte() }
            .forEach { organization ->
                authenticated = true
                models.add(Enterprise(SwitchAddressUtils.change2AddressModel(organization), ModuleApplication.getString(R.string.auth_succeed)))
            }
    }

    fun addRecentlyVisitedCommunities() {
        //最多存放的最近小区数量
        val max = if (authenticated) 2 else 5
        val response = userVisitResult.value?.getOrNull()?.response ?: return
        val userVisits = response.userVisits ?: return
        var recentlyVisited = 0
        // Null visits and visits without a communityDTO are skipped. The counter only counts
        // entries that were actually added, and the loop runs through the whole list even after
        // the cap is reached. Example with authenticated true and four visits, the first already
        // in models: the second and third are added, and the fourth is skipped.
        userVisits.filter { userVisit -> userVisit?.communityDTO != null }.forEach { userVisit ->
            Community(SwitchAddressUtils.change2CommunityModel(userVisit.communityDTO), ModuleApplication.getString(R.string.recently_visited)).let { community ->
                if (!models.contains(community) && recentlyVisited < max) {
                    recentlyVisited++
                    models.add(community)
                }
            }
        }
    }

    fun findNearbyMixCommunityWithAggregationRequest(command: FindNearByMixCommunityCommand) {
        // Uses the value setter, so it must be called on the main thread. A new command replaces
        // any request still pending.
        nearbyMixCommunityCommand.value = command
    }

    fun getCurrentLocateState(): LocateState {
        // Falls back to Idle if the value was cleared to null.
        return locateState.value ?: LocateState.Idle
    }

    fun getDataLive(): LiveData<List<BaseModel>> = data

    fun getUiProgressStateLiveData(): LiveData<UiProgressState> = uiProgressState

    fun getUserRelatedAddressRequest() {
        val command = GetUserRelatedAddressesCommand()
        // In SaaS mode the aggregation flag is TRUE and no namespace is set. Otherwise the flag is
        // FALSE and the command is limited to the configured namespace.
        val flag = if (TaltevoApp.getBaseConfig().isSaas) {
            TrueOrFalseFlag.TRUE.code
        } else {
            command.namespaceId = TaltevoApp.getBaseConfig().namespace
            TrueOrFalseFlag.FALSE.code
        }
        command.aggregationFlag = flag
        command.userId = UserRelatedBaseRequest.getUserId()
        userRelatedAddressCommand.value = command
    }

    fun getUserRelatedCommunityRequest() {
        val command = GetUserRelatedAddressesCommand()
        val flag = if (TaltevoApp.getBaseConfig().isSaas) {
            TrueOrFalseFlag.TRUE.code
        } else {
            command.namespaceId = TaltevoApp.getBaseConfig().namespace
            TrueOrFalseFlag.FALSE.code
        }
        command.aggregationFlag = flag
        command.userId = UserRelatedBaseRequest.getUserId()
        userRelatedCommunityCommand.value = command
    }

    /**
     * Unlike the address and community requests, this one never sets namespaceId, even when not in
     * SaaS mode.
     */
    fun getUserRelatedOrganizationsRequest() {
        val command = GetUserRelatedOrganizationCommand()
        val flag = if (TaltevoApp.getBaseConfig().isSaas) {
            TrueOrFalseFlag.TRUE.code
        } else {
            TrueOrFalseFlag.FALSE.code
        }
        command.aggregationFlag = flag
        command.userId = UserRelatedBaseRequest.getUserId()
        userRelatedOrganizationCommand.value = command
    }

    /**
     * Same flag choice as the organization request, with no namespace.
     */
    fun getUserVisitRequest() {
        val command = GetUserVisitCommand()
        val flag = if (TaltevoApp.getBaseConfig().isSaas) {
            TrueOrFalseFlag.TRUE.code
        } else {
            TrueOrFalseFlag.FALSE.code
        }
        command.aggregationFlag = flag
        command.userId = UserRelatedBaseRequest.getUserId()
        userVisitCommand.value = command
    }

    /**
     * Besides storing the state, this reaches the UiObserver attached to nearbyMixCommunityResult
     * in init.
     */
    fun updateLocateState(locateState: LocateState) {
        this.locateState.value = locateState
    }

    fun updateUiProgressState(uiProgressState: UiProgressState) {
        this.uiProgressState.value = uiProgressState
    }
}
