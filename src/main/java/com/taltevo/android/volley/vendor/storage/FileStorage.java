/*
 * Describes a local file as an upload source. The path in filePath yields a lowercase extension as
 * the format, an upload category looked up in extensionTypes, the size on disk and a new stream
 * over the bytes. meta collects key/value pairs supplied by the caller. Every getter reads
 * filePath again, so assigning the public field changes all later answers.
 */
package com.taltevo.android.volley.vendor.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

public class FileStorage implements StorageBase {
    /**
     * Maps a lowercase extension to its upload category; the map is wrapped unmodifiable, so no
     * types can be added at run time.
     */
    public static final Map<String, String> extensionTypes;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("jpeg", "image");
        map.put("jpg", "image");
        map.put("gif", "image");
        map.put("webp", "image");
        map.put("png", "image");
        map.put("bmp", "image");

        map.put("m4a", "audio/m4a");
        map.put("mp3", "audio/mp3");

        map.put("pdf", "file");
        map.put("doc", "file");
        map.put("docx", "file");
        map.put("xls", "file");
        map.put("xlsx", "file");
        map.put("ppt", "file");
        map.put("pptx", "file");
        map.put("txt", "file");
        map.put("log", "file");

        extensionTypes = Collections.unmodifiableMap(map);
    }

    public String filePath;
    public Map<String, String> meta = new HashMap<>();

    public FileStorage(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String getFormat() {
        // FilenameUtils gives "" when the path has no extension, so "notes" becomes "unknown",
        // while "A.JPG" gives "jpg".
        String format = FilenameUtils.getExtension(filePath).toLowerCase();
        if(format.isEmpty()){
            format = "unknown";
        }
        return format;
    }

    @Override
    public Map<String, String> getMeta() {
        return meta;
    }

    @Override
    public long getTotalLength() {
        long totalLength = 0L;
        File file = new File(filePath);
        // A missing path or a directory reports 0 rather than throwing.
        if (file.isFile()) {
            totalLength = file.length();
        }
        return totalLength;
    }

    @Override
    public String getUploadType() {
        String extName = FilenameUtils.getExtension(filePath).toLowerCase();
        // An extension not in the table, including the empty one, falls back to "file"; for
        // example "clip.MP3" lowercases to "mp3" and maps to "audio/mp3".
        if (extensionTypes.containsKey(extName)) {
            return extensionTypes.get(extName);
        }
        return "file";
    }

    @Override
    public InputStream newInputStream() throws Exception {
        // Only the empty path is rejected here; a file that does not exist fails inside
        // FileInputStream instead. Each call opens a new stream, which the caller must close.
        if(filePath.isEmpty()){
            throw new Exception("filePath error: "+ filePath);
        }

        return new FileInputStream(filePath);
    }


    public void setMeta(String key, String value) {
        this.meta.put(key, value);
    }
}
