package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * Emits the seconds since creation once per QR refresh period (60 s, the default QR image
 * timeout); each emission makes the QR screens fetch a fresh code.
 */
class LiveDataTimerViewModel : ViewModel() {

    /**
     * elapsedRealtime does not jump when the wall clock is changed.
     */
    private val initialTime = SystemClock.elapsedRealtime()
    private val timer = Timer()
    private val _elapsedTime = MutableLiveData<Long>()

    val elapsedTime: LiveData<Long>?
        get() = _elapsedTime

    init {
        // The first tick comes after one full period, not at once, giving 60, 120, 180 and so on.
        // It runs on the Timer's thread, hence postValue.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                _elapsedTime.postValue((SystemClock.elapsedRealtime() - initialTime) / 1000)
            }
        }, REFRESH_PERIOD_MS, REFRESH_PERIOD_MS)
    }

    override fun onCleared() {
        // Stops the timer thread with the view model.
        timer.cancel()
    }

    companion object {
        private const val REFRESH_PERIOD_MS = 60_000L
    }
}
