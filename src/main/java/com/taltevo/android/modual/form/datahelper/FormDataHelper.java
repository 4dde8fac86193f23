/*
 * Resolves a text template against a form's DataPool. math.sum/max/min/avg(...) calls are replaced
 * by aggregates over sub form rows, then each ${id} is replaced with that field's current text.
 * When nothing changed or a reference cannot be filled, the caller's fallback referenceStr is
 * returned instead.
 */
package com.taltevo.android.modual.form.datahelper;

import android.text.TextUtils;

import com.taltevo.android.forum.activity.PollItemComparator;
import com.taltevo.android.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormDataHelper {

  public static Comparator<BigDecimal> comparator = PollItemComparator.valueOrder;

  /**
   * An empty sourceStr returns referenceStr at once. The key also selects the pool, which is
   * created if absent.
   */
  public static String transform(String key, String sourceStr, String referenceStr) {

    if (Utils.isNullString(sourceStr)) {
      return referenceStr;
    }
    String value = sourceStr;
    Pattern patternMath = Pattern.compile("math\\.(sum|max|min|avg)\\((.*?)\\)");
    Matcher m = patternMath.matcher(value);

    DataPool dataPool = DataPoolHelper.register(key);

    while (m.find()) {
      String transFormName = m.group(0);
      String transFormFunName = m.group(1);
      String dataId = m.group(2);
      dataId = FormCalculator.formatKey(dataId);
      int size = dataPool.getDataSize(dataId);

      BigDecimal result = null;
      ArrayList<BigDecimal> bigDecimalArrayList = new ArrayList<>();
      for (int i = 0; i < size; i++) {
        Data data = dataPool.getData(dataId + "." + i);
        if (data != null) {
          bigDecimalArrayList.add(data.getValue());
        }
      }

      // With no rows the call becomes 0. When rows exist, result is always set, since the pattern
      // only admits the four handled names.
      BigDecimal bigDecimal = new BigDecimal(0);
      if (!bigDecimalArrayList.isEmpty()) {

        if ("sum".equals(transFormFunName)) {
          BigDecimal sum = new BigDecimal(0);
          for (int i = 0; i < bigDecimalArrayList.size(); i++) {
            BigDecimal item = bigDecimalArrayList.get(i);
            if (item != null) {
              sum = sum.add(item);
            }
          }
          result = sum;
        } else if ("max".equals(transFormFunName)) {
          Collections.sort(bigDecimalArrayList, comparator);
          result = bigDecimalArrayList.get(bigDecimalArrayList.size() - 1);
        } else if ("min".equals(transFormFunName)) {
          Collections.sort(bigDecimalArrayList, comparator);
          result = bigDecimalArrayList.get(0);
        } else if ("avg".equals(transFormFunName)) {
          BigDecimal sum = new BigDecimal(0);
          for (int i = 0; i < bigDecimalArrayList.size(); i++) {
            BigDecimal item = bigDecimalArrayList.get(i);
            if (item != null) {
              sum = sum.add(item);
            }
          }
          result = BigDecimal.valueOf(sum.doubleValue() / bigDecimalArrayList.size());
        }

        bigDecimal = result;
      }
      // Whole numbers print without a decimal, e.g. 5.0 becomes "5" while 2.5 stays "2.5". replace
      // swaps every copy of the same call text at once.
      if (bigDecimal.intValue() == bigDecimal.doubleValue()) {
        value = value.replace(transFormName, String.valueOf(bigDecimal.intValue()));
      } else {
        value = value.replace(transFormName, String.valueOf(bigDecimal.doubleValue()));
      }
    }

    String ret = value;

    if (!Utils.isNullString(key)
        && !Utils.isNullString(value)) {// 非null
      Pattern pattern = Pattern.compile("\\$\\{(.*?)\\}"); // 查找${$}中的内容
      m = pattern.matcher(value); // 添加regex进行匹配
      // The matcher reads value while replacements go into ret, so one missing reference sets ret
      // to null and later matches leave it null.
      while (m.find()) {
        String wholeVar = m.group(0);
        String idVar = m.group(1);
        Data data = DataPoolHelper.register(key).getData(idVar);
        if (data != null && data.getFormDataProvider() != null
            && data.getFormDataProvider().getData() != null) {
          if (ret != null) {
            ret = ret.replace(wholeVar, data.getFormDataProvider().getData());
          }
        } else {
          ret = null;
        }
      }
    } else {
      ret = null;
    }

    // An unchanged template counts as unresolved and yields referenceStr. A null result falls back
    // to referenceStr only when that is non-empty, and otherwise stays null.
    if (sourceStr.equals(ret)) {
      ret = referenceStr;
    } else {
      if (ret == null) {
        if (!TextUtils.isEmpty(referenceStr)) {
          ret = referenceStr;
        }
      }
    }

    return ret;
  }
}
