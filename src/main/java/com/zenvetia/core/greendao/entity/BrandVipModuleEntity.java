/*
 * Turns a JSON array of brand VIP module descriptions into a list of entities, one per element, by
 * handing each object to a per-object parser that fills seven fields. That parser reads every key
 * in its own try block, so an absent or mistyped key only leaves that field at 0 or null. Both
 * parsers first consult the Robust patch proxy through the shared static changeQuickRedirect and
 * return its result when it reports the method as patched. Entities can also be built directly
 * through the all-fields constructor, or through the empty one plus setters.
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

public class BrandVipModuleEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int categoryId;
    private String imageSrc;
    private int moduleId;
    private String moduleName;
    private String moduleQuality;
    private String position;
    private int postMasterId;

    /**
     * Null or empty input gives a new empty list, never null. Elements keep the array's order. An
     * element that isn't a JSON object makes getJSONObject throw, and that JSONException leaves
     * this method without returning a partial list.
     */
    public static List<BrandVipModuleEntity> parseFromJsonArray(JSONArray brandVipModuleArray) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{brandVipModuleArray}, null, changeQuickRedirect, true, 13776, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<BrandVipModuleEntity>) result.result;
        }
        List<BrandVipModuleEntity> brandVipModuleEntityList = new ArrayList<>();
        if (brandVipModuleArray == null || brandVipModuleArray.length() < 1) {
            return brandVipModuleEntityList;
        }
        for (int i = 0; i < brandVipModuleArray.length(); i++) {
            JSONObject brandVipObject = brandVipModuleArray.getJSONObject(i);
            // The per-object parser returns null only when it is given null, so the entries added
            // here come from real objects.
            BrandVipModuleEntity brandVipModuleEntity = parseFromJsonObject(brandVipObject);
            brandVipModuleEntityList.add(brandVipModuleEntity);
        }
        return brandVipModuleEntityList;
    }

    /**
     * Fills each field from the key of the same name, except categoryId, which comes from
     * "courseId". For {"courseId":7,"moduleName":"A"} the result has categoryId 7, moduleName "A",
     * and the other fields 0 or null.
     */
    private static BrandVipModuleEntity parseFromJsonObject(JSONObject brandVipObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{brandVipObject}, null, changeQuickRedirect, true, 13777, new Class[]{JSONObject.class}, BrandVipModuleEntity.class);
        if (result.isSupported) {
            return (BrandVipModuleEntity) result.result;
        }
        if (brandVipObject == null) {
            return null;
        }
        BrandVipModuleEntity brandVipModuleEntity = new BrandVipModuleEntity();
        try {
            brandVipModuleEntity.setCategoryId(brandVipObject.getInt("courseId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setImageSrc(brandVipObject.getString("imageSrc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setModuleId(brandVipObject.getInt("moduleId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setModuleName(brandVipObject.getString("moduleName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setModuleQuality(brandVipObject.getString("moduleQuality"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setPosition(brandVipObject.getString("position"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            brandVipModuleEntity.setPostMasterId(brandVipObject.getInt("postMasterId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return brandVipModuleEntity;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleQuality() {
        return moduleQuality;
    }

    public void setModuleQuality(String moduleQuality) {
        this.moduleQuality = moduleQuality;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    /**
     * Assigns all seven fields directly, in declared order, with no patch check or validation.
     */
    public BrandVipModuleEntity(int categoryId, String imageSrc, int moduleId, String moduleName, String moduleQuality, String position, int postMasterId) {
        this.categoryId = categoryId;
        this.imageSrc = imageSrc;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.moduleQuality = moduleQuality;
        this.position = position;
        this.postMasterId = postMasterId;
    }

    /**
     * Leaves ints at 0 and strings null; the parser relies on this and then applies setters for
     * whatever keys it finds.
     */
    public BrandVipModuleEntity() {
    }
}
