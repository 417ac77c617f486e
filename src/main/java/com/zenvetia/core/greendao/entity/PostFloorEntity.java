/*
 * Holds one post-floor record and builds it from server JSON. parseJsonArray hands each array
 * element to parseJsonObject, which fills a new instance key by key and passes the nested
 * replyDTOList, postLinkList and userInfoList arrays to the FloorReplyEntity, ImageLinkEntity and
 * AtUserEntity parsers. Each key is read in its own try block, so a missing or mistyped key leaves
 * only that field at its Java default and the remaining keys are still read. Both static parsers
 * first ask PatchProxy whether a patch takes over the call, and if one does they return its result
 * instead of running their own body.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子楼层表
 */

public class PostFloorEntity implements java.io.Serializable {
    /**
     * Robust patch hook that both static parsers pass to PatchProxy.proxy; as a static field it is
     * not part of the serialized state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int postSlaveId;
    private int postMasterId;
    private int userId;
    private int albumParentId;
    private int albumChildId;
    private String postSubject;
    private String content;
    private int topicId;
    private int repostSourceId;
    private int postMasterUserId;
    private int postFloor;
    /**
     * Filled from the numeric JSON key isPoster, where only the value 1 gives true; setIsPoster
     * and setPoster both write it.
     */
    private boolean isPoster;
    /**
     * Filled the same way as isPoster: an externalLinks value of 1 gives true, and any other
     * number or a missing key gives false.
     */
    private boolean externalLinks;
    /**
     * Copied from the replyCount key as sent; it is not derived from the size of replyDTOList.
     */
    private int replyCount;
    /**
     * createTime, modifyTime and postTime are stored as the raw JSON strings, with no date parsing
     * or format check.
     */
    private String createTime;
    private String modifyTime;
    /**
     * The parser reads no deleteFlag key, so this stays false unless a caller sets it.
     */
    private boolean deleteFlag;
    private List<FloorReplyEntity> replyDTOList;
    private List<ImageLinkEntity> postLinkList;
    private String postTime;
    private String userNickname;
    /**
     * Kept as the raw int rather than a boolean; setPraise, setIsPraise, isPraise and getIsPraise
     * all work on this one field.
     */
    private int isPraise;
    private int praiseCount;
    /**
     * isVip and isTeacher both come from the single JSON key isVip: 1 sets isVip and 2 sets
     * isTeacher, so after parsing at most one of them is true.
     */
    private boolean isVip;
    private boolean isTeacher;
    /**
     * Public and assigned directly by parseJsonObject with no setter; it stays 0 when gradeCode is
     * missing.
     */
    public int gradeCode;
    private String richText;
    private List<AtUserEntity> userInfoList;

    /**
     * JSON 数组转化为 Entity 列表，解析出错时返回已解析的部分
     */

    public static List<PostFloorEntity> parseJsonArray(JSONArray arry) {
        // When a patch is installed for this method, PatchProxy reports isSupported and its result
        // is returned as is, skipping all the parsing below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arry}, null, changeQuickRedirect, true, 14028, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<PostFloorEntity>) result.result;
        }
        // Null or empty input returns null, not an empty list, so callers must check for null
        // before iterating.
        if (arry == null || arry.length() == 0) {
            return null;
        }
        int len = arry.length();
        List<PostFloorEntity> list = new ArrayList<PostFloorEntity>();
        // The try surrounds the whole loop: getJSONObject throws for an element that is not an
        // object, which stops the loop there, so [obj, 5, obj] yields a list with only the first
        // entry.
        try {
            for (int i = 0; i < len; i++) {
                PostFloorEntity obj = parseJsonObject(arry.getJSONObject(i));
                if (obj != null) {
                    list.add(obj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * json 转化为 Entity
     */
    public static PostFloorEntity parseJsonObject(JSONObject jo) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jo}, null, changeQuickRedirect, true, 14027, new Class[]{JSONObject.class}, PostFloorEntity.class);
        if (result.isSupported) {
            return (PostFloorEntity) result.result;
        }
        // A null object gives null; any non-null object gives a new instance, even if none of the
        // keys below are present.
        if (jo == null) {
            return null;
        }
        PostFloorEntity po = new PostFloorEntity();
        try {
            // getInt throws JSONException when the key is absent or its value can't be read as a
            // number; the empty catch keeps postSlaveId at 0 and parsing moves on to the next key.
            po.setPostSlaveId(jo.getInt("postSlaveId"));
        } catch (JSONException e) {
        }
        try {
            po.setPostMasterId(jo.getInt("postMasterId"));
        } catch (JSONException e) {
        }
        try {
            po.setUserId(jo.getInt("userId"));
        } catch (JSONException e) {

        }
        try {
            po.setAlbumParentId(jo.getInt("albumParentId"));
        } catch (JSONException e) {

        }
        try {
            po.setAlbumChildId(jo.getInt("albumChildId"));
        } catch (JSONException e) {

        }
        try {
            // A missing postSubject key makes getString throw, leaving the field null.
            po.setPostSubject(jo.getString("postSubject"));
        } catch (JSONException e) {

        }
        try {
            po.setContent(jo.getString("content"));
        } catch (JSONException e) {

        }
        try {
            po.setTopicId(jo.getInt("topicId"));
        } catch (JSONException e) {

        }
        try {
            po.setRepostSourceId(jo.getInt("repostSourceId"));
        } catch (JSONException e) {

        }
        try {
            po.setPostMasterUserId(jo.getInt("postMasterUserId"));
        } catch (JSONException e) {

        }
        try {
            po.setPostFloor(jo.getInt("postFloor"));
        } catch (JSONException e) {

        }
        try {
            // Comparing to 1 turns the numeric flag into a boolean: 0, 2 or any other number gives
            // false.
            po.setIsPoster((jo.getInt("isPoster") == 1));
        } catch (JSONException e) {

        }
        try {
            po.setExternalLinks((jo.getInt("externalLinks") == 1));
        } catch (JSONException e) {

        }
        try {
            po.setReplyCount(jo.getInt("replyCount"));
        } catch (JSONException e) {

        }
        try {
            po.setCreateTime(jo.getString("createTime"));
        } catch (JSONException e) {

        }
        try {
            po.setModifyTime(jo.getString("modifyTime"));
        } catch (JSONException e) {

        }
        try {
            // If replyDTOList is absent or not an array, getJSONArray throws before the nested
            // parser runs and the field stays null; otherwise whatever
            // FloorReplyEntity.parseJsonArray returns is stored.
            po.setReplyDTOList(FloorReplyEntity.parseJsonArray(jo.getJSONArray("replyDTOList")));
        } catch (JSONException e) {

        }
        try {
            // postLinkList follows the same rule as replyDTOList, using
            // ImageLinkEntity.parseJsonArray.
            po.setPostLinkList(ImageLinkEntity.parseJsonArray(jo.getJSONArray("postLinkList")));
        } catch (JSONException e) {

        }
        try {
            po.setPostTime(jo.getString("postTime"));
        } catch (JSONException e) {

        }
        try {
            po.setUserNickname(jo.getString("userNickname"));
        } catch (JSONException e) {

        }

        try {
            // From here on, failures are printed with printStackTrace before being ignored, unlike
            // the silent catches above.
            po.setPraise(jo.getInt("isPraise"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            po.setPraiseCount(jo.getInt("praiseCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Both lines read the same key; if isVip is missing, the first getInt throws and
            // neither flag is set. For isVip 2, isVip becomes false and isTeacher true.
            po.setIsVip(jo.getInt("isVip") == 1);
            po.setTeacher(jo.getInt("isVip") == 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            po.gradeCode = jo.getInt("gradeCode");
        } catch (JSONException e) {

        }
        
        // optString and optJSONArray do not throw, so these two lines need no try; a missing or
        // non-array userInfoList passes null to AtUserEntity.parseList.
        po.setRichText(jo.optString("richText"));

        po.setUserInfoList(AtUserEntity.parseList(jo.optJSONArray("userInfoList")));
        return po;
    }

    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    /**
     * @return the isPoster
     */
    public boolean isPoster() {
        return isPoster;
    }

    /**
     * @param isPoster the isPoster to set
     */
    public void setIsPoster(boolean isPoster) {
        this.isPoster = isPoster;
    }

    /**
     * @param isPoster the isPoster to set
     */
    public void setPoster(boolean isPoster) {
        // Writes the same field as setIsPoster; parseJsonObject uses setIsPoster.
        this.isPoster = isPoster;
    }

    /**
     * @return the deleteFlag
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * @param deleteFlag the deleteFlag to set
     */
    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * @return the postSlaveId
     */
    public int getPostSlaveId() {
        return postSlaveId;
    }

    /**
     * @param postSlaveId the postSlaveId to set
     */
    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    /**
     * @return the postMasterId
     */
    public int getPostMasterId() {
        return postMasterId;
    }

    /**
     * @param postMasterId the postMasterId to set
     */
    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return the albumParentId
     */
    public int getAlbumParentId() {
        return albumParentId;
    }

    /**
     * @param albumParentId the albumParentId to set
     */
    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    /**
     * @return the albumChildId
     */
    public int getAlbumChildId() {
        return albumChildId;
    }

    /**
     * @param albumChildId the albumChildId to set
     */
    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    /**
     * @return the postSubject
     */
    public String getPostSubject() {
        return postSubject;
    }

    /**
     * @param postSubject the postSubject to set
     */
    public void setPostSubject(String postSubject) {
        this.postSubject = postSubject;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the topicId
     */
    public int getTopicId() {
        return topicId;
    }

    /**
     * @param topicId the topicId to set
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * @return the repostSourceId
     */
    public int getRepostSourceId() {
        return repostSourceId;
    }

    /**
     * @param repostSourceId the repostSourceId to set
     */
    public void setRepostSourceId(int repostSourceId) {
        this.repostSourceId = repostSourceId;
    }

    /**
     * @return the postMasterUserId
     */
    public int getPostMasterUserId() {
        return postMasterUserId;
    }

    /**
     * @param postMasterUserId the postMasterUserId to set
     */
    public void setPostMasterUserId(int postMasterUserId) {
        this.postMasterUserId = postMasterUserId;
    }

    /**
     * @return the postFloor
     */
    public int getPostFloor() {
        return postFloor;
    }

    /**
     * @param postFloor the postFloor to set
     */
    public void setPostFloor(int postFloor) {
        this.postFloor = postFloor;
    }

    /**
     * @return the externalLinks
     */
    public boolean isExternalLinks() {
        return externalLinks;
    }

    /**
     * @param externalLinks the externalLinks to set
     */
    public void setExternalLinks(boolean externalLinks) {
        this.externalLinks = externalLinks;
    }

    /**
     * @return the replyCount
     */
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * @param replyCount the replyCount to set
     */
    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the modifyTime
     */
    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * @param modifyTime the modifyTime to set
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * @return the replyDTOList
     */
    public List<FloorReplyEntity> getReplyDTOList() {
        // Returns the stored reference, not a copy, and null when the key was absent.
        return replyDTOList;
    }

    /**
     * @param list the replyDTOList to set
     */
    public void setReplyDTOList(List<FloorReplyEntity> list) {
        this.replyDTOList = list;
    }

    /**
     * @return the postLinkList
     */
    public List<ImageLinkEntity> getPostLinkList() {
        // Same as getReplyDTOList: the stored reference, or null when postLinkList was absent.
        return postLinkList;
    }

    /**
     * @param list the postLinkList to set
     */
    public void setPostLinkList(List<ImageLinkEntity> list) {
        this.postLinkList = list;
    }

    /**
     * @return the postTime
     */
    public String getPostTime() {
        return postTime;
    }

    /**
     * @param postTime the postTime to set
     */
    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    /**
     * @return the userNickname
     */
    public String getUserNickname() {
        return userNickname;
    }

    /**
     * @param userNickname the userNickname to set
     */
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * @Description 设置点赞属性
     */
    public void setPraise(int isPraise) {
        // The setter that parseJsonObject calls; setIsPraise below writes the same field.
        this.isPraise = isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Returns the raw int, the same value as getIsPraise.
     */
    public int isPraise() {
        return isPraise;
    }

    /**
     * After parsing, true only when the JSON isVip value was exactly 1.
     */
    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public int getIsPraise() {
        return isPraise;
    }

    /**
     * After parsing, true only when the JSON isVip value was exactly 2, the same key that drives
     * getIsVip.
     */
    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    /**
     * @return the praiseCount
     */
    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * @param praiseCount the praiseCount to set
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
