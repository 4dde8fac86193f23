package com.taltevo.android.modual.standardlaunchpad.view.oppushview;

import android.content.Context;

import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.launchpadbase.OPPushCard;

/**
 * Opens what an operation-push card points to.
 */
public class OPPushUtils {

    /** A card with no target does nothing. */
    public static void itemRedirect(Context context, OPPushCard card) {
        if (context == null || card == null || Utils.isNullString(card.getRouterUrl())) {
            return;
        }
        // The router URL is the only target handed on; the second argument is left null.
        ModuleDispatchingController.forward(context, null, card.getRouterUrl());
    }
}
