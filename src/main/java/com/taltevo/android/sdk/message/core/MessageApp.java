package com.taltevo.android.sdk.message.core;

import android.content.Context;

/**
 * Holds what the message SDK was started with: the app's info provider and the receiver that the
 * client tells about waiting messages.
 */
public class MessageApp {
    private static Context context;
    private static IAppInfoProvider appInfoProvider;
    private static IMessageReceiver messageReceiver;

    /**
     * Must run before any getter is used, since until then they return null. Only the application
     * context is kept, so the passed context, which may be an activity, is not held.
     */
    public static void init(Context ctx, IAppInfoProvider provider, IMessageReceiver receiver) {
        context = ctx.getApplicationContext();
        appInfoProvider = provider;
        messageReceiver = receiver;
    }

    public static Context getContext() {
        return context;
    }

    public static IAppInfoProvider getAppInfoProvider() {
        return appInfoProvider;
    }

    public static IMessageReceiver getMessageReceiver() {
        return messageReceiver;
    }
}
