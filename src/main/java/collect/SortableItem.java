package collect;

/**
 * An item ordered by its priority.
 */
public class SortableItem {
    /**
     * A plain public int, 0 until set.
     */
    public int priority;
}
