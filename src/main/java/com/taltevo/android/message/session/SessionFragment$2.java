package com.taltevo.android.message.session;

import android.view.View;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.rest.messagePrompt.GetMessagePushOpenPromptUrlRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.messaging.message_prompt.GetMessagePushOpenPromptUrlCommand;

/**
 * Click handler for the notifications-disabled tip; it fetches a URL that explains how to enable
 * push notifications.
 */
class SessionFragment$2 extends MildClickListener {
    public final SessionFragment fragment;

    public SessionFragment$2(SessionFragment sessionFragment) {
        this.fragment = sessionFragment;
    }

    @Override // com.taltevo.android.sdk.widget.MildClickListener
    public void onMildClick(View view) {
        SessionFragment sessionFragment = this.fragment;
        GetMessagePushOpenPromptUrlCommand getMessagePushOpenPromptUrlCommand = new GetMessagePushOpenPromptUrlCommand();
        getMessagePushOpenPromptUrlCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase getMessagePushOpenPromptUrlRequest = new GetMessagePushOpenPromptUrlRequest(sessionFragment.getContext(), getMessagePushOpenPromptUrlCommand);
        getMessagePushOpenPromptUrlRequest.setRestCallback(sessionFragment.callback);
        // Id 4 routes the response to the URL-redirect case in
        // SessionFragment.callback.onRestComplete.
        getMessagePushOpenPromptUrlRequest.setId(4);
        sessionFragment.executeRequest(getMessagePushOpenPromptUrlRequest.call());
    }
}
