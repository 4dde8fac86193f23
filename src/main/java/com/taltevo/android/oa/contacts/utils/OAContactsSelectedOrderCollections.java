/*
 * Sorts selected entries by type ascending, then by select status descending, then by creation
 * time ascending.
 */
package com.taltevo.android.oa.contacts.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;

import java.util.Comparator;

/**
 * 已选列表的排序
 */
public class OAContactsSelectedOrderCollections implements Comparator<OAContactsSelected> {

    public static final String TAG = OAContactsSelectedOrderCollections.class.getSimpleName();


    @Override
    public int compare(OAContactsSelected o1, OAContactsSelected o2) {

        int o1Status = o1.getSelectStatus();
        int o2Status = o2.getSelectStatus();


        int o1Type = o1.getType();
        int o2Type = o2.getType();

        if(o1Type != o2Type){
            // Example: type 1 returns -1 against type 2 and goes first, whatever the status.
            return  o1Type > o2Type ? 1 : -1;
        }


        // Higher select status sorts first; on equal status earlier create time comes first. Equal
        // times give 0.
        if(o1Status != o2Status){
            return o1Status < o2Status ? 1 : -1;
        }else{
            //状态相同时根据创建时间正序排
            return o1.getCreateTimes() > o2.getCreateTimes() ? 1 : (o1.getCreateTimes() < o2.getCreateTimes() ? -1 : 0);
        }

    }
}
