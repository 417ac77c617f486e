/*
 * Builds an AgencyParentDetailEntity from one JSON object, including its nested list of child
 * entities. parseJSONObject reads the parent's scalar keys one by one, each guarded so a missing
 * key only prints a stack trace and leaves that field at its default. It then hands the array
 * under agencyChilds to AgencyChildDetailEntity.parseJSONArray. Getters, setters and an all-field
 * constructor let other code build or adjust the same structure by hand. The parser and toString
 * first consult the PatchProxy hook in changeQuickRedirect.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyParentDetailEntity {
    /**
     * Static and null by default; checked by the PatchProxy calls before each hooked body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int albumParentId;
    private String albumParentName;
    private String createTime;
    private String creater;
    private String modifyTime;
    private String agencyDesp;
    private String agencyIcon;
    private int isAgencyShow;
    private String updater;
    /**
     * Null until the constructor, setChildList or a successful parse of agencyChilds assigns it;
     * the list reference is stored as given, not copied.
     */
    private List<AgencyChildDetailEntity> childList;

    public static AgencyParentDetailEntity parseJSONObject(JSONObject object){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 13736, new Class[]{JSONObject.class}, AgencyParentDetailEntity.class);
        if (result.isSupported) {
            return (AgencyParentDetailEntity) result.result;
        }
        // Unlike AgencyChildDetailEntity.parseJSONObject, a null object returns null here, so
        // callers must check the result.
        if (object == null){
            return null;
        }
        AgencyParentDetailEntity detailEntity = new AgencyParentDetailEntity();
        // Each key sits in its own try: if getInt or getString throws for a missing or
        // unconvertible value, the stack trace is printed, the field stays 0 or null, and parsing
        // continues.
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
        try {
            detailEntity.setUpdater(object.getString("updater"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getJSONArray throws when agencyChilds is missing or not an array, leaving childList null
        // rather than empty. An empty array yields an empty list, and a non-object element
        // part-way through cuts the list off at that point.
        try {
            detailEntity.setChildList(AgencyChildDetailEntity.parseJSONArray(object.getJSONArray("agencyChilds")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return detailEntity;
    }

    /**
     * Stores every argument as given, including the caller's childList reference, so later changes
     * to that list show through getChildList.
     */
    public AgencyParentDetailEntity(int albumParentId, String albumParentName, String createTime, String creater, String modifyTime, String agencyDesp, String agencyIcon, int isAgencyShow, String updater, List<AgencyChildDetailEntity> childList) {
        this.albumParentId = albumParentId;
        this.albumParentName = albumParentName;
        this.createTime = createTime;
        this.creater = creater;
        this.modifyTime = modifyTime;
        this.agencyDesp = agencyDesp;
        this.agencyIcon = agencyIcon;
        this.isAgencyShow = isAgencyShow;
        this.updater = updater;
        this.childList = childList;
    }

    public AgencyParentDetailEntity() {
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

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public List<AgencyChildDetailEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<AgencyChildDetailEntity> childList) {
        this.childList = childList;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13735, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // childList is rendered through List.toString, which calls each child's toString, so the
        // output nests the full child entries; a null list prints as null.
        return "AgencyParentDetailEntity{" +
                "albumParentId=" + albumParentId +
                ", albumParentName='" + albumParentName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creater='" + creater + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", agencyDesp='" + agencyDesp + '\'' +
                ", agencyIcon='" + agencyIcon + '\'' +
                ", isAgencyShow=" + isAgencyShow +
                ", updater='" + updater + '\'' +
                ", childList=" + childList +
                '}';
    }
}
