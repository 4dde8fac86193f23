/*
 * Shows the account header: an avatar, a nickname, a tips label, a points label and a horizontal
 * list of membership-level cards, driven by a list of PersonalCenterSettingDTO settings. initView
 * inflates the layout, sets up the snapping card list and the click handlers, and registers with
 * EventBus. It unregisters when the root view detaches. Three main-thread subscribers store the
 * treasure response or member list, or just react to a user-cache update, then call refresh.
 * refresh rebuilds every widget from login state, cached user info, data and those two stored
 * values.
 */
package com.taltevo.android.user.account.view

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.browser.trusted.DispatchRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.LayoutAccountNickInfoViewBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.ZLImageLoader
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.UpdateUserCacheEvent
import com.taltevo.android.user.account.AccountTrackUtils
import com.taltevo.android.user.account.GetUserTreasureEvent
import com.taltevo.android.user.account.UserInfoClickRunnable
import com.taltevo.android.user.account.config.AccountConfigType
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.module.AccessControlType
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO
import com.taltevo.rest.promotion.member.organizationmember.MemberInfoDTO
import com.taltevo.rest.promotion.member.organizationmember.MemberTypeEnum
import com.taltevo.rest.user.GetUserTreasureNewResponse
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountNickInfoView : AccountBaseView<List<PersonalCenterSettingDTO>> {
    lateinit var adapter: Adapter
    lateinit var binding: LayoutAccountNickInfoViewBinding
    /**
     * Set only by onGetUserTreasureEvent; while it is null, refresh keeps the points label hidden.
     */
    private var treasureResponse: GetUserTreasureNewResponse? = null
    /**
     * Set only by onListMemberInfoEvent; while it is null or empty, the level list stays hidden.
     */
    private var memberInfos: List<MemberInfoDTO>? = null
    constructor(activity: Activity?, container: ViewGroup?, enableCacheData: Boolean, cacheType: Int): super(activity, container, enableCacheData, cacheType)
    override fun initView() {
        // Paired with the unregister in onViewDetachedFromWindow below, so the subscriber methods
        // at the bottom only fire between these two calls.
        EventBus.getDefault().register(this)
        binding = LayoutAccountNickInfoViewBinding.inflate(LayoutInflater.from(activity), container, false)
        rootView = binding.root
        binding.levelRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Adds 2dp on each side of every card, so neighbouring cards sit 4dp apart.
        binding.levelRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(DensityUtils.dp2px(activity, 2f), 0, DensityUtils.dp2px(activity, 2f), 0)
            }
        })
        // Snaps the card nearest the centre into the middle once a scroll settles.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.levelRecyclerView)
        adapter = Adapter()
        binding.levelRecyclerView.adapter = adapter
        // The avatar, the tips label and the name all lead to the same onUserInfoClick.
        binding.layoutAvatar.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(view: View) {
                onUserInfoClick()
            }
        })
        binding.tvTips.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(view: View) {
                onUserInfoClick()
            }
        })
        binding.tvName.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(view: View) {
                onUserInfoClick()
            }
        })
        // The attach callback is empty, so once the view detaches it receives no further events
        // unless initView runs again.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@AccountNickInfoView)
            }

        })
    }

    /**
     * Runs the user-info click handling with this view, then records the tracking event.
     */
    private fun onUserInfoClick() {
        UserInfoClickRunnable(this).run()
        AccountTrackUtils.trackUserInfoClick()
    }

    override fun refresh() {
        val userInfo = UserInfoCache.getUserInfo()
        val isLoggedIn = LogonHelper.isLoggedIn()
        // Both login and a cached user are required; otherwise the else branch resets every widget
        // to the sign-in state.
        if (isLoggedIn && userInfo != null) {
            ZLImageLoader.get().load(userInfo.avatarUrl?:"")
                .placeholder(R.drawable.user_avatar_icon)
                .into(binding.ivAvatar)
            binding.tvName.text = userInfo.nickName
            // Tips is shown by default here; the POINT branch hides it again when points can be
            // shown.
            binding.tvTips.visibility = View.VISIBLE
            // With no settings, points and levels are both hidden and only tips remains.
            if(data.isNullOrEmpty()){
                binding.tvPoints.visibility = View.GONE
                binding.levelRecyclerView.visibility = View.GONE
            }else{
                // Each item only touches the widget for its own type, and other types are ignored.
                // If data has no MEMBER_LEVEL item, the level list keeps whatever visibility an
                // earlier refresh gave it.
                data?.forEach { item: PersonalCenterSettingDTO ->
                    val isShow = TrueOrFalseFlag.fromCode(item.showable) == TrueOrFalseFlag.TRUE
                    val name: String? = item.name
                    when (AccountConfigType.fromCode(item.type)) {
                        AccountConfigType.MEMBER_LEVEL -> {
                            // Needs both a showable setting and at least one member from
                            // onListMemberInfoEvent.
                            if (isShow && CollectionUtils.isNotEmpty(memberInfos)) {
                                binding.levelRecyclerView.visibility = View.VISIBLE
                                adapter.setList(memberInfos)
                            } else {
                                binding.levelRecyclerView.visibility = View.GONE
                            }
                        }
                        AccountConfigType.POINT -> {
                            // Shows points only when a treasure response with a point has arrived
                            // and the setting is showable.
                            if (treasureResponse != null && treasureResponse?.point != null && isShow) {
                                // Overwrites the setting's linkUrl, so the item later handed to
                                // DispatchRunnable carries the response's pointUrl.
                                item.linkUrl = treasureResponse?.pointUrl
                                // The name is appended with no separator, e.g. point 120 and name
                                // "pts" give "120pts".
                                binding.tvPoints.text = treasureResponse?.point.toString() + name
                                binding.tvPoints.visibility = View.VISIBLE
                                binding.tvTips.visibility = View.GONE
                                // Each refresh replaces the listener, so it always captures the
                                // current item.
                                binding.tvPoints.setOnClickListener(object : MildClickListener() {
                                    override fun onMildClick(view: View) {
                                        val runnable = DispatchRunnable(this@AccountNickInfoView, item)
                                        AccountTrackUtils.trackPointClick()
                                        runnable.run()
                                    }
                                })
                            } else {
                                binding.tvPoints.visibility = View.GONE
                                binding.tvTips.visibility = View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                }
            }
        }else{
            binding.ivAvatar.setImageResource(R.drawable.user_avatar_icon)
            binding.tvName.setText(R.string.login_or_signup)
            binding.tvTips.visibility = View.GONE
            binding.tvPoints.visibility = View.GONE
            binding.levelRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Binds each MemberInfoDTO to one card built from item_level_layout.
     */
    inner class Adapter : BaseQuickAdapter<MemberInfoDTO, BaseViewHolder>(R.layout.item_level_layout) {
        override fun convert(holder: BaseViewHolder, item: MemberInfoDTO) {
            val memberInfoDTO = item

            val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
            holder.itemView.layoutParams = layoutParams
            holder.setText(R.id.tv_name, memberInfoDTO.name)
            holder.setText(R.id.tv_desc, memberInfoDTO.benefits)
            // Only the ORGANIZATION type gets the organization label and background; any other or
            // unrecognised type is shown as personal.
            if (MemberTypeEnum.ORGANIZATION === MemberTypeEnum.fromCode(memberInfoDTO.type)) {
                holder.setText(R.id.tv_level_type, R.string.organization)
                holder.itemView.setBackgroundResource(R.drawable.bg_vip_organization_level)
            } else {
                holder.setText(R.id.tv_level_type, R.string.person)
                holder.itemView.setBackgroundResource(R.drawable.bg_vip_person_level)
            }
            // A missing level becomes 1 and a negative level is clamped to 0, e.g. null gives 1
            // and -3 gives 0. The result is set as the background drawable's level, which a
            // level-aware drawable uses to choose its appearance.
            val level = memberInfoDTO.level?:1
            holder.itemView.background.level =  if(level > 0) level else 0

            // A blank url shows a dialog, an http url goes to UrlHandler.redirect, and anything
            // else is forwarded as a module route with the LOGON access code.
            holder.itemView.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(view: View) {
                    if (Utils.isNullString(memberInfoDTO.url)) {
                        AlertDialog.Builder(holder.itemView.context).setMessage(R.string.hint_feature_under_development).setPositiveButton(
                            R.string.known, null).show()
                    } else if (Utils.isHttpUrl(memberInfoDTO.url)) {
                        UrlHandler.redirect(holder.itemView.context, memberInfoDTO.url)
                    } else {
                        ModuleDispatchingController.forward(
                            holder.itemView.context,
                            AccessControlType.LOGON.getCode(),
                            memberInfoDTO.url
                        )
                    }
                }
            })
        }

    }

    /**
     * MAIN thread mode lets refresh touch views directly; a null event is ignored and keeps the
     * previous response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetUserTreasureEvent(event: GetUserTreasureEvent?) {
       if(event == null) return
        treasureResponse = event.treasureResponse
        refresh()
    }

    /**
     * EventBus matches on the runtime class and generic types are erased, so any List posted on
     * the default bus is delivered here. A null post is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListMemberInfoEvent(response: List<MemberInfoDTO>?) {
        if(response == null) return
        memberInfos = response
        refresh()
    }

    /**
     * Carries no data; refresh rereads UserInfoCache and login state itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserCacheEvent(event: UpdateUserCacheEvent?) {
        if(event == null) return
        refresh()
    }
}
