/*
 * Turns a JSON array of video recommendations into a list of serializable records. Each record
 * holds a video's id, type, name, brief, two links, the contracted school's name and phone, and a
 * nearest-school flag. parseJsonArray walks the array and hands each element to parseJSONObject.
 * That method reads every key in its own try block, so a missing or mistyped key leaves only that
 * one field at its default of 0 or null. Each guarded method first offers the call to
 * changeQuickRedirect through PatchProxy and returns the patched result when it reports support;
 * otherwise the plain body runs.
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

public class VideoRecommendEntity implements Serializable {
    /**
     * Hot-patch hook read by every PatchProxy.proxy call in this class; while it is null, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int videoId;//视频Id
    private int videoType;//视频类型
    private String name;//视频名字
    private String brief;//介绍
    private String videoUrl;//视频地址链接
    private String shortUrl;//分享中短域名
    private String schoolAddress;//签约学校名字
    private String schoolTel;//签约学校电话
    /**
     * Only the value 1 has a stated meaning; the parser stores whatever integer the key holds, and
     * 0 when the key is absent.
     */
    private int isNearest;//1:视频签约学校为登录用户最近的学校


    public static List<VideoRecommendEntity> parseJsonArray(JSONArray json) {
        // The method is static, so no receiver is passed; a supported patch result is cast to List
        // and returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 14144, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<VideoRecommendEntity> result = new ArrayList<>();
        // A null or empty array yields an empty list, never null.
        if (json != null && json.length() != 0) {
            try {
                // A JSONException from getJSONObject ends the whole loop. For example, with
                // [{...},{...},5,{...}], element 2 is not an object, so the list keeps the two
                // entries parsed before it and element 3 is never read.
                for (int i = 0; i < json.length(); i++) {
                    result.add(parseJSONObject(json.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // The failure is only printed; the caller gets the partial list with no other
                // signal.
                e.printStackTrace();
            }
        }
        return result;

    }

    private static VideoRecommendEntity parseJSONObject(JSONObject json) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 14145, new Class[]{JSONObject.class}, VideoRecommendEntity.class);
        if (proxyResult.isSupported) {
            return (VideoRecommendEntity) proxyResult.result;
        }
        // New entity with int fields at 0 and strings at null; each read below overwrites only its
        // own field.
        VideoRecommendEntity entity = new VideoRecommendEntity();
        try {
            // getInt also accepts numbers sent as strings such as "12", but a non-numeric value
            // throws and leaves videoId at 0.
            entity.setVideoId(json.getInt("videoId"));
        } catch (JSONException e) {
        }
        try {
            entity.setVideoType(json.getInt("videoType"));
        } catch (JSONException e) {
        }
        try {
            // getString turns non-string values into text, so a numeric name arrives in decimal
            // form; an absent key throws and leaves name null.
            entity.setName(json.getString("name"));
        } catch (JSONException e) {
        }
        try {
            entity.setBrief(json.getString("brief"));
        } catch (JSONException e) {
        }
        try {
            entity.setVideoUrl(json.getString("videoUrl"));
        } catch (JSONException e) {
        }
        try {
            entity.setShortUrl(json.getString("shortUrl"));
        } catch (JSONException e) {
        }
        try {
            entity.setSchoolAddress(json.getString("schoolAddress"));
        } catch (JSONException e) {
        }
        try {
            entity.setSchoolTel(json.getString("schoolTel"));
        } catch (JSONException e) {
        }
        try {
            entity.setIsNearest(json.getInt("isNearest"));
        } catch (JSONException e) {
        }

        return entity;

    }

    public String getBrief() {
        return brief;
    }

    public int getIsNearest() {
        return isNearest;
    }

    public String getName() {
        return name;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public String getSchoolTel() {
        return schoolTel;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setIsNearest(int isNearest) {
        this.isNearest = isNearest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public void setSchoolTel(String schoolTel) {
        this.schoolTel = schoolTel;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14143, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Prints all nine fields in declaration order, with string fields quoted and shown as null
        // when unset.
        return "VideoRecommendEntity{" +
            "videoId=" + videoId +
            ", videoType=" + videoType +
            ", name='" + name + '\'' +
            ", brief='" + brief + '\'' +
            ", videoUrl='" + videoUrl + '\'' +
            ", shortUrl='" + shortUrl + '\'' +
            ", schoolAddress='" + schoolAddress + '\'' +
            ", schoolTel='" + schoolTel + '\'' +
            ", isNearest=" + isNearest +
            '}';
    }
}
