/*
 * Parses an array of JSON objects into AdPicEntity records and exposes them through getters and
 * setters; the class is Serializable, so instances can travel through Java serialization.
 * parseJsonArray feeds each element to the private parseJSONObject, which reads every key in its
 * own try block, so one missing or mistyped value leaves only that field at its default. The
 * static parsers and toString each start with a PatchProxy check against changeQuickRedirect and
 * return its result instead when it reports support.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdPicEntity implements Serializable{
    /**
     * Null unless assigned from outside and consulted by every PatchProxy call in this class;
     * being static, it is not part of the serialized form.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int infoType;
    private String infoImage;
    private int position;
    private int skipType;
    private int skipId;
    private String skipName;
    private String startTime;
    private String endTime;
    private int userType;
    private String name;
    private int infoId;
    private String pagePath;
    private String appid;
    private String originalId;

    /**
     * Has no null check: its only caller passes the result of getJSONObject, which throws rather
     * than returning null, so object is non-null on that path.
     */
    private static AdPicEntity parseJSONObject(JSONObject object){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 13727, new Class[]{JSONObject.class}, AdPicEntity.class);
        if (result.isSupported) {
            return (AdPicEntity) result.result;
        }
        AdPicEntity adPicEntity = new AdPicEntity();

        // getInt and getString throw JSONException for a missing key or a value that cannot be
        // converted. The exception is ignored without logging, so int fields stay 0, String fields
        // stay null, and the remaining keys are still read.
        try {
            adPicEntity.setInfoType(object.getInt("infoType"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setInfoId(object.getInt("infoId"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setInfoImage(object.getString("infoImage"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setPosition(object.getInt("position"));
        } catch (JSONException e) {

        }

        try {
            adPicEntity.setSkipType(object.getInt("skipType"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setSkipId(object.getInt("skipId"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setSkipName(object.getString("skipName"));
        } catch (JSONException e) {

        }

        try {
            adPicEntity.setStartTime(object.getString("startTime"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setEndTime(object.getString("endTime"));
        } catch (JSONException e) {

        }

        try {
            adPicEntity.setName(object.getString("name"));
        } catch (JSONException e) {

        }
        try {
            adPicEntity.setUserType(object.getInt("userType"));
        } catch (JSONException e) {

        }

        // These three use optString, so a missing key gives an empty string instead of the null
        // left by the getString fields above.
        adPicEntity.setAppid(object.optString("appid"));
        adPicEntity.setPagePath(object.optString("pagePath"));
        adPicEntity.setOriginalId(object.optString("originalId"));

        return adPicEntity;
    }
    /**
     * Always returns a new ArrayList unless the PatchProxy hook answers, so callers may modify it
     * freely.
     */
    public static List<AdPicEntity> parseJsonArray(JSONArray jsonArray){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13726, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<AdPicEntity> adPicEntities = new ArrayList<>();
        // Null or empty input returns the fresh empty list, never null.
        if (jsonArray == null || jsonArray.length() == 0){
            return adPicEntities;
        }

        // One try wraps the whole loop, so the first element that is not a JSON object stops
        // parsing and only the entities before it are kept; e.g. [{...}, 5, {...}] yields a list
        // of one and a printed stack trace.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                adPicEntities.add(parseJSONObject(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return adPicEntities;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getSkipId() {
        return skipId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }

    public String getSkipName() {
        return skipName;
    }

    public void setSkipName(String skipName) {
        this.skipName = skipName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13725, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // String fields are wrapped in single quotes, so a null field prints as 'null' and an
        // empty one as ''.
        return "AdPicEntity{" +
                "infoType=" + infoType +
                ", infoImage='" + infoImage + '\'' +
                ", position=" + position +
                ", skipType=" + skipType +
                ", skipId=" + skipId +
                ", skipName='" + skipName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", userType=" + userType +
                ", name='" + name + '\'' +
                ", infoId=" + infoId +
                ", pagePath='" + pagePath + '\'' +
                ", appid='" + appid + '\'' +
                ", originalId='" + originalId + '\'' +
                '}';
    }
}
