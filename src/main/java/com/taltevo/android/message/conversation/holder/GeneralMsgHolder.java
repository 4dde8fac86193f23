/*
 * Renders one chat-bubble row for a list adapter. On first use it inflates the right-hand layout
 * for the user's own messages or the left-hand one otherwise, stores the child views in a
 * ViewHolder tag, and attaches click handlers that read holder.msg when tapped, so one set of
 * listeners serves every message later bound to that row. Each render calls onViewRecycled for the
 * previous message, swaps in the new one, and sets the progress animation and failure icon from
 * the send state. It then loads the avatar and the group-only sender name, and last hands the
 * content area to the subclass's bindView. The resend, click and menu hooks do nothing by default.
 */
package com.taltevo.android.message.conversation.holder;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;

import java.lang.ref.WeakReference;

/**
 * Base holder for chat bubbles. It inflates the left or right row, wires the portrait, name and
 * status clicks, and shows send progress. Subclasses fill the content area through bindView.
 */
public abstract class GeneralMsgHolder extends MessagePackageHolder{

    /**
     * The constructor overwrites this from sessionType, so the initial true never survives
     * construction.
     */
    public boolean isGroupSession = true;
    public final MessageSessionType sessionType;

    public GeneralMsgHolder(Conversation conversation) {
        super(conversation);
        sessionType = conversation.getConfig().messageSession.getSessionType();
        // A null session type counts as not a group session.
        isGroupSession =  null != sessionType && sessionType == MessageSessionType.GROUP_SESSION;
    }

    /**
     * Views cached for one inflated row; msg is the message currently bound to it and is read by
     * the listeners when they fire.
     */
    public class ViewHolder {
        public GeneralMsg msg;
        public AppCompatImageView portrait;
        public TextView userName;
        public ImageView progress;
        public ImageView sendStatus;
        public ViewGroup contentParent;
    }

    /**
     * Null-safe because some layouts lack a view, such as sendStatus; hiding uses GONE, so the
     * view also gives up its layout space.
     */
    public final void setViewVisible(View view,boolean visible){
        if(view != null){
            view.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Prefers to open above view with a 5dp horizontal offset, and returns the popup so the caller
     * can keep it.
     */
    public QMUIPopup showPopup(View view, View content) {
        // 20dp edge protection, arrow and shadow, grows from the centre; show does nothing while
        // view is not attached.
        return QMUIPopups.popup(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .preferredDirection(QMUIPopup.DIRECTION_TOP)
                .view(content)
                .skinManager(QMUISkinManager.defaultInstance(getContext()))
                .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 20))
                .offsetX(QMUIDisplayHelper.dp2px(getContext(), 5))
                .arrowSize(18, 12)
                .arrow(true)
                .shadow(true)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .show(view);
    }

    @Override
    public boolean isContent() {
        return true;
    }

    @Override
    public View render(Object obj, View convertView, ViewGroup parent) {
        GeneralMsg msg = (GeneralMsg) obj;
        // Views and listeners are built only for a new row; a reused convertView skips straight to
        // binding.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            //我发的在右边
            View v;
            if(msg.myself){
                v = LayoutInflater.from(getContext()).
                        inflate(R.layout.conversation_msg_holder_right, parent, false);
            }
            else{
                v = LayoutInflater.from(getContext()).
                        inflate(R.layout.conversation_msg_holder_left, parent, false);
            }
            v.setTag(holder);
            View layoutContainer = v.findViewById(R.id.layout_container);
            // marginTop overrides the top padding; when it is null the top padding is 8dp,
            // converted to pixels for the screen density.
            if(marginTop != null) {
                layoutContainer.setPadding(layoutContainer.getPaddingLeft(), marginTop, layoutContainer.getPaddingRight(), layoutContainer.getPaddingBottom());
            } else {
                layoutContainer.setPadding(layoutContainer.getPaddingLeft(), DensityUtils.dp2px(getContext(), 8), layoutContainer.getPaddingRight(), layoutContainer.getPaddingBottom());
            }

            holder.contentParent = (ViewGroup) v.findViewById(R.id.message_item_content_parent);
            holder.portrait = (AppCompatImageView) v.findViewById(R.id.message_item_in_portrait);
            holder.progress = (ImageView) v.findViewById(R.id.message_item_content_progress);
            holder.sendStatus = (ImageView) v.findViewById(R.id.message_item_user_sendstatus);
            // sendStatus may be absent from the inflated layout, so the resend listener is
            // attached only when it exists.
            if(holder.sendStatus != null) {
                holder.sendStatus.setOnClickListener(new MildClickListener() {

                    @Override
                    public void onMildClick(View v) {
                        // holder.msg is read at click time, so the resend acts on whichever
                        // message the row shows now.
                        showResendDialog(holder.msg);
                    }
                });
            }

            holder.contentParent.setOnClickListener(new MildClickListener() {

                @Override
                public void onMildClick(View v) {
                    onItemClick(holder.msg, holder.contentParent);
                }
            });

            holder.contentParent.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return GeneralMsgHolder.this.onLongClick(holder.msg, holder.contentParent);
                }
            });

            holder.portrait.setOnClickListener(new MildClickListener() {

                @Override
                public void onMildClick(View v) {
                    // The portrait does nothing whenever the conversation config carries a
                    // conversationId.
                    if (getConversation() != null && getConversation().getConfig() != null && getConversation().getConfig().conversationId != null) {
                        return;
                    }
                    Long senderUid = holder.msg.messageDTO.getSenderUid();
                    if(senderUid == null)
                        return;
                    // Tapping one's own avatar opens the profile editor instead of a user page.
                    if(senderUid == UserInfoCache.getUid()){
                        MyProfileEditorActivity.actionActivity(getContext());
                    }else {
                        if(sessionType != null && sessionType == MessageSessionType.GROUP_SESSION) {
                            // The first participant's channel token is parsed as the group id to
                            // look up the cached group.
                            long channelToken = Long.parseLong(conversation.getConfig().messageSession.getParticipants().get(0).getChannelToken());
                            GroupDTO groupDTO = GroupCacheSupport.getByGroupId(getContext(), channelToken);
                            if (groupDTO != null) {
                                GroupDiscriminator groupDiscriminator = GroupDiscriminator.fromCode(groupDTO.getDiscriminator());
                                // Only enterprise groups open the organization contact page with
                                // the group's orgId; every other case falls through to
                                // UserInfoActivity.
                                if (groupDiscriminator != null && groupDiscriminator == GroupDiscriminator.ENTERPRISE) {
                                    ContactInfoFragment.newInstanceByOrganizationUser(getContext(), senderUid, null, groupDTO.getOrgId());
                                    return;
                                }
                            }
                        }
                        UserInfoActivity.actionActivity(getContext(), senderUid);
                    }
                }
            });

            holder.userName = (TextView) v.findViewById(R.id.message_item_user_name);
            // The sender name is shown, and made clickable, only in group sessions.
            holder.userName.setVisibility(isGroupSession ? View.VISIBLE : View.GONE);
            if (isGroupSession) {
                holder.userName.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        Long senderUid = holder.msg.messageDTO.getSenderUid();
                        if (conversation.getOnOperationListener() != null) {
                            // Passes the sender's uid and display name to the operation listener,
                            // if one is set; senderUid may be null here.
                            conversation.getOnOperationListener().onApplyUser(senderUid, conversation.getUserName(senderUid));
                        }
                    }
                });
            }
            convertView = v;
        }

        // Reached for both fresh and reused rows; the tag was set when the row was inflated.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The subclass gets the outgoing message first, so it can release per-message state before
        // the row is rebound.
        if (holder.msg != null) {
            onViewRecycled(holder.msg, holder.contentParent);
        }
        holder.msg = msg;
        //先停止下动画
        if (holder.progress.getDrawable() != null) {
            AnimationDrawable tween = ((AnimationDrawable) holder.progress.getDrawable());
            tween.stop();
        }
        // Messages from others never show progress or the failure icon.
        if(msg.isRemote){
            setViewVisible(holder.progress, false);
            setViewVisible(holder.sendStatus, false);
        }else {
            // 1: sending, 2: send failed
            if(msg.state == 1){
                setViewVisible(holder.progress, true);
                setViewVisible(holder.sendStatus,false);
                if (holder.progress.getDrawable() != null) {
                    AnimationDrawable tween = ((AnimationDrawable) holder.progress.getDrawable());
                    tween.start();
                }
            }else if(msg.state == 2){
                setViewVisible(holder.progress, false);
                setViewVisible(holder.sendStatus, true);
            }else{
                setViewVisible(holder.progress, false);
                setViewVisible(holder.sendStatus, false);
            }
        }

        // 加载头像
        Long senderUid = msg.messageDTO.getSenderUid();
        // The avatar is looked up even when senderUid is null; the loader then gets whatever URL
        // that returns.
        String avatarUrl = conversation.getUserAvatar(senderUid);
        // This compares by unboxing only when senderUid is non-null. Sender 2 with no avatar
        // URL gets the launcher icon instead of a loaded image.
        if (senderUid != null && 2 == senderUid && Utils.isNullString(avatarUrl)) {
            holder.portrait.setImageResource(R.mipmap.ic_launcher);
        } else {
            // Shows the default avatar until the thumbnail-sized image loads.
            ZLImageLoader.get().load(avatarUrl)
                    .placeholder(R.drawable.user_avatar_icon)
                    .requestImageSize(RequestImageSize.THUMBNAIL)
                    .into(holder.portrait);
        }

        if (isGroupSession) {
            String name = conversation.getUserName(msg.messageDTO.getSenderUid());
            holder.userName.setText(name);
        } else {
            // The name is cleared outside groups, so a reused row carries no stale text, although
            // the view is already GONE there.
            holder.userName.setText("");
        }

        // Runs last, after the shared parts, so the subclass sees the row already set up for msg.
        bindView(msg, holder.contentParent);
        return convertView;
    }

    /**
     * Called on every render to fill contentFrame for msg, whether the row is new or reused.
     */
    public abstract void bindView(GeneralMsg msg, ViewGroup contentFrame);

    /**
     * Called before a recycled row is bound to another message.
     */
    public void onViewRecycled(GeneralMsg msg, ViewGroup contentFrame) {
    }

    /**
     * Called when the failure icon is tapped; does nothing by default.
     */
    public void showResendDialog(GeneralMsg msg) {
    }

    /**
     * Called on a tap of the content area; does nothing by default.
     */
    public void onItemClick(GeneralMsg msg, ViewGroup contentParent) {
    }

    /**
     * A long press opens the operation menu unless a subclass handles it.
     */
    public boolean onLongClick(GeneralMsg msg, ViewGroup contentParent) {
        // The return value tells the view system whether the long press was consumed.
        return showOperationMenu(msg, contentParent);
    }

    public boolean showOperationMenu(GeneralMsg msg, ViewGroup contentParent) {
        // By default no menu is shown, so the long press is not consumed.
        return false;
    }

    /**
     * An operation menu (copy, delete, ...) shown in a popup over a message.
     */
    public class OperationPopup {
        /**
         * Set by showOperationPopup to the popup returned from showPopup.
         */
        public QMUIPopup popupWindow;
    }

    public OperationPopup showOperationPopup(View view, View content) {
        OperationPopup popup = new OperationPopup();
        popup.popupWindow = showPopup(view, content);
        return popup;
    }
}
