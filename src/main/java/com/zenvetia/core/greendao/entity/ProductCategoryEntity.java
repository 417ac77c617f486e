/*
 * Holds one product category and its products, built from server JSON or written to and read from
 * an Android Parcel. parseJSONArray runs the private parseJSONObject on each element, and that
 * parser passes the nested productList array to ProductListEntity.parseJSONArray. writeToParcel
 * writes four fields that the Parcel constructor, reached through CREATOR, reads back in the same
 * order. The parsers, toString, writeToParcel and createFromParcel each first return a patched
 * result when PatchProxy reports the call as supported.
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

/**
 * 用途：产品分类列表
 */

public class ProductCategoryEntity implements Parcelable {
    /**
     * Robust patch hook for the static parsers and instance methods of this class; CREATOR has its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int categoryId;
    private String categoryType;
    private String categoryName;
    /**
     * Null when productList is missing from the JSON; after unparceling it is the ArrayList built
     * by createTypedArrayList.
     */
    private ArrayList<ProductListEntity> productList;

    /**
     * JSON 数组转化为 Entity 列表，解析出错时返回已解析的部分
     */
    public static List<ProductCategoryEntity> parseJSONArray(JSONArray arry) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arry}, null, changeQuickRedirect, true, 14036, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null or empty input gives an empty list, never null, so callers can iterate without a
        // check.
        List<ProductCategoryEntity> list = new ArrayList<ProductCategoryEntity>();
        if (arry == null || arry.length() == 0) {
            return list;
        }
        // The try wraps the loop, so the first element that is not an object ends parsing: [obj,
        // 7, obj] returns just the first category.
        try {
            for (int i = 0; i < arry.length(); i++) {
                // Added without a null check, because parseJSONObject's own body returns a new
                // instance even for null input.
                list.add(parseJSONObject(arry.getJSONObject(i)));
            }
        } catch (JSONException e) {
            return list;
        }
        return list;
    }

    /**
     * json 转化为 Entity
     */
    private static ProductCategoryEntity parseJSONObject(JSONObject jo) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jo}, null, changeQuickRedirect, true, 14037, new Class[]{JSONObject.class}, ProductCategoryEntity.class);
        if (result.isSupported) {
            return (ProductCategoryEntity) result.result;
        }
        ProductCategoryEntity po = new ProductCategoryEntity();
        // A null object yields a blank entity: categoryId 0, with null strings and a null list.
        if (jo == null) {

            return po;
        }
        try {
            po.setCategoryId(jo.getInt("categoryId"));
        } catch (JSONException e) {

        }
        try {
            po.setCategoryType(jo.getString("categoryType"));

        } catch (JSONException e) {

        }
        try {
            po.setCategoryName(jo.getString("categoryName"));
        } catch (JSONException e) {

        }
        try {
            // A missing or non-array productList makes getJSONArray throw before the nested parser
            // runs, leaving productList null.
            po.setProductList(ProductListEntity.parseJSONArray(jo.getJSONArray("productList")));
        } catch (JSONException e) {

        }
        return po;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<ProductListEntity> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductListEntity> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14035, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // productList is rendered through the list's toString, which includes each product's own
        // toString.
        return "ProductCategoryEntity{" +
                "categoryId=" + categoryId +
                ", categoryType='" + categoryType + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", productList=" + productList +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14038, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order int, string, string, list must equal the read order in the Parcel
        // constructor; reordering one side alone shifts every later read.
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryType);
        dest.writeString(this.categoryName);
        // must match createTypedArrayList in the Parcel constructor
        dest.writeTypedList(this.productList);
    }

    /**
     * Used by parseJSONObject; fields start at 0 and null.
     */
    public ProductCategoryEntity() {
    }

    public ProductCategoryEntity(Parcel in) {
        // Reads fields in writeToParcel's order; the nested list is rebuilt through
        // ProductListEntity.CREATOR.
        this.categoryId = in.readInt();
        this.categoryType = in.readString();
        this.categoryName = in.readString();
        this.productList = in.createTypedArrayList(ProductListEntity.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProductCategoryEntity> CREATOR = new Parcelable.Creator<ProductCategoryEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProductCategoryEntity createFromParcel(android.os.Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14039, new Class[]{Parcel.class}, ProductCategoryEntity.class);
            if (result.isSupported) {
                return (ProductCategoryEntity) result.result;
            }
            return new ProductCategoryEntity(source);
        }

        @Override
        public ProductCategoryEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProductCategoryEntity[size];
        }
    };
}
