/*
 * Feeds the door-open statistics screen from an AppDoorOpenStaticCommand kept in LiveData. A
 * switchMap turns each command into an appDoorOpenStatic request through DataRepository. Four
 * getters chain off that response to derive per-type totals, per-time buckets, the overall total
 * and per-method counts. Replacing the command with setCmd re-runs the request and refreshes every
 * observed getter.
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

import com.taltevo.bridetia.rest.bridetia.AppDoorOpenStaticCommand;
import com.taltevo.bridetia.rest.bridetia.DoorStatisticByTimeDTO;
import com.taltevo.bridetia.rest.bridetia.TimeAxisType;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * 用于开门统计页面
 * 
 */
public final class OpenDoorStatisticsViewModel extends AndroidViewModel {

	/**
	 * Reassigned in the constructor to the switchMap result, so every derived getter tracks the
	 * current command.
	 */
	private LiveData<RestResponseBase> statistics = new MutableLiveData<>();
	private MutableLiveData<AppDoorOpenStaticCommand> cmdLiveData = new MutableLiveData<>();

	public OpenDoorStatisticsViewModel(@NonNull Application application, AppDoorOpenStaticCommand cmd) {
		super(application);

		// setValue throws off the main thread, so construct this view model and call setCmd there.
		cmdLiveData.setValue(cmd);

		statistics = loadStatistics();
	}

	private LiveData<RestResponseBase> loadStatistics() {
		// switchMap drops the prior request's LiveData on each new command, which keeps a late
		// response for an old command from reaching the screen.
		return Transformations.switchMap(cmdLiveData, (Function<AppDoorOpenStaticCommand, LiveData<RestResponseBase>>) cmd -> DataRepository.INSTANCE.appDoorOpenStatic(getApplication(), cmd));
	}

	/**
	 * 各种类型开门人数
	 */
	public LiveData<Long[]> getOpenDoorAuthTotalCount() {
		// Each getter call returns a new chain, so a screen should observe one instance per figure
		// rather than re-calling the getter.
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long[]>>) input -> DataRepository.INSTANCE.getAuthTotal(input));
	}

	/**
	 * 按时间统计有条件展示
	 */
	public LiveData<SparseArray<List<DoorStatisticByTimeDTO>>> getOpenDoorDataByTime() {
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<SparseArray<List<DoorStatisticByTimeDTO>>>>) input -> DataRepository.INSTANCE.getOpenDoorDataByTime(input));
	}

	/**
	 * 开门总数
	 */
	public LiveData<Long> getOpenDoorTotalCount() {
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long>>) input -> DataRepository.INSTANCE.getTotal(input));
	}


	/**
	 * 获取时间轴
	 */

	public byte getTimeAxisType() {
		// Uses the per-day code when the command is null, matching the other statistics view
		// models.
		if (cmdLiveData.getValue() != null) {
			return cmdLiveData.getValue().getTimeAxisType();
		}

		return TimeAxisType.PER_DAY.getCode();
	}

	/**
	 * 获取开门类型数目
	 */
	public LiveData<Long[]> getOpenDoorMethodCount() {
		// Derived from the same response as the other getters, so it changes only when the command
		// changes.
		return Transformations.switchMap(statistics, (Function<RestResponseBase, LiveData<Long[]>>) input -> DataRepository.INSTANCE.getOpenDoorMethodCount(input));
	}

	public void setCmd(AppDoorOpenStaticCommand cmd) {
		cmdLiveData.setValue(cmd);
	}
}
