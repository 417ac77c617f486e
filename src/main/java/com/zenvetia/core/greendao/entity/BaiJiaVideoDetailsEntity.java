/*
 * Builds a video-details record for one course from a JSON response keyed by course number, taking
 * the SD video size and address, the handout package address and size, and a code from the object
 * stored under that key. Each field is read in its own try block, so a missing or mistyped key
 * leaves only that field at its default while the rest still fill in. The parser and toString
 * first ask the Robust patch proxy, through the shared static changeQuickRedirect hook, and return
 * its result when it reports the method as patched.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiJiaVideoDetailsEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String courseNumber;//课程号
    private String videoSize;//视频大小
    private String signalSize;//讲义压缩包大小
    private String videoLink;//视频地址
    private String signalLink;//讲义压缩包地址
    /**
     * Read from the "code" key; stays 0 when that key is absent or not an int.
     */
    private int code;


    /**
     * Returns null when the course number's key is absent or its value isn't a JSON object;
     * otherwise it always returns an entity, possibly with some fields left null. The courseNumber
     * argument only selects the key and is not stored on the result.
     */
    public static BaiJiaVideoDetailsEntity parseFromJsonObject(JSONObject jsStr, String courseNumber) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsStr, courseNumber}, null, changeQuickRedirect, true, 13775,
                new Class[]{JSONObject.class, String.class}, BaiJiaVideoDetailsEntity.class);
        if (result.isSupported) {
            return (BaiJiaVideoDetailsEntity) result.result;
        }

        JSONObject jsData = null;
        try {
            jsData = jsStr.getJSONObject(courseNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failed lookup above leaves jsData null, and that ends here with null rather than an
        // empty entity.
        if (jsStr == null || jsData == null) {
            return null;
        }
        BaiJiaVideoDetailsEntity baijiavideoEntity = new BaiJiaVideoDetailsEntity();

        //1.获得baijiavideoEntity对应的标清视频大小
        try {
            // Only the "SD" entry of the sizes object is kept; for {"sizes":{"SD":"12M"}} the
            // video size becomes "12M".
            JSONObject videoSizes = jsData.getJSONObject("sizes");
            baijiavideoEntity.setVideoSize(videoSizes.getString("SD"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //2.获得baijiavideoEntity对应的讲义压缩包地址
        try {
            baijiavideoEntity.setSignalLink(jsData.getString("package_url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //3.获得baijiavideoEntity对应的标清视频地址
        try {
            JSONObject videoLink = jsData.getJSONObject("urls");
            baijiavideoEntity.setVideoLink(videoLink.getString("SD"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //4.获得baijiavideoEntity对应的讲义压缩包大小
        try {
            baijiavideoEntity.setSignalSize(jsData.getString("package_size"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //5.获得code
        try {
            baijiavideoEntity.setCode(jsData.getInt("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return baijiavideoEntity;


    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getSignalSize() {
        return signalSize;
    }

    public void setSignalSize(String signalSize) {
        this.signalSize = signalSize;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getSignalLink() {
        return signalLink;
    }

    public void setSignalLink(String signalLink) {
        this.signalLink = signalLink;
    }
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13774,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "BaiJiaVideoDetailsEntity{" +
                "courseNumber : " + courseNumber +
                "videoSize : " + videoSize +
                "signalSize : " + signalSize +
                "videoLink : " + videoLink +
                "signalLink : " + signalLink +
                "code : " + code + "}";



    }

}
