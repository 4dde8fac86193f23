// Stand-in for the map SDK's executor task: a runnable the shared executor runs.
package collect;

public abstract class Task implements Runnable {
}
