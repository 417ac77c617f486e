/*
 * User record that moves between three forms: Gson-mapped JSON, hand-built org.json objects and
 * Android Parcels. Gson can fill all six fields and accepts either of two key names for the first
 * four. The static parse and toJson helpers carry only userId and userNickName, so the image,
 * name, character and VIP value are lost on that path. The Parcel path carries all six fields in
 * one fixed order, which writeToParcel and the Parcel constructor share.
 */
package com.zenvetia.core.span.at;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtUserEntity implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each annotated field takes its primary key or its alternate, so both {"userId":7} and
     * {"id":7} set userId to 7 when Gson maps this class.
     */
    @SerializedName(value = "userId", alternate = "id")
    public int userId;
    @SerializedName(value = "userNickname", alternate = "nickname")
    public String userNickName;
    @SerializedName(value = "userImg", alternate = "imageUrl")
    private String userImg;
    @SerializedName(value = "userName", alternate = "trueName")
    private String userName;
    @SerializedName("userCharacter")
    private String userCharacter;
    @SerializedName("isVip")
    private int isVip;

    @Nullable
    public static ArrayList<AtUserEntity> parseList(final JSONArray obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 14915, new Class[]{JSONArray.class}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<AtUserEntity>) proxyResult.result;
        }
        ArrayList<AtUserEntity> list = new ArrayList<>();
        // A null or empty array returns null rather than an empty list. A non-empty array whose
        // entries are all non-objects returns an empty list, because optJSONObject yields null and
        // parseJson rejects it. For example, [{"userId":5,"userNickname":"a"}, 3] gives a list of
        // one entity.
        int length = obj == null ? 0 : obj.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            JSONObject item = obj.optJSONObject(i);
            AtUserEntity entity = parseJson(item);
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    @Nullable
    public static AtUserEntity parseJson(final JSONObject obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 14914, new Class[]{JSONObject.class}, AtUserEntity.class);
        if (proxyResult.isSupported) {
            return (AtUserEntity) proxyResult.result;
        }
        if (obj == null) {
            return null;
        }
        // Only userId and userNickname are read here, and only under their primary keys; the value
        // for a missing key depends on JsonUtils2, and the other fields keep their defaults.
        AtUserEntity result = new AtUserEntity();
        result.userId =JsonUtils2.getInt(obj, "userId");
        result.userNickName = JsonUtils2.getString(obj, "userNickname");
        return result;
    }

    public static JSONObject toJsonObject(final AtUserEntity obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 14916, new Class[]{AtUserEntity.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }
        if (obj == null) {
            return null;
        }
        // Writes the same two keys that parseJson reads, so the two methods round-trip userId and
        // the nickname only.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", obj.userId);
            jsonObject.put("userNickname", obj.userNickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @NonNull
    public static JSONArray toJsonArray(@Nullable final List<AtUserEntity> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 14917, new Class[]{List.class}, JSONArray.class);
        if (proxyResult.isSupported) {
            return (JSONArray) proxyResult.result;
        }
        JSONArray jsonArray = new JSONArray();
        // An input that CollectionUtils2 judges empty gives an empty array, never null; null items
        // are skipped because toJsonObject returns null for them.
        if (CollectionUtils2.isEmptyCollection(list)) {
            return jsonArray;
        }
        for (AtUserEntity item : list) {
            JSONObject jsonObject = AtUserEntity.toJsonObject(item);
            if (jsonObject != null) {
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    public int getVip() {
        return isVip;
    }

    public String getUserCharacter() {
        return userCharacter;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14918, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order is userId, nickname, image, character, isVip, userName; the Parcel
        // constructor must read in exactly this order, or the values land in the wrong fields.
        dest.writeInt(userId);
        dest.writeString(userNickName);
        dest.writeString(userImg);
        dest.writeString(userCharacter);
        dest.writeInt(isVip);
        dest.writeString(userName);
    }

    /**
     * CREATOR unparcels through the Parcel constructor, as Android's Parcelable contract requires.
     */
    public static final Creator<AtUserEntity> CREATOR = new Creator<AtUserEntity>() {
        @Override
        public AtUserEntity createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14919, new Class[]{Parcel.class}, AtUserEntity.class);
            if (proxyResult.isSupported) {
                return (AtUserEntity) proxyResult.result;
            }
            return new AtUserEntity(source);
        }

        @Override
        public AtUserEntity[] newArray(int size) {
            return new AtUserEntity[size];
        }
    };

    public AtUserEntity(Parcel in) {
        userId = in.readInt();
        userNickName = in.readString();
        userImg = in.readString();
        userCharacter = in.readString();
        isVip = in.readInt();
        userName = in.readString();
    }

    /**
     * parseJson builds on this constructor, which leaves every field at its Java default.
     */
    public AtUserEntity() {
    }
}
