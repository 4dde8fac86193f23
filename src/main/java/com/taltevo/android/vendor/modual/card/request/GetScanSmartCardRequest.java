/*
 * Builds the REST request that fetches a smart card scan result: the given command is sent to
 * /evh/smartcard/getScanResult and the reply is parsed as GetScanResultRestResponse.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.smartcard.GetScanResultRestResponse;
import com.taltevo.rest.smartcard.SmartCardGetScanResultCommand;

public class GetScanSmartCardRequest extends RestRequestBase {

    public SmartCardGetScanResultCommand smartCardGetScanResultRestResponse;

    public GetScanSmartCardRequest(Context context, SmartCardGetScanResultCommand smartCardGetScanResultCommand) {
        super(context, smartCardGetScanResultCommand);
        this.smartCardGetScanResultRestResponse = smartCardGetScanResultCommand;
        setApi("/evh/smartcard/getScanResult");
        setResponseClazz(GetScanResultRestResponse.class);
    }

    /**
     * Returns the command kept at construction, typed as SmartCardGetScanResultCommand so callers
     * need no cast; the field holds that command, not a response.
     */
    @Override
    public SmartCardGetScanResultCommand getCommand() {
        return smartCardGetScanResultRestResponse;
    }
}
