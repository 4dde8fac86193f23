package com.taltevo.rest.smartcard.response;

import com.taltevo.rest.smartcard.dto.SmartCardNewDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListSmartCardNewsResponse {

    private List<SmartCardNewDTO> news;

    /**
     * Returns the internal list, not a copy, and it may be null.
     */
    public List<SmartCardNewDTO> getNews() {
        return news;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
