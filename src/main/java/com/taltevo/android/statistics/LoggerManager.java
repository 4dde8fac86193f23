package com.taltevo.android.statistics;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the statistics event log: one JSON per line in ZL_EVENTS_&lt;namespace&gt;_0.log in the log folder.
 */
public class LoggerManager {

    private static volatile LoggerManager instance;

    /**
     * Lazy singleton with a double check; volatile makes the fully built instance visible to other
     * threads.
     */
    public static LoggerManager getInstance() {
        if (instance == null) {
            synchronized (LoggerManager.class) {
                if (instance == null) {
                    instance = new LoggerManager();
                }
            }
        }
        return instance;
    }

    public String getLogFolder() {
        return ZlFileManager.getLogDir(ModuleApplication.getContext()).getAbsolutePath();
    }

    /**
     * Synchronized on the instance: StatisticsIntentService holds the same monitor while
     * archiving, so no line is appended to a file being archived.
     */
    public synchronized void log(String line) {
        File dir = new File(getLogFolder());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "ZL_EVENTS_" + ModuleApplication.getBaseConfig().getNamespace() + "_0.log";
        // Opened in append mode and closed on each call; an IOException drops the line after
        // printing it.
        try (FileWriter writer = new FileWriter(new File(dir, name), true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
