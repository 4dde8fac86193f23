package com.taltevo.android.message.session;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.taltevo.android.message.ContactChooseForNewSessionActivity;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.modual.address.standard.AddressModel;

import java.util.ArrayList;
import com.taltevo.android.message.conversation.ui.ConversationActivity;

/**
 * Opening conversations from the session list and from search results.
 */
public class SessionUtils {

    /**
     * Opens the conversation without jumping to a message; msgId 0 means no target message.
     */
    public static void redirectToConversationDetail(Context context, MessageSnapshot snapshot) {
        redirectToConversationDetail(context, snapshot, 0);
    }

    /** Opens the snapshot's conversation (its key is the session identifier), placed at message msgId when not 0. */
    public static void redirectToConversationDetail(Context context, MessageSnapshot snapshot, int msgId) {
        // Without a context or a session key there is nothing to open, so the call does nothing.
        if (context == null || snapshot == null || snapshot.key == null) {
            return;
        }
        ConversationActivity.actionActivity(context, snapshot.key, msgId, false);
    }

    /** Opens the member picker of a new session at the address; the result comes back under requestCode. */
    public static void pickMemberForNewSession(Fragment fragment, int requestCode, AddressModel address, ArrayList<String> attachList) {
        // The picked members come back to the fragment's onActivityResult under requestCode.
        ContactChooseForNewSessionActivity.actionActivityForResult(fragment, requestCode, address, attachList);
    }
}
