package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pass status
 *
 */
public final class PassStatus implements Parcelable {
    private String state;
    private String effectTime;
    private String expireTime;
    /**
     * The creator rebuilds a status from a parcel, reading the three strings in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PassStatus> CREATOR = new Parcelable.Creator<PassStatus>() {
        @Override
        public PassStatus createFromParcel(Parcel parcel) {
            return new PassStatus(parcel);
        }
        @Override
        public PassStatus[] newArray(int size) {
            return new PassStatus[size];
        }
    };

    /**
     * Inner builder: setters write straight into the enclosing PassStatus, and build() returns
     * that same instance.
     */
    @Keep
    public final class Builder {

        private Builder() {

        }

        /**
         * Set the effective time of the pass.
         *
         * @param effectTime Effective time
         * @return class itself.
         */
        public Builder setEffectTime(String effectTime) {
            PassStatus.this.effectTime = effectTime;
            return this;
        }

        /**
         * Set the expiration time of the pass.
         *
         * @param expireTime Invalidation time
         * @return class itself.
         */
        public Builder setExpireTime(String expireTime) {
            PassStatus.this.expireTime = expireTime;
            return this;
        }

        /**
         * Set the pass state.
         *
         * @param state State
         *
         *
         * @return class itself.
         */
        public Builder setState(String state) {
            PassStatus.this.state = state;
            return this;
        }

        public PassStatus build() {
            return PassStatus.this;
        }
    }

    /**
     * Create a builder to construct the pass status.
     * @return Pass Builder.
     */
    @Keep
    public static Builder getBuilder() {
        return new PassStatus().new Builder();
    }

    /**
     * The read order state, effectTime, expireTime must match writeToParcel exactly; swapping
     * either side silently mixes the fields up.
     */
    public PassStatus(Parcel in) {
        state = in.readString();
        effectTime = in.readString();
        expireTime = in.readString();
    }

    public PassStatus() {

    }

    /**
     * A null member is left out of the JSON, because put with a null value removes the key.
     */
    public JSONObject toJson () throws JSONException {
        JSONObject json = new JSONObject();
        json.put("state", state);
        json.put("effectTime", effectTime);
        json.put("expireTime", expireTime);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the effective time.
     *
     * @return Effective time
     *
     */
    @Keep
    public String getEffectTime() {
        return effectTime;
    }

    /**
     * Obtain the expiration time.
     *
     * @return Invalidation time
     *
     */
    @Keep
    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Obtain the pass status.
     *
     * @return State
     *
     */
    @Keep
    public String getState() {
        return state;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with PassStatus(Parcel).
        dest.writeString(this.state);
        dest.writeString(this.effectTime);
        dest.writeString(this.expireTime);
    }

    public static String setState2(PassStatus obj, String value) {
        return obj.state = value;
    }

    public static String setEffectTime2(PassStatus obj, String value) {
        return obj.effectTime = value;
    }

    public static String setExpireTime2(PassStatus obj, String value) {
        return obj.expireTime = value;
    }

}
