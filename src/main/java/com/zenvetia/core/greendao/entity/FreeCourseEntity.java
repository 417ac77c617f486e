/*
 * Serializable holder for one course record in which every field is public and also mirrored by a
 * plain getter and setter, so values can be read or written either way. Only getClassVideo adds
 * logic: it substitutes "0" for a null or empty classVideo, and it is the only method here that
 * goes through PatchProxy first. beginTime is reachable under two names, getBeginTime/setBeginTime
 * and getStartTime/setStartTime, which share the one field. Nothing enforces links between fields;
 * each holds whatever was last assigned to it.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 课程返回的实体类
 */
public class FreeCourseEntity implements Serializable {

    /**
     * Static, so Java serialization skips it; it belongs to the class and is not stored with each
     * course.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //classid
    public int classId;
    //endtime
    public String endTime;
    //begintime
    public String beginTime;
    //classsubject
    public String classSubject;
    //classoperator
    public String classOperator;
    //webcastid码p
    public String playWebcastid;

    //webcastid码l
    public String liveWebcastid;
    //coursePlayStatus
    public String liveStatus;
    /**
     * Fields from here on get no defaulting in their getters: unset ints stay 0, and unset Strings
     * and the list stay null.
     */
    public String diff;
    public String registeredFlag;
    public int userCount;
    public String classOperatorDetail;
    public String imgUrl;
    public int postMasterId;
    public String classVideo;
    public int deleteFlag;
    public String modifyTime;
    public String createTime;
    public int albumParentId;
    public int albumChildId;
    /**
     * Serializing an instance writes this list too, so it must hold a Serializable implementation
     * such as ArrayList, or writeObject throws NotSerializableException.
     */
    public List<String> albumContent;
    public String friendsShareSubject;
    public String circleShareSubject;
    public String friendsShareIcon;
    public String circleShareIcon;
    public String lessonName;
    public String lessonRemaek;
    /**
     * Stored as text; like the other time and date strings here, nothing parses or validates its
     * format.
     */
    public String lessonDate;
    public String shareUrl;
    public String liveProvider;
    public int postSlaveCount;
    public int postReplyCount;

    public int getAlbumChildId() { return this.albumChildId; }

    public List<String> getAlbumContent() { return this.albumContent; }

    public int getAlbumParentId() { return this.albumParentId; }

    /**
     * Reads the same field as getStartTime, so the two always return the same value.
     */
    public String getBeginTime() { return this.beginTime; }

    public String getCircleShareIcon() { return this.circleShareIcon; }

    public String getCircleShareSubject() { return this.circleShareSubject; }

    public int getClassId() { return this.classId; }

    public String getClassOperator() { return this.classOperator; }

    public String getClassOperatorDetail() { return this.classOperatorDetail; }

    public String getClassSubject() { return this.classSubject; }

    /**
     * Returns classVideo with null or empty mapped to "0". The public field itself keeps the raw
     * value, so reading classVideo directly can still give null or "".
     */
    public String getClassVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13854, new Class[0], String.class);
        // A patched result is returned as is and need not follow the "0" substitution below.
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // TextUtils.isEmpty is true for both null and "", so null gives "0", "" gives "0", and
            // "12" gives "12".
            return TextUtils.isEmpty(this.classVideo) ? "0" : this.classVideo;
        }
    }

    public String getCreateTime() { return this.createTime; }

    public int getDeleteFlag() { return this.deleteFlag; }

    public String getDiff() { return this.diff; }

    public String getEndTime() { return this.endTime; }

    public String getFriendsShareIcon() { return this.friendsShareIcon; }

    public String getFriendsShareSubject() { return this.friendsShareSubject; }

    public String getImgUrl() { return this.imgUrl; }

    public String getLessonDate() { return this.lessonDate; }

    public String getLessonName() { return this.lessonName; }

    public String getLessonRemaek() { return this.lessonRemaek; }

    public String getLiveProvider() { return this.liveProvider; }

    public String getLiveStatus() { return this.liveStatus; }

    public String getLiveWebcastid() { return this.liveWebcastid; }

    public String getModifyTime() { return this.modifyTime; }

    public String getPlayWebcastid() { return this.playWebcastid; }

    public int getPostMasterId() { return this.postMasterId; }

    public int getPostReplyCount() { return this.postReplyCount; }

    public int getPostSlaveCount() { return this.postSlaveCount; }

    public String getRegisteredFlag() { return this.registeredFlag; }

    public String getShareUrl() { return this.shareUrl; }

    /**
     * Alias of getBeginTime: there is no startTime field, so this returns beginTime.
     */
    public String getStartTime() { return this.beginTime; }

    public int getUserCount() { return this.userCount; }

    public void setAlbumChildId(int albumChildId) { this.albumChildId = albumChildId; }

    public void setAlbumContent(List<String> albumContent) { this.albumContent = albumContent; }

    public void setAlbumParentId(int albumParentId) { this.albumParentId = albumParentId; }

    /**
     * Writes the same field as setStartTime; whichever of the two runs last decides the value.
     */
    public void setBeginTime(String beginTime) { this.beginTime = beginTime; }

    public void setCircleShareIcon(String circleShareIcon) { this.circleShareIcon = circleShareIcon; }

    public void setCircleShareSubject(String circleShareSubject) { this.circleShareSubject = circleShareSubject; }

    public void setClassId(int classId) { this.classId = classId; }

    public void setClassOperator(String classOperator) { this.classOperator = classOperator; }

    public void setClassOperatorDetail(String classOperatorDetail) { this.classOperatorDetail = classOperatorDetail; }

    public void setClassSubject(String classSubject) { this.classSubject = classSubject; }

    /**
     * Stores the value unchanged, including null or empty; the "0" fallback happens only on read,
     * in getClassVideo.
     */
    public void setClassVideo(String classVideo) { this.classVideo = classVideo; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public void setDeleteFlag(int deleteFlag) { this.deleteFlag = deleteFlag; }

    public void setDiff(String diff) { this.diff = diff; }

    public void setEndTime(String endTime) { this.endTime = endTime; }

    public void setFriendsShareIcon(String friendsShareIcon) { this.friendsShareIcon = friendsShareIcon; }

    public void setFriendsShareSubject(String friendsShareSubject) { this.friendsShareSubject = friendsShareSubject; }

    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

    public void setLessonDate(String lessonDate) { this.lessonDate = lessonDate; }

    public void setLessonName(String lessonName) { this.lessonName = lessonName; }

    public void setLessonRemaek(String lessonRemaek) { this.lessonRemaek = lessonRemaek; }

    public void setLiveProvider(String liveProvider) { this.liveProvider = liveProvider; }

    public void setLiveStatus(String liveStatus) { this.liveStatus = liveStatus; }

    public void setLiveWebcastid(String liveWebcastid) { this.liveWebcastid = liveWebcastid; }

    public void setModifyTime(String modifyTime) { this.modifyTime = modifyTime; }

    public void setPlayWebcastid(String playWebcastid) { this.playWebcastid = playWebcastid; }

    public void setPostMasterId(int postMasterId) { this.postMasterId = postMasterId; }

    public void setPostReplyCount(int postReplyCount) { this.postReplyCount = postReplyCount; }

    public void setPostSlaveCount(int postSlaveCount) { this.postSlaveCount = postSlaveCount; }

    public void setRegisteredFlag(String registeredFlag) { this.registeredFlag = registeredFlag; }

    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }

    /**
     * Writes beginTime, so getBeginTime returns this value as well.
     */
    public void setStartTime(String startTime) { this.beginTime = startTime; }

    /**
     * Like the other int counters, userCount is stored without any range or sign check.
     */
    public void setUserCount(int userCount) { this.userCount = userCount; }
}
