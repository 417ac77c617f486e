/*
 * Carries one album picture between Android components as a Parcelable. writeToParcel writes the
 * nine fields in declaration order, and the Parcel constructor reads them back in that same order.
 * CREATOR lets Android rebuild instances and arrays. The public no-arg constructor leaves every
 * field at its default for JSON mapping to fill.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

/**
 * One picture of a user's album (Gson-mapped); isPraise 1 means the current user praised it.
 * The post ids and the service id/type say where a praise notice on the picture points.
 */
public class HomeAlbumListEntity implements Parcelable, IKeepEntity {
    private int id;
    private String pictureUrl;
    private int isPraise;
    private int praiseCount;
    private int postMasterId;
    private int postSlaveId;
    private int serviceId;
    private int serviceType;
    private int deleteFlag;

    public HomeAlbumListEntity() {
    }

    /**
     * Must read exactly the types and order that writeToParcel writes: swapping two readInt calls
     * would silently swap values such as praiseCount and postMasterId, and a new field must go at
     * the same position in both methods.
     */
    protected HomeAlbumListEntity(Parcel in) {
        id = in.readInt();
        pictureUrl = in.readString();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        postMasterId = in.readInt();
        postSlaveId = in.readInt();
        serviceId = in.readInt();
        serviceType = in.readInt();
        deleteFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null and readString gives it back as null, so a missing pictureUrl
        // survives the round trip.
        dest.writeString(pictureUrl);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(postMasterId);
        dest.writeInt(postSlaveId);
        dest.writeInt(serviceId);
        dest.writeInt(serviceType);
        dest.writeInt(deleteFlag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks this up by the exact name CREATOR; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<HomeAlbumListEntity> CREATOR = new Creator<HomeAlbumListEntity>() {
        @Override
        public HomeAlbumListEntity createFromParcel(Parcel in) {
            return new HomeAlbumListEntity(in);
        }

        @Override
        public HomeAlbumListEntity[] newArray(int size) {
            return new HomeAlbumListEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public int getPostSlaveId() {
        return postSlaveId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }
}
