/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: a system broadcast carried in an Intent. */
package com.zalrerex.sdk.module.system;

import android.os.Parcel;
import android.os.Parcelable;

public class HtSystemBroadcastEntity implements Parcelable {
    private final String message;

    public HtSystemBroadcastEntity(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<HtSystemBroadcastEntity> CREATOR = new Creator<HtSystemBroadcastEntity>() {
        public HtSystemBroadcastEntity createFromParcel(Parcel in) { return new HtSystemBroadcastEntity(in.readString()); }

        public HtSystemBroadcastEntity[] newArray(int size) { return new HtSystemBroadcastEntity[size]; }
    };
}
