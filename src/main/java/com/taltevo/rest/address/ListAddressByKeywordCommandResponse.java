/*
 * Carries one page of AddressDTO entries with an Integer offset for the next page; it has an
 * explicit empty constructor, plain accessors and a JSON toString.
 */
package com.taltevo.rest.address;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListAddressByKeywordCommandResponse {

    private Integer nextPageOffset;

    /**
     * Tags the list with its element class AddressDTO as metadata alongside the generic type.
     */
    @ItemType(AddressDTO.class)
    private List<AddressDTO> requests;

    public ListAddressByKeywordCommandResponse() {
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public List<AddressDTO> getRequests() {
        return requests;
    }

    public void setNextPageOffset(Integer nextPageOffset) {
        this.nextPageOffset = nextPageOffset;
    }

    public void setRequests(List<AddressDTO> requests) {
        this.requests = requests;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
