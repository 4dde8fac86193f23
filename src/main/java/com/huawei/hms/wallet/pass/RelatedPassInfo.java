package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.huawei.hms.wallet.model.BaseParcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Related Pass Info
 *
 */
public class RelatedPassInfo extends BaseParcelable {
    private String typeId;
    private String id;
    /**
     * The creator reconstructs instances with the parcel constructor, so its read order is tied to
     * writeToParcel.
     */
    public static final Parcelable.Creator<RelatedPassInfo> CREATOR = new Parcelable.Creator<RelatedPassInfo>() {
        @Override
        public RelatedPassInfo createFromParcel(Parcel parcel) {
            return new RelatedPassInfo(parcel);
        }
        @Override
        public RelatedPassInfo[] newArray(int size) {
            return new RelatedPassInfo[size];
        }
    };

    /**
     * Creates related pass info.
     *
     * @param typeId passTypeIdentifier.
     * @param id  serialNumber
     *
     */
    @Keep
    public RelatedPassInfo(String typeId, String id) {
        this.typeId = typeId;
        this.id = id;
    }

    /**
     * Reads typeId then id, the same order writeToParcel writes them; changing one without the
     * other swaps the values.
     */
    public RelatedPassInfo(Parcel in) {
        typeId = in.readString();
        id = in.readString();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("typeId", typeId);
        json.put("id", id);
        return json;
    }

    /**
     * Get serial number of a pass.
     *
     * @return serialNumber
     *
     */
    @Keep
    public String getId() {
        return id;
    }

    /**
     * Get pass the passTypeIdentifier.
     *
     * @return passTypeIdentifier.
     *
     */
    @Keep
    public String getTypeId() {
        return typeId;
    }

    /**
     * Set the pass template ID.
     *
     * @param passClassId Pass template ID
     *
     */
    @Keep
    public void setPassClassId(String passClassId) {
        // Sets the same field that the constructor's typeId parameter sets and that getTypeId
        // returns.
        typeId = passClassId;
    }

    /**
     * Set the serial number of a pass.
     *
     * @param passId serialNumber
     *
     */
    @Keep
    public void setPassId(String passId) {
        this.id = passId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.id);
    }
}
