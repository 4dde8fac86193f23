package com.taltevo.android.message.conversation;

import android.app.Activity;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;

/**
 * What the user may do in a conversation: a private chat takes input and opens its detail, a
 * system (category) session opens its detail only, a group chat takes input and opens the group.
 * A read-only conversation takes no input.
 */
public class ConversationAccessControl {

    /**
     * Each value holds its code, whether the user may type, and whether the detail may be opened.
     */
    public enum Access {
        U2U_MESSAGE((byte) 1, true, true),
        SYSTEM_MESSAGE((byte) 2, false, true),
        U2G_MESSAGE((byte) 3, true, true);

        private Byte code;
        private boolean inputAccess;
        private boolean detailAccess;

        Access(Byte code, boolean inputAccess, boolean detailAccess) {
            this.code = code;
            this.inputAccess = inputAccess;
            this.detailAccess = detailAccess;
        }

        public Byte getCode() {
            return code;
        }

        public boolean isInputAccess() {
            return inputAccess;
        }

        public boolean isDetailAccess() {
            return detailAccess;
        }

        /**
         * Returns null for a code no value has, and also for null.
         */
        public static Access fromCode(Byte code) {
            for (Access value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }

    public Access access;
    public long targetEntityId;
    public boolean hasCategoryId;

    public static ConversationAccessControl check(Activity activity, ConversationConfig config) {
        ConversationAccessControl control = new ConversationAccessControl();
        // With no config or session, access stays null and targetEntityId stays 0.
        if (config == null || config.messageSession == null) {
            return control;
        }
        control.targetEntityId = config.messageSession.getSessionPeerMemberId(UserInfoCache.getUid());
        control.hasCategoryId = config.messageSession.getCategoryId() != null;
        MessageSessionType type = config.messageSession.getSessionType();
        // The group check comes first, so a group session with a category id still counts as a
        // group chat.
        if (type == MessageSessionType.GROUP_SESSION || type == MessageSessionType.U2G_SESSION) {
            control.access = Access.U2G_MESSAGE;
        } else if (control.hasCategoryId) {
            control.access = Access.SYSTEM_MESSAGE;
        } else {
            control.access = Access.U2U_MESSAGE;
        }
        // Read-only turns any input-taking access into SYSTEM_MESSAGE. The detail can still be
        // opened.
        if (Boolean.TRUE.equals(config.readOnly) && control.access.isInputAccess()) {
            control.access = Access.SYSTEM_MESSAGE;
        }
        return control;
    }
}
