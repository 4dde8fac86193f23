package com.taltevo.android.imageview;

import java.io.Serializable;

/**
 * Serializable because it travels inside ImageInfo through an Intent extra.
 */
public class ExtraData implements Serializable {

    private SizeTypeEnum sizeType;

    public SizeTypeEnum getSizeType() {
        return sizeType;
    }

    public void setSizeType(SizeTypeEnum sizeType) {
        this.sizeType = sizeType;
    }
}
