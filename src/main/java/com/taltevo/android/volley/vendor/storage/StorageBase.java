package com.taltevo.android.volley.vendor.storage;

import java.io.InputStream;
import java.util.Map;

public interface StorageBase {

    String getFormat();

    Map<String, String> getMeta();

    long getTotalLength();

    String getUploadType();

    InputStream newInputStream() throws Exception;
}
