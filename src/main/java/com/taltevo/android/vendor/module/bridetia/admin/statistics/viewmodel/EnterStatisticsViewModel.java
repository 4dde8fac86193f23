/*
 * Drives the building-entry statistics screen from one command held in LiveData. The constructor
 * seeds that command and builds a switchMap that asks DataRepository for face-recognition
 * statistics whenever the command changes. Each getter chains a second switchMap that derives a
 * figure from that response: per-type counts, per-time buckets or the total. Calling setCmd
 * therefore re-runs the request and refreshes every observed getter.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.taltevo.bridetia.rest.bridetia.DoorStatisticByTimeDTO;
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand;
import com.taltevo.bridetia.rest.bridetia.TimeAxisType;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * 用于进楼统计页面
 *
 */
public final class EnterStatisticsViewModel extends AndroidViewModel {

    /**
     * The constructor replaces this with the command-driven chain, and every getter derives from
     * that chain.
     */
    private LiveData<RestResponseBase> statistics = new MutableLiveData<>();
    private MutableLiveData<FaceRecStaticCommand> cmdLiveData = new MutableLiveData<>();

    public EnterStatisticsViewModel(@NonNull Application application, FaceRecStaticCommand cmd) {
        super(application);

        // setValue is used here and in setCmd, so both must run on the main thread.
        cmdLiveData.setValue(cmd);

        statistics = loadStatistics();
    }

    private LiveData<RestResponseBase> loadStatistics() {
        // switchMap detaches the previous repository LiveData when a new command arrives, so an
        // older response cannot overwrite a newer one.
        return Transformations.switchMap(cmdLiveData, (Function<FaceRecStaticCommand, LiveData<RestResponseBase>>) input -> DataRepository.INSTANCE.getFaceRecStatistics(getApplication(), input));
    }

    /**
     * 各种类型进楼人数
     */
    public LiveData<Long[]> getEnterAuthTypeCount() {
        // Each call builds a fresh chain, so keep and observe one returned instance rather than
        // calling the getter repeatedly.
        return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long[]>>) input -> DataRepository.INSTANCE.getEnterAuthTypeCount(input));
    }

    /**
     * 按时间统计有条件展示
     */
    public LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> getEnterDataByTime() {
        return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<SparseArray<List<DoorStatisticByTimeDTO>>>>) input -> DataRepository.INSTANCE.getEnterDataByTime(input));
    }

    /**
     * 总进楼人数
     */
    public LiveData<Long> getEnterTotal() {
        return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long>>) input -> DataRepository.INSTANCE.getEnterTotal(input));
    }


    /**
     * 获取时间轴
     */

    public byte getTimeAxisType() {
        // Falls back to the per-day code when the command is null, for example when the factory
        // was given null.
        if (cmdLiveData.getValue() != null) {
            return cmdLiveData.getValue().getTimeAxisType();
        }

        return TimeAxisType.PER_DAY.getCode();
    }

    public void setCmd(FaceRecStaticCommand cmd) {
        cmdLiveData.setValue(cmd);
    }
}
