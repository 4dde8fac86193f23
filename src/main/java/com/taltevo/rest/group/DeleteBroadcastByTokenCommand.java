package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Setter-only: the token can be set but not read back in this class.
 */
public class DeleteBroadcastByTokenCommand {

    private String broadcastToken;

    public void setBroadcastToken(String broadcastToken) {
        this.broadcastToken = broadcastToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
