package com.taltevo.android.vendor.module.rental.activity;

import com.taltevo.android.utils.ArithHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;

/**
 * Price sums of a reservation.
 */
public class RentalPriceHelper {

    /** The total with the rule's count of units at the unit price added. */
    public static double calculatePrice(RentalBillRuleDTO rule, double unitPrice, double totalPrice) {
        // A null count adds nothing. Example: count 3, unit 20.5 and total 10 give 71.5.
        double count = rule.getRentalCount() == null ? 0 : rule.getRentalCount();
        // Only the addition goes through ArithHelper; the product is plain double arithmetic.
        return ArithHelper.add(totalPrice, count * unitPrice);
    }
}
