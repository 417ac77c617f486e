/*
 * Turns notification JSON from the server into list items and exposes them through
 * NotifyListEntityUIInterface for display. parseJsonArray feeds each array element to
 * parseJsonObject. parseJsonObject reads every known key in its own try block, so an absent or
 * unreadable key leaves that field at its default instead of dropping the item. The display
 * getters derive values from several fields together: messageType, skipType and linkUrl decide
 * whether an item is a feedback message, messageType alone can replace the title, and messageType
 * with type decides whether a detail link is shown. Most non-trivial methods begin with a
 * PatchProxy.proxy call whose result is returned in place of the method body when it is marked
 * supported.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import res.StringRes;

/**
 * 消息列表实体
 */
public class NotifyListItemEntity implements NotifyListEntityUIInterface {
    /**
     * Shared by every PatchProxy.proxy call in this class; the static parse methods pass a null
     * target and true, while instance methods pass this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String content;
    private String linkUrl;
    private String modifyTime;
    private int relId;
    /**
     * Read state as an int, where only 1 counts as read in isRead; the parser never sets it, so
     * parsed items start at 0.
     */
    private int readFlag;
    /**
     * Compared against "MESSAGE_CHANNEL", "APPOINT_CONSULT" and "QUESTION" by the display getters
     * below.
     */
    private String messageType;
    /**
     * Only consulted by isShowGotoDetail, where the values 2 and 3 on a QUESTION item hide the
     * detail link.
     */
    private int type;
    private int postMasterId; // 主贴id
    private int postSlaveId; // 子贴id
    private int postReplyId;
    private String previewImageUrl;//消息列表展示图片
    private String provinceId;
    private int scores;
    private int serviceId;
    private String title; //消息标题
    private int messageId;
    /**
     * A value of 1 is one of the three conditions isFeedbackMsg requires.
     */
    private int skipType;
    /**
     * Only set and read through its accessors; parseJsonObject never fills it.
     */
    private String secondProj;

    /**
     * Parses each element with parseJsonObject and collects the non-null results in array order.
     */
    public static List<NotifyListItemEntity> parseJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13921, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<NotifyListItemEntity>) result.result;
        }
        // Both a null array and an empty array yield null rather than an empty list, so callers
        // must null-check.
        if (jsonArray == null) {
            return null;
        }

        int len = jsonArray.length();
        if (len == 0) {
            return null;
        }
        List<NotifyListItemEntity> list = new ArrayList<>();

        for (int i = 0; i < len; i++) {
            // An element that is not a JSON object throws here, and the loop then stops. Items
            // before it are kept and every later element is dropped; for example, a bad element at
            // index 2 of 5 returns items 0 and 1.
            try {
                NotifyListItemEntity entity = parseJsonObject(jsonArray.getJSONObject(i));
                // Only a proxied result can be null here, since getJSONObject throws rather than
                // returning null and parseJsonObject returns an entity for any non-null object.
                if (entity != null) {
                    list.add(entity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

        return list;
    }

    /**
     * Returns null only for a null input, and otherwise always an entity, even when no key could
     * be read.
     */
    public static NotifyListItemEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13920, new Class[]{JSONObject.class}, NotifyListItemEntity.class);
        if (result.isSupported) {
            return (NotifyListItemEntity) result.result;
        }
        if (jsonObject == null) {
            return null;
        }
        // Fields whose key is absent or of an unusable type stay at their defaults, 0 for ints and
        // null for strings; readFlag and secondProj are never read here.
        NotifyListItemEntity entity = new NotifyListItemEntity();
        try {
            // Each key has its own try, so one missing key does not skip the keys after it; an
            // object without "title" still gets its relId and content.
            entity.setMessageId(jsonObject.getInt("messageId"));
        } catch (JSONException e) {

        }
        try {
            entity.setMessageType(jsonObject.getString("messageType"));
        } catch (JSONException e) {

        }
        try {
            entity.setModifyTime(jsonObject.getString("modifyTime"));
        } catch (JSONException e) {

        }
        try {
            entity.setTitle(jsonObject.getString("title"));
        } catch (JSONException e) {

        }
        try {
            entity.setRelId(jsonObject.getInt("relId"));
        } catch (JSONException e) {

        }
        try {
            entity.setContent(jsonObject.getString("content"));
        } catch (JSONException e) {

        }
        try {
            entity.setLinkUrl(jsonObject.getString("linkUrl"));
        } catch (JSONException e) {

        }
        try {
            entity.setPostMasterId(jsonObject.getInt("postMasterId"));
        } catch (JSONException e) {

        }
        try {
            entity.setPostSlaveId(jsonObject.getInt("postSlaveId"));
        } catch (JSONException e) {

        }
        try {
            entity.setPostReplyId(jsonObject.getInt("postReplyId"));
        } catch (JSONException e) {

        }
        try {
            entity.setProvinceId(jsonObject.getString("provinceId"));
        } catch (JSONException e) {

        }
        try {
            entity.setScores(jsonObject.getInt("scores"));
        } catch (JSONException e) {

        }
        try {
            entity.setServiceId(jsonObject.getInt("serviceId"));
        } catch (JSONException e) {

        }
        try {
            entity.setType(jsonObject.getInt("type"));
        } catch (JSONException e) {

        }
        try {
            entity.setPreviewImageUrl(jsonObject.getString("previewImageUrl"));
        } catch (JSONException e) {

        }
        try {
            entity.setSkipType(jsonObject.getInt("skipType"));
        } catch (JSONException e) {

        }
        return entity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13918, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A feedback message with null or empty content shows a fixed Chinese prompt instead. For
        // example, messageType "MESSAGE_CHANNEL", skipType 1, a linkUrl containing "feedbackId"
        // and content "" return the prompt; any other message returns content unchanged, even when
        // empty.
        if (isFeedbackMsg() && TextUtils.isEmpty(content)) {
            return "如您对反馈仍有疑问可联系班主任/再次反馈";
        }
        return content;
    }

    @Override
    public String getImage() {
        return previewImageUrl;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    @Override
    public String getTime() {
        return modifyTime;
    }

    public int getRelId() {
        return relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    /**
     * Exactly 1 means read; 0, 2 or any other value counts as unread.
     */
    @Override
    public boolean isRead() {
        return readFlag == 1;
    }

    public int getReadFlag() {
        return readFlag;
    }

    /**
     * Maps true to 1 and false to 0, the values isRead understands.
     */
    public void setReadFlag(boolean isRead) {
        this.readFlag = isRead ? 1 : 0;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public int getPostSlaveId() {
        return postSlaveId;
    }

    public void setPostReplyId(int postReplyId) {
        this.postReplyId = postReplyId;
    }

    public int getPostReplyId() {
        return postReplyId;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public int getScores() {
        return scores;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13916, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Appointment-consult messages always show a localized string from AppInfo instead of the
        // server title; calling equals on the constant keeps a null messageType from throwing.
        if ("APPOINT_CONSULT".equals(messageType)) {
            return AppInfo.getInstance().getString2(StringRes.core_appointment_consult);
        }
        return title;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSecondProj(String secondProj) {
        this.secondProj = secondProj;
    }

    public String getSecondProj() {
        return secondProj;
    }

    /**
     * 判断此消息是否为留言反馈类型：
     * 消息类型为 MESSAGE_CHANNEL，skipType 为 1，且 linkUrl 中包含 feedbackId
     */
    public boolean isFeedbackMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13917, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null messageType or linkUrl throws a NullPointerException in this chain, and the catch
        // turns that into false, so items missing either field never count as feedback messages.
        try {
            if (getMessageType().equals("MESSAGE_CHANNEL")
                    && getSkipType() == 1
                    && getLinkUrl().contains("feedbackId")) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13922, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists only content, linkUrl, modifyTime, relId and readFlag; the other fields do not
        // appear.
        return "TeacherNotifyEntity{" +
                "content='" + content + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", relId='" + relId + '\'' +
                ", readFlag=" + readFlag +
                '}';
    }

    @Override
    public boolean isShowGotoDetail() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13919, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null or empty messageType hides the detail link.
        if (TextUtils.isEmpty(messageType)) {
            return false;
        }
        // QUESTION 类型中 type 为 2 或 3 时不展示跳转详情
        if ("QUESTION".equals(messageType)) {
            if (type == 2 || type == 3) {
                return false;
            }
        }
        // Every other message type, and QUESTION items with any other type value, show the detail
        // link.
        return true;
    }
}
