package com.taltevo.android.forum;

import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.display.content.Audio;
import com.taltevo.android.forum.display.content.Img;
import com.taltevo.android.forum.display.content.Imgs;
import com.taltevo.android.forum.display.content.Repair;
import com.taltevo.android.forum.display.content.RepairDetail;
import com.taltevo.android.forum.display.content.Txt;
import com.taltevo.android.forum.display.content.TxtAudio;
import com.taltevo.android.forum.display.content.TxtDetail;
import com.taltevo.android.forum.display.content.TxtImg;
import com.taltevo.android.forum.display.content.TxtImgInDetail;
import com.taltevo.android.forum.display.content.TxtImgs;
import com.taltevo.android.forum.display.content.TxtVideo;
import com.taltevo.android.forum.display.content.Video;
import com.taltevo.android.forum.display.embed.Empty;

/**
 * Content view types of a post, each naming its view class for list and detail; NONE has none.
 */
public enum PostContentViewType {
    /**
     * NONE's classes are null, so getClazz returns null for it. PostViewController never builds a
     * view for code 0.
     */
    NONE((byte) 0x00, null, null),
    TXT((byte) 0x01, Txt.class, TxtDetail.class),
    IMG((byte) 0x02, Img.class, Img.class),
    IMGS((byte) 0x03, Imgs.class, Imgs.class),
    TXT_IMG((byte) 0x04, TxtImg.class, TxtImgInDetail.class),
    TXT_IMGS((byte) 0x05, TxtImgs.class, TxtImgs.class),
    AUDIO((byte) 0x06, Audio.class, Audio.class),
    TXT_AUDIO((byte) 0x07, TxtAudio.class, TxtAudio.class),
    VIDEO((byte) 0x08, Video.class, Video.class),
    TXT_VIDEO((byte) 0x09, TxtVideo.class, TxtVideo.class),
    TXT_REPAIR_IMGS((byte) 0x0A, Repair.class, RepairDetail.class),
    UNSUPPORT((byte) 0x0B, Empty.class, Empty.class);

    /**
     * Codes must stay 0..getSize()-1 with no gaps. PostViewController multiplies them into list
     * view types, and a larger code would pass getViewTypeCount().
     */
    private final byte code;
    private final Class<? extends PostView> listViewClass;
    private final Class<? extends PostView> detailViewClass;

    PostContentViewType(byte code, Class<? extends PostView> listViewClass, Class<? extends PostView> detailViewClass) {
        this.code = code;
        this.listViewClass = listViewClass;
        this.detailViewClass = detailViewClass;
    }

    /**
     * A null code gives null and an unknown code gives UNSUPPORT.
     */
    public static PostContentViewType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (PostContentViewType value : values()) {
            // The boxed Byte is unboxed here, so codes are compared by value.
            if (value.code == code) {
                return value;
            }
        }
        // An unknown code maps to UNSUPPORT, whose views are Empty.
        return UNSUPPORT;
    }

    /**
     * There are 12 values now, which gives 12 × 11 = 132 list view types together with
     * PostEmbedViewType.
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
