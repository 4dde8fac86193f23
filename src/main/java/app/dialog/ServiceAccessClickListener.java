/*
 * Opens the address screen from a service access strategy's context when a dialog button is
 * clicked, provided AccessController.verify passes for authenticated access.
 */
package app.dialog;

import android.content.DialogInterface;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.access.strategyImpl.ServiceAccessStrategy;
import com.taltevo.android.modual.address.AddressOpenHelper;

public final class ServiceAccessClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ServiceAccessStrategy strategy;

    public ServiceAccessClickListener(ServiceAccessStrategy strategy, int kind) {

        this.kind = kind;
        this.strategy = strategy;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Both branches run the same verify-then-open step, so the kind passed to the constructor
        // does not change behavior; every kind value, including 0, ends the same way.
        switch (kind) {
            case 0: {

                if (AccessController.verify(strategy.context, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(strategy.context);
                }
                break;
            }
            default: {

                if (AccessController.verify(strategy.context, Access.AUTH)) {
                    AddressOpenHelper.actionActivity(strategy.context);
                }
                break;
            }
        }
    }
}
