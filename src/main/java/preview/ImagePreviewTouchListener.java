package preview;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;

/**
 * Opens the image viewer at the touched picture of the moment being edited. Each attachment is
 * shown by its uploaded URL, else by its local URI; attachments with neither are left out.
 */
public final class ImagePreviewTouchListener implements View.OnTouchListener {
    public final OAAssociatesEditDynamicActivity activity;
    public final View child;
    public final int position;

    public ImagePreviewTouchListener(OAAssociatesEditDynamicActivity activity, View child, int position) {
        this.activity = activity;
        this.child = child;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ArrayList<AttachmentDTO> attachments = activity.getAttachments();
            ArrayList<Image> images = new ArrayList<>();
            for (AttachmentDTO dto : attachments) {
                String uri = dto.getContentUri();
                String url = dto.getContentUrl();
                Image image = new Image();
                image.fileName = dto.getFileName();
                image.uri = uri;
                image.needCompress = AttachmentUtils.isNeedCompress(dto);
                if (!TextUtils.isEmpty(url)) {
                    image.urlPath = url;
                    images.add(image);
                } else if (!TextUtils.isEmpty(uri)) {
                    image.urlPath = uri;
                    images.add(image);
                }
            }
            ImageViewerActivity.activeActivity(child.getContext(), images, position, 2);
        }
        return true;
    }
}
