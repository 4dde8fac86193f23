package com.taltevo.android.imageloader;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptor that reports download progress to the listener registered for the request's url.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Keyed by the exact url string, query included. A later add for the same url replaces the
     * earlier listener. Concurrent because OkHttp runs intercept on its own threads.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void addListener(Context context, String url, ProgressListener listener) {
        addListener(url, listener);
    }

    /**
     * Nothing removes a listener automatically; it stays registered until this is called.
     */
    public static void removeListener(String url) {
        LISTENERS.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        ProgressListener listener = LISTENERS.get(url);
        // Responses without a listener or a body pass through untouched.
        if (listener == null || response.body() == null) {
            return response;
        }
        // Only the body is wrapped; the status and headers stay as received.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once so repeated source() calls share one stream and one byte count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;
                    private int lastProgress = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        if (n != -1) {
                            read += n;
                        }
                        // End of stream always reports 100. An unknown (-1) or zero length reports
                        // 0 until then. For example, 300 of 1200 bytes gives 25.
                        int progress = n == -1 ? 100 : total > 0 ? (int) (read * 100 / total) : 0;
                        // Only changes are reported, so the same percent is never sent twice in a
                        // row.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            // Runs on whichever thread is reading the body.
                            listener.onProgress(progress);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
