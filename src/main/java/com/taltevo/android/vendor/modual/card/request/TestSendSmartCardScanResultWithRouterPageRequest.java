/*
 * Sends a SmartCardScanResultWithRouterPageCommand to
 * /evh/smartcardTest/testSendSmartCardScanResultWithRouterPage; unlike most of the card requests,
 * it sets no response class here, so the reply type is left to RestRequestBase.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.smartcard.command.SmartCardScanResultWithRouterPageCommand;

public class TestSendSmartCardScanResultWithRouterPageRequest extends RestRequestBase {

    public TestSendSmartCardScanResultWithRouterPageRequest(Context context, SmartCardScanResultWithRouterPageCommand smartCardScanResultWithRouterPageCommand){
        super(context, smartCardScanResultWithRouterPageCommand);
        setApi("/evh/smartcardTest/testSendSmartCardScanResultWithRouterPage");
    }

}
