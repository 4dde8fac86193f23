/*
 * Publishes the cached user info as LiveData and reloads it when refresh is called or an
 * UpdateUserCacheEvent arrives on the default EventBus. Nothing is emitted until the first
 * refresh, since the trigger starts empty.
 */
package com.taltevo.android.vendor.main.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.taltevo.android.user.UpdateUserCacheEvent
import com.taltevo.android.vendor.main.repository.UserInfoRepository
import com.taltevo.rest.user.user.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 监听 UpdateUserCacheEvent。
 *
 * 当前使用方：
 *      [com.taltevo.android.vendor.main.view.LaunchpadNavigationUserInfoView]
 */
class UserInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val refreshTrigger: MutableLiveData<Any> = MutableLiveData()
    val userInfoLiveData: LiveData<UserInfo> = refreshTrigger.switchMap {
        return@switchMap UserInfoRepository.getUserInfo()
    }

    init {
        // The check avoids EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserCacheEvent(event: UpdateUserCacheEvent) {
        refresh()
    }

    fun refresh() {
        // setValue is allowed only on the main thread, so other threads post the value instead;
        // either way switchMap requests a fresh LiveData from the repository.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            refreshTrigger.value = refreshTrigger.value
        } else {
            refreshTrigger.postValue(refreshTrigger.value)
        }
    }
}
