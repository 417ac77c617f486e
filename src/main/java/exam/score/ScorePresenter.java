/*
 * Presenter that sends three JSON requests to the exam service, for student info, the user's rank
 * and a score by ticket, and routes each result to ExamView. Every request carries the user id
 * read from UserPrefs with the stored context, plus device info. Each public method returns early
 * when patched or when view is null, calls showLoading, and leaves hideLoading to its callback.
 * retryCount is the only state that changes; it is shared by every queryScore call on this
 * instance and is never reset.
 */
package exam.score;

import android.content.Context;
import android.text.TextUtils;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;

import http.Http;
import http.JsonBuilder;

import okhttp3.Call;

import org.json.JSONObject;

public class ScorePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only to read the user id and to attach device info to each request.
     */
    private Context context;
    /**
     * Assigned only in the constructor, so the null check at each method's entry also covers the
     * callbacks that dereference it later.
     */
    private ExamView view;
    /**
     * Counts empty-score responses in retry mode. Values 0 to 3 ask the view to retry, giving four
     * retries; the fifth empty response, at count 4, shows the ticket id, and so does every later
     * one, since the count keeps growing.
     */
    private int retryCount;

    public ScorePresenter(Context context, ExamView view) {
        this.context = context;
        this.view = view;
    }

    /**
     *根据准考证加载成绩
     */
    public void queryScore(boolean disableRetry, int packageId, String ticketId, int ordDetailId) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, alongside its
        // Boolean.TYPE entry.
        if (PatchProxy.proxy(new Object[]{new Byte(disableRetry ? (byte) 1 : (byte) 0), new Integer(packageId), ticketId, new Integer(ordDetailId)}, this, changeQuickRedirect, false, 25640, new Class[]{Boolean.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("queryScoreByTicketId: 根据准考证号查询成绩 packageId =").append(packageId).append(" ticketId=").append(ticketId).append(" ordDetailId =").append(ordDetailId);
        if (view == null) return;
        view.showLoading();
        // The request always includes id, packageId and ticketId, and ticketId is added with
        // putJson rather than putJsonString.
        JsonBuilder jsonBuilder = Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "exam/app/getScoreById")
                .putJsonString("id", UserPrefs.getUserId(context))
                .putJsonInt("packageId", packageId)
                .putJson("ticketId", ticketId).addDeviceInfo(context);
        // An ordDetailId of 0 counts as absent and the key is left out, so a real detail id of 0
        // cannot be sent.
        if (ordDetailId != 0) {
            jsonBuilder.putJsonInt("ordDetailId", ordDetailId);
        }
        jsonBuilder.build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 25645, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Both failure paths leave the view out of the loading state before the error is
                // shown.
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onResponse(JSONObject jSONObject, int i) {
                if (!PatchProxy.proxy(new Object[]{jSONObject, new Integer(i)}, this, changeQuickRedirect, false, 25644, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    new StringBuilder().append("onResponse: ").append(jSONObject);
                    // A null body is not treated as an error: the view is sent back to the ticket
                    // id instead.
                    if (jSONObject == null) {
                        view.showTicketId(ticketId);
                    } else {
                        TscriptScoreEntity tscriptScoreEntity = JsonUtils.jsonToBean(jSONObject.toString(), TscriptScoreEntity.class);
                        // Only a parsed entity with an empty score list enters the retry logic. If
                        // parsing yields null, the else branch runs and showScoreInfo can receive
                        // null.
                        if (tscriptScoreEntity != null && CollectionUtils2.isEmptyCollection(tscriptScoreEntity.getCurrentScoreList())) {
                            if (disableRetry) {
                                // With retry disabled, an empty ticket id is normalized to null,
                                // so "" reaches the view as null.
                                if (TextUtils.isEmpty(ticketId)) {
                                    view.showTicketId(null);
                                } else {
                                    view.showTicketId(ticketId);
                                }
                            } else {
                                // The view re-issues the query itself through retryScoreQuery;
                                // this presenter schedules nothing.
                                if (retryCount < 4) {
                                    view.retryScoreQuery();
                                } else {
                                    view.showTicketId(ticketId);
                                }
                                retryCount++;
                            }
                        } else {
                            view.showScoreInfo(tscriptScoreEntity);
                        }
                    }
                    // Runs after every branch above, so here loading is hidden only after the
                    // result is dispatched, whereas the other two loaders hide it first.
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * 加载我的排名
     */
    public void loadRankInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        // Rank and student-info requests send only the user id and device info.
        view.showLoading();
        Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "info/app/getUserRankInfo")
                .putJsonString("id", UserPrefs.getUserId(context))
                .addDeviceInfo(context) // 设备参数
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 25646, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onResponse(JSONObject jSONObject, int i) {
                if (!PatchProxy.proxy(new Object[]{jSONObject, new Integer(i)}, this, changeQuickRedirect, false, 25647, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Loading is hidden before parsing, so a null body ends silently with no
                    // further view call.
                    view.hideLoading();
                    new StringBuilder().append("onResponse: ").append(jSONObject);
                    if (jSONObject == null) {
                        return;
                    }
                    // The parsed entity is passed on unchecked and may be null if the JSON does
                    // not map to ShareRankEntity.
                    ShareRankEntity shareRankEntity = JsonUtils.jsonToBean(jSONObject.toString(), ShareRankEntity.class);
                    view.showRankInfo(shareRankEntity);
                }
            }
        });
    }

    /**
     * 加载个人信息
     */
    public void loadStuInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        view.showLoading();
        Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "info/app/getStuInfo")
                .putJsonString("id", UserPrefs.getUserId(context))
                .addDeviceInfo(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 25643, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        view.hideLoading();
                        view.showError();
                    }

                    @Override
                    public void onResponse(JSONObject jSONObject, int i) {
                        if (!PatchProxy.proxy(new Object[]{jSONObject, new Integer(i)}, this, changeQuickRedirect, false, 25642, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            view.hideLoading();
                            new StringBuilder().append("onResponse: ").append(jSONObject);
                            if (jSONObject == null) {
                                return;
                            }
                            // optInt yields 0 when rs is missing or not numeric, so such a
                            // response falls through to showError below.
                            int optInt = jSONObject.optInt("rs");
                            if (optInt == -1) {
                                jSONObject.optString("rsdesp");
                                // 无权限
                                view.showTicketId("no_permission");
                                return;
                            }
                            if (optInt == 1) {
                                JSONObject optJSONObject = jSONObject.optJSONObject("resultMessage");
                                // A missing payload, or one that fails to parse, returns silently
                                // with loading already hidden and no error shown.
                                if (optJSONObject == null) {
                                    return;
                                }
                                StuInfoEntity stuInfoEntity =
                                        JsonUtils.jsonToBean(optJSONObject.toString(), StuInfoEntity.class);
                                if (stuInfoEntity == null) {
                                    return;
                                }
                                view.showStuInfo(stuInfoEntity);
                                return;
                            }
                            // Any status other than -1 or 1, including a missing one, ends here.
                            view.showError();
                        }
                    }
                });
    }
}
