/*
 * Loads the list of feedback options for the video player and sends the user's chosen options back
 * to the server. loadFeedbackOptions parses the returned JSON array into FeedbacEntity objects and
 * hands them to the dialog given at construction. submitFeedback posts the selected option ids
 * with user, lesson and location fields, then shows a success or failure toast on the activity's
 * UI thread. Both requests are skipped when the activity is null.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.FeedbacEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoFeedbackPresenter {
    /**
     * When changeQuickRedirect is set and PatchProxy reports a call as supported, each guarded
     * method returns right after its proxy check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Source of the user id, province and city read from preferences, and the target of
     * runOnUiThread for toasts.
     */
    private Activity activity;

    /**
     * Receives the parsed option labels; when it is null, loaded options are discarded.
     */
    private VideoFeedbackDialog feedbackDialog;

    public VideoFeedbackPresenter(Activity activity, VideoFeedbackDialog dialog) {
        this.activity = activity;
        this.feedbackDialog = dialog;
    }

    public void loadFeedbackOptions(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there is no user id to send, so no request is made.
        if(activity==null) return;
        Http.newJsonBuilder()
                .url(NetEnv.getPlayerUrl() + "player-war/comment/app/getOptionList")
                .addParam("userId", UserPrefs.getUserId(activity))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26110, new Class[]{JSONArray.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response, a null activity or a null parse result each end the
                        // callback without touching the dialog.
                        if(response == null) return;
                        if(activity == null) return;
                        Gson gson = new Gson();
                        // The TypeToken's anonymous subclass keeps the List<FeedbacEntity> element
                        // type at runtime, so Gson builds FeedbacEntity objects rather than
                        // generic maps.
                        Type type = new TypeToken<List<FeedbacEntity>>() {
                        }.getType();
                        List<FeedbacEntity> list = gson.fromJson(response.toString(), type);
                        if(list == null) return;
                        if(feedbackDialog != null) feedbackDialog.setFeedbackLabels(list);
                    }

                    // Load failures are ignored; the dialog keeps whatever labels it already had.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * @param teachUnitId 课节id
     * @param feedbackIds 反馈id集合
     * @param isLive 是否是直播
     */
    public void submitFeedback(String content, long teachUnitId,
                               String name, String course, int[] feedbackIds, int isLive){
        if (PatchProxy.proxy(new Object[]{content, new Long(teachUnitId), name, course, feedbackIds, new Integer(isLive)}, this, changeQuickRedirect, false, 26104, new Class[]{String.class, long.class, String.class, String.class, int[].class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if(activity==null) return;
        // Sends the user id, lesson id, selected option ids, live flag, province and city as one
        // request.
        Http.newJsonBuilder()
                .url(NetEnv.getPlayerUrl() + "player-war/comment/app/submitOption")
                .addParam("userId", UserPrefs.getUserId(activity))
                .addLongParam("teachUnitId", teachUnitId)
                .addStringParam("optionIds", Arrays.toString(feedbackIds))
                .addParam("isLive", isLive)
                .addStringParam("province", UserPrefs.getProvinceName(activity))
                .addStringParam("city", UserPrefs.getCityName(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onResponse(final JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26106, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(response == null) return;
                        if(activity==null) return;
                        // The toast is posted to the activity's UI thread, whichever thread
                        // delivers this callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26108, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // optInt returns 0 when rs is missing or not a number, so only rs
                                // equal to 1 shows the success toast; anything else shows the
                                // failure toast.
                                if(response.optInt("rs") == 1){
                                    ToastUtils2.showShortToast(activity, "反馈成功");
                                }else{
                                    ToastUtils2.showShortToast(activity, "反馈失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 26107, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A network failure shows the same failure toast as an rs other than 1.
                        if(activity==null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26109, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                ToastUtils2.showShortToast(activity, "反馈失败");
                            }
                        });
                    }
                });
    }
}
