/*
 * Exposes native app features to the page in a WebView. The page calls the @JavascriptInterface
 * methods gotoNative, getData, doAction and openNotificationSettings with a name plus JSON text,
 * and the call is parsed and sent through a switch to routers, share helpers, payment, storage or
 * network code. Results go back by building "javascript:" URLs that name a function the page
 * supplied and loading them into the same WebView, mostly posted to its UI thread because
 * interface calls arrive on a background thread. Callback names for slower flows are kept in the
 * shared field mJsonCallback, so the latest action that sets it decides which page function a
 * later result reaches.
 */
package com.zenvetia.app.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.NotificationHelper;
import com.zenvetia.app.ui.learn.LearnFragmentParamsEvent;
import com.zenvetia.app.ui.main.ChangePhoneNoActivity;
import com.zenvetia.app.ui.web.bean.TeacherMessagePageParam;
import com.zenvetia.app.ui.web.bean.VipCourseDetailBean;
import com.zenvetia.bbs.newask.main.AskMainActivity;
import com.zenvetia.bbs.send.SectionSendPostActivity;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PrivateClassOrderChain;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AddressData;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.BitmapCompressUtils;
import com.zenvetia.core.utils.BitmapLoader;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ImageLoaderUtils;
import com.zenvetia.core.utils.ImageSaver;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatLoginHelper;
import com.zenvetia.core.utils.WeChatShareUtils;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.core.utils.pay.WxPayHelper;
import org.greenrobot.eventbus.EventBus;
import com.zenvetia.course.ui.vip.vipCourse.VipCourseDetailActivity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.cache.MemoryCache;
import app.course.CourseEntryDispatcher;
import app.dialog.LoadingDialog;
import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;
import app.net.callback.RsdespStringCallback;
import app.router.BbsNavigator;
import app.router.ConsultType;
import app.router.HomeObservables;
import app.router.OrderRouter;
import app.router.ZenvetiaRouter;
import app.router.WxConfig;

import http.Http;
import http.JsonBuilder;

import security.AesUtil;

import com.facebook.datasource.DataSource;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge object the page talks to; it also receives the send-result notifications of
 * SectionSendPostActivity through onSendSucceed and onSendFailed, which answer the page with the
 * callback names currently held in mJsonCallback.
 */
public class JSBridge  implements SectionSendPostActivity.OnSendResultListener {
        /**
         * Read by the PatchProxy.proxy check that opens most methods and callbacks here: given
         * this field and a per-method number, the check reports isSupported when a replacement
         * body is registered, and the method then returns at once (value-returning methods hand
         * back result.result) without running its own code.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback names such as succeedCallback and failedCallback for the action in progress.
     * Written by gotoLogin and by the shareLinkToWx, courseJumpToMiniProgram, post, share,
     * screenshot, setShareContent and gallery actions; read later by the send listener,
     * shareCallBack, callGallery and the post request callbacks. A newer action therefore replaces
     * the names an older, unfinished flow would report to.
     */
    private JSONObject mJsonCallback = null;
    /**
     * Request code handed to GalleryFinal.openGalleryMuti when uploadImageStart opens the picker.
     */
    private static final int GALLERY_REQUEST = 17;
    /**
     * Host context. Many actions check whether it is a WebActivityView or an Activity and do
     * nothing otherwise, so UI-bound features depend on what the bridge was created with.
     */
    private final Context mContext;
    /**
     * Page served by this bridge; the callback scripts built here are loaded into it, and its
     * context feeds the gallery loader and the oversize toast.
     */
    final WebView mWebView;
    /**
     * Set only by the backIsCloseWebview action: true when the data's value is 1, false for 0, a
     * missing value or any other number.
     */
    public boolean backIsCloseWebView=false;
    /**
     * Photos preselected in the picker; uploadImageStart passes this list to the gallery
     * configuration on each open.
     */
    private final List<PhotoInfo> mPhotoList = new ArrayList<>();
    /**
     * Loading dialog of the picture-post chain: created lazily and shown before the album request,
     * then dismissed on album failure, upload failure or when the final post request finishes.
     */
    private LoadingDialog dialog;

    /**
     * Keeps the host context and the WebView; both are final, so one bridge serves one page host
     * for its whole life.
     */
    public JSBridge(Context context, WebView wv) {
        this.mContext = context;
        this.mWebView = wv;
    }

    /** 跳转原生页面 */
    @JavascriptInterface
    public void gotoNative(String page) {
        // Form for pages that pass no data: it forwards null data, so page names that need JSON
        // return or do nothing, and only names that ignore data have an effect.
        if (PatchProxy.proxy(new Object[]{page}, this, changeQuickRedirect, false, 6577, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        gotoNative(page, null);
    }

    /** 跳转原生页面 */
    @JavascriptInterface
    public void gotoNative(String page, String data) {
        if (PatchProxy.proxy(new Object[]{page, data}, this, changeQuickRedirect, false, 6568, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("page：").append(page).append("，data：").append(data);
        // A null page name is ignored outright; unknown names fall through to the default branch,
        // which shows the update toast.
        if (page == null) {
            return;
        }

        JSONObject dataJson = null;
        // Malformed JSON only prints a stack trace and leaves dataJson null, so every case that
        // needs data then returns early or skips its work.
        if (data != null) {
            try {
                dataJson = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Dispatches by page name. Cases such as gotoSectionDetail or goToOrder return early
        // without data, while home, messagepage or gotoFeedSend ignore the data completely.
        switch (page) {
            case "home":
                ZenvetiaRouter.openHomeWithIndex(0, false);
                break;
            case "studypage":
                // Opens home tab 1 for the given package, then posts a LearnFragmentParamsEvent
                // tagged with the subject name (an empty string when missing) and carrying
                // serialNo as its extra tag.
                if (null != dataJson) {
                    ZenvetiaRouter.openHomeTab(1, dataJson.optString("packageId"));
                    String subjectName = dataJson.optString("subjectName");
                    String serialNo = dataJson.optString("serialNo");
                    LearnFragmentParamsEvent learnEvent = new LearnFragmentParamsEvent(TextUtils.isEmpty(subjectName) ? "" : subjectName);
                    learnEvent.setExtraTag(serialNo);
                    EventBus.getDefault().post(learnEvent);
                }
                break;
            case "communitypage":
                ZenvetiaRouter.openHomeWithIndex(3, false);
                break;
            case "messagepage":
                ZenvetiaRouter.openHomeWithIndex(2, false);
                break;
            case "gotoSignin":
                gotoLogin();
                break;
            case "gotoSectionDetail":
                if (null == dataJson) {
                    return;
                }
                gotoSectionDetail(dataJson);
                break;
            case "intelligentexercise":
            case "gotoIntelligentPractice":
                ZenvetiaRouter.openIntelligentExercise();
                break;
            case "gotoQuestionLibrary":
                ZenvetiaRouter.openQuestionBankOther();
                break;
            case "gotoQuestionHomePage":
                if (dataJson != null) {
                    String from = dataJson.optString("from");
                    String askPage = dataJson.optString("page");
                    // The default tab label is kept for hot and for any unknown page value;
                    // invite, recently and mine each pick their own label. The chosen label and
                    // the from value then start AskMainActivity.
                    String saveTab = "热门";
                    switch (askPage) {
                        case "invite":
                            saveTab = "邀请";
                            break;
                        case "recently":
                            saveTab = "最近浏览";
                            break;
                        case "mine":
                            saveTab = "我的";
                            break;
                        case "hot":
                        default:
                            break;
                    }
                    mContext.startActivity(AskMainActivity.createIntent(mContext, saveTab, from));
                }
                break;
            case "goToOrder":
                if (null == dataJson) {
                    return;
                }
                go2Order(dataJson);
                break;
            case "goToPay":
                if (null == dataJson) {
                    return;
                }
                go2Pay(dataJson);
                break;
            case "goToPayWithoutInfo":
                if (null == dataJson) {
                    return;
                }
                try {
                    // The param value is decrypted with the secondary key into an order id. An
                    // empty id or a null context opens nothing, and any decryption exception ends
                    // the call with no message.
                    String ordId = AesUtil.decrypt(dataJson.optString("param"), AesUtil.secondaryKeyBytes);
                    if (!TextUtils.isEmpty(ordId) && mContext != null) {
                        intentPay(ordId);
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case "gotoFeedDetail":
                if (null == dataJson) {
                    return;
                }
                gotoFeedDetail(dataJson);
                break;
            case "gotoFeedSend":
                // Opens the post composer from its general entrance; any data is ignored.
                BbsNavigator.openSendPostFromEntrance(mContext);
                break;
            case "gotoFeedSearch":
                // A null data string opens search with an empty keyword; data that was present but
                // failed to parse opens nothing.
                if (data == null) {
                    gotoFeedSearch();
                } else {
                    if (null == dataJson) {
                        return;
                    }
                    gotoFeedSearch(dataJson);
                }
                break;
            case "gotoTeacherMessagePage":
                if (null != dataJson) {
                    // The whole data object is mapped onto TeacherMessagePageParam before the chat
                    // session is built from it.
                    TeacherMessagePageParam pageParam = JsonUtils.jsonObjectToBean(dataJson, TeacherMessagePageParam.class);
                    gotoTeacherMessage(pageParam);
                }
                break;
                case "studyReport":
                    if (dataJson!=null){
                        // Opens the study report with ordDetailId, subjectId and subjectName;
                        // missing numbers read as 0 through optInt.
                        ZenvetiaRouter.openReportDetail(dataJson.optInt("ordDetailId"), dataJson.optInt("subjectId"), dataJson.optString("subjectName"));
                    }
                    break;
            case "RMHomePage":
                // Logged-in users go to the RM home; others only get the login dialog.
                if (UserPrefs.isLoggedIn(mContext)) {
                    ZenvetiaRouter.jumpToRMHome(mContext);
                } else {
                    LoginPrompt.showLoginDialog(mContext);
                }
                break;
            case "gotoChangeMobilePhonePage":
                modifyPhoneNo();
                break;
            case "gotoCourseDataPage":
                if (null != dataJson) {
                    // Missing ids read as 0 and a missing subject name as an empty string before
                    // the course data screen opens.
                    gotoCourseData(dataJson.optInt("orderDetailId"), dataJson.optInt("subjectId"),
                            dataJson.optString("subjectName"), dataJson.optInt("packageId"));
                }
                break;
            case "goToIntensiveCourseListPage": {
                if (null == dataJson) {
                    return;
                }
                // canAddWechatPackage becomes a boolean by comparing with 1, so 0, a missing key
                // or any other number yields false; orderDetailId is read as a long, the other ids
                // as ints.
                ZenvetiaRouter.openGreatCourseWithWechat(dataJson.optString("validityDate"), dataJson.optString("coursePackageName"),
                        dataJson.optInt("packageId"), dataJson.optLong("orderDetailId"), dataJson.optInt("hasExamPlan"),
                        dataJson.optInt("isExpired"), dataJson.optString("orderDetailNo"), dataJson.optInt("canAddWechatPackage") == 1);
            }
            break;
            case "gotoFreePublicClass":
                // Recognized but handled with no action, so this name does not trigger the update
                // toast.
                break;
            case "melsanorVideo":
                if (null != dataJson) {
                    // roomId fills both the webcast id and the on-show id as strings, e.g. roomId
                    // 42 sets both to "42"; the provider is fixed to melsanor and fakeType becomes
                    // the course type before the entity goes to CourseEntryDispatcher.
                    int playId = dataJson.optInt("roomId");
                    CourseEntity courseEntity = new CourseEntity();
                    courseEntity.setCourseId(dataJson.optInt("courseId"));
                    courseEntity.setTeacherEmail(dataJson.optString("teacherEmail"));
                    courseEntity.setCourseTeacherName(dataJson.optString("teacherName"));
                    courseEntity.setOrdDetailId(dataJson.optInt("ordDetailId"));
                    courseEntity.setSubjectId(dataJson.optInt("subjectId"));
                    courseEntity.setQuizzesGroupId(dataJson.optString("quizzesGroupId"));
                    courseEntity.setCourseName(dataJson.optString("courseName"));
                    courseEntity.setPlayWebcastId(String.valueOf(playId));
                    courseEntity.setCourseOnShowId(String.valueOf(playId));
                    courseEntity.setCourseLiveStatus(dataJson.optInt("courseLiveStatus"));
                    courseEntity.setType(dataJson.optString("fakeType"));
                    courseEntity.setLiveProvider("melsanor");
                    courseEntity.setClassId(dataJson.optString("classId"));
                    CourseEntryDispatcher.INSTANCE.perform(mContext, courseEntity);
                }
                break;
            case "chapterExercise":
                if (null == dataJson) {
                    return;
                }
                int chapterId = dataJson.optInt("lastLevelNodeId");
                int questionCount = dataJson.optInt("questionCount");
                int answerCount = dataJson.optInt("doneQuestionCount");

                // A chapter with no questions only shows a toast. When the done count equals the
                // total the result page opens, otherwise practice opens at level 0; e.g. 20
                // questions with 20 done shows results, with 12 done resumes practice.
                if (questionCount <= 0) {
                    ToastUtils2.showShortToast(mContext, "该章节下暂无题，请练习其他题目");
                    return;
                }
                if (answerCount == questionCount) {
                    ZenvetiaRouter.openExamWorkResultStatus(chapterId, "CHAPTER_EXERCISE");
                } else {
                    ZenvetiaRouter.openExamWorkByLevel(chapterId,0, "CHAPTER_EXERCISE");
                }
                break;
            case "modelExam":
            case "realexamExercise":
                if (null != dataJson) {
                    // The mode argument is 1 for realexamExercise and 2 for modelExam; the
                    // trailing 0 cannot occur here because only these two names reach this case.
                    ZenvetiaRouter.openChapterSimple(dataJson.optInt("ordDetailId"), dataJson.optInt("subjectId"), dataJson.optString("subjectName"),
                            "realexamExercise".equals(page) ? 1 : "modelExam".equals(page) ? 2 : 0);
                }
                break;
            case "studyGroup":
                // Opens the study group chooser by ARouter path string; the path must match the
                // route the target registers or navigation finds nothing.
                ARouter.getInstance().build("/message/LearnGroupClassChooseGoJoinActivity").navigation();
                break;
            case "materialDown":
                if (null != dataJson) {
                    ZenvetiaRouter.openHomeTab(1, dataJson.optString("packageId"));
                    // Like studypage it selects tab 1 for the package, but the event carries the
                    // fixed tag materialDown instead of a subject name.
                    EventBus.getDefault().post(new LearnFragmentParamsEvent("materialDown"));
                }
                break;
            case "hotSaleCourse":
                if (null == dataJson){
                    return;
                }
                int categoryId = dataJson.optInt("categoryId");
                // Opens the mall list filtered by the category with hotSale set to true; a missing
                // categoryId becomes 0.
                ARouter.getInstance().build("/mall/MallNewListActivity")
                        .withInt("categoryId", categoryId)
                        .withBoolean("hotSale", true)
                        .navigation();
                break;
            case "goToQuestionAnalysis":
                if (null == dataJson){
                    return;
                }
                gotoQuestionAnalysis(dataJson);
                break;
            case "topic":
                if (null == dataJson){
                    return;
                }
                String topic = dataJson.optString("topicContent");
                // Needs a non-empty topic and an Activity host, because the topic chooser is
                // started for a result with request code 0x1234.
                if (!TextUtils.isEmpty(topic) && mContext instanceof Activity){
                    BbsNavigator.buildChooseTopicPostcard().withString("topicContent", topic).navigation(((Activity) mContext), 0x1234);
                }
                break;
            case "visitTeacher":
                // Ignores any data and opens teacher consultation through consultMyTeacher.
                consultMyTeacher();

                break;
            case "MembershipPage": {
                ZenvetiaRouter.jumpToMembership(mContext);
                break;
            }
            case "gotoLogin":
                // Keeps the page's data as the callback object before login starts, so later
                // results that read mJsonCallback use the function names it carries.
                mJsonCallback = dataJson;
                gotoLogin();
                break;
            case "homework":
                if (null != dataJson) {
                    String paperCode = dataJson.optString("paperCode");
                    // teachUnitId is passed in the homework-properties position, followed by the
                    // fixed arguments 0, true and false.
                    int homeworkProperties = dataJson.optInt("teachUnitId");
                    ZenvetiaRouter.openHomework(mContext, paperCode, homeworkProperties, 0, true, false);
                }
                break;
            case "goToCourseListPage":
                // Parsed from the raw data string into VipCourseDetailBean rather than from
                // dataJson; a null bean ends the call.
                VipCourseDetailBean courseBean = JsonUtils.jsonToBean(data, VipCourseDetailBean.class);
                if (null == courseBean) {
                    return;
                }
                // The Integer list of round ids is copied into an int array because the intent
                // factory takes int[]; e.g. [3, 7] becomes {3, 7}.
                int[] roundIds = new int[courseBean.getRoundIds().size()];
                for (int i = 0; i < courseBean.getRoundIds().size(); i++) {
                    roundIds[i] = courseBean.getRoundIds().get(i);
                }
                // hasExamPlan and canAddWechatPackage are each turned into booleans by comparing
                // with 1 before the course detail screen starts.
                mContext.startActivity(VipCourseDetailActivity.getStartIntent(mContext, courseBean.getSubjectId(), courseBean.getOrderDetailId()
                        , courseBean.getSecondProjId(), courseBean.getIsExpired(), courseBean.getPackageName(),
                        courseBean.getSubjectName(), courseBean.getBeginDate(), courseBean.getEndDate(), courseBean.getHasExamPlan() == 1,
                        roundIds, courseBean.getPackageId(), courseBean.getCanAddWechatPackage() ==1));
                break;
            default:
                // Any page name this build does not handle shows a toast asking the user to update
                // the app.
                newVersionWarn();
                break;
        }

    }

    @JavascriptInterface
    public String getData() {
        // No-argument form: asks for the full data bundle by passing a null type down the chain.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6566, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getData(null);
    }

    @JavascriptInterface
    public String getData(String type) {
        // Forwards with a null param; the three-argument form never reads param, so it has no
        // effect on the result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 6565, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getData(type, null);
    }

    /** 向H5提供用户、设备等信息 */
    @JavascriptInterface
    public String getData(String type, String param) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, param}, this, changeQuickRedirect, false, 6564, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }


        // The user id is encrypted with the secondary key before branching, so both the full
        // bundle and the userInfo type share it; if encryption throws, encryptedUserId stays an
        // empty string.
        String userId = String.valueOf(UserPrefs.getUserId(mContext));
        String userIdEncode = "";
        try {
            userIdEncode = AesUtil.encrypt(userId, AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
        }


        // A null type returns one JSON object combining deviceInfo, userInfo, token and location;
        // a named type returns only that piece, built by the switch below.
        if (null == type) {
            JSONObject rootData = new JSONObject();
            JSONObject deviceInfo = new JSONObject();
            try {
                // osVersion is "android-" plus the SDK level, e.g. "android-33"; deviceType joins
                // manufacturer and model with a space, and the app field is a fixed name.
                String deviceVersion = "android-" + Build.VERSION.SDK_INT;
                deviceInfo.put("osVersion", deviceVersion);
                deviceInfo.put("appVersion", DensityUtils.getAppVersionName(mContext));
                deviceInfo.put("app", "sunlandapp");
                deviceInfo.put("uuid", UserPrefs.getDeviceUuid(mContext));
                deviceInfo.put("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
                rootData.put("deviceInfo", deviceInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Logged-out callers receive deviceInfo plus a userInfo holding only id -1, and no
            // token or location, since the method returns here.
            if (!UserPrefs.isLoggedIn(mContext)) {
                try {
                    JSONObject userInfo = new JSONObject();
                    userInfo.put("id", -1);
                    rootData.put("userInfo", userInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return rootData.toString();
            }
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("userName", UserPrefs.getUserName(mContext));
                userInfo.put("userId", UserPrefs.getUserId(mContext));
                userInfo.put("encryptedUserId", userIdEncode);
                userInfo.put("gender", UserPrefs.getSex(mContext));
                userInfo.put("nickName", UserPrefs.getNickName(mContext));
                userInfo.put(PrefKeys.isTeacherKey, UserPrefs.isUserStatusFlag(mContext));
                userInfo.put("address", UserPrefs.getAddress(mContext));
                userInfo.put("birthday", UserPrefs.getBirthday(mContext));
                userInfo.put("district", UserPrefs.getDistrict(mContext));
                userInfo.put(PrefKeys.isVipKey, UserPrefs.isUserStatusFlagB(mContext));
                userInfo.put("isWifi", DensityUtils.isWifiConnected(mContext));
                userInfo.put("userAuth", UserPrefs.getUserAuth(mContext));
                userInfo.put(PrefKeys.hasPackageKey, UserPrefs.isUserFlagS(mContext));
                userInfo.put("orderSum", UserPrefs.getOrderSum(mContext));
                rootData.put("userInfo", userInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The token is the phone number encrypted with the primary key; if encryption throws,
            // the token key is left out and the rest of the bundle is still returned.
            String phoneNumber = UserPrefs.getPhoneNumber(mContext);
            String phoneNumberEncode = "";
            try {
                phoneNumberEncode = AesUtil.encrypt(phoneNumber, AesUtil.primaryKeyBytes);
                rootData.put("token", phoneNumberEncode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject locationInfo = new JSONObject();
            // Stored coordinates are "longitude;latitude"; e.g. "121.47;31.23" yields longitude
            // 121.47 and latitude 31.23 plus the home province, while a value without a semicolon
            // omits the location object entirely.
            String latLng = UserPrefs.getLatLng(mContext);
            String[] location = latLng.split(";");
            if (location.length > 1) {
                try {
                    locationInfo.put("longitude", location[0]);
                    locationInfo.put("latitude", location[1]);
                    locationInfo.put("homeProvinceName", HomeObservables.homeProvinceName.get());
                    locationInfo.put("homeProvinceId", HomeObservables.homeProvinceId.get());
                    rootData.put("location", locationInfo);
                } catch (JSONException e) {
                }
            }
            return rootData.toString();
        } else {
            JSONObject rootData = new JSONObject();
            // Each named type builds its own object. deviceInfo, userInfo, token and unknown types
            // require login and return an empty string otherwise; location, examProvince and
            // channelCode answer regardless of login.
            switch (type) {
                case "location":
                    String latLng = UserPrefs.getLatLng(mContext);
                    String[] location = latLng.split(";");
                    if (location.length > 1) {
                        try {
                            rootData.put("longitude", location[0]);
                            rootData.put("latitude", location[1]);
                            rootData.put("homeProvinceName", HomeObservables.homeProvinceName.get());
                            rootData.put("homeProvinceId", HomeObservables.homeProvinceId.get());
                        } catch (JSONException e) {
                        }
                    }
                    return rootData.toString();
                case "deviceInfo":
                    if (!UserPrefs.isLoggedIn(mContext)) {
                        return "";
                    }
                    try {
                        String deviceVersion = "android-" + Build.VERSION.SDK_INT;
                        rootData.put("osVersion", deviceVersion);
                        rootData.put("appVersion", DensityUtils.getAppVersionName(mContext));
                        rootData.put("app", "sunlandapp");
                        rootData.put("uuid", UserPrefs.getDeviceUuid(mContext));
                        rootData.put("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
                    } catch (JSONException e) {
                    }
                    return rootData.toString();
                case "userInfo":
                    if (!UserPrefs.isLoggedIn(mContext)) {
                        return "";
                    }
                    try {
                        rootData.put("userName", UserPrefs.getUserName(mContext));
                        rootData.put("userId", UserPrefs.getUserId(mContext));
                        rootData.put("encryptedUserId", userIdEncode);
                        rootData.put("gender", UserPrefs.getSex(mContext));
                        rootData.put("nickName", UserPrefs.getNickName(mContext));
                        rootData.put(PrefKeys.isTeacherKey, UserPrefs.isUserStatusFlag(mContext));
                        rootData.put("address", UserPrefs.getAddress(mContext));
                        rootData.put("birthday", UserPrefs.getBirthday(mContext));
                        rootData.put("district", UserPrefs.getDistrict(mContext));
                        rootData.put(PrefKeys.isVipKey, UserPrefs.isUserStatusFlagB(mContext));
                        rootData.put("isWifi", DensityUtils.isWifiConnected(mContext));
                        rootData.put("userAuth", UserPrefs.getUserAuth(mContext));
                        rootData.put(PrefKeys.hasPackageKey, UserPrefs.isUserFlagS(mContext));
                        rootData.put("orderSum", UserPrefs.getOrderSum(mContext));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return rootData.toString();
                case "examProvince":
                    try {
                        rootData.put("name", HomeObservables.province.get());
                        // The province id is sent as a string, e.g. 11 becomes "11", alongside the
                        // province name.
                        rootData.put("id", "" + String.valueOf(HomeObservables.provinceId.get()));
                    } catch (JSONException e) {
                    }
                    return rootData.toString();
                case "token":
                    if (!UserPrefs.isLoggedIn(mContext)) {
                        return "";
                    }
                    String phoneNumber = UserPrefs.getPhoneNumber(mContext);
                    String phoneNumberEncode = "";
                    try {
                        phoneNumberEncode = AesUtil.encrypt(phoneNumber, AesUtil.primaryKeyBytes);
                        // The encrypted token is returned wrapped in double quotes, so the page
                        // receives the text of a JSON string literal; when encryption fails the
                        // empty string comes back without quotes.
                        return "\"" + phoneNumberEncode + "\"";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return phoneNumberEncode;
                case "channelCode":
                    try {
                        // Fixed channel code returned to any caller, logged in or not.
                        rootData.put("channelCode", "CS_APP_ANDROID");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return rootData.toString();
                default:
                    // Unknown types: logged-out callers silently get an empty string, logged-in
                    // callers also see the update toast and then get an empty string.
                    if (!UserPrefs.isLoggedIn(mContext)) {
                        return "";
                    }
                    newVersionWarn();

                    return "";
            }
        }

    }

    private void consultMyTeacher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Consulting needs the IM connection; when it is offline the user gets a tip and nothing
        // opens.
        if (!SimpleImManager.getInstance().isOnline()) {
            ToastUtils2.showShortToast(mContext, mContext.getResources().getString(R.string.txt_im_offline_tip));
            return;
        }
        // Only teacher-type consult sessions are loaded from the local consult database.
        List<ConsultSessionEntity> consultSessionList = ConsultDBHelper.getAllSessionByChatType(mContext, ConsultType.TEACHER.ordinal());
        if (CollectionUtils2.isEmptyCollection(consultSessionList)) {
            ToastUtils2.showShortToast(mContext, mContext.getResources().getString(R.string.txt_no_consults_tips));
            return;
        }
        // One session opens its chat directly; two or more open the chooser with the whole list.
        if (consultSessionList.size() == 1) {
            ZenvetiaRouter.openTeacherConsultSession(consultSessionList.get(0));
        } else {
            ZenvetiaRouter.openConsultMajor((ArrayList) consultSessionList);
        }
    }

    @Override
    public void onSendFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6605, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reads the failure function saved by the latest action that set mJsonCallback and calls
        // it with no arguments; an empty name skips the call. Loading is posted because WebView
        // methods have to run on its UI thread.
        String failedCallback = mJsonCallback.optString("failedCallback");
        if (!TextUtils.isEmpty(failedCallback)) {
            final String url = "javascript:" + failedCallback + "()";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6614, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    @Override
    public void onSendSucceed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6604, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Same flow as onSendFailed, using the saved succeedCallback name instead.
        String succeedCallback = mJsonCallback.optString("succeedCallback");
        if (!TextUtils.isEmpty(succeedCallback)) {
            final String url = "javascript:" + succeedCallback + "()";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6615, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    private void gotoTeacherMessage(TeacherMessagePageParam param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 6569, new Class[]{TeacherMessagePageParam.class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds a teacher-type session keyed by the order detail id, with the last sender id as
        // message id and the unread count, and opens that chat.
        SessionEntity sessionEntity = new SessionEntity();
        sessionEntity.setSessionId(Long.valueOf(param.getOrderDetailId()));
        sessionEntity.setSessionType(ConsultType.TEACHER.ordinal());
        sessionEntity.setMessageId(param.getLast_message_sender_id());
        sessionEntity.setUnreadCount(param.getImUnreadCount());
        ZenvetiaRouter.openChatSession(sessionEntity);
    }

    private void intentWxScan() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs only when WeChat's launch intent can be resolved; otherwise a toast tells the user
        // WeChat is not installed.
        if (null != mContext && null != mContext.getPackageManager() && null != mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm")) {
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // The extra asks WeChat to open on its scanner; FLAG_ACTIVITY_NEW_TASK is required
            // when starting from a non-Activity context, and CLEAR_TOP clears any WeChat screens
            // above the launch one.
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else {
            ToastUtils2.showShortToast(mContext, AppInfo.getInstance().getString2(R.string.usercenter_uninstall_wechat_tips));
        }
    }

    public void gotoQuestionAnalysis(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6606, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == data) return;
        // Opens the exam PK screen for the record and pushed question with the fixed mode 2;
        // missing ids read as 0.
        int recordId = data.optInt("recordId");
        int questionId = data.optInt("pushQuestionId");
        ZenvetiaRouter.openExamPk(recordId, questionId, 2);

    }

    /**
     * desc:问题详情界面跳转
     */
    private void gotoFeedDetail(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6598, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == data) return;
        // A missing postMasterId becomes 0 and is still passed on to the post detail page.
        int postMasterId = data.optInt("postMasterId");

        BbsNavigator.openPostDetail(postMasterId);
    }

    /**
     * desc:搜索界面跳转
     */
    private void gotoFeedSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens search history with an empty keyword.
        BbsNavigator.openSearchHistory("");
    }

    /**
     * desc:搜索界面跳转
     */
    private void gotoFeedSearch(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6600, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == data) return;
        // The keyword defaults to an empty string when the key is absent.
        String keyWord = data.optString("keyword", "");
        BbsNavigator.openSearchHistory(keyWord);
    }

    /**
     * 回调H5页面的JS方法
     */
    public static void callBackH5(WebView mWebView, String succeedCallback) {
        // Calls the named page function with no argument by passing a null message.
        if (PatchProxy.proxy(new Object[]{mWebView, succeedCallback}, null, changeQuickRedirect, true, 6608, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        callBackH5(mWebView, succeedCallback, null);
    }

    /**
     * 回调H5页面的JS方法，可带一个字符串参数
     */
    public static void callBackH5(WebView mWebView, String succeedCallback, String msg) {
        // An empty callback name loads nothing, so callers may pass names taken from an absent
        // callback object.
        if (PatchProxy.proxy(new Object[]{mWebView, succeedCallback, msg}, null, changeQuickRedirect, true, 6609, new Class[]{WebView.class, String.class, String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(succeedCallback)) {
            return;
        }
        String url = "javascript:" + succeedCallback;
        // The message is placed inside single quotes; e.g. name onNotify with msg "1" gives
        // javascript:onNotify('1'), and an empty or null msg gives javascript:onNotify().
        if (TextUtils.isEmpty(msg)) {
            url = url + "()";
        } else {
            url = url + "('" + msg + "')";
        }
        final String finalUrl = url;
        // Posted to the WebView so loadUrl runs on its UI thread, since callers include interface
        // methods running on a background thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{mWebView, finalUrl}, null, changeQuickRedirect, true, 6612, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mWebView.loadUrl(finalUrl);
            }
        });
    }

    private void getAddWechatStatus(final String certificate) {
        if (PatchProxy.proxy(new Object[]{certificate}, this, changeQuickRedirect, false, 6589, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request sends the device uuid, the user id and type 1 to the getAddWechatStatus
        // endpoint of the assist service.
        final Context context = AppInfo.getInstance().getApplication();
        Long uuid = UserPrefs.getDeviceUuid(context);
        Http.newJsonBuilder()
                .url(NetEnv.getAsServiceUrl() + "/assist/getAddWechatStatus")
                .putJson("uuid", uuid)
                .putJson("stuId", UserPrefs.getUserId(context))
                .putInt("type", 1)
                .build()
                .execute(new RawJSONObjectCallback() {

                    private void loadScript(String url) {
                        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6646, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mWebView.loadUrl(url);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6644, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null) {
                            return;
                        }
                        // Only flag 1 with a data object produces a callback; any other flag, a
                        // null response or missing data ends without notifying the page.
                        int flag = response.optInt("flag");
                        if (flag == 1) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                int addWechatStatus = data.optInt("status");
                                // The script defers by setTimeout and calls the function only if
                                // typeof reports a function, so an undefined name does not throw;
                                // e.g. status 2 with name onState runs onState('2').
                                final String url = "javascript:setTimeout(function(){" +
                                        "typeof " + certificate + " === 'function' && " + certificate + "('" + String.valueOf(addWechatStatus) + "');},1);";
                                // Posted to the WebView so loadUrl runs on its UI thread.
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadScript(url);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6645, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Request failure shows a toast and the page receives no callback.
                        ToastUtils2.showShortToast(context, "请求加微接口失败");
                        e.printStackTrace();
                    }
                });
    }

    /** H5调用原生功能 */
    @JavascriptInterface
    public void doAction(String action, String callback, String data) {
        // A null action is ignored; a null or unparsable callback or data string leaves the
        // matching JSON object null.
        if (PatchProxy.proxy(new Object[]{action, callback, data}, this, changeQuickRedirect, false, 6580, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || action == null) {
            return;
        }

        StringBuilder log = new StringBuilder();
        log.append("action: ").append(action).append("，callback：").append(callback);
        JSONObject callbackJson = null;
        if (callback != null) {
            try {
                callbackJson = new JSONObject(callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject dataJson = null;
        log.append("，data：").append(data);
        if (data != null) {
            try {
                dataJson = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Without a callback object both names are empty strings, which helpers such as callBackH5
        // treat as no callback at all.
        String succeedCallback = callbackJson == null ? "" : callbackJson.optString("succeedCallback");
        String failedCallback = callbackJson == null ? "" : callbackJson.optString("failedCallback");
        // Dispatches by action name; unknown names show the update toast.
        switch (action) {
            case "shareImgToWx":
                // Hands the data and the action name to the host's callJsCallback.
                if (null != dataJson) {
                    ((WebActivityView) mContext).callJsCallback(dataJson, "shareImgToWx");
                }
                break;
            case "shareLinkToWx":
                if (null != dataJson) {
                    // Saves the callbacks, then shares on the UI thread because this interface
                    // method runs on a background thread; non-WebActivityView hosts do nothing.
                    mJsonCallback = callbackJson;
                    if (mContext instanceof WebActivityView) {
                        final JSONObject finalJsonObject = dataJson;
                        final JSONObject finalCallbackJson = callbackJson;
                        ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[]{finalJsonObject, finalCallbackJson}, JSBridge.this, changeQuickRedirect, false, 6630, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                shareLinkToWx(finalJsonObject, finalCallbackJson);
                            }
                        });
                    }
                }
                break;
            case "sharePoster":
                if (null != dataJson) {
                    ((WebActivityView) mContext).callJsCallback(dataJson, "sharePoster");
                }
                break;
            case "saveResumeToPhotos":
                if (null != dataJson) {
                    ((WebActivityView) mContext).callJsCallback(dataJson, "saveResumeToPhotos");
                }
                break;
            case "checkUserAddWechatState":
                // The succeed callback name is the function the add status is delivered to.
                getAddWechatStatus(succeedCallback);
                break;
            case "getNotificationStatus":
                boolean isNotificationEnabled = NotificationHelper.INSTANCE.isNotificationEnabled(mContext);
                // Reports "1" when notifications are enabled and "0" otherwise.
                callBackH5(mWebView, succeedCallback, isNotificationEnabled ? "1" : "0");
                break;
            case "courseJumpToMiniProgram":            //跳转小程序的原生接口
                if (null != dataJson) {
                    mJsonCallback = callbackJson;
                    // Title and content default to a fixed label, url, image and program fields to
                    // empty strings, and miniType to release.
                    final String title = dataJson.optString("title", "示例学堂");
                    final String content = dataJson.optString("content", "示例学堂");
                    final String url = dataJson.optString("url", "");
                    final String imgUrl = dataJson.optString("imgUrl", "");

                    final String miniProgramOriginalId = dataJson.optString("miniProgramOriginalId", "");
                    final String miniProgramPath = dataJson.optString("miniProgramPath", "");
                    final String miniType = dataJson.optString("miniType", "release");

                    // The thumbnail is loaded first: success shares with the bitmap and failure
                    // shares without one, both on the UI thread and only when the host is a
                    // WebActivityView.
                    ImageLoaderUtils.loadUrl(imgUrl, new BaseBitmapDataSubscriber() {
                        @Override
                        public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                            if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 6636, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (mContext instanceof WebActivityView) {
                                ((WebActivityView) mContext).runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        shareMiniProgram(url, miniProgramOriginalId, miniProgramPath, title, content, miniType);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNewResultImpl(@Nullable Bitmap bitmap) {
                            if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 6635, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (mContext instanceof WebActivityView) {
                                ((WebActivityView) mContext).runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        shareMiniProgramWithImage(url, miniProgramOriginalId, miniProgramPath, title, content, bitmap,
                                                miniType);
                                    }
                                });
                            }
                        }

                        private void shareMiniProgram(String url, String miniProgramOriginalId, String miniProgramPath, String title,
                                                      String content, String miniType) {
                            if (PatchProxy.proxy(new Object[]{url, miniProgramOriginalId, miniProgramPath, title, content, miniType}, this, changeQuickRedirect, false, 6637, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            WeChatShareUtils.shareMiniProgram(mContext, url, miniProgramOriginalId, miniProgramPath, title, content, null,
                                    miniType);
                        }

                        private void shareMiniProgramWithImage(String url, String miniProgramOriginalId, String miniProgramPath, String title, String content, Bitmap imgBitmap, String miniType) {
                            if (PatchProxy.proxy(new Object[]{url, miniProgramOriginalId, miniProgramPath, title, content, imgBitmap, miniType}, this, changeQuickRedirect, false, 6638, new Class[]{String.class, String.class, String.class, String.class, String.class, Bitmap.class, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            WeChatShareUtils.shareMiniProgram(mContext, url, miniProgramOriginalId, miniProgramPath, title, content, imgBitmap,
                                    miniType);
                        }
                    });

                }
                break;
            case "wakeUpWXPay":
                if (null == dataJson) {
                    return;
                }
                final JSONObject finalJsonObject = dataJson;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{finalJsonObject}, JSBridge.this, changeQuickRedirect, false, 6627, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        privateClassOrder(finalJsonObject);
                    }
                };
                // Order creation runs on the main thread, through the Activity when there is one
                // and otherwise through a Handler on the main looper.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).runOnUiThread(runnable);
                } else {
                    new Handler(Looper.getMainLooper()).post(runnable);
                }
                break;
            case "intentWX":
                if (dataJson != null) {
                    // Optional copy text goes to the clipboard and an optional toast is shown;
                    // WeChat is opened afterwards even when no data was sent.
                    String copy = dataJson.optString("copy");
                    if (!TextUtils.isEmpty(copy)) {
                        ClipboardManager myClipboard;
                        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip;
                        myClip = ClipData.newPlainText("copy", copy);
                        myClipboard.setPrimaryClip(myClip);
                    }
                    String toast = dataJson.optString("toast");
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtils2.showShortToast(mContext, toast);
                    }
                }
                // Opens WeChat in every case of this action, whether or not data arrived.
                WechatMiniProgramHelper.INSTANCE.openWechat(mContext);
                break;
            case "serverBuryingPoint":
                if (dataJson != null) {
                    String eventName = dataJson.optString("eventName");
                    String firstLevelScenario = dataJson.optString("firstLevelScenario");
                    String secondaryScenario = dataJson.optString("secondaryScenario");
                    String clickTitle = dataJson.optString("clickTitle");
                    String extJson = dataJson.optString("extJson");
                    // Forwards the event name, both scenario levels, the click title and the
                    // extJson string to the reporter.
                    BuryingPointParam param = new BuryingPointParam(eventName, firstLevelScenario,
                            secondaryScenario, clickTitle);
                    param.setExtJson(extJson);
                    BuryingPointReporter.reportBuryingPoint(param);
                }
                break;
            case "addWechatToMiniProgram":    //添加微信到小程序接口
                if (dataJson != null) {
                    String originId = dataJson.optString("originId");
                    String path = dataJson.optString("path");
                    // Writes the program id and path into the static WxConfig fields before
                    // launching, so this launch and any later one read these values.
                    WxConfig.MINI_PROGRAM_ID = originId;
                    WxConfig.MINI_PROGRAM_PAGE_PATH = path;
                    WeChatShareUtils.launchMiniProgram(mContext);
                }
                break;
            case "localDataWrite":
                // Stores the value under the given key in the H5 local preferences of the
                // application.
                String key = dataJson.optString("key");
                String dataRes= dataJson.optString("value");
                if (key != null && dataRes != null){
                    UserPrefs.setH5Local(AppInfo.getInstance().getApplication(),key,dataRes);
                }
                break;
            case "localDataRead":
                // Reads the stored value for the key; the succeed branch passes it through
                // JSONObject.quote so quotes and line breaks arrive as a valid JS string, and the
                // other branch calls the failed function with an empty string.
                String key2 = dataJson.optString("key");
                if (key2 != null){
                    String value = UserPrefs.getH5Local(AppInfo.getInstance().getApplication(),key2);
                    if (value != "") {
                        String scrip = "javascript:setTimeout(function(){typeof " + succeedCallback + " === 'function' && " + succeedCallback + "(" + JSONObject.quote(value) + ");},1);";
                        final String url = scrip;
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6626, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                mWebView.loadUrl(url);
                            }
                        });
                    }else{
                        String scrip = "javascript:setTimeout(function(){typeof " + failedCallback + " === 'function' && " + failedCallback + "('');},1);";
                        final String url = scrip;
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6625, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                mWebView.loadUrl(url);
                            }
                        });

                    }
                }
                break;
            case "appOpenTime":
                String res = UserPrefs.getAppOpenTime(AppInfo.getInstance().getApplication());
                if (res != "") {
                    // The open time is placed inside single quotes in the call to the succeed
                    // function; the other branch calls nothing.
                    String scrip = "javascript:setTimeout(function(){typeof " + succeedCallback + " === 'function' && " + succeedCallback + "('" + res + "');},1);";
                    final String url = scrip;
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6624, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            mWebView.loadUrl(url);
                        }
                    });
                }
                break;
            case "actionPostNormalFeed":
                if (null == dataJson) {
                    return;
                }
                // Callbacks are saved before opening the composer so the send listener can report
                // the result to the page.
                mJsonCallback = callbackJson;
                actionPostNormalFeed(dataJson);
                break;
            case "actionSetTitle":
                if (null == dataJson) {
                    return;
                }
                // Sets the title from the data through actionSetTitle.
                actionSetTitle(dataJson);
                break;
            case "actionPostPicFeed":
                if (null == dataJson) {
                    return;
                }
                // Callbacks are saved first because the picture post finishes through several
                // network steps that read them at the end.
                mJsonCallback = callbackJson;
                actionPostPicFeed(dataJson);
                break;
            case "shareScreenShot":
                mJsonCallback = callbackJson;
                // The finishScreenShotCallback name is handed to the host's setPageTitle on the UI
                // thread.
                final String finishScreenShotCallback = callbackJson == null ? "" : callbackJson.optString("finishScreenShotCallback");

                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{finishScreenShotCallback}, JSBridge.this, changeQuickRedirect, false, 6628, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ((WebActivityView) mContext).setPageTitle(finishScreenShotCallback);
                        }
                    });
                }
                break;
            case "actionShare":
                if (null != dataJson) {
                    // Shows the share dialog on the UI thread; its click listener later reports
                    // through shareCallBack with these saved callbacks.
                    mJsonCallback = callbackJson;
                    if (mContext instanceof WebActivityView) {
                        final JSONObject finalDataJson = dataJson;
                        final JSONObject finalCallbackJson = callbackJson;
                        ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[]{finalDataJson, finalCallbackJson}, JSBridge.this, changeQuickRedirect, false, 6631, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                actionShare(finalDataJson, finalCallbackJson);
                            }
                        });
                    }
                }

                break;
            case "setShareContent":
                if (null != dataJson) {
                    // Passes data and callbacks to the host's callJsWithResult on the UI thread.
                    mJsonCallback = callbackJson;
                    if (mContext instanceof WebActivityView) {
                        final JSONObject finalDataJson = dataJson;
                        final JSONObject finalCallbackJson = callbackJson;
                        ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[]{finalDataJson, finalCallbackJson}, JSBridge.this, changeQuickRedirect, false, 6629, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                ((WebActivityView) mContext).callJsWithResult(finalDataJson, finalCallbackJson);
                            }
                        });
                    }
                }
                break;
            case "callGallery":
                mJsonCallback = callbackJson;
                // The data string is parsed again when non-empty; a parse failure keeps the
                // earlier result.
                if (data != null && data.length() > 0) {
                    try {
                        dataJson = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callGallery(dataJson);
                break;
            case "doOpenMiniProgram":
                if (dataJson != null) {
                    String originalId = dataJson.optString("miniProgramOriginalId");
                    String programPath = dataJson.optString("miniProgramPath");
                    // Launches the mini program with the app's WeChat id; missing fields become
                    // empty strings.
                    WechatMiniProgramHelper.launchMiniProgram(mContext.getApplicationContext(), originalId, programPath, WxConfig.APP_ID, null);
                }
                break;
            case "openGallery":
                if (data == null) {
                    return;
                }
                try {
                    new StringBuilder().append("data = ").append(data);
                    JSONObject galleryJson = new JSONObject(data);
                    // The picker only opens when stuId is non-empty; imgName and the callback
                    // object travel with the pick callback.
                    String stuId = galleryJson.optString("stuId");
                    String imgName = galleryJson.optString("imgName");
                    if (!TextUtils.isEmpty(stuId)) {
                        uploadImageStart(stuId, imgName, callbackJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "deEncrypt":
                // The As variants pass true to use the fixed key instead of the secondary key.
                deEncrypt(callbackJson, data, false);
                break;
            case "deEncryptAs":
                deEncrypt(callbackJson, data, true);
                break;
            case "encrypt":
                encrypt(callbackJson, data, false);
                break;
            case "encryptAs":
                encrypt(callbackJson, data, true);
                break;
            case "openWxScan":
                intentWxScan();
                break;
            case "delCloseBtn":
                // Runs the host's goBack on the UI thread.
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).runOnUiThread(((WebActivityView) mContext)::goBack);
                }
                break;
            case "backIsCloseWebview":
                // A missing value reads as 0 and sets the flag to false.
                backIsCloseWebView = dataJson.optInt("value") == 1;
                break;
            case "hideBackButton":                       //隐藏返回按钮
                // Calls the host's refreshPage.
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).refreshPage();
                }
                break;
            case "closeWindow":
                // Calls the host's hideProgress.
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).hideProgress();
                }
                break;
            case "showShareButton":                        //显示分享按钮
                // Show and hide map to setRefreshEnabled(true) and setRefreshEnabled(false) on the
                // host.
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).setRefreshEnabled(true);
                }
                break;
            case "hideShareButton":                          //隐藏分享按钮
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).setRefreshEnabled(false);
                }
                break;
            case "setAlertContent":
                if (dataJson != null) {
                    // Shows the host's share result view with the given title and content, passing
                    // true as the first argument.
                    String shareTitle = dataJson.optString("title");
                    String shareContent = dataJson.optString("content");
                    if (mContext instanceof WebActivityView) {
                        ((WebActivityView) mContext).showShareResult(true, shareTitle, shareContent);
                    }
                }
                break;
            case "goToWXPay":
                if (null == dataJson) {
                    return;
                }
                // The six payment fields come from the page, and the succeed callback name goes
                // along so the pay result can reach the page.
                String callbackName = succeedCallback;
                WxPayHelper.WxPayLauncher.sendWechatPay(mContext,
                        dataJson.optString("partnerid"),
                        dataJson.optString("prepayid"),
                        dataJson.optString("package"),
                        dataJson.optString("nonceStr"),
                        dataJson.optString("timeStamp"),
                        dataJson.optString("paySign"),
                        callbackName);
                break;

            case "openNotificationSettings":
                openNotificationSettings();
                break;

            case "wxAuthenticate":
                String call_back = succeedCallback;
                if (!TextUtils.isEmpty(call_back)) {
                    // Stores the callback name under wx_auth_call_back_success in MemoryCache
                    // before starting WeChat login; without a callback name login does not start.
                    MemoryCache.getDefault().put("wx_auth_call_back_success", call_back);
                    WeChatLoginHelper.loginWithWeChat(mContext, false, mContext.getString(R.string.wx_app_not_installed_tips));
                }

                break;
            case "downloadImgUrl":
                if (null == dataJson || !dataJson.has("url") || dataJson.isNull("url")) {
                    return;
                }
                try {
                    // Both callback names are copied into the data as failedCallbackname and
                    // succeedCallbackname, so the host's handler receives everything in one
                    // object.
                    dataJson.put("failedCallbackname", failedCallback);
                    dataJson.put("succeedCallbackname", succeedCallback);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((WebActivityView) mContext).callJsCallback(dataJson, "downloadImgUrl");
                break;
            case "openWebView":
                if (data != null) {
                    try {
                        String title;
                        String h5Url;
                        JSONObject dataObject = new JSONObject(data);
                        title = dataObject.optString("title");
                        h5Url = dataObject.optString("url");
                        // Opens a new web screen with the page's title and url; a JSON error is
                        // rethrown as a RuntimeException.
                        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(mContext, h5Url, title);
                        mContext.startActivity(intent);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            case "permitSwipe":
                // Accepted with no action, so this name does not trigger the update toast.
                break;
            case "gotoFreeTiku":
                if (mContext instanceof WebActivityView) {
                    ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Opens the download address with ACTION_VIEW from the UI thread.
                            downloadFreeTiku();
                        }
                    });
                }
                break;
            default:
                newVersionWarn();
                break;
        }
    }

    /**
     * 跳转到通知栏开启页面
     */
    @JavascriptInterface
    public void openNotificationSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the host is a WebActivityView the settings screen opens from its UI thread; any
        // other host opens it on the calling thread.
        if (mContext instanceof WebActivityView) {
            ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], JSBridge.this, changeQuickRedirect, false, 6634, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NotificationHelper.INSTANCE.openNotificationSettings(mContext);
                }
            });
        } else {
            NotificationHelper.INSTANCE.openNotificationSettings(mContext);
        }
    }

    private void go2Order(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6574, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == dataJson) {
            return;
        }
        // Missing fields become empty strings, price 0.0 and region 0 before the order
        // confirmation opens.
        String itemNo = dataJson.optString("itemNo");
        String itemName = dataJson.optString("itemName");
        double itemPrice = dataJson.optDouble("itemPrice", 0);
        int regionId = dataJson.optInt("regionId", 0);
        String regionName = dataJson.optString("regionName");
        String masterRenewalSerialNo = dataJson.optString("masterRenewalSerialNo");
        String channelCode = dataJson.optString("channelCode");
        OrderRouter.openOrderConfirm(mContext, itemNo, itemName, itemPrice, regionId, regionName, masterRenewalSerialNo, channelCode);
    }


    private void go2Pay(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6575, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == dataJson) {
            return;
        }
        // ordDetailId is read as a string and used as the order id for the pay page.
        String orderId = dataJson.optString("ordDetailId");
        intentPay(orderId);
    }

    private void intentPay(String ordId) {
        if (PatchProxy.proxy(new Object[]{ordId}, this, changeQuickRedirect, false, 6576, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A ZenvetiaWebActivity host supplies its back-to-home setting; any other host passes
        // false.
        boolean isClickBackToHome = false;
        if (mContext instanceof ZenvetiaWebActivity) {
            isClickBackToHome = ((ZenvetiaWebActivity) mContext).isClickBackToHome();
        }
        OrderRouter.openPayPage(mContext, ordId, isClickBackToHome);
    }


    private void newVersionWarn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Toast asking the user to update, shown for page names, types or actions this build does
        // not handle.
        ToastUtils2.showShortToast(mContext, AppInfo.getInstance().getString2(R.string.usercenter_update_tips));
    }

    private void gotoSectionDetail(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6597, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == dataJson) {
            return;
        }
        // Missing album ids become 0.
        int albumId = dataJson.optInt("albumId");
        int childAlbumId = dataJson.optInt("childAlbumId");

        BbsNavigator.openSection(albumId, childAlbumId);
    }

    private void gotoLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Login opens the WeChat login screen.
        ZenvetiaRouter.jumpToWechatLogin(mContext);
    }

    private void modifyPhoneNo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the phone-number change screen directly by class.
        Intent intent = new Intent(mContext, ChangePhoneNoActivity.class);
        mContext.startActivity(intent);
    }

    public void uploadImageStart(String stuId, String imgName, JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{stuId, imgName, jsonObject}, this, changeQuickRedirect, false, 6610, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Configures a single-selection picker with rotation that replaces the source file, camera
        // capture and the original-size option, preselecting mPhotoList.
        GalleryImageLoader imageLoader = new GalleryImageLoader(mWebView.getContext());
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setMutiSelectMaxSize(1);
        builder.setEnableRotate(true);
        builder.setRotateReplaceSource(true);
        builder.setEnableCamera(true);
        builder.setSelected(mPhotoList);
        builder.setEnableOrigin(true);
        final FunctionConfig functionConfig = builder.build();

        //配置imageloader
        ThemeConfig theme = ThemeConfigHolder.getTheme();
        CoreConfig coreConfig = new CoreConfig.Builder(mWebView.getContext(), imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal.init sets the library's global configuration, so it runs before each open
        // and replaces any earlier setup.
        GalleryFinal.init(coreConfig);
        // The pick result goes to ImagePickCallback together with this bridge, the page callbacks,
        // stuId and imgName.
        GalleryFinal.openGalleryMuti(GALLERY_REQUEST, functionConfig, new ImagePickCallback(this, jsonObject, stuId, imgName));
    }

    public void setUrlTitle(String url, String title) {
        // Stores the page url and title in webUrl and webTitle.
        webUrl = url;
        webTitle = title;
    }

    private void callGallery(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6599, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataJson == null) return;
        // current is the index shown first, 0 when missing.
        final int current = dataJson.optInt("current");
        JSONArray uriArrays = dataJson.optJSONArray("uriList");

        // An absent or empty uriList opens nothing and no callback runs.
        if (uriArrays != null && uriArrays.length() > 0) {
            final List<String> uriList = JsonUtils.fromJsonList(uriArrays.toString(),
                    new TypeToken<List<String>>() {
                    });
            Intent intent = new Intent(mContext, ImageGalleryActivity.class);
            intent.putStringArrayListExtra("urlList", new ArrayList<>(uriList));
            intent.putExtra("current", current);
            mContext.startActivity(intent);

            // The succeed function runs right after the viewer is started, not when it closes.
            String callback = mJsonCallback.optString("succeedCallback");
            String url = "javascript:" + callback + "()";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{url}, JSBridge.this, changeQuickRedirect, false, 6616, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    private void gotoCourseData(int orderDetailId, int subjectId, String subjectName, int packageId) {
        if (PatchProxy.proxy(new Object[]{orderDetailId, subjectId, subjectName, packageId}, this, changeQuickRedirect, false, 6571, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Begin and end dates are sent as empty strings; ids and subject name come from the page.
        ARouter.getInstance().build("/course/CourseDownloadingActivity")
                .withInt("orderDetailId", orderDetailId)
                .withInt("subjectId", subjectId)
                .withString("beginDate", "")
                .withString("endDate", "")
                .withString("subjectName", subjectName)
                .withInt("packageId", packageId)
                .navigation();
    }

    /**
     * desc:分享结果
     */
    private void shareCallBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calls the succeed function saved by the share action with no arguments; an empty name
        // means no call.
        String succeedCallback = mJsonCallback.optString("succeedCallback");
        if (!TextUtils.isEmpty(succeedCallback)) {
            String actionShareJs = "javascript:" + succeedCallback + "()";
            final String finalActionShareJs = actionShareJs;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{finalActionShareJs}, JSBridge.this, changeQuickRedirect, false, 6617, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(finalActionShareJs);
                }
            });
        }
    }

    public void saveWeChatImg(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6582, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Platform "1" saves the image and shows a success toast; "2" saves it, reloads the file
        // as a bitmap and shares it to the WeChat timeline; any other value does nothing.
        String sharePlatForm = dataJson.optString("sharePlatForm");
        final String imgUrl = dataJson.optString("imgUrl");
        if ("1".equals(sharePlatForm)) {
            ImageSaver.saveImageFromUrl(mContext, imgUrl, (aBoolean, file) -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{aBoolean, file}, this, changeQuickRedirect, false, 6623, new Class[]{Boolean.class, File.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                if (aBoolean) {
                    ToastUtils2.showSuccessMessage(mContext, "保存成功");
                }
                return null;
            });
        } else if ("2".equals(sharePlatForm)) {
            ImageSaver.saveImageFromUrl(mContext, imgUrl, (aBoolean, file) -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{aBoolean, file}, this, changeQuickRedirect, false, 6622, new Class[]{Boolean.class, File.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                if (aBoolean) {
                    Bitmap bitmap = BitmapCompressUtils.loadBitmap(file);
                    WeChatShareUtils.shareImageToTimeline(mContext, bitmap);
                }

                return null;
            });
        }

    }

    public void downloadPic(String url, String succeedcall, String failedcall) {
        if (PatchProxy.proxy(new Object[]{url, succeedcall, failedcall}, this, changeQuickRedirect, false, 6583, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageSaver.saveImageFromUrl(mContext, url, (aBoolean, file) -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{succeedcall, failedcall, aBoolean, file}, this, changeQuickRedirect, false, 6621, new Class[]{String.class, String.class, Boolean.class, File.class}, Unit.class);
            if (result.isSupported) {
                return (Unit) result.result;
            }
            // A successful save calls the succeed function, a failed one the failed function, both
            // without arguments.
            String callMsg = aBoolean ? succeedcall : failedcall;
            callBackH5(mWebView, callMsg);
            return null;
        });
    }

    private void shareLinkToWx(JSONObject dataJson, final JSONObject callbackJson) {
        if (PatchProxy.proxy(new Object[]{dataJson, callbackJson}, this, changeQuickRedirect, false, 6594, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        final String title = dataJson.optString("title", "示例学堂");
        final String content = dataJson.optString("content", "示例学堂");
        final String url = dataJson.optString("url", "");
        // type 1 shares to a friend chat and any other value to the timeline; title and content
        // default to a fixed label.
        final int type = dataJson.optInt("type", 1);
        String imgUrl = dataJson.optString("imgUrl", null);
        // A missing or empty image url shares at once without a thumbnail.
        if (imgUrl == null || imgUrl.isEmpty()) {
            if (type == 1) {
                WeChatShareUtils.shareWebpageToFriend(mContext, title, content, url, null);
            } else {
                WeChatShareUtils.shareWebpageToTimeline(mContext, title, content, url, null);
            }
            return;
        }
        BitmapLoader.LoadListener iconListener = new BitmapLoader.LoadListener() {
            @Override
            public void onError(Bitmap[] bitmapArray) {
                if (PatchProxy.proxy(new Object[]{bitmapArray}, this, changeQuickRedirect, false, 6651, new Class[]{Bitmap[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed image load still shares, just without the thumbnail.
                if (type == 1) {
                    WeChatShareUtils.shareWebpageToFriend(mContext, title, content, url, null);
                } else {
                    WeChatShareUtils.shareWebpageToTimeline(mContext, title, content, url, null);
                }
            }

            @Override
            public void onComplete(Bitmap[] bitmapArray) {
                if (PatchProxy.proxy(new Object[]{bitmapArray}, this, changeQuickRedirect, false, 6650, new Class[]{Bitmap[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the first bitmap is used, as one url was requested.
                Bitmap imgBitmap = bitmapArray[0];
                if (type == 1) {
                    WeChatShareUtils.shareWebpageToFriend(mContext, title, content, url, imgBitmap);
                } else {
                    WeChatShareUtils.shareWebpageToTimeline(mContext, title, content, url, imgBitmap);
                }

            }
        };
        ArrayList<String> imgUrlList = new ArrayList<>(Arrays.asList(imgUrl));
        BitmapLoader.loadBitmaps(mContext, imgUrlList, iconListener);
    }

    private void actionShare(JSONObject dataJson, final JSONObject callbackJson) {
        if (PatchProxy.proxy(new Object[]{dataJson, callbackJson}, this, changeQuickRedirect, false, 6593, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = dataJson.optString("title", "示例学堂");
        String content = dataJson.optString("content", "示例学堂");
        String url = dataJson.optString("url", "");
        String imgUrl = dataJson.optString("imgUrl", "");
        // channel defaults to 6 and is passed with the url params and the value 9 to
        // setShareParams.
        int channel = dataJson.optInt("channel", 6);
        JSONObject params = new JSONObject();
        try {
            params.put("url", url);
        } catch (JSONException e) {
        }

        // The dialog's web page is the url with extra parameters added by getAimUrl, while the
        // content text is given to setUrl.
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(mContext)
                .setTitle(title)
                .setUrl(content)
                .setWebPage(getAimUrl(url))
                .setShareParams(channel, params, 9);
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(imgUrl);
            builder.setIconUrls(strings);
        }

        builder.setOnShareClick(share_media -> {
            if (PatchProxy.proxy(new Object[]{share_media}, this, changeQuickRedirect, false, 6618, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Share results 2 and 4 log a share_h5 action and report success; 8 reports success
            // without logging; any other result sends nothing.
            if (share_media == 2 || share_media == 4) {
                UserActionLogger.logAction(mContext, "share_h5", "H5_page");
                shareCallBack();
            } else if (share_media == 8) {
                shareCallBack();
            }
        });
        builder.build().show();
    }

    private String getAimUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6596, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }


        String userIdParam;
        try {
            // The user id is encrypted with the secondary key; if that throws, the plain id is
            // used instead.
            userIdParam = "userid=" + AesUtil.encrypt(String.valueOf(UserPrefs.getUserId(mContext)), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            userIdParam = "userid=" + UserPrefs.getUserId(mContext);
        }

        String param = "";
        try {
            // The original url is percent-encoded as one value, so its own ? and & cannot split
            // into new parameters; e.g. a=1&b=2 becomes a%3D1%26b%3D2.
            param = "param=" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Four parameters are appended: the encoded copy of the url, pagedetail=webview, the user
        // id and a fixed shorturl value.
        return DensityUtils.appendUrlParams(url, param, "pagedetail=webview", userIdParam, "shorturl=AcwP");
    }

    private void actionSetTitle(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6592, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataJson == null) {
            return;
        }
        // The title defaults to a fixed label when absent and is shown through the host's
        // showToast on the UI thread.
        final String title = dataJson.optString("title", "示例学堂");
        if (title == null) {
            return;
        }
        if (mContext instanceof WebActivityView) {
            ((WebActivityView) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{title}, JSBridge.this, changeQuickRedirect, false, 6619, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ((WebActivityView) mContext).showToast(title);
                }
            });
        }
    }


    private void actionPostNormalFeed(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6585, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logged-out users only get the login dialog.
        if (!UserPrefs.isLoggedIn(mContext)) {
            LoginPromptHelper.showLoginDialog(mContext);
            return;
        }


        // Album ids default to 0; content and hintContent stay null unless present and non-null,
        // and albumName falls back to an empty string.
        int topicMasterId = data.optInt("parentId");
        int topicChildId = data.optInt("childId");
        String title = null;
        if (data.has("title") && !data.isNull("title")) {
            title = data.optString("title");
        }

        String content = null;
        if (data.has("content") && !data.isNull("content")) {
            content = data.optString("content");
        }

        String hintContent = null;
        if (data.has("hintContent") && !data.isNull("hintContent")) {
            hintContent = data.optString("hintContent");
        }

        String albumName = "";
        if (data.has("albumName") && !data.isNull("albumName")) {
            albumName = data.optString("albumName");
        }

        BbsNavigator.openSendPostWithAlbum(mContext, topicMasterId, topicChildId, albumName, content, hintContent);
    }

    private void actionPostPicFeed(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6586, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(mContext)) {
            LoginPromptHelper.showLoginDialog(mContext);
            return;
        }
        // sendType defaults to declaration; parentId and childId go to fields that getMySubjects
        // reads when the album request answers.
        String sendType = data.optString("type", "declaration");
        mParentId = data.optInt("parentId");
        mChildId = data.optInt("childId");
        final String title = data.optString("title", "");

        final String content = data.optString("content", "");
        parsePicArray(data.optJSONArray("pic"));

        // Only the declaration type continues; other types stop after storing the ids.
        if ("declaration".equals(sendType)) {
            if (mContext instanceof WebActivityView) {
                ((WebActivityView) mContext).getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{title, content}, JSBridge.this, changeQuickRedirect, false, 6620, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On the WebView's thread the whole page is drawn into an RGB_565 bitmap
                        // of the picture's size, which then starts the album, upload and post
                        // chain.
                        Picture picture = ((WebActivityView) mContext).getWebView().capturePicture();
                        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        picture.draw(canvas);
                        getMySubjects(title, content, bitmap);
                    }
                });

            }
        }
    }

    private List<String> parsePicArray(JSONArray data) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6591, new Class[]{JSONArray.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }
        List<String> result = new ArrayList<>();
        // A null or empty array yields an empty list; otherwise each entry becomes a string, e.g.
        // ["a","b"] gives two items.
        if (null != data) {
            int size = data.length();
            if (size < 1) {
                return result;
            }
            for (int i = 0; i < size; i++) {
                String url = data.optString(i);
                result.add(url);
            }
        }
        return result;
    }


    private void sendPostImmidiately(int topicMasterId, int topicChildId, String title, String content,
                                     List<ImageLinkEntity> imageLinkEntities) {
        if (PatchProxy.proxy(new Object[]{topicMasterId, topicChildId, title, content, imageLinkEntities}, this, changeQuickRedirect, false, 6590, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Builds the post body: user id, album ids, subject and content, then device, location and
        // region fields.
        JsonBuilder httpBuilder = Http.newJsonBuilder()
                .url(ApiUrls.POST_SEND)
                .allowUnsafe();
        httpBuilder.putJson("userId", UserPrefs.getUserId(mContext));
        httpBuilder.putInt("albumParentId", topicMasterId);
        httpBuilder.putInt("albumChildId", topicChildId);
        httpBuilder.putJson("postSubject", title);
        httpBuilder.putJson("content", content);

        // externalLinks is 0 without images and 1 with them, the latter adding postLinks as a JSON
        // array.
        if (imageLinkEntities == null || imageLinkEntities.size() == 0) {
            httpBuilder.putInt("externalLinks", 0);
        } else {
            httpBuilder.putInt("externalLinks", 1);
            httpBuilder.putJson("postLinks", ImageLinkEntity.parseList2JsonArray(imageLinkEntities));
        }

        httpBuilder.putJson("osVersion", "android-" + Build.VERSION.SDK_INT);
        httpBuilder.putJson("appVersion", DensityUtils.getAppVersionName(mContext));
        httpBuilder.putJson("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
        String lonLat;
        lonLat = UserPrefs.getLatLng(mContext);
        // An empty stored location is sent as "-1;-1".
        httpBuilder.putJson("lonLat", TextUtils.isEmpty(lonLat) ? "-1;-1" : lonLat);
        httpBuilder.putInt("sourceType", 1);
        String provinceName = UserPrefs.getProvinceName(mContext);
        httpBuilder.putJson("provinceName", provinceName);
        // The province id is looked up by name, and the city id by that province id plus the city
        // name.
        int provinceId = AddressData.getProvinceId(provinceName);
        httpBuilder.putInt("provinceId", provinceId);
        String cityName = UserPrefs.getCityName(mContext);
        httpBuilder.putJson("cityName", cityName);
        httpBuilder.putInt("cityId", AddressData.getCityId(provinceId, cityName));
        httpBuilder.build().execute(new RsdespStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6647, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Failure runs the saved failed function; here loadUrl is called directly rather
                // than posted.
                if (mJsonCallback != null) {
                    String faildCall = mJsonCallback.optString("failedCallback");
                    if (!TextUtils.isEmpty(faildCall)) {
                        String url = "javascript:" + faildCall + "()";
                        mWebView.loadUrl(url);
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6648, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("sendPostImmidiately onResponse: ").append(response);

                // A non-empty response text is shown as a toast before the succeed function runs.
                if (response != null && response.length() > 0) {
                    ToastUtils2.showShortToast(mContext, response);
                }
                if (mJsonCallback != null) {
                    String succeedCallback = mJsonCallback.optString("succeedCallback");
                    if (!TextUtils.isEmpty(succeedCallback)) {
                        String url = "javascript:" + succeedCallback + "()";
                        mWebView.loadUrl(url);
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 6649, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(id);
                // Closes the loading dialog opened by getMySubjects, ending the picture-post
                // chain.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Written only by setUrlTitle.
     */
    private String webUrl;
    private String webTitle;

    private void downloadFreeTiku() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Uri uri = Uri.parse("http://store.example/appsh5/tiku/ExamApp.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * Album ids from the latest picture post; both 0 means the first followed album is used.
     */
    private int mParentId = 0;
    private int mChildId = 0;

    public void getMySubjects(final String title, final String content, final Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{title, content, bitmap}, this, changeQuickRedirect, false, 6587, new Class[]{String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = mContext;
        // Requests the user's albums with device info; onBefore shows the loading dialog, reusing
        // one instance and dismissing it first when it is already showing.
        Http.newJsonBuilder().url(ApiUrls.MY_ALBUMS).allowUnsafe()
                .putInt("userId", UserPrefs.getUserId(context))
                .addDeviceInfo(context)
                .build()
                .execute(new JSONArrayCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 6639, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        if (dialog == null) {
                            dialog = new LoadingDialog(mContext, "上传中");
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog.show();
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6641, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty album list closes the dialog and ends the chain with no
                        // page callback.
                        if (response == null) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            return;
                        }

                        List<ConcernedAlbumsEntity> subjects = ConcernedAlbumsEntityUtil.parseFromJsonArray(response);
                        if (null == subjects || subjects.size() < 1) {
                            //关注专题为空
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            return;
                        }
                        ConcernedAlbumsEntity subject = subjects.get(0);
                        // Page-supplied ids win unless both are 0; e.g. parentId 5 and childId 0
                        // post to 5 and 0, while 0 and 0 use the first album's parent and child
                        // ids.
                        if (mParentId == 0 && mChildId == 0) {
                            sendPostImmidiately(subject.getAlbumParentId().intValue(), subject.getAlbumChildId().intValue(), title, content, bitmap);
                        } else {
                            sendPostImmidiately(mParentId, mChildId, title, content, bitmap);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6640, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Request failure only closes the dialog.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 先上传截图，再带着图片链接发帖
     */
    private void sendPostImmidiately(final int topicMasterId, final int topicChildId, final String title, final String content,
                                     Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{topicMasterId, topicChildId, title, content, bitmap}, this, changeQuickRedirect, false, 6588, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The screenshot is compressed to bytes and uploaded with watermark 1 as the data field
        // named picture, with 300000 set for the connect, read and write timeouts.
        byte[] pictureBytes = BitmapCompressUtils.bitmapToBytes(bitmap);
        Http.newFileBuilder().post()
                .url(ApiUrls.IMAGE_UPLOAD)
                .addParam("watermark", "1")
                .addFile("data", "picture", pictureBytes)
                .build()
                .connTimeOut(300000L)
                .readTimeOut(300000L)
                .writeTimeOut(300000L)
                .execute(new JSONArrayCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6642, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Upload failure closes the dialog and the post is not sent.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6643, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The returned image links feed the JSON post request, which closes the
                        // dialog when done.
                        List<ImageLinkEntity> imageLinks = ImageLinkEntity.parseJsonArray(response);
                        sendPostImmidiately(topicMasterId, topicChildId, title, content, imageLinks);
                    }
                });
    }

    private void privateClassOrder(JSONObject dataJson) {
        if (PatchProxy.proxy(new Object[]{dataJson}, this, changeQuickRedirect, false, 6572, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }

        // All four fields are read as strings, including the price, and passed with the context to
        // the order chain.
        String itemName = dataJson.optString("itemName");
        String itemNo = dataJson.optString("itemNo");
        String itemPrice = dataJson.optString("itemPrice");
        String privateClassId = dataJson.optString("privateClassId");
        PrivateClassOrderChain.getInstance().createOrder(itemName, itemNo, itemPrice, privateClassId, mContext);
    }

    private void encrypt(JSONObject jsonObject, String body, Boolean useFixedKey) {
        if (PatchProxy.proxy(new Object[]{jsonObject, body, useFixedKey}, this, changeQuickRedirect, false, 6578, new Class[]{JSONObject.class, String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // No callback object means nothing can be answered, so nothing happens; an empty body goes
        // straight to the failed function.
        if (null == jsonObject) return;
        if (TextUtils.isEmpty(body)) {
            encryptFailed(jsonObject);
            return;
        }

        // The secondary key is the default; the As actions switch to the fixed key.
        byte[] crtKey = AesUtil.secondaryKeyBytes;
        if (useFixedKey) {
            crtKey = "YOUR_AES_KEY_16B".getBytes();
        }
        try {
            String encrypted = AesUtil.encrypt(body, crtKey);

            String succeedCallback = jsonObject.optString("succeedCallback");
            // The ciphertext is placed in single quotes in the succeed call; any encryption error
            // calls the failed function instead.
            final String encryptJS = "javascript:" + succeedCallback + "('" + encrypted + "')";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{encryptJS}, JSBridge.this, changeQuickRedirect, false, 6633, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(encryptJS);
                }
            });

        } catch (Exception e) {
            encryptFailed(jsonObject);
        }
    }

    private void encryptFailed(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 6607, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        String failedCallback = jsonObject.optString("failedCallback");
        // Calls the failed function with no arguments; encrypt and deEncrypt both use it for empty
        // input and errors.
        final String encryptJS = "javascript:" + failedCallback + "()";
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{encryptJS}, JSBridge.this, changeQuickRedirect, false, 6613, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mWebView.loadUrl(encryptJS);
            }
        });
    }

    /**
     * 过滤掉超过20MB的图片，并提示被过滤的图片序号
     */
    final List<PhotoInfo> filterGtFileSize(List<PhotoInfo> photoList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoList}, this, changeQuickRedirect, false, 6611, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // A null or empty list is returned unchanged.
        if (photoList != null && photoList.size() != 0) {
            List<PhotoInfo> validList = new ArrayList<>();
            StringBuffer tooLargeTips = null;
            for (int i = 0; i < photoList.size(); i++) {
                PhotoInfo info = photoList.get(i);
                // Files of 20971520 bytes (20 × 1024 × 1024) or more are dropped, and their
                // 1-based positions are collected, comma separated.
                if (new File(info.getPhotoPath()).length() < 20971520L) {
                    validList.add(info);
                } else {
                    if (tooLargeTips == null) {
                        tooLargeTips = new StringBuffer("第");
                    }
                    tooLargeTips.append(i + 1);
                    tooLargeTips.append(',');
                }
            }
            // When anything was dropped, the trailing comma is removed and a toast lists the
            // positions; e.g. photos 1 and 3 too large gives positions 1,3 and a list with photo 2
            // only. When nothing was dropped the original list is returned.
            if (photoList.size() != validList.size()) {
                tooLargeTips.setLength(tooLargeTips.length() - 1);
                StringBuffer tips = tooLargeTips.append("张图片，体积过大，请取消后重新上传");
                ToastUtils2.showShortToast(mWebView.getContext(), tips.toString());
                return validList;
            }
        }
        return photoList;
    }

    private void deEncrypt(JSONObject jsonObject, String body, Boolean useFixedKey) {
        if (PatchProxy.proxy(new Object[]{jsonObject, body, useFixedKey}, this, changeQuickRedirect, false, 6579, new Class[]{JSONObject.class, String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same checks as encrypt: null callbacks do nothing and an empty body calls the failed
        // function.
        if (null == jsonObject) return;
        if (TextUtils.isEmpty(body)) {
            encryptFailed(jsonObject);
            return;
        }
        byte[] crtKey = AesUtil.secondaryKeyBytes;
        if (useFixedKey) {
            crtKey = "YOUR_AES_KEY_16B".getBytes();
        }
        try {
            String encrypted = AesUtil.decrypt(body, crtKey);

            String succeedCallback = jsonObject.optString("succeedCallback");
            // The plaintext goes through JSONObject.quote, so quotes and line breaks arrive as a
            // valid JS string argument; any decryption error calls the failed function.
            final String encryptJS = "javascript:" + succeedCallback + "(" + JSONObject.quote(encrypted) + ")";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{encryptJS}, JSBridge.this, changeQuickRedirect, false, 6632, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mWebView.loadUrl(encryptJS);
                }
            });

        } catch (Exception e) {
            encryptFailed(jsonObject);
        }
    }

}
