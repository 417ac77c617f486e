/*
 * Drives the section post screen: it keeps a per-user draft in a JSON file cache and submits the
 * finished post over HTTP, reporting results to the activity it was built with. saveDraft writes
 * the richText, postLinks and userInfoList keys. loadDraft reads them back asynchronously and
 * hands the text, photos and mentioned users to activity.restoreDraft, while clearDraft deletes
 * the entry. All three use the same cache key together with the current user id, so each user has
 * a separate draft. submitPost assembles the request fields, and its callback sends a transport
 * error, a null body or a non-success reply to notifySendFailed when the activity is non-null.
 */
package com.zenvetia.bbs.send;

import android.os.Build;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.utils.AddressData;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.JsonUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionSendPostPresenter {
    /**
     * This activity receives the draft and send results and stays referenced for the presenter's
     * whole lifetime.
     */
    private SectionSendPostActivity activity;
    public SectionSendPostPresenter(SectionSendPostActivity activity) {
        this.activity = activity;
    }
    //-----------------------------------------------------------------------------------------------------------------
    //--------------                            Draft : 暂存和恢复                  ----------------------------------
    //-----------------------------------------------------------------------------------------------------------------
    public void loadDraft(){
        // The cache result is passed straight to restoreDraft, which ignores a null object.
        JsonFileCache.CacheReadCallback callback = object -> restoreDraft(object);
        JsonFileCache.readUserCacheAsync(activity, "app://zenvetia/sendpost/draft", UserPrefs.getCurrentUserId(activity)
                , callback);
    }
    private void restoreDraft(JSONObject draft) {
        // With no stored draft, the activity receives no call at all.
        if(draft == null) return;
        String text = JsonUtils2.getString(draft, "richText");
        JSONArray linksJa = JsonUtils2.getJsonArray(draft, "postLinks");
        List<PhotoInfo> images = PhotoInfo.parseJsonArray(linksJa);
        JSONArray uiJa = JsonUtils2.getJsonArray(draft, "userInfoList");
        ArrayList<AtUserEntity> atUsers = AtUserEntity.parseList(uiJa);
        activity.restoreDraft(text, images, atUsers);
    }

    public void clearDraft(){
        JsonFileCache.deleteUserCache("app://zenvetia/sendpost/draft", UserPrefs.getCurrentUserId(activity));
    }
    public void saveDraft(String content,List<PhotoInfo> selectedPhotos, List<AtUserEntity> userInfoList){
        JSONObject json = new JSONObject();
        try {
            json.put("richText", content);
            // Photos are stored only when there are any, so a draft without photos has no
            // postLinks key, and restoreDraft then passes a missing array to
            // PhotoInfo.parseJsonArray.
            if(!CollectionUtils2.isEmptyCollection(selectedPhotos))
                json.put("postLinks", PhotoInfo.parseList2Json(selectedPhotos));
            json.put("userInfoList", AtUserEntity.toJsonArray(userInfoList));
        }catch (JSONException ignore){}
        JsonFileCache.writeUserCache(activity, "app://zenvetia/sendpost/draft", UserPrefs.getCurrentUserId(activity), json);
    }
    //-----------------------------------------------------------------------------------------------------------------
    //--------------                            http request  submit                     ----------------------------------
    //-----------------------------------------------------------------------------------------------------------------
    public void submitPost(int albumParentId, int albumChildId, String content, String richText, ImageLinkEntity[] links,
                           List<AtUserEntity> userInfoList) {
        JsonBuilder builder = Http.newJsonBuilder().url(ApiUrls.SEND_POST);
        builder.putJson("userId", UserPrefs.getCurrentUserId(activity));
        builder.putInt("albumParentId", albumParentId);
        builder.putInt("albumChildId", albumChildId);
        builder.putJson("postSubject", "");

        builder.putJson("content", content);
        // richText is sent only when users are mentioned; otherwise content alone carries the post
        // text.
        if(!CollectionUtils2.isEmptyCollection(userInfoList))
            builder.putJson("richText", richText);
        // externalLinks tells the server whether postLinks follows: 1 with a non-empty array, 0
        // for null or empty.
        if (links != null && links.length != 0){
            builder.putInt("externalLinks", 1);
            builder.putJson("postLinks", ImageLinkEntity.parseArray2JsonArray(links));
        } else {
            builder.putInt("externalLinks", 0);
        }
        if(!CollectionUtils2.isEmptyCollection(userInfoList))
            builder.putJson("userInfoList", AtUserEntity.toJsonArray(userInfoList));
        String deviceType = Build.MANUFACTURER + " " + Build.MODEL;
        builder.putJson("deviceType", deviceType);
        builder.addDeviceInfo(activity);
        String latLon = UserPrefs.getLatLng(activity);
        // When no location is stored, "-1;-1" is sent in its place.
        builder.putJson("lonLat", TextUtils.isEmpty(latLon) ? "-1;-1" : latLon);
        builder.putInt("sourceType", 1);
        String provinceName = UserPrefs.getProvinceName(activity);
        builder.putJson("provinceName", provinceName);
        // The ids are looked up from the stored names, and cityId needs the resolved provinceId,
        // so the province lookup must run first.
        int provinceId = AddressData.getProvinceId(provinceName);
        builder.putInt("provinceId", provinceId);
        String cityName = UserPrefs.getCityName(activity);
        builder.putJson("cityName", cityName);
        int cityId = AddressData.getCityId(provinceId, cityName);
        builder.putInt("cityId", cityId);
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(activity != null)
                    activity.notifySendFailed();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null body is treated like a transport error, so the activity still gets
                // notifySendFailed.
                if(response == null){
                    onError(null, null, 0);
                    return;
                }
                // Only rs equal to 1 counts as success, and a missing rs defaults to 0, so it
                // counts as failure. isHide is true for any nonzero value.
                int result = response.optInt("rs", 0);
                String msg = response.optString("rsdesp");
                int postMasterId = response.optInt("postMasterId", 0);
                boolean isHide = response.optInt("isHide", 0) != 0;
                if(result == 1){
                    ToastUtils2.showShortToast(activity, "发帖成功");
                    // On success the activity gets the new post id, the hide flag and the content
                    // that was captured from the submitPost arguments.
                    if(activity != null)
                        activity.onSendComplete(postMasterId, isHide, content);
                } else {
                    // The server's message is shown only when it is non-empty, and then the same
                    // failure path as an error runs.
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils2.showShortToast(activity,msg);
                    }
                    onError(null, null, 0);

                }
            }
        };
        builder.build().execute(callback);
    }
}
