/*
 * Shows a conversation's system notices in a RecyclerView, with a load-more footer after the last
 * entry. setMessagePackageList builds the display list from an incoming array. It reverses the
 * array, inserts one history divider in front of the entry whose conversation message id matches
 * an int stored in preferences, and puts a time label in front of each run of entries that share
 * the same formatted time. getItemViewType sends each display entry to one of four holders. Notice
 * cards open a router or URL on click and offer deletion on long press. setConsole must be called
 * before any notice card is created, because the card constructor reads its dialog title from the
 * console.
 */
package com.taltevo.android.message.notice.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.message.MessageUtils;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.holder.DividerMsg;
import com.taltevo.android.message.conversation.holder.GeneralMsg;
import com.taltevo.android.message.conversation.holder.MessageHolderType;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.message.rest.messaging.MetaObjectType;
import com.taltevo.message.rest.messaging.RouterMetaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * View types are 0 for a notice card, 1 for the footer, 2 for the history divider and 3 for a time
 * label; the footer takes the position right after the last list entry.
 */
public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display list as built by setMessagePackageList, so it holds the inserted divider and
     * time-label entries next to the incoming ones; RecyclerView positions index it directly.
     */
    public ArrayList<MessagePackage> messagePackages = new ArrayList<>();
    /**
     * Holds the last element of the array most recently passed to setMessagePackageList, which is
     * first after reversal; an empty or null array leaves the previous value in place.
     */
    public MessagePackage latestMessagePackage;
    public Activity activity;
    public Console console;

    /**
     * Only its nullness is read: when it is non-null, the prefix passed to setMessagePackageList
     * is appended to the preference key.
     */
    public Long historyId;
    /**
     * When true, the footer's loading view is hidden.
     */
    public boolean stopLoadingMore;


    public NoticeAdapter(Activity activity, Long historyId) {
        this.activity = activity;
        this.historyId = historyId;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

    }

    /**
     * Returns null for any position outside the list, including the footer position (equal to the
     * list size), so callers must handle null.
     */
    public final MessagePackage getMessagePackage(int position) {
        MessagePackage messagePackage = null;
        if (null != messagePackages && position >= 0 && position < messagePackages.size()) {
            messagePackage = messagePackages.get(position);
        }

        return messagePackage;
    }

    @Override
    public int getItemCount() {
        // One extra slot is kept for the footer, so an empty list still shows one item.
        if (null != messagePackages)
            return messagePackages.size() + 1 ;

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first and always yields the footer, so no list lookup
        // happens for it.
        if (position + 1 == getItemCount()) {
            return 1;
        }

        MessagePackage messagePackage = getMessagePackage(position);
        if (null != messagePackage && messagePackage.getType() == MessageHolderType.DIVIDER) {
            return 2;
        }
        if(null != messagePackage && messagePackage.getType() == MessageHolderType.TIME_HINT){
            return 3;
        }

        // Everything else renders as a notice card, including DividerMsg entries that
        // setMessagePackageList retyped to SELF_TEXT.
        return 0;
    }

    public MessagePackage getLatestMessagePackage() {
        return latestMessagePackage;
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch matches a holder that onCreateViewHolder built for the type from
        // getItemViewType; the footer only needs the current stopLoadingMore flag.
        if (holder instanceof NoticeViewHolder) {
            NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
            noticeViewHolder.bindData(position, getMessagePackage(position));
            return;
        }
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.setVisibility(stopLoadingMore ? View.GONE : View.VISIBLE);
            return;
        }
        if (holder instanceof DividerViewHolder) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            dividerViewHolder.bindData(getMessagePackage(position));
        }
        if (holder instanceof TimeViewHolder){
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            timeViewHolder.bindData(getMessagePackage(position));
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new NoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_message_notice, parent, false));
                break;
            case 1:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_load_more, parent, false));
                break;
            case 2:
                viewHolder = new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice_divider, parent, false));
                break;
            case 3:
                viewHolder = new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice_time, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    public void setConsole(Console console) {
        this.console = console;
    }

    public void setMessagePackageList(MessagePackage[] array, String prefixHistoryId) {
        // The stored id is read under this key with a default of 0; without a historyId the prefix
        // is ignored and the bare key is used.
        String key = "key_history_id" + (null == historyId ? "" : prefixHistoryId);
        messagePackages.clear();
        ArrayList<MessagePackage> temps = new ArrayList<>();
        if (null != array) {
            temps.addAll(Arrays.asList(array));
            // After reversal, index 0 holds what was the array's last element.
            Collections.reverse(temps);
        }

        if (temps.size() > 0) {
            latestMessagePackage = temps.get(0);
        }

        // position counts the entries before the one whose id equals the stored value, null
        // entries included; if nothing matches, the loop ends with position equal to temps.size().
        int position = 0;
        //插入分割线到temps
        for (MessagePackage messagePackage : temps) {
            if (null == messagePackage || null == messagePackage.getData()) {
                position++;
                continue;
            }

            if (messagePackage.getData() instanceof GeneralMsg) {
                if (((GeneralMsg) messagePackage.getData()).conversationMessageId == BasePreferences.getInt(activity, key, 0)) {
                    break;
                }
            } else if (messagePackage.getData() instanceof DividerMsg) {
                DividerMsg dividerMsg = (DividerMsg) messagePackage.getData();
                // The retyping happens during the scan, before the id check, so DividerMsg entries
                // up to and including the match render as notice cards (view type 0) rather than
                // in the divider layout.
                messagePackage.setType(MessageHolderType.SELF_TEXT);
                if (dividerMsg.getConversationMessageId() == BasePreferences.getInt(activity, key, 0)) {
                    break;
                }
            }


            position++;
        }

        // For example, with five entries and a match at index 2, position is 2 and the divider
        // goes in at index 2, leaving two entries above it; no divider is added when the first
        // entry matches (0) or when none does (size).
        if (position > 0 && position < temps.size()) {
            MessagePackage messagePackage = new MessagePackage();
            messagePackage.setType(MessageHolderType.DIVIDER);
            messagePackage.setData(new DividerMsg(ModuleApplication.getContext().getString(R.string.message_history_hint)));


            temps.add(position, messagePackage);

        }

        // temp holds the last time label added, so a TIME_HINT entry goes in only when an item's
        // formatted time differs from it; three consecutive items that format to the same label
        // share one hint.
        String temp = "";

        for (MessagePackage messagePackageItem : temps) {
            // Null entries and entries without data are dropped from the display list here.
            if (null == messagePackageItem || null == messagePackageItem.getData()) {
                continue;
            }
            if (messagePackageItem.getData() instanceof GeneralMsg) {
                GeneralMsg generalMsg = (GeneralMsg) messagePackageItem.getData();
                if (null != generalMsg && null != generalMsg.messageDTO && null != generalMsg.messageDTO.getCreateTime()) {
                    String time = MessageUtils.getTime(activity, generalMsg.messageDTO.getCreateTime(), true);
                    if (!time.equals(temp)) {
                        temp = time;
                        MessagePackage messagePackage = new MessagePackage();
                        messagePackage.setType(MessageHolderType.TIME_HINT);
                        messagePackage.setData(new DividerMsg(time));
                        messagePackages.add(messagePackage);

                    }
                }
            } else if (messagePackageItem.getData() instanceof DividerMsg) {
                DividerMsg dividerMsg = (DividerMsg) messagePackageItem.getData();
                if (null != dividerMsg && null != dividerMsg.getCreateTime()) {
                    String time = MessageUtils.getTime(activity, dividerMsg.getCreateTime(), true);
                    if (!time.equals(temp)) {
                        temp = time;
                        MessagePackage messagePackage = new MessagePackage();
                        messagePackage.setType(MessageHolderType.TIME_HINT);
                        messagePackage.setData(new DividerMsg(time));
                        messagePackages.add(messagePackage);

                    }
                }
            }
            // Each remaining item follows its hint, if one was added; items without a create time,
            // or whose data is neither GeneralMsg nor DividerMsg, are added without a hint.
            messagePackages.add(messagePackageItem);
        }

        // A full refresh is used because the inserted entries shift every position.
        notifyDataSetChanged();
    }

    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
        // The full refresh rebinds the footer so it picks up the new flag.
        notifyDataSetChanged();
    }

    /**
     * Footer row that shows or hides its loading view according to stopLoadingMore.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public View loadingView;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.loading_view);
        }

        public void setVisibility(int visibility) {
            loadingView.setVisibility(visibility);
        }
    }

    /**
     * Card for a GeneralMsg or DividerMsg entry; it keeps the bound message, its link targets and
     * its display index so the click and long-press handlers can act on them.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public TextView titleView;
        public NetworkImageView imageView;
        public TextView contentView;
        public LinearLayout detailLayout;
        public String title;
        public String url;
        public String router;
        public GeneralMsg generalMsg;
        public int position;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.iv_image);
            contentView = itemView.findViewById(R.id.tv_content);
            detailLayout = itemView.findViewById(R.id.layout_goto_detail);

            // clickListener is a field initializer, which runs before this constructor body, so it
            // is already assigned here.
            itemView.setOnClickListener(clickListener);
            itemView.setOnLongClickListener(this);

            // Reads console, so setConsole must have run before the first card is created; an
            // empty config title falls back to the conversation title, and the result becomes the
            // delete dialog's title.
            title = console.getConfig().title;
            if (Utils.isNullString(title)) {
                title = console.getConversation().getTitle();
            }
        }

        public void bindData(int position, MessagePackage messagePackage) {
            // Holders are recycled, so every field and view is reset first; the early returns
            // below then leave a blank or partial card instead of the previous message's data.
            this.position = position;
            this.generalMsg = null;
            url = "";
            router = "";
            titleView.setText("");
            imageView.setVisibility(View.GONE);
            contentView.setText("");
            detailLayout.setVisibility(View.GONE);
            if (null == messagePackage || null == messagePackage.getData()) {
                return;
            }

            if (messagePackage.getData() instanceof GeneralMsg) {
                generalMsg = (GeneralMsg) messagePackage.getData();
                MessageDTO messageDTO = generalMsg.messageDTO;
                contentView.setText(messageDTO.getBody());
                Map<String, String> meta = messageDTO.getMeta();
                if (null == meta) {
                    return;
                }

                // The subject falls back to the generic system-message string when it is missing
                // or empty.
                String subject = meta.get("message-subject");
                if (Utils.isNullString(subject)) {
                    subject = contentView.getContext().getString(R.string.message_of_system);
                }
                titleView.setText(subject);

                String objectType = meta.get("meta-object-type");
                String object = meta.get("meta-object");
                // Only router-type meta objects get a detail link; for them, the JSON in
                // meta-object is parsed into a RouterMetaObject.
                if (null == objectType || !objectType.equals(MetaObjectType.MESSAGE_ROUTER.getCode())) {
                    return;
                }

                if (null == object) {
                    return;
                }

                RouterMetaObject routerMetaObject = GsonHelper.fromJson(object, RouterMetaObject.class);
                url = routerMetaObject.getUrl();
                router = routerMetaObject.getRouter();
                // The detail link shows when either router or url is non-empty.
                detailLayout.setVisibility(!Utils.isNullString(router) || !Utils.isNullString(url) ? View.VISIBLE : View.GONE);
            } else if (messagePackage.getData() instanceof DividerMsg) {
                DividerMsg dividerMsg = (DividerMsg) messagePackage.getData();
                // A null text is shown as a single space.
                contentView.setText(dividerMsg.getText() == null ? " " : dividerMsg.getText());
                titleView.setText(R.string.message_of_system);
            }
        }

        public MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // router takes precedence when both are set; nothing happens when both are empty.
                if (!Utils.isNullString(router)) {
                    ModuleDispatchingController.forward(getAdapter().activity, null, router, false);
                } else if (!Utils.isNullString(url)) {
                    Router.open(getAdapter().activity, url);
                }
            }
        };

        final NoticeAdapter getAdapter() {
            return NoticeAdapter.this;
        }

        @Override
        public boolean onLongClick(View view) {

            CharSequence[] items = new CharSequence[1];
            items[0] = activity.getString(R.string.button_delete);

            new AlertDialog.Builder(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null == console ) {
                        return;
                    }
                    // Only GeneralMsg cards set generalMsg, so choosing delete on a DividerMsg
                    // card does nothing.
                    if( null == generalMsg) {
                        return;
                    }

                    console.getConversation().deleteMessage(generalMsg.conversationMessageId);
                    // position is the display index captured at bind time, which counts time hints
                    // and the divider, so it indexes messagePackages directly.
                    getAdapter().messagePackages.remove(position);
                    notifyDataSetChanged();
                }
            }).create().show();

            return true;
        }
    }

    /**
     * Shows the history divider's text; the cast holds for entries of type DIVIDER because
     * setMessagePackageList creates them with DividerMsg data.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder {
        public TextView dividerView;

        public DividerViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.tv_divider_msg);
        }

        public void bindData(MessagePackage messagePackage) {
            DividerMsg dividerMsg = (DividerMsg) messagePackage.getData();
            dividerView.setText(dividerMsg.getText());
        }
    }

    /**
     * Shows a time label; TIME_HINT entries are always created with a DividerMsg carrying the
     * formatted time as text.
     */
    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;

        public TimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time_msg);
        }

        public void bindData(MessagePackage messagePackage) {
            DividerMsg dividerMsg = (DividerMsg) messagePackage.getData();
            timeView.setText(dividerMsg.getText());
        }
    }
}
