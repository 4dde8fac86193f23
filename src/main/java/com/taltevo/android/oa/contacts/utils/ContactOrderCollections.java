/*
 * Orders contact records for the contact list, first by initial and only when initials are missing
 * on either side or equal, by full pinyin. An initial of "#" always goes after any other non-empty
 * initial. In the pinyin branch, a contact whose name starts with an ASCII letter comes first,
 * then the same test is applied to the first pinyin character, and last the toSortKey forms of
 * both pinyins are compared. The comparator keeps no state, so one instance can be shared between
 * sorts.
 */
package com.taltevo.android.oa.contacts.utils;

import android.text.TextUtils;

import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.Comparator;

import javax.validation.constraints.NotNull;

/**
 * 通讯录排序规则
 */
public class ContactOrderCollections implements Comparator<ContactInfoDTO> {

    public final static String TAG = ContactOrderCollections.class.getSimpleName();

    public ContactOrderCollections() {
    }



    /**
     * 生成用于排序的字符串：小写字母的编码减 60，其它字符不变。
     * @param inputString
     * @return 排序用字符串
     */
    public final String toSortKey(@NotNull String inputString) {
        // An empty input skips the loop and yields an empty key.
        StringBuilder tmpBuf = new StringBuilder();
        char[] chars = inputString.toCharArray();
        if(chars != null && chars.length > 0){
            int c ;
            for(int i = 0; i<chars.length; i++){
                c = (int) chars[i];
                if(c >= 'a' && c <= 'z'){//小写字母的编码减 60
                    // Example: 'a' (97) becomes '%' (37) and 'z' (122) becomes '>' (62), so every
                    // lowercase letter sorts below every uppercase letter and digit; "ab" gives
                    // "%&", which is less than "Ab".
                    c = c - 60;
                }
                tmpBuf.append((char)c);
            }
        }
        return tmpBuf.toString();
    }

    /**
     * Only ASCII letters count, so Chinese characters, digits and symbols all take the non-letter
     * path in compare.
     */
    public final boolean isLetter(char c){
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
    /**
     * 双方都有首字母且不同时按首字母排序，#在最后。
     * 否则双方都有全拼且不同时：
     * 1. 姓名首字符为字母的排在前面
     * 2. 全拼首字符为字母的排在前面
     * 3. 最后比较全拼的排序字符串
     * 其余情况返回 0。
     * @param contactInfo
     * @param other
     * @return 比较结果
     */
    @Override
    public int compare(ContactInfoDTO contactInfo, ContactInfoDTO other) {
        // Stays 0 when initials match or are empty and pinyins match or are empty, so such
        // contacts compare as equal in both directions.
        int result = 0;

        String initial = (contactInfo.getInitial() == null) ? "" : contactInfo.getInitial();
        String pinyin = (contactInfo.getFullPinyin() == null) ? "" : contactInfo.getFullPinyin();
        String name = (contactInfo.getName() == null) ? "" : contactInfo.getName();
        String otherInitial = (other.getInitial() == null) ? "" : other.getInitial();
        String otherPingyin = (other.getFullPinyin() == null) ? "" : other.getFullPinyin();
        String otherName = (other.getName() == null) ? "" : other.getName();


        // Initials are compared by plain String.compareTo. Example: "B" against "#" takes the
        // second branch and returns -1, so "B" comes first.
        if((!TextUtils.isEmpty(initial) && !TextUtils.isEmpty(otherInitial)) && !initial.equals(otherInitial)){

            if("#".equals(initial)){
                result = 1;
            }else if("#".equals(otherInitial)){
                result = -1;
            }else{
                result = initial.compareTo(otherInitial);
            }
        }else if((!TextUtils.isEmpty(pinyin) && !TextUtils.isEmpty(otherPingyin)) && !pinyin.equals(otherPingyin)){
            // Both pinyins are known non-empty here, so charAt(0) cannot go out of range.
            char firstCharacter = pinyin.charAt(0);
            char otherFirstCharacter = otherPingyin.charAt(0);
            //字母:1 和其它：0
            boolean firstIsLetter = isLetter(firstCharacter);
            boolean otherIsLetter = isLetter(otherFirstCharacter);

            // The name test runs only when both names are non-empty; otherwise ordering falls
            // straight to the pinyin first-character test.
            if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(otherName)) {
                //姓名首字符为字母的排在前面
                char nameFirstCharacter = name.charAt(0);
                char otherNameFirstCharacter = otherName.charAt(0);

                if(!isLetter(nameFirstCharacter) && isLetter(otherNameFirstCharacter)){
                    return 1;
                }else if(isLetter(nameFirstCharacter) && !isLetter(otherNameFirstCharacter)){
                    return -1;
                }
            }
            //全拼首字符为字母的排在前面
            if(!firstIsLetter && otherIsLetter){
                return 1;
            }else if(firstIsLetter && !otherIsLetter){
                return -1;
            }

            // Example: "zhang" against "Zhao" gives keys starting '>' (62) and 'Z' (90), so
            // "zhang" sorts first despite the letter order.
            result = toSortKey(pinyin).compareTo(toSortKey(otherPingyin));
        }
        return result;
    }
}
