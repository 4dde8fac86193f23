package com.taltevo.android.message.conversation.holder;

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
 * status clicks, and shows send progress. Subclasses fill the content area through bindContent.
 */
public abstract class GeneralMsgHolder extends MessagePackageHolder{

    public boolean isGroupSession = true;
    public final MessageSessionType sessionType;

    public GeneralMsgHolder(Conversation conversation) {
        super(conversation);
        sessionType = conversation.getConfig().messageSession.getSessionType();
        // Only GROUP_SESSION counts as a group session. A null or any other session type sets this
        // to false, overriding the field's initial true.
        isGroupSession =  null != sessionType && sessionType == MessageSessionType.GROUP_SESSION;
    }

    public class ViewHolder {
        public GeneralMsg msg;
        public AppCompatImageView portrait;
        public TextView userName;
        public ImageView progress;
        public ImageView sendStatus;
        public ViewGroup contentParent;
    }

    /**
     * The view may be null because sendStatus is null-checked, so a layout can lack it. Hiding
     * uses GONE, so the hidden view takes no space.
     */
    public final void setViewVisible(View view,boolean visible){
        if(view != null){
            view.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Builds and shows a popup anchored at view, holding content. The popup is returned even when
     * view is not attached, but then it is never shown.
     */
    public n4.c_2 showPopup(View view, View content) {
        Context context = getContext();
        n4.c_2 popup = new n4.c_2(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int registered = 0;
        popup.A = 0;
        popup.F = content;
        Context skinContext = getContext();
        String[] skinNames = h4.g_2.h;
        Context applicationContext = skinContext.getApplicationContext();
        Resources resources = applicationContext.getResources();
        String packageName = applicationContext.getPackageName();
        // shared "default" skin manager, created on first use
        h4.g_2 skinManager = h4.g_2.i.get("default");
        if (skinManager == null) {
            skinManager = new h4.g_2("default", resources, packageName);
            h4.g_2.i.put("default", skinManager);
        }
        popup.f = skinManager;
        // The same value goes into l, m, k and n. l and m are later subtracted from the available
        // width, k and n from the available height.
        int edgeProtection = l4.a_2.a(getContext(), 20);
        popup.l = edgeProtection;
        popup.m = edgeProtection;
        popup.k = edgeProtection;
        popup.n = edgeProtection;
        popup.z = l4.a_2.a(getContext(), 5);
        popup.D = 18;
        popup.E = 12;
        popup.p = true;
        popup.o = true;
        popup.j = 3;
        // Width and height are read now. An anchor that has not been laid out yet gives 0 for
        // both.
        int anchorWidth = view.getWidth();
        int anchorHeight = view.getHeight();
        // content was just stored in F, so a null content argument always ends here with this
        // exception.
        if (popup.F == null) {
            throw new RuntimeException("you should call view() to set your content view");
        }
        n4.b.d_2 showInfo = popup.new d_2(view, 0, 0, anchorWidth, anchorHeight);
        int preferredWidth = popup.B;
        int measureWidth;
        // A positive B is used as an exact width. B of -1 takes all the available width exactly.
        // Any other value measures the content with AT_MOST and keeps its measured width.
        if (preferredWidth > 0) {
            showInfo.d = preferredWidth;
            showInfo.k = View.MeasureSpec.makeMeasureSpec(preferredWidth, View.MeasureSpec.EXACTLY);
            measureWidth = 0;
        } else {
            // With a() = 1080 and l = m = 60, the content gets at most 960.
            int availableWidth = showInfo.a() - popup.l - popup.m;
            if (popup.B != -1) {
                showInfo.k = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST);
                measureWidth = 1;
            } else {
                showInfo.d = availableWidth;
                showInfo.k = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY);
                measureWidth = 0;
            }
        }
        int preferredHeight = popup.C;
        int measureHeight;
        // Height follows the same three cases, using C and the height of showInfo.c minus k and n.
        if (preferredHeight > 0) {
            showInfo.e = preferredHeight;
            showInfo.l = View.MeasureSpec.makeMeasureSpec(preferredHeight, View.MeasureSpec.EXACTLY);
            measureHeight = 0;
        } else {
            int availableHeight = showInfo.c.height() - popup.k - popup.n;
            if (popup.C != -1) {
                showInfo.l = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST);
                measureHeight = 1;
            } else {
                showInfo.e = availableHeight;
                showInfo.l = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY);
                measureHeight = 0;
            }
        }
        // Content is measured only when a dimension came from AT_MOST, so exact sizes skip the
        // measure pass.
        if (measureWidth != 0 || measureHeight != 0) {
            popup.F.measure(showInfo.k, showInfo.l);
            if (measureWidth != 0) {
                showInfo.d = popup.F.getMeasuredWidth();
            }
            if (measureHeight != 0) {
                showInfo.e = popup.F.getMeasuredHeight();
            }
        }
        popup.b(showInfo);
        popup.a(showInfo);
        View contentView = popup.F;
        int layoutWidth = popup.B;
        int layoutHeight = popup.C;
        n4.b.b_2 bubbleLayout = new n4.b.b_2(contentView.getContext());
        // A view can have only one parent. Without detaching it first, addView would throw when
        // content is reused.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        bubbleLayout.addView(contentView, new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
        h4.h_2 skinValues = h4.h_2.a();
        int borderColorAttr = popup.s;
        // A zero attribute leaves the colour already in r or x untouched and adds no skin value
        // for it.
        if (borderColorAttr != 0) {
            popup.r = l4.f_2.a(popup.c.getTheme(), borderColorAttr);
            int borderAttr = popup.s;
            skinValues.a.put("border", String.valueOf(borderAttr));
        }
        int backgroundColorAttr = popup.y;
        if (backgroundColorAttr != 0) {
            popup.x = l4.f_2.a(popup.c.getTheme(), backgroundColorAttr);
            int backgroundAttr = popup.y;
            skinValues.a.put("background", String.valueOf(backgroundAttr));
        }
        // -1 means no width was given, so the value comes from the theme attribute. The radius
        // below works the same way.
        if (popup.t == -1) {
            popup.t = l4.f_2.c(popup.c, R.attr.qmui_popup_border_width);
        }
        h4.f_2.a(bubbleLayout, skinValues);
        skinValues.b();
        bubbleLayout.setBackgroundColor(popup.x);
        bubbleLayout.setBorderColor(popup.r);
        bubbleLayout.setBorderWidth(popup.t);
        bubbleLayout.setShowBorderOnlyBeforeL(false);
        if (popup.q == -1) {
            popup.q = l4.f_2.c(popup.c, R.attr.qmui_popup_radius);
        }
        if (popup.d()) {
            bubbleLayout.setRadiusAndShadow(popup.q, popup.u, popup.v);
        } else {
            bubbleLayout.setRadius(popup.q);
        }
        View decorView = null;
        n4.b.c_2 rootLayout = popup.new c_2(popup.c, showInfo, null);
        View oldContent = rootLayout.b;
        if (oldContent != null) {
            rootLayout.removeView(oldContent);
        }
        // The bubble is detached for the same one-parent reason before it goes into the root
        // layout.
        if (bubbleLayout.getParent() != null) {
            ((ViewGroup) bubbleLayout.getParent()).removeView(bubbleLayout);
        }
        rootLayout.b = bubbleLayout;
        rootLayout.addView(bubbleLayout);
        popup.a.setContentView(rootLayout);
        // This is the anchor's offset across the popup width. With i - f = 30 and d = 200 the
        // ratio is 0.15, which selects the left style when animStyle is 0.
        float anchorRatio = (float) (showInfo.i - showInfo.f) / showInfo.d;
        int showAbove;
        // showInfo.j of 0 picks the PopUp styles, and any other value picks the PopDown ones.
        if (showInfo.j == 0) {
            showAbove = 1;
        } else {
            showAbove = 0;
        }
        int animStyle = popup.j;
        int popUpCenter = R.style.QMUI_Animation_PopUpMenu_Center;
        int popUpRight = R.style.QMUI_Animation_PopUpMenu_Right;
        int popUpLeft = R.style.QMUI_Animation_PopUpMenu_Left;
        // 1, 2 and 3 force left, right and center. 4 turns the animation off. 0 picks by ratio: up
        // to 0.25 is left, below 0.75 is center, otherwise right.
        if (animStyle != 0) {
            if (animStyle != 1) {
                if (animStyle != 2) {
                    if (animStyle != 3) {
                        if (animStyle == 4) {
                            popup.a.setAnimationStyle(0);
                        }
                    } else {
                        popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Center : popUpCenter);
                    }
                } else {
                    popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Right : popUpRight);
                }
            } else {
                popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Left : popUpLeft);
            }
        } else if (anchorRatio <= 0.25F) {
            popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Left : popUpLeft);
        } else if (anchorRatio > 0.25F && anchorRatio < 0.75F) {
            popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Center : popUpCenter);
        } else {
            popup.a.setAnimationStyle(showAbove == 0 ? R.style.QMUI_Animation_PopDownMenu_Right : popUpRight);
        }
        popup.a.setWidth(showInfo.c());
        popup.a.setHeight(showInfo.b());
        int popupX = showInfo.f;
        int[] windowLocation = showInfo.a;
        // showAtLocation takes offsets, so the window location is subtracted. For example, f = 120
        // and a[0] = 20 give 100.
        int offsetX = popupX - windowLocation[0];
        int offsetY = showInfo.g - windowLocation[1];
        if (ViewCompat.isAttachedToWindow(view)) {
            // The attach listener moves from the previous anchor to this one, so only the current
            // anchor keeps it. A weak reference lets the anchor be collected.
            WeakReference<View> anchorRef = popup.d;
            if (anchorRef != null) {
                View previousAnchor = anchorRef.get();
                if (previousAnchor != null) {
                    previousAnchor.removeOnAttachStateChangeListener(popup.h);
                }
            }
            view.addOnAttachStateChangeListener(popup.h);
            popup.d = new WeakReference<>(view);
            popup.a.showAtLocation(view, 0, offsetX, offsetY);
            h4.g_2 popupSkinManager = popup.f;
            if (popupSkinManager != null) {
                // The loop below runs from the end, so removing a cleared entry does not shift an
                // entry still to be visited.
                PopupWindow window = popup.a;
                // register the window with the skin manager once, dropping cleared references
                for (int index = popupSkinManager.f.size() - 1; index >= 0; index--) {
                    Object registeredWindow = popupSkinManager.f.get(index).get();
                    if (registeredWindow == window) {
                        registered = 1;
                        break;
                    }
                    if (registeredWindow == null) {
                        popupSkinManager.f.remove(index);
                    }
                }
                if (registered == 0) {
                    popupSkinManager.f.add(new WeakReference(window));
                }
                popupSkinManager.b(window.getContentView(), popupSkinManager.e);
                h4.g_2 listenerSkinManager = popup.f;
                h4.g_2.e_2 skinChangeListener = popup.g;
                listenerSkinManager.g.add(skinChangeListener);
            }
            // -1 means no dimming.
            float dimAmount = popup.e;
            if (dimAmount != -1.0F) {
                // The view holding the window flags depends on the API level and on whether a
                // background is set. Any failure leaves decorView null and skips dimming.
                try {
                    if (popup.a.getBackground() == null) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            decorView = (View) popup.a.getContentView().getParent();
                        } else {
                            decorView = popup.a.getContentView();
                        }
                    } else {
                        decorView = Build.VERSION.SDK_INT >= 23 ? (View) popup.a.getContentView().getParent().getParent()
                                : (View) popup.a.getContentView().getParent();
                    }
                } catch (Exception ignored) {}
                if (decorView != null) {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    layoutParams.dimAmount = dimAmount;
                    popup.b.updateViewLayout(decorView, layoutParams);
                }
            }
        }
        return popup;
    }

    @Override
    public boolean isContent() {
        return true;
    }

    @Override
    public View render(Object obj, View convertView, ViewGroup parent) {
        GeneralMsg msg = (GeneralMsg) obj;
        // The view is built only when there is nothing to recycle. Everything up to convertView =
        // v is therefore fixed for the life of the view.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            //我发的在右边
            View v;
            // The side is chosen at inflation only. A recycled convertView keeps its original left
            // or right layout whatever msg.myself says.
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
            // Top padding is set once here. A recycled view keeps the padding from its first
            // inflation even if marginTop changes later.
            if(marginTop != null) {
                layoutContainer.setPadding(layoutContainer.getPaddingLeft(), marginTop, layoutContainer.getPaddingRight(), layoutContainer.getPaddingBottom());
            } else {
                layoutContainer.setPadding(layoutContainer.getPaddingLeft(), DensityUtils.dp2px(getContext(), 8), layoutContainer.getPaddingRight(), layoutContainer.getPaddingBottom());
            }

            holder.contentParent = (ViewGroup) v.findViewById(R.id.message_item_content_parent);
            holder.portrait = (AppCompatImageView) v.findViewById(R.id.message_item_in_portrait);
            holder.progress = (ImageView) v.findViewById(R.id.message_item_content_progress);
            holder.sendStatus = (ImageView) v.findViewById(R.id.message_item_user_sendstatus);
            if(holder.sendStatus != null) {
                holder.sendStatus.setOnClickListener(new MildClickListener() {

                    @Override
                    public void onMildClick(View v) {
                        // The click handlers read holder.msg when clicked, not the message bound
                        // at creation. A recycled row therefore acts on the message it currently
                        // shows.
                        onSendStatusClick(holder.msg);
                    }
                });
            }

            holder.contentParent.setOnClickListener(new MildClickListener() {

                @Override
                public void onMildClick(View v) {
                    onContentClick(holder.msg, holder.contentParent);
                }
            });

            holder.contentParent.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return onContentLongClick(holder.msg, holder.contentParent);
                }
            });

            holder.portrait.setOnClickListener(new MildClickListener() {

                @Override
                public void onMildClick(View v) {
                    // When the config carries a conversationId, tapping the portrait does nothing.
                    if (getConversation() != null && getConversation().getConfig() != null && getConversation().getConfig().conversationId != null) {
                        return;
                    }
                    Long senderUid = holder.msg.messageDTO.getSenderUid();
                    if(senderUid == null)
                        return;
                    if(senderUid == UserInfoCache.getUid()){
                        MyProfileEditorActivity.actionActivity(getContext());
                    }else {
                        if(sessionType != null && sessionType == MessageSessionType.GROUP_SESSION) {
                            // The first participant's channel token is parsed as a group id. A
                            // non-numeric token throws NumberFormatException.
                            long channelToken = Long.parseLong(((MessageChannel) conversation.getConfig().messageSession.getParticipants().get(0)).getChannelToken());
                            GroupDTO groupDTO = GroupCacheSupport.getByGroupId(getContext(), channelToken);
                            if (groupDTO != null) {
                                GroupDiscriminator groupDiscriminator = GroupDiscriminator.fromCode(groupDTO.getDiscriminator());
                                // Enterprise groups open the organisation contact card with the
                                // group's org id. Every other case falls through to the plain user
                                // page.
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
            holder.userName.setVisibility(isGroupSession ? View.VISIBLE : View.GONE);
            // The name listener is attached only for group sessions. This matches the visibility
            // set just above, which is also fixed per holder.
            if (isGroupSession) {
                holder.userName.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        Long senderUid = holder.msg.messageDTO.getSenderUid();
                        if (conversation.getOnOperationListener() != null) {
                            conversation.getOnOperationListener().onApplyUser(senderUid, conversation.getUserName(senderUid));
                        }
                    }
                });
            }
            convertView = v;
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.msg = msg;
        //先停止下动画
        if (holder.progress.getDrawable() != null) {
            AnimationDrawable tween = ((AnimationDrawable) holder.progress.getDrawable());
            tween.stop();
        }
        // Remote messages never show progress or send status. Only local ones do, depending on
        // state.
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
        String avatarUrl = conversation.getUserAvatar(senderUid);
        // This compares by unboxing, so senderUid must be non-null here. Sender 2 with no avatar
        // URL gets the launcher icon instead of a loaded image.
        if (2 == senderUid && Utils.isNullString(avatarUrl)) {
            holder.portrait.setImageResource(R.mipmap.ic_launcher);
        } else {
            ZLImageLoader.get().load(avatarUrl)
                    .placeholder(R.drawable.user_avatar_icon)
                    .requestImageSize(RequestImageSize.THUMBNAIL)
                    .into(holder.portrait);
        }

        if (isGroupSession) {
            String name = conversation.getUserName(msg.messageDTO.getSenderUid());
            holder.userName.setText(name);
        } else {
            // The text is cleared so a reused view never shows a leftover name.
            holder.userName.setText("");
        }

        bindContent(msg, holder.contentParent);
        return convertView;
    }

    public abstract void bindContent(GeneralMsg obj, ViewGroup contentFrame);


    public abstract void onSendStatusClick(GeneralMsg msg);

    public abstract void onContentClick(GeneralMsg msg, ViewGroup contentParent);

    public abstract boolean onContentLongClick(GeneralMsg msg, ViewGroup contentParent);
}
