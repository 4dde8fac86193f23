/*
 * Loads the device's local image folders in a thread-pool job and then fills
 * ImageChooserActivity's album list. run scans the images and stores the folder list on
 * activity.fileTraversals as a side effect. It returns one map per folder, with keys file_count,
 * img_path and file_name, and onFutureDone receives that list through the Future. A non-empty list
 * becomes an AlbumMediaListAdapter and ends the loading state; an empty one shows the empty-state
 * page.
 */
package com.taltevo.android.gallery;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.sdk.widget.multiimagechooser.AlbumMediaListAdapter;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;
import com.taltevo.android.sdk.widget.multiimagechooser.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class ImageChooserLoader implements ThreadPool.Job, FutureListener {

    public final ImageChooserActivity activity;

    public ImageChooserLoader(ImageChooserActivity activity, int gid) {
        this.activity = activity;
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        List<HashMap<String, String>> fileShow = new ArrayList<>();
        Util util = new Util(ModuleApplication.getContext());
        activity.fileTraversals = util.localImgFileList();
        if (CollectionUtils.isNotEmpty(activity.fileTraversals)) {
            for (FileTraversal fileTraversal : activity.fileTraversals) {
                HashMap<String, String> fileMap;
                // Capacity 3 matches the three keys put below.
                fileMap = new HashMap<>(3);
                // Every map value is a String, so the count is stored as text; for example, a
                // folder of 12 files gives "12".
                fileMap.put("file_count", String.valueOf(fileTraversal.filecontent.size()));
                // The folder's first file acts as its cover, so each folder is expected to hold at
                // least one file.
                fileMap.put("img_path", fileTraversal.filecontent.get(0));
                fileMap.put("file_name", fileTraversal.filename);
                fileShow.add(fileMap);
            }
        }
        // When no folders are found this is an empty list, never null.
        return fileShow;
    }

    @Override
    public void onFutureDone(Future future) {
        // The cast matches the list type that run returns.
        List<HashMap<String, String>> fileShow = (List<HashMap<String, String>>) future.get();
        if(CollectionUtils.isNotEmpty(fileShow)) {
            AlbumMediaListAdapter adapter = new AlbumMediaListAdapter(activity, fileShow);
            activity.recyclerView.setAdapter(adapter);
            activity.progress.loadingSuccess();
        } else {
            // The same empty-state page covers both an empty scan and a null result.
            activity.progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, "暂无可选择的图片", null);
        }
    }
}
