/*
 * Opens a group or user-to-user message session as a notice list, reading that session's rows in
 * sequence order through a Console and its MessagePackageProvider. onCreate builds the session
 * config from the id and type extras, sends the unread sequence ids to be marked checked, marks
 * all local messages read and loads a page. Scrolling to the last item while more pages exist asks
 * for the next page. Loaded pages arrive in dataLoadedListener, which updates the paging state and
 * redraws on the UI thread. The router entry turns channel parameters into a session and
 * relaunches through the first actionActivity, and onDestroy saves the newest shown message id to
 * preferences.
 */
package com.taltevo.android.message.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.MessagePackageProvider;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.holder.GeneralMsg;
import com.taltevo.android.message.conversation.rest.MarkMessageCheckedRequest;
import com.taltevo.android.message.notice.NoticeMessagePerferences;
import com.taltevo.android.message.notice.adapter.NoticeAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MarkMessageCheckedCommand;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseFragmentActivity {

    public FrameLayout layoutContainer;
    public RecyclerView recyclerView;
    public NoticeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public UiProgress progress;
    public ConversationConfig config;
    public Console console;

    /**
     * page is the active page reported by the provider, and hasMore stays true while the
     * provider's max page is above it; both feed the next-page check in the scroll listener.
     */
    public int page = 1;
    public boolean hasMore;
    /**
     * Updated in onScrolled and checked when scrolling stops.
     */
    public int lastVisiblePosition;
    public Long id;
    /**
     * 2 opens a group session and 5 a user-to-user session; any other value leaves the config
     * without a session.
     */
    public int type;
    /**
     * Null when no category or category 0 was passed; otherwise it selects a category-specific
     * session and a per-session history key.
     */
    public Long categoryId;

    /**
     * Only a non-null categoryId goes into the bundle; sessionIdentifier is stored, but onCreate
     * does not read it back.
     */
    public static void actionActivity(Context context, String entityTag, long identify, int entityType, Long categoryId){
        Intent intent = new Intent();
        intent.setClass(context, NoticeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sessionIdentifier", entityTag);
        bundle.putLong("id", identify);
        bundle.putInt("type", entityType);

        if(categoryId != null) {
            bundle.putLong("categoryId", categoryId);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        console.createMenu(navigationBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        id = getIntent().getLongExtra("id", 0l);
        type = getIntent().getIntExtra("type", 0);
        // A missing extra and an explicit 0 both read as 0 and so become null; a passed 12, for
        // example, stays 12.
        categoryId = getIntent().getLongExtra("categoryId", 0l) == 0l ? null : getIntent().getLongExtra("categoryId", 0l);
        layoutContainer = (FrameLayout) findViewById(R.id.layout_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new NoticeAdapter(this, categoryId);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops on the last item and more pages exist, the next page is
                // requested; e.g. 30 items, last visible position 29, page 1 and hasMore true ask
                // for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && hasMore) {
                    console.getMessagePackageProvider().setActivePage(page + 1);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        config = new ConversationConfig();
        MessageSessionManager messageSessionManager = TaltevoApp.getUserMessageApp().getMessageSessionManager();
        switch (type) {
            case 2:
                // The category id goes to the session manager as a string, or as null when there
                // is none.
                config.messageSession = messageSessionManager.getGroupSession(id, categoryId != null ? String.valueOf(categoryId): null);
                break;
            case 5:
                config.messageSession = messageSessionManager.getUserToUserSession(id, categoryId != null ? String.valueOf(categoryId): null);
                break;
        }
        if (config.messageSession != null) {
            // These defaults apply only where the config is still unset: rows are limited to this
            // session and ordered by message sequence, then store sequence, then row id.
            if (config.selection == null) {
                config.selection = "session_identifier='" + config.messageSession.getSessionIdentifier() + "'";
            }

            if (config.sortOrder == null) {
                config.sortOrder = "message_sequence ASC, store_sequence ASC, _id ASC ";
            }

            if (config.readOnly == null) {
                config.readOnly = false;
            }

            config.showExtraInfo = false;
        }
        // The console is built only after config is complete, and the load listener is attached
        // before any page is loaded.
        console = new Console(this, config);
        console.getMessagePackageProvider().setOnDataLoadedListener(dataLoadedListener);
        if (config.title == null) {
            setTitle(console.getConversation().getTitle());
        } else {
            setTitle(config.title);
        }
        // The unread sequence ids are read and sent before setAllMessage2Read marks everything
        // read locally.
        MarkMessageCheckedCommand cmd = new MarkMessageCheckedCommand();
        cmd.setMessageSequenceIds(console.getConversation().getUnReadMessageSequenceIds());
        MarkMessageCheckedRequest request = new MarkMessageCheckedRequest(this, cmd);
        executeRequest(request.call());
        console.getConversation().setAllMessage2Read();

        // loadBestPage runs last, after the listener and the adapter's console are in place.
        adapter.setConsole(console);
        console.getMessagePackageProvider().saveHistoryId();
        console.getMessagePackageProvider().loadBestPage();
    }

    @Override
    public void onDestroy() {
        if(adapter != null) {
            // The newest shown package's GeneralMsg id is saved as the last seen id. Without a
            // category the key is KEY_HISTORY_ID alone; with one, the session identifier is
            // appended, so identifier S gives KEY_HISTORY_ID followed by S. Other data types save
            // nothing.
            MessagePackage lastMessagePackage = adapter.getLatestMessagePackage();
            if(lastMessagePackage != null && lastMessagePackage.getData() instanceof GeneralMsg) {
                GeneralMsg generalMsg = (GeneralMsg) lastMessagePackage.getData();
                if(generalMsg != null ) {
                        BasePreferences.saveInt(this, NoticeMessagePerferences.
                                KEY_HISTORY_ID + (categoryId == null? "" : config.messageSession.getSessionIdentifier()), generalMsg.conversationMessageId);
                    }
            }
        }
        // The console is released only after the history id has been read from the adapter.
        console.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }


    @Override
    public boolean onMenuClick(int id) {
        // Console menu items take precedence; other ids fall through to the base class.
        if (console.onMenuSelected(id)) {
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks this session active while the screen is visible; onStop clears it.
        TaltevoApp.getUserMessageApp().setActiveMessageSession(config.messageSession);
    }

    @Override
    public void onStop() {
        // Marks all messages read again on stop, covering any that arrived while the screen was
        // open, before the active session is cleared.
        console.getConversation().setAllMessage2Read();
        TaltevoApp.getUserMessageApp().setActiveMessageSession(null);
        super.onStop();
    }

    public final MessagePackageProvider.OnDataLoadedListener dataLoadedListener = new MessagePackageProvider.OnDataLoadedListener() {
        @Override
        public void onDataLoad(int maxPageNumber, int activePageNumber, MessagePackage[] messagePackages, int messagePackageCount, List<ConversationMessage> messages) {
            page = activePageNumber;
            hasMore = maxPageNumber > activePageNumber;
            final MessagePackage[] finalMessagePackages = messagePackages;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setMessagePackageList(finalMessagePackages, config.messageSession.getSessionIdentifier());
                    // An empty list shows a blank-page error view, created once and laid over the
                    // recycler view; a later non-empty load calls loadingSuccess on it.
                    if(finalMessagePackages == null || finalMessagePackages.length == 0) {
                        if (progress == null) {
                            progress = new UiProgress(NoticeListActivity.this, null);
                            progress.attach(layoutContainer, recyclerView);
                        }
                        progress.error(R.drawable.uikit_blankpage_empty_icon, getString(R.string.conversation_no_new), null);
                    } else {
                        if (progress != null) {
                            progress.loadingSuccess();
                        }
                    }
                    // The menu is rebuilt after each load, and stopLoadingMore is set to the
                    // opposite of hasMore.
                    invalidateOptionsMenu();
                    adapter.setStopLoadingMore(!hasMore);
                }
            });
        }

        @Override
        public void onAssistInfoChanged() {

        }
    };

    /**
     * Router entry; long parameters missing from the bundle read as 0.
     */
    @Router(value = "message/notice-list", longParams = {"dstChannelId", "srcChannelId", "senderUid", "categoryId"},
            stringParams = {"dstChannel", "srcChannel"})
    public static void actionActivity(Context context, Bundle parameters) {
        String dstChannel = parameters.getString("dstChannel");
        String srcChannel = parameters.getString("srcChannel");
        long dstChannelId = parameters.getLong("dstChannelId", 0);
        long srcChannelId = parameters.getLong("srcChannelId", 0);
        long senderUid = parameters.getLong("senderUid", 0);
        long categoryId = parameters.getLong("categoryId", 0);
        MessageSessionManager messageSessionManager = TaltevoApp.getUserMessageApp().getMessageSessionManager();
        ArrayList<MessageChannel> channelList = new ArrayList<>();
        // The destination channel joins the participants only when it has both a name and a
        // positive id.
        if (!Utils.isNullString(dstChannel) && dstChannelId > 0) {
            MessageChannel channel = new MessageChannel(dstChannel, String.valueOf(dstChannelId));
            channelList.add(channel);
        }
        // A named source with a positive id joins as well. Otherwise the second participant comes
        // from the destination type: a group destination adds a channel with null type and id "0",
        // a user destination adds a user channel for senderUid, and any other type adds none.
        if (!Utils.isNullString(srcChannel) && srcChannelId > 0) {
            MessageChannel channel = new MessageChannel(srcChannel, String.valueOf(srcChannelId));
            channelList.add(channel);
        } else {
            ChannelType channelType = ChannelType.fromCode(dstChannel);
            if(channelType != null) {
                if (channelType == ChannelType.GROUP) {
                    MessageChannel channel = new MessageChannel(null, String.valueOf("0"));
                    channelList.add(channel);
                } else if (channelType == ChannelType.USER) {
                    MessageChannel channel = new MessageChannel(ChannelType.USER.getCode(), String.valueOf(senderUid));
                    channelList.add(channel);
                }
            }
        }
        MessageSession messageSession = new MessageSession();
        messageSession.setParticipants(channelList);
        // The participants decide the session type, which picks the session the manager returns
        // and the type passed on.
        MessageSessionType sessionType = messageSession.getSessionType();
        // Default 5 means user-to-user. The group cases pass 2, and onCreate only opens a
        // session for 2 and 5.
        int type = 5;
        String categoryIdStr = categoryId != 0 ? String.valueOf(categoryId) : null;
        switch (sessionType) {
            case U2U_CONTEXT_SESSION:
                messageSession = messageSessionManager.getUserToUserSession(senderUid, categoryIdStr);
                type = 5;
                break;
            case U2U_SESSION:
                // For a plain user-to-user session, senderUid is used when it is set, else
                // dstChannelId.
                long userId = senderUid != 0 ? senderUid : dstChannelId;
                messageSession = messageSessionManager.getUserToUserSession(userId, categoryIdStr);
                type = 5;
                break;
            case GROUP_SESSION:
                messageSession = messageSessionManager.getGroupSession(dstChannelId, categoryIdStr);
                type = 2;
                break;
            case U2G_SESSION:
                messageSession = messageSessionManager.getUserToGroupSession(UserInfoCache.getUid(), dstChannelId, categoryIdStr);
                type = 2;
                break;
        }
        // The peer member id, as seen from the current user, becomes the id extra. categoryId is
        // boxed here, so 0 is stored in the bundle and onCreate turns it back into null. For any
        // other session type, the locally built session is used as it stands.
        NoticeListActivity.actionActivity(context, messageSession.getSessionIdentifier(), messageSession.getSessionPeerMemberId(UserInfoCache.getUid()), type, categoryId);
    }

}
