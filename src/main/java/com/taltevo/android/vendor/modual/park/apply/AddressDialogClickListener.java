/*
 * Dialog button handler that opens the address page for the given context. Variants 0 and 1 first
 * ask AccessController to verify the AUTH access and open the page only if that passes, doing
 * nothing otherwise; any other variant opens the page with no check. The context and variant are
 * fixed at construction, so one instance always takes the same branch.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.DialogInterface;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.vendor.module.rental.RentalUtils;

public final class AddressDialogClickListener implements DialogInterface.OnClickListener {
    // Selects whether the address page needs an access check first
    public final int variant;
    public final Context context;

    public AddressDialogClickListener(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is ignored; only the variant chosen at construction decides
        // which branch runs.
        switch (this.variant) {
            case 0:
                Context context = this.context;
                if (AccessController.verify(context, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(context);
                    return;
                }
                return;
            case 1:
                Context context2 = this.context;
                String str = RentalUtils.reservationDateFormat;
                if (AccessController.verify(context2, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(context2);
                    return;
                }
                return;
            default:
                Context context3 = this.context;
                String str2 = RentalUtils.reservationDateFormat;
                // With no AUTH check here, this variant reaches the address page even where the
                // other variants would stop.
                AddressOpenHelper.actionActivity(context3);
                return;
        }
    }
}
