/*
 * Parses a JSON order record of ten fields into ProtocolOrderEntity objects and moves them between
 * Android components as a Parcelable. parseJsonArray hands each array element to parseJsonObject,
 * which reads every key in its own try so that a bad key keeps its default. The insurance flag
 * comes from a JSON integer and travels as a byte in the parcel. writeToParcel and the Parcel
 * constructor must agree on a mixed int and string order. Each proxied method first lets a Robust
 * patch on changeQuickRedirect supply its result.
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

public class ProtocolOrderEntity implements Parcelable {
    /**
     * Static hook passed to the proxy calls in this class; CREATOR keeps its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int orderDetailId;
    private String serialNo;
    private int packageId;
    private String packageName;
    private String orderTime;
    private String courseAgreement;
    /**
     * Set from the JSON integer isInsurance and parcelled as a single byte.
     */
    private boolean isInsurance;
    private String insuranceAgreement;
    private String insuranceMsg;
    private int stuProtocolId;

    public String getCourseAgreement() {
        return courseAgreement;
    }

    public String getInsuranceAgreement() {
        return insuranceAgreement;
    }

    public String getInsuranceMsg() {
        return insuranceMsg;
    }

    public boolean getIsInsurance() {
        return isInsurance;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStuProtocolId() {
        return stuProtocolId;
    }

    public void setCourseAgreement(String courseAgreement) {
        this.courseAgreement = courseAgreement;
    }

    public void setInsuranceAgreement(String insuranceAgreement) {
        this.insuranceAgreement = insuranceAgreement;
    }

    public void setInsuranceMsg(String insuranceMsg) {
        this.insuranceMsg = insuranceMsg;
    }

    public void setIsInsurance(boolean isInsurance) {
        this.isInsurance = isInsurance;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStuProtocolId(int stuProtocolId) {
        this.stuProtocolId = stuProtocolId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 14051, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sequence: int, string, int, string, string, string, byte, string, string, int.
        // ProtocolOrderEntity(Parcel) must read the same sequence, because a mismatch misreads
        // every later value.
        dest.writeInt(this.orderDetailId);
        dest.writeString(this.serialNo);
        dest.writeInt(this.packageId);
        dest.writeString(this.packageName);
        dest.writeString(this.orderTime);
        dest.writeString(this.courseAgreement);
        // The flag is written as 1 for true and 0 for false.
        dest.writeByte(isInsurance ? (byte) 1 : (byte) 0);
        dest.writeString(this.insuranceAgreement);
        dest.writeString(this.insuranceMsg);
        dest.writeInt(this.stuProtocolId);
    }

    /**
     * A null array returns null rather than an empty list. Each element is parsed in its own try,
     * so an element that is not an object is skipped. For example, [{...}, 3, {...}] yields two
     * entities.
     */
    public static List<ProtocolOrderEntity> parseJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14050, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        if (jsonArray == null) {
            return null;
        }
        List<ProtocolOrderEntity> protocolOrderEntities = new ArrayList<>();

        int count = jsonArray.length();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    protocolOrderEntities.add(parseJsonObject(jsonObject));
                }
            } catch (JSONException e) {

            }


        }

        return protocolOrderEntities;
    }

    /**
     * Returns null for null input. Otherwise it fills an entity key by key, leaving 0, false or
     * null where a key is missing or mistyped.
     */
    public static ProtocolOrderEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14049, new Class[]{JSONObject.class}, ProtocolOrderEntity.class);
        if (result.isSupported) {
            return (ProtocolOrderEntity) result.result;
        }
        if (jsonObject == null) {
            return null;
        }
        ProtocolOrderEntity entity = new ProtocolOrderEntity();
        try {
            entity.setOrderDetailId(jsonObject.getInt("orderDetailId"));
        } catch (JSONException e) {

        }
        try {
            entity.setSerialNo(jsonObject.getString("serialNo"));
        } catch (JSONException e) {

        }
        try {
            entity.setPackageId(jsonObject.getInt("packageId"));
        } catch (JSONException e) {

        }
        try {
            entity.setPackageName(jsonObject.getString("packageName"));
        } catch (JSONException e) {

        }
        try {
            entity.setOrderTime(jsonObject.getString("orderTime"));
        } catch (JSONException e) {

        }
        try {
            entity.setCourseAgreement(jsonObject.getString("courseAgreement"));
        } catch (JSONException e) {

        }
        try {
            // Only a numeric value equal to 1 sets true: 1 or "1" gives true, 0 or 2 gives false,
            // and a missing or non-numeric key leaves the default false.
            entity.setIsInsurance(jsonObject.getInt("isInsurance") == 1);
        } catch (JSONException e) {

        }
        try {
            entity.setInsuranceAgreement(jsonObject.getString("insuranceAgreement"));
        } catch (JSONException e) {

        }
        try {
            entity.setInsuranceMsg(jsonObject.getString("insuranceMsg"));
        } catch (JSONException e) {

        }
        try {
            entity.setStuProtocolId(jsonObject.getInt("stuProtocolId"));
        } catch (JSONException e) {

        }

        // The entity is returned even if every key failed, so a record of all defaults can appear
        // in the list.
        return entity;
    }

    public ProtocolOrderEntity() {
    }

    public ProtocolOrderEntity(Parcel in) {
        this.orderDetailId = in.readInt();
        this.serialNo = in.readString();
        this.packageId = in.readInt();
        this.packageName = in.readString();
        this.orderTime = in.readString();
        this.courseAgreement = in.readString();
        // Any byte other than 1 reads back as false; writeToParcel only ever writes 0 or 1.
        this.isInsurance = in.readByte() == 1;
        this.insuranceAgreement = in.readString();
        this.insuranceMsg = in.readString();
        this.stuProtocolId = in.readInt();
    }

    /**
     * The platform finds this field by the name CREATOR; its changeQuickRedirect is separate from
     * the outer class's.
     */
    public static final Parcelable.Creator<ProtocolOrderEntity> CREATOR = new Parcelable.Creator<ProtocolOrderEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProtocolOrderEntity createFromParcel(Parcel source) {
            //立即执行动态修复的补丁方法
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14052, new Class[]{Parcel.class}, ProtocolOrderEntity.class);
            if (result.isSupported)
                return (ProtocolOrderEntity) result.result;
            // Delegates to the Parcel constructor, which reads in writeToParcel's order.
            return new ProtocolOrderEntity(source);
        }

        @Override
        public ProtocolOrderEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProtocolOrderEntity[size];
        }
    };
}
