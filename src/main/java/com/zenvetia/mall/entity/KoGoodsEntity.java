/*
 * Carries one goods item (id, activity id, name, exam date, product number, original price, state)
 * and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair that must stay in step: both handle the same seven fields in the same
 * order, and CREATOR calls the Parcel constructor to rebuild an instance. Both createFromParcel
 * and writeToParcel first give an installed Robust patch the chance to take over the call.
 */
package com.zenvetia.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class KoGoodsEntity implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to unparcel the type, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<KoGoodsEntity> CREATOR = new Parcelable.Creator<KoGoodsEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KoGoodsEntity createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 31827, new Class[]{Parcel.class}, KoGoodsEntity.class);
            if (result.isSupported) {
                return (KoGoodsEntity) result.result;
            }
            return new KoGoodsEntity(parcel);
        }

        @Override
        public KoGoodsEntity[] newArray(int i) {
            // The array is filled with nulls; it is only storage the platform fills in.
            return new KoGoodsEntity[i];
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    private int activityId;
    private String examDate;
    private int id;
    private String name;
    /**
     * The price is kept as text, so it is never parsed or checked as a number here.
     */
    private String originPrice;
    private String productNo;
    private int state;

    /**
     * Builds an empty entity with zero ints and null strings, to be filled in through the setters.
     */
    public KoGoodsEntity() {
    }

    public int getActivityId() {
        return this.activityId;
    }

    public String getExamDate() {
        return this.examDate;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getOriginPrice() {
        return this.originPrice;
    }

    public String getProductNo() {
        return this.productNo;
    }

    public int getState() {
        return this.state;
    }

    public void setActivityId(int i) {
        this.activityId = i;
    }

    public void setExamDate(String str) {
        this.examDate = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOriginPrice(String str) {
        this.originPrice = str;
    }

    public void setProductNo(String str) {
        this.productNo = str;
    }

    public void setState(int i) {
        this.state = i;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 31826, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order: id, activityId, name, examDate, productNo, originPrice, state. Reordering,
        // adding or removing a field here without the same change in the Parcel constructor shifts
        // every later read.
        parcel.writeInt(this.id);
        parcel.writeInt(this.activityId);
        // Parcel.writeString accepts null, and readString gives null back, so unset strings
        // survive a round trip.
        parcel.writeString(this.name);
        parcel.writeString(this.examDate);
        parcel.writeString(this.productNo);
        parcel.writeString(this.originPrice);
        parcel.writeInt(this.state);
    }

    public KoGoodsEntity(Parcel parcel) {
        // Reads must match the write order exactly, because Parcel fields carry no names.
        this.id = parcel.readInt();
        this.activityId = parcel.readInt();
        this.name = parcel.readString();
        this.examDate = parcel.readString();
        this.productNo = parcel.readString();
        this.originPrice = parcel.readString();
        this.state = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
