/*
 * Leaderboard entry with user name, id, rank, attend time, avatar URL, coin amount and a learning
 * flag, parsed from a response object. The two list parsers read different arrays, "resultMessage"
 * and "recordList", and pass each element with its index to parseJsonObject, which uses that index
 * as the rank. A JSONException is printed and the list built so far is returned. Every parser
 * checks PatchProxy first.
 */
package com.zenvetia.course.entity;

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
 * Description:排行榜Entity
 */

public class VideoRankEntity implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    /*** 用户名 */
    private String userName;
    /*** 用户id */
    private int userId;
    /*** 名次 */
    private int rankingNumber;
    /*** 上课时间 */
    private int attendTime;
    /*** 头像地址 */
    private String imageUrl;
    /*** 阳光币数量 */
    private int zenvetiaAmount;
    private boolean isLearning;


    public static List<VideoRankEntity> parseJsonArray(JSONObject jsonObject, boolean isLearning) {
        // The boolean is boxed as a Byte of 1 or 0, while Boolean.TYPE is listed as its parameter
        // type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject, new Byte(isLearning ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20572, new Class[]{JSONObject.class, Boolean.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if(jsonObject == null){
            return null;
        }
        List<VideoRankEntity> list = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            // getJSONArray throws JSONException if the key is missing or not an array; the catch
            // below then returns the empty list.
            jsonArray = jsonObject.getJSONArray("resultMessage");
            if(jsonArray == null){
                return null;
            }
            for(int i =0, size = jsonArray.length(); i < size; i++){
                // getJSONObject throws for a non-object element, which ends the loop; entries
                // already added are kept.
                JSONObject json = jsonArray.getJSONObject(i);
                if(json != null){
                    // The array index is the rank, so ranks start at 0: the third element gets
                    // rank 2.
                    list.add(parseJsonObject(json, i, isLearning));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** 排行榜-礼物 */
    public static List<VideoRankEntity> parseJsonArrayForGift(JSONObject jsonObject, boolean isLearning) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject, new Byte(isLearning ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20573, new Class[]{JSONObject.class, Boolean.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if(jsonObject == null){
            return null;
        }
        List<VideoRankEntity> list = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray("recordList");
            // Unlike parseJsonArray, an empty array here returns null rather than an empty list,
            // though a missing key still ends in an empty list through the catch.
            if(jsonArray == null || jsonArray.length() == 0){
                return null;
            }
            for(int i =0, size = jsonArray.length(); i < size; i++){
                JSONObject json = jsonArray.getJSONObject(i);
                if(json != null){
                    list.add(parseJsonObject(json, i, isLearning));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * json is used without a null check; both callers only pass elements read through
     * getJSONObject.
     */
    private static VideoRankEntity parseJsonObject(JSONObject json, int position, boolean isLearning) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, new Integer(position), new Byte(isLearning ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20574, new Class[]{JSONObject.class, Integer.TYPE, Boolean.TYPE}, VideoRankEntity.class);
        if (proxyResult.isSupported) {
            return (VideoRankEntity) proxyResult.result;
        }
        VideoRankEntity entity = new VideoRankEntity();
        entity.setUserName(json.optString("userName", ""));
        entity.setUserId(json.optInt("userId", 0));
        // The rank comes from array order, not from any field in the JSON.
        entity.setRankingNumber(position);
        entity.setAttendTime(json.optInt("attendTime", 0));
        // The JSON imageUrl is appended to a fixed host prefix; when it is missing the result is
        // the bare prefix.
        entity.setImageUrl("http://static.example" + json.optString("imageUrl", ""));
        entity.setZenvetiaAmount(json.optInt("zenvetiaAmount", 0));
        // Every entry from one call gets the same learning flag passed in by the caller.
        entity.setLearning(isLearning);
        return entity;
    }

    public int getAttendTime() {
        return attendTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIslearning() {
        return isLearning;
    }

    public int getRankingNumber() {
        return rankingNumber;
    }

    public int getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAttendTime(int attendTime) {
        this.attendTime = attendTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLearning(boolean learning) {
        isLearning = learning;
    }

    public void setRankingNumber(int rankingNumber) {
        this.rankingNumber = rankingNumber;
    }

    public void setZenvetiaAmount(int zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
