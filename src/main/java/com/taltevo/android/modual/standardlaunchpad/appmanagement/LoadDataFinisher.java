/*
 * Applies a LoadDataThread's results to its activity on the UI thread, doing nothing if a newer
 * loadData call has stopped that thread. It sets moduleApp, fills editingApps and committedApps
 * with the same apps, and replaces the categories. It then refreshes the adapter and takes the
 * adapter's selection as the save baseline.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement;

/*
 * 在UI线程里，把多线程取来的数据都统一更新到各个变量中
 */
public final class LoadDataFinisher implements Runnable {
    
    private final AppManagementV2Activity.LoadDataThread loader;
    
    @Override
    public final void run() {
        if (loader.stopped) {
            return;
        }
        synchronized (loader.outer) {
            loader.outer.moduleApp = loader.foundModuleApp;
            {
                loader.outer.editingApps.clear();
                loader.outer.editingApps.addAll(loader.appList);
            }
            loader.outer.committedApps.clear();
            loader.outer.committedApps.addAll(loader.outer.editingApps);

            loader.outer.categoryDtos.clear();
            loader.outer.categoryDtos.addAll(loader.categories);
            loader.outer.categoryAdapter.refresh();
            loader.outer.selectedItemIds = loader.outer.categoryAdapter.getSelectedItemIds();
        }
    }

    public LoadDataFinisher(AppManagementV2Activity.LoadDataThread loader) {
        this.loader = loader;
    }
}
