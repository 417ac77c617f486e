/*
 * Holds one praise record and builds it from server JSON: parseJsonArray passes each element to
 * parseJsonObject, which reads eight keys into a new instance. Every key is read in its own try
 * block whose failure is printed and ignored, so a missing key leaves an int field at 0 or a
 * String at null. Both parsers first return a patched result when PatchProxy reports the call as
 * supported.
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

/**
 * 点赞表
 */

public class PraiseEntity implements Serializable {
    /**
     * Robust patch hook passed to PatchProxy.proxy by both static parsers; being static, it is
     * never serialized.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int postMasterId;
    private int postSlaveId;
    private String remark;
    private String content;
    private String linkUrl;
    /**
     * Stored as the raw int from JSON, not converted to a boolean.
     */
    private int deleteFlag;
    private int serviceId;
    private int serviceType;

    /**
     * JSON 数组转化为 Entity 列表，跳过解析出错的元素
     */

    public static List<PraiseEntity> parseJsonArray(JSONArray arry) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arry}, null, changeQuickRedirect, true, 14034, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<PraiseEntity>) result.result;
        }
        // Null or empty input returns null rather than an empty list.
        if (arry == null || arry.length() < 1) {
            return null;
        }
        int len = arry.length();
        List<PraiseEntity> list = new ArrayList<PraiseEntity>();
        for (int i = 0; i < len; i++) {
            // The try sits inside the loop, so a bad element costs only itself: [obj, 5, obj] logs
            // one error and yields two entries.
            try {
                JSONObject jo = arry.getJSONObject(i);
                if (jo != null) {
                    PraiseEntity obj = parseJsonObject(jo);
                    if (obj != null) {
                        list.add(obj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The returned list may be shorter than the array when elements fail.
        return list;
    }

    /**
     * json 转化为 Entity
     */
    public static PraiseEntity parseJsonObject(JSONObject jo) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jo}, null, changeQuickRedirect, true, 14033, new Class[]{JSONObject.class}, PraiseEntity.class);
        if (result.isSupported) {
            return (PraiseEntity) result.result;
        }
        // Null gives null; any other object yields an instance even when no key matches.
        if (jo == null) {
            return null;
        }
        PraiseEntity po = new PraiseEntity();
        try {
            // A missing or non-numeric postMasterId leaves the field at 0; the same holds for
            // every int key below.
            po.setPostMasterId(jo.getInt("postMasterId"));
        } catch (JSONException e) {
            e.printStackTrace();

        }
        try {
            po.setPostSlaveId(jo.getInt("postSlaveId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // getString throws when remark is absent, so remark stays null; content and linkUrl
            // behave the same way.
            po.setRemark(jo.getString("remark"));

        } catch (JSONException e) {
            e.printStackTrace();

        }
        try {
            po.setContent(jo.getString("content"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            po.setLinkUrl(jo.getString("linkUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            po.setDeleteFlag(jo.getInt("deleteFlag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // serviceId and serviceType are copied without any range check.
            po.setServiceId(jo.getInt("serviceId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            po.setServiceType(jo.getInt("serviceType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return po;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public int getPostSlaveId() {
        return postSlaveId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

}
