/*
 * Mutable key/label/value triple that travels between processes as a Parcelable and is serialized
 * with toJson. getBuilder creates the instance up front, and its Builder writes straight into it
 * through the static set*2 helpers, so build simply returns that object.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class AppendField implements Parcelable {
    public static final Parcelable.Creator<AppendField> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public AppendField createFromParcel(Parcel parcel) {
            return new AppendField(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AppendField[] newArray(int size) {
            return new AppendField[size];
        }
    };
    private String label;
    private String value;
    private String key;

    @Keep
    public static Builder getBuilder() {
        // Each call makes a new AppendField with an inner Builder bound to it, so a setter called
        // after build still changes the returned object.
        return new AppendField().new Builder();
    }

    @Keep
    public final class Builder {
        private Builder() {
        }

        public AppendField build() {
            return AppendField.this;
        }

        public Builder setKey(String key) {
            AppendField.setKey2(AppendField.this, key);
            return this;
        }

        public Builder setLabel(String label) {
            AppendField.setLabel2(AppendField.this, label);
            return this;
        }

        public Builder setValue(String value) {
            AppendField.setValue2(AppendField.this, value);
            return this;
        }
    }

    public AppendField() {
    }

    /**
     * Reads label, value and key in exactly the order writeToParcel writes them; all three are
     * strings, so a mismatch would swap contents silently rather than fail.
     */
    public AppendField(Parcel parcel) {
        this.label = parcel.readString();
        this.value = parcel.readString();
        this.key = parcel.readString();
    }

    /**
     * Each static helper returns the value it stored, so the assignment can be used as an
     * expression; null is accepted.
     */
    public static String setLabel2(AppendField field, String label) {
        field.label = label;
        return label;
    }

    public static String setValue2(AppendField field, String value) {
        field.value = value;
        return value;
    }

    public static String setKey2(AppendField field, String key) {
        field.key = key;
        return key;
    }

    /**
     * JSONObject.put with a null value removes the key, so unset fields are missing from the JSON
     * rather than present as null.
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
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        parcel.writeString(this.key);
    }
}
