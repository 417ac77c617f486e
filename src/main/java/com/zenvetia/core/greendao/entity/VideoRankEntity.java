/*
 * Turns JSON ranking responses into serializable rows, one per user object in the response array.
 * parseJsonArray reads the resultMessage array and parseJsonArrayForGift reads recordList; both
 * pass each element with its zero-based index and the caller's learning flag to parseJsonObject,
 * which builds the row. The index becomes rankingNumber, so order in the response decides rank.
 * The static parsers consult the changeQuickRedirect hook first and return its result when it
 * reports isSupported.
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

public class VideoRankEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int userId;
    private int zenvetiaAmount;
    private String userName;
    private String imageUrl;
    private int attendTime;
    /**
     * Zero-based position in the source array, not a value read from the JSON, so the first user
     * gets 0.
     */
    private int rankingNumber;
    /**
     * Copied from the parser's learning argument, so every row from one call carries the same
     * value.
     */
    private boolean isLearning;

    public static List<VideoRankEntity> parseJsonArray(JSONObject jsonObject, boolean learning) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject, (byte) (learning ? 1 : 0)}, null, changeQuickRedirect, true, 14140, new Class[]{JSONObject.class, boolean.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // A null response gives null, but an empty resultMessage array gives an empty list.
        if (jsonObject == null) return null;
        List<VideoRankEntity> entityList = new ArrayList<>();
        try {
            // getJSONArray throws when the key is missing or not an array; the catch then prints
            // the trace and returns the list as built so far, here still empty.
            JSONArray jsonArray = jsonObject.getJSONArray("resultMessage");
            if (jsonArray == null) return null;
            // If an element is not an object, getJSONObject throws and the loop stops there,
            // keeping earlier rows and dropping the rest: with objects at 0 and 1 and a number at
            // 2, two rows come back.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object != null) {
                    entityList.add(parseJsonObject(object, i, learning));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entityList;
    }

    public static List<VideoRankEntity> parseJsonArrayForGift(JSONObject jsonObject, boolean learning) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject, (byte) (learning ? 1 : 0)}, null, changeQuickRedirect, true, 14141, new Class[]{JSONObject.class, boolean.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        if (jsonObject == null) return null;
        List<VideoRankEntity> entityList = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("recordList");
            // Unlike parseJsonArray, an empty recordList returns null, so callers get null for
            // both a null response and an empty array.
            if (jsonArray == null || jsonArray.length() == 0) return null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object != null) {
                    entityList.add(parseJsonObject(object, i, learning));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entityList;
    }

    private static VideoRankEntity parseJsonObject(JSONObject object, int rankNumber, boolean learning) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, rankNumber, (byte) (learning ? 1 : 0)}, null, changeQuickRedirect, true, 14142, new Class[]{JSONObject.class, int.class, boolean.class}, VideoRankEntity.class);
        if (result.isSupported) {
            return (VideoRankEntity) result.result;
        }

        VideoRankEntity entity = new VideoRankEntity();
        // Missing keys fall back to an empty name and zeros.
        entity.setUserName(object.optString("userName", ""));
        entity.setUserId(object.optInt("userId", 0));
        entity.setRankingNumber(rankNumber);
        entity.setAttendTime(object.optInt("attendTime", 0));
        // A fixed host prefix is joined to the relative imageUrl; when the key is missing the
        // result is the prefix alone, not an empty string.
        entity.setImageUrl("http://static.example" + object.optString("imageUrl", ""));
        entity.setZenvetiaAmount(object.optInt("zenvetiaAmount", 0));
        entity.setLearning(learning);
        return entity;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public void setZenvetiaAmount(int zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(int attendTime) {
        this.attendTime = attendTime;
    }

    public int getRankingNumber() {
        return rankingNumber;
    }

    public void setRankingNumber(int rankingNumber) {
        this.rankingNumber = rankingNumber;
    }

    public boolean getIslearning() {
        return isLearning;
    }

    public void setLearning(boolean learning) {
        isLearning = learning;
    }
}
