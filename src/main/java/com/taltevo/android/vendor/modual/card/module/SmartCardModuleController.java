package com.taltevo.android.vendor.modual.card.module;

import com.taltevo.rest.user.SmartCardHandler;

import java.nio.charset.StandardCharsets;

/**
 * Turns the handlers of the smart card into the segments of its code. A segment is the handler's type,
 * the length of its data and the data: the handler's tag.
 */
public class SmartCardModuleController {

    /** The handler that serves the given one; with no module of its own a handler serves itself. */
    public static SmartCardHandler getBusinessHandler(SmartCardHandler handler, boolean base) {
        return handler;
    }

    /**
     * Returns null when the handler, its type or its tag is missing. Type 3 with tag "ab" gives
     * {3, 2, 'a', 'b'}.
     */
    public static byte[] getBusinessSegment(SmartCardHandler handler, boolean base) {
        if (handler == null || handler.getSmartCardType() == null || handler.getSmartCardTag() == null) {
            return null;
        }
        byte[] data = handler.getSmartCardTag().getBytes(StandardCharsets.UTF_8);
        byte[] segment = new byte[2 + data.length];
        segment[0] = handler.getSmartCardType();
        // The length counts UTF-8 bytes, not characters: the tag "é" has length 2.
        segment[1] = (byte) data.length;
        System.arraycopy(data, 0, segment, 2, data.length);
        return segment;
    }

    /** The code of a standalone card: its tag, or null when it has none. */
    public static String getCustomBusinessSegment(SmartCardHandler handler, boolean base) {
        return handler == null ? null : handler.getSmartCardTag();
    }
}
