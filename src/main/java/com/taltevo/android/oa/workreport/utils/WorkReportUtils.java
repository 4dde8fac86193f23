/*
 * Static helpers for work reports. One turns a timestamp into a Monday-to-Sunday week label; the
 * other maps report receivers to contact-selection entries marked as already selected. Neither
 * keeps state, so the helpers can be called in any order.
 */
package com.taltevo.android.oa.workreport.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.officeauto.rest.workReport.WorkReportReceiverDTO;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class WorkReportUtils {

    /**
     * 周报告日期封装
     */
    public static String factoryWeekDate(long timeMillis){
        // Uses the default time zone and locale, so which week is found depends on them.
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Moves to Monday within the calendar's week. The week starts on Monday regardless of
        // locale, so a Sunday input maps to the preceding Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);  //周一
        // Clears the hour, minute and second so the start label comes from that Monday's midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        String dateStart1 = DateUtils.getYearMonthDay1(calendar.getTimeInMillis());
        // Adding six days steps from Monday to Sunday and rolls into the next month or year when
        // needed. For example, a Wednesday input gives its Monday and the Sunday four days after
        // the Wednesday.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String dateEnd1 = DateUtils.changeMonthDayStrCN1(calendar.getTimeInMillis());
        // Joins the start and end labels with a full-width tilde.
        return dateStart1+"～"+dateEnd1;
    }

    public static List<OAContactsSelected> getSelectedStaticListByContacts(List<WorkReportReceiverDTO> list){
        // 初始化已选人 静态列表
        List<OAContactsSelected> selectedStaticList = new ArrayList<>();
        // A null or empty list returns an empty list, never null.
        if(CollectionUtils.isNotEmpty(list)){
            for(int i = 0, len = list.size(); i < len; i++){
                WorkReportReceiverDTO receiverDTO = list.get(i);
                ContactInfoDTO selectInfoDTO = new ContactInfoDTO();
                selectInfoDTO.setDetailId(receiverDTO.getDetailId());
                selectInfoDTO.setName(receiverDTO.getName());
                selectInfoDTO.setAvatar(receiverDTO.getContactAvatar());
                // Each entry keeps the input order and carries only the detail id, name and
                // avatar.
                OAContactsSelected oaContactsSelected = new OAContactsSelected(selectInfoDTO);
                oaContactsSelected.setSelectStatus(1);  //静态为1 已选人
                selectedStaticList.add(oaContactsSelected);
            }
        }
        return selectedStaticList;
    }

}
