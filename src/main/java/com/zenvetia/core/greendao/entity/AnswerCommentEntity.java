/*
 * Models a comment on an answer, along with paging counters that may arrive with it, and parses it
 * from JSON. parseJsonArray loops over an array and calls parseJsonObject for each element, and
 * parseJsonObject writes straight into the public fields. Most fields are looked up at the top
 * level first and, when the key is absent there, in a nested "metadata" object; the four paging
 * values are read only at the top level. parseJsonObject, parseJsonArray and toString each return
 * PatchProxy's result instead of their own when it is flagged as supported.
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

public class AnswerCommentEntity implements Serializable {
    /**
     * Static hook consulted by all three proxied methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field and the next three are paging values read only from top-level keys; absent or
     * non-int keys leave them 0.
     */
    public int countPerPage;
    public int pageIndex;
    public int pageCount;
    public int totalCount;
    /**
     * Comment data from here down; each value comes from the top level when that key exists there,
     * otherwise from "metadata".
     */
    public int questionId;
    public int answerId;
    public int commentId;
    public String commentContent;
    public int userId;
    public int praiseCount;
    public int replyCount;
    public String userNickname;
    public String imageUrl;
    public String userMobile;
    public String createTime;
    public String modifyTime;
    public String operateTime;
    /**
     * True only when the chosen isPraise value is the int 1; any other int, or no readable value,
     * leaves false.
     */
    public boolean isPraise;
    /**
     * Not assigned by either parser, so it is null after parsing unless a caller sets it directly.
     */
    public List<AnswerComment2Entity> resultList;

    /**
     * Returns null for a null array and also for an empty one, so callers must null-check rather
     * than test for an empty list. Otherwise the result holds, in order, the elements that were
     * JSON objects.
     */
    public static List<AnswerCommentEntity> parseJsonArray(JSONArray obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 13753, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (null == obj) {
            return null;
        }
        int size = obj.length();
        if (size == 0) {
            return null;
        }
        List<AnswerCommentEntity> result = new ArrayList<AnswerCommentEntity>();
        for (int i = 0; i < size; i++) {
            AnswerCommentEntity entity = null;
            try {
                entity = AnswerCommentEntity.parseJsonObject(obj.getJSONObject(i));
            } catch (JSONException e) {
                // A non-object element is logged and skipped; for example, [{...}, "x"] gives a
                // one-item list.
                e.printStackTrace();
            }
            if (null != entity) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Returns null only for a null argument or a proxy result; each field is read in its own try,
     * so one bad key never stops the others.
     */
    public static AnswerCommentEntity parseJsonObject(JSONObject obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 13754, new Class[]{JSONObject.class}, AnswerCommentEntity.class);
        if (proxyResult.isSupported) {
            return (AnswerCommentEntity) proxyResult.result;
        }
        if (null == obj) {
            return null;
        }
        AnswerCommentEntity result = new AnswerCommentEntity();

        try {
            // Top-level only: a value that appears only inside "metadata" is ignored for this
            // field and the other three paging values.
            result.countPerPage = obj.getInt("countPerPage");
        } catch (JSONException e) {
        }

        try {
            result.pageIndex = obj.getInt("pageIndex");
        } catch (JSONException e) {
        }

        // fields missing at the top level are read from the nested "metadata" object
        try {
            // Whether the top-level key is present decides the source. If the key is present but
            // not an int, getInt throws, "metadata" is not consulted, and the field keeps its
            // default.
            if (obj.has("isPraise")) {
                result.isPraise = obj.getInt("isPraise") == 1;
            } else {
                // If "metadata" is missing or not an object, getJSONObject throws and isPraise
                // stays false. For example, {"metadata":{"isPraise":1}} gives true.
                result.isPraise = obj.getJSONObject("metadata").getInt("isPraise") == 1;
            }

        } catch (JSONException e) {
        }

        try {
            result.pageCount = obj.getInt("pageCount");
        } catch (JSONException e) {
        }
        try {
            result.totalCount = obj.getInt("totalCount");
        } catch (JSONException e) {
        }
        try {
            // Example: {"questionId":5,"metadata":{"questionId":9}} gives 5, because the top-level
            // key wins; {"metadata":{"questionId":9}} gives 9.
            if (obj.has("questionId")) {
                result.questionId = obj.getInt("questionId");
            } else {
                result.questionId = obj.getJSONObject("metadata").getInt("questionId");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("praiseCount")) {
                result.praiseCount = obj.getInt("praiseCount");
            } else {
                result.praiseCount = obj.getJSONObject("metadata").getInt("praiseCount");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("replyCount")) {
                result.replyCount = obj.getInt("replyCount");
            } else {
                result.replyCount = obj.getJSONObject("metadata").getInt("replyCount");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("answerId")) {
                result.answerId = obj.getInt("answerId");
            } else {
                result.answerId = obj.getJSONObject("metadata").getInt("answerId");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("commentId")) {
                result.commentId = obj.getInt("commentId");
            } else {
                result.commentId = obj.getJSONObject("metadata").getInt("commentId");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("commentContent")) {
                // getString throws when the key is absent from the chosen source, which leaves
                // commentContent null; the remaining String fields behave the same way.
                result.commentContent = obj.getString("commentContent");
            } else {
                result.commentContent = obj.getJSONObject("metadata").getString("commentContent");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("userId")) {
                result.userId = obj.getInt("userId");
            } else {
                result.userId = obj.getJSONObject("metadata").getInt("userId");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("userNickname")) {
                result.userNickname = obj.getString("userNickname");
            } else {
                result.userNickname = obj.getJSONObject("metadata").getString("userNickname");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("imageUrl")) {
                result.imageUrl = obj.getString("imageUrl");
            } else {
                result.imageUrl = obj.getJSONObject("metadata").getString("imageUrl");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("userMobile")) {
                result.userMobile = obj.getString("userMobile");
            } else {
                result.userMobile = obj.getJSONObject("metadata").getString("userMobile");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("createTime")) {
                result.createTime = obj.getString("createTime");
            } else {
                result.createTime = obj.getJSONObject("metadata").getString("createTime");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("modifyTime")) {
                result.modifyTime = obj.getString("modifyTime");
            } else {
                result.modifyTime = obj.getJSONObject("metadata").getString("modifyTime");
            }
        } catch (JSONException e) {
        }
        try {
            if (obj.has("operateTime")) {
                result.operateTime = obj.getString("operateTime");
            } else {
                result.operateTime = obj.getJSONObject("metadata").getString("operateTime");
            }
        } catch (JSONException e) {
        }

        // Always a new instance here; fields never found keep 0, null or false.
        return result;
    }

    @Override
    public String toString() {
        // Prints every public field; resultList is printed through its own toString, so it shows
        // as null after parsing.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13755, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "AnswerCommentEntity{" +
                "countPerPage=" + countPerPage +
                ", pageIndex=" + pageIndex +
                ", pageCount=" + pageCount +
                ", totalCount=" + totalCount +
                ", questionId=" + questionId +
                ", answerId=" + answerId +
                ", commentId=" + commentId +
                ", commentContent='" + commentContent + '\'' +
                ", userId=" + userId +
                ", praiseCount=" + praiseCount +
                ", replyCount=" + replyCount +
                ", userNickname='" + userNickname + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", isPraise=" + isPraise +
                ", resultList=" + resultList +
                '}';
    }

    /**
     * A non-static inner class whose only constructor is private: each instance needs an enclosing
     * AnswerCommentEntity and can be created only from code inside AnswerCommentEntity. It
     * declares no fields, so nothing is parsed into it here.
     */
    public class AnswerComment2Entity {
        private AnswerComment2Entity() {
        }
    }
}
