// Stand-in for the Huawei Wallet pass SDK's PassInfo: a parcelable item of a pass service reply.
package hmspass;

import android.os.Parcel;
import android.os.Parcelable;

public class PassInfo implements Parcelable {

    public static final Creator<PassInfo> CREATOR = new Creator<PassInfo>() {
        @Override
        public PassInfo createFromParcel(Parcel parcel) {
            // Always empty here; the SDK's PassInfo keeps its data across a parcel.
            return new PassInfo();
        }

        @Override
        public PassInfo[] newArray(int size) {
            return new PassInfo[size];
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
