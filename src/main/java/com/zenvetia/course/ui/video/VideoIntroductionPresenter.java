/*
 * Fetches a lecture's introduction and the user's lecture history, and sends sign-up or cancel
 * requests. Each result goes to whichever view the presenter was built with: a
 * VideoIntroductionFragment or an IntroductionDialog. Each constructor sets only one of the two,
 * so every callback reaches a single target through its null checks. Introduction replies are
 * checked step by step and become a no-data, no-network or content state on that target. The
 * loading flag keeps at most one sign-up request in flight.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.ui.video.newVideo.dialog.IntroductionDialog;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.JavaBeanCallback;
import app.net.callback.RawJSONObjectCallback;
import app.net.callback.RsdespStringCallback;
import http.Http;
import okhttp3.Call;

import org.json.JSONObject;

public class VideoIntroductionPresenter {
    /**
     * When changeQuickRedirect is set and PatchProxy reports a call as supported, each guarded
     * method returns right after its proxy check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Activity activity;
    /**
     * Set only by the first constructor, and null otherwise.
     */
    private VideoIntroductionFragment fragment;

    /**
     * The IntroductionDialog target, set only by the second constructor and null otherwise.
     */
    private IntroductionDialog listener;

    /**
     * True from the moment applySignUp sends a request until its response or error callback clears
     * it; calls made in between are dropped.
     */
    private boolean loading;

    public VideoIntroductionPresenter(Activity activity, VideoIntroductionFragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public VideoIntroductionPresenter(Activity activity, IntroductionDialog listener) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Requests the introduction for lecture id with type "1" and maps the reply to view states on
     * the target.
     */
    public void loadIntroduction(int id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 26087, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.LECTURE_INTRODUCTION_URL)
                .addParam("id", id)
                .addParam("userId", UserPrefs.getUserId(activity))
                .addStringParam("type", "1")
                .tag(activity)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject obj, int id) {
                        if (PatchProxy.proxy(new Object[]{obj, new Integer(id)}, this, changeQuickRedirect, false, 26091, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Checks run in order: null body, empty rs, missing resultMessage, then
                        // the rs value. Each failure shows no-data with no-network hidden. For
                        // example, {"rs":"1","resultMessage":{...}} is parsed and bound, while
                        // {"rs":"0","resultMessage":{...}} shows no-data.
                        if (null != fragment) {
                            if (obj == null) {
                                fragment.setNoNetworkVisible(false);
                                fragment.setNoDataVisible(true);
                                return;
                            }
                            String rs = obj.optString("rs");
                            if (TextUtils.isEmpty(rs)) {
                                fragment.setNoNetworkVisible(false);
                                fragment.setNoDataVisible(true);
                                return;
                            }
                            JSONObject msgObj = obj.optJSONObject("resultMessage");
                            if (null == msgObj) {
                                fragment.setNoNetworkVisible(false);
                                fragment.setNoDataVisible(true);
                                return;
                            }
                            if (rs.equals("1")) {
                                fragment.setNoNetworkVisible(false);
                                fragment.setNoDataVisible(false);
                                IntroductionEntity entity = IntroductionEntity.paremForJsonObject(msgObj);
                                fragment.bindIntroduction(entity);
                            } else {
                                fragment.setNoNetworkVisible(false);
                                fragment.setNoDataVisible(true);
                            }
                        }

                        // Applies the same checks as the fragment branch; the early returns there
                        // cannot skip this branch, because no constructor sets both targets.
                        if (null != listener) {
                            if (obj == null) {
                                listener.setNoNetworkVisible(false);
                                listener.setNoDataVisible(true);
                                return;
                            }
                            String rs = obj.optString("rs");
                            if (TextUtils.isEmpty(rs)) {
                                listener.setNoNetworkVisible(false);
                                listener.setNoDataVisible(true);
                                return;
                            }
                            JSONObject msgObj = obj.optJSONObject("resultMessage");
                            if (null == msgObj) {
                                listener.setNoNetworkVisible(false);
                                listener.setNoDataVisible(true);
                                return;
                            }
                            if (rs.equals("1")) {
                                listener.setNoNetworkVisible(false);
                                listener.setNoDataVisible(false);
                                IntroductionEntity entity = IntroductionEntity.paremForJsonObject(msgObj);
                                listener.setIntroduction(entity);
                            } else {
                                listener.setNoNetworkVisible(false);
                                listener.setNoDataVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 26090, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request shows the no-network state but leaves the no-data state
                        // as it was.
                        if (null != fragment)
                            fragment.setNoNetworkVisible(true);

                        if (null != listener)
                            listener.setNoNetworkVisible(true);
                    }
                });
    }

    /**
     * Fetches the user's lecture history with type "1"; the list goes to the fragment as
     * recommended courses or to the dialog's course list.
     */
    public void loadLectureHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.LECTURE_HISTORY_URL)
                .addParam("userId", UserPrefs.getUserId(activity))
                .addStringParam("type", "1")
                .tag(activity)
                .build()
                .execute(new JavaBeanCallback<List<LecturesCourseHistoryEntity>>() {
                    @Override
                    public void onResponse(List<LecturesCourseHistoryEntity> entities, int id) {
                        if (PatchProxy.proxy(new Object[]{entities, new Integer(id)}, this, changeQuickRedirect, false, 26092, new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null list is dropped, so the target keeps any list it showed before.
                        if (entities == null) return;
                        // Each target gets its own ArrayList copy of the parsed entries.
                        if (null != fragment)
                            fragment.setRecommendedCourses(new ArrayList<>(entities));

                        if (null != listener)
                            listener.showCourseList(new ArrayList<>(entities));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 26093, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors are left to the base callback; no target is notified.
                        super.onError(call, e, id);
                    }
                });
    }

    public void applySignUp(int lectureId, int applyType) {
        if (PatchProxy.proxy(new Object[]{new Integer(lectureId), new Integer(applyType)}, this, changeQuickRedirect, false, 26089, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A call made while an earlier request is pending returns here without sending, for
        // example two quick taps in a row.
        if (loading) return;
        loading = true;
        Http.newJsonBuilder()
                .url(ApiUrls.LECTURE_SIGN_UP_URL)
                .addParam("id", lectureId)
                .addStringParam("userId", UserPrefs.getCurrentUserId(activity))
                .addStringParam("type", "1")
                .addStringParam("applyType", String.valueOf(applyType))
                .tag(activity)
                .build()
                .execute(new RsdespStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26095, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Cleared before notifying, so a target can start another request from
                        // inside its own handler.
                        loading = false;
                        // The raw response string and applyType go to the target, which decides
                        // how to present the result.
                        if (null != fragment)
                            fragment.updateSignStatus(applyType, response);

                        if (null != listener)
                            listener.onApplyResult(applyType, response);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 26094, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        loading = false;
                        // applyType 1 shows the sign-up failure toast, 0 shows the cancel failure
                        // toast, and any other value shows no toast.
                        if (applyType ==1) {
                            ToastUtils2.showShortToast(activity, "网络错误，报名失败");
                        } else {
                            if (applyType == 0) {
                                ToastUtils2.showShortToast(activity, "网络错误，取消报名失败");
                            }
                        }
                    }
                });
    }
}
