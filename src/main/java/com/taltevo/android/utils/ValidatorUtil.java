/*
 * Validates user text with precompiled regular expressions and applies length limits to EditText
 * fields. getCharacterCount counts Chinese characters and full-width punctuation as two.
 * lengthFilter uses that weighting to reject over-long input, while
 * lengthFilterIgnoreChineseOrEnglish counts each character as one and truncates. Problems are
 * reported through ToastManager.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import com.taltevo.android.utils.manager.ToastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidatorUtil {

    /**
     * Eleven digits starting with 1.
     */
    public static final Pattern phonePattern = Pattern.compile("^1\\d{10}$");
    /**
     * Up to 32 digits, '-' or ','; the empty string also matches.
     */
    public static final Pattern telephonePattern = Pattern.compile("^([\\d]|[-]|[,]){0,32}$");
    /**
     * Each match is one character: either a CJK ideograph in the listed range or one of the listed
     * full-width punctuation marks.
     */
    public static final Pattern chineseCharPattern = Pattern.compile("[\u4e00-\u9fa5]|[。；，：“”（）、？《》]");
    /**
     * Matches any character outside whitespace, Latin letters and CJK anywhere in the name.
     */
    public static final Pattern invalidNamePattern = Pattern.compile("[^\\sA-Za-z\u4E00-\u9FA5]");
    public static final Pattern whitespaceOnlyPattern = Pattern.compile("^[\\s]*$");

    /** 成员名称非法性校验  */
    public static boolean checkNameFormat(Context ctx, String name){

        // The character check runs first, so a name with a disallowed symbol gets that message. An
        // empty name passes it and then fails the whitespace-only check.
        if(invalidNamePattern.matcher(name).find()){

            ToastManager.show(ctx, "姓名中仅允许汉字、字母或空格（）");

            return false;
        }

        if(whitespaceOnlyPattern.matcher(name).matches()){

            ToastManager.show(ctx, "姓名中须包含至少一个字母或汉字");

            return false;
        }

        return true;
    }


    /**
     * Optional minus, then digits, then an optional fraction with digits after the point; "1.",
     * ".5" and "+1" do not match.
     */
    public static final Pattern numberPattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /** 字符数，中文字符及中文标点计为两个 */
    public static int getCharacterCount(String text){
        if(text == null || "".equals(text)){
            return 0;
        }
        // Adds one per Chinese match on top of the plain length. The pattern has no groups, so the
        // inner loop runs once per match: "ab中。" counts 4 + 2 = 6.
        int count = text.length();
        Matcher m = chineseCharPattern.matcher(text);
        int chiCount = 0;
        while (m.find()) {
            for (int j = 0; j <= m.groupCount(); j++) {
                chiCount++;
            }

        }
        count += chiCount;
        return count;
    }

    public final static boolean isEmail(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public static boolean isHttp(String url) {
        if (url == null) {
            return false;
        }
        url = url.toLowerCase();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        return false;
    }


    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        Matcher m = numberPattern.matcher(str);
        return m.matches();
    }

    /**
     * <p>Method: isPhoneNumber </p>
     * <p>Description: 验证是否是手机号码 </p>
     *
     * @return
     */
    public static boolean isPhoneNumber(String str) {
        Matcher m = phonePattern.matcher(str);
        return m.matches();
    }

    /**
     * <p>Method: isTelephone </p>
     * <p>Description: 验证是否是固定电话号码 </p>
     *
     * @return
     */
    public static boolean isTelephone(String str) {
        Matcher m = telephonePattern.matcher(str);
        return m.matches();
    }


    public static void lengthFilter(final Context context, EditText editText, final int maxLenth, final String msg) {

        // Replaces any filters already on the field. The LengthFilter limit itself is unused
        // because filter is overridden without calling super.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth) {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {


                // Counts the current text without the part being replaced.
                int repeat = ValidatorUtil.getCharacterCount(dest.toString())
                        - ValidatorUtil.getCharacterCount(dest.subSequence(dstart, dend).toString());


                // The whole insertion is rejected, not truncated: with a maximum of 10 and 6
                // already counted, "中文" (4) is accepted but "中文a" (5) is refused.
                if (ValidatorUtil.getCharacterCount(source.toString()) + repeat > maxLenth) {

                    ToastManager.showToastShort(context,msg);

                    return "";
                }
                return source;
            }
        }});
    }

    public static void lengthFilterIgnoreChineseOrEnglish(final Context context, EditText editText, final int maxLenth, final String msg) {

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth) {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // Plain-character room left after removing the replaced span. For example, with a
                // maximum of 5, field "abc" and inserted "defg", this gives 2, so the toast shows
                // and super keeps "de".
                int keep = maxLenth - (dest.length() - (dend - dstart));

                if(keep < (end - start) && !Utils.isNullString(msg)){

                    ToastManager.showToastShort(context,msg);
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});
    }
}
