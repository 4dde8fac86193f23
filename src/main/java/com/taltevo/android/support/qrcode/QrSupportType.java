/*
 * Maps the fixed integer codes 0 to 6 to QR support kinds. fromCode scans all values and returns
 * null for any other code, such as 7 or -1.
 */
package com.taltevo.android.support.qrcode;

public enum QrSupportType {
    UNKNOWN(0),
    FAMILY(1),
    GROUP(2),
    BIZ(3),
    POST(4),
    URL(5),
    DOWNLOAD(6);

    private int code;
    QrSupportType(int code){
        this.code = code;
    }

    public static QrSupportType fromCode(int code) {
        for (QrSupportType whichIme : QrSupportType.values()) {
            if (whichIme.getCode() == code) {
                return whichIme;
            }
        }
        return null;
    }

    public int getCode(){
        return code;
    }
}
