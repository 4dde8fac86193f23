/*
 * Builds OpenDoorStatisticsViewModel instances for a ViewModelProvider. It holds the
 * AppDoorOpenStaticCommand passed to its constructor and hands that same command to every view
 * model it creates.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticCommand;
import com.taltevo.android.core.app.ModuleApplication;

public final class OpenDoorStatisticsViewModelFactory implements ViewModelProvider.Factory {
    private final AppDoorOpenStaticCommand command;

    public OpenDoorStatisticsViewModelFactory(AppDoorOpenStaticCommand cmd) {
        this.command = cmd;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked: each call makes a new OpenDoorStatisticsViewModel from the
        // application returned by ModuleApplication.getApplication() and the stored command, then
        // casts it to T.
        return (T) new OpenDoorStatisticsViewModel(ModuleApplication.getApplication(), command);
    }
}
