// Stand-in for the map SDK's shared executor: one background thread that runs the log tasks in turn.
package collect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
