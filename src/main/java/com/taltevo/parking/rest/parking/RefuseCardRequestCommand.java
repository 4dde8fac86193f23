package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Setters only. Nothing here validates id, buttonId or reason, so null and empty values pass
 * through.
 */
public class RefuseCardRequestCommand {

    private Long id;
    private Long buttonId;
    private String reason;

    public void setId(Long id) {
        this.id = id;
    }

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
