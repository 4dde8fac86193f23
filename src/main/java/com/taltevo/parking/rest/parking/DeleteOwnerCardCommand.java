package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Names the card to delete by id alone. The id is a boxed Long and may be null.
 */
public class DeleteOwnerCardCommand {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
