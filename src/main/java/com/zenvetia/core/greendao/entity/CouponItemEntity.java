/*
 * Represents one coupon as ten string fields, built from server JSON and passed between Android
 * components as a Parcelable. The array parser walks the JSON array and hands each element to the
 * object parser, which reads each key in its own try block and silently leaves a field null when
 * its key is absent. writeToParcel and readFromParcel move the same ten fields in one fixed order,
 * and the Parcel constructor and CREATOR rebuild an entity through that read. The parsers,
 * createFromParcel, writeToParcel and readFromParcel first consult the Robust patch proxy through
 * the shared static changeQuickRedirect and return early when it reports them as patched.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponItemEntity implements Serializable, Parcelable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String stuId;//学生ID
    private String couponNumber;//优惠券编号
    private String couponType;//优惠券类别
    /**
     * Face value is kept as a string exactly as received; no numeric parsing happens here.
     */
    private String couponValue;//优惠券面值
    private String couponStatus;//优惠券状态
    /**
     * Validity bounds and use time are stored as the raw strings from JSON; nothing here parses or
     * compares them.
     */
    private String validBegin;//生效开始时间
    private String validEnd;//生效截止时间
    private String useTime;//使用时间
    private String sellerId;//卖家id
    private String couponDescrib;//优惠券描述

    public String getCouponDescrib() {
        return couponDescrib;
    }

    public void setCouponDescrib(String couponDescrib) {
        this.couponDescrib = couponDescrib;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getValidBegin() {
        return validBegin;
    }

    public void setValidBegin(String validBegin) {
        this.validBegin = validBegin;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    /**
     * Returns an empty list, never null, for null or zero-length input. Each element that isn't a
     * JSON object throws inside the loop and is skipped, so the list can be shorter than the
     * array: for [obj, 5, obj] it holds two entries, in array order.
     */
    public static List<CouponItemEntity> parseJsonArray(JSONArray couponItemArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{couponItemArray}, null, changeQuickRedirect, true, 13805, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<CouponItemEntity>) result.result;
        }
        List<CouponItemEntity> couponItemEntityList = new ArrayList<>();
        if (couponItemArray == null) {
            return couponItemEntityList;
        }
        int length = couponItemArray.length();
        if (length < 1) {
            return couponItemEntityList;
        }
        for (int i = 0; i < length; i++) {
            try {
                // getJSONObject throws before add runs, which is what drops a bad element instead
                // of adding null.
                CouponItemEntity couponItemEntity = parseJsonObject(couponItemArray.getJSONObject(i));
                couponItemEntityList.add(couponItemEntity);
            } catch (JSONException e) {
            }
        }
        return couponItemEntityList;
    }

    /**
     * Returns null only for a null object. Otherwise it returns an entity even when no key is
     * present, leaving every missing field null. Keys match the field names one to one.
     */
    public static CouponItemEntity parseJsonObject(JSONObject couponItemObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{couponItemObject}, null, changeQuickRedirect, true, 13804, new Class[]{JSONObject.class}, CouponItemEntity.class);
        if (result.isSupported) {
            return (CouponItemEntity) result.result;
        }
        if (couponItemObject == null) return null;
        CouponItemEntity couponItemEntity = new CouponItemEntity();
        try {
            couponItemEntity.setStuId(couponItemObject.getString("stuId"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setCouponNumber(couponItemObject.getString("couponNumber"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setCouponStatus(couponItemObject.getString("couponStatus"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setCouponType(couponItemObject.getString("couponType"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setCouponValue(couponItemObject.getString("couponValue"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setValidBegin(couponItemObject.getString("validBegin"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setValidEnd(couponItemObject.getString("validEnd"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setUseTime(couponItemObject.getString("useTime"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setSellerId(couponItemObject.getString("sellerId"));
        } catch (JSONException e) {
        }
        try {
            couponItemEntity.setCouponDescrib(couponItemObject.getString("couponDescrib"));
        } catch (JSONException e) {
        }
        return couponItemEntity;
    }

    public CouponItemEntity() {
        super();
    }

    /**
     * Used by CREATOR; reads fields in the order writeToParcel wrote them.
     */
    public CouponItemEntity(Parcel in) {
        super();
        readFromParcel(in);
    }

    /**
     * Android uses this to rebuild entities, and arrays of them, from a Parcel, for example when
     * an entity travels in an Intent or Bundle.
     */
    public static final Creator<CouponItemEntity> CREATOR = new Creator<CouponItemEntity>() {

        @Override
        public CouponItemEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13806, new Class[]{Parcel.class}, CouponItemEntity.class);
            if (result.isSupported) {
                return (CouponItemEntity) result.result;
            }
            return new CouponItemEntity(source);
        }

        @Override
        public CouponItemEntity[] newArray(int size) {
            return new CouponItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13802, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Writes all ten strings in a fixed order that readFromParcel mirrors. Adding, removing or
        // reordering a field means changing both methods together, or later reads shift into the
        // wrong fields.
        dest.writeString(stuId);
        dest.writeString(couponNumber);
        dest.writeString(couponType);
        dest.writeString(couponValue);
        dest.writeString(couponStatus);
        dest.writeString(validBegin);
        dest.writeString(validEnd);
        dest.writeString(useTime);
        dest.writeString(sellerId);
        dest.writeString(couponDescrib);
    }

    /**
     * The order here is stuId, couponNumber, couponType, couponValue, couponStatus and so on,
     * matching writeToParcel rather than the JSON parser, which reads status before type.
     */
    private void readFromParcel(Parcel in) {
        if (PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 13803, new Class[]{Parcel.class}, void.class).isSupported) {
            return;
        }
        stuId = in.readString();
        couponNumber = in.readString();
        couponType = in.readString();
        couponValue = in.readString();
        couponStatus = in.readString();
        validBegin = in.readString();
        validEnd = in.readString();
        useTime = in.readString();
        sellerId = in.readString();
        couponDescrib = in.readString();
    }
}
