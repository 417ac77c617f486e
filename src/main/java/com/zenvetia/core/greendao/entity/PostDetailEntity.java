/*
 * Holds one post record as an observable data-binding model that can be built from a server JSON
 * object, copied, and sent through an Android Parcel. parseJsonArray hands each array element to
 * parseJsonObject, which fills most fields through setters, so each of those also raises a change
 * event keyed by its generated BR id. writeToParcel and the Parcel constructor must stay in
 * lockstep, writing and reading the same fields in the same order, with JSON-array fields carried
 * as strings and parsed back on arrival. clone copies the image-link list itself, while cloneList
 * also clones each of its elements.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.utils.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import binding.BR;

/**
 * 帖子
 */
public class PostDetailEntity extends BaseObservable implements Cloneable, Parcelable {

    private int postMasterId;
    private int userId;
    private String userNickname;
    private int albumParentId;
    private String albumParentName;
    private int albumChildId;
    private String albumChildName;
    private String postSubject;
    private String content;
    /**
     * Most booleans from here on are filled by parseJsonObject from integer JSON fields and are
     * true only when the value is exactly 1, so 0, 2 or -1 all give false.
     */
    private boolean postTop;
    private boolean relation;
    private boolean postGlobal;
    private boolean postGlobalTop;
    private boolean postStar;
    private int topicId;
    private boolean deleteFlag;
    private boolean isHide;
    private boolean isReport;
    private boolean shared;
    private int replyCount;
    private int shareCount;
    private int repostSourceId;
    private boolean externalLinks;
    private String postTime;
    private String createTime;
    private String modifyTime;
    private boolean isPostFacility;
    /**
     * isOnlyPoster and isSortRuleReverse are never read from JSON; parseJsonObject resets both to
     * false, so they hold only values set later through their setters.
     */
    private boolean isOnlyPoster;
    private boolean isSortRuleReverse;
    private int praiseCount;
    private String prodImage;
    private int prodId;
    private int categoryId;
    /**
     * gradeCode, gradeName, targetScheme and medalList are public and assigned directly by
     * parseJsonObject, so those writes raise no data-binding notification.
     */
    public int gradeCode;
    public String gradeName;
    /** Where a tap on the post leads (a scheme URL), when the server gives one. */
    public String targetScheme;
    /**
     * Still filled from JSON and carried through the Parcel, so removing it means changing both
     * parcel methods at the same position.
     */
    @Deprecated
    private String mobileText;
    /**
     * isCollection and isPraise keep the raw server integers rather than booleans, so any value
     * the server sends is preserved as is.
     */
    private int isCollection;
    private int isPraise;
    /**
     * Starts as an empty ArrayList, which clone relies on when it casts this list to ArrayList;
     * parseJsonObject and setPostLinkList replace it with whatever list they are given.
     */
    private List<ImageLinkEntity> postLinkList = new ArrayList<>();
    /**
     * Not read from JSON; it starts false and changes only through setHasUnfold, yet it is still
     * written to the Parcel.
     */
    private boolean hasUnfold;
    private String deviceType;
    private boolean isTeacher;
    public JSONArray medalList; // 勋章列表
    private boolean isVip;
    private int postSlaveCount;
    /**
     * Kept as the raw JSON array rather than parsed objects, and sent through the Parcel as its
     * string form.
     */
    private JSONArray postSlaveList;
    /**
     * Derived rather than read: parseJsonObject sets it from the prefix of the osVersion field.
     */
    private boolean sendFromPC; //是否用PC客户端发送
    private int postStyleType; //帖子显示类型
    private String richText; //富文本
    private String topicText; //话题文本
    private List<AtUserEntity> userInfoList; //富文本里有@别人的话，就要包含@的用户信息列表

    public PostDetailEntity() {
    }

    /**
     * Returns null, not an empty list, when the array is null or has no elements, so callers must
     * handle both null and emptiness. An element that is not a JSON object makes getJSONObject
     * throw; the exception is swallowed and that element skipped, so for [{...}, 5, {...}] the
     * result holds two entities. A non-empty array whose elements all fail gives an empty list.
     */
    public static List<PostDetailEntity> parseJsonArray(JSONArray json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        int count = json.length();
        List<PostDetailEntity> list = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            try {
                PostDetailEntity entity = parseJsonObject(json.getJSONObject(i));
                if (entity != null)
                    list.add(entity);
            } catch (JSONException e) {
            }
        }

        return list;
    }

    /**
     * Returns null only for a null object; otherwise it returns a new entity whatever keys are
     * present, since every value goes through JsonUtils2 lookups. The setters fire
     * notifyPropertyChanged on a fresh object that has no listeners yet.
     */
    public static PostDetailEntity parseJsonObject(JSONObject json) {
        if (json == null) {
            return null;
        }
        PostDetailEntity entity = new PostDetailEntity();
        entity.setPostMasterId(JsonUtils2.getInt(json, "postMasterId"));
        entity.setUserId(JsonUtils2.getInt(json, "userId"));
        entity.setDeleteFlag(JsonUtils2.getInt(json, "deleteFlag") == 1);
        entity.setAlbumParentId(JsonUtils2.getInt(json, "albumParentId"));
        entity.setAlbumParentName(JsonUtils2.getString(json, "albumParentName"));
        entity.setAlbumChildId(JsonUtils2.getInt(json, "albumChildId"));
        entity.setAlbumChildName(JsonUtils2.getString(json, "albumChildName"));
        entity.setPostSubject(JsonUtils2.getString(json, "postSubject"));
        entity.setContent(JsonUtils2.getString(json, "content"));
        // The same key is read twice: isVip 1 gives isVip true and isTeacher false, isVip 2 gives
        // isVip false and isTeacher true, and 0 gives both false, so at most one of them is true
        // after parsing.
        entity.setIsVip(JsonUtils2.getInt(json, "isVip") == 1);
        entity.setTeacher(JsonUtils2.getInt(json, "isVip") == 2);
        entity.setPostTop(JsonUtils2.getInt(json, "postTop") == 1);
        entity.setRelation(JsonUtils2.getInt(json, "relation") == 1);
        entity.setHide(JsonUtils2.getInt(json, "isHide") == 1);
        entity.setPostGlobal(JsonUtils2.getInt(json, "postGlobal") == 1);
        entity.setPostStar(JsonUtils2.getInt(json, "postStar") == 1);
        entity.setTopicId(JsonUtils2.getInt(json, "topicId"));
        entity.setIsReport(JsonUtils2.getInt(json, "isReport") == 1);
        entity.setShared(JsonUtils2.getInt(json, "shared") == 1);
        entity.setRepostSourceId(JsonUtils2.getInt(json, "repostSourceId"));
        entity.setExternalLinks(JsonUtils2.getInt(json, "externalLinks") == 1);
        entity.setProdImage(JsonUtils2.getString(json, "prodImage"));
        entity.setProdId(JsonUtils2.getInt(json, "prodId"));
        entity.setCategoryId(JsonUtils2.getInt(json, "categoryId"));
        // optJSONArray gives null when the key is missing or not an array; that null is handed
        // straight to ImageLinkEntity.parseJsonArray, whose result replaces the empty list set at
        // construction.
        entity.setPostLinkList(ImageLinkEntity.parseJsonArray(json.optJSONArray("postLinkList")));
        entity.setPostTime(JsonUtils2.getString(json, "postTime"));
        entity.setCreateTime(JsonUtils2.getString(json, "createTime"));
        entity.setModifyTime(JsonUtils2.getString(json, "modifyTime"));
        entity.setReplyCount(JsonUtils2.getInt(json, "replyCount"));
        entity.setShareCount(JsonUtils2.getInt(json, "shareCount"));
        entity.setUserNickname(JsonUtils2.getString(json, "userNickname"));
        entity.setPostFacility(JsonUtils2.getInt(json, "isPostFacility") == 1);
        entity.setMobileText(JsonUtils2.getString(json, "mobileText"));
        entity.setIsCollection(JsonUtils2.getInt(json, "isCollection"));
        entity.setIsPraise(JsonUtils2.getInt(json, "isPraise"));
        entity.setPraiseCount(JsonUtils2.getInt(json, "praiseCount"));
        // Not taken from the input: every parse starts both settings at false.
        entity.setOnlyPoster(false);
        entity.setSortRuleReverse(false);
        entity.setDeviceType(JsonUtils2.getString(json, "deviceType"));
        entity.setPostGlobalTop(JsonUtils2.getInt(json, "postGlobalTop") == 1);
        // Direct assignments, unlike the setter calls above, send no change event.
        entity.gradeCode = JsonUtils2.getInt(json, "gradeCode");
        entity.gradeName = JsonUtils2.getString(json, "gradeName");
        entity.targetScheme = JsonUtils2.getString(json, "targetScheme");
        entity.medalList = JsonUtils2.getJsonArray(json, "medalList");
        entity.postSlaveCount = JsonUtils2.getInt(json, "postSlaveCount");
        entity.postSlaveList = JsonUtils2.getJsonArray(json, "postSlaveList");
        // Only the prefix counts and startsWith is case-sensitive, so osVersion "PCClient" gives
        // sendFromPC true while "Android" or "pc" give false; the direct assignment sends no
        // change event.
        String osVersion = JsonUtils2.getString(json, "osVersion");
        entity.sendFromPC = osVersion.startsWith("PC");
        entity.postStyleType = JsonUtils2.getInt(json, "postStyleType");
        entity.setRichText(JsonUtils2.getString(json, "richText"));
        entity.setTopicText(JsonUtils2.getString(json, "topicText"));
        // The list comes from AtUserEntity.parseList and is stored through a setter that does not
        // notify.
        entity.setUserInfoList(AtUserEntity.parseList(JsonUtils2.getJsonArray(json, "userInfoList")));
        return entity;
    }

    /**
     * Object.clone copies every field by value, so the clone shares its String, JSONArray and
     * userInfoList references with this object. Only postLinkList gets a new ArrayList, which
     * still holds the same ImageLinkEntity elements. The cast requires postLinkList to be a
     * non-null ArrayList, otherwise it throws at runtime, and the setter fires a change event on
     * the clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        PostDetailEntity clone = (PostDetailEntity) super.clone();

        clone.setPostLinkList((List<ImageLinkEntity>) ((ArrayList<ImageLinkEntity>) this.postLinkList).clone());

        return clone;
    }

    /**
     * Returns null for null input; otherwise builds a list sized to the input holding a clone of
     * each element, unlike clone, which shares elements. An element whose clone throws
     * CloneNotSupportedException is logged and left out, so the result can be shorter than the
     * input.
     */
    public static List<ImageLinkEntity> cloneList(List<ImageLinkEntity> list) {
        if (list == null) {
            return null;
        }

        List<ImageLinkEntity> cloneList = new ArrayList<>(list.size());

        for (ImageLinkEntity entity : list) {
            try {
                cloneList.add((ImageLinkEntity) entity.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return cloneList;
    }

    @Bindable
    public int getAlbumChildId() {
        return albumChildId;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
        notifyPropertyChanged(BR.albumChildId);
    }

    @Bindable
    public String getAlbumChildName() {
        return albumChildName;
    }

    public void setAlbumChildName(String albumChildName) {
        this.albumChildName = albumChildName;
        notifyPropertyChanged(BR.albumChildName);
    }

    @Bindable
    public int getAlbumParentId() {
        return albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
        notifyPropertyChanged(BR.albumParentId);
    }

    @Bindable
    public String getAlbumParentName() {
        return albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
        notifyPropertyChanged(BR.albumParentName);
    }

    @Bindable
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        notifyPropertyChanged(BR.categoryId);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
        notifyPropertyChanged(BR.deleteFlag);
    }

    @Bindable
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        notifyPropertyChanged(BR.deviceType);
    }

    @Bindable
    public boolean isExternalLinks() {
        return externalLinks;
    }

    public void setExternalLinks(boolean externalLinks) {
        this.externalLinks = externalLinks;
        notifyPropertyChanged(BR.externalLinks);
    }

    @Bindable
    public boolean isHasUnfold() {
        return hasUnfold;
    }

    public void setHasUnfold(boolean hasUnfold) {
        this.hasUnfold = hasUnfold;
        notifyPropertyChanged(BR.hasUnfold);
    }

    @Bindable
    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
        // The id is BR.hide because data binding names the property from the getter isHide() by
        // dropping the is prefix.
        notifyPropertyChanged(BR.hide);
    }

    /**
     * Here the getter is getIsCollection(), so dropping get leaves the property name isCollection.
     */
    @Bindable
    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
        notifyPropertyChanged(BR.isCollection);
    }

    @Bindable
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
        notifyPropertyChanged(BR.isPraise);
    }

    @Bindable
    public boolean isReport() {
        return isReport;
    }

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
        notifyPropertyChanged(BR.isReport);
    }

    @Bindable
    public boolean isVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
        notifyPropertyChanged(BR.isVip);
    }

    @Deprecated
    @Bindable
    public String getMobileText() {
        return mobileText;
    }

    @Deprecated
    public void setMobileText(String mobileText) {
        this.mobileText = mobileText;
        notifyPropertyChanged(BR.mobileText);
    }

    @Bindable
    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
        notifyPropertyChanged(BR.modifyTime);
    }

    @Bindable
    public boolean isOnlyPoster() {
        return isOnlyPoster;
    }

    /**
     * Like setHide, it uses the property name data binding derives from isOnlyPoster(), which is
     * onlyPoster.
     */
    public void setOnlyPoster(boolean onlyPoster) {
        isOnlyPoster = onlyPoster;
        notifyPropertyChanged(BR.onlyPoster);
    }

    @Bindable
    public boolean isPostFacility() {
        return isPostFacility;
    }

    public void setPostFacility(boolean postFacility) {
        isPostFacility = postFacility;
        notifyPropertyChanged(BR.postFacility);
    }

    @Bindable
    public boolean isPostGlobal() {
        return postGlobal;
    }

    public void setPostGlobal(boolean postGlobal) {
        this.postGlobal = postGlobal;
        notifyPropertyChanged(BR.postGlobal);
    }

    /**
     * A boolean exposed with a get prefix, so the property name is postGlobalTop.
     */
    @Bindable
    public boolean getPostGlobalTop() {
        return postGlobalTop;
    }

    public void setPostGlobalTop(boolean postGlobalTop) {
        this.postGlobalTop = postGlobalTop;
        notifyPropertyChanged(BR.postGlobalTop);
    }

    @Bindable
    public List<ImageLinkEntity> getPostLinkList() {
        return postLinkList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getPostLinkList; clone then needs it to be an ArrayList.
     */
    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
        notifyPropertyChanged(BR.postLinkList);
    }

    @Bindable
    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
        notifyPropertyChanged(BR.postMasterId);
    }

    @Bindable
    public int getPostSlaveCount() {
        return postSlaveCount;
    }

    public void setPostSlaveCount(int postSlaveCount) {
        this.postSlaveCount = postSlaveCount;
        notifyPropertyChanged(BR.postSlaveCount);
    }

    /**
     * Returns the stored JSONArray itself, so changes made through it alter this entity.
     */
    @Bindable
    public JSONArray getPostSlaveList() {
        return postSlaveList;
    }

    public void setPostSlaveList(JSONArray postSlaveList) {
        this.postSlaveList = postSlaveList;
        notifyPropertyChanged(BR.postSlaveList);
    }

    @Bindable
    public boolean isPostStar() {
        return postStar;
    }

    public void setPostStar(boolean postStar) {
        this.postStar = postStar;
        notifyPropertyChanged(BR.postStar);
    }

    @Bindable
    public int getPostStyleType() {
        return postStyleType;
    }

    public void setPostStyleType(int postStyleType) {
        this.postStyleType = postStyleType;
        notifyPropertyChanged(BR.postStyleType);
    }

    @Bindable
    public String getPostSubject() {
        return postSubject;
    }

    public void setPostSubject(String postSubject) {
        this.postSubject = postSubject;
        notifyPropertyChanged(BR.postSubject);
    }

    @Bindable
    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
        notifyPropertyChanged(BR.postTime);
    }

    @Bindable
    public boolean isPostTop() {
        return postTop;
    }

    public void setPostTop(boolean postTop) {
        this.postTop = postTop;
        notifyPropertyChanged(BR.postTop);
    }

    @Bindable
    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        notifyPropertyChanged(BR.praiseCount);
    }

    @Bindable
    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
        notifyPropertyChanged(BR.prodId);
    }

    @Bindable
    public String getProdImage() {
        return prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
        notifyPropertyChanged(BR.prodImage);
    }

    @Bindable
    public boolean isRelation() {
        return relation;
    }

    public void setRelation(boolean relation) {
        // This is the one setter here that returns early when the value is unchanged, so setting
        // true on an entity already true sends no change event.
        if (this.relation == relation) return;
        this.relation = relation;
        notifyPropertyChanged(BR.relation);
    }

    @Bindable
    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
        notifyPropertyChanged(BR.replyCount);
    }

    @Bindable
    public int getRepostSourceId() {
        return repostSourceId;
    }

    public void setRepostSourceId(int repostSourceId) {
        this.repostSourceId = repostSourceId;
        notifyPropertyChanged(BR.repostSourceId);
    }

    @Bindable
    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
        notifyPropertyChanged(BR.richText);
    }

    @Bindable
    public boolean isSendFromPC() {
        return sendFromPC;
    }

    /**
     * The only setter for this field; parseJsonObject and the Parcel constructor assign the field
     * directly.
     */
    public void setSendFromPC(boolean sendFromPC) {
        this.sendFromPC = sendFromPC;
        notifyPropertyChanged(BR.sendFromPC);
    }

    @Bindable
    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(BR.shareCount);
    }

    @Bindable
    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
        notifyPropertyChanged(BR.shared);
    }

    @Bindable
    public boolean isSortRuleReverse() {
        return isSortRuleReverse;
    }

    public void setSortRuleReverse(boolean sortRuleReverse) {
        isSortRuleReverse = sortRuleReverse;
        notifyPropertyChanged(BR.sortRuleReverse);
    }

    @Bindable
    public boolean isTeacher() {
        return isTeacher;
    }

    /**
     * The id is BR.teacher, derived from the getter isTeacher().
     */
    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
        notifyPropertyChanged(BR.teacher);
    }

    @Bindable
    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
        notifyPropertyChanged(BR.topicId);
    }

    @Bindable
    public String getTopicText() {
        return topicText;
    }

    public void setTopicText(String topicText) {
        this.topicText = topicText;
        notifyPropertyChanged(BR.topicText);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(BR.userNickname);
    }

    /**
     * Parcel uses it to rebuild instances through the Parcel constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<PostDetailEntity> CREATOR = new Creator<PostDetailEntity>() {
        @Override
        public PostDetailEntity createFromParcel(Parcel in) {
            return new PostDetailEntity(in);
        }

        @Override
        public PostDetailEntity[] newArray(int size) {
            return new PostDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back exactly; any
     * insertion, removal or reordering must be made in both, or every later value is read from the
     * wrong position. Booleans go out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.postMasterId);
        dest.writeInt(this.userId);
        dest.writeString(this.userNickname);
        dest.writeInt(this.albumParentId);
        dest.writeString(this.albumParentName);
        dest.writeInt(this.albumChildId);
        dest.writeString(this.albumChildName);
        dest.writeString(this.postSubject);
        dest.writeString(this.content);
        dest.writeByte(this.postTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postGlobal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postGlobalTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postStar ? (byte) 1 : (byte) 0);
        dest.writeInt(this.topicId);
        dest.writeByte(this.deleteFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shared ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.repostSourceId);
        dest.writeByte(this.externalLinks ? (byte) 1 : (byte) 0);
        dest.writeString(this.postTime);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeByte(this.isPostFacility ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlyPoster ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSortRuleReverse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.prodImage);
        dest.writeInt(this.prodId);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.gradeCode);
        dest.writeString(this.gradeName);
        dest.writeString(this.mobileText);
        dest.writeInt(this.isCollection);
        dest.writeInt(this.isPraise);
        // writeList needs elements that Parcel can write; the constructor reads them back with the
        // ImageLinkEntity class loader.
        dest.writeList(this.postLinkList);
        dest.writeByte(this.hasUnfold ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceType);
        dest.writeByte(this.isTeacher ? (byte) 1 : (byte) 0);
        // A null medalList is written as an empty string, which makes the JSONArray constructor
        // throw on the read side; the catch leaves the field null, so null comes back as null,
        // while an empty array written as [] comes back empty.
        dest.writeString(medalList != null ? medalList.toString() : "");
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.postSlaveCount);
        // Same empty-string handling as medalList, so a null postSlaveList comes back null.
        dest.writeString(this.postSlaveList != null ? this.postSlaveList.toString() : "");
        dest.writeInt(this.postStyleType);
        dest.writeString(this.richText);
        dest.writeString(this.topicText);
        // The user list travels as the string of AtUserEntity.toJsonArray and is parsed back with
        // AtUserEntity.parseList.
        dest.writeString(AtUserEntity.toJsonArray(userInfoList).toString());
        dest.writeByte(this.sendFromPC ? (byte) 1 : (byte) 0);
        // Written last, so the constructor must read it last.
        dest.writeString(this.targetScheme);
    }

    /**
     * Mirror of writeToParcel: each read must match the type and position of the write. It assigns
     * fields directly rather than through setters, so no change events fire.
     */
    public PostDetailEntity(Parcel in) {
        this.postMasterId = in.readInt();
        this.userId = in.readInt();
        this.userNickname = in.readString();
        this.albumParentId = in.readInt();
        this.albumParentName = in.readString();
        this.albumChildId = in.readInt();
        this.albumChildName = in.readString();
        this.postSubject = in.readString();
        this.content = in.readString();
        this.postTop = in.readByte() != 0;
        this.relation = in.readByte() != 0;
        this.postGlobal = in.readByte() != 0;
        this.postGlobalTop = in.readByte() != 0;
        this.postStar = in.readByte() != 0;
        this.topicId = in.readInt();
        this.deleteFlag = in.readByte() != 0;
        this.isHide = in.readByte() != 0;
        this.isReport = in.readByte() != 0;
        this.shared = in.readByte() != 0;
        this.replyCount = in.readInt();
        this.shareCount = in.readInt();
        this.repostSourceId = in.readInt();
        this.externalLinks = in.readByte() != 0;
        this.postTime = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.isPostFacility = in.readByte() != 0;
        this.isOnlyPoster = in.readByte() != 0;
        this.isSortRuleReverse = in.readByte() != 0;
        this.praiseCount = in.readInt();
        this.prodImage = in.readString();
        this.prodId = in.readInt();
        this.categoryId = in.readInt();
        this.gradeCode = in.readInt();
        this.gradeName = in.readString();
        this.mobileText = in.readString();
        this.isCollection = in.readInt();
        this.isPraise = in.readInt();
        // readList adds into an existing list, so a fresh ArrayList is made first; this also keeps
        // the list castable in clone.
        this.postLinkList = new ArrayList<>();
        in.readList(this.postLinkList, ImageLinkEntity.class.getClassLoader());
        this.hasUnfold = in.readByte() != 0;
        this.deviceType = in.readString();
        this.isTeacher = in.readByte() != 0;
        // An empty string written for a null medalList fails here and leaves the field null.
        try {
            this.medalList = new JSONArray(in.readString());
        } catch (JSONException e) {
        }
        this.isVip = in.readByte() != 0;
        this.postSlaveCount = in.readInt();
        try {
            // A failed parse of the written string leaves postSlaveList null.
            this.postSlaveList = new JSONArray(in.readString());
        } catch (JSONException e) {
        }
        this.postStyleType = in.readInt();
        this.richText = in.readString();
        this.topicText = in.readString();
        try {
            // If the string does not parse as a JSON array, userInfoList stays null.
            this.userInfoList = AtUserEntity.parseList(new JSONArray(in.readString()));
        } catch (JSONException e) {
        }
        this.sendFromPC = in.readByte() != 0;
        // Read last to match its position at the end of writeToParcel.
        this.targetScheme = in.readString();
    }
}
