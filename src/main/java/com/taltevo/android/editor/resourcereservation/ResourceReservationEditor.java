package com.taltevo.android.editor.resourcereservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditView;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;

/**
 * The editor of a resource reservation form: an ordered list of edit views laid into one container.
 */
public class ResourceReservationEditor {

    public ArrayList<EditView> editViews = new ArrayList<>();

    public String titleFormat, contentFormat;

    public ResourceReservationEditor addEditView(EditView editView) {
        editViews.add(editView);
        return this;
    }

    public boolean checkValid() {
        for (EditView editView : editViews) {
            // Stops at the first invalid item, so later items are not checked.
            if (!editView.checkValid()) {
                return false;
            }
        }
        return true;
    }

    public void destroy() {
        for (EditView editView : editViews) {
            editView.destroy();
        }
        // The list is emptied after destroy, so the editor must be filled again before any reuse.
        editViews.clear();
    }

    public EditView findEditViewByTagName(String tag) {
        // Matches by hash code against getTagCode, and the first row in list order wins. A null
        // tag throws here.
        int keyCode = tag.hashCode();
        for (EditView editView : editViews) {
            if (keyCode == editView.getTagCode()) {
                return editView;
            }
        }
        return null;
    }

    public ArrayList<AttachmentDTO> getAttachments() {
        EditView editView = findEditViewByTagName(ResourceReservationEditorOrderConfirm.TAG_ATTACHMENTS);
        if (editView instanceof EditAttachments) {
            return ((EditAttachments) editView).getAttachments();
        }
        // Returns null when there is no attachments row.
        return null;
    }

    public void inflateSubLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container) {
        inflateSubLayout(onRequest, layoutInflater, container, null);
    }

    /** Adds the views of all edit views to the container, then the extra view when given. */
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container, View extraView) {
        for (EditView editView : editViews) {
            // The request handler is set before getView, so it is in place while the view is
            // built.
            editView.setOnEditViewRequest(onRequest);
            View viewLayout = editView.getView(layoutInflater, container);
            // Items may return no view. Those are skipped.
            if (viewLayout != null) {
                container.addView(viewLayout);
            }
        }
        if (extraView != null) {
            // The extra view always goes last, below all the items.
            container.addView(extraView);
        }
    }

    public void interrupt() {
        for (EditView editView : editViews) {
            editView.onInterrupt();
        }
    }
}
