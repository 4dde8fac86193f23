/*
 * Sends a SmartCardScanResultCommand to /evh/smartcardTest/testSmartCardSendScanResult; no
 * response class is set here, so the reply type is left to RestRequestBase.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.smartcard.command.SmartCardScanResultCommand;

public class TestSmartCardSendScanResultRequest extends RestRequestBase {

    public TestSmartCardSendScanResultRequest(Context context, SmartCardScanResultCommand smartCardScanResultCommand){
        super(context, smartCardScanResultCommand);
        setApi("/evh/smartcardTest/testSmartCardSendScanResult");
    }

}
