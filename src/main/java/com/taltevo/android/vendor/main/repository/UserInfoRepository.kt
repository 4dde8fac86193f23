/*
 * Exposes the locally cached user info as LiveData, loading it off the main thread.
 */
package com.taltevo.android.vendor.main.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.rest.user.user.UserInfo
import kotlinx.coroutines.Dispatchers

/**
 * 当前使用方：
 *      [com.taltevo.android.vendor.main.viewmodel.UserInfoViewModel.userInfoLiveData]
 */
object UserInfoRepository {
    /**
     * Each call returns a new LiveData that reads the cache once on the IO dispatcher.
     */
    fun getUserInfo(): LiveData<UserInfo> =
            liveData(Dispatchers.IO) {
                emit(UserInfoCache.getUserInfo())
            }
}
