package collect;

import java.util.Comparator;

/**
 * Orders SortableItem objects by priority, highest first.
 */
public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SortableItem firstItem = (SortableItem) first;
        return ((SortableItem) second).priority - firstItem.priority;
    }

    public DescendingComparator(ItemSorter owner) {}
}
