/*
 * Publishes a fixed list of five recognition alarms through result, built once when the view model
 * is created and never reloaded. Each entry pairs a person with a device record and sets its type,
 * level, status and an update time taken at construction. No repository or command is involved, so
 * an observer receives the list as soon as it becomes active.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaPersonDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import java.sql.Timestamp

/**
 * Internal, so it is visible only within its module.
 */
internal class VisitorViewModel(application: Application) : AndroidViewModel(application) {

    // 示例数据
    val result: LiveData<List<BridetiaRecognitionAlarmDTO>> = MutableLiveData<List<BridetiaRecognitionAlarmDTO>>().apply {
        // Entries are added in order, so observers see them in the order of the run blocks below.
        val list = mutableListOf<BridetiaRecognitionAlarmDTO>()
        // Each run block scopes its own record variable, so the five blocks can reuse the same
        // name without clashing.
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
            // Three entries carry this same flowCaseId, and all three have the dealing status; the
            // two unhandled entries leave it unset.
            record.flowCaseId = 217683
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
            record.flowCaseId = 217683
            list.add(record)
        }

        // This is the only entry with the face record type, a high level, a photoId and an imgUrl;
        // the rest use the QR type and have no image.
        run {
            val record = BridetiaRecognitionAlarmDTO()
            record.person = BridetiaPersonDTO().apply {
                name = "赵六"
                photoId = 123456
                phone = "12345678900"
                imgUrl = "https://uploadbeta.com/api/pictures/random/"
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
            record.flowCaseId = 217683
            list.add(record)
        }

        // Set once with setValue during construction, so this view model must be created on the
        // main thread.
        value = list
    }

}
