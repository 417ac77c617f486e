/*
 * Builds impression lists from org.json arrays by assigning the fields directly, because the
 * parsed fields have only getters. hasEllipsis and showAll are never parsed and change only
 * through their setters.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One student's impression of a counselor: score, tags, text and time. hasEllipsis stays null until
 * the list has measured the text once; showAll is the expanded state of a long text.
 */
public class CounselorImpressionEntity implements IKeepEntity {
    private String headImageUrl;
    private String nickName;
    private float score;
    private String tags;
    private String context;
    private String commentTime;
    private Boolean hasEllipsis;
    private boolean showAll;

    public static List<CounselorImpressionEntity> parseJSONArray(JSONArray array) {
        List<CounselorImpressionEntity> list = new ArrayList<>();
        // A null array returns an empty mutable list instead of null.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Non-object entries are skipped, so the list can be shorter than the array.
            if (o == null) {
                continue;
            }
            CounselorImpressionEntity entity = new CounselorImpressionEntity();
            entity.headImageUrl = o.optString("headImageUrl");
            entity.nickName = o.optString("nickName");
            // A missing or non-numeric score falls back to 0; a value such as 4.5 or "4.5" becomes
            // 4.5f after the float cast.
            entity.score = (float) o.optDouble("score", 0);
            // optString gives "" for missing keys, so none of these strings is null after parsing.
            entity.tags = o.optString("tags");
            entity.context = o.optString("context");
            entity.commentTime = o.optString("commentTime");
            list.add(entity);
        }
        return list;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public float getScore() {
        return score;
    }

    public String getTags() {
        return tags;
    }

    public String getContext() {
        return context;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public Boolean getHasEllipsis() {
        return hasEllipsis;
    }

    /**
     * Takes a Boolean so null can be stored again, which returns the item to the unmeasured state.
     */
    public void setHasEllipsis(Boolean hasEllipsis) {
        this.hasEllipsis = hasEllipsis;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
