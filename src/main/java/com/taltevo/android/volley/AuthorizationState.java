package com.taltevo.android.volley;

/**
 * Login states carried by AuthChangedEvent as {@link #code}.
 */
public enum AuthorizationState {
    /**
     * These codes are the values carried in AuthChangedEvent, so renumbering one changes what
     * receivers read.
     */
    IDLE(0),
    SUCCESS(1),
    INVALID(2),
    KICK_OFF(3),
    PASSWORD_MODIFY(4),
    EXIT(5);

    public final int code;

    AuthorizationState(int code) {
        this.code = code;
    }

    /**
     * Returns null for a code no state has, so callers must handle an unknown code.
     */
    public static AuthorizationState fromCode(int code) {
        for (AuthorizationState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }
}
