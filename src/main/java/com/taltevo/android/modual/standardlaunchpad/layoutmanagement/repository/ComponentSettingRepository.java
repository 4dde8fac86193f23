package com.taltevo.android.modual.standardlaunchpad.layoutmanagement.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import java.util.List;

import app.router.ActionRouter;

/** Loads the components (item groups) of a launchpad layout from the layout cache for the component settings. */
public class ComponentSettingRepository {

    private final Context context;
    private final Long layoutId;

    public ComponentSettingRepository(Context context, Long layoutId) {
        // Keeps only the application context, so the background job does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.layoutId = layoutId;
    }

    public void load(MutableLiveData<List<ItemGroupDTO>> settings) {
        // Runs off the main thread; the result arrives later through postValue.
        TaltevoApp.getThreadPool().submit(new ActionRouter(this, settings));
    }

    public static void loadSettings(ComponentSettingRepository repository, MutableLiveData settings, ThreadPool.JobContext jobContext) {
        List<ItemGroupDTO> groups = StandardLaunchPadLayoutCache.getLayoutGroupById(repository.context, repository.layoutId);
        // A cancelled job posts nothing and leaves the old value. A null from the cache is posted
        // as it is.
        if (!jobContext.isCancelled()) {
            settings.postValue(groups);
        }
    }
}
