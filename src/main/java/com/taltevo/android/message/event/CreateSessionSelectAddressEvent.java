package com.taltevo.android.message.event;

import com.taltevo.android.modual.address.standard.AddressModel;

/**
 * Posted by CreateSessionFragment when an address is picked. The identifier echoes the one the
 * caller put in the panel's arguments, or 0 if there were none.
 */
public class CreateSessionSelectAddressEvent {
    private int identifier;
    private AddressModel addressModel;

    public CreateSessionSelectAddressEvent(int identifier, AddressModel addressModel) {
        this.identifier = identifier;
        this.addressModel = addressModel;
    }

    public int getIdentifier() {
        return identifier;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }
}
