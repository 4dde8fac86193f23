package com.huawei.hms.wallet.pass;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pass object
 */
public final class PassObject {
    /**
     * Every list starts empty and is never reassigned, so the getters and toJson never see a null
     * list; the add methods only append to them.
     */
    private ArrayList<RelatedPassInfo> relatedPassIds = new ArrayList<>();
    private ArrayList<Location> locationList = new ArrayList<>();
    private ArrayList<CommonField> commonFields = new ArrayList<>();
    private ArrayList<AppendField> appendFields = new ArrayList<>();
    private ArrayList<AppendField> messageList = new ArrayList<>();
    private ArrayList<AppendField> imageList = new ArrayList<>();
    private ArrayList<AppendField> textList = new ArrayList<>();
    private ArrayList<AppendField> urlList = new ArrayList<>();

    private String organizationPassId;
    private String passTypeIdentifier;
    private String passStyleIdentifier;
    private String serialNumber;
    private String currencyCode;

    private PassStatus status;
    private BarCode barCode;

    /**
     * Builder is an inner (non-static) class: every setter writes straight into the enclosing
     * PassObject, so there is no separate copy step at build time.
     */
    @Keep
    public final class Builder {

        private Builder() {
        }

        /**
         * Sets the general field.
         *
         * @param commonFields list, including general fields. For details, please refer to {@link CommonField}.
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addCommonFields(Collection<CommonField> commonFields) {
            // addAll appends, so calling this twice keeps both batches, duplicates included; a
            // null collection throws NullPointerException here.
            PassObject.this.commonFields.addAll(commonFields);
            return this;
        }

        /**
         * Adds images.
         *
         * @param imageList  Image list, including images on the pass. Please refer to {@link AppendField}.
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addImageList(Collection<AppendField> imageList) {
            PassObject.this.imageList.addAll(imageList);
            return this;
        }

        /**
         * Set Message
         *
         * @param messageList   List of messages. Please refer to {@link AppendField}
         *
         * @return  class itself.
         *
         */
        @Keep
        public Builder addMessageList(Collection<AppendField> messageList) {
            PassObject.this.messageList.addAll(messageList);
            return this;
        }

        /**
         * Set Text
         *
         * @param textList   Text list, including the text on the pass. Please refer to {@link AppendField}.
         *
         * @return  class itself.
         *
         */
        @Keep
        public Builder addTextList(Collection<AppendField> textList) {
            PassObject.this.textList.addAll(textList);
            return this;
        }

        /**
         *
         * @param urlList the URL list.
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addUrlList(Collection<AppendField> urlList) {
            PassObject.this.urlList.addAll(urlList);
            return this;
        }

        /**
         * Set bar code.
         *
         * @param barCode BarCode. Please refer to {@link BarCode}.
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setBarCode(BarCode barCode) {
            // A null bar code is accepted and later left out of the JSON by toJson.
            PassObject.this.barCode = barCode;
            return this;
        }

        /**
         * Set currency code.
         *
         * @param currencyCode Currency code
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setCurrencyCode(String currencyCode) {
            PassObject.this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Set Organization Pass ID.
         *
         * @param organizationPassId  Organization Pass ID.
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setOrganizationPassId(String organizationPassId) {
            PassObject.this.organizationPassId = organizationPassId;
            return this;
        }

        /**
         * Set Pass Style Identifier.
         *
         * @param passStyleIdentifier passStyleIdentifier
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setPassStyleIdentifier(String passStyleIdentifier) {
            PassObject.this.passStyleIdentifier = passStyleIdentifier;
            return this;
        }

        /**
         * Set Pass Type Identifier.
         *
         * @param passTypeIdentifier passTypeIdentifier
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setPassTypeIdentifier(String passTypeIdentifier) {
            PassObject.this.passTypeIdentifier = passTypeIdentifier;
            return this;
        }

        /**
         * Set Unique serial number.
         *
         * @param serialNumber  serialNumber
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setSerialNumber(String serialNumber) {
            PassObject.this.serialNumber = serialNumber;
            return this;
        }

        /**
         * Pass status.
         *
         * @param status status
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder setStatus(PassStatus status) {
            // A null status is accepted and later left out of the "fields" JSON.
            PassObject.this.status = status;
            return this;
        }

        /**
         * Add location list.
         *
         * @param locationList List of geographic information, Please refer to {@link Location}
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addLocationList(Collection<Location> locationList) {
            PassObject.this.locationList.addAll(locationList);
            return this;
        }

        /**
         * Add related pass info.
         *
         * @param relatedPassIds the list of related pass info. Please refer to {@link RelatedPassInfo}
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addRelatedPassIds(Collection<RelatedPassInfo> relatedPassIds) {
            PassObject.this.relatedPassIds.addAll(relatedPassIds);
            return this;
        }

        /**
         * Add attachment information.
         *
         * @param appendFields Attachment information. Please refer to {@link AppendField}
         *
         * @return class itself.
         *
         */
        @Keep
        public Builder addAppendFields(Collection<AppendField> appendFields) {
            PassObject.this.appendFields.addAll(appendFields);
            return this;
        }

        /**
         * Create pass object
         *
         * @return pass object.
         *
         */
        @Keep
        public PassObject build() {
            // Returns the same instance the builder has been writing to, so calling any setter on
            // this builder after build() still changes the returned object.
            return PassObject.this;
        }
    }

    /**
     * Build pass builder.
     *
     * @return Pass Builder.
     *
     */
    @Keep
    public static Builder getBuilder() {
        // Each call creates a fresh PassObject, so builders from separate getBuilder calls never
        // share state.
        return new PassObject().new Builder();
    }

    /**
     * Get the attachment information.
     *
     * @return Attachment information. Please refer to {@link AppendField}.
     *
     */
    @Keep
    public ArrayList<AppendField> getAppendFields() {
        // Returns the live internal list, not a copy; changes made through it show up in later
        // toJson output.
        return appendFields;
    }

    /**
     * Get bar code.
     *
     * @return BarCode. Please refer to {@link BarCode}
     *
     */
    @Keep
    public BarCode getBarCode() {
        return barCode;
    }

    /**
     * Get general field.
     *
     * @return Common info, Please refer to {@link CommonField}
     *
     */
    @Keep
    public ArrayList<CommonField> getCommonField() {
        return commonFields;
    }

    /**
     * Return the currency code.
     *
     * @return Currency id.
     *
     */
    @Keep
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Gets a list of images.
     *
     * @return Image list, including images on the pass. Please refer to {@link AppendField}
     *
     */
    @Keep
    public ArrayList<AppendField> getImageList() {
        return this.imageList;
    }

    /**
     * Gets the list of geographic information.
     *
     * @return geographic list. Please refer to {@link Location}
     *
     */
    @Keep
    public ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    /**
     * Gets the message list.
     *
     * @return a list of messages. Please refer to {@link AppendField}
     *
     */
    @Keep
    public ArrayList<AppendField> getMessageList() {
        return this.messageList;
    }

    /**
     * Get Organization Pass ID.
     *
     * @return Organization Pass ID.
     *
     */
    @Keep
    public String getOrganizationPassId() {
        return organizationPassId;
    }

    /**
     * Return pass style identifier.
     *
     * @return  passStyleIdentifier
     *
     */
    @Keep
    public String getPassStyleIdentifier() {
        return passStyleIdentifier;
    }

    /**
     * Gets passTypeIdentifier.
     *
     * @return passTypeIdentifier
     *
     */
    @Keep
    public String getPassTypeIdentifier() {
        return passTypeIdentifier;
    }

    /**
     * Get associated passes.
     * Please refer to {@link RelatedPassInfo}.
     *
     * @return Relative passes.
     *
     */
    @Keep
    public ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return relatedPassIds;
    }

    /**
     * Return only serial numbers.
     *
     * @return Serial number
     *
     */
    @Keep
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Return the pass status information.
     *
     * @return the pass status information. Please refer to {@link PassStatus}
     *
     */
    @Keep
    public PassStatus getStatus() {
        return status;
    }

    /**
     * Gets a list of text.
     *
     * @return Text list. Please refer to {@link AppendField}
     *
     */
    @Keep
    public ArrayList<AppendField> getTextList() {
        return textList;
    }

    /**
     * Gets a web address list.
     *
     * @return URL list. Please refer to {@link AppendField}
     *
     */
    @Keep
    public ArrayList<AppendField> getUrlList() {
        return urlList;
    }

    /**
     * Convert the object to json.
     *
     * @return Json formation.
     *
     */
    @Keep
    public String toJson() {
        // Empty lists and null objects are skipped, so those keys are simply absent from "fields"
        // and are not sent as empty or null values.
        FieldsObject.Builder builder = FieldsObject.newBuilder();
        if (relatedPassIds.size() > 0)
            builder.addRelatedPassIds(relatedPassIds);
        if (barCode != null)
            builder.setBarCode(barCode);
        if (commonFields.size() > 0)
            builder.addCommonFields(commonFields);
        if (appendFields.size() > 0)
            builder.addAppendFields(appendFields);
        if (messageList.size() > 0)
            builder.addMessages(messageList);
        if (imageList.size() > 0)
            builder.addImages(imageList);
        if (textList.size() > 0)
            builder.addTexts(textList);
        if (urlList.size() > 0)
            builder.addUrls(urlList);
        if (status != null)
            builder.setStatus(status);
        if (locationList.size() > 0)
            builder.addLocations(locationList);
        // The currency code is passed on even when null, unlike the checked members above.
        builder.setCurrencyCode(currencyCode);

        JSONObject params = new JSONObject();
        try {
            // The format version is fixed here and is written the same way for every pass,
            // whatever the builder set.
            params.put("formatVersion", "10.0");
            // JSONObject.put with a null value removes the key, so an unset identifier is left out
            // of the output and is not written as null.
            params.put("passTypeIdentifier", passTypeIdentifier);
            params.put("passStyleIdentifier", passStyleIdentifier);
            params.put("organizationPassId", organizationPassId);
            params.put("serialNumber", serialNumber);
            // The nested fields object is written as a JSON string value, not as an embedded
            // object, so readers must parse it a second time.
            params.put("fields", builder.build().toJson());
        } catch (JSONException e) {
            return "";
        }
        return params.toString();
    }

    /**
     * Static accessors set or read private state from outside the builder. Each setter returns the
     * value it assigned, and each getter returns the live list, not a copy.
     */
    public static BarCode setBarCode2(PassObject passObject, BarCode barCode) {
        return passObject.barCode = barCode;
    }

    public static PassStatus setStatus2(PassObject passObject, PassStatus status) {
        return passObject.status = status;
    }

    public static String setPassTypeIdentifier2(PassObject passObject, String passTypeIdentifier) {
        return passObject.passTypeIdentifier = passTypeIdentifier;
    }

    public static ArrayList getRelatedPassIds2(PassObject passObject) {
        return passObject.relatedPassIds;
    }

    public static String setPassStyleIdentifier2(PassObject passObject, String passStyleIdentifier) {
        return passObject.passStyleIdentifier = passStyleIdentifier;
    }

    public static ArrayList getLocationList2(PassObject passObject) {
        return passObject.locationList;
    }

    public static String setOrganizationPassId2(PassObject passObject, String organizationPassId) {
        return passObject.organizationPassId = organizationPassId;
    }

    public static ArrayList getCommonFields(PassObject passObject) {
        return passObject.commonFields;
    }

    public static String setSerialNumber2(PassObject passObject, String serialNumber) {
        return passObject.serialNumber = serialNumber;
    }

    public static ArrayList getAppendFields2(PassObject passObject) {
        return passObject.appendFields;
    }

    public static String setCurrencyCode2(PassObject passObject, String currencyCode) {
        return passObject.currencyCode = currencyCode;
    }

    public static ArrayList getMessageList2(PassObject passObject) {
        return passObject.messageList;
    }

    public static ArrayList getImageList2(PassObject passObject) {
        return passObject.imageList;
    }

    public static ArrayList getTextList2(PassObject passObject) {
        return passObject.textList;
    }

    public static ArrayList getUrlList2(PassObject passObject) {
        return passObject.urlList;
    }
}
