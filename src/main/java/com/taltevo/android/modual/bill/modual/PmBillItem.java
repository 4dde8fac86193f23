package com.taltevo.android.modual.bill.modual;

import com.taltevo.rest.family.FamilyBillingTransactionDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One row of a property bill: a title, an optional date line and an amount. */
public class PmBillItem {
    public final String title;
    public final String date;
    public final String amount;

    public PmBillItem(String title, String date, String amount) {
        this.title = title;
        this.date = date;
        this.amount = amount;
    }

    /** A payment row: its description, the day it was made and the amount paid. */
    public static PmBillItem wrap(FamilyBillingTransactionDTO dto) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. createTime is epoch
        // milliseconds, shown as a day in the device's time zone.
        String date = dto.getCreateTime() == null ? null
                : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(dto.getCreateTime()));
        // The yuan sign is prefixed to the amount's string form, e.g. 12.5 gives "￥12.5".
        return new PmBillItem(dto.getDescription(), date, "￥" + dto.getChargeAmount());
    }
}
