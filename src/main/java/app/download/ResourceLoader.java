/*
 * Declares a loader that fetches a URI to a file under a caller-chosen id, which cancel uses
 * later. It reports start, cache hit or miss, progress and the outcome through a callback marked
 * for the UI thread.
 */
package app.download;

import android.net.Uri;

import androidx.annotation.UiThread;

import java.io.File;

public interface ResourceLoader {

  void load(int id, Uri uri, LoadCallback callback);

  void cancel(int id);

  @UiThread
  interface LoadCallback {

    void onStart();

    void onCacheHit(int id, File file);

    void onCacheMiss(int id, File file);

    void onProgress(int progress);

    void onFinish();

    void onSuccess(File file);

    void onFail(Exception e);
  }
}
