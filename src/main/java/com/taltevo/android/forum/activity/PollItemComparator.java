package com.taltevo.android.forum.activity;

import com.taltevo.rest.poll.PollItemDTO;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orderings used for sorting: poll items by item id (items without an id come last), and form
 * values in ascending order.
 */
public final class PollItemComparator {

    /**
     * nullsLast only covers a null item id; a null PollItemDTO itself throws when getItemId is
     * called.
     */
    public static final Comparator<PollItemDTO> itemIdOrder =
            Comparator.comparing(PollItemDTO::getItemId, Comparator.nullsLast(Comparator.naturalOrder()));

    /**
     * compareTo ignores scale, so 2.0 and 2.00 sort as equal. A null value throws.
     */
    public static final Comparator<BigDecimal> valueOrder = Comparator.naturalOrder();

    private PollItemComparator() {
    }
}
