/*
 * Lets ViewModelProvider build an EnterStatisticsViewModel seeded with a given command, because
 * the default factory cannot pass constructor arguments.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand;
import com.taltevo.android.core.app.ModuleApplication;

public final class EnterStatisticsViewModelFactory implements ViewModelProvider.Factory {

    private final FaceRecStaticCommand command;

    public EnterStatisticsViewModelFactory(FaceRecStaticCommand cmd) {
        this.command = cmd;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored: every call returns an EnterStatisticsViewModel built from the
        // stored command and the application taken from ModuleApplication.
        Application application = ModuleApplication.getApplication();
        //noinspection unchecked
        return (T) new EnterStatisticsViewModel(application, command);
    }
}
