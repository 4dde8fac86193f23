/*
 * Uploads one local file or content URI to a content server as a multipart POST on a background
 * task, and reports progress and the result through callbacks. call() copies a content URI into
 * the external cache, compresses images through Luban when asked, picks a server and token (a
 * custom pair wins over the stored preferences), then builds or reuses an HTTP or HTTPS client
 * cached on the instance. The stream is posted inside a ProgressEntityWrapper and the JSON reply
 * is parsed into uploadResponse, which onPostExecute reads to choose the complete or failed
 * callback. Setters must run before call(), because the background task reads the fields when it
 * runs.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.browser.features.UriUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.FileUtils2;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.StorageBase;
import com.taltevo.android.volley.vendor.storage.StorageFactory;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.android.volley.vendor.tools.ProgressEntityWrapper;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContextBuilder;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import top.zibin.luban.Luban;

public class UploadRequest {

    /**
     * Both clients are built lazily on the first upload that needs them and kept on this instance,
     * so later call() invocations on the same request reuse them.
     */
    public CloseableHttpClient httpClient;
    public CloseableHttpClient sslHttpClient;

    public Context context;
    public int id;
    /**
     * Only takes effect for files ImageUtils recognises as images; other files are always streamed
     * as they are.
     */
    public boolean needCompress = true;
    public String key;

    public UploadRestCallback restCallback;
    public OnProgressListener progressListener;
    /**
     * Holds the last parsed server reply; onPostExecute uses this field, not the task's return
     * value, to decide between success and failure.
     */
    public UploadRestResponse uploadResponse;

    /**
     * originFilePath keeps the path given to the constructor, while filePath may be replaced by
     * the cache copy of a content URI.
     */
    public String originFilePath;
    public String filePath;
    public Gson gson;
    /**
     * Passed straight to Luban's get(); it is only used when an image is compressed.
     */
    public Integer quality;
    /**
     * Set from the stream's available() just before sending, so it stays 0 until an upload
     * actually starts.
     */
    public long uploadFileSize;
    /**
     * customServer and customToken take effect only when both are non-empty; otherwise the stored
     * preferences are used.
     */
    public String customServer;
    public String customToken;

    public interface OnProgressListener {
        void onProgress(float progress);
    }

    public UploadRequest(Context context, String originFilePath, UploadRestCallback restCallback) {
        this.context = context;
        this.originFilePath = originFilePath;
        this.filePath = originFilePath;
        this.restCallback = restCallback;
        this.gson = GsonHelper.newGson();
    }

    /**
     * Same as the three-argument constructor, but it also fixes a server and token that override
     * the stored preferences for this request.
     */
    public UploadRequest(Context context, String customServer, String customToken, String originFilePath, UploadRestCallback restCallback) {
        this.context = context;
        this.originFilePath = originFilePath;
        this.filePath = originFilePath;
        this.restCallback = restCallback;
        this.customServer = customServer;
        this.customToken = customToken;
        this.gson = GsonHelper.newGson();
    }

    /**
     * Returns without calling any callback when there is no context or path, so callers get
     * neither onUploadComplete nor onUploadFailed in that case.
     */
    public void call() {
        if (context == null || TextUtils.isEmpty(filePath)) {
            Logger.w("UploadRequest", "filePath empty!");
            return;
        }

        Logger.d("UploadRequest", "upload preparing... filePath = "+filePath);
        Logger.d("UploadRequest", "needCompress = "+needCompress);
        WeakAsyncTask<Object, Object, Object, Object> asyncTask = new WeakAsyncTask<Object, Object, Object, Object>(context) {

            @Override
            public void onPreExecute(Object context) {
                super.onPreExecute(context);
            }

            @Override
            public Object doInBackground(Object context, Object[] params) {
                Object object = null;
                File cacheFile = null;
                // Content URIs are copied to a temporary file in the external cache first
                if (!Utils.isNullString(filePath) && filePath.startsWith("content://")) {
                    try {
                        Uri uri = Uri.parse(filePath);
                        cacheFile = new File(UploadRequest.this.context.getExternalCacheDir(), baseFileName(FileUtils.getFileNameFromContentUri(uri, UploadRequest.this.context.getContentResolver())));
                        // filePath is switched to the cache path before the copy runs, so a failed
                        // copy still leaves filePath and cacheFile pointing at the cache location,
                        // and getFilePath() reports it afterwards.
                        filePath = cacheFile.getAbsolutePath();
                        FileUtils2.saveFileFromUri(UploadRequest.this.context, uri, filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null storage skips the whole upload, so object stays null and onPostExecute
                // reports failure unless uploadResponse was already set.
                StorageBase storage = StorageFactory.FromFile(filePath);
                if(storage != null) {
                    // Without both a custom server and token, and without a stored content server,
                    // nothing is sent, object stays null and onPostExecute reports a failure.
                    if ((TextUtils.isEmpty(customServer) || TextUtils.isEmpty(customToken)) && TextUtils.isEmpty(NetworkSdkPreferences.getContentServer(UploadRequest.this.context))) {
                        Logger.w("UploadRequest", "contentServer null!");
                    } else {
                        InputStream is = null;
                        try {
                            // When compression yields no file, is stays null and nothing is
                            // uploaded; the original image is not sent instead.
                            if (ImageUtils.isFileImage(filePath) && needCompress) {
                                File originFile = new File(filePath);
                                List<File> imageFiles = Luban.with(UploadRequest.this.context).load(originFile).get(quality);
                                File file = null;
                                if(imageFiles != null && imageFiles.size() > 0 && imageFiles.get(0) != null) {
                                    file = imageFiles.get(0);
                                    is = new FileInputStream(file);
                                }
                            }else {
                                is = storage.newInputStream();
                            }
                        } catch(Exception x) {
                            // Any exception while opening the stream also leaves is null, which
                            // skips the upload below.
                            x.getMessage();
                        }
                        if(is != null) {
                            Logger.d("UploadRequest", "upload start..");
                            String tmpContentServer = NetworkSdkPreferences.getContentServer(UploadRequest.this.context);
                            String tmpToken = NetworkSdkPreferences.getToken(UploadRequest.this.context);
                            // The custom pair replaces both the stored server and the stored
                            // token, never just one of them.
                            if (!TextUtils.isEmpty(customServer) && !TextUtils.isEmpty(customToken)) {
                                tmpContentServer = customServer;
                                tmpToken = customToken;
                            }
                            // Add a scheme when the server address has none; port 443 means https
                            if(!tmpContentServer.contains("://")) {
                                Uri uri = UriUtils.buildUri("http://", tmpContentServer);
                                String scheme = "http://";
                                if (uri.getPort() == 443) {
                                    scheme = "https://";
                                }
                                tmpContentServer = scheme + tmpContentServer;
                            }
                            String serverUrl = tmpContentServer + "/upload/" + storage.getUploadType() + "?token=" + tmpToken;
                            // This File is only used for the part's file name, so a compressed
                            // image is still sent under the original file's name.
                            File file = new File(filePath);

                            Logger.d("UploadRequest", "url = " + serverUrl);
                            CloseableHttpClient httpClient = null;
                            if(!Utils.isNullString(serverUrl) && serverUrl.toLowerCase().startsWith("https://")) {
                                // If building the TLS registry throws, registry stays null and the
                                // manager falls back to its default socket factories.
                                if (sslHttpClient == null) {
                                    SSLContextBuilder builder = SSLContexts.custom();
                                    Registry<ConnectionSocketFactory> registry = null;
                                    try {
                                        // Default trust store and hostname verification
                                        builder.loadTrustMaterial((KeyStore) null);

                                        SSLContext sslContext = builder.build();
                                        SSLConnectionSocketFactory factory = new SSLConnectionSocketFactory(sslContext);
                                        registry = RegistryBuilder.<ConnectionSocketFactory>create().register("https", factory).build();
                                    } catch (NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                    } catch (KeyStoreException e) {
                                        e.printStackTrace();
                                    } catch (KeyManagementException e) {
                                        e.printStackTrace();
                                    }

                                    PoolingHttpClientConnectionManager conMgr = null;
                                    if (registry != null) {
                                        conMgr = new PoolingHttpClientConnectionManager(registry);
                                    } else {
                                        conMgr = new PoolingHttpClientConnectionManager();
                                    }

                                    sslHttpClient = HttpClients.custom().setConnectionManager(conMgr).build();
                                    HttpClientContext.create();
                                }
                                httpClient = sslHttpClient;
                                if (httpClient == null) {
                                    throw new RuntimeException("Unable to create HttpClient object");
                                }
                            }else{
                                if(UploadRequest.this.httpClient == null) {
                                    // plain http only: the default registry's TLS factory does not load where the
                                    // platform's legacy org.apache.http.conn.ssl classes come first
                                    UploadRequest.this.httpClient =  HttpClients.custom()
                                            .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                                                    .register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();
                                    HttpClientContext.create();
                                }
                                httpClient = UploadRequest.this.httpClient;
                                if(httpClient == null) {
                                    throw new RuntimeException("Unable to create HttpClient object");
                                }
                            }

                            try {
                                HttpPost httpPost = new HttpPost(serverUrl);

                                // The body has a single part named "upload_file", sent as
                                // application/octet-stream with the file's name and UTF-8 for the
                                // part headers.
                                MultipartEntityBuilder builder2 = MultipartEntityBuilder.create().setMode(HttpMultipartMode.BROWSER_COMPATIBLE)
                                        .setCharset(StandardCharsets.UTF_8)
                                        .addBinaryBody("upload_file", is, ContentType.APPLICATION_OCTET_STREAM, file.getName());
                                HttpEntity reqEntity = builder2.build();

                                ProgressEntityWrapper.ProgressListener progressListener = new ProgressEntityWrapper.ProgressListener() {
                                    @Override
                                    public void progress(float progress) {
                                        if(UploadRequest.this.progressListener != null) {
                                            UploadRequest.this.progressListener.onProgress(progress);
                                        }
                                    }
                                };
                                // available() on the stream is used both as the reported upload
                                // size and as the total for progress fractions, so progress is
                                // only as accurate as that estimate.
                                uploadFileSize = is.available();
                                httpPost.setEntity(new ProgressEntityWrapper(reqEntity, progressListener, is.available()));
                                httpPost.setHeader("User-agent", VolleyUtils.getValueEncoded(VolleyTrigger.getUserAgent()));
                                // The status code is only logged; any reply body that Gson parses
                                // counts as a result, whatever the status.
                                CloseableHttpResponse response = httpClient.execute(httpPost);
                                HttpEntity responseEntity = response.getEntity();
                                String responseString = EntityUtils.toString(responseEntity);
                                Logger.i("UploadRequest", "got file upload response is:" + responseString + ", statusCode = " + response.getStatusLine().getStatusCode());
                                // A body that cannot be parsed throws into the catch below and
                                // leaves uploadResponse as it was.
                                uploadResponse = gson.fromJson(responseString, UploadRestResponse.class);
                                response.close();
                            } catch(Exception x) {
                                Logger.d("UploadRequest", x.toString());
                                x.toString();
                            } finally {
                                try {
                                    // The finally closes the input stream whether the request
                                    // succeeded or threw.
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            object = uploadResponse;
                        }
                    }
                }
                // The cache copy of a content URI is deleted on every path once the background
                // work ends, including failures.
                if (cacheFile != null) {
                    cacheFile.delete();
                }
                return object;
            }

            @Override
            public void onPostExecute(Object context, Object object) {
                // Failures pass an empty message, so the callback cannot tell a missing server
                // from a network or parse error.
                if(restCallback != null) {
                    if(uploadResponse != null) {
                        restCallback.onUploadComplete(UploadRequest.this, uploadResponse);
                    } else {
                        restCallback.onUploadFailed(UploadRequest.this, "");
                    }
                }
                super.onPostExecute(context, object);
            }
        };

        ThreadUtil.executeAsyncTask(asyncTask);
    }

    /**
     * Keeps only the last path element of a provider's display name, so the cache file is created
     * directly in the external cache dir. Example: "a/b/photo.jpg" gives "photo.jpg", while "",
     * "." or ".." throw IOException, which the caller catches before filePath is changed.
     */
    private static String baseFileName(String displayName) throws IOException {
        String name = new File(displayName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            throw new IOException("Invalid file name: " + displayName);
        }
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLimitSize(long imageSize) { }

    public void setId(int id) {
        this.id = id;
    }

    public void setRestCallback(UploadRestCallback requestCallback) {
        this.restCallback = requestCallback;
    }

    public void setOnProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    /**
     * After a content URI upload this returns the cache path, whose file has already been deleted.
     */
    public String getFilePath() {
        return filePath;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    /**
     * Returns 0 until the background task has opened a stream and started the upload.
     */
    public long getUploadFileSize() {
        return uploadFileSize;
    }

}
