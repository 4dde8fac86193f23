package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * QR key payload with no paging anchor. qrIntro is a String here but a Boolean in the New variant.
 * qrTimeout is a nullable Long.
 */
public class ListDoorAccessQRKeyResponse {

    private List<DoorAccessQRKeyDTO> keys;
    private String qrIntro;
    private Long qrTimeout;

    public List<DoorAccessQRKeyDTO> getKeys() {
        return keys;
    }

    public String getQrIntro() {
        return qrIntro;
    }

    public Long getQrTimeout() {
        return qrTimeout;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
