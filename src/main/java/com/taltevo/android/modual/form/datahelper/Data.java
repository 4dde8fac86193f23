/*
 * Holds one value slot of a form pool: either a provider for a plain field, or, for a sub form, a
 * map of rows keyed by row index strings. DataPool creates these, reads values through getValue
 * and reaches rows through the sub-data accessors.
 */
package com.taltevo.android.modual.form.datahelper;

import com.taltevo.android.modual.form.component.IFormDataProvider;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Data {
    public DataType dataType;
    public IFormDataProvider formDataProvider;
    /**
     * Keyed by row index as a string, e.g. "0" and "1"; DataPool.removeData renumbers these keys
     * after a row is deleted.
     */
    public Map<String, SubData> subDataMap = new HashMap<>();

    public Data(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public IFormDataProvider getFormDataProvider() {
        return formDataProvider;
    }

    public SubData getSubData(String key) {
        if (subDataMap != null) {
            return subDataMap.get(key);
        }
        return null;
    }

    public Map<String, SubData> getSubDataMap() {
        return subDataMap;
    }

    /**
     * Parses the provider's text as a number. A missing provider, null text or unparseable text
     * such as "abc" all give 0, so this never returns null.
     */
    public BigDecimal getValue() {
        try {
            if (formDataProvider != null && formDataProvider.getData() != null) {
                return new BigDecimal(formDataProvider.getData());
            }
        } catch (NumberFormatException e) {
           return new BigDecimal(0);
        }
        return new BigDecimal(0);
    }

    public void putSubData(String key, SubData subData) {
        if (subDataMap != null) {
            subDataMap.put(key, subData);
        }
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setFormDataProvider(IFormDataProvider formDataProvider) {
        this.formDataProvider = formDataProvider;
    }

    public void setSubDataMap(Map<String, SubData> subDataMap) {
        this.subDataMap = subDataMap;
    }

    public enum DataType {
        FORM_DATA,
        SUB_FORM_DATA
    }
}
