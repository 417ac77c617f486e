/*
 * Runs the launch screen's hand-off. It either waits for a version check and then opens
 * HomeActivity, or broadcasts a request for the Flutter login page. It also registers deep-link
 * route handlers and reports each opened link to the server. The handler's ad fields are set from
 * outside and read once when HomeActivity is started. Failed link reports leave the
 * "aMlinkSuccess" and "aUpdata" preferences behind, and uploadMlinkRecord reads them later to
 * resend. The constructor starts a visitor-id request at once, before any other method is called.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.veltelio.MLinkAPIFactory;

import com.zenvetia.app.global.NetSingleton;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.core.service.AdpicGetService;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.router.messageservice.IMCallback;

import app.net.callback.RawJSONObjectCallback;

import http.Http;

import java.util.Map;

import kotlin.Unit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import router.Router;

/**
 * Holds launch state for one LaunchingActivity. Every preference, HTTP and navigation call below
 * uses that activity as its Context.
 */
public class LaunchFlowHandler {

    /**
     * Also the component that starts HomeActivity and is finished by goHome, so a handler must not
     * outlive its activity.
     */
    private final LaunchingActivity activity;
    /**
     * The ad is forwarded only when this flag is true and adPic is non-null; goHome resets both.
     */
    private boolean showAd = false;
    private AdPicEntity adPic = null;

    /**
     * The visitor-id request is asynchronous and its result goes to preferences, not to fields, so
     * nothing here waits for it.
     */
    public LaunchFlowHandler(LaunchingActivity activityArg) {
        this.activity = activityArg;
        requestVisitorId();
    }

    /**
     * Logged-in users and visitors both continue to the version check. Only a real login first
     * looks up the IM callback service and calls onDisconnected on it. Anyone else is sent to the
     * Flutter login page.
     */
    public void startLaunchFlow() {
        boolean isVisitLogin = UserPrefs.isVisitLogin(activity);

        if (UserPrefs.isLoggedIn(activity) || isVisitLogin) {
            if (!isVisitLogin) {
                // The router lookup can return any object, so the instanceof check below means
                // nothing happens if the service is missing or of another type.
                Object imCallbackService = Router.getInstance().build("/message/IMCallbackImpl").navigation();
                if (imCallbackService instanceof IMCallback) {
                    ((IMCallback) imCallbackService).onDisconnected();
                }
            }
            // goHome runs only when NetSingleton invokes finishLaunch, so the activity stays open
            // until the version check calls back.
            NetSingleton.INSTANCE.checkOldVersionIndex(this::finishLaunch);
        } else {
            // This branch does not finish the activity; the login page is reached only through a
            // broadcast receiver.
            jumpToFlutterLogin();
        }
    }

    /**
     * Resends a deep-link report that failed earlier. The default of true means a device that
     * never stored the flag has nothing pending. Example: a failed upload stored
     * aMlinkSuccess=false and aUpdata="abc", so this call posts "abc" again; on success the flag
     * becomes true and later calls return at once.
     */
    public void uploadMlinkRecord() {
        SharedPrefsHelper helper = SharedPrefsHelper.getInstance(activity);
        if (helper.getBoolean("aMlinkSuccess", true)) return;

        // Same endpoint and payload shape as uploadLinkRecord, except the value comes from the
        // stored "aUpdata" (null if it was never written).
        Http.newJsonBuilder()
                .url("activity/mlink_upgrade/addAppPVUVRecord")
                .addDeviceInfo(activity)
                .putJson("updata", helper.getString("aUpdata", null))
                .putJson("deviceId", DeviceInfoHelper.getDeviceIdOrDefault(activity))
                .putJson("oaid", DeviceInfoHelper.getOaid(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The flag stays false and "aUpdata" is untouched, so the same value is
                        // retried on the next call.
                        helper.putBoolean("aMlinkSuccess", false);
                        LogUtils2.logDebug("wxbnb", "启动页重传失败error");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // optInt yields 0 when "rs" is absent or not numeric, so only an explicit
                        // rs of 1 counts as success.
                        if (object.optInt("rs") != 1) {
                            helper.putBoolean("aMlinkSuccess", false);
                            LogUtils2.logDebug("wxbnb", "启动页重传失败rs==0");
                        } else {
                            helper.putBoolean("aMlinkSuccess", true);
                            LogUtils2.logDebug("wxbnb", "启动页重传成功");
                        }
                    }
                });
    }

    /**
     * Must run before links are dispatched, or they reach no handler. Each of the 27 named routes
     * stores the link for HomeActivity and reports it. The default handler does neither, so an
     * unmatched link opens nothing and is not reported.
     */
    public void registerMLinkRoutes() {
        MLinkAPIFactory.createAPI(activity).registerDefault(LaunchFlowHandler::handleDefaultLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_webview", this::handleWebPageLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_postdetail", this::handlePostDetailLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_topicdetail", this::handleTopicDetailLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_homepage", this::handleHomePageLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_schoolvideo", this::handleSchoolVideoLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_topiclist", this::handleTopicListLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_personalmedal", this::handlePersonalMedalLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_personalhome", this::handlePersonalHomeLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_questiondetail", this::handleQuestionDetailLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_qalist", this::handleQaListLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_signin", this::handleSignInLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_sendpost", this::handleSendPostLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_coupon", this::handleCouponLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_coinmall", this::handleCoinMallLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_childplate", this::handleChildPlateLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_mainplate", this::handleMainPlateLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_coursevideo", this::handleCourseVideoLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_jobcourse", this::handleJobCourseLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_schoollist", this::handleSchoolListLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_answerdetail", this::handleAnswerDetailLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_freecourse", this::handleFreeCourseLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_tiku", this::handleTikuLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_intelligentexercise", this::handleIntelligentExerciseLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_subject", this::handleSubjectLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_transcript", this::handleTranscriptLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_groupmistakehomework", this::handleGroupMistakeLink);
        MLinkAPIFactory.createAPI(activity).register("sdjg_homework", this::handleHomeworkLink);
    }

    /**
     * Has an effect only if called before the version check calls back, because goHome reads the
     * flag once and then resets it.
     */
    public void setShowAd(boolean show) {
        this.showAd = show;
    }

    /**
     * Stored as-is and later put into the HomeActivity intent as a Serializable extra, so its type
     * must stay Serializable.
     */
    public void setAdPic(AdPicEntity adPic) {
        this.adPic = adPic;
    }

    /**
     * Runs after HomeActivity is started, so a reused handler cannot pass the same ad twice.
     */
    private void clearAdState() {
        showAd = false;
        adPic = null;
    }

    /**
     * Skips the request when a visitor id is already stored, unless the stored value is empty or
     * exactly "-742"; either of those triggers a new fetch.
     */
    private void requestVisitorId() {
        Context context = activity;
        String visitId = UserPrefs.getVisitId(context);
        if (!TextUtils.isEmpty(visitId) && !visitId.equals("-742")) {
            return;
        }

        // Errors are ignored, so a failed fetch leaves the id unset and the next construction
        // tries again.
        Http.newJsonBuilder()
                .url(ApiUrls.VISITOR_ID_URL)
                .addDeviceInfo(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject obj, int id) {
                        // A null body ends the callback without storing anything.
                        if (obj == null) return;
                        new StringBuilder().append("onCallBack: ").append(obj.toString());
                        try {
                            // getInt accepts a number or a numeric string and throws JSONException
                            // otherwise. Example: {"resultMessage":1234} stores "1234", while a
                            // missing key stores nothing.
                            int visitorId = obj.getInt("resultMessage");
                            new StringBuilder().append("onCallBack visitorID: ").append(visitorId);
                            String value = String.valueOf(visitorId);
                            UserPrefs.setVisitId(context, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Starts HomeActivity, carrying the ad only when both ad fields are set, then starts the
     * ad-fetching service and finishes the launch screen.
     */
    private void goHome() {
        Intent home = new Intent(activity, HomeActivity.class);
        if (showAd && adPic != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("showPic", adPic);
            home.putExtras(bundle);
        }
        activity.startActivity(home);

        Intent adIntent = new Intent(activity, AdpicGetService.class);
        // A failure to start the service is caught, so the state reset and finish() below still
        // run.
        try {
            activity.startService(adIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset comes before finish() so no ad state remains once the launch screen is gone.
        clearAdState();
        activity.finish();
    }

    /**
     * The action string "JumpToFlutter" and the "pagePath" extra must match what the in-process
     * LocalBroadcastManager receiver expects; receivers in other processes never see it.
     */
    private void jumpToFlutterLogin() {
        Intent intent = new Intent("JumpToFlutter");
        intent.putExtra("pagePath", "/WechatLoginPage");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    // Launch completion and MLink route handlers

    private Unit finishLaunch() {
        // Returning Unit.INSTANCE lets this method be passed as a Kotlin no-argument function to
        // checkOldVersionIndex.
        goHome();
        return Unit.INSTANCE;
    }

    private static void handleDefaultLink(Map<String, String> params, Uri uri, Context context) {
        // Only builds a string; no link is stored and no report is sent for routes without a named
        // handler.
        if (uri != null) {
            new StringBuilder().append("execute默认: ").append(uri.toString());
        }
    }

    /**
     * Every named handler follows this pattern: keep the link for HomeActivity and report it. Only
     * the route key that selects them differs.
     */
    private void handlePostDetailLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute帖子: ").append(uri.toString());
        }
        // A single static field, so a later link overwrites an earlier one that HomeActivity has
        // not yet read.
        HomeActivity.pushDeepLinkUri = uri;
        // uploadLinkRecord reads query parameters from uri, so it expects a non-null link here.
        uploadLinkRecord(uri);
    }

    private void handleTopicDetailLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute话题: ").append(uri.toString());
        }
        // Same store-then-report order as the post-detail handler; the field is set before the
        // network call, whatever its outcome.
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleHomePageLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute首页: ").append(uri.toString());
        }
        // The home-page route still records the link and reports it, exactly like the detail
        // routes.
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleWebPageLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute网页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleSchoolVideoLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute学校视频: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleTopicListLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute话题列表: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handlePersonalMedalLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute个人主页勋章: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handlePersonalHomeLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute个人主页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleQuestionDetailLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute问题详情页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    /**
     * Definitions here do not follow the registration order in registerMLinkRoutes; dispatch
     * depends only on the route key.
     */
    private void handleAnswerDetailLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute回答详情页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleQaListLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute问答列表页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleSignInLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute签到页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleSendPostLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute发帖页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleCouponLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute优惠券页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleCoinMallLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute示例商城页: ").append(uri.toString());
        }
        // The store is synchronous and the report is asynchronous, so the link is already set even
        // if the report later fails.
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleChildPlateLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute子板页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleMainPlateLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute主板页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleCourseVideoLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute课程播放页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleJobCourseLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute职场课页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleSchoolListLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute学校列表页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleFreeCourseLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute免费课播放页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleTikuLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute题库首页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleIntelligentExerciseLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute智能联系: ").append(uri.toString());
        }
        // Reports the link exactly as the other routes do; a failed report is retried only through
        // uploadMlinkRecord.
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleSubjectLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute专题详情页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleTranscriptLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute成绩单分享页: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleGroupMistakeLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute群错题重练页面: ").append(uri.toString());
        }
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    private void handleHomeworkLink(Map<String, String> params, Uri uri, Context context) {
        if (uri != null) {
            new StringBuilder().append("execute做作业: ").append(uri.toString());
        }
        // Last registered route; adding one needs both a handler like this and a register call
        // with its key.
        HomeActivity.pushDeepLinkUri = uri;
        uploadLinkRecord(uri);
    }

    /**
     * Reports the "updata" query value of an opened link. On error, or on any rs other than 1, it
     * saves that value and sets aMlinkSuccess=false so uploadMlinkRecord can resend. Example:
     * ...?updata=abc with rs 0 stores "abc" and false.
     */
    public void uploadLinkRecord(Uri uri) {
        Http.newJsonBuilder()
                .url("activity/mlink_upgrade/addAppPVUVRecord")
                .addDeviceInfo(activity)
                .putJson("updata", uri.getQueryParameter("updata"))
                .putJson("deviceId", DeviceInfoHelper.getDeviceIdOrDefault(activity))
                .putJson("oaid", DeviceInfoHelper.getOaid(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SharedPrefsHelper helper = SharedPrefsHelper.getInstance(activity);
                        // The anonymous callback captures uri and reads the parameter again
                        // instead of storing it earlier.
                        helper.putString("aUpdata", uri.getQueryParameter("updata"));
                        helper.putBoolean("aMlinkSuccess", false);
                        LogUtils2.logDebug("wxbnb", "启动页上传失败error");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // As in uploadMlinkRecord, a missing or non-numeric "rs" reads as 0 and
                        // counts as failure.
                        int resultState = object.optInt("rs");
                        SharedPrefsHelper helper = SharedPrefsHelper.getInstance(activity);
                        if (resultState != 1) {
                            helper.putString("aUpdata", uri.getQueryParameter("updata"));
                            helper.putBoolean("aMlinkSuccess", false);
                            LogUtils2.logDebug("wxbnb", "启动页上传失败rs==0");
                        } else {
                            // "aUpdata" keeps any older value, which is not resent because the
                            // true flag makes uploadMlinkRecord return early.
                            helper.putBoolean("aMlinkSuccess", true);
                            LogUtils2.logDebug("wxbnb", "启动页上传成功");
                        }
                    }
                });
    }
}
