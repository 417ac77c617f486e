/*
 * Holds one lesson from the user's live-lesson list and carries it across Android Parcel
 * boundaries. writeToParcel writes the eight fields declared here in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Only these eight
 * fields go into the parcel. getStartTime and getCourseType serve the LessonInfo view of the
 * lesson. writeToParcel and createFromParcel first consult PatchProxy with changeQuickRedirect and
 * return early when the proxy result reports isSupported.
 */
package com.zenvetia.course.entity;

import ad.LessonInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 我的直播课时 实体类
 */
public class LecturesMyEntity extends LecturesCourseEntity implements Parcelable, LessonInfo {
    private String lessonDate;      //上课日期
    private String beginTime;       //开始时间
    private String lessonName;      //课时名称
    /**
     * Read by LessonInfo callers through getLessonStatus; the class stores the int as given and
     * gives no meaning to its values.
     */
    private int lessonStatus;
    private String liveProvider;
    private String liveWebcastid;
    private String endTime;
    private int liveId;

    /**
     * Static hook passed to PatchProxy by writeToParcel; when the proxy reports isSupported, the
     * field writes below are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getBeginTime() {
        return beginTime;
    }
    public String getEndTime() {
        return endTime;
    }
    public String getLessonDate() {
        return lessonDate;
    }
    public String getLessonName() {
        return lessonName;
    }
    @Override
    public int getLessonStatus() {
        return lessonStatus;
    }
    public int getLiveId() {
        return liveId;
    }
    public String getLiveProvider() {
        return liveProvider;
    }
    public String getLiveWebcastid() {
        return liveWebcastid;
    }
    /**
     * Returns the same value as getBeginTime, so LessonInfo callers see beginTime as the start
     * time.
     */
    @Override
    public String getStartTime() {
        return beginTime;
    }
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }
    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }
    public void setLessonStatus(int lessonStatus) {
        this.lessonStatus = lessonStatus;
    }
    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }
    public void setLiveWebcastid(String liveWebcastid) {
        this.liveWebcastid = liveWebcastid;
    }

    /**
     * Write order is lessonDate, beginTime, lessonName, lessonStatus, liveProvider, liveWebcastid,
     * endTime, liveId. Any added or reordered field must change the Parcel constructor
     * identically, or every later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20418, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(lessonDate);
        dest.writeString(beginTime);
        dest.writeString(lessonName);
        dest.writeInt(lessonStatus);
        dest.writeString(liveProvider);
        dest.writeString(liveWebcastid);
        dest.writeString(endTime);
        dest.writeInt(liveId);
    }

    /**
     * Android requires this static CREATOR for Parcelable; it builds instances through the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<LecturesMyEntity> CREATOR = new Parcelable.Creator<LecturesMyEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LecturesMyEntity createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20419, new Class[]{Parcel.class}, LecturesMyEntity.class);
            if (proxyResult.isSupported) {
                return (LecturesMyEntity) proxyResult.result;
            }
            return new LecturesMyEntity(source);
        }
        @Override
        public LecturesMyEntity[] newArray(int size) {
            return new LecturesMyEntity[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a String read where an int
     * was written would shift every later field.
     */
    public LecturesMyEntity(Parcel source) {
        lessonDate = source.readString();
        beginTime = source.readString();
        lessonName = source.readString();
        lessonStatus = source.readInt();
        liveProvider = source.readString();
        liveWebcastid = source.readString();
        endTime = source.readString();
        liveId = source.readInt();
    }

    /**
     * Leaves every field null or 0 for callers that fill the lesson through setters.
     */
    public LecturesMyEntity() {

    }
    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every instance reports course type 1, whatever its field values.
     */
    @Override
    public int getCourseType() {
        return 1;
    }
}
