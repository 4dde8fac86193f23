/*
 * Converts server organization, community and authentication DTOs into the local AddressModel and
 * CommunityModel, and works out the scene name shown for the current selection. Every converter
 * builds a fresh model inside `with` and falls back to the app's base-config namespace when the
 * DTO has none. The two display methods read three pieces of stored state: the current address,
 * the current community and the cached user system info. Of these, sceneShowType decides which
 * name wins.
 */
package com.taltevo.android.vendor.modual.address

import com.taltevo.aggregation.rest.UserAuthAddressDTO
import com.taltevo.aggregation.rest.UserAuthAddressType
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV
import com.taltevo.android.cache.CommunityCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.AddressModel
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.address.standard.CommunityModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.community.CommunityInfoDTO
import com.taltevo.rest.community.OrganizationExtraInfo
import com.taltevo.rest.organization.OrganizationSimpleDTO

object SwitchAddressUtils {

    fun change2AddressModel(organizationSimpleDTO: OrganizationSimpleDTO): AddressModel {
        return with(AddressModel()) {
            // The `!!` throws if the DTO has no id, so an organization without an id cannot be
            // converted.
            id = organizationSimpleDTO.id!!.toLong()
            namespaceId = organizationSimpleDTO.namespaceId ?: TaltevoApp.getBaseConfig().namespace
            avatarUrl = organizationSimpleDTO.avatarUrl
            name = organizationSimpleDTO.name
            aliasName = organizationSimpleDTO.displayName
            type = UserAuthAddressType.ORGANIZATION.code
            // Optional numeric fields are copied only when present, so a missing value leaves the
            // model's own default rather than overwriting it.
            if (organizationSimpleDTO.memberStatus != null) {
                status = organizationSimpleDTO.memberStatus!!.toInt()
            }
            if (organizationSimpleDTO.workPlatformFlag != null) {
                workPlatformStatus = organizationSimpleDTO.workPlatformFlag!!.toByte()
            }
            // The extra info is a JSON string parsed into OrganizationExtraInfo, and only its
            // color is kept. The color stays null when parsing yields null.
            color = GsonHelper.fromJson(organizationSimpleDTO.organizationExtraInfo, OrganizationExtraInfo::class.java)?.color
            if (organizationSimpleDTO.memberNum != null) {
                memberCount = organizationSimpleDTO.memberNum!!.toInt()
            }
            if (organizationSimpleDTO.userIsManage != null) {
                managerFlag = organizationSimpleDTO.userIsManage!!.toByte()
            }
            communityId = organizationSimpleDTO.communityId
            communityType = organizationSimpleDTO.communityType
            communityName = organizationSimpleDTO.communityName
            communityAliasName = organizationSimpleDTO.communityAliasName
            // `with` returns its last expression, so `this` makes the filled-in model the
            // function's result.
            this
        }
    }


    fun change2CommunityModel(communityDTO: CommunityInfoDTO): CommunityModel {
        return with(CommunityModel()) {
            namespaceId = communityDTO.namespaceId ?: TaltevoApp.getBaseConfig().namespace
            id = communityDTO.id
            name = communityDTO.name
            aliasName = communityDTO.aliasName
            type = communityDTO.communityType
            backgroundImgUrl = communityDTO.backgroundImgUrl
            // A missing authentication status becomes 0.
            status = communityDTO.authenticationStatus?.toInt() ?: 0
            fullPinyin = communityDTO.fullPinyin
            capitalPinyin = communityDTO.capitalPinyin
            this
        }
    }

    /**
     * innoplus 场景显示逻辑
     */
    fun displayInnoPlusSceneAddressName(): String {
        val current = AddressHelper.getCurrent()
        val communityCurrent = CommunityHelper.getCurrent()
        val userSystemInfo = UserSystemInfoMMKV.getUserSystemInfo()
        var sceneName: String? = communityCurrent?.aliasName
        sceneName = sceneName ?: ""

        // sceneShowType 0 always shows the community alias, and 1 depends on the current address
        // type. A null or any other value gives an empty string. For example, type 1 with an
        // ORGANIZATION address shows that address's displayName.
        when (userSystemInfo?.sceneShowType?.toInt()) {
            0 -> {
                return sceneName
            }
            1 -> {
                // With no current address, the `let` is skipped and the community alias at the end
                // of this branch is returned.
                current?.let {
                    when (UserAuthAddressType.fromStatus(current.type)) {
                        UserAuthAddressType.FAMILY -> {
                            return sceneName
                        }
                        UserAuthAddressType.ORGANIZATION -> {
                            // An organization shows its own displayName rather than the
                            // community's, and falls back to an empty string.
                            return current.displayName ?: ""
                        }
                        else -> {
                            return ""
                        }
                    }
                }
                return sceneName
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * 场景显示逻辑
     */
    fun displaySceneAddressName(): String {
        val current = AddressHelper.getCurrent()
        val communityCurrent = CommunityHelper.getCurrent()
        val userSystemInfo = UserSystemInfoMMKV.getUserSystemInfo()
        var sceneName: String? = communityCurrent?.name
        sceneName = sceneName ?: ""

        when (userSystemInfo?.sceneShowType?.toInt()) {
            0 -> {
                return sceneName
            }
            1 -> {
                current?.let {
                    when (UserAuthAddressType.fromStatus(current.type)) {
                        UserAuthAddressType.FAMILY -> {
                            return sceneName
                        }
                        UserAuthAddressType.ORGANIZATION -> {
                            return current.displayName ?: ""
                        }
                        else -> {
                            return ""
                        }
                    }
                }
                return sceneName
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * 数据转换
     * @param userAuthAddressDTO 企业认证、家庭认证实体
     */
    fun change2CommunityModel(userAuthAddressDTO: UserAuthAddressDTO): CommunityModel {
        return with(CommunityModel()) {
            namespaceId = userAuthAddressDTO.namespaceId ?: TaltevoApp.getBaseConfig().namespace
            id = userAuthAddressDTO.communityId
            name = userAuthAddressDTO.communityName
            aliasName = userAuthAddressDTO.communityAliasName
            type = userAuthAddressDTO.communityType
            // The DTO carries no background image, so it is looked up in CommunityCache by the id
            // assigned above. The id must be set before this line, and the image is null when the
            // community is not cached.
            backgroundImgUrl = CommunityCache.getCommunityModelById(ModuleApplication.getContext(), id)?.backgroundImgUrl
            // The member status of the authentication record becomes the community status,
            // defaulting to 0 when absent.
            status = userAuthAddressDTO.memberStatus?.toInt() ?: 0
            this
        }
    }
}
