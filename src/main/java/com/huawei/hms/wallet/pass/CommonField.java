/*
 * Key/label/value triple using the same Builder pattern as AppendField: getBuilder creates the
 * instance, the Builder's setters store into it through static set helpers, and build returns it.
 * It crosses processes as a Parcelable and is turned into JSON by toJson.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonField implements Parcelable {
    public static final Parcelable.Creator<CommonField> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public CommonField createFromParcel(Parcel parcel) {
            return new CommonField(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CommonField[] newArray(int size) {
            return new CommonField[size];
        }
    };
    /**
     * Declaration order here differs from the parcel order (key, value, label) and the JSON order
     * (key, label, value); only the parcel order must stay paired between reading and writing.
     */
    private String key;
    private String label;
    private String value;

    @Keep
    public static Builder getBuilder() {
        return new CommonField().new Builder();
    }

    @Keep
    public final class Builder {
        private Builder() {
        }

        public CommonField build() {
            return CommonField.this;
        }

        public Builder setKey(String key) {
            CommonField.setKey3(CommonField.this, key);
            return this;
        }

        public Builder setLabel(String label) {
            CommonField.setLabel3(CommonField.this, label);
            return this;
        }

        public Builder setValue(String value) {
            CommonField.setValue4(CommonField.this, value);
            return this;
        }
    }

    public CommonField() {
    }

    /**
     * Reads key, value and label in the same order writeToParcel uses; swapping two reads would
     * put the label in the value's place without any error.
     */
    public CommonField(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
        this.label = parcel.readString();
    }

    public static String setLabel3(CommonField field, String label) {
        field.label = label;
        return label;
    }

    public static String setValue4(CommonField field, String value) {
        field.value = value;
        return value;
    }

    /**
     * Returns the stored key so the assignment can be used as an expression; there is no
     * validation, and null is accepted.
     */
    public static String setKey3(CommonField field, String key) {
        field.key = key;
        return key;
    }

    /**
     * A null field drops its key, since JSONObject.put removes the mapping on null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", this.key);
        json.put("label", this.label);
        json.put("value", this.value);
        return json;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getKey() {
        return this.key;
    }

    @Keep
    public String getLabel() {
        return this.label;
    }

    @Keep
    public String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeString(this.label);
    }
}
