package com.taltevo.android.forum;

import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.display.embed.Activity;
import com.taltevo.android.forum.display.embed.Article;
import com.taltevo.android.forum.display.embed.Empty;
import com.taltevo.android.forum.display.embed.FreeStuff;
import com.taltevo.android.forum.display.embed.GroupCard;
import com.taltevo.android.forum.display.embed.Link;
import com.taltevo.android.forum.display.embed.LinkInDetail;
import com.taltevo.android.forum.display.embed.LostAndFound;
import com.taltevo.android.forum.display.embed.Poll;
import com.taltevo.android.forum.display.embed.PollInDetail;
import com.taltevo.android.forum.display.embed.PostSummary;
import com.taltevo.android.forum.display.embed.UsedAndRental;

/**
 * Embed view types of a post, chosen by the post's embedded app id; NONE has no view classes.
 */
public enum PostEmbedViewType {
    NONE((byte) 0x00, null, null, null),
    /**
     * App ids must be unique, because fromEmbeddedAppId returns the first entry whose id matches.
     */
    ACTIVITY((byte) 0x01, 3L, Activity.class, Activity.class),
    POLL((byte) 0x02, 14L, Poll.class, PollInDetail.class),
    LINK((byte) 0x03, 21L, Link.class, LinkInDetail.class),
    FREE_STUFF((byte) 0x04, 29L, FreeStuff.class, FreeStuff.class),
    LOST_AND_FOUND((byte) 0x05, 30L, LostAndFound.class, LostAndFound.class),
    /**
     * From here on the app id is null, so fromEmbeddedAppId never picks these types. They are
     * reachable only through fromCode.
     */
    ARTICLE((byte) 0x06, null, Article.class, Article.class),
    USED_AND_RENTAL((byte) 0x07, null, UsedAndRental.class, UsedAndRental.class),
    GROUP_CARD((byte) 0x08, null, GroupCard.class, GroupCard.class),
    POST_SUMMARY((byte) 0x09, null, PostSummary.class, PostSummary.class),
    UNSUPPORT((byte) 0x0A, null, Empty.class, Empty.class);

    /** Embedded app id of a property-repair post; its content shows as TXT_REPAIR_IMGS, no embed. */
    public static final long APP_ID_PROPERTY_REPAIR = 36L;
    /** Embedded app id of an advice post; shown without embed. */
    public static final long APP_ID_ADVICE = 37L;

    /**
     * Codes 0..10 must stay consecutive in declaration order. PostViewController uses getSize() as
     * the multiplier for list view types.
     */
    private final byte code;
    private final Long embeddedAppId;
    private final Class<? extends PostView> listViewClass;
    private final Class<? extends PostView> detailViewClass;

    PostEmbedViewType(byte code, Long embeddedAppId, Class<? extends PostView> listViewClass, Class<? extends PostView> detailViewClass) {
        this.code = code;
        this.embeddedAppId = embeddedAppId;
        this.listViewClass = listViewClass;
        this.detailViewClass = detailViewClass;
    }

    /**
     * A null code gives null and an unknown code gives UNSUPPORT.
     */
    public static PostEmbedViewType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (PostEmbedViewType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNSUPPORT;
    }

    /**
     * Null or 0 gives NONE, as do the repair and advice ids; an id with no embed view gives UNSUPPORT.
     */
    public static PostEmbedViewType fromEmbeddedAppId(Long appId) {
        // The null check has to come first. The comparisons after it unbox appId, and a null value
        // would throw there.
        if (appId == null || appId == 0L || appId == APP_ID_PROPERTY_REPAIR || appId == APP_ID_ADVICE) {
            return NONE;
        }
        for (PostEmbedViewType value : values()) {
            // A null embeddedAppId never equals appId, so NONE and the types without an id are
            // skipped. For example, 14 gives POLL and 99 gives UNSUPPORT.
            if (appId.equals(value.embeddedAppId)) {
                return value;
            }
        }
        return UNSUPPORT;
    }

    /**
     * There are 11 values now; this is the multiplier in PostViewController.getViewType.
     */
    public static int getSize() {
        return values().length;
    }

    public byte getCode() {
        return code;
    }

    public Class<? extends PostView> getClazz(boolean inDetail) {
        return inDetail ? detailViewClass : listViewClass;
    }
}
