/*
 * Parcelable base that answers describeContents with 0; subclasses must supply writeToParcel.
 */
package com.huawei.hms.wallet.model;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
