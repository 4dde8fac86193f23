/*
 * Process-wide holder for forum settings: the app id, lookups of the current community and org
 * ids, and two flags saying whether new dynamic posts or votes need review. setReviewConf rewrites
 * both flags from a server config, so readers see the result of the last call. The ids are fetched
 * again on each call.
 */
package com.taltevo.android.vendor.modual.communityforum.utils

import com.taltevo.android.app.ContextHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum
import com.taltevo.customsp.rest.forum.vo.PostsConfVO
import org.apache.commons.collections4.CollectionUtils

object GenericDataHelper {

    @JvmStatic
    var appId :Long = 0L

    /**
     * 是否帖子需要审核-发表动态
     */
    @JvmStatic
    var isNeedReviewDynamic: Boolean = false

    /**
     * 是否帖子需要审核-发起投票
     */
    @JvmStatic
    var isNeedReviewVote: Boolean = false

    @JvmStatic
    fun getCurrentCommunityId(): Long? {
        return CommunityHelper.getCommunityId()
    }

    @JvmStatic
    fun getCurrentOrgId(): Long? {
        val orgId: Long? = WorkbenchHelper.getOrgId()
        // Standard-app builds always report 0 as the org id and ignore the workbench value.
        return if (ContextHelper.isStandardApp()) 0L else orgId
    }


    /**
     * 设置帖子发帖的审核信息
     */
    fun setReviewConf(postsConfVO: PostsConfVO?) {
        // Both flags are cleared first, so a null config, or a config that turns review off, does
        // not leave old values behind.
        isNeedReviewDynamic = false
        isNeedReviewVote = false
        if (postsConfVO != null) {
            val postsReviewConf: Int? = postsConfVO.postsReviewConf
            val postsReviewTypeConf: List<Int?>? = postsConfVO.postsReviewTypeConf
            // Review applies only when postsReviewConf equals 2. Each listed type then sets its
            // flag and ALL sets both. Flags only ever turn on inside the loop, so entries combine
            // and [DYNAMIC, VOTE] has the same effect as [ALL].
            if (postsReviewConf != null && postsReviewConf == 2) {
                if (CollectionUtils.isNotEmpty(postsReviewTypeConf)) {
                    for (reviewType in postsReviewTypeConf!!) {
                        if (reviewType == PostsReviewTypeConfEnum.ALL.type) {
                            isNeedReviewDynamic = true
                            isNeedReviewVote = true
                        } else if (reviewType == PostsReviewTypeConfEnum.DYNAMIC.type) {
                            isNeedReviewDynamic = true
                        } else if (reviewType == PostsReviewTypeConfEnum.VOTE.type) {
                            isNeedReviewVote = true
                        }
                    }
                }
            }
        }
    }

}
