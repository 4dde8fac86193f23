package com.taltevo.android.message.conversation.holder;

import com.taltevo.message.rest.messaging.MessageDTO;

/**
 * A message row: the message, its parsed body, whether the current user sent it and its send state
 * (0 sent, 1 sending, 2 failed).
 */
public class GeneralMsg {
    public int conversationMessageId;
    public boolean myself;
    public boolean isRemote;
    public int state;
    public MessageDTO messageDTO;
    /**
     * Its type depends on the message kind. AudioMsgHolder expects a JSON String.
     */
    public Object body;
}
