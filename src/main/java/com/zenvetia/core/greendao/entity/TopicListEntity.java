/*
 * Parses topic list items from org.json data into plain mutable objects carrying the same five
 * topic fields as TopicEntity, without the follow or read flags, data binding or Parcel support.
 * parseJSONArray hands each array element to parseJSONObject and collects the results in order.
 * Each key is read in its own try block, so a missing or mistyped key leaves only that field at
 * its Java default. The static parsers and toString consult the changeQuickRedirect hook first and
 * return its result when it reports isSupported.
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

public class TopicListEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int topicId;
    private String topicTitle;
    private String topicBrief;
    private int discussCount;
    private String mediaLinks;

    public static List<TopicListEntity> parseJSONArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14126, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // A null or empty array returns an empty, modifiable list rather than null.
        List<TopicListEntity> arrayList = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0)
            return arrayList;

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // A non-object element makes getJSONObject throw and is skipped; the remaining
                // elements are still parsed.
                arrayList.add(parseJSONObject(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
            }
        }
        return arrayList;
    }

    public static TopicListEntity parseJSONObject(JSONObject jsonObject) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14127, new Class[]{JSONObject.class}, TopicListEntity.class);
        if (result.isSupported) {
            return (TopicListEntity) result.result;
        }

        TopicListEntity listEntity = new TopicListEntity();
        // A null object yields a fresh entity with all defaults rather than null, unlike
        // TopicEntity.parseJsonObject.
        if (jsonObject == null) return listEntity;
        // The strict getters throw on a missing key, and each catch leaves only that field unset:
        // {"topicId":5,"topicTitle":"A"} gives topicId 5, title A, discussCount 0, and brief and
        // mediaLinks null. Text defaults here are null, where TopicEntity uses empty strings.
        try {
            listEntity.setTopicId(jsonObject.getInt("topicId"));
        } catch (JSONException e) {
        }
        try {
            listEntity.setTopicTitle(jsonObject.getString("topicTitle"));
        } catch (JSONException e) {
        }
        try {
            listEntity.setTopicBrief(jsonObject.getString("topicBrief"));
        } catch (JSONException e) {
        }
        try {
            listEntity.setDiscussCount(jsonObject.getInt("discussCount"));
        } catch (JSONException e) {
        }
        try {
            listEntity.setMediaLinks(jsonObject.getString("mediaLinks"));
        } catch (JSONException e) {
        }
        return listEntity;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicBrief() {
        return topicBrief;
    }

    public void setTopicBrief(String topicBrief) {
        this.topicBrief = topicBrief;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public String getMediaLinks() {
        return mediaLinks;
    }

    public void setMediaLinks(String mediaLinks) {
        this.mediaLinks = mediaLinks;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14125, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return "TopicListEntity{" +
                "topicId=" + topicId +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicBrief='" + topicBrief + '\'' +
                ", discussCount=" + discussCount +
                ", mediaLinks='" + mediaLinks + '\'' +
                '}';
    }
}
