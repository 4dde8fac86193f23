/*
 * The family id is captured from the command when the request is built. The result hook reuses it
 * to delete the matching cache entry after starting a DataSync run. The address model is only held
 * for callers through its getter and setter.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.LeaveFamilyCommand;

/**
 * Posts the leave command to "/evh/family/leave" and clears the family's cached address after a
 * successful response.
 */
public class LeaveFamilyRequest extends RestRequestBase {

    private long familyId;
    private AddressModel addressModel;

    public LeaveFamilyRequest(Context context, LeaveFamilyCommand command) {
        super(context, command);
        this.familyId = command.getId();
        setApi("/evh/family/leave");
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    @Override
    protected void onBackgroundResult() {
        // The base handling runs first, then the sync and the cache deletion follow in that order.
        super.onBackgroundResult();

        DataSync.startService(getContext(), 2);
        AddressCache.deleteById(getContext(), familyId);
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }
}
