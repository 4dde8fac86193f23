/*
 * Static helpers for contact screens: building a colour setup for the section list, testing
 * department paths written as slash-separated ids, and matching a contact against a search
 * keyword.
 */
package com.taltevo.android.oa.contacts.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.module.ContactSectionList;

public class ContactsUtil {
    public static ContactSectionList createSectionList(int listBackgroundColor, int defaultItemColor,
                                                       int defaultTextColor, int selectedItemColor, int selectedTextColor) {
        ContactSectionList contactSectionList = new ContactSectionList();
        contactSectionList.listBackgroundColor = listBackgroundColor;
        contactSectionList.defaultItemColor = defaultItemColor;
        contactSectionList.defaultTextColor = defaultTextColor;
        contactSectionList.selectedItemColor = selectedItemColor;
        contactSectionList.selectedTextColor = selectedTextColor;
        return contactSectionList;
    }

    /**
     * Resolves colours from the context's resources. The default item colour is 0, and the same
     * colour is used for both the normal and the selected text.
     */
    public static ContactSectionList createSectionListRank1(Context context) {
        Resources resources = context.getResources();
        return createSectionList(
                resources.getColor(R.color.sdk_color_001),
                0,
                resources.getColor(R.color.sdk_color_008),
                resources.getColor(R.color.sdk_color_003),
                resources.getColor(R.color.sdk_color_008));
    }

    /**
     * 分组dis
     * @param dis 所属分组，格式为1/2，代表部门1/部门2
     * @param did 判断是否包含于所属分组
     * @return 是否包含
     */
    public static boolean isContainsDepartmentId(String dis, Long did) {
        boolean result = false;
        if (!TextUtils.isEmpty(dis) && did != null) {
            // Each segment must equal the id's decimal text exactly. Example: "1/23/5" with did 23
            // gives true, but did 2 gives false, because "23" is not "2".
            String[] dises = dis.split("/");
            for (String s : dises) {
                if (s.equals(String.valueOf(did))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    /**
     * 分组dis
     * @param dis 所属分组，格式为1/2，代表部门1/部门2
     * @param did 判断是否为所属分组的最后一级
     * @return 是否为最后一级
     */
    public static boolean isEndDepartmentId(String dis, Long did) {
        boolean result = false;
        if (!TextUtils.isEmpty(dis) && did != null) {
            String[] dises = dis.split("/");
            // Only the last segment is checked. Example: "1/23/5" with did 5 gives true.
            // String.split drops trailing empty parts, so "1/2/" is checked against "2".
            result = dises[(dises.length-1)].equals(String.valueOf(did));
        }
        return result;
    }

    /**
     * 搜索：名称、手机号或拼音中含有关键字（不区分大小写）
     */
    public static boolean isMemberMatchKeyword(Contact member, String keyword) {
        if (member == null || TextUtils.isEmpty(keyword)) {
            return false;
        }
        // The keyword is lowercased once, and each field is lowercased in contains. A null field
        // counts as no match, so a contact with only a phone can still match.
        String key = keyword.toLowerCase();
        return contains(member.getDisplayName(), key) || contains(member.getPhone(), key) || contains(member.getOrderKey(), key);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key);
    }
}
