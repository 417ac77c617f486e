/*
 * Describes one image link (type, URL, pixel size, ratio and byte size) and converts it to and
 * from org.json values. parseJsonObject and parseJsonArray read JSON objects, store the raw URL in
 * realUrl, and build linkUrl from it by appending missing size query parameters. The
 * parse...2JsonArray methods go the other way, through parseEntity2JsonObject or, for feedback, as
 * bare URL strings. Equality and hashing depend on linkUrl alone. The static converters, clone,
 * equals and toString first consult PatchProxy.proxy and return its result when isSupported.
 */
package com.zenvetia.core.greendao.entity;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageLinkEntity implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String linkType;

    private String linkUrl;

    private int imageType;

    /**
     * sHeight and sWidth are filled from the JSON keys height and width on parse, but are written
     * back under the keys sHeight and sWidth.
     */
    private int sHeight;

    private int sWidth;

    private float ratio;

    private long size;

    /**
     * realUrl holds the JSON linkUrl value exactly as read; linkUrl is the form derived from it
     * with size parameters by parseJsonObject, or whatever setLinkUrl is given.
     */
    private String realUrl;



    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getsHeight() {
        return sHeight;
    }

    public void setsHeight(int sHeight) {
        this.sHeight = sHeight;
    }

    public int getsWidth() {
        return sWidth;
    }

    public void setsWidth(int sWidth) {
        this.sWidth = sWidth;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public static JSONArray parseArray2JsonArray(ImageLinkEntity[] imageLinks){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageLinks}, null, changeQuickRedirect, true, 13871, new Class[]{ImageLinkEntity[].class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        JSONArray jsonArray = new JSONArray();
        // A null or empty array yields an empty JSONArray rather than null; null elements become
        // empty objects through parseEntity2JsonObject.
        if (imageLinks != null && imageLinks.length != 0){
            int length = imageLinks.length;
            for (int i = 0;i < length;i++){
                jsonArray.put(parseEntity2JsonObject(imageLinks[i]));
            }
        }
        return jsonArray;
    }

    private static JSONObject parseEntity2JsonObject(ImageLinkEntity entity){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 13873, new Class[]{ImageLinkEntity.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        JSONObject jsonObject = new JSONObject();
        if (entity == null){
            return jsonObject;
        }

        // JSONObject.put drops a key whose value is null, so a null linkType or linkUrl is simply
        // absent. A NaN or infinite ratio throws JSONException, which is swallowed, so the object
        // keeps the keys already put but has no ratio or size. realUrl and imageType are never
        // written.
        try {
            jsonObject.put("linkType",entity.getLinkType());
            jsonObject.put("linkUrl",entity.getLinkUrl());
            jsonObject.put("sHeight",entity.getsHeight());
            jsonObject.put("sWidth",entity.getsWidth());
            jsonObject.put("ratio",entity.getRatio());
            jsonObject.put("size",entity.getSize());
        } catch (JSONException e) {
        }

        return jsonObject;
    }

    public static JSONArray parseFeedBackArray2JsonArray(ImageLinkEntity[] imageLinks){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageLinks}, null, changeQuickRedirect, true, 13872, new Class[]{ImageLinkEntity[].class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        JSONArray jsonArray = new JSONArray();
        if (imageLinks != null && imageLinks.length != 0){
            int length = imageLinks.length;
            for (int i = 0;i < length;i++){
                // Emits only each entry's linkUrl as a plain string, so the result is a flat array
                // of URLs, not of objects.
                jsonArray.put(imageLinks[i].linkUrl);
            }
        }
        return jsonArray;
    }
    public static List<ImageLinkEntity> parseJsonArray(JSONArray jsonArray){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13869, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<ImageLinkEntity>) proxyResult.result;
        }
        // Null and empty input both give null, not an empty list, so callers must check for null.
        if (jsonArray == null || jsonArray.length() == 0){
            return null;
        }
        ImageLinkEntity imageLinkEntity = null;
        int length = jsonArray.length();
        List<ImageLinkEntity> result = new ArrayList<>();
        // A JSONException, thrown when an element is not an object, ends the loop through break,
        // so the list holds only the entries before the bad one; e.g. [obj, 5, obj] returns one
        // entry.
        for (int i = 0;i < length;i++) {
            try {
                imageLinkEntity = parseJsonObject(jsonArray.getJSONObject(i));
                if (imageLinkEntity != null) {
                    result.add(imageLinkEntity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
        return result;
    }
    public static ImageLinkEntity parseJsonObject(JSONObject jsonObject){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13868, new Class[]{JSONObject.class}, ImageLinkEntity.class);
        if (result.isSupported) {
            return (ImageLinkEntity) result.result;
        }
        if (jsonObject == null){
            return null;
        }
        // Each key is read in its own try block, so a missing or mistyped key leaves that field at
        // its default (null, 0, 0f or 0L) without stopping the others.
        ImageLinkEntity imageLinkEntity = new ImageLinkEntity();

        try {
            imageLinkEntity.setLinkType(jsonObject.getString("linkType"));
        } catch (JSONException e) {
        }
        try {
            imageLinkEntity.setsHeight(jsonObject.getInt("height"));
        } catch (JSONException e) {

        }
        try {
            imageLinkEntity.setsWidth(jsonObject.getInt("width"));
        } catch (JSONException e) {
        }
        try {
            // The JSON linkUrl goes into realUrl, not linkUrl; linkUrl is built from it further
            // down.
            imageLinkEntity.setRealUrl(jsonObject.getString("linkUrl"));
        } catch (JSONException e) {
        }
        try {
            imageLinkEntity.setRatio((float) jsonObject.getDouble("ratio"));
        } catch (JSONException e) {
        }
        try {
            imageLinkEntity.setSize(jsonObject.getLong("size"));
        } catch (JSONException e) {
        }

        // Append size information to the url as query parameters when not already present
        if (imageLinkEntity.realUrl != null && !TextUtils.isEmpty(imageLinkEntity.realUrl)){
            Uri uri = Uri.parse(imageLinkEntity.realUrl);
            Set<String> names = uri.getQueryParameterNames();
            Uri.Builder builder = uri.buildUpon();
            // width and height are appended even when they were missing and are 0; e.g. realUrl
            // a.jpg?width=100 with height 50, ratio 0.5 and size 0 gives
            // a.jpg?width=100&height=50&ratio=0.5, keeping the existing width.
            if (!names.contains("width")){
                builder.appendQueryParameter("width",String.valueOf(imageLinkEntity.getsWidth()));
            }
            if (!names.contains("height")){
                builder.appendQueryParameter("height",String.valueOf(imageLinkEntity.getsHeight()));
            }
            // Ratios at or below 0.01 (including the default 0f) and sizes of 0 or less are not
            // appended.
            if (!names.contains("ratio") && imageLinkEntity.getRatio() > 0.01){
                builder.appendQueryParameter("ratio",String.valueOf(imageLinkEntity.getRatio()));
            }
            if (!names.contains("size") && imageLinkEntity.getSize() > 0){
                builder.appendQueryParameter("size",String.valueOf(imageLinkEntity.getSize()));
            }
            imageLinkEntity.setLinkUrl(builder.build().toString());
        }else {
            // With a null or empty realUrl, linkUrl gets that same null or empty value.
            imageLinkEntity.setLinkUrl(imageLinkEntity.realUrl);
        }

        return imageLinkEntity;
    }

    public static JSONArray parseList2JsonArray(List<ImageLinkEntity> imageLinkEntities){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageLinkEntities}, null, changeQuickRedirect, true, 13870, new Class[]{List.class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        JSONArray jsonArray = new JSONArray();
        // Same contract as parseArray2JsonArray, for a List: null or empty input gives an empty
        // JSONArray.
        if (imageLinkEntities != null && imageLinkEntities.size() != 0){
            int size = imageLinkEntities.size();
            for (int i = 0;i < size;i++){
                jsonArray.put(parseEntity2JsonObject(imageLinkEntities.get(i)));
            }
        }
        return jsonArray;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13874, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Object.clone copies fields shallowly, which is enough here because every field is a
        // String or a primitive; declaring Cloneable lets the call succeed.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13876, new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!(obj instanceof ImageLinkEntity)){
            return false;
        }
        ImageLinkEntity entity = (ImageLinkEntity) obj;
        if (entity == null){
            return false;
        }
        // Only linkUrl decides equality, with two nulls counting as equal; linkType, sizes and
        // realUrl are ignored, matching hashCode.
        if (this.getLinkUrl() == null ? entity.getLinkUrl() == null : this.getLinkUrl().equals(entity.getLinkUrl())){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal entities share a hash; a
        // null linkUrl hashes to 0.
        return linkUrl == null ? 0 : linkUrl.hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13875, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // realUrl and imageType are left out of this text.
            return "ImageLinkEntity{" +
                "linkType='" + linkType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", sHeight=" + sHeight +
                ", sWidth=" + sWidth +
                ", ratio=" + ratio +
                ", size=" + size +
                '}';
        }
    }
}
