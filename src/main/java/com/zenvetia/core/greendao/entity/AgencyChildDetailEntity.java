/*
 * Maps JSON objects, alone or from an array, onto AgencyChildDetailEntity beans with getters,
 * setters and two constructors. parseJSONArray loops over the array and delegates each element to
 * parseJSONObject. parseJSONObject reads eleven keys one at a time, each in its own try block that
 * prints the stack trace and moves on, so a missing key leaves only that field at its default.
 * AgencyParentDetailEntity uses parseJSONArray to fill its child list. The parsers and toString
 * first let the PatchProxy hook in changeQuickRedirect answer instead.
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

public class AgencyChildDetailEntity {
    /**
     * Static and null by default; each PatchProxy call below checks it before the method body runs
     * and returns its result when it reports support.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int albumChildId;
    private int albumParentId;
    private String albumParentName;
    private String createTime;
    private String creater;
    private String modifyTime;
    private String updater;
    private String agencyName;
    private String agencyDesp;
    private String agencyIcon;
    private int isAgencyShow;

    /**
     * Returns a new list, empty for null input, that holds one entity per array slot up to the
     * first non-object element.
     */
    public static List<AgencyChildDetailEntity> parseJSONArray(JSONArray jsonArray){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13733, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<AgencyChildDetailEntity> detailEntities = new ArrayList<>();
        if (jsonArray == null){
            return detailEntities;
        }

        // The try encloses the loop, so getJSONObject failing on element i ends parsing there;
        // e.g. [{...}, "x", {...}] gives a one-element list and a printed stack trace.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                detailEntities.add(parseJSONObject(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detailEntities;
    }

    /**
     * A null object returns a blank entity, not null, so callers get a non-null result whenever
     * the PatchProxy hook does not step in.
     */
    public static AgencyChildDetailEntity parseJSONObject(JSONObject object){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 13734, new Class[]{JSONObject.class}, AgencyChildDetailEntity.class);
        if (result.isSupported) {
            return (AgencyChildDetailEntity) result.result;
        }
        AgencyChildDetailEntity detailEntity = new AgencyChildDetailEntity();
        if (object == null){
            return detailEntity;
        }

        // A missing or non-numeric albumChildId throws here; the stack trace is printed, the field
        // stays 0 and the later keys are still read. The same holds for every key below, with
        // String fields left null.
        try {
            detailEntity.setAlbumChildId(object.getInt("albumChildId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setAlbumParentId(object.getInt("albumParentId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setAlbumParentName(object.getString("albumParentName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setCreateTime(object.getString("createTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setCreater(object.getString("creater"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setModifyTime(object.getString("modifyTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setUpdater(object.getString("updater"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setAgencyName(object.getString("agencyName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setAgencyDesp(object.getString("agencyDesp"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setAgencyIcon(object.getString("agencyIcon"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            detailEntity.setIsAgencyShow(object.getInt("isAgencyShow"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detailEntity;
    }

    /**
     * Sets all eleven fields directly with no checks; the parser does not use it and instead
     * starts from the no-argument constructor and fills fields through setters.
     */
    public AgencyChildDetailEntity(int albumChildId, int albumParentId, String albumParentName, String createTime, String creater, String modifyTime, String updater, String agencyName, String agencyDesp, String agencyIcon, int isAgencyShow) {
        this.albumChildId = albumChildId;
        this.albumParentId = albumParentId;
        this.albumParentName = albumParentName;
        this.createTime = createTime;
        this.creater = creater;
        this.modifyTime = modifyTime;
        this.updater = updater;
        this.agencyName = agencyName;
        this.agencyDesp = agencyDesp;
        this.agencyIcon = agencyIcon;
        this.isAgencyShow = isAgencyShow;
    }

    /**
     * Leaves ints at 0 and Strings at null, which is the state parseJSONObject starts from and
     * returns for null input.
     */
    public AgencyChildDetailEntity() {
    }

    public int getAlbumChildId() {
        return albumChildId;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public int getAlbumParentId() {
        return albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public String getAlbumParentName() {
        return albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyDesp() {
        return agencyDesp;
    }

    public void setAgencyDesp(String agencyDesp) {
        this.agencyDesp = agencyDesp;
    }

    public String getAgencyIcon() {
        return agencyIcon;
    }

    public void setAgencyIcon(String agencyIcon) {
        this.agencyIcon = agencyIcon;
    }

    public int getIsAgencyShow() {
        return isAgencyShow;
    }

    public void setIsAgencyShow(int isAgencyShow) {
        this.isAgencyShow = isAgencyShow;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13732, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Strings appear in single quotes, so a null field shows as 'null'; the output is what
        // AgencyParentDetailEntity.toString embeds for each child.
        return "AgencyChildDetailEntity{" +
                "albumChildId=" + albumChildId +
                ", albumParentId=" + albumParentId +
                ", albumParentName='" + albumParentName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creater='" + creater + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", updater='" + updater + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", agencyDesp='" + agencyDesp + '\'' +
                ", agencyIcon='" + agencyIcon + '\'' +
                ", isAgencyShow=" + isAgencyShow +
                '}';
    }
}
