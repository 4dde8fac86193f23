/*
 * Evaluates a form formula against the DataPool registered under key. calculate runs two passes.
 * The first replaces math.sum/max/min/avg(...) calls with a number aggregated over sub form rows.
 * The second substitutes each ${...} reference with the field's current text and hands the
 * arithmetic string to CalculatorUtils.conversion. subscribe lists the references a formula
 * depends on.
 */
package com.taltevo.android.modual.form.datahelper;

import android.text.TextUtils;

import com.taltevo.android.cache.SortComparator;
import com.taltevo.android.utils.CalculatorUtils;
import com.taltevo.android.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FormCalculator {

  public String key;
  public DataPool dataPool;
  public Comparator<BigDecimal> comparator = SortComparator.DECIMAL;

  public static String formatKey(String key) {
    if (key.startsWith("$")) {
      key = key.substring(1);
    }
    return key;
  }

  public FormCalculator(String key) {
    this.key = key;
    // Shares the pool with DataPoolHelper, creating it if absent, so values put through the helper
    // are visible here.
    dataPool = DataPoolHelper.register(key);
  }

  /**
   * Returns null for an empty formula or for a result that does not parse as a number.
   * subFormDataPosition selects the row for dotted references.
   */
  public BigDecimal calculate(String formula, Integer subFormDataPosition) {
    if (Utils.isNullString(formula)) {
      return null;
    }
    String convertMultiply = "×";
    String convertDivision = "÷";
    // The display signs × and ÷ become * and / before anything else is scanned.
    formula = formula.replace(convertMultiply, "*");
    formula = formula.replace(convertDivision, "/");

    StringBuilder sb = new StringBuilder();
    int start = 0;
    int end;
    // min tracks where copying of untouched text resumes: 0 at first, then the index of the last
    // replaced ')', which the pre-increment skips before copying.
    int min = 0;
    int length = formula.length();
    while (true) {
      boolean flag = false;

      if (start >= length) {
        break;
      }

      if (formula.charAt(start) == '(') {
        end = formula.indexOf(")", start + 1);

        // regex:
        // math.max( or math.sum( or math.min( or math.avg(
        // format:
        // max(${abc}) or sum(${abc}) or min(${abc}) or avg(${abc})
        try {
          // "math.sum" and the other three prefixes are 8 characters long, so this slice spans the
          // whole call. A '(' too near the start makes substring throw, and it is then not treated
          // as a call.
          String newValue = formula.substring(start - 8, end + 1);
          if (newValue.matches("math\\.(sum|max|min|avg)\\((.*?)\\)")) {
            flag = true;
          }
        } catch (Exception ignore) {

        }

        if (flag) {
          String id = formula.substring(start + 1, end);
          if (id.startsWith("${") && id.endsWith("}")) {
            // ${aaa} to aaa
            id = formatKey(id);
            int size = dataPool.getDataSize(id);

            BigDecimal result = null;
            ArrayList<BigDecimal> bigDecimalArrayList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
              Data data = dataPool.getData(id + "." + i);
              if (data != null) {
                bigDecimalArrayList.add(data.getValue());
              }
            }
            int max;
            // The three characters before '(' name the function.
            max = start - "sum".length();
            if (max < 0) {
              max = 0;
            }
            String key = formula.substring(max, start);
            if ("sum".equals(key)) {
              BigDecimal sum = new BigDecimal(0);
              for (int i = 0; i < bigDecimalArrayList.size(); i++) {
                BigDecimal item = bigDecimalArrayList.get(i);
                if (item != null) {
                  sum = sum.add(item);
                }
              }
              result = sum;
            } else if ("max".equals(key)) {
              Collections.sort(bigDecimalArrayList, comparator);
              // With no rows, max, min and avg give 0, as sum does.
              result = bigDecimalArrayList.isEmpty() ? BigDecimal.ZERO
                  : bigDecimalArrayList.get(bigDecimalArrayList.size() - 1);
            } else if ("min".equals(key)) {
              Collections.sort(bigDecimalArrayList, comparator);
              result = bigDecimalArrayList.isEmpty() ? BigDecimal.ZERO : bigDecimalArrayList.get(0);
            } else if ("avg".equals(key)) {
              BigDecimal sum = new BigDecimal(0);
              for (int i = 0; i < bigDecimalArrayList.size(); i++) {
                BigDecimal item = bigDecimalArrayList.get(i);
                if (item != null) {
                  sum = sum.add(item);
                }
              }
              // avg divides as a double, e.g. rows 1 and 2 give 1.5.
              result = bigDecimalArrayList.isEmpty() ? BigDecimal.ZERO
                  : BigDecimal.valueOf(sum.doubleValue() / bigDecimalArrayList.size());
            }

            if (result != null) {

              // For "math.sum(${a})+1" with rows summing to 3, '(' is at 8 and ')' at 13. So "" is
              // copied, "3.0" is appended and min becomes 13; after the loop "+1" is copied from
              // 14, giving "3.0+1".
              if (min == 0) {
                sb.append(formula.substring(min, start - 8));
              } else if ((++min) < length
                  && (min <= start - 8)) {
                sb.append(formula.substring(min, start - 8));
              }

              sb.append(result.doubleValue());
              // Jumping to the ')' means the call's interior is not scanned again.
              start = end;
              min = end;
              continue;
            }
          }
        }
      }

      start += 1;
    }

    if (sb.length() != 0) {
      if ((++min) < length) {
        sb.append(formula.substring(min));
      }

      formula = sb.toString();
    }

    sb = new StringBuilder();

    start = 0;
    length = formula.length();
    while (true) {
      if (start >= length) {
        break;
      }

      end = formula.indexOf("$", start);
      if (end < 0) {
        break;
      }

      // Each reference runs from '$' through the next '}'. A missing or empty value is written as
      // "null" and later turned into 0.
      int next = formula.indexOf("}", end + 1) + 1;
      String key = formula.substring(end, next);
      key = formatKey(key);
      if (subFormDataPosition != null && key.contains(".")) {
        // A dotted reference gets the row number appended, making a three-part key that
        // DataPool.getData resolves inside that row.
        key = key + "." + subFormDataPosition;
      }
      sb.append(formula.substring(start, end));
      String def = null;
      if (dataPool.getData(key) != null
          && dataPool.getData(key).getFormDataProvider() != null
          && dataPool.getData(key).getFormDataProvider().getData() != null) {
        def = dataPool.getData(key).getFormDataProvider().getData();
      }
      if (TextUtils.isEmpty(def)) {
        def = null;
      }
      sb.append(def);
      start = next;
    }

    if (start < formula.length()) { // flush buffer
      sb.append(formula.substring(start));
    }

    if (Utils.isNullString(sb.toString())) {
      return null;
    }

    String calculateExp = sb.toString();
    // 计算 "null" 应该认为是0
    calculateExp = calculateExp.replace("null", "0");
    // If conversion yields nothing, the substituted expression itself is parsed, which only
    // succeeds when it is already a plain number.
    String value = CalculatorUtils.conversion(calculateExp);
    try {
      if (Utils.isNullString(value)) {
        value = calculateExp;
      }
      return new BigDecimal(value);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Collects each span from a '$' through the next '}' with the '$' dropped, in order and with
   * duplicates kept, e.g. "${a}*${b}" gives "{a}" and "{b}".
   */
  public List<String> subscribe(String formula) {
    List<String> list = new ArrayList<>();
    if (Utils.isNullString(formula)) {
      return list;
    }

    int start = 0;
    int end;
    int length = formula.length();
    while (true) {
      if (start >= length) {
        break;
      }

      end = formula.indexOf("$", start);
      if (end < 0) {
        break;
      }

      start = formula.indexOf("}", end + 1) + 1;

      String key = formula.substring(end, start);
      key = formatKey(key);
      list.add(key);
    }
    return list;
  }
}
