/*
 * Stores one form's values, keyed either by a single field id or by a three-part dotted key
 * "form.field.row" for sub form rows. putData builds the Data and SubData layers on demand, and
 * getData and removeData walk the same path. getDataSize counts rows for aggregates. removeData by
 * position deletes a row and renumbers the rows after it, so indexes stay contiguous from 0.
 */
package com.taltevo.android.modual.form.datahelper;

import android.text.TextUtils;

import com.taltevo.android.modual.form.component.IFormDataProvider;


import java.util.HashMap;
import java.util.Map;

public class DataPool {
    public Map<String, Data> dataMap = new HashMap<>();

    public Data getData(String key) {
        if (key == null) {
            return null;
        }

        // A key written with a leading "$" loses that first character before
        // splitting.
        if (key.startsWith("$")) {
            key = key.substring(1);
        }

        // Only one-part and three-part keys resolve; a two-part key such as "a.b" or a four-part
        // one falls through to null.
        String[] array = key.split("\\.");
        if (array.length == 1) {
            return dataMap.get(array[0]);
        } else if (array.length == 3) {
            Data data = dataMap.get(array[0]);
            if (data != null) {
                SubData subData = data.getSubData(array[2]);
                if (subData != null) {
                    return subData.getData(array[1]);
                }
            }
        }
        return null;
    }

    /**
     * Needs a dotted key and looks only at its first part. A plain field counts as 1 and a sub
     * form as its number of rows; an undotted or unknown key gives 0. A leading "$" is not
     * stripped here.
     */
    public int getDataSize(String key) {
        String[] array = key.split("\\.");
        if (array.length > 1) {
            Data data = dataMap.get(array[0]);
            if (data != null) {
                switch (data.getDataType()) {
                    case FORM_DATA:
                        return 1;
                    case SUB_FORM_DATA:
                    default:
                        return data.getSubDataMap().size();
                }
            }
        }
        return 0;
    }

    public void putData(String key, IFormDataProvider formDataProvider) {
        // Null or empty keys are ignored, as are keys with two parts or with four or more.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        String[] array = key.split("\\.");
        if (array.length == 1) {
            String formKey1 = array[0];
            Data data = dataMap.get(formKey1);
            if (data == null) {
                data = new Data(Data.DataType.FORM_DATA);
            }
            data.setFormDataProvider(formDataProvider);
            dataMap.put(formKey1, data);
        } else if (array.length == 3) {
            String formKey2 = array[0];
            String subFormId = array[1];
            String index = array[2];
            Data data = dataMap.get(formKey2);
            if (data == null) {
                // A new top-level entry created for a row key becomes SUB_FORM_DATA; an existing
                // entry keeps whatever type it had.
                data = new Data(Data.DataType.SUB_FORM_DATA);
            }
            dataMap.put(formKey2, data);
            // Rows are keyed by the third part and fields within a row by the second, matching
            // getData's lookup order.
            SubData subData = data.getSubData(index);
            if (subData == null) {
                subData = new SubData();
            }
            subData.putData(subFormId, formDataProvider);
            data.putSubData(index, subData);
        }
    }

    public Data removeData(String key) {
        String[] array = key.split("\\.");
        if (array.length == 1) {
            return dataMap.remove(array[0]);
        } else if (array.length == 3) {
            // Returns null if the form key or row is absent, like getData.
            Data data = dataMap.get(array[0]);
            if (data != null) {
                SubData subData = data.getSubData(array[2]);
                if (subData != null) {
                    return subData.removeData(array[1]);
                }
            }
        }

        return null;
    }

    /**
     * Removes row position from the sub form stored under this key and shifts later rows down by
     * one. For rows 0, 1 and 2 with position 1, row 1 is dropped, row 2 moves to key "1", and the
     * loop stops because key "3" is missing.
     */
    public void removeData(String subFormId, int position) {
        Data data = dataMap.get(subFormId);
       if (data != null) {
           Data.DataType dataType = data.getDataType();
           switch (dataType) {
               case FORM_DATA:
               case SUB_FORM_DATA: {
                   // shift the following entries down to close the gap
                   Map<String, SubData> subDataMap = data.getSubDataMap();
                   subDataMap.remove(String.valueOf(position));
                   // Stops at the first missing index, so rows beyond a gap are not moved.
                   while (true) {
                       position += 1;
                       SubData subDataNext = subDataMap.remove(String.valueOf(position));
                       if (subDataNext == null) {
                           break;
                       } else {
                           subDataMap.put(String.valueOf(position - 1), subDataNext);
                       }
                   }
               } break;
           }
       }
    }
}
