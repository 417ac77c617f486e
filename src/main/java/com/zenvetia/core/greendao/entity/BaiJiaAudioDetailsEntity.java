/*
 * Reads the audio result stored under a caller-given key of a JSON response into a small holder
 * with a code, a URL, a size and a message, exposed through getters and setters.
 * parseFromJsonObject returns null when the response is null or the key does not hold an object.
 * Otherwise each of the four values is read separately, so one missing key leaves only that field
 * at 0 or null.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiJiaAudioDetailsEntity {

    /**
     * Robust patch hook consulted by parseFromJsonObject. A supported patch's result replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int code;
    private String audioUrl;
    private long size;
    private String message;

    /**
     * compositionTag names the child object of response that holds this audio's data.
     */
    public static BaiJiaAudioDetailsEntity parseFromJsonObject(JSONObject response, String compositionTag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, compositionTag}, null, changeQuickRedirect, true, 13773, new Class[]{JSONObject.class, String.class}, BaiJiaAudioDetailsEntity.class);
        if (proxyResult.isSupported) {
            return (BaiJiaAudioDetailsEntity) proxyResult.result;
        }
        if (response == null) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            // Throws when the tag is absent or does not hold an object. The error is logged,
            // jsonObject stays null, and the method then returns null.
            jsonObject = response.getJSONObject(compositionTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (response != null && jsonObject != null) {
            BaiJiaAudioDetailsEntity detailsEntity = new BaiJiaAudioDetailsEntity();
            try {
                detailsEntity.setCode(jsonObject.getInt("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // The JSON key "url" fills audioUrl.
                detailsEntity.setAudioUrl(jsonObject.getString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                detailsEntity.setSize(jsonObject.getLong("size"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // The JSON key "msg" fills message.
                detailsEntity.setMessage(jsonObject.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return detailsEntity;
        } else {
            return null;
        }

    }


    public String getAudioUrl() {
        return audioUrl;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getSize() {
        return size;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
