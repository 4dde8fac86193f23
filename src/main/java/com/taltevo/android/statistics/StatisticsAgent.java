package com.taltevo.android.statistics;

/**
 * Records statistics events (StatEventLogDTO as JSON) in the event log.
 */
public class StatisticsAgent {

    /**
     * Writes on the calling thread and returns once the line is written or dropped.
     */
    public static void onEvent(String eventJson) {
        LoggerManager.getInstance().log(eventJson);
    }
}
