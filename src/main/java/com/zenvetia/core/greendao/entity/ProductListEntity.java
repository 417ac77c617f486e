/*
 * Parses a server JSON array of product entries into ProductListEntity objects and moves them
 * between Android components as a Parcelable. parseJSONArray walks the array and hands each
 * element to parseJSONObject, which reads each key through its setter and keeps the default for
 * any key that is absent or of the wrong type. writeToParcel and the Parcel constructor share one
 * fixed field order, eight ints then eight strings, and CREATOR is how the platform rebuilds
 * objects from a parcel. Each method with a PatchProxy check first lets a Robust patch on
 * changeQuickRedirect supply the result, and skips its own body when the patch does.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListEntity implements Parcelable {
    /**
     * Static hook shared by all instances and passed to every PatchProxy.proxy call in this class;
     * the anonymous CREATOR keeps a separate one of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int prodId;//套餐课程id
    private int prodPrice;//价格(人民币)
    private int isSellOut;//是否售罄
    private int button;//按钮控制  0-不显示 1-正在使用	2-可以点击
    private int myItemId;//购买myItemId
    private int count;//数量
    private int isUse;//	是否使用中
    private int isOffSale;//	是否下架
    private String prodFee;//费用(人命币)(eg:￥1000/年)
    private String prodImage;
    private String prodName;//名称
    private String prodThumbImage;//套餐图片
    private String prodRealInventory;//库存
    private String prodDeactivateTime;//截止日期yyyy-MM-DD
    private String validDay;//天数
    private String prodRemark;//说明

    /**
     * The method body never returns null: a null or empty array gives an empty list. One try wraps
     * the whole loop, so the first element that is not a JSON object ends parsing and the entries
     * read so far are returned. For example, [{...}, 5, {...}] gives a list of one entity, and the
     * third element is never read.
     */
    public static ArrayList<ProductListEntity> parseJSONArray(JSONArray jsonArray) {
        // When the patch reports isSupported, its result replaces the whole method body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14041, new Class[]{JSONArray.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }

        ArrayList<ProductListEntity> productListEntityArrayList = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return productListEntityArrayList;
        }

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // parseJSONObject catches its own JSONExceptions, so only getJSONObject can end
                // this loop early.
                ProductListEntity productListEntity = parseJSONObject(jsonObject);
                productListEntityArrayList.add(productListEntity);
            }
        } catch (JSONException e) {
            // The error is printed and not rethrown; the partial list is still returned below.
            e.printStackTrace();
        }

        return productListEntityArrayList;
    }

    /**
     * A null object yields a blank entity, with ints at 0 and strings at null, rather than null,
     * so parseJSONArray gets no null element from this path.
     */
    private static ProductListEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14042, new Class[]{JSONObject.class}, ProductListEntity.class);
        if (result.isSupported) {
            return (ProductListEntity) result.result;
        }

        ProductListEntity productListEntity = new ProductListEntity();
        if (jsonObject == null) {
            return productListEntity;
        }


        // Each key sits in its own try, so a missing or mistyped key only leaves that one field at
        // its default. For example, {"prodId":"abc","prodName":"A"} gives prodId 0 and prodName
        // "A". getInt also accepts numeric strings such as "12".
        try {
            productListEntity.setProdId(jsonObject.getInt("prodId"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdName(jsonObject.getString("prodName"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdPrice(jsonObject.getInt("prodPrice"));
        } catch (JSONException e) {
        }

        try {
            // getString turns non-string values into text, so a numeric prodFee of 1000 is stored
            // as "1000".
            productListEntity.setProdFee(jsonObject.getString("prodFee"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdImage(jsonObject.getString("prodImage"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setIsSellOut(jsonObject.getInt("isSellOut"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdThumbImage(jsonObject.getString("prodThumbImage"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdRealInventory(jsonObject.getString("prodRealInventory"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdDeactivateTime(jsonObject.getString("prodDeactivateTime"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setProdRemark(jsonObject.getString("prodRemark"));
        } catch (JSONException e) {
        }

        try {
            // The code is stored as received; nothing limits it to the listed values.
            productListEntity.setButton(jsonObject.getInt("button"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setMyItemId(jsonObject.getInt("myItemId"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setCount(jsonObject.getInt("count"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setIsUse(jsonObject.getInt("isUse"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setIsOffSale(jsonObject.getInt("isOffSale"));
        } catch (JSONException e) {
        }

        try {
            productListEntity.setValidDay(jsonObject.getString("validDay"));
        } catch (JSONException e) {
        }

        return productListEntity;

    }

    public int getButton() {
        return button;
    }

    public int getCount() {
        return count;
    }

    public int getIsOffSale() {
        return isOffSale;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getMyItemId() {
        return myItemId;
    }

    public String getProdDeactivateTime() {
        return prodDeactivateTime;
    }

    public String getProdFee() {
        return prodFee;
    }

    public int getProdId() {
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

    public String getProdRealInventory() {
        return prodRealInventory;
    }

    public String getProdRemark() {
        return prodRemark;
    }

    public String getProdThumbImage() {
        return prodThumbImage;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsOffSale(int isOffSale) {
        this.isOffSale = isOffSale;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setMyItemId(int myItemId) {
        this.myItemId = myItemId;
    }

    public void setProdDeactivateTime(String prodDeactivateTime) {
        this.prodDeactivateTime = prodDeactivateTime;
    }

    public void setProdFee(String prodFee) {
        this.prodFee = prodFee;
    }

    public void setProdId(int prodId) {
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

    public void setProdRealInventory(String prodRealInventory) {
        this.prodRealInventory = prodRealInventory;
    }

    public void setProdRemark(String prodRemark) {
        this.prodRemark = prodRemark;
    }

    public void setProdThumbImage(String prodThumbImage) {
        this.prodThumbImage = prodThumbImage;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    @Override
    public String toString() {
        // The patch check runs first; a patched result replaces the formatted text.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14040, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists all sixteen fields in declaration order. String fields are quoted, so a null one
        // shows as 'null'.
        return "ProductListEntity{" +
                "prodId=" + prodId +
                ", prodPrice=" + prodPrice +
                ", isSellOut=" + isSellOut +
                ", button=" + button +
                ", myItemId=" + myItemId +
                ", count=" + count +
                ", isUse=" + isUse +
                ", isOffSale=" + isOffSale +
                ", prodFee='" + prodFee + '\'' +
                ", prodImage='" + prodImage + '\'' +
                ", prodName='" + prodName + '\'' +
                ", prodThumbImage='" + prodThumbImage + '\'' +
                ", prodRealInventory='" + prodRealInventory + '\'' +
                ", prodDeactivateTime='" + prodDeactivateTime + '\'' +
                ", validDay='" + validDay + '\'' +
                ", prodRemark='" + prodRemark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the call, nothing is written here, and the reader still expects the
        // layout below.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 14043, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order is a contract with ProductListEntity(Parcel): eight ints first, then
        // eight strings. A parcel has no field names, so reordering, adding or removing a write
        // here without the same change there shifts every later field.
        dest.writeInt(this.prodId);
        dest.writeInt(this.prodPrice);
        dest.writeInt(this.isSellOut);
        dest.writeInt(this.button);
        dest.writeInt(this.myItemId);
        dest.writeInt(this.count);
        dest.writeInt(this.isUse);
        dest.writeInt(this.isOffSale);
        dest.writeString(this.prodFee);
        dest.writeString(this.prodImage);
        dest.writeString(this.prodName);
        dest.writeString(this.prodThumbImage);
        dest.writeString(this.prodRealInventory);
        dest.writeString(this.prodDeactivateTime);
        dest.writeString(this.validDay);
        dest.writeString(this.prodRemark);
    }

    /**
     * Used by parseJSONObject; every field starts at 0 or null until a setter runs.
     */
    public ProductListEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, including validDay before prodRemark at the
     * end.
     */
    public ProductListEntity(Parcel in) {
        this.prodId = in.readInt();
        this.prodPrice = in.readInt();
        this.isSellOut = in.readInt();
        this.button = in.readInt();
        this.myItemId = in.readInt();
        this.count = in.readInt();
        this.isUse = in.readInt();
        this.isOffSale = in.readInt();
        this.prodFee = in.readString();
        this.prodImage = in.readString();
        this.prodName = in.readString();
        this.prodThumbImage = in.readString();
        this.prodRealInventory = in.readString();
        this.prodDeactivateTime = in.readString();
        this.validDay = in.readString();
        this.prodRemark = in.readString();
    }

    /**
     * The platform finds this public static field by the name CREATOR when unparceling, so it must
     * keep that name.
     */
    public static final Parcelable.Creator<ProductListEntity> CREATOR = new Parcelable.Creator<ProductListEntity>() {
        // Separate from the outer class's hook; createFromParcel passes this creator instance and
        // this field to the proxy.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ProductListEntity createFromParcel(Parcel source) {
            //立即执行动态修复的补丁方法
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14044, new Class[]{Parcel.class}, ProductListEntity.class);
            if (result.isSupported) return (ProductListEntity) result.result;
            // Delegates to the Parcel constructor, which reads from the parcel's current position.
            return new ProductListEntity(source);
        }

        @Override
        public ProductListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, for unparceling typed arrays.
            return new ProductListEntity[size];
        }
    };
}
