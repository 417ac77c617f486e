/*
 * Builds announcement entries from JSON. parseJSONArray walks a JSONArray and passes each element
 * to the private parseJSONObject, which fills a fresh bean key by key with the strict org.json
 * getters. Each key has its own try block, so a missing or mistyped key leaves only that field at
 * its default (0 or null) while the others still load. The entity can also be made directly
 * through the fourteen-argument constructor or the setters. The two parsers and toString first
 * offer each call to an installed ChangeQuickRedirect.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelfareInfoEntity {
    /**
     * Filled from the JSON key "annId", which is spelled differently from the field and accessor
     * names.
     */
    private int annid;
    private String annSubject;
    private String annDescription;
    private String annImage;
    private int linkType;
    private String linkAddress;
    private int userType;
    private String startTime;
    private String endTime;
    private String creater;
    private String updater;
    private String createTime;
    private String operateTime;
    private int status;
    /**
     * Leaves every int at 0 and every String null; parseJSONObject starts from this state.
     */
    public WelfareInfoEntity() {
    }

    /**
     * Apart from a redirected result, this never returns null, because a null array gives an empty
     * list. An element that is not a JSON object throws and ends the loop, so the list holds only
     * the entries before it. For [{..}, {..}, "x", {..}] the result has two entries.
     */
    public static List<WelfareInfoEntity> parseJSONArray(JSONArray jsonArray) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14147, new Class[]{JSONArray.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        ArrayList<WelfareInfoEntity> arrayList = new ArrayList<>();
        if (jsonArray == null) {
            return arrayList;
        }
        try {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(parseJSONObject(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }



    /**
     * For a null object this returns an all-default entity rather than null.
     */
    private static WelfareInfoEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14148, new Class[]{JSONObject.class}, WelfareInfoEntity.class);
        if (proxy.isSupported) {
            return (WelfareInfoEntity) proxy.result;
        }
        WelfareInfoEntity welfareEntity = new WelfareInfoEntity();
        if (jsonObject == null) {
            return welfareEntity;
        }
        try {
            // getInt throws when "annId" is absent or cannot be turned into an int. The catch only
            // prints the trace, leaving annid at 0.
            welfareEntity.setAnnid(jsonObject.getInt("annId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every key below follows the same pattern: a failure prints a stack trace and moves on.
        // For {"annSubject":"A"}, only annSubject is set and every other field keeps its default.
        try {
            welfareEntity.setAnnSubject(jsonObject.getString("annSubject"));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            welfareEntity.setAnnDescription(jsonObject.getString("annDescription"));
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        try {
            welfareEntity.setAnnImage(jsonObject.getString("annImage"));
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            welfareEntity.setLinkType(jsonObject.getInt("linkType"));
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        try {
            welfareEntity.setLinkAddress(jsonObject.getString("linkAddress"));
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        try {
            welfareEntity.setUserType(jsonObject.getInt("userType"));
        } catch (JSONException e7) {
            e7.printStackTrace();
        }
        try {
            welfareEntity.setStartTime(jsonObject.getString("startTime"));
        } catch (JSONException e8) {
            e8.printStackTrace();
        }
        try {
            welfareEntity.setEndTime(jsonObject.getString("endTime"));
        } catch (JSONException e9) {
            e9.printStackTrace();
        }
        try {
            welfareEntity.setCreater(jsonObject.getString("creater"));
        } catch (JSONException e10) {
            e10.printStackTrace();
        }
        try {
            welfareEntity.setUpdater(jsonObject.getString("updater"));
        } catch (JSONException e11) {
            e11.printStackTrace();
        }
        try {
            welfareEntity.setCreateTime(jsonObject.getString("createTime"));
        } catch (JSONException e12) {
            e12.printStackTrace();
        }
        try {
            welfareEntity.setOperateTime(jsonObject.getString("operateTime"));
        } catch (JSONException e13) {
            e13.printStackTrace();
        }
        try {
            welfareEntity.setStatus(jsonObject.getInt("status"));
        } catch (JSONException e14) {
            e14.printStackTrace();
        }
        // Nothing here checks that any key was found, so a missing annId and an annId of 0 give
        // the same result.
        return welfareEntity;
    }

    /**
     * Static and shared by every instance; the two parsers and toString pass it to
     * PatchProxy.proxy on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getAnnDescription() {
        return this.annDescription;
    }

    public String getAnnImage() {
        return this.annImage;
    }

    public String getAnnSubject() {
        return this.annSubject;
    }

    public int getAnnid() {
        return this.annid;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreater() {
        return this.creater;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getLinkAddress() {
        return this.linkAddress;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public String getOperateTime() {
        return this.operateTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdater() {
        return this.updater;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setAnnDescription(String annDescription) {
        this.annDescription = annDescription;
    }

    public void setAnnImage(String annImage) {
        this.annImage = annImage;
    }

    public void setAnnSubject(String annSubject) {
        this.annSubject = annSubject;
    }

    public void setAnnid(int annid) {
        this.annid = annid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // The redirect is asked first. If it reports support, its string is returned and no fields
        // are read.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14146, new Class[0], String.class);
        // The fallback lists all fourteen fields in declaration order, with null strings printed
        // as 'null'.
        return proxy.isSupported ? (String) proxy.result : "WelfareInfoEntity{" +
                "annid=" + annid +
                ", annSubject='" + annSubject + '\'' +
                ", annDescription='" + annDescription + '\'' +
                ", annImage='" + annImage + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkAddress='" + linkAddress + '\'' +
                ", userType=" + userType +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", creater='" + creater + '\'' +
                ", updater='" + updater + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Assigns every field directly with no checks, giving the same state parseJSONObject builds
     * one setter at a time. The argument order follows the field declarations.
     */
    public WelfareInfoEntity(int annid, String annSubject, String annDescription, String annImage, int linkType, String linkAddress, int userType, String startTime, String endTime, String creater, String updater, String createTime, String operateTime, int status) {
        this.annid = annid;
        this.annSubject = annSubject;
        this.annDescription = annDescription;
        this.annImage = annImage;
        this.linkType = linkType;
        this.linkAddress = linkAddress;
        this.userType = userType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.creater = creater;
        this.updater = updater;
        this.createTime = createTime;
        this.operateTime = operateTime;
        this.status = status;
    }
}
