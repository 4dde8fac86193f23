package collect;

/**
 * Owner of the comparators that order SortableItem objects.
 */
public class ItemSorter {
}
