/*
 * Builds and sends the forum's REST requests: each public method packs its arguments, plus the
 * current community, app or org id read from GenericDataHelper at call time, into a command or
 * DTO. It wraps that in a request, tags the request with one of the id constants below, registers
 * this handler as its callback and passes request.call() to call(). Results return through the
 * three RestCallback overrides, which forward to onComplete, onError and the abstract
 * onStateChanged. A subclass therefore tells responses apart by the id on the returned request.
 * Each sender sets the id and callback before dispatching, so every response already carries both.
 */
package com.taltevo.android.vendor.modual.communityforum.handler

import android.app.Activity

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.NamespaceHelper
import com.taltevo.android.vendor.modual.communityforum.bean.CommunityCommand
import com.taltevo.android.vendor.modual.communityforum.bean.DeleteCommentCommand
import com.taltevo.android.vendor.modual.communityforum.bean.PostCommand
import com.taltevo.android.vendor.modual.communityforum.bean.PostsLikeDTO
import com.taltevo.android.vendor.modual.communityforum.bean.TopicCommand
import com.taltevo.android.vendor.modual.communityforum.bean.TopicFollowCommand
import com.taltevo.android.vendor.modual.communityforum.bean.TopicHotCommand
import com.taltevo.android.vendor.modual.communityforum.rest.AddCommentRequest
import com.taltevo.android.vendor.modual.communityforum.rest.ArticleGetRequest
import com.taltevo.android.vendor.modual.communityforum.rest.DeleteCommentRequest
import com.taltevo.android.vendor.modual.communityforum.rest.DynamicAddOrUpdateRequest
import com.taltevo.android.vendor.modual.communityforum.rest.DynamicDeleteRequest
import com.taltevo.android.vendor.modual.communityforum.rest.DynamicGetRequest
import com.taltevo.android.vendor.modual.communityforum.rest.GetPostsConfRequest
import com.taltevo.android.vendor.modual.communityforum.rest.HotAndRecentlyUsedListRequest
import com.taltevo.android.vendor.modual.communityforum.rest.ListCommentRequest
import com.taltevo.android.vendor.modual.communityforum.rest.ListFollowUserPostsRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsListRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicFollowRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicGetRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicHotListRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicListRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicSearchListRequest
import com.taltevo.android.vendor.modual.communityforum.rest.TopicUnFollowRequest
import com.taltevo.android.vendor.modual.communityforum.rest.VoteAddOrUpdateRequest
import com.taltevo.android.vendor.modual.communityforum.rest.VoteDeleteRequest
import com.taltevo.android.vendor.modual.communityforum.rest.VoteGetRequest
import com.taltevo.android.vendor.modual.communityforum.rest.VotePollRequest
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteAddRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteDeleteRequest
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateDynamicDTO
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateVoteDTO
import com.taltevo.customsp.rest.forum.dto.ListCommentDTO
import com.taltevo.customsp.rest.forum.dto.ListTopicDTO
import com.taltevo.customsp.rest.forum.dto.PollVoteDTO
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum
import com.taltevo.rest.RestResponseBase

/**
 * Subclasses supply onStateChanged and react to results keyed by the request id constants; the
 * Activity is handed to RequestHandler and reused as the context of every request built here.
 */
abstract class ForumHandler(context: Activity?) : RequestHandler(context), RestCallback {

    /**
     * Request ids stored on each request and read back from the RestRequestBase in the callbacks;
     * all values are distinct, so one handler can route every forum response.
     */
    companion object {

        const val ADD_OR_UPDATE_DYNAMIC_REQUEST = 1001 //发布帖子和编辑帖子
        const val ADD_OR_UPDATE_VOTE_REQUEST = 1002 //添加投票和编辑投票
        const val GET_DYNAMIC_REQUEST = 1003 //获取动态详情
        const val POSTS_LIST_REQUEST = 1004 //获取动态列表(社区帖子，热门帖子，最新帖子)
        const val POSTS_LIKE_REQUEST = 1005 //点赞
        const val POSTS_CANCEL_LIKE_REQUEST = 1006 //取消点赞
        const val TOPIC_LIST_REQUEST = 1007 //话题列表
        const val DYNAMIC_DELETE_REQUEST = 1008 //删除帖子
        const val GET_ARTICLE_REQUEST = 1009 //获取文章
        const val GET_POSTS_CONF_REQUEST = 1010 //获取发帖的发帖范围和发帖权限配置
        const val GET_VOTE_REQUEST = 1011 //获取投票详情
        const val VOTE_DELETE_REQUEST = 1012 //删除投票
        const val POLL_VOTE_REQUEST = 1013 //投票
        const val HOT_AND_RECENTLY_USED_LIST_REQUEST = 1014 //热门话题和最近使用话题
        const val TOPIC_FOLLOW_REQUEST = 1015
        const val TOPIC_UN_FOLLOW_REQUEST = 1016
        const val GET_TOPIC_REQUEST = 1017

        /**
         * Ids from here on use five digits (10018 to 10024) while the ones above use four (1001 to
         * 1017), so the two runs never overlap.
         */
        const val TOPIC_HOT_LIST_REQUEST = 10018 //热门话题
        const val TOPIC_SEARCH_LIST_REQUEST = 10019 //话题搜索

        /**
         * Comment request ids: add, list and delete.
         */
        const val ADD_COMMENT_REQUEST = 10020
        const val COMMENT_LIST_REQUEST = 10021
        const val DELETE_COMMENT_REQUEST = 10022

        /**
         * Favourite ids, used by addFavourite and deleteFavourite.
         */
        const val OPERATIONAL_FAVORITE_ADD_REQUEST_ID = 10023
        const val OPERATIONAL_FAVORITE_DELETE_REQUEST_ID = 10024
    }



    /**
     * Always reports the completion as handled by returning true, whatever onComplete does with
     * the response.
     */
    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        onComplete(base, response)
        return true
    }

    /**
     * Unlike completion, the handled flag here is whatever onError returns, so subclasses decide
     * per error.
     */
    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
        return onError(base, errorCode, errorMessage)
    }

    /**
     * State changes are passed straight through; the meaning of each state is left to the
     * subclass.
     */
    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        onStateChanged(base, state)
    }



    /**
     * Receives every state change for requests sent by this handler; base.id tells which request
     * it belongs to.
     */
    abstract fun onStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?)

    /**
     * 添加收藏
     */
    fun addFavourite(post: PostsVO) {
        // The DTO identifies the post as a forum-owned object: owner type and module come from the
        // FORUM enum entry, owner id is the post id.
        val dto = OperationalDTO()
        dto.ownerType = OperationalOwnerTypeEnum.FORUM.code
        dto.ownerId = post.id
        dto.moduleId = OperationalOwnerTypeEnum.FORUM.moduleId
        // Namespace is read from the app's base config on every call, not cached here.
        dto.namespaceId = TaltevoApp.getBaseConfig().namespace
        // The post itself is passed to the request along with the DTO.
        val request = OperationalFavoriteAddRequest(activity, dto, post)
        request.id = OPERATIONAL_FAVORITE_ADD_REQUEST_ID
        request.restCallback = this
        call(request.call())
    }

    /**
     * 取消收藏
     */
    fun deleteFavourite(post: PostsVO) {
        // Same DTO as addFavourite; only the request class and id differ, so add and remove target
        // the same owner, module and namespace.
        val dto = OperationalDTO()
        dto.ownerType = OperationalOwnerTypeEnum.FORUM.code
        dto.ownerId = post.id
        dto.moduleId = OperationalOwnerTypeEnum.FORUM.moduleId
        dto.namespaceId = TaltevoApp.getBaseConfig().namespace
        val request = OperationalFavoriteDeleteRequest(activity, dto, post)
        request.id = OPERATIONAL_FAVORITE_DELETE_REQUEST_ID
        request.restCallback = this
        call(request.call())
    }

    /**
     * 热门话题
     */
    fun forumTopicHotList() {
        // Both ids are read at call time, so switching community before calling changes which hot
        // topics are fetched.
        val communityId = GenericDataHelper.getCurrentCommunityId()
        val appId = GenericDataHelper.appId
        val command = TopicHotCommand(communityId, appId)
        val request = TopicHotListRequest(activity, command)
        request.id = TOPIC_HOT_LIST_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 热门话题和最近使用话题
     */
    fun hotAndRecentlyUsed() {
        // Builds the same TopicHotCommand as forumTopicHotList but sends it as a different request
        // with its own id, so the two results are handled separately.
        val communityId = GenericDataHelper.getCurrentCommunityId()
        val appId = GenericDataHelper.appId
        val command = TopicHotCommand(communityId, appId)
        val request = HotAndRecentlyUsedListRequest(activity, command)
        request.id = HOT_AND_RECENTLY_USED_LIST_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 获取文章
     */
    fun getArticle(id: Long) {
        // The article id and current app id go into a PostCommand; getDynamic, getVote,
        // dynamicDelete and voteDelete wrap their ids the same way.
        val appId = GenericDataHelper.appId
        val request = ArticleGetRequest(activity, PostCommand(id, appId))
        request.id = GET_ARTICLE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 获取动态详情
     */
    fun getDynamic(id: Long) {
        val appId = GenericDataHelper.appId
        val request = DynamicGetRequest(activity, PostCommand(id, appId))
        request.id = GET_DYNAMIC_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * Asks for the posting scope and permission configuration of the current community, wrapped in
     * a CommunityCommand with the app id.
     */
    fun getPostsConfRequest() {
        val communityId = GenericDataHelper.getCurrentCommunityId()
        val appId = GenericDataHelper.appId
        val request = GetPostsConfRequest(activity, CommunityCommand(communityId, appId))
        request.id = GET_POSTS_CONF_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 获取投票
     */
    fun getVote(id: Long) {
        // Vote details are fetched by the post id through the same PostCommand shape as
        // getDynamic.
        val appId = GenericDataHelper.appId
        val request = VoteGetRequest(activity, PostCommand(id, appId))
        request.id = GET_VOTE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 话题搜索
     */
    fun topicSearchList(pageNo: Int, keywords: String) {
        val dto = SearchTopicDTO()
        // The search is limited to a one-element list holding the current community.
        val communityIds = mutableListOf(GenericDataHelper.getCurrentCommunityId())
        dto.communityIds = communityIds
        dto.pageNo = pageNo
        // Page size is fixed at 20, so callers only choose the page number and the keywords.
        dto.pageSize = 20
        dto.appId = GenericDataHelper.appId
        dto.key = keywords
        val request = TopicSearchListRequest(activity, dto)
        request.id = TOPIC_SEARCH_LIST_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 话题列表
     */
    fun forumTopicList(pageNo: Int, type: Int) {
        // type is passed through unchanged; pageSize is fixed at 20 as in topicSearchList.
        val dto = ListTopicDTO()
        dto.communityId = GenericDataHelper.getCurrentCommunityId()
        dto.type = type
        dto.pageNo = pageNo
        dto.pageSize = 20
        dto.appId = GenericDataHelper.appId
        val request = TopicListRequest(activity, dto)
        request.id = TOPIC_LIST_REQUEST
        request.restCallback = this
        call(request.call())
    }

    fun forumPostsList(dto: SearchPostsDTO) {
        // The follow-user list is used only when both hold: the namespace check passes and
        // isFollow is exactly 1. For example, isFollow 0 in that namespace, or isFollow 1 in any
        // other namespace, goes to PostsListRequest.
        if (NamespaceHelper.isHongYuan() && dto.isFollow == 1) {
            val request = ListFollowUserPostsRequest(activity, dto)
            request.id = POSTS_LIST_REQUEST
            request.restCallback = this
            call(request.call())
        } else {
            // Both branches tag the request with POSTS_LIST_REQUEST, so a subclass handles either
            // list result in the same place.
            val request = PostsListRequest(activity, dto)
            request.id = POSTS_LIST_REQUEST
            request.restCallback = this
            call(request.call())
        }
    }

    /**
     * 点赞
     */
    fun postsLike(post: PostsVO) {
        // The current org id, not a user id from the post, fills the userId slot of PostsLikeDTO.
        val userId = GenericDataHelper.getCurrentOrgId()
        val appId = GenericDataHelper.appId
        val id = post.id
        // Argument order is post id, org id, app id; postsCancelLike builds the identical DTO, so
        // like and cancel refer to the same pair.
        val dto = PostsLikeDTO(id, userId, appId)
        val request = PostsLikeRequest(activity, dto, post)
        request.id = POSTS_LIKE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 取消点赞
     */
    fun postsCancelLike(post: PostsVO) {
        val userId = GenericDataHelper.getCurrentOrgId()
        val appId = GenericDataHelper.appId
        val id = post.id
        val dto = PostsLikeDTO(id, userId, appId)
        val request = PostsCancelLikeRequest(activity, dto, post)
        request.id = POSTS_CANCEL_LIKE_REQUEST
        request.restCallback = this
        call(request.call())
    }


    /**
     * id may be null and is passed into PostCommand unchanged.
     */
    fun dynamicDelete(id: Long?) {
        val appId = GenericDataHelper.appId
        val request = DynamicDeleteRequest(activity, PostCommand(id, appId))
        request.id = DYNAMIC_DELETE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 添加或编辑动态
     */
    fun addOrUpdateDynamic(dto: AddOrUpdateDynamicDTO) {
        // The caller fills the whole DTO; this method only tags and sends it, and the same id
        // covers both add and edit.
        val request = DynamicAddOrUpdateRequest(activity, dto)
        request.id = ADD_OR_UPDATE_DYNAMIC_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 添加或编辑投票
     */
    fun addOrUpdateVote(dto: AddOrUpdateVoteDTO) {
        val request = VoteAddOrUpdateRequest(activity, dto)
        request.id = ADD_OR_UPDATE_VOTE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * Like dynamicDelete, a null id goes into PostCommand as is.
     */
    fun voteDelete(id: Long?) {
        val appId = GenericDataHelper.appId
        val request = VoteDeleteRequest(activity, PostCommand(id, appId))
        request.id = VOTE_DELETE_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * Returns a tagged but unsent request with no callback set; pollVote adds the callback and
     * dispatches it.
     */
    fun getVotePollRequest(postsId: Long?, voteItemIds: List<Long>): VotePollRequest {
        val dto = PollVoteDTO()
        dto.communityId = GenericDataHelper.getCurrentCommunityId()
        dto.voterOrgId = GenericDataHelper.getCurrentOrgId()
        dto.postsId = postsId
        dto.voteItemIds = voteItemIds
        // Community and voter org are read at build time, so they reflect the state when this
        // method runs, not when the request is sent.
        val request = VotePollRequest(activity, dto)
        request.id = POLL_VOTE_REQUEST
        return request
    }

    /**
     * 投票
     */
    fun pollVote(postsId: Long?, voteItemIds: List<Long>) {
        // Built through getVotePollRequest so the DTO and id are assembled in one place.
        val request = getVotePollRequest(postsId, voteItemIds)
        // The callback must be set before call(), or the poll result would not reach this handler.
        request.restCallback = this
        call(request.call())
    }

    /**
     * 关注话题
     */
    fun followTopic(topicVO: TopicVO) {
        // Command holds topic id, current community id and app id in that order; unFollowTopic
        // builds the same command.
        val appId = GenericDataHelper.appId
        val command = TopicFollowCommand(topicVO.id, GenericDataHelper.getCurrentCommunityId(), appId)
        val request = TopicFollowRequest(activity, command, topicVO)
        request.id = TOPIC_FOLLOW_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 取消关注话题
     */
    fun unFollowTopic(topicVO: TopicVO) {
        val appId = GenericDataHelper.appId
        // The TopicVO is passed to the request as in followTopic, only the request class and id
        // differ.
        val command = TopicFollowCommand(topicVO.id, GenericDataHelper.getCurrentCommunityId(), appId)
        val request = TopicUnFollowRequest(activity, command, topicVO)
        request.id = TOPIC_UN_FOLLOW_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 获取话题详情
     */
    fun getTopic(topicId: Long) {
        val appId = GenericDataHelper.appId
        // Topic details are scoped to the current community along with the app id.
        val currentCommunityId = GenericDataHelper.getCurrentCommunityId()
        val command = TopicCommand(topicId, currentCommunityId, appId)
        val request = TopicGetRequest(activity, command)
        request.id = GET_TOPIC_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * Comments are paged 20 at a time for one post; only page number, page size and post id are
     * set on the DTO.
     */
    fun listCommentRequest(pageNo: Int, postsId: Long) {
        val dto = ListCommentDTO()
        dto.pageNo = pageNo
        dto.pageSize = 20
        dto.postsId = postsId
        val request = ListCommentRequest(activity, dto)
        request.id = COMMENT_LIST_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * 添加评论
     */
    fun addCommentRequest(dto: AddCommentDTO, fileSize: Int) {
        // fileSize is handed to AddCommentRequest together with the caller-built DTO.
        val request = AddCommentRequest(activity, dto, fileSize)
        request.id = ADD_COMMENT_REQUEST
        request.restCallback = this
        call(request.call())
    }

    /**
     * DeleteCommentCommand takes the post id first and the comment id second, matching this
     * method's parameter order.
     */
    fun deleteCommentRequest(postsId: Long, id: Long) {
        val command = DeleteCommentCommand(postsId, id)
        val request = DeleteCommentRequest(activity, command)
        request.id = DELETE_COMMENT_REQUEST
        request.restCallback = this
        call(request.call())
    }
}
