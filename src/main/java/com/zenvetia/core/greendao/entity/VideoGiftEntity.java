/*
 * Turns a JSON response into a list of gift product entries. parseJsonArray reads the "resultList"
 * array from the given object and hands each element to parseJsonObject. parseJsonObject copies
 * eight known keys into a new serializable bean and uses defaults for anything absent. Both static
 * methods first offer the call to an installed ChangeQuickRedirect and return its result when it
 * reports support. The getters and setters only store and return values.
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

public class VideoGiftEntity implements Serializable {
    private String categoryId;
    private String categoryName;
    private String offSaleTime;
    private String onSaleTime;
    private String prodId;
    private String prodImage;
    private String prodName;
    /**
     * When this is parsed from JSON and the key is missing or not numeric, the price becomes 10,
     * not 0.
     */
    private int prodPrice;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getOffSaleTime() {
        return offSaleTime;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdImage() {
        return prodImage;
    }

    public String getProdName() {
        return prodName;
    }

    public int getProdPrice() {
        return prodPrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setOffSaleTime(String offSaleTime) {
        this.offSaleTime = offSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdPrice(int prodPrice) {
        this.prodPrice = prodPrice;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns null for a null argument and an empty list when "resultList" is missing or not an
     * array, through the outer catch. Otherwise it returns one entry per element that is a JSON
     * object.
     */
    public static List<VideoGiftEntity> parseJsonArray(JSONObject jsonObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14137, new Class[]{JSONObject.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (jsonObject == null) {
            return null;
        }
        List<VideoGiftEntity> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("resultList");
            if (jsonArray == null) {
                return null;
            }
            int length = jsonArray.length();
            // An element that is not an object throws inside the loop and is skipped silently, so
            // the rest still parse. For example, a resultList of {..}, 7, {..} yields a list of
            // two.
            for (int i = 0; i < length; i++) {
                try {
                    arrayList.add(parseJsonObject(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                }
            }
            return arrayList;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return arrayList;
        }
    }

    public static VideoGiftEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14138, new Class[]{JSONObject.class}, VideoGiftEntity.class);
        if (proxy.isSupported) {
            return (VideoGiftEntity) proxy.result;
        }
        VideoGiftEntity videoGiftEntity = new VideoGiftEntity();
        // Each string key falls back to the empty string and prodPrice falls back to 10, so
        // missing keys give empty text rather than null fields.
        videoGiftEntity.setProdPrice(jsonObject.optInt("prodPrice", 10));
        videoGiftEntity.setProdName(jsonObject.optString("prodName", ""));
        videoGiftEntity.setCategoryId(jsonObject.optString("categoryId", ""));
        videoGiftEntity.setCategoryName(jsonObject.optString("categoryName", ""));
        videoGiftEntity.setOffSaleTime(jsonObject.optString("offSaleTime", ""));
        videoGiftEntity.setOnSaleTime(jsonObject.optString("onSaleTime", ""));
        videoGiftEntity.setProdId(jsonObject.optString("prodId", ""));
        videoGiftEntity.setProdImage(jsonObject.optString("prodImage", ""));
        return videoGiftEntity;
    }
}
