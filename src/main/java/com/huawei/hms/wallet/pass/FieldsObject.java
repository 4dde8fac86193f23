/*
 * Aggregate of all data for one pass: a barcode, a status, a currency code and eight lists of
 * fields, locations and related-pass entries. Builder setters and add methods write straight into
 * the FieldsObject created by newBuilder, using the static set and ...Of accessors, and build
 * returns that same object. toJson turns each list into a JSONArray through per-type helpers, and
 * the Parcelable methods write and read every member in one fixed order.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldsObject implements Parcelable {
    public static final Parcelable.Creator<FieldsObject> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public FieldsObject createFromParcel(Parcel parcel) {
            return new FieldsObject(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FieldsObject[] newArray(int size) {
            return new FieldsObject[size];
        }
    };
    private BarCode barCode;
    private ArrayList<CommonField> commonFields;
    private String currencyCode;
    /**
     * Declared as List, unlike its neighbours, yet filled as an ArrayList by both constructors;
     * the message, image, text and url lists hold the same AppendField type.
     */
    private List<AppendField> appendFields;
    private PassStatus status;
    private ArrayList<Location> locationList;
    private ArrayList<AppendField> messageList;
    private ArrayList<AppendField> imageList;
    private ArrayList<AppendField> textList;
    private ArrayList<AppendField> urlList;
    private ArrayList<RelatedPassInfo> relatedPassIds;

    /**
     * Each call starts a fresh FieldsObject whose lists are already empty ArrayLists, so the add
     * methods can append at once.
     */
    public static Builder newBuilder() {
        return new FieldsObject().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setBarCode(BarCode barCode) {
            FieldsObject.setBarCode(FieldsObject.this, barCode);
            return this;
        }

        public Builder setStatus(PassStatus status) {
            FieldsObject.setStatus(FieldsObject.this, status);
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            FieldsObject.setCurrencyCode(FieldsObject.this, currencyCode);
            return this;
        }

        /**
         * Appends rather than replaces: calling twice keeps both batches, duplicates included, and
         * a null collection makes ArrayList.addAll throw NullPointerException.
         */
        public Builder addRelatedPassIds(Collection<RelatedPassInfo> collection) {
            FieldsObject.relatedPassIdsOf(FieldsObject.this).addAll(collection);
            return this;
        }

        /**
         * Returns the object the Builder has been filling, not a copy, so later Builder calls
         * still change it.
         */
        public FieldsObject build() {
            return FieldsObject.this;
        }

        public Builder addLocations(Collection<Location> collection) {
            FieldsObject.locationListOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addCommonFields(Collection<CommonField> collection) {
            FieldsObject.commonFieldsOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addAppendFields(Collection<AppendField> collection) {
            FieldsObject.appendFieldsOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addMessages(Collection<AppendField> collection) {
            FieldsObject.messageListOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addImages(Collection<AppendField> collection) {
            FieldsObject.imageListOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addTexts(Collection<AppendField> collection) {
            FieldsObject.textListOf(FieldsObject.this).addAll(collection);
            return this;
        }

        public Builder addUrls(Collection<AppendField> collection) {
            FieldsObject.urlListOf(FieldsObject.this).addAll(collection);
            return this;
        }
    }

    /**
     * Only the lists are created here; barCode, status and currencyCode stay null until they are
     * set.
     */
    public FieldsObject() {
        this.commonFields = new ArrayList<>();
        this.appendFields = new ArrayList<>();
        this.relatedPassIds = new ArrayList<>();
        this.locationList = new ArrayList<>();
        this.messageList = new ArrayList<>();
        this.imageList = new ArrayList<>();
        this.textList = new ArrayList<>();
        this.urlList = new ArrayList<>();
    }

    /**
     * Reads in the exact order writeToParcel writes. Four consecutive AppendField lists are read
     * by the same CREATOR, so reordering them would silently exchange messages, images, texts and
     * urls. A list written as null comes back as null from createTypedArrayList.
     */
    public FieldsObject(Parcel parcel) {
        this.relatedPassIds = parcel.createTypedArrayList(RelatedPassInfo.CREATOR);
        this.locationList = parcel.createTypedArrayList(Location.CREATOR);
        // readParcelable needs a class loader that can see BarCode, so the class's own loader is
        // passed; it returns null if null was written.
        this.barCode = (BarCode) parcel.readParcelable(BarCode.class.getClassLoader());
        this.commonFields = parcel.createTypedArrayList(CommonField.CREATOR);
        this.messageList = parcel.createTypedArrayList(AppendField.CREATOR);
        this.imageList = parcel.createTypedArrayList(AppendField.CREATOR);
        this.textList = parcel.createTypedArrayList(AppendField.CREATOR);
        this.urlList = parcel.createTypedArrayList(AppendField.CREATOR);
        this.currencyCode = parcel.readString();
        this.appendFields = parcel.createTypedArrayList(AppendField.CREATOR);
        this.status = (PassStatus) parcel.readParcelable(PassStatus.class.getClassLoader());
    }

    /**
     * Each static setter returns the value it just stored and accepts null.
     */
    public static BarCode setBarCode(FieldsObject object, BarCode barCode) {
        object.barCode = barCode;
        return barCode;
    }

    public static PassStatus setStatus(FieldsObject object, PassStatus status) {
        object.status = status;
        return status;
    }

    public static String setCurrencyCode(FieldsObject object, String currencyCode) {
        object.currencyCode = currencyCode;
        return currencyCode;
    }

    /**
     * Raw-typed accessors return the live internal list rather than a copy, which is how the
     * Builder appends to it.
     */
    public static ArrayList relatedPassIdsOf(FieldsObject object) {
        return object.relatedPassIds;
    }

    public static ArrayList locationListOf(FieldsObject object) {
        return object.locationList;
    }

    public static ArrayList commonFieldsOf(FieldsObject object) {
        return object.commonFields;
    }

    public static List appendFieldsOf(FieldsObject object) {
        return object.appendFields;
    }

    public static ArrayList messageListOf(FieldsObject object) {
        return object.messageList;
    }

    public static ArrayList imageListOf(FieldsObject object) {
        return object.imageList;
    }

    public static ArrayList textListOf(FieldsObject object) {
        return object.textList;
    }

    public static ArrayList urlListOf(FieldsObject object) {
        return object.urlList;
    }

    /**
     * The getters hand out the live lists, so changing one changes this object and what toJson and
     * writeToParcel emit.
     */
    public ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return this.relatedPassIds;
    }

    /**
     * Loops by index and calls toJson once per element, so the JSONArray keeps list order; for
     * example, two entries give a two-element array. A null list throws NullPointerException.
     */
    public JSONArray relatedPassIdsToJson(ArrayList<RelatedPassInfo> arrayList) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            array.put(arrayList.get(i).toJson());
        }
        return array;
    }

    /**
     * Shared by appendFields and by the url, text, image and message lists, since all of them hold
     * AppendField.
     */
    public JSONArray appendFieldsToJson(List<AppendField> arrayList) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            array.put(arrayList.get(i).toJson());
        }
        return array;
    }

    public ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    public JSONArray locationsToJson(ArrayList<Location> arrayList) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            array.put(arrayList.get(i).toJson());
        }
        return array;
    }

    public BarCode getBarCode() {
        return this.barCode;
    }

    public JSONArray commonFieldsToJson(ArrayList<CommonField> arrayList) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            array.put(arrayList.get(i).toJson());
        }
        return array;
    }

    public PassStatus getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ArrayList<CommonField> getCommonFields() {
        return this.commonFields;
    }

    public List<AppendField> getAppendFields() {
        return this.appendFields;
    }

    public ArrayList<AppendField> getMessageList() {
        return this.messageList;
    }

    public ArrayList<AppendField> getImageList() {
        return this.imageList;
    }

    public ArrayList<AppendField> getTextList() {
        return this.textList;
    }

    public ArrayList<AppendField> getUrlList() {
        return this.urlList;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Each non-null list is written, as [] when empty, and currencyCode is omitted when null
     * because put removes null values. barCode and status must both be set, or their toJson calls
     * throw NullPointerException; a FieldsObject from newBuilder().build() with nothing set fails
     * at barCode.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("currencyCode", getCurrencyCode());
        json.put("appendFields", appendFieldsToJson(getAppendFields()));
        json.put("urlList", appendFieldsToJson(getUrlList()));
        json.put("textList", appendFieldsToJson(getTextList()));
        json.put("imageList", appendFieldsToJson(getImageList()));
        json.put("messageList", appendFieldsToJson(getMessageList()));
        json.put("relatedPassIds", relatedPassIdsToJson(getRelatedPassIds()));
        json.put("commonFields", commonFieldsToJson(getCommonFields()));
        json.put("locationList", locationsToJson(getLocationList()));
        json.put("barCode", getBarCode().toJson());
        json.put("status", getStatus().toJson());
        return json;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is relatedPassIds, locationList, barCode, commonFields, messages, images,
        // texts, urls, currencyCode, appendFields, status. The Parcel constructor reads the same
        // sequence, so any change must be made in both places.
        parcel.writeTypedList(this.relatedPassIds);
        parcel.writeTypedList(this.locationList);
        parcel.writeParcelable(this.barCode, flags);
        parcel.writeTypedList(this.commonFields);
        parcel.writeTypedList(this.messageList);
        parcel.writeTypedList(this.imageList);
        parcel.writeTypedList(this.textList);
        parcel.writeTypedList(this.urlList);
        parcel.writeString(this.currencyCode);
        parcel.writeTypedList(this.appendFields);
        // status is written last with the same flags, and the constructor reads it back with
        // PassStatus's class loader.
        parcel.writeParcelable(this.status, flags);
    }
}
