/*
 * Writes timestamped push log lines to a file in debuggable builds, using a queue and one
 * background thread. `writeLog` appends a line to `pendingLines` and wakes the thread. The thread
 * sleeps while the queue is empty. Otherwise it opens the day's "pushServer_" file in append mode
 * and drains the queue into it, one line per entry. The constructor starts the thread, and the
 * loop never ends, so each `Console` holds one thread for the life of the process.
 */
package com.taltevo.android.push.console;

import android.content.Context;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Console {
    /**
     * Lines are added at the end by `writeLog` and removed from the front by `WriteThread`, so
     * they are written in call order.
     */
    public ArrayList<String> pendingLines;
    public Context context;
    public WriteThread writeThread;
    public SimpleDateFormat timestampFormat;
    public SimpleDateFormat dateFormat;

    public Console(Context context) {
        this.context = context;
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // The file-name pattern has month and day but no year, so the same calendar day in
        // different years shares one file.
        dateFormat = new SimpleDateFormat("MM_dd");
        pendingLines = new ArrayList<String>();
        writeThread = new WriteThread();
        writeThread.start();
    }

    public void writeLog(String text) {
        // In builds that `StaticUtils.isDebuggable` rejects, the text is dropped and the thread is
        // not woken.
        if (StaticUtils.isDebuggable()) {
            pendingLines.add(timestampFormat.format(new Date()) + ": " + text);
            // `notifyAll` must hold the monitor of the same object the thread waits on, and
            // `WriteThread` waits on itself.
            synchronized (writeThread) {
                writeThread.notifyAll();
            }
        }
    }

    public class WriteThread extends Thread {
        @Override
        public void run() {
            while (true) {
                if (pendingLines.size() == 0) {
                    synchronized (this) {
                        try {
                            this.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // The interrupt status is restored and the loop goes on to check the
                            // queue again.
                            Thread.currentThread().interrupt();
                        }
                    }
                } else {
                    // The name is rebuilt for every batch, so lines queued after midnight go to
                    // the new day's file.
                    File file = ZlFileManager.getTempFile(context, "pushServer_" + dateFormat.format(new Date()) + ".txt");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    FileOutputStream fos = null;
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // The true flag opens the file for appending, so earlier batches of the
                        // same day are kept.
                        fos = new FileOutputStream(file, true);
                        // The drain repeats until the queue is empty, so lines added while writing
                        // go into the same batch.
                        while (pendingLines.size() > 0) {
                            String s = pendingLines.remove(0);
                            if (s != null) {
                                fos.write(s.getBytes());
                                fos.write("\n".getBytes());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
