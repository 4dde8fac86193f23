/*
 * Fills one list row for a ConversationRecord, using the view-binding item binder from the
 * BaseRecyclerViewAdapterHelper library. onCreateViewBinding creates a SessionAvatarView for each
 * inflated row and parks it in the avatar layout's tag. convert gets the avatar back from that tag
 * on every bind, then fills in the name, the time or count line, and the click handler.
 */
package com.taltevo.android.message.session.itembinder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.taltevo.android.databinding.ItemBinderConversationRecordBinding
import com.taltevo.android.message.MessageUtils
import com.taltevo.android.message.SessionAvatarView
import com.taltevo.android.message.conversation.data.ConversationRecord
import com.taltevo.android.sdk.widget.MildClickListener

class ConversationRecordItemBinder() : QuickViewBindingItemBinder<ConversationRecord, ItemBinderConversationRecordBinding>(){

    /**
     * When null, tapping a row does nothing.
     */
    var clickListener:ConversationRecordItemBinder.OnClickListener? = null

    constructor(onClickListener: ConversationRecordItemBinder.OnClickListener): this(){
        clickListener = onClickListener
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBinderConversationRecordBinding>,
        c: ConversationRecord
    ) {
        // The tag holds the SessionAvatarView built in onCreateViewBinding; the is check skips the
        // avatar if the tag holds anything else.
        if(holder.viewBinding.layoutAvatar.tag != null && holder.viewBinding.layoutAvatar.tag is SessionAvatarView){
            (holder.viewBinding.layoutAvatar.tag as SessionAvatarView).setAvatarUrl(c.messageSimpleSnapshot)
        }
        holder.viewBinding.tvName.text=c.name
        // For example, msgCount 3 hides the time and shows "3" followed by a fixed label; a count
        // of 0 or 1 shows the time and the latest message instead.
        if (c.msgCount > 1) {
            holder.viewBinding.tvTime.visibility = View.GONE
            holder.viewBinding.tvMsg.text = c.msgCount.toString() + "条相关聊天记录"
        } else {
            holder.viewBinding.tvTime.visibility = View.VISIBLE
            if (c.latestMsgTime > 0) {
                holder.viewBinding.tvTime.text=
                    (MessageUtils.getTime(context, c.latestMsgTime)) }

            // latestMsg is parsed as HTML, so any markup shows as styled text rather than raw
            // tags.
            holder.viewBinding.tvMsg.text = Html.fromHtml(c.latestMsg)
        }

        // The listener is set again on each bind so it captures this row's current record, not the
        // one from a recycled earlier bind.
        holder.viewBinding.root.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if(clickListener != null) {
                    clickListener?.onClick(c)
                }
            }
        })
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBinderConversationRecordBinding {
        val viewBinding = ItemBinderConversationRecordBinding.inflate(
            inflater,
            parent,
            false
        )
        // One avatar view is made per inflated row and reused across binds through the tag.
        val sessionAvatarView= SessionAvatarView(this@ConversationRecordItemBinder.context, viewBinding.layoutAvatar)
        viewBinding.layoutAvatar.addView(sessionAvatarView.view)
        viewBinding.layoutAvatar.setTag(sessionAvatarView)
        return viewBinding
    }

    interface OnClickListener{
        fun onClick(item: ConversationRecord)
    }
}
