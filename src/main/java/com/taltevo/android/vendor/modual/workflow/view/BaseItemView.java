/*
 * Defines the shared contract for row views that show one labelled value. Subclasses inflate their
 * layout in getView and fill it in bindData from a KeyValue, which pairs a label and a raw string
 * with a KeyValueType tag. The context given at construction is kept for inflation, and subclasses
 * keep the inflated root in view.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;

public abstract class BaseItemView {

    public Context context;
    public View view;

    public BaseItemView(Context context) {
        this.context = context;
    }

    public abstract void bindData(KeyValue keyValue);

    public abstract View getView();

    public enum KeyValueType {
        UNSUPPORT(0), KEY_VALUE(1), MULTI_LINE(2), TEXT(3), IMAGE(4), FILE(5), ROUTER(6), FEEDBACK(7);
        public int code;

        private KeyValueType(int code) {
            this.code = code;
        }

        /**
         * Returns the constant whose code matches. Any code with no match, such as 99, falls back
         * to KEY_VALUE rather than UNSUPPORT. Because this is an instance method, it has to be
         * called on some constant.
         */
        public KeyValueType fromCode(int code) {
            for (KeyValueType e : KeyValueType.values()) {
                if (e.code == code) {
                    return e;
                }
            }
            return KEY_VALUE;
        }

        public int getCode() {
            return this.code;
        }
    }

    public static class KeyValue {
        public String key;
        public KeyValueType type;
        public String value;

        public String getKey() {
            return this.key;
        }

        public KeyValueType getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(KeyValueType type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
