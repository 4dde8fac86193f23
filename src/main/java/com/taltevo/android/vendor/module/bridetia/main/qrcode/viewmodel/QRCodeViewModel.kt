/*
 * Holds the paged QR key list and a three-minute clock check for a screen. Setting pageAnchor
 * triggers a repository request; its result feeds nextPageAnchor, which loadMore copies back into
 * pageAnchor to fetch the following page. Separately, refresh sets refreshTrigger, which fetches a
 * timestamp and maps it to whether the device clock differs from it by three minutes or more.
 * gallery is a plain flag that the screen sets and observes.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeDataRepository
import kotlin.math.abs

class QRCodeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 可选，分页符
     */
    private val pageAnchor = MutableLiveData<Long?>()
    val result: LiveData<Result<ListDoorAccessQRKeyNewRestResponse>>
    val nextPageAnchor: LiveData<Long?>

    private val gallery = MutableLiveData<Boolean>()
    private val refreshTrigger = MutableLiveData<Boolean>()

    //是否大于3分钟 false-没有，true-有
    private val over3Minutes = refreshTrigger.switchMap {
        QRCodeDataRepository.getTimestamp()

    }.map {
        val hasOverThreeMinutes: (Result<Long?>) -> Boolean = { l ->
            val value = l.getOrNull()
            if (l.isFailure || value == null) {
                false
            } else {
                val l1 = l.getOrNull() ?: 0L
                val l2 = System.currentTimeMillis() - l1

                // For example, a gap of 180000 ms gives true, and 179999 gives false.
                abs(l2) >= 3 * 60 * 1000L
            }
        }

        var flag = false
        flag = flag or (it?.let(hasOverThreeMinutes) ?: false)
        flag
    }

    init {
        result = pageAnchor.switchMap { anchor ->
            QRCodeDataRepository.listDoorAccessQRKeyNew(application, ListDoorAccessQRKeyNewCommand().apply {
                pageAnchor = anchor
            })
        }
        // A failed page yields a null anchor.
        nextPageAnchor = result.switchMap {
            val anchor = MutableLiveData<Long?>(null)
            if (it.isSuccess) {
                anchor.value = it.getOrNull()?.response?.nextAnchor
            }
            anchor
        }
    }

    /**
     * nextPageAnchor holds a value only while observed, since switchMap results update only when
     * active. A null anchor here reloads the first page.
     */
    fun loadMore() {
        nextPageAnchor.value.let {
            pageAnchor.value = it
        }
    }

    fun pullUp(pageAnchor: Long? = null) {
        this.pageAnchor.value = pageAnchor
    }

    val isFirstPage: Boolean
        get() {
            // True before any load, and also after a load with a null anchor.
            return pageAnchor.value == null
        }

    fun refresh(b: Boolean = false) {
        refreshTrigger.value = b
    }

    fun isGallery(): LiveData<Boolean> {

        return gallery
    }

    fun setIsGallery(b: Boolean) {
        gallery.value = b
    }

    fun isOver3Minutes(): LiveData<Boolean> {
        return over3Minutes
    }
}
