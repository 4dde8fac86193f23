package com.taltevo.android.tools;

import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.oa.filemanager.utils.IFileManagerSupportExt;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Locale;

/**
 * Attachment helpers: the file-type icon of a name, whether a name is a picture, and the
 * "needCompress" flag that travels with an attachment in its metadata until it is uploaded.
 */
public class AttachmentUtils implements IFileManagerSupportExt {
    /**
     * This is the key inside the metadata JSON. Renaming it makes flags that are already stored
     * unreadable, so they fall back to true.
     */
    private static final String KEY_NEED_COMPRESS = "needCompress";

    private static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        // Takes the text after the last dot, lowercased with ROOT so the device language does not
        // change the result: "a.tar.GZ" gives "gz", "name." gives "", and no dot gives null.
        return dot < 0 ? null : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isAttachmentImage(String fileName) {
        // The extension is lowercased before lookup, so the arrays only match through lowercase
        // entries. A null extension matches nothing.
        return Arrays.asList(FILE_EXT_PICTURE_ICON_ARRAY).contains(getExtension(fileName));
    }

    /**
     * The first matching group wins; a name without a known extension gets the generic icon.
     */
    public static int getAttachmentTypeImageResId(String fileName) {
        // Order only matters for an extension listed in more than one group.
        String suffix = getExtension(fileName);
        if (Arrays.asList(FILE_EXT_DOC_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_word;
        } else if (Arrays.asList(FILE_EXT_ELX_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_xls;
        } else if (Arrays.asList(FILE_EXT_PDF_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_pdf;
        } else if (Arrays.asList(FILE_EXT_PPT_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_ppt;
        } else if (Arrays.asList(FILE_EXT_PICTURE_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_image;
        } else if (Arrays.asList(FILE_EXT_AUDIO_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_music;
        } else if (Arrays.asList(FILE_EXT_VIDEO_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_video;
        } else if (Arrays.asList(FILE_EXT_COMPRESSED_ICON_ARRAY).contains(suffix)) {
            return R.drawable.ic_file_rar;
        }
        return R.drawable.ic_file_other;
    }

    /**
     * An attachment that never had the flag set is compressed, as an upload is by default.
     */
    public static boolean isNeedCompress(AttachmentDTO attachment) {
        // Null, empty or unparseable metadata all read as true.
        if (attachment == null || TextUtils.isEmpty(attachment.getMetadata())) {
            return true;
        }
        try {
            // optBoolean also accepts the strings "true" and "false"; any other value gives the
            // default, true.
            return new JSONObject(attachment.getMetadata()).optBoolean(KEY_NEED_COMPRESS, true);
        } catch (JSONException e) {
            return true;
        }
    }

    public static void setNeedCompress(AttachmentDTO attachment, boolean needCompress) {
        if (attachment == null) {
            return;
        }
        JSONObject metadata;
        try {
            // Other keys already in the metadata are kept; only this flag is added or replaced.
            metadata = TextUtils.isEmpty(attachment.getMetadata()) ? new JSONObject() : new JSONObject(attachment.getMetadata());
            metadata.put(KEY_NEED_COMPRESS, needCompress);
        } catch (JSONException e) {
            // Metadata that is no JSON object is kept as it is.
            return;
        }
        // Written back only when parsing and putting both succeeded.
        attachment.setMetadata(metadata.toString());
    }
}
