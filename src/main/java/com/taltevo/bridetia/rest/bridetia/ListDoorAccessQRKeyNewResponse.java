package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * This payload has getters only. Its cursor is named nextAnchor, not nextPageAnchor as in the
 * other list responses, so paging code cannot read both by one name.
 */
public class ListDoorAccessQRKeyNewResponse {

    private List<DoorAccessQRKeyDTO> keys;
    private DoorAccessQRKeyDTO mixKey;
    private Long nextAnchor;
    /**
     * qrIntro is a Boolean here but a String in ListDoorAccessQRKeyResponse, so the two payloads
     * are not interchangeable.
     */
    private Boolean qrIntro;
    private List<DoorAccessQRKeyDTO> topKeys;
    private DoorAccessQRKeyDTO wgMixKey;

    public List<DoorAccessQRKeyDTO> getKeys() {
        return keys;
    }

    public DoorAccessQRKeyDTO getMixKey() {
        return mixKey;
    }

    public Boolean getQrIntro() {
        return qrIntro;
    }

    public List<DoorAccessQRKeyDTO> getTopKeys() {
        return topKeys;
    }

    public DoorAccessQRKeyDTO getWgMixKey() {
        return wgMixKey;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
