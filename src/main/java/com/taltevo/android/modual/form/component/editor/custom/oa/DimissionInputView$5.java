package com.taltevo.android.modual.form.component.editor.custom.oa;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ListDismissCategoriesResponse;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesDismissCategoriesRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Stores the dismissal reason list; an empty or failed reply keeps the previous list.
 */
class DimissionInputView$5 implements RestCallback{
    public final DimissionInputView inputView;

    public DimissionInputView$5(DimissionInputView dimissioninputview) {
        inputView = dimissioninputview;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(response instanceof ArchivesListArchivesDismissCategoriesRestResponse) {
            ListDismissCategoriesResponse response1 = ((ArchivesListArchivesDismissCategoriesRestResponse)response).getResponse();
            // A null response or reason list leaves dismissReasons as it was.
            if(response1 != null && response1.getReasons() != null)
                inputView.dismissReasons = response1.getReasons();
        }
        // Always reports the response as handled.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase restrequestbase, int i, String s) {
        // Errors are swallowed, so the reason picker just shows whatever list it already had.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restrequestbase, RestRequestBase.RestState reststate) {
    }
}
