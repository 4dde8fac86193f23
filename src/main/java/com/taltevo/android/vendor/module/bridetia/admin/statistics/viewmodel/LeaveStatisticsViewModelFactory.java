/*
 * Supplies ViewModelProvider with a LeaveStatisticsViewModel carrying a preset command, since that
 * view model has no no-argument constructor.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand;
import com.taltevo.android.core.app.ModuleApplication;

public final class LeaveStatisticsViewModelFactory implements ViewModelProvider.Factory {

    private final FaceRecStaticCommand command;

    public LeaveStatisticsViewModelFactory(FaceRecStaticCommand cmd) {
        this.command = cmd;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever class is requested, the result is a LeaveStatisticsViewModel, with the
        // application supplied by ModuleApplication.
        Application application = ModuleApplication.getApplication();
        //noinspection unchecked
        return (T) new LeaveStatisticsViewModel(application, command);
    }
}
