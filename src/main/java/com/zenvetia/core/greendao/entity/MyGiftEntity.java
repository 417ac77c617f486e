/*
 * Holds a record with two int ids and eight string fields describing a gift, its delivery and its
 * shipping status. It builds such records from JSON and carries them across Android Parcels.
 * parseJSONArray walks a JSONArray and hands each element to parseJSONObject, which fills a
 * no-argument instance field by field through the setters. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must write and read the same ten fields in the same order.
 * parseJSONArray, parseJSONObject, toString, writeToParcel and createFromParcel first ask
 * PatchProxy, through the static changeQuickRedirect, whether a hot patch replaces them.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGiftEntity implements Parcelable {

    /**
     * Shared by the patched methods of this class; while it holds no patch, PatchProxy reports
     * isSupported as false and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int id;//兑换记录ID

    private int ordDetailId;//订单详情ID

    private String sendDeliveryCompany;//快递公司名称

    private String serialNo;

    private String fullAddress;//地址

    private String packageName;//礼包名字

    private String status;//是否发货的状态

    private String statusName;//是否发货的中文

    private String giftName;//礼品名称

    private String sendDeliveryNumber;//快递单号

    public static List<MyGiftEntity> parseJSONArray(JSONArray jsonArray) {
        // Lets an installed patch take over this static method; the argument array, parameter
        // types and return type are passed so the patch can run in its place and supply the list.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13905, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<MyGiftEntity>) result.result;
        }
        // The list is created before the guard, so null or empty input yields an empty mutable
        // list rather than null.
        List<MyGiftEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return list;
        }
        // The try encloses the whole loop, so if getJSONObject throws for an element that is not
        // an object, parsing stops there and only the entries already added are returned; for
        // [{...}, 5, {...}] the result holds one entity.
        try {
            for (int index = 0; index < jsonArray.length(); index++) {
                list.add(parseJSONObject(jsonArray.getJSONObject(index)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static MyGiftEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13906, new Class[]{JSONObject.class}, MyGiftEntity.class);
        if (result.isSupported) {
            return (MyGiftEntity) result.result;
        }
        // A fresh default instance is returned even for null input, giving 0 for both ids and null
        // for every string.
        MyGiftEntity myGiftEntity = new MyGiftEntity();
        if (jsonObject == null) {
            return myGiftEntity;
        }
        // Each key sits in its own try that catches any Exception, so a missing or unconvertible
        // key leaves that field at its default while the remaining keys are still read; {"id":7}
        // gives id 7 and every other field 0 or null.
        try {
            myGiftEntity.setId(jsonObject.getInt("id"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setOrdDetailId(jsonObject.getInt("ordDetailId"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setSendDeliveryCompany(jsonObject.getString("sendDeliveryCompany"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setSerialNo(jsonObject.getString("serialNo"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setFullAddress(jsonObject.getString("fullAddress"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setPackageName(jsonObject.getString("packageName"));
        } catch (Exception e) {
        }

        try {
            // status is read as a string; getString also turns a JSON number such as 1 into "1".
            myGiftEntity.setStatus(jsonObject.getString("status"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setStatusName(jsonObject.getString("statusName"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setGiftName(jsonObject.getString("giftName"));
        } catch (Exception e) {
        }

        try {
            myGiftEntity.setSendDeliveryNumber(jsonObject.getString("sendDeliveryNumber"));
        } catch (Exception e) {
        }


        return myGiftEntity;
    }

    /**
     * Used by parseJSONObject, which fills the fields through the setters afterwards.
     */
    public MyGiftEntity() {

    }

    public String getFullAddress() {
        return this.fullAddress;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getId() {
        return this.id;
    }

    public int getOrdDetailId() {
        return this.ordDetailId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getSendDeliveryCompany() {
        return this.sendDeliveryCompany;
    }

    public String getSendDeliveryNumber() {
        return this.sendDeliveryNumber;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrdDetailId(int ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public void setPackageName(String packageName) {

        this.packageName = packageName;
    }

    public void setSendDeliveryCompany(String sendDeliveryCompany) {

        this.sendDeliveryCompany = sendDeliveryCompany;
    }

    public void setSendDeliveryNumber(String sendDeliveryNumber) {

        this.sendDeliveryNumber = sendDeliveryNumber;
    }

    public void setSerialNo(String serialNo) {

        this.serialNo = serialNo;
    }

    public void setStatus(String status) {

        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public String toString() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13903, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // String fields are wrapped in single quotes and ints are not, and a null string prints as
        // 'null', e.g. MyGiftEntity{id=3, ordDetailId=0, sendDeliveryCompany='null', ...}.
        StringBuilder builder = new StringBuilder();
        builder.append("MyGiftEntity{id=");
        builder.append(this.id);
        builder.append(", ordDetailId=");
        builder.append(this.ordDetailId);
        builder.append(", sendDeliveryCompany='");
        builder.append(this.sendDeliveryCompany);
        builder.append('\'');
        builder.append(", serialNo='");
        builder.append(this.serialNo);
        builder.append('\'');
        builder.append(", fullAddress='");
        builder.append(this.fullAddress);
        builder.append('\'');
        builder.append(", packageName='");
        builder.append(this.packageName);
        builder.append('\'');
        builder.append(", status='");
        builder.append(this.status);
        builder.append('\'');
        builder.append(", statusName='");
        builder.append(this.statusName);
        builder.append('\'');
        builder.append(", giftName='");
        builder.append(this.giftName);
        builder.append('\'');
        builder.append(", sendDeliveryNumber='");
        builder.append(this.sendDeliveryNumber);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the call nothing is written here, so the patch has to write the
        // fields itself in the order the Parcel constructor reads them.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13904, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }

        // This order is the parcel format: two ints, then eight strings, matching the Parcel
        // constructor line for line; changing the order or adding a field on one side only shifts
        // every later read.
        dest.writeInt(this.id);
        dest.writeInt(this.ordDetailId);
        dest.writeString(this.sendDeliveryCompany);
        dest.writeString(this.serialNo);
        dest.writeString(this.fullAddress);
        dest.writeString(this.packageName);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.giftName);
        dest.writeString(this.sendDeliveryNumber);
    }

    /**
     * Sets all ten fields at once without going through the setters.
     */
    public MyGiftEntity(int id, int ordDetailId, String sendDeliveryCompany, String serialNo, String fullAddress, String packageName, String status, String statusName, String giftName, String sendDeliveryNumber) {
        this.id = id;
        this.ordDetailId = ordDetailId;
        this.sendDeliveryCompany = sendDeliveryCompany;
        this.serialNo = serialNo;
        this.fullAddress = fullAddress;
        this.packageName = packageName;
        this.status = status;
        this.statusName = statusName;
        this.giftName = giftName;
        this.sendDeliveryNumber = sendDeliveryNumber;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; a null written by
     * writeString comes back as null.
     */
    public MyGiftEntity(Parcel in) {
        this.id = in.readInt();
        this.ordDetailId = in.readInt();
        this.sendDeliveryCompany = in.readString();
        this.serialNo = in.readString();
        this.fullAddress = in.readString();
        this.packageName = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
        this.giftName = in.readString();
        this.sendDeliveryNumber = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them; its
     * changeQuickRedirect is separate from the outer class's field.
     */
    public static final Creator<MyGiftEntity> CREATOR = new Creator<MyGiftEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MyGiftEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13907, new Class[]{Parcel.class}, MyGiftEntity.class);
            if (result.isSupported) {
                return (MyGiftEntity) result.result;
            }
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new MyGiftEntity(source);
        }

        @Override
        public MyGiftEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new MyGiftEntity[size];
        }
    };
}
