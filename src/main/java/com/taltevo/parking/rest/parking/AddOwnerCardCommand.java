package com.taltevo.parking.rest.parking;

import java.util.List;
import com.taltevo.util.StringHelper;

/**
 * Adds a batch of owner cards. The list reference is stored as given, so later changes to the
 * caller's list show here.
 */
public class AddOwnerCardCommand {

    private List<OwnerCardDTO> ownerCards;

    public void setOwnerCards(List<OwnerCardDTO> ownerCards) {
        this.ownerCards = ownerCards;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
