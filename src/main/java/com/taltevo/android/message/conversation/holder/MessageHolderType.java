/*
 * Maps each conversation row type to the holder class that renders it; the constructor accepts
 * only MessagePackageHolder subclasses. The SELF and OTHER variants of a message kind share one
 * class, so the type alone does not pick a different holder per side.
 */
package com.taltevo.android.message.conversation.holder;

public enum MessageHolderType {

    TIME_HINT(TimeHintHolder.class),
    DIVIDER(DividerHolder.class),
    HISTORY_DIVIDER(HistoryDividerHolder.class),
    SELF_UNKNOWN(UnknownMsgHolder.class),
    OTHER_UNKNOWN(UnknownMsgHolder.class),
    SELF_TEXT(TextMsgHolder.class),
    OTHER_TEXT(TextMsgHolder.class),
    SELF_IMAGE(ImageMsgHolder.class),
    OTHER_IMAGE(ImageMsgHolder.class),
    SELF_AUDIO(AudioMsgHolder.class),
    OTHER_AUDIO(AudioMsgHolder.class),
    SELF_LINK(LinkMsgHolder.class),
    OTHER_LINK(LinkMsgHolder.class),
    SELF_INNER_LINK(InnerLinkMsgHolder.class),
    OTHER_INNER_LINK(InnerLinkMsgHolder.class),
    ;

    public Class holderClass;

    MessageHolderType(Class<? extends MessagePackageHolder> holderClass) {
        this.holderClass = holderClass;
    }

    public Class getHolderClass() {
        return holderClass;
    }

}
