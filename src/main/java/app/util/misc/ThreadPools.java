package app.util.misc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    /**
     * One worker thread, so tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
}
