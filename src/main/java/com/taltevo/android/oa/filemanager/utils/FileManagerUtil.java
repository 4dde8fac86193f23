/*
 * Classifies files by their extension and turns that into user-facing behaviour: a size label, an
 * icon resource, a MIME type, and a way to open the file. Most helpers start from
 * getFileExtension, which returns the suffix with its dot, and then match it against the extension
 * arrays inherited from IFileManagerSupportExt. newInstanceOpenFragment chooses an in-app viewer
 * fragment, or starts the image viewer, and reports the outcome through a FileManagerOpenListener.
 * openFile passes a local file to an external app with a view intent. havePermission reads a
 * catalog list cached as JSON in preferences.
 */
package com.taltevo.android.oa.filemanager.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.fragment.FileManagerMusicPlayerFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerSuperFileFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerVideoFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerX5WebViewFragment;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文档库工具类
 */

public class FileManagerUtil implements IFileManagerSupportExt {

    /**
     * Flattened copy of every array in FILE_EXT_ARRAY, filled once by the static block below, so
     * canOpen can do a single lookup. Compressed extensions are not in FILE_EXT_ARRAY, which means
     * canOpen is false for them. Entries are lowercase, so callers must lowercase before looking
     * up.
     */
    public final static List<String> FILE_EXT_LIST = new ArrayList<>();
    static {
        for (String[] array : FILE_EXT_ARRAY) {
            FILE_EXT_LIST.addAll(Arrays.asList(array));
        }
    }

    /**
     * Returns the trimmed text from the last dot to the end, with the dot and the original case
     * kept. For example, " Report.Final.PDF " gives ".PDF". It returns null for null, empty or
     * dotless input.
     */
    public static String getFileExtension(String file) {
        if (TextUtils.isEmpty(file)) {
            return null;
        }

        file = file.trim();
        int index = file.lastIndexOf('.');
        if (index == -1) {
            return null;
        }

        return file.substring(index);
    }

    public static boolean canOpen(String name){
        String extension = getFileExtension(name);
        if (extension != null) {
            // The lowercase step is needed because FILE_EXT_LIST.contains is case-sensitive. A
            // null extension makes contains return false, since the list holds no null.
            extension = extension.toLowerCase();
        }
        return FILE_EXT_LIST.contains(extension);
    }

    /**
     * Case-insensitive membership test used by newInstanceOpenFragment. A null array or null value
     * gives false, so a name without an extension never matches any category.
     */
    public static boolean contains(String[] array, String value) {
        if (null == array || null == value) {
            return false;
        }

        for (String tmp : array) {
            if (value.equalsIgnoreCase(tmp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the largest unit whose quotient stays at least 1 and appends B, KB, MB or GB. For
     * example, 1536 / 1024 = 1.5 is not below 1, but 1536 / 1048576 is, so the result is
     * getFormatNum4(1.5) followed by "KB". A size of zero or a negative size gives an empty
     * string.
     */
    public static String formatSize(long value) {
        if (value <= 0) {
            return "";
        }

        String result = null;
        double KSIZE = 1024.0;
        double MSIZE = KSIZE * KSIZE;
        double GSIZE = KSIZE * KSIZE * KSIZE;

        double tmp;
        if ((tmp = value / KSIZE) < 1) {
            result = FormatUtils.getFormatNum4((double) value) + "B";
        } else if ((tmp = value / MSIZE) < 1) {
            result = FormatUtils.getFormatNum4(value / KSIZE) + "KB";
        } else if ((tmp = value / GSIZE) < 1) {
            result = FormatUtils.getFormatNum4(value / MSIZE) + "MB";
        } else {
            result = FormatUtils.getFormatNum4(value / GSIZE) + "GB";
        }
        return result;
    }

    /**
     * Checks the icon arrays in a fixed order, and the first hit wins; anything unmatched,
     * including a null suffix, keeps ic_file_other. Text, markdown, HTML and EPUB are in no icon
     * array, so they also get ic_file_other.
     */
    public static int getAttachmentTypeImageResId(String url) {
        int resId = R.drawable.ic_file_other;
        String suffix = getFileExtension(url);
        if (suffix != null) {
            suffix = suffix.toLowerCase();
        }
        if (Arrays.asList(FILE_EXT_DOC_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_word;
        } else if (Arrays.asList(FILE_EXT_ELX_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_xls;
        } else if (Arrays.asList(FILE_EXT_PDF_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_pdf;
        } else if (Arrays.asList(FILE_EXT_PPT_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_ppt;
        } else if (Arrays.asList(FILE_EXT_PICTURE_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_image;
        } else if (Arrays.asList(FILE_EXT_AUDIO_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_music;
        } else if (Arrays.asList(FILE_EXT_VIDEO_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_video;
        } else if (Arrays.asList(FILE_EXT_COMPRESSED_ICON_ARRAY).contains(suffix)) {
            resId = R.drawable.ic_file_rar;
        }
        return resId;
    }

    /**
     * Copies the DTO into a Bundle under fixed string keys, which whoever reads the Bundle must
     * use. getSize() and getCreateTime() are dereferenced, so the DTO must carry both or this
     * throws.
     */
    public static Bundle getFileBundle(FileContentDTO dto) {
        Bundle data = new Bundle();
        data.putLong("file_id", dto.getId());
        data.putLong("catalog_id", dto.getCatalogId());
        data.putString("file_name", dto.getName());
        data.putString("file_icon_url", dto.getIconUrl());
        data.putString("file_url", dto.getContentUrl());
        data.putString("file_uri", dto.getContentUri());
        data.putLong("file_size", dto.getSize().intValue());
        data.putLong("file_create_time", dto.getCreateTime().getTime());
        return data;
    }

    public static String getKeyByUri(String contentUri) {
        // The key is null when Utils.isNullString rejects the URI; otherwise it is the
        // EncryptUtils MD5 digest of the URI string. The same URI always maps to the same key.
        return Utils.isNullString(contentUri) ? null : EncryptUtils.digestMD5(contentUri);
    }

    /**
     * 根据文件判断文件的MIME类型
     * @param file
     * @return
     */
    public static String getMIMEType(File file) {
        // Fallback type returned when there is no dot or when no table row matches.
        String type="*/*";
        String fName=file.getName();
        // 获取后缀名前的分隔符"."在fName中的位置
        int dotIndex =fName.lastIndexOf(".");
        if(dotIndex < 0){
            return type;
        }
        // 获取文件的后缀名
        String end=fName.substring(dotIndex,fName.length()).toLowerCase();
        if(end.equals("")) {
            return type;
        }

        // Each row of the table pairs an extension with its dot (column 0) with a MIME type
        // (column 1). The loop does not stop at a match, so if several rows share an extension,
        // the last one wins.
        final String[][] MIME_MapTable=FileManagerConstants.MIME_MapTable;
        // 在MIME和后缀名的映射Map里查找
        for(int i = 0; i < MIME_MapTable.length; i++){
            if(end.equalsIgnoreCase(MIME_MapTable[i][0])) {
                type = MIME_MapTable[i][1];
            }
        }
        return type;
    }

    /**
     * Returns true only when the cached catalog list has an entry with this id and a
     * downloadPermission above zero. If nothing is cached, the JSON does not parse, or the list is
     * empty, it returns false.
     */
    public static boolean havePermission(Context context, long catalogId) {
        String text = BasePreferences.getString(context, "list_file_catalog_response", "");
        ListFileCatalogResponse response = GsonHelper.fromJson(text, ListFileCatalogResponse.class);
        if (null != response) {
            List<FileCatalogDTO> list = response.getCatalogs();
            if (null != list && list.size() > 0) {
                for (FileCatalogDTO dto : list) {
                    Long id = dto.getId();
                    Byte flag = dto.getDownloadPermission();
                    // id is a boxed Long and catalogId a primitive, so the comparison unboxes id
                    // and compares the values.
                    if (null != flag && flag > 0 && id == catalogId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isImage(String url){
        String suffix = getFileExtension(url);
        if (suffix != null) {
            suffix = suffix.toLowerCase();
        }
        if(Arrays.asList(FILE_EXT_PICTURE_ICON_ARRAY).contains(suffix)){
            return true;
        }
        return false;
    }

    /**
     * Returns a viewer fragment when one fits; otherwise it returns null and has already called
     * the listener. The categories are tried in order: compressed (unsupported), office documents,
     * text, PDF, EPUB, HTML, pictures, audio, video. Matching is case-insensitive.
     */
    public static BaseFragment newInstanceOpenFragment(Context context, String fileUrl, String fileName,
                                                       FileManagerOpenListener mListener) {
        String fileSuffix = getFileExtension(fileUrl);

        // 压缩
        if (contains(FILE_EXT_COMPRESSED_ARRAY, fileSuffix)) {
            if (null != mListener)
                mListener.unsupport();
            return null;
        }

        BaseFragment fragment = null;
        // 文档
        if (contains(FILE_EXT_DOCUMENT_ARRAY, fileSuffix)) {
            fragment = FileManagerSuperFileFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // 文本
        if (contains(FILE_EXT_TEXT_ARRAY, fileSuffix)) {
            fragment = FileManagerX5WebViewFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // PDF
        if (contains(FILE_EXT_PDF_ARRAY, fileSuffix)) {
            fragment = FileManagerSuperFileFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // EPUB
        if (contains(FILE_EXT_EPUB_ARRAY, fileSuffix)) {
            fragment = FileManagerSuperFileFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // HTML
        if (contains(FILE_EXT_WEB_ARRAY, fileSuffix)) {
            fragment = FileManagerX5WebViewFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // 图片
        if (contains(FILE_EXT_PICTURE_ARRAY, fileSuffix)) {
            ArrayList<Image> list = new ArrayList<>();
            list.add(new Image(fileUrl));
            ImageViewerActivity.activeActivity(context, fileName, list, 0, 0, true);
            if (null != mListener)
                mListener.finishActivity(false);
            return fragment;
        }

        // 音频
        if (contains(FILE_EXT_AUDIO_ARRAY, fileSuffix)) {
            fragment = FileManagerMusicPlayerFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // 视频
        if (contains(FILE_EXT_VEDIO_ARRAY, fileSuffix)) {
            // A fragment is returned here, and the listener gets success().
            fragment = FileManagerVideoFragment.newInstance(fileUrl);
            if (null != mListener)
                mListener.success();
            return fragment;
        }

        // This is reached for a null suffix or an extension in no category. unsupport() is called
        // and the null fragment is returned.
        if (null != mListener)
            mListener.unsupport();
        // 不支持
        return fragment;
    }
    /**
     * Does nothing for a null activity. Failures are shown as toasts instead of being thrown.
     */
    public static void openFile(Activity activity, File file) {
        if(activity == null){
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            String type = getMIMEType(file);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, the file is exposed through this app's FileProvider, with
                // the authority set to the package name plus ".fileprovider". getUriForFile throws
                // IllegalArgumentException for paths the provider does not cover, and the generic
                // catch below handles that.
                uri = FileProvider.getUriForFile(ModuleApplication.getContext(), StaticUtils.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final PackageManager pm = activity.getPackageManager();
                // Grants the URI to each activity the PackageManager returns for this intent at
                // this point, on top of the read flag carried by the intent.
                final List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo info : infos) {
                    String packageName = info.activityInfo.packageName;
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
            intent.setDataAndType(uri, type);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastManager.show(activity, activity.getString(R.string.oa_file_no_application_found));
        } catch (Exception e) {
            ToastManager.show(activity, activity.getString(R.string.oa_file_file_connot_opened));
        }
    }
}
