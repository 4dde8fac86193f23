/*
 * Opens the preview-details route for one attachment when its list item is tapped, passing the
 * file's name, size and Base64-encoded URL and URI as route parameters.
 */
package com.taltevo.android.modual.form.component.editor;

import android.util.Base64;
import android.view.View;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.contentserver.UploadFileInfo;

class FilePreviewClickListener extends MildClickListener {

    public final FileUploadView owner;
    public final UploadFileInfo fileInfo;

    public FilePreviewClickListener(FileUploadView view, UploadFileInfo fileInfo) {
        this.owner = view;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onMildClick(View v) {
        // The URL and URI are Base64-encoded from their default-charset bytes so they travel as
        // plain parameter strings; a missing size is sent as 0, and operationType is always the
        // string "0".
        Router.open(new Route.Builder(owner.context)
                .path("zl://file-management/preview-details")
                .withParam("name", fileInfo.getFileName())
                .withParam("contentUrl", new String(Base64.encode(fileInfo.getUrl().getBytes(), Base64.DEFAULT)))
                .withParam("contentUri", new String(Base64.encode(fileInfo.getUri().getBytes(), Base64.DEFAULT)))
                .withParam("fileSize", fileInfo.getSize() == null ? 0 : fileInfo.getSize())
                .withParam("operationType", "0")
                .build());
    }

}
