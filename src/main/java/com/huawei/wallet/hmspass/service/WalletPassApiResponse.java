/*
 * Carries a wallet service reply across a binder as a Parcelable. The constructor that takes a
 * Parcel reads the fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework when it unmarshals. Fields are public and are also exposed through
 * @Keep getters, so the type serves both as a plain holder filled in-process and as an IPC result.
 */
package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import hmspass.PassInfo;

import java.util.List;

public class WalletPassApiResponse implements Parcelable {
    /**
     * The Parcelable contract finds this static field by name to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<WalletPassApiResponse> CREATOR = new Creator() {
        public WalletPassApiResponse createFromParcel(Parcel parcel) {
            return new WalletPassApiResponse(parcel);
        }

        public WalletPassApiResponse[] newArray(int size) {
            return new WalletPassApiResponse[size];
        }
    };
    public String accessToken;
    public String authResult;
    public String cardParams;
    public String passDeviceId;
    public WalletPassStatus passStatus;
    public List<WalletPassStatus> passStatusList;
    public List<PassInfo> passList;
    public String readNFCResult;
    public String responseStr;
    /**
     * WalletPassApi compares this against "0" on the environment-check response to decide whether
     * to go on to the service.
     */
    public String returnCode;
    public String returnRes;
    public String teeTempAccessSec;
    public String teeTempTransId;
    public String tempAccessSec;
    public String transactionId;
    public String transactionIdSign;
    public String version;

    /**
     * The read order must match writeToParcel field for field, because a field added on one side
     * only shifts every later read and corrupts the object. A list written as null by
     * writeTypedList comes back null from createTypedArrayList.
     */
    public WalletPassApiResponse(Parcel parcel) {
        this.returnCode = parcel.readString();
        this.returnRes = parcel.readString();
        this.accessToken = parcel.readString();
        this.tempAccessSec = parcel.readString();
        this.cardParams = parcel.readString();
        this.passStatusList = parcel.createTypedArrayList(WalletPassStatus.CREATOR);
        this.teeTempAccessSec = parcel.readString();
        this.teeTempTransId = parcel.readString();
        // writeParcelable stores the class name first, so a null passStatus round-trips as null
        // and the given class loader resolves a non-null one.
        this.passStatus = (WalletPassStatus) parcel.readParcelable(WalletPassStatus.class.getClassLoader());
        this.version = parcel.readString();
        this.readNFCResult = parcel.readString();
        this.passDeviceId = parcel.readString();
        this.transactionId = parcel.readString();
        this.transactionIdSign = parcel.readString();
        this.authResult = parcel.readString();
        this.responseStr = parcel.readString();
        this.passList = parcel.createTypedArrayList(PassInfo.CREATOR);
    }

    /**
     * Used for responses built in-process; every field starts null.
     */
    public WalletPassApiResponse() {
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getAccessToken() {
        return this.accessToken;
    }

    @Keep
    public String getAuthResult() {
        return this.authResult;
    }

    @Keep
    public String getCardParams() {
        return this.cardParams;
    }

    @Keep
    public String getPassDeviceId() {
        return this.passDeviceId;
    }

    @Keep
    public WalletPassStatus getPassStatus() {
        return this.passStatus;
    }

    @Keep
    public List<WalletPassStatus> getPassStatusList() {
        return this.passStatusList;
    }

    @Keep
    public String getReadNFCResult() {
        return this.readNFCResult;
    }

    @Keep
    public String getResponseStr() {
        return this.responseStr;
    }

    @Keep
    public String getReturnCode() {
        return this.returnCode;
    }

    @Keep
    public String getReturnRes() {
        return this.returnRes;
    }

    @Keep
    public String getTeeTempAccessSec() {
        return this.teeTempAccessSec;
    }

    @Keep
    public String getTeeTempTransId() {
        return this.teeTempTransId;
    }

    @Keep
    public String getTempAccessSec() {
        return this.tempAccessSec;
    }

    @Keep
    public String getTransactionId() {
        return this.transactionId;
    }

    @Keep
    public String getTransactionIdSign() {
        return this.transactionIdSign;
    }

    @Keep
    public String getVersion() {
        return this.version;
    }

    /**
     * flags is passed on only to the nested passStatus; strings and typed lists do not take it.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.returnCode);
        parcel.writeString(this.returnRes);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.tempAccessSec);
        parcel.writeString(this.cardParams);
        parcel.writeTypedList(this.passStatusList);
        parcel.writeString(this.teeTempAccessSec);
        parcel.writeString(this.teeTempTransId);
        parcel.writeParcelable(this.passStatus, flags);
        parcel.writeString(this.version);
        parcel.writeString(this.readNFCResult);
        parcel.writeString(this.passDeviceId);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.transactionIdSign);
        parcel.writeString(this.authResult);
        parcel.writeString(this.responseStr);
        parcel.writeTypedList(this.passList);
    }

}
