/*
 * Holds one commodity category record with plain getters and setters, and lets it be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * seven fields in one fixed sequence. CREATOR hands that constructor to the platform whenever a
 * parcel is read back into an object.
 */
package com.zenvetia.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityEntity implements Parcelable {
    private long categoryId;//分类id
    private String categoryName;//分类名
    private String profile;//商品的描述
    private double weight;//权重
    private int level;
    private int buyCount;//购买量
    private String price;

    public int getBuyCount() {
        return buyCount;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getProfile() {
        return profile;
    }

    public double getWeight() {
        return weight;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes long, String, String, double, int, int, String, and the Parcel constructor must read
     * in exactly this order. Changing the order on one side only shifts every later read: swapping
     * level and buyCount here alone would silently exchange their values on the receiving side.
     * Null strings survive the trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.profile);
        dest.writeDouble(this.weight);
        dest.writeInt(this.level);
        dest.writeInt(this.buyCount);
        dest.writeString(this.price);
    }

    /**
     * For callers that fill the object through setters; each field starts at its Java default of
     * 0, 0.0 or null.
     */
    public CommodityEntity() {
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. Being protected, it is
     * reachable from outside the package and subclasses only through CREATOR.
     */
    protected CommodityEntity(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
        this.profile = in.readString();
        this.weight = in.readDouble();
        this.level = in.readInt();
        this.buyCount = in.readInt();
        this.price = in.readString();
    }

    /**
     * The platform finds this public static field by name to rebuild instances. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Creator<CommodityEntity> CREATOR = new Creator<CommodityEntity>() {
        @Override
        public CommodityEntity createFromParcel(Parcel source) {
            return new CommodityEntity(source);
        }

        @Override
        public CommodityEntity[] newArray(int size) {
            return new CommodityEntity[size];
        }
    };
}
