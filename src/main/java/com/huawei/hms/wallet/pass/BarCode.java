/*
 * Barcode description made of display text, a type string and the encoded value, carried as a
 * Parcelable and serialized by toJson. getBuilder creates the BarCode first, and its Builder
 * writes into it through the static set helpers, so build returns that same instance.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class BarCode implements Parcelable {
    /**
     * Suggested type values; setType accepts any string, and nothing here checks it against these.
     */
    @Keep
    public static final String BARCODE_TYPE_CODABAR = "codabar";
    @Keep
    public static final String BARCODE_TYPE_QR_CODE = "qrCode";
    public static final Parcelable.Creator<BarCode> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public BarCode createFromParcel(Parcel parcel) {
            return new BarCode(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BarCode[] newArray(int size) {
            return new BarCode[size];
        }
    };
    private String text;
    private String type;
    private String value;

    @Keep
    public static Builder getBuilder() {
        // A new BarCode is created on each call; if the Builder is used after build, the built
        // object changes too.
        return new BarCode().new Builder();
    }

    @Keep
    public final class Builder {
        private Builder() {
        }

        public BarCode build() {
            return BarCode.this;
        }

        public Builder setText(String text) {
            BarCode.setText2(BarCode.this, text);
            return this;
        }

        public Builder setType(String type) {
            BarCode.setType2(BarCode.this, type);
            return this;
        }

        public Builder setValue(String value) {
            BarCode.setValue3(BarCode.this, value);
            return this;
        }
    }

    public BarCode() {
    }

    /**
     * The read order text, type, value must match writeToParcel; all three are strings, so a
     * mismatch swaps values without any error.
     */
    public BarCode(Parcel parcel) {
        this.text = parcel.readString();
        this.type = parcel.readString();
        this.value = parcel.readString();
    }

    public static String setText2(BarCode code, String text) {
        code.text = text;
        return text;
    }

    public static String setType2(BarCode code, String type) {
        code.type = type;
        return type;
    }

    public static String setValue3(BarCode code, String value) {
        code.value = value;
        return value;
    }

    /**
     * Null fields are dropped from the output because JSONObject.put removes a key when given
     * null; for example, a code with only value set yields a single entry.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("text", this.text);
        json.put("type", this.type);
        json.put("value", this.value);
        return json;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getText() {
        return this.text;
    }

    @Keep
    public String getType() {
        return this.type;
    }

    @Keep
    public String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.type);
        parcel.writeString(this.value);
    }
}
