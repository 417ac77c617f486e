/*
 * Parses JSON objects holding a certType and a certTypeValue string and moves them between Android
 * components as a Parcelable. parseJsonArray passes each array element to parseJsonObject.
 * writeToParcel and the Parcel constructor keep the two strings in one shared order. Each proxied
 * method first lets a Robust patch on changeQuickRedirect supply its result.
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

public class ProtocolLicenseTypeEntity implements Parcelable {
    /**
     * Static hook handed to the proxy calls in this class; CREATOR has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String certType;
    private String certTypeValue;

    public String getCertType() {
        return certType;
    }

    public String getCertTypeValue() {
        return certTypeValue;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 14047, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // certType goes first and is read first by the Parcel constructor; swapping the order on
        // only one side swaps the two values after unparceling.
        dest.writeString(this.certType);
        dest.writeString(this.certTypeValue);
    }

    /**
     * A null array returns null, not an empty list, so callers must check. Each element has its
     * own try, so a non-object element is skipped and the loop carries on. For example, ["x",
     * {...}, {...}] gives two entities.
     */
    public static List<ProtocolLicenseTypeEntity> parseJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14046, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        if (jsonArray == null) {
            return null;
        }
        List<ProtocolLicenseTypeEntity> protocolLicenseTypeEntities = new ArrayList<>();
        int count = jsonArray.length();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    protocolLicenseTypeEntities.add(parseJsonObject(jsonObject));
                }
            } catch (JSONException e) {

            }


        }
        return protocolLicenseTypeEntities;
    }

    /**
     * Public, and returns null for null input. Otherwise it returns an entity whose strings stay
     * null for missing keys; getString turns non-string values into text.
     */
    public static ProtocolLicenseTypeEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14045, new Class[]{JSONObject.class}, ProtocolLicenseTypeEntity.class);
        if (result.isSupported) {
            return (ProtocolLicenseTypeEntity) result.result;
        }

        if (jsonObject == null) {
            return null;
        }
        ProtocolLicenseTypeEntity entity = new ProtocolLicenseTypeEntity();
        try {
            // The two keys are read independently, so a missing certType does not stop
            // certTypeValue from being set.
            entity.setCertType(jsonObject.getString("certType"));
        } catch (JSONException e) {

        }
        try {
            entity.setCertTypeValue(jsonObject.getString("certTypeValue"));
        } catch (JSONException e) {

        }
        return entity;
    }

    public ProtocolLicenseTypeEntity() {
    }

    /**
     * Must read the same two strings in the order writeToParcel writes them.
     */
    public ProtocolLicenseTypeEntity(Parcel in) {
        this.certType = in.readString();
        this.certTypeValue = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR; its own changeQuickRedirect is separate
     * from the outer one.
     */
    public static final Parcelable.Creator<ProtocolLicenseTypeEntity> CREATOR = new Parcelable.Creator<ProtocolLicenseTypeEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProtocolLicenseTypeEntity createFromParcel(Parcel source) {
            //立即执行动态修复的补丁方法
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14048, new Class[]{Parcel.class}, ProtocolLicenseTypeEntity.class);
            if (result.isSupported)
                return (ProtocolLicenseTypeEntity) result.result;
            return new ProtocolLicenseTypeEntity(source);
        }

        @Override
        public ProtocolLicenseTypeEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProtocolLicenseTypeEntity[size];
        }
    };
}
