package com.taltevo.android.sdk.message.core;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the message log shown on the push and message debug screen.
 */
public class MessageLog implements Serializable {
    public long time;
    public String content;

    public MessageLog(String content) {
        this.time = System.currentTimeMillis();
        this.content = content;
    }

    @Override
    public String toString() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. Each
        // line ends in <br>, so joined lines break as HTML.
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date(time)) + " " + content + "<br>";
    }
}
