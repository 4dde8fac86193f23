package com.taltevo.android.sdk.message.core.client;

/**
 * getSessionType picks one of these from the number of group channels.
 */
public enum MessageSessionType {
    U2U_SESSION,
    U2U_CONTEXT_SESSION,
    U2G_SESSION,
    GROUP_SESSION,
    G2G_SESSION
}
