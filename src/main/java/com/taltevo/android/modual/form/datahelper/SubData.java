/*
 * One sub form row, mapping each field id to a FORM_DATA Data. putData reuses an existing Data and
 * only swaps its provider, so the same object stays in place; removeData returns the removed entry
 * or null.
 */
package com.taltevo.android.modual.form.datahelper;

import com.taltevo.android.modual.form.component.IFormDataProvider;

import java.util.HashMap;
import java.util.Map;

public class SubData {
    public Map<String, Data> dataMap = new HashMap<>();

    public Data getData(String key) {
        return dataMap.get(key);
    }

    public Map<String, Data> getDataMap() {
        return dataMap;
    }

    public void putData(String key, IFormDataProvider formDataProvider) {
        Data data = dataMap.get(key);
        if (data == null) {
            data = new Data(Data.DataType.FORM_DATA);
        }
        data.setFormDataProvider(formDataProvider);
        dataMap.put(key, data);
    }

    public Data removeData(String key) {
        return dataMap.remove(key);
    }

    public void setDataMap(Map<String, Data> dataMap) {
        this.dataMap = dataMap;
    }
}
