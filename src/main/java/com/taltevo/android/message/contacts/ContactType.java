/*
 * Int constants for the contact search categories; @IntDef lets lint flag annotated ints that hold
 * anything but these four values.
 */
package com.taltevo.android.message.contacts;

import androidx.annotation.IntDef;

@IntDef(value = {
        ContactType.All,
        ContactType.GroupChat,
        ContactType.Contacts,
        ContactType.BlackList,
})
public @interface ContactType {
    int All = 0;//所有
    int GroupChat = 1;//群聊
    int Contacts = 2;//通讯录
    int BlackList = 3;//黑名单
}
