package com.taltevo.android.message;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessageApp;

/**
 * Starts the message SDK: the receiver that fetches waiting messages, the app's message handler
 * (UserMessageApp) listening on app id 1, and the network listener that wakes the IM connection.
 */
public class MessageManager {
    /**
     * Messages for this app id go to mUserMessageApp.
     */
    public static final long APP_ID_MESSAGE = 1L;

    public static UserMessageApp mUserMessageApp;
    public static MessageReceiver mMessageReceiver;

    /**
     * The first call builds everything; a later call, e.g. after another user logged on, only
     * moves the session manager to the current uid.
     */
    public static synchronized void init() {
        // Already started: the receiver and the listeners stay, and only the session uid follows
        // the current user.
        if (mUserMessageApp != null) {
            mUserMessageApp.getMessageSessionManager().setUid(UserInfoCache.getUid());
            return;
        }
        // The receiver is built before MessageApp.init takes it. The handler is registered on it
        // once the handler exists.
        Context context = TaltevoApp.getContext();
        mMessageReceiver = new MessageReceiver();
        MessageApp.init(context, new AppInfoProvider(), mMessageReceiver);
        mUserMessageApp = new UserMessageApp(context);
        mMessageReceiver.addMessageListener(APP_ID_MESSAGE, mUserMessageApp);
        // Added only on the first call, because later calls return early, so the listener is never
        // doubled.
        TaltevoApp.getNetHelper().addListener(new NetStateForMsgListener());
    }
}
