/*
 * Holds one answer to a question, with its author, paging values and the answer's comments, as
 * built from server JSON. parseJsonArray walks an array and hands each element to parseJsonObject,
 * which fills a new instance one field at a time. Most fields are read from the object itself and,
 * when that key is absent, from a nested "metadata" object. Each field is read in its own try
 * block, so a missing or mistyped value leaves that field at its Java default while the others
 * still load. The class is Serializable, which lets AskEntity write its answer into a Parcel as a
 * whole object.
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

/**
 * 回答列表与回答详情
 */
public class AnswerEntity implements Serializable {

    /**
     * Robust patch hook shared by every method of the class. Each method passes it to
     * PatchProxy.proxy, and when the proxy marks the call as supported the patch's result is
     * returned in place of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This field and the next three are paging values. They are read only from top-level keys,
     * with no metadata fallback, and stay 0 when the object lacks them.
     */
    public int countPerPage;
    public int pageIndex;
    public int pageCount;
    public int totalCount;
    public int answerId;
    public int userId;
    public String imageUrl;
    public String userNickname;
    public int questionId;
    public String answerContent;
    /**
     * True only when the JSON holds the integer 1 under isPraise. Any other integer, or a missing
     * or non-integer value, leaves it false.
     */
    public boolean isPraise;
    public int praiseCount;
    public int commentCount;
    /**
     * Filled by ImageLinkEntity.parseJsonArray from mediaLinks, taken from the top level or from
     * metadata. Stays null when neither array can be read.
     */
    public List<ImageLinkEntity> mediaLinks;
    /**
     * Comments on this answer, parsed by AnswerCommentEntity.parseJsonArray from a top-level
     * resultList only.
     */
    public List<AnswerCommentEntity> resultList;

    public int questionAnswerCount;
    public String createTime;
    public String modifyTime;
    public String operateTime;
    public int questionUserId;
    /**
     * Read only from the top-level key DeleteFlag, spelled with the same capital as in the JSON.
     * The integer 1 gives true and anything else gives false.
     */
    public boolean DeleteFlag;
    public String questionContent;
    public String userMobile;
    public int gradeCode;
    /**
     * Kept as the raw integer from the JSON, like isPaid, whereas isPraise is reduced to a
     * boolean.
     */
    public int isVip;
    public int isPaid;
    public String gradeName;


    /**
     * Returns null for a null or empty array. Otherwise it returns a new list with one entry for
     * each element that is a JSON object, and skips the other elements, so [obj, 5, obj] yields a
     * list of two.
     */
    public static List<AnswerEntity> parseJsonArray(JSONArray jsonArray) {
        // If a Robust patch handles this call, its result is returned and nothing below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13756, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<AnswerEntity>) proxyResult.result;
        }
        // An empty array gives null rather than an empty list, so callers must check for null.
        if (jsonArray == null || jsonArray.length() == 0) return null;
        List<AnswerEntity> datas = new ArrayList<>();
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            AnswerEntity mode = null;
            try {
                // getJSONObject throws when the element is not an object. The catch logs the error
                // and mode stays null, which drops the element below.
                mode = parseJsonObject(jsonArray.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only non-null results are kept, so an element that failed to parse leaves no gap in
            // the list.
            if (mode != null) datas.add(mode);
        }

        return datas;
    }

    /**
     * Returns null for null input. Otherwise it returns a new instance even when no key could be
     * read, with every unread field left at 0, false or null.
     */
    public static AnswerEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13757, new Class[]{JSONObject.class}, AnswerEntity.class);
        if (proxyResult.isSupported) {
            return (AnswerEntity) proxyResult.result;
        }
        if (jsonObject == null) return null;

        AnswerEntity model = new AnswerEntity();
        try {
            // The top-level key wins, and metadata is consulted only when that key is absent. If
            // has() is true but the value is not an int, getInt throws and the metadata copy is
            // never tried, so for {"questionUserId":"x","metadata":{"questionUserId":5}} the field
            // stays 0.
            if (jsonObject.has("questionUserId"))
                model.questionUserId = jsonObject.getInt("questionUserId");
            else
                model.questionUserId = jsonObject.getJSONObject("metadata").getInt("questionUserId");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("questionId"))
                model.questionId = jsonObject.getInt("questionId");
            else
                model.questionId = jsonObject.getJSONObject("metadata").getInt("questionId");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("questionAnswerCount")) {
                model.questionAnswerCount = jsonObject.getInt("questionAnswerCount");
            } else {
                model.questionAnswerCount = jsonObject.getJSONObject("metadata").getInt("questionAnswerCount");
            }
        } catch (JSONException ignored) {
        }
        // String fields follow the same order. If neither the key nor a metadata object holding it
        // exists, the JSONException leaves questionContent null.
        try {
            if (jsonObject.has("questionContent"))
                model.questionContent = jsonObject.getString("questionContent");
            else
                model.questionContent = jsonObject.getJSONObject("metadata").getString("questionContent");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("answerId")) {
                model.answerId = jsonObject.getInt("answerId");
            } else {
                model.answerId = jsonObject.getJSONObject("metadata").getInt("answerId");
            }

        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("answerContent")) {
                model.answerContent = jsonObject.getString("answerContent");
            } else {
                model.answerContent = jsonObject.getJSONObject("metadata").getString("answerContent");
            }

        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("isPaid")) {
                model.isPaid = jsonObject.getInt("isPaid");
            } else {
                model.isPaid = jsonObject.getJSONObject("metadata").getInt("isPaid");
            }

        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("userId"))
                model.userId = jsonObject.getInt("userId");
            else
                model.userId = jsonObject.getJSONObject("metadata").getInt("userId");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("userNickname"))
                model.userNickname = jsonObject.getString("userNickname");
            else
                model.userNickname = jsonObject.getJSONObject("metadata").getString("userNickname");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("imageUrl"))
                model.imageUrl = jsonObject.getString("imageUrl");
            else
                model.imageUrl = jsonObject.getJSONObject("metadata").getString("imageUrl");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("gradeCode"))
                model.gradeCode = jsonObject.getInt("gradeCode");
            else
                model.gradeCode = jsonObject.getJSONObject("metadata").getInt("gradeCode");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("gradeName"))
                model.gradeName = jsonObject.getString("gradeName");
            else
                model.gradeName = jsonObject.getJSONObject("metadata").getString("gradeName");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("isVip"))
                model.isVip = jsonObject.getInt("isVip");
            else
                model.isVip = jsonObject.getJSONObject("metadata").getInt("isVip");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("userMobile"))
                model.userMobile = jsonObject.getString("userMobile");
            else
                model.userMobile = jsonObject.getJSONObject("metadata").getString("userMobile");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("createTime"))
                model.createTime = jsonObject.getString("createTime");
            else
                model.createTime = jsonObject.getJSONObject("metadata").getString("createTime");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("modifyTime"))
                model.modifyTime = jsonObject.getString("modifyTime");
            else
                model.modifyTime = jsonObject.getJSONObject("metadata").getString("modifyTime");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("operateTime"))
                model.operateTime = jsonObject.getString("operateTime");
            else
                model.operateTime = jsonObject.getJSONObject("metadata").getString("operateTime");
        } catch (JSONException ignored) {
        }
        // A missing or non-array mediaLinks value makes getJSONArray throw before any parsing,
        // which leaves the list null.
        try {
            if (jsonObject.has("mediaLinks"))
                model.mediaLinks = ImageLinkEntity.parseJsonArray(jsonObject.getJSONArray("mediaLinks"));
            else
                model.mediaLinks = ImageLinkEntity.parseJsonArray(jsonObject.getJSONObject("metadata").getJSONArray("mediaLinks"));
        } catch (JSONException ignored) {
        }

        // These reads have no has() check and no metadata fallback. A missing key throws, and the
        // field keeps 0.
        try {
            model.countPerPage = jsonObject.getInt("countPerPage");
        } catch (JSONException ignored) {
        }
        try {
            model.pageIndex = jsonObject.getInt("pageIndex");
        } catch (JSONException ignored) {
        }
        try {
            model.pageCount = jsonObject.getInt("pageCount");
        } catch (JSONException ignored) {
        }
        try {
            model.totalCount = jsonObject.getInt("totalCount");
        } catch (JSONException ignored) {
        }
        try {
            // Examples: {"isPraise":1} gives true, {"isPraise":0} gives false, and
            // {"metadata":{"isPraise":1}} also gives true through the fallback.
            if (jsonObject.has("isPraise"))
                model.isPraise = jsonObject.getInt("isPraise") == 1;
            else
                model.isPraise = jsonObject.getJSONObject("metadata").getInt("isPraise") == 1;
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("praiseCount"))
                model.praiseCount = jsonObject.getInt("praiseCount");
            else
                model.praiseCount = jsonObject.getJSONObject("metadata").getInt("praiseCount");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("commentCount"))
                model.commentCount = jsonObject.getInt("commentCount");
            else
                model.commentCount = jsonObject.getJSONObject("metadata").getInt("commentCount");
        } catch (JSONException ignored) {
        }

        try {
            // For example, {"DeleteFlag":1} sets true. A copy under metadata is never read.
            model.DeleteFlag = jsonObject.getInt("DeleteFlag") == 1;
        } catch (JSONException ignored) {
        }
        try {
            // getJSONArray throws when resultList is absent or not an array, which leaves
            // resultList null.
            model.resultList = AnswerCommentEntity.parseJsonArray(jsonObject.getJSONArray("resultList"));
        } catch (JSONException ignored) {
        }

        // The instance is returned even when every read above failed.
        return model;
    }

    @Override
    public String toString() {
        // A supported patch supplies the text in place of the string built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13758, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // String fields are wrapped in single quotes, so an unset one prints as 'null'. The lists
        // print through their own toString.
        return "AnswerEntity{" +
                "countPerPage=" + countPerPage +
                ", pageIndex=" + pageIndex +
                ", pageCount=" + pageCount +
                ", totalCount=" + totalCount +
                ", answerId=" + answerId +
                ", userId=" + userId +
                ", imageUrl='" + imageUrl + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", questionId=" + questionId +
                ", answerContent='" + answerContent + '\'' +
                ", isPraise=" + isPraise +
                ", praiseCount=" + praiseCount +
                ", commentCount=" + commentCount +
                ", mediaLinks=" + mediaLinks +
                ", resultList=" + resultList +
                ", questionAnswerCount=" + questionAnswerCount +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", DeleteFlag=" + DeleteFlag +
                ", questionContent='" + questionContent + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", gradeCode=" + gradeCode +
                ", isVip=" + isVip +
                ", isPaid=" + isPaid +
                '}';
    }
}
