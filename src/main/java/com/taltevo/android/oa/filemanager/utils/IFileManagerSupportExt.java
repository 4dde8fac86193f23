/*
 * Constants shared by the file manager: file extensions, each lowercase with its leading dot,
 * grouped into arrays. One set of groups decides how a file is opened, another decides which icon
 * it gets. FileManagerUtil implements this interface to use the names without qualification. Every
 * lookup either lowercases the suffix first or compares ignoring case, so new entries must keep
 * the lowercase, dot-prefixed form.
 */
package com.taltevo.android.oa.filemanager.utils;

public interface IFileManagerSupportExt {
    String FILE_EXT_ZIP = ".zip";
    String FILE_EXT_RAR = ".rar";
    String FILE_EXT_TAR = ".tar";
    String FILE_EXT_BZ2 = ".bz2";
    String FILE_EXT_GZ  = ".gz";
    String FILE_EXT_7Z  = ".7z";
    /**
     * newInstanceOpenFragment tests this array before any viewer, and anything in it is reported
     * as unsupported.
     */
    String[] FILE_EXT_COMPRESSED_ARRAY = {FILE_EXT_RAR, FILE_EXT_ZIP, FILE_EXT_TAR, FILE_EXT_BZ2, FILE_EXT_GZ, FILE_EXT_7Z};

    String FILE_EXT_DOC = ".doc";
    String FILE_EXT_DOCX = ".docx";
    String FILE_EXT_PPT = ".ppt";
    String FILE_EXT_PPTX = ".pptx";
    String FILE_EXT_XLS = ".xls";
    String FILE_EXT_XLSX = ".xlsx";
    String[] FILE_EXT_DOCUMENT_ARRAY = {FILE_EXT_DOC, FILE_EXT_DOCX, FILE_EXT_PPT, FILE_EXT_PPTX, FILE_EXT_XLS, FILE_EXT_XLSX};

    /**
     * Used only by the icon arrays below, so these formats get a document-style icon but no in-app
     * viewer.
     */
    String FILE_EXT_PAGES = ".pages";
    String FILE_EXT_NUMBERS = ".numbers";
    String FILE_EXT_KEY = ".key";

    String FILE_EXT_TXT = ".txt";
    String FILE_EXT_MD = ".md";
    String FILE_EXT_RTF = ".rtf";
    String FILE_EXT_PDF = ".pdf";
    String FILE_EXT_EPUB = ".epub";
    String FILE_EXT_HTML = ".html";

    /**
     * These single-entry arrays are separate because newInstanceOpenFragment sends each of them to
     * a different viewer. Markdown and RTF are defined above but belong to none of these arrays.
     */
    String[] FILE_EXT_TEXT_ARRAY = {FILE_EXT_TXT};
    String[] FILE_EXT_PDF_ARRAY = {FILE_EXT_PDF};
    String[] FILE_EXT_EPUB_ARRAY = {FILE_EXT_EPUB};
    String[] FILE_EXT_WEB_ARRAY = {FILE_EXT_HTML};

    String FILE_EXT_JPG = ".jpg";
    String FILE_EXT_JPEG = ".jpeg";
    String FILE_EXT_PNG = ".png";
    String FILE_EXT_GIF = ".gif";
    String FILE_EXT_WEBP = ".webp";
    String FILE_EXT_BMP = ".bmp";
    String FILE_EXT_TIF = ".tif";
    String[] FILE_EXT_PICTURE_ARRAY = {FILE_EXT_JPG, FILE_EXT_JPEG, FILE_EXT_PNG, FILE_EXT_GIF, FILE_EXT_WEBP, FILE_EXT_BMP, FILE_EXT_TIF};

    String FILE_EXT_MP3 = ".mp3";
    String FILE_EXT_M4R = ".m4r";
    String FILE_EXT_AAC = ".aac";
    String FILE_EXT_AC3 = ".ac3";
    String FILE_EXT_AMR = ".amr";
    String FILE_EXT_APE = ".ape";
    String FILE_EXT_FLAC = ".flac";
    String FILE_EXT_MMF = ".mmf";
    String FILE_EXT_OGG = ".ogg";
    String FILE_EXT_WAV = ".wav";
    String FILE_EXT_WMA = ".wma";
    String[] FILE_EXT_AUDIO_ARRAY = {FILE_EXT_MP3, FILE_EXT_M4R, FILE_EXT_AAC, FILE_EXT_AC3, FILE_EXT_AMR, FILE_EXT_APE, FILE_EXT_FLAC, FILE_EXT_MMF, FILE_EXT_OGG, FILE_EXT_WAV, FILE_EXT_WMA};

    String FILE_EXT_MP4 = ".mp4";
    String FILE_EXT_MOV = ".mov";
    String FILE_EXT_AVI = ".avi";
    String FILE_EXT_MKV = ".mkv";
    String FILE_EXT_MPG = ".mpg";
    String FILE_EXT_VOB = ".vob";
    String FILE_EXT_WMV = ".wmv";
    String FILE_EXT_WEBM = ".webm";
    String[] FILE_EXT_VEDIO_ARRAY = {FILE_EXT_MP4, FILE_EXT_MOV, FILE_EXT_AVI, FILE_EXT_MKV, FILE_EXT_MPG, FILE_EXT_VOB, FILE_EXT_WMV, FILE_EXT_WEBM};

    /**
     * Every openable category. FileManagerUtil flattens it into FILE_EXT_LIST for canOpen;
     * compressed archives are left out on purpose, matching their unsupported route.
     */
    String[][] FILE_EXT_ARRAY = {FILE_EXT_DOCUMENT_ARRAY, FILE_EXT_TEXT_ARRAY, FILE_EXT_PDF_ARRAY, FILE_EXT_EPUB_ARRAY, FILE_EXT_WEB_ARRAY, FILE_EXT_PICTURE_ARRAY, FILE_EXT_AUDIO_ARRAY, FILE_EXT_VEDIO_ARRAY};

    /**
     * The icon arrays are tested by getAttachmentTypeImageResId in its own order. An extension in
     * none of them gets the generic icon.
     */
    String[] FILE_EXT_COMPRESSED_ICON_ARRAY = {FILE_EXT_RAR, FILE_EXT_ZIP, FILE_EXT_TAR, FILE_EXT_BZ2, FILE_EXT_GZ, FILE_EXT_7Z};
    String[] FILE_EXT_DOC_ICON_ARRAY = {FILE_EXT_DOC, FILE_EXT_DOCX, FILE_EXT_PAGES};
    String[] FILE_EXT_ELX_ICON_ARRAY = {FILE_EXT_XLS, FILE_EXT_XLSX, FILE_EXT_NUMBERS};
    String[] FILE_EXT_PPT_ICON_ARRAY = {FILE_EXT_PPT, FILE_EXT_PPTX, FILE_EXT_KEY};
    String[] FILE_EXT_PICTURE_ICON_ARRAY = {FILE_EXT_JPG, FILE_EXT_JPEG, FILE_EXT_PNG, FILE_EXT_GIF, FILE_EXT_WEBP, FILE_EXT_BMP, FILE_EXT_TIF};
    String[] FILE_EXT_AUDIO_ICON_ARRAY = {FILE_EXT_MP3, FILE_EXT_M4R, FILE_EXT_AAC, FILE_EXT_AC3, FILE_EXT_AMR, FILE_EXT_APE, FILE_EXT_FLAC, FILE_EXT_MMF, FILE_EXT_OGG, FILE_EXT_WAV, FILE_EXT_WMA};
    String[] FILE_EXT_VIDEO_ICON_ARRAY = {FILE_EXT_MP4, FILE_EXT_MOV, FILE_EXT_AVI, FILE_EXT_MKV, FILE_EXT_MPG, FILE_EXT_VOB, FILE_EXT_WMV, FILE_EXT_WEBM};
    String[] FILE_EXT_PDF_ICON_ARRAY = {FILE_EXT_PDF};
}
