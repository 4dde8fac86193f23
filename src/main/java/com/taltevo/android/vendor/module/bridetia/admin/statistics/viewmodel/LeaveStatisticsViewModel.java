/*
 * Feeds the building-exit statistics screen from a command kept in LiveData. A switchMap turns
 * each command into a face-recognition statistics request through DataRepository. The three
 * getters chain off that response to derive exit counts by type, per-time buckets and the total.
 * setCmd swaps the command, which re-runs the request and updates every observed getter.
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
 * 用于出楼统计页面
 * 
 */
public final class LeaveStatisticsViewModel extends AndroidViewModel {

	/**
	 * Overwritten in the constructor so that the getters chain off the command-driven response.
	 */
	private LiveData<RestResponseBase> statistics = new MutableLiveData<>();
	private MutableLiveData<FaceRecStaticCommand> cmdLiveData = new MutableLiveData<>();

	public LeaveStatisticsViewModel(@NonNull Application application, FaceRecStaticCommand cmd) {
		super(application);

		// MutableLiveData.setValue requires the main thread, so the constructor and setCmd must be
		// called there.
		cmdLiveData.setValue(cmd);

		statistics = loadStatistics();
	}

	private LiveData<RestResponseBase> loadStatistics() {
		// When the command changes, switchMap stops listening to the old request's LiveData, so
		// only the latest command's result reaches the getters.
		return Transformations.switchMap(cmdLiveData, (Function<FaceRecStaticCommand, LiveData<RestResponseBase>>) cmd -> DataRepository.INSTANCE.getFaceRecStatistics(getApplication(), cmd));
	}

	/**
	 * 各种类型出楼人数
	 */
	public LiveData<Long[]> getLeaveAuthTypeCount() {
		// Each call creates an independent chain, and each chain asks the repository to derive its
		// figure again whenever a new response arrives.
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long[]>>) input -> DataRepository.INSTANCE.getLeaveAuthTypeCount(input));
	}

	/**
	 * 按时间统计有条件展示
	 */
	public LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> getLeaveDataByTime() {
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<SparseArray<List<DoorStatisticByTimeDTO>>>>) input -> DataRepository.INSTANCE.getLeaveDataByTime(input));
	}

	/**
	 * 总出楼人数
	 */
	public LiveData<Long> getLeaveTotal() {
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long>>) input -> DataRepository.INSTANCE.getLeaveTotal(input));
	}


	/**
	 * 获取时间轴
	 */

	public byte getTimeAxisType() {
		// Returns the per-day code when no command is present, so callers always get a usable axis
		// value.
		if (cmdLiveData.getValue() != null) {
			return cmdLiveData.getValue().getTimeAxisType();
		}

		return TimeAxisType.PER_DAY.getCode();
	}

	public void setCmd(FaceRecStaticCommand cmd) {
		cmdLiveData.setValue(cmd);
	}
}
