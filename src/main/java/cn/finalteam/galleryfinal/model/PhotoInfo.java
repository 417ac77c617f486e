/*
 * Holds one picked photo's path, id, size and original-quality flag, and converts it to and from
 * Java serialization, an Android Parcel and org.json objects. Identity rests on the path alone:
 * equals and hashCode both read only photoPath, so two entries with the same path but different
 * ids count as one photo in sets and list lookups. Parcel data goes out through writeToParcel and
 * back through the Parcel constructor reached by CREATOR. JSON goes out through parseList2Json and
 * parseEntity2Json and back through parseJsonArray and parseJsonObject, which use the same five
 * key names.
 */
package cn.finalteam.galleryfinal.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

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
 * Desction:照片实体
 */
public class PhotoInfo implements Serializable, Parcelable {
    /**
     * When PatchProxy reports isSupported for a method, the result it carries is returned and that
     * method's own body is skipped; otherwise the body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 路径
     */
    private String photoPath;
    /**
     * 编号
     */
    private int photoId;
    /**
     * 是否需要发送原图
     */
    private boolean selectOrigin;
    /**
     * 宽
     */
    private int width;
    /**
     * 高
     */
    private int height;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String path) {
        this.photoPath = path;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public boolean isSelectOrigin() {
        return selectOrigin;
    }

    public void setSelectOrigin(boolean selectOrigin) {
        this.selectOrigin = selectOrigin;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 151, new Class[]{Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // TextUtils.equals treats two null paths as equal, which matches hashCode giving 0 for a
        // null path, so equal objects always share a hash.
        if (o != null &&
            o instanceof PhotoInfo) {
            PhotoInfo p = (PhotoInfo) o;
            if(p == null) {
                return false;
            } else {
                return TextUtils.equals(p.getPhotoPath(), this.getPhotoPath());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, so every photo without a path lands in the same bucket.
        return photoPath == null ? 0 : photoPath.hashCode();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 152, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // The field order here is the wire format: the Parcel constructor reads id, path, width,
        // height, then one byte, in exactly this order, and reordering either side shifts every
        // later value.
        dest.writeInt(this.photoId);
        dest.writeString(this.photoPath);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The flag travels as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.selectOrigin ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by parseJsonObject; until set, fields keep the Java defaults of a null path, zeros and
     * false.
     */
    public PhotoInfo() {
    }

    public PhotoInfo(Parcel in) {
        this.photoId = in.readInt();
        this.photoPath = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.selectOrigin = in.readByte() != 0;
    }

    public static List<PhotoInfo> parseJsonArray(JSONArray array) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 154, new Class[]{JSONArray.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<PhotoInfo> infoList = new ArrayList<>();
        // A null or empty array yields a new empty list rather than null, so callers can iterate
        // without a check.
        if(array == null){
            return infoList;
        }
        int length = array.length();
        if (length < 1) {
            return infoList;
        }
        // Elements are converted in index order, so the list keeps the array's order.
        for (int i = 0; i < length; i++) {
            JSONObject jsObj = array.optJSONObject(i);
            PhotoInfo info = parseJsonObject(jsObj);
            if(info != null){
                infoList.add(info);
            }
        }
        return infoList;
    }

    public static PhotoInfo parseJsonObject(JSONObject jsObj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsObj}, null, changeQuickRedirect, true, 153, new Class[]{JSONObject.class}, PhotoInfo.class);
        if (proxy.isSupported) {
            return (PhotoInfo) proxy.result;
        }
        PhotoInfo info = new PhotoInfo();
        // Missing or mistyped keys fall back to the opt defaults, 0 for the ints and false for
        // selectOrigin, so an object without those keys gives id 0 and a size of 0 by 0.
        info.setPhotoId(jsObj.optInt("photoId"));
        info.setPhotoPath(jsObj.optString("photoPath"));
        info.setWidth(jsObj.optInt("width"));
        info.setHeight(jsObj.optInt("height"));
        info.setSelectOrigin(jsObj.optBoolean("selectOrigin"));
        return info;
    }

    public static JSONArray parseList2Json(List<PhotoInfo> list){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 156, new Class[]{List.class}, JSONArray.class);
        if (proxy.isSupported) {
            return (JSONArray) proxy.result;
        }
        JSONArray arrayJs = new JSONArray();
        // A null or empty list gives an empty JSONArray, never null.
        if(null == list || list.size() < 1){
            return arrayJs;
        }
        for(PhotoInfo p : list ){
            JSONObject js = parseEntity2Json(p);
            // parseEntity2Json returns null only for a null element, so null entries are dropped
            // and the array can be shorter than the list.
            if(js != null){
                arrayJs.put(js);
            }
        }
        return arrayJs;
    }

    public static JSONObject parseEntity2Json(PhotoInfo info){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 155, new Class[]{PhotoInfo.class}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        if(null == info){
            return null;
        }
        JSONObject js = new JSONObject();
        try {
            // Keys must match the names parseJsonObject reads. JSONObject.put with a null value
            // removes the key, so a photo without a path produces no photoPath entry.
            js.put("photoId",info.photoId);
            js.put("photoPath",info.photoPath);
            js.put("width",info.width);
            js.put("height",info.height);
            js.put("selectOrigin",info.selectOrigin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js;
    }

    /**
     * The platform looks up CREATOR by name; createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PhotoInfo createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 157, new Class[]{Parcel.class}, PhotoInfo.class);
            if (proxy.isSupported) {
                return (PhotoInfo) proxy.result;
            }
            return new PhotoInfo(source);
        }

        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

}
