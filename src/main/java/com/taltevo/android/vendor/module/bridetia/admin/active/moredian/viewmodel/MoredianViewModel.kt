/*
 * Wraps three repository calls as LiveData. These are fetching a dynamic password, listing the
 * projects related to the user for a module, and activating a third-party device. Each call builds
 * a new LiveData, so every invocation starts its own request once observed and shares no state
 * with earlier calls.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigCommand
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository
import com.taltevo.rest.community.CommunityFetchType
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse
import com.taltevo.rest.module.ListUserRelatedProjectByModuleCommand

class MoredianViewModel: ViewModel() {

    fun getDynamicPwd(context: Context, cmd: ThirdPartCustomConfigCommand) = MoredianDataRepository.getDynamicPwd(context, cmd).asLiveData()

    /**
     * A zero organizationId, moduleId or appId leaves that field unset on the command. For
     * example, (5, 0, 9) sends only the organization and app ids. The user id always comes from
     * UserInfoCache, and the fetch type is limited to communities.
     */
    fun selectProject(context: Context, organizationId: Long, moduleId: Long, appId: Long): LiveData<Result<ListUserRelatedCategoryProjectByModuleId2RestResponse>> {
        val command = ListUserRelatedProjectByModuleCommand()
        if (organizationId != 0L) {
            command.organizationId = organizationId
        }
        if (moduleId != 0L) {
            command.moduleId = moduleId
        }
        if (appId != 0L) {
            command.appId = appId
        }
        command.userId = UserInfoCache.getUid()
        command.communityFetchType = CommunityFetchType.ONLY_COMMUNITY.code
        return MoredianDataRepository.selectProject(context, command).asLiveData()
    }

    fun thirdPartActiving(context: Context, cmd: ThirdPartActivingCommand) = MoredianDataRepository.thirdPartActiving(context, cmd).asLiveData()
}
