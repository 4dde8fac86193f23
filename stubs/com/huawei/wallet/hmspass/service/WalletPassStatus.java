// Stand-in for the Huawei Wallet pass SDK's WalletPassStatus: a parcelable item of a pass service reply.
package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletPassStatus implements Parcelable {

    public static final Creator<WalletPassStatus> CREATOR = new Creator<WalletPassStatus>() {
        @Override
        public WalletPassStatus createFromParcel(Parcel parcel) {
            return new WalletPassStatus();
        }

        @Override
        public WalletPassStatus[] newArray(int size) {
            return new WalletPassStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
