/*
 * Holds one video record's details as a serializable bean: numeric ids, type, size, time and
 * counters, text for name, links, address, phone, hours, brief and coordinates, plus a list of
 * picture strings. Every field is read and written only through plain getters and setters, with no
 * checks or conversion. Unset ints therefore stay 0 and unset references stay null. The static
 * redirect field lets toString hand its result to an installed ChangeQuickRedirect before it falls
 * back to building the string itself.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDetailEntity implements Serializable {
    private int videoId;
    private int videoType;
    private String name;
    private String videoUrl;
    private String shortUrl;
    private int videoSize;
    private int videoTime;
    private String address;
    private String tel;
    private String workTime;
    private ArrayList<String> schoolPics;
    private String videoBrief;
    private int playCount;
    private int userPraiseCount;
    /**
     * isNearest, isPraise and isSignUpShow are kept as ints rather than booleans. The class never
     * interprets them, so what each value means is decided by the code that sets and reads them.
     */
    private int isNearest;
    private int isPraise;
    private int isSignUpShow;
    /**
     * lonLat is one String, not two numbers, and nothing here splits or validates it.
     */
    private String lonLat;

    public String getAddress() {
        return address;
    }

    public int getIsNearest() {
        return isNearest;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsSignUpShow() {
        return isSignUpShow;
    }

    public String getLonLat() {
        return lonLat;
    }

    public String getName() {
        return name;
    }

    public int getPlayCount() {
        return playCount;
    }

    public ArrayList<String> getSchoolPics() {
        return schoolPics;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTel() {
        return tel;
    }

    public int getUserPraiseCount() {
        return userPraiseCount;
    }

    /**
     * getVideoBreif and getVideoBrief both return the same videoBrief field, so callers using
     * either spelling see one value.
     */
    public String getVideoBreif() {
        return videoBrief;
    }

    public String getVideoBrief() {
        return videoBrief;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsNearest(int isNearest) {
        this.isNearest = isNearest;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsSignUpShow(int isSignUpShow) {
        this.isSignUpShow = isSignUpShow;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getSchoolPics and toString.
     */
    public void setSchoolPics(ArrayList<String> schoolPics) {
        this.schoolPics = schoolPics;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserPraiseCount(int userPraiseCount) {
        this.userPraiseCount = userPraiseCount;
    }

    /**
     * Writes the same field as setVideoBrief, so whichever of the two runs last wins.
     */
    public void setVideoBreif(String videoBrief) {
        this.videoBrief = videoBrief;
    }

    public void setVideoBrief(String videoBrief) {
        this.videoBrief = videoBrief;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    /**
     * Static, so one redirect serves every instance; toString passes it to PatchProxy.proxy on
     * each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String toString() {
        // The empty argument array and String return type describe this call to the redirect. If
        // it reports isSupported, its result is returned as is and none of the fields are read.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14136, new Class[0], String.class);
        // The fallback lists every field in declaration order and wraps string fields in single
        // quotes. A null string prints as 'null', and the picture list prints through ArrayList's
        // own toString, for example [a, b].
        return proxy.isSupported ? (String) proxy.result : "VideoDetailEntity{videoId=" + videoId + ", videoType=" + videoType + ", name='" + name + '\'' + ", videoUrl='" + videoUrl + '\'' + ", shortUrl='" + shortUrl + '\'' + ", videoSize=" + videoSize + ", videoTime=" + videoTime + ", address='" + address + '\'' + ", tel='" + tel + '\'' + ", workTime='" + workTime + '\'' + ", schoolPics=" + schoolPics + ", videoBrief='" + videoBrief + '\'' + ", playCount=" + playCount + ", userPraiseCount=" + userPraiseCount + ", isNearest=" + isNearest + ", isPraise=" + isPraise + ", isSignUpShow=" + isSignUpShow + ", lonLat='" + lonLat + '\'' + '}';
    }
}
