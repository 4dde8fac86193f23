/*
 * Maps each content view code to the view class used in a list row and in the detail screen. NONE
 * holds null for both, so getClazz returns null for it, and TXT and TXT_IMG share the list class.
 */
package com.taltevo.android.forum.bulletin;

import com.taltevo.android.forum.bulletin.view.TxtImgInDetail;
import com.taltevo.android.forum.bulletin.view.TxtInDetail;
import com.taltevo.android.forum.bulletin.view.TxtInList;
import com.taltevo.android.forum.bulletin.view.Unsupport;

public enum BulletinContentViewType {
    NONE((byte)0x00, null, null),
    TXT((byte)0x01, TxtInList.class, TxtInDetail.class),
    TXT_IMG((byte)0x02, TxtInList.class, TxtImgInDetail.class),
    UNSUPPORT((byte)0x03, Unsupport.class, Unsupport.class);
    private byte code;
    private Class<? extends BulletinBaseView> listViewClass;
    private Class<? extends BulletinBaseView> detailViewClass;

    BulletinContentViewType(byte code, Class<? extends BulletinBaseView> listViewClass, Class<? extends BulletinBaseView> detailViewClass) {
        this.code = code;
        this.listViewClass = listViewClass;
        this.detailViewClass = detailViewClass;
    }

    /**
     * A null code gives null, but a code matching no constant, such as 0x05, gives UNSUPPORT; the
     * Byte is unboxed for the comparison.
     */
    public static BulletinContentViewType fromCode(Byte code) {
        if(code == null)
            return null;
        BulletinContentViewType[] values = BulletinContentViewType.values();
        for (BulletinContentViewType value : values) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNSUPPORT;
    }

    /**
     * Counts the constants, four here.
     */
    public static int getSize() {
        BulletinContentViewType[] values = BulletinContentViewType.values();
        return values.length;
    }

    public byte getCode() {
        return code;
    }

    /**
     * true selects the detail class and false the list class.
     */
    public Class<? extends BulletinBaseView> getClazz(boolean inDetail) {
        return inDetail ? detailViewClass : listViewClass;
    }


}
