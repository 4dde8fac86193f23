/*
 * Embed-area counterpart of BulletinContentViewType: codes 0x00 to 0x02 map to list and detail
 * view classes, with null for both on NONE.
 */
package com.taltevo.android.forum.bulletin;

import com.taltevo.android.forum.bulletin.view.LinkInDetail;
import com.taltevo.android.forum.bulletin.view.LinkInList;
import com.taltevo.android.forum.bulletin.view.Unsupport;

public enum  BulletinEmbedViewType {
    NONE((byte) 0x00, null, null),
    LINK((byte) 0x01, LinkInList.class, LinkInDetail.class),
    UNSUPPORT((byte) 0x02, Unsupport.class, Unsupport.class);
    private byte code;
    private Class<? extends BulletinBaseView> listViewClass;
    private Class<? extends BulletinBaseView> detailViewClass;

    BulletinEmbedViewType(byte code, Class<? extends BulletinBaseView> listViewClass, Class<? extends BulletinBaseView> detailViewClass) {
        this.code = code;
        this.listViewClass = listViewClass;
        this.detailViewClass = detailViewClass;
    }

    /**
     * Counts the constants, three here.
     */
    public static int getSize() {
        BulletinEmbedViewType[] values = BulletinEmbedViewType.values();
        return values.length;
    }

    /**
     * Null stays null, while an unknown code such as 0x07 falls back to UNSUPPORT rather than
     * null.
     */
    public static BulletinEmbedViewType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        BulletinEmbedViewType[] values = BulletinEmbedViewType.values();
        for (BulletinEmbedViewType value : values) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNSUPPORT;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Returns null for NONE in either mode, so callers must handle having no embed view.
     */
    public Class<? extends BulletinBaseView> getClazz(boolean inDetail) {
        return inDetail ? detailViewClass : listViewClass;
    }
}
