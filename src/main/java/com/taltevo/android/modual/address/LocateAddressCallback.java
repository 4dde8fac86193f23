/*
 * Acts as either a dialog button listener or a POI search listener for the address screen,
 * depending on the constructor used. onClick expects an EditNameListener and copies the dialog
 * text into the address name and its view; poiSearchResult expects the activity and forwards
 * results to onPoiResult. Each cast fails if an instance is used in the other role.
 */
package com.taltevo.android.modual.address;

import com.taltevo.android.sdk.map.PoiSearchResultListener;
import com.taltevo.android.sdk.map.PoiResultMsg;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;

public final class LocateAddressCallback implements ZlInputDialog.OnButtonClickListener, PoiSearchResultListener {

    public final Object target;

    public LocateAddressCallback(LocateAddressActivity target) {
        this.target = target;
    }

    public LocateAddressCallback(LocateAddressActivity.EditNameListener target) {
        this.target = target;
    }

    @Override
    public void onClick(ZlInputDialog dialog, int whichButton) {
        LocateAddressActivity.EditNameListener outer = (LocateAddressActivity.EditNameListener) target;
        outer.activity.address.setName(dialog.getContent());
        outer.activity.addressNameView.setText(dialog.getContent());
    }

    @Override
    public void poiSearchResult(PoiResultMsg poiResultMsg) {
        LocateAddressActivity activity = (LocateAddressActivity) this.target;
        activity.onPoiResult(poiResultMsg);
    }
}
