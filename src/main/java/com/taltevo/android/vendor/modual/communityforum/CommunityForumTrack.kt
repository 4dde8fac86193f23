/*
 * Builds analytics events for the community forum screens and hands each one to the tracking SDK.
 * Every public function follows the same path: create a ZlTrackEvent, fill its fields inside an
 * apply block, then pass it to ZlTrackSdk.get().track. The class holds no state, so calls can
 * happen in any order and none depends on another. Functions taking a title forward the caller's
 * text, while parameterless ones use a fixed label. View events set only a pageId, and click
 * events also set pageObjId, except the topics-page tag click.
 */
package com.taltevo.android.vendor.modual.communityforum

import com.taltevo.android.base.i18n.NamespaceHelper2
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

/**
 * The class has no fields or constructor logic, so an instance is never needed; everything lives
 * in the companion object.
 */
class CommunityForumTrack {
    companion object {
        /**
         * 园区论坛首页访问
         * */
        @JvmStatic
        fun trackForumHomePageView(
            title: String,
        ) {
            // apply returns the event only after the whole block has run, so every field is set
            // before track receives it.
            val event = ZlTrackEvent().apply {
                // this.title is required here: inside the lambda the bare name title resolves to
                // the read-only parameter, so writing title = title would not compile.
                this.title = title
                // The namespace is read afresh on every call rather than cached, so a namespace
                // change is picked up by the next event built.
                namespaceId = NamespaceHelper2.getNamespace2()
                // The same module id literal is repeated in every function of this class, so
                // changing it means editing each copy.
                moduleId = 288600L
                // Every event from this class carries this same custom page-type label, which
                // groups all forum events together.
                pageCustomType = "园区论坛"
                eventName = "园区论坛首页访问"
                // eventEnName and eventNo together identify the event kind; here the pair is
                // forumHomePageView and "1". eventNo is a string, not a number.
                eventEnName = "forumHomePageView"
                eventNo = "1"
                eventType = UserBehaviorDetailEventType.APP.code
                // VIEW marks a page visit; the click functions below use CLICK instead, while
                // eventType and productFormType stay the same throughout.
                eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                // A view event sets pageId only, with no pageObjId, because it refers to the whole
                // page rather than one control on it.
                pageId = "forumHomePage"
            }
            // The event is built locally and not kept after this call, so each invocation sends a
            // new, independent object.
            ZlTrackSdk.get().track(event)
        }

        /**
         * 动态标题点击
         * */
        @JvmStatic
        fun trackForumDynamicTitleClick(
            title: String,
        ) {
            // A click on a post's title in the home-page list; title is whatever text the caller
            // passes and is not checked or trimmed here.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "动态标题点击"
                eventEnName = "forumDynamicTitleClick"
                eventNo = "7"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                // pageObjId names the control that was clicked inside the page given by pageId, so
                // clicks on forumHomePage can be told apart by this value.
                pageObjId = "forumDynamicTitle"
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 动态标签点击
         * */
        @JvmStatic
        fun trackForumForumDynamicTagsClick(
            title: String,
        ) {
            // Same shape as the title click above, differing only in names, eventNo "8" and the
            // pageObjId forumDynamicTags.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "动态标签点击"
                eventEnName = "forumDynamicTagsClick"
                eventNo = "8"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumDynamicTags"//动态标签
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 动态详情访问
         * */
        @JvmStatic
        fun trackForumDynamicDetailView(
            title: String,
        ) {
            // Records opening a single post's detail screen, with the caller's title attached.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "动态详情访问"
                eventEnName = "forumDynamicDetailView"
                eventNo = "9"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                // This view is filed under forumDynamicDetail, not forumHomePage, so it counts
                // toward the detail page rather than the list it was opened from.
                pageId = "forumDynamicDetail"
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 新建动态按钮点击
         * */
        @JvmStatic
        fun trackForumTheNewDynamicButtonClick(){
            // No parameter: the title is a fixed label, so every call sends the same text
            // regardless of context.
            val event = ZlTrackEvent().apply {
                title = "新建动态"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "新建动态按钮点击"
                eventEnName = "forumTheNewDynamicButtonClick"
                eventNo = "10"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                // The trailing note marks this as the home-page publish button; the vote button
                // below carries the same note but a different pageObjId.
                pageObjId = "forumTheNewDynamicButton"//首页-发布按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 新建投票按钮点击
         * */
        @JvmStatic
        fun trackForumTheNewVotingButtonClick(){
            // Identical in structure to the new-post button event; only the fixed title, names,
            // eventNo "11" and pageObjId distinguish it.
            val event = ZlTrackEvent().apply {
                title = "新建投票"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "新建投票按钮点击"
                eventEnName = "forumTheNewVotingButtonClick"
                eventNo = "11"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumTheNewVotingButton"//首页-发布按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 文章标题点击
         * */
        @JvmStatic
        fun trackForumArticleTitleClick(
            title: String,
        ) {
            // Article title click on the home list, following the same pattern as the post title
            // click with eventNo "12".
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "文章标题点击"
                eventEnName = "forumArticleTitleClick"
                eventNo = "12"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumArticleTitle"//文章标题
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 文章详情访问
         * */
        @JvmStatic
        fun trackForumArticleDetailsView(
            title: String,
        ) {
            // Article detail visit; like the post detail view, it uses its own pageId and no
            // pageObjId.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "文章详情访问"
                eventEnName = "forumArticleDetailsView"
                eventNo = "13"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                // pageId forumArticleDetails attributes this view to the article detail screen.
                pageId = "forumArticleDetails"
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-关注 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonFollowClick(){
            // First of nine filter and sort button events on the home page. All nine use a fixed
            // title, CLICK and forumHomePage, and differ only in names, eventNo and the suffix
            // after forumFilterButton- in pageObjId.
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-关注"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-关注 点击"
                // The English event name contains a hyphen between the button group and the
                // option, as do the other filter events.
                eventEnName = "forumFilterButton-FollowClick"
                eventNo = "14"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                // The Follow suffix here matches the suffix in eventEnName, which keeps the object
                // id and event name aligned.
                pageObjId = "forumFilterButton-Follow"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-推荐 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonRecommendedClick(){
            // Recommended filter, eventNo "15"; its eventEnName contains a space before Click, so
            // it must be matched exactly as written.
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-推荐"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-推荐 点击"
                eventEnName = "forumFilterButton-Recommended Click"
                eventNo = "15"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-Recommended"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-全部 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonAllClick(){
            // All filter, eventNo "16".
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-全部"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-全部 点击"
                eventEnName = "forumFilterButton-AllClick"
                eventNo = "16"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-All"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-动态 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonDynamicClick(){
            // Dynamic filter. The eventNo sent is "18", so the number is tied to this event and
            // not to the order of the functions in this file.
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-动态"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-动态 点击"
                eventEnName = "forumFilterButton-DynamicClick"
                eventNo = "18"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-Dynamic"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-文章 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonArticleClick(){
            // Article filter, sending eventNo "17".
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-文章"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-文章 点击"
                eventEnName = "forumFilterButton-ArticleClick"
                eventNo = "17"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-Article"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-投票 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonVoteClick(){
            // Vote filter, eventNo "19".
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-投票"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-投票 点击"
                eventEnName = "forumFilterButton-VoteClick"
                eventNo = "19"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-Vote"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-默认排序 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonDefaultSortClick(){
            // Sort options share the forumFilterButton- prefix with the type filters and are told
            // apart only by the suffix, here DefaultSort with eventNo "20".
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-默认排序"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-默认排序 点击"
                eventEnName = "forumFilterButton-DefaultSortClick"
                eventNo = "20"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-DefaultSort"//默认排序
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-最新排序 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonLatestSortClick(){
            // Latest-first sort, eventNo "21".
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-最新排序"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-最新排序 点击"
                eventEnName = "forumFilterButton-LatestSortClick"
                eventNo = "21"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-LatestSort"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 筛选按钮-热度排序 点击
         * */
        @JvmStatic
        fun trackForumFilterButtonHeatSortClick(){
            // Heat sort, eventNo "22"; this is the last of the nine filter and sort events.
            val event = ZlTrackEvent().apply {
                title = "筛选按钮-热度排序"
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "筛选按钮-热度排序 点击"
                eventEnName = "forumFilterButton-HeatSortClick"
                eventNo = "22"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                pageObjId = "forumFilterButton-HeatSort"//动态筛选按钮
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * 投票标题点击
         * */
        @JvmStatic
        fun trackForumVoteTitleClick(
            title: String,
        ) {
            // Vote title click on the home list with the caller's title. The function name says
            // Vote while eventEnName says forumVotingTitleClick.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "投票标题点击"
                eventEnName = "forumVotingTitleClick"
                eventNo = "23"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumHomePage"
                // This pageObjId is "VotingTitle", without the forum prefix the other home-page
                // object ids carry, so a query that matches ids by that prefix will not include
                // it.
                pageObjId = "VotingTitle"
            }
            ZlTrackSdk.get().track(event)
        }


        /**
         * “话题”页面访问
         * */
        @JvmStatic
        fun trackForumTopicsPageView(
            title: String,
        ) {
            // Topics page visit with eventNo "5"; it is filed under pageId forumTopicTag.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "“话题”页面访问"
                eventEnName = "forumTopicsPageView"
                eventNo = "5"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                pageId = "forumTopicTag"
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * “话题”页面标签点击
         * */
        @JvmStatic
        fun trackForumTopicsClick(
            title: String,
        ) {
            // Tag click on the topics page with eventNo "4"; the caller's title is the only value
            // that tells one clicked tag from another.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "“话题”页面标签点击"
                eventEnName = "forumTopicsClick"
                eventNo = "4"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                // pageId is forumTopicName, not the forumTopicTag used for the page view above,
                // and no pageObjId is set, so this event is identified by pageId and title alone.
                pageId = "forumTopicName"
            }
            ZlTrackSdk.get().track(event)
        }

        /**
         * “投票”页面访问
         * */
        @JvmStatic
        fun trackForumVotesPageView(
            title: String,
        ) {
            // Votes page visit with eventNo "6" and the caller's title.
            val event = ZlTrackEvent().apply {
                this.title = title
                namespaceId = NamespaceHelper2.getNamespace2()
                moduleId = 288600L
                pageCustomType = "园区论坛"
                eventName = "“投票”页面访问"
                eventEnName = "forumVotesPageView"
                eventNo = "6"
                eventType = UserBehaviorDetailEventType.APP.code
                eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                // forumVotePage is the pageId for this view, separate from forumHomePage where
                // vote title clicks are recorded.
                pageId = "forumVotePage"
            }
            // As in every function here, track is the only call after the event is built, and
            // nothing is returned to the caller.
            ZlTrackSdk.get().track(event)
        }
    }
}
