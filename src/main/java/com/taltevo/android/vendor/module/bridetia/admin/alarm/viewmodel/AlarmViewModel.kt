/*
 * Drives a paged, filterable alarm list. Callers edit one shared ListAlarmCommand and post it into
 * commandTrigger, each post reruns AlarmRepo.listAlarm, and response turns the result into a
 * Result holding that page's alarms. Each successful response also stores the next page's anchor,
 * which loadMore reads back and isLoadMore tests. The setters clear pageAnchor before posting, so
 * a filter change restarts from the first page. response1 separately holds a fixed list built at
 * construction.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaPersonDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmAlarmListRestResponse
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import com.taltevo.bridetia.rest.bridetia.anjufang.ListAlarmCommand
import com.taltevo.android.vendor.module.bridetia.admin.alarm.repository.AlarmRepo
import errors.ErrorInfo
import java.sql.Timestamp

class AlarmViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * setValue dispatches even when the same command object is posted again, so each post after
     * editing command starts a new request.
     */
    private val commandTrigger = MutableLiveData<ListAlarmCommand>()
    /**
     * switchMap drops the previous repository flow on each new command, so only the latest request
     * reaches observers; nothing is emitted before the first post.
     */
    val response = commandTrigger.switchMap {
        AlarmRepo.listAlarm(application, it).asLiveData()
    }.switchMap {
        MutableLiveData<Result<MutableList<BridetiaRecognitionAlarmDTO>>>(Result.success(mutableListOf())).apply {
            if (it.isFailure) {
                // A failure without an exception still reaches observers, carrying ErrorInfo(-1).
                value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
            } else {
                // A null payload or a missing alarms list gives an empty success, not a failure.
                val result = it.getOrNull() as AnjufangAlarmAlarmListRestResponse?
                value = Result.success(result?.response?.alarms.orEmpty().toMutableList())
                // Set only on success, so a failed request keeps the previous anchor. The lambda
                // runs after construction, so the field declared below already exists when this
                // line executes.
                nextPageAnchorData.value = result?.response?.nextPageAnchor
            }
        }
    }

    private val nextPageAnchorData = MutableLiveData<Long?>()
    val nextPageAnchor get() = nextPageAnchorData.value

    // 示例数据
    val response1: LiveData<Result<List<BridetiaRecognitionAlarmDTO>>> = MutableLiveData<Result<List<BridetiaRecognitionAlarmDTO>>>().apply {
        // Five alarms, each stamped with the time it was built, published once as a success and
        // never changed afterwards.
        val list = mutableListOf<BridetiaRecognitionAlarmDTO>()
        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "张三"
                phone = "12345678900"
            }
            record.record = BridetiaRecognitionRecordDTO().apply {
                deviceName = "超级天眼摄像头"
            }
            record.alarmRecordType = AnjufangRecordType.QR.code
            record.level = AlarmLevel.LOW.code
            record.updateTime = Timestamp(System.currentTimeMillis())
            record.status = AnjufangAlarmStatus.UNHANDLE.code
            list.add(record)
        }

        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "李四"
                phone = "12345678900"
            }
            record.record = BridetiaRecognitionRecordDTO().apply {
                deviceName = "摄像头1"
            }
            record.alarmRecordType = AnjufangRecordType.QR.code
            record.level = AlarmLevel.LOW.code
            record.updateTime = Timestamp(System.currentTimeMillis())
            record.status = AnjufangAlarmStatus.DEALING.code
            list.add(record)
        }

        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "王五"
                phone = "12345678900"
            }
            record.record = BridetiaRecognitionRecordDTO().apply {
                deviceName = "摄像头2"
            }
            record.alarmRecordType = AnjufangRecordType.QR.code
            record.level = AlarmLevel.MIDDLE.code
            record.updateTime = Timestamp(System.currentTimeMillis())
            record.status = AnjufangAlarmStatus.DEALING.code
            list.add(record)
        }

        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "赵六"
                phone = "12345678900"
                imgUrl = "https://bing.ioliu.cn/v1/rand/"
            }
            record.record = BridetiaRecognitionRecordDTO().apply {
                deviceName = "摄像头3"
            }
            record.alarmRecordType = AnjufangRecordType.FACE.code
            record.level = AlarmLevel.HIGH.code
            record.updateTime = Timestamp(System.currentTimeMillis())
            record.status = AnjufangAlarmStatus.UNHANDLE.code
            list.add(record)
        }

        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "孙七"
                phone = "12345678900"
            }
            record.record = BridetiaRecognitionRecordDTO().apply {
                deviceName = "摄像头4"
            }
            record.alarmRecordType = AnjufangRecordType.QR.code
            record.level = AlarmLevel.LOW.code
            record.updateTime = Timestamp(System.currentTimeMillis())
            record.status = AnjufangAlarmStatus.DEALING.code
            list.add(record)
        }

        value = Result.success(list)
    }

    /**
     * Edited in place and reposted by most methods below, so a filter set earlier stays until
     * something overwrites it.
     */
    val command = ListAlarmCommand()

    /**
     * @see [ListAlarmCommand.pageAnchor]
     * @return true 空的，也就是第一页。
     */
    fun isFirstPage(): Boolean {
        // The posted command is usually the same object as command, so editing command.pageAnchor
        // shows here even before it is posted. Example: after loadMore posts anchor 42 this
        // returns false; after pullUp it returns true.
        return commandTrigger.value?.pageAnchor == null
    }

    /**
     * When this is false, loadMore posts a null anchor and fetches the first page again.
     */
    fun isLoadMore(): Boolean {
        return nextPageAnchorData.value != null
    }


    /**
     * Forces every status and ten items per page; pageAnchor, keyword, level and time keep
     * command's current values.
     */
    fun listAlarm(userFlag: Byte, visitorFlag: Byte) {
        command.apply {
            this.userFlag = userFlag
            this.visitorFlag = visitorFlag
            this.status = AnjufangAlarmStatus.WHOLE.code
            this.pageSize = 10
        }
        commandTrigger.value = command
    }

    /**
     * The new response holds only the next page and replaces the list in response rather than
     * extending it. Example: if page one reported anchor 42, this posts pageAnchor 42.
     */
    fun loadMore(keyword: String = "") {
        command.apply {
            pageAnchor = nextPageAnchorData.value
            // An empty keyword keeps the current one; only setKeyword(null) clears it.
            if (keyword.isNotEmpty()) {
                this.keyword = keyword
            }
        }
        commandTrigger.value = command
    }

    fun pullUp() {
        command.pageAnchor = null
        commandTrigger.value = command
    }

    /**
     * A null argument clears this filter; like the setters below, it also resets pageAnchor so
     * results restart at the first page.
     */
    fun setKeyword(keyword: String?) {
        command.apply {
            this.keyword = keyword
            pageAnchor = null
        }
        commandTrigger.value = command
    }

    fun setLevel(level: Byte?) {
        command.apply {
            this.level = level
            pageAnchor = null
        }
        commandTrigger.value = command
    }

    fun setStatus(status: Byte?) {
        command.apply {
            this.status = status
            pageAnchor = null
        }
        commandTrigger.value = command
    }

    fun setTime(startTime: Long?, endTime: Long?) {
        command.apply {
            this.startTime = startTime
            this.endTime = endTime
            pageAnchor = null
        }
        commandTrigger.value = command
    }

    /**
     * Posts a new command rather than command, so a later setter or loadMore edits and posts
     * command with its older contents, not this one. Null arguments and a blank keyword leave the
     * command's defaults in place.
     */
    fun listAlarm(userFlag: Byte, visitorFlag: Byte, level: Byte? = null, status: Byte? = null, startTime: Long? = null, endTime: Long? = null, keyword: String? = "") {
        commandTrigger.value = ListAlarmCommand().apply {
            this.userFlag = userFlag
            this.visitorFlag = visitorFlag
            if (level != null) {
                this.level = level
            }
            if (status != null) {
                this.status = status
            }
            if (startTime != null) {
                this.startTime = startTime
            }
            if (endTime != null) {
                this.endTime = endTime
            }
            if (keyword != null && !keyword.isBlank()) {
                this.keyword = keyword
            }
            pageSize = 10
        }
    }
}
