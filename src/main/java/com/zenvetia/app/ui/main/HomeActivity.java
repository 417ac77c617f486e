/*
 * Main tabbed home screen. onCreate builds a fragment array whose size and contents depend on the
 * app-verified flag, the version flag and the VB mode, feeds it to a ViewPager2 through the inner
 * adapter, and lets the bottom tab bar drive page changes through onTabChanged. Entry links arrive
 * three ways and are routed to other screens or Flutter routes: push intents, handled one second
 * after create or a new intent; deep-link URIs held in statics or shared prefs, handled in
 * onResume; and an ad extra. mlink reports are uploaded, and a failed one is resent on later
 * resumes. A chain of startup dialog nodes starts in onCreate, and EventBus subscribers switch
 * tabs, update the message badge and add calendar reminders.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.global.NetSingleton;
import com.zenvetia.app.global.SDFlutterManager;
import com.zenvetia.app.ui.homepage.HomeAdvisorDialog;
import com.zenvetia.app.ui.homepage.HomeStudyPlanLayout;
import com.zenvetia.app.ui.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.app.ui.homepage.WxLearnHelpDialog;
import com.zenvetia.app.ui.homepage.banner.HomeBannerALayout;
import com.zenvetia.app.ui.homepage.banner.HomeBannerLayout;
import com.zenvetia.app.ui.homepage.banner.HomeTopHeaderLayout;
import com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout;
import com.zenvetia.app.ui.homepage.homelive.HomeLiveNewLayout;
import com.zenvetia.app.ui.homepage.publicclass.HomePublicClassLayout;
import com.zenvetia.app.ui.homepage.setpwd.SetPwdDialog;
import com.zenvetia.app.ui.learn.CourseDirectoryActivity;
import com.zenvetia.app.ui.learn.HomeLearnPayUserFragment;
import com.zenvetia.app.ui.learn.LearnFragmentEvent;
import com.zenvetia.app.ui.learn.LearnFragmentParamsEvent;
import com.zenvetia.app.ui.learn.freeuser.PrideTroVTFragment;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.AdviceNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.CheckPwdNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.NpsNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.PopupNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.SignAgreementNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.VersionUpdateNode;
import com.zenvetia.app.ui.main.dialogmanager.homeNodes.WechatBindNode;
import com.zenvetia.app.ui.setting.MyCouponsListActivity;
import com.zenvetia.app.ui.setting.ZenvetiaCoinActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.util.NavigationHelper;
import com.zenvetia.bbs.home.HomeControlTabLayout;
import com.zenvetia.bbs.homecollege.HomeCollegeFragment;
import com.zenvetia.bbs.homecommunity.HomeCommunityFocusHeaderview;
import com.zenvetia.bbs.homefragment.HomePageCertificateFragment;
import com.zenvetia.bbs.homefragment.HomePagePostGraduateFragment;
import com.zenvetia.bbs.homefragment.HomepageFragment;
import com.zenvetia.bbs.homefragment.HomepageNewFragment;
import com.zenvetia.bbs.homefragment.HomepageStub;
import com.zenvetia.bbs.homefragment.PostFeedFragment;
import com.zenvetia.bbs.user.medal.MedalActivity;
import com.zenvetia.core.HeaderViewImpl;
import com.zenvetia.core.VersionUpdateEvent;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.service.UnReadMessageEvent;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.NetworkUtils;
import com.zenvetia.core.utils.PipHelper;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.core.utils.WeiboSdkInitializer;
import com.zenvetia.mall.home.HomeMallLayout;
import com.zenvetia.mall.ko.RoomStatusManager;
import com.zenvetia.mall.mall.newlist.MallNewListAActivity;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.router.messageservice.MessageDoubleTapService;

import app.cache.MemoryCache;
import app.quiz.CalendarHelper;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import chain.NodeChain;
import app.course.CourseEntryDispatcher;
import tracking.ScrollPositionHolder;
import http.Http;
import app.nps.NpsDialog;
import app.nps.NpsEntity;
import oaid.OaidCallback;
import oaid.OaidHelper;
import app.router.BbsNavigator;
import app.router.CalendarPermission;
import app.router.LiveEntryLauncher;
import app.router.SkipRouter;
import app.router.ZenvetiaRouter;
import app.router.UnreadCountManager;
import app.router.WebActivityBuilder;
import app.router.WxConfig;
import task.model.TaskGroup;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页主界面
 */
@Route(path = "/app/homeactivity")
public class HomeActivity extends BaseActivity implements HomeControlTabLayout.HomeTabListener {
    /**
     * Robust hook read at the top of each method: when PatchProxy reports the call as supported,
     * the method returns at once, or returns the redirected result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "HomeActivity";

    /**
     * 是否有待处理的深度链接
     */
    public static boolean deepLinkPending;
    /**
     * Public static, read by handleAdPic and handleDeepLinkOnResume; this class only ever clears
     * it, together with deepLinkPending, in clearDeepLinkState.
     */
    public static Uri pendingDeepLinkUri;
    /**
     * Consumed by handlePendingPushUri on resume, which routes and reports it and then sets it to
     * null so the same URI is handled once.
     */
    public static Uri pushDeepLinkUri;

    /**
     * Registered with this activity as its HomeTabListener in initLayoutViews; onTabChanged is the
     * callback that moves viewPager.
     */
    private HomeControlTabLayout controlBar;
    /**
     * User swiping is turned off in initLayoutViews, so pages change only through setCurrentItem
     * in onTabChanged.
     */
    private ViewPager2 viewPager;
    private HomeFragmentPagerAdapter pagerAdapter;
    /**
     * Built once in setupFragments with length pageCount. The adapter hands these exact instances
     * to ViewPager2 by index, and event handlers cast slots by position (1 for learn, 3 for
     * college).
     */
    private Fragment[] fragments;

    /**
     * Ad read from the launch intent's showPic extra; handleAdPic sets it to null once it has
     * routed an ad with a skip name, so later resumes skip it.
     */
    private AdPicEntity adPicEntity;
    private HomeAdvisorDialog advisorDialog;
    private WxLearnHelpDialog wxLearnHelpDialog;
    /**
     * Main-looper handler for the delayed push handling; onDestroy removes all its callbacks so a
     * pending one-second task does not run after destruction.
     */
    private Handler uiHandler;

    /**
     * The default of 5 is overwritten by setupFragments with 3, 4 or 5, and getItemCount returns
     * it, so it has to equal fragments.length.
     */
    private int pageCount = 5;
    /**
     * 判断是否已经过app验证
     */
    private boolean appVerified = false;

    /**
     * Read from UserPrefs in onCreate before uploadNoticeSettings sends it; handleDeepLink and
     * checkCourseLive declare locals with the same name that shadow it.
     */
    private int userId = 0;

    /**
     * Written directly by the ARouter injector, which is why it is public; onHomeDoubleTap calls
     * it with no null check, so injection has to run before the tab bar reports a double tap.
     */
    @Autowired
    public MessageDoubleTapService messageDoubleTapService;

    /**
     * Assigned in initViewModel during onCreate; handleDeepLink and handlePushIntent call into it,
     * and they run from onResume or the delayed handler, after onCreate.
     */
    private HomeViewModel homeViewModel;
    /**
     * Floating entry that updateMbaTestView shows or hides from the view model's show-info
     * LiveData.
     */
    private LinearLayout mbaTestLayout;
    private TextView mbaTestText;

    /**
     * While true, every onResume reloads home show info through the view model; it starts false
     * and onResume does not reset it.
     */
    private boolean pendingParamsRefresh = false;

    /**
     * One-shot flag set by requestRefresh; the next onResume clears it and runs the WeChat bind
     * node again.
     */
    private boolean refreshRequested;

    public MutableLiveData<String> stringLiveData = new MutableLiveData<>();

    /**
     * Setup order matters here. initLayoutViews reads homeStyle and appVerified, which
     * setupFragments and createHomeFragment branch on. initViews needs the pager and the fragment
     * array before it attaches the adapter and selects the start tab. Push data is handled one
     * second later via uiHandler. The first onTabChanged(0, -1) is posted so it runs after
     * onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4613, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(R.layout.activity_home_main);
        super.onCreate(savedInstanceState);

        SDFlutterManager.INSTANCE.registerJumpReceiver();

        NetSingleton.INSTANCE.initXgPush();
        WeiboSdkInitializer.initWeiboSdk(this);
        PipHelper.INSTANCE.setWindowLayer(getTaskId());

        //注册eventbus
        EventBus.getDefault().register(this);
        //查询是否为老师
        queryTeacherStatus();
        // Cached here so uploadNoticeSettings, a few steps later, can send it.
        userId = UserPrefs.getUserId(this);
        // The launch intent can carry the showPic ad, the goto_home_index start tab read in
        // initViews, and push data that is read one second later.
        Intent intent = getIntent();
        if (intent != null) {
            //获取广告Entity
            adPicEntity = (AdPicEntity) intent.getSerializableExtra("showPic");
        }
        // Must run before setupFragments: it sets homeStyle and appVerified, and it finds
        // viewPager and controlBar, which initViews uses.
        initLayoutViews();
        setupFragments();
        // Attaches the adapter, which needs the fragments built by the line above, then selects
        // the start tab.
        initViews();

        //更新用户通知设置
        uploadNoticeSettings();

        uploadUserDeviceInfo();

        setupDialogManager();

        initViewModel();

        CourseEntryDispatcher.INSTANCE.prepare();

        uiHandler = new Handler(Looper.getMainLooper());
        // The launch intent goes to handlePushIntent 1000 ms later on the main thread; onDestroy
        // removes the callback if the activity goes away first.
        uiHandler.postDelayed(() -> handleDelayedIntent(intent), 1000);

        // Posted rather than called directly, so the first tab callback runs after onCreate
        // returns; lastPosition -1 tells onTabChanged that there is no previous page to mark as
        // hidden.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4677, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                onTabChanged(0, -1);
            }
        });
    }

    /**
     * Target of the delayed post in onCreate; it passes the original launch intent on to
     * handlePushIntent.
     */
    private void handleDelayedIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4675, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        handlePushIntent(intent);
    }

    /**
     * Target of the delayed post in onNewIntent; it routes the new intent's push data the same way
     * as the launch intent.
     */
    private void handleNewIntentDelayed(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4666, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        handlePushIntent(intent);
    }

    /**
     * 标识为1时微信提示框可取消
     */
    private Unit showWxBindDialogFromInt(Integer value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4664, new Class[]{Integer.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        // Nothing is shown once the activity is finishing or destroyed; the method returns null as
        // its Unit value on every path.
        if (isActivityGone()) {
            return null;
        }
        // value is auto-unboxed, so a null Integer throws NullPointerException here; 1 makes the
        // dialog cancelable and any other number does not.
        showWxBindDialog(value == 1);
        return null;
    }

    /**
     * Completion callback that showNodeDialogs passes to WechatBindNode.process. It shows a toast
     * and dismisses the help dialog if one was ever created; dismissAllowingStateLoss does not
     * throw when called after the state has been saved.
     */
    private void dismissHelpDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(this, "关闭弹窗");
        if (wxLearnHelpDialog != null) {
            wxLearnHelpDialog.dismissAllowingStateLoss();
        }

    }

    /**
     * 处理从外部跳转过来的URL跳转
     */
    private void handleDeepLink(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 4630, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // param holds the id, URL or packed value for the page that pagedetail names.
        String link = uri.getQueryParameter("param");
        String page = uri.getQueryParameter("pagedetail");
        uri.getQueryParameter("updata");
        uri.getQueryParameter("videotype");

        // A null pagedetail becomes the empty string so the switch does not throw, and it falls to
        // default, doing nothing. Id cases parse param with Integer.parseInt and fall back to 0 on
        // null or non-numeric input; for example param=abc with postdetail opens post 0.
        switch (page == null ? "" : page) {
            case "postdetail":
                int postId = 0;
                try {
                    if (link != null) {
                        postId = Integer.parseInt(link);
                    }
                } catch (Exception ignored) {
                }
                BbsNavigator.openPostDetail(postId);
                break;
            case "topicdetail":
                int topicId = 0;
                try {
                    if (link != null) {
                        topicId = Integer.parseInt(link);
                    }
                } catch (Exception ignore) {
                }
                BbsNavigator.openTopicDetail(topicId);
                break;
            case "homepage":
                break;
            case "webview":
                //跳转普通网页
                try {
                    // param is URL-decoded before opening, so a%2Fb becomes a/b; UTF-8 is always
                    // supported by Java, so the catch is not reached in practice and the raw value
                    // would simply be kept.
                    link = URLDecoder.decode(link, "UTF-8");
                } catch (UnsupportedEncodingException ignore) {
                }
                // The web page opens with the decoded URL and an empty title.
                Intent intent = ZenvetiaWebActivity.createIntentWithTitle(this, link, "");
                startActivity(intent);
                break;
            case "schoolvideo":
                // Only an error toast is shown; no video page is opened for this type.
                ToastUtils2.showShortToastById(this, R.string.usercenter_video_type_error);
                break;
            case "topiclist":
                BbsNavigator.openNiceTopicList();
                break;
            case "schoollist":
                ZenvetiaRouter.openSchoolList();
                break;
            case "jobcourse":
                ZenvetiaRouter.openLecturesList();
                break;
            case "freecourse":
                int courseId = 0;
                try {
                    courseId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                // The launcher is built with the parsed id, 0 on bad input, and asked to request
                // the course introduction.
                new LiveEntryLauncher(this, courseId).requestIntroduction();
                break;
            case "coursevideo":
                // 从日历或者其他地方唤起打开直播
                // 参数 param=video;$videoId;$classId;$groupName;$liveProvider
                if (link != null && link.startsWith("video")) {
                    // Splitting on ';' gives index 0 the literal video, 1 the videoId, 2 the
                    // classId, 3 the groupName and 4 the liveProvider, matching the link built in
                    // addCalendarReminders; fetchLiveRoomStatus takes liveProvider first. With
                    // fewer than five parts, such as video;12;34, nothing happens.
                    String[] paramList = link.split(";");
                    if (paramList.length >= 5) {
                        homeViewModel.fetchLiveRoomStatus(paramList[4], paramList[1], paramList[2], paramList[3]);
                    }
                    // This break sits inside the if, so a param starting with video never reaches
                    // the numeric course check below.
                    break;
                }

                // A numeric param is treated as a course id and checked by checkCourseLive, which
                // either opens the course or shows the no-activity dialog.
                if (link != null) {
                    int courseId1 = 0;

                    try {
                        courseId1 = Integer.parseInt(link);
                    } catch (Exception ignore) {
                    }
                    checkCourseLive(courseId1);
                }
                break;
            case "personalmedal":
                int uid = 0;
                try {
                    uid = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                // The id is parsed and turned back into a string, so bad input is sent as "0"
                // rather than passed through as written.
                startActivity(MedalActivity.createIntent(this, String.valueOf(uid)));
                break;
            case "personalhome":
                int userId = 0;
                try {
                    userId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                ZenvetiaRouter.openOtherUserBbs(userId);
                break;
            case "questiondetail":
                int questionId = 0;
                try {
                    questionId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                BbsNavigator.openQuestionDetail(questionId);
                break;
            case "answerdetail":
                int asnwerId = 0;
                try {
                    asnwerId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                BbsNavigator.openAnswerDetail(asnwerId);
                break;
            case "qalist":
                BbsNavigator.openAskList();
                break;
            case "tiku":
                ZenvetiaRouter.openQuestionBankOther();
                break;
            case "intelligentexercise":
                ZenvetiaRouter.openIntelligentExercise();
                break;
            case "subject":
                int subId = 0;
                try {
                    subId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                BbsNavigator.openSubjectDetail(subId);
                break;
            case "signin":
                //签到卡
                ZenvetiaRouter.openSignCard();
                break;
            case "sendpost":
                //直接发布帖子
                BbsNavigator.openSendPostFromEntrance(this);
                break;
            case "coupon":
                //优惠券
                startActivity(new Intent(this, MyCouponsListActivity.class));
                break;
            case "coinmall":
                startActivity(ZenvetiaCoinActivity.createIntent(this));
                break;
            case "childplate":
                // 子版块
                int subPlateId = 0;
                try {
                    subPlateId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                // openSection takes the main plate id first and the sub plate id second;
                // childplate passes 0 for the main plate, and mainplate below passes 0 for the sub
                // plate.
                BbsNavigator.openSection(0, subPlateId);
                break;
            case "mainplate":
                // 大版块
                int mainPlateId = 0;
                try {
                    mainPlateId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                BbsNavigator.openSection(mainPlateId, 0);
                break;
            case "transcript":
                //成绩分享
                ZenvetiaRouter.openTranscriptShare();
                break;
            case "homework":
                // Only users for whom isUserStatusFlagB holds get the homework page, with param
                // passed as a raw string; everyone else sees the not-purchased toast.
                if (UserPrefs.isUserStatusFlagB(this)) {
                    ZenvetiaRouter.openHomework(this, link, -1, 0, true, false);
                } else {
                    ToastUtils2.showShortToast(this, "您未购买课程包，不能做此套试卷");
                }
                break;
            case "autoadaptexercise":
                int exerciseId = 0;
                try {
                    exerciseId = Integer.parseInt(link);
                } catch (Exception ignore) {
                }
                ZenvetiaRouter.openWrongQuestionHomework(exerciseId);
                break;
            // Unknown pagedetail values are ignored.
            default:
                break;
        }

    }

    private void handlePushIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4615, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The batch number is cleared on every call, so an intent without push data leaves it
        // empty; it is stored again only when all three required query parameters are present.
        UserPrefs.setBatchNo(this, "");
        // Only intents with a data URI can carry a push link; the rest return after the batch
        // number is cleared.
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri data = intent.getData();
        // linkType picks the action family (1 for a native page by key, 2 for a web URL, 3 for a
        // WeChat mini program), link is the key or the encoded target, batchNo identifies the push
        // for reporting, and jsonData carries extra values for some keys.
        String linkType = data.getQueryParameter("linkType");
        String link = data.getQueryParameter("link");
        String batchNo = data.getQueryParameter("batchNo");
        String jsonData = data.getQueryParameter("jsonData");
        new StringBuilder().append("HomeActivity, linkType: ").append(linkType).append(", link: ").append(link).append(", batchNo: ").append(batchNo);
        // linkType, link and batchNo must all be non-empty, or nothing is stored, reported or
        // opened.
        if (!TextUtils.isEmpty(linkType) && !TextUtils.isEmpty(link) && !TextUtils.isEmpty(batchNo)) {
            UserPrefs.setBatchNo(this, batchNo);
            // The click is reported before routing, so it is counted even when the key or linkType
            // matches nothing below.
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("pushMessageClick", "push消息被点击", batchNo, "push消息点击"));
            switch (linkType) {
                case "1":
                    switch (link) {
                        case "zikaobenke":
                        case "zikaozhuanke":
                        case "zaizhishuoshi":
                        case "zigezhengshu": {
                            // The key's index in this array is the learn sub-page to show:
                            // zikaobenke 0, zikaozhuanke 1, zaizhishuoshi 2, zigezhengshu 3. If
                            // slot 1 holds any other fragment type, such as
                            // HomeLearnPayUserFragment or the message fragment of the verified
                            // layout, the method returns without switching.
                            String[] stringArray = {"zikaobenke", "zikaozhuanke", "zaizhishuoshi", "zigezhengshu"};
                            for (int position = 0; position < stringArray.length; position++) {
                                if (stringArray[position].equals(link)) {
                                    if (!(fragments[1] instanceof PrideTroVTFragment)) {
                                        return;
                                    }
                                    // The learn tab is selected before its sub-page is set.
                                    controlBar.selectTab(1);
                                    ((PrideTroVTFragment) fragments[1]).setCurrentPage(position);
                                    return;
                                }
                            }

                            break;
                        }
                        case "shouye":
                            controlBar.selectTab(0);
                            break;
                        case "dailytaskpage":
                            // Flutter pages are opened by a local broadcast with action
                            // JumpToFlutter; pagePath names the route, and the extras pass the
                            // current subject name and id, the province and the major from
                            // UserPrefs.
                            Intent intent2 = new Intent("JumpToFlutter");
                            intent2.putExtra("pagePath", "/DailyTaskPage");
                            intent2.putExtra("subjectName", UserPrefs.getSelectSubjectName(this));
                            intent2.putExtra("subjectId", UserPrefs.getChapterSubjectId(this));
                            intent2.putExtra("provinceId", UserPrefs.getProvinceId(this));
                            intent2.putExtra("majorId", UserPrefs.getMajorId(this));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                            break;
                        case "studyplandetailpage":
                            Intent intent1 = new Intent("JumpToFlutter");
                            intent1.putExtra("pagePath", "/StudyPlanDetailPage");
                            intent1.putExtra("subjectName", UserPrefs.getSelectSubjectName(this));
                            intent1.putExtra("subjectId", UserPrefs.getChapterSubjectId(this));
                            intent1.putExtra("provinceId", UserPrefs.getProvinceId(this));
                            intent1.putExtra("majorId", UserPrefs.getMajorId(this));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            break;
                        case "gaofentiku":
                            controlBar.selectTab(0);
                            // Resets to the home tab, then starts the practice screen with batchNo
                            // as an extra; the course directory case below works the same way.
                            intent1 = new Intent(this, HomePracticeActivity.class);
                            intent1.putExtra("batchNo", batchNo);
                            startActivity(intent1);
                            break;
                        case "tifenhaoke":
                            controlBar.selectTab(0);
                            intent1 = new Intent(this, CourseDirectoryActivity.class);
                            intent1.putExtra("batchNo", batchNo);
                            startActivity(intent1);
                            break;
                        case "zhuanbenkaoyan":
                            controlBar.selectTab(0);
                            // The mall list opens with category argument 4 and a fixed title;
                            // kuaijijiaozi below uses 5. Both reset to the home tab first.
                            startActivity(MallNewListAActivity.createIntent(this, 4, "专本考研", batchNo));
                            break;
                        case "kuaijijiaozi":
                            controlBar.selectTab(0);
                            startActivity(MallNewListAActivity.createIntent(this, 5, "会计教资", batchNo));
                            break;
                        case "shangzhibopro":
                            // Reports a preorder click, then opens the live room through the view
                            // model only when the URI also carries a non-empty id.
                            trackPushPreorder();
                            String id = data.getQueryParameter("id");
                            if (!TextUtils.isEmpty(id)) {
                                homeViewModel.openLiveById(id);
                            }
                            break;
                        case "billdetailpage":
                            // jsonData must be a JSON object with an integer billid; if it is
                            // empty, malformed or lacks the field, the method returns without
                            // opening anything. For example, {"billid":42} sends billId "42" to
                            // the bill detail route.
                            if (TextUtils.isEmpty(jsonData)) {
                                return;
                            }
                            int billId;
                            try {
                                final JSONObject params = new JSONObject(jsonData);
                                billId = params.getInt("billid");
                            } catch (JSONException e) {
                                return;
                            }
                            intent1 = new Intent("JumpToFlutter");
                            intent1.putExtra("pagePath", "/RMBillDetailPage");
                            intent1.putExtra("billId", String.valueOf(billId));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            break;
                        case "xinshoufuli":
                            ZenvetiaRouter.jumpToNewUserWelfare(this, true, false);
                            break;
                        case "freedoquestion":
                            // Logged-out users get the login dialog instead; this route also
                            // passes the current user id but no majorId.
                            if (!UserPrefs.isLoggedIn(this)) {
                                LoginPrompt.showLoginDialog(this);
                                return;
                            }
                            intent2 = new Intent("JumpToFlutter");
                            intent2.putExtra("pagePath", "/FreeDoQuestion");
                            intent2.putExtra("subjectName", UserPrefs.getSelectSubjectName(this));
                            intent2.putExtra("subjectId", UserPrefs.getChapterSubjectId(this));
                            intent2.putExtra("provinceId", UserPrefs.getProvinceId(this));
                            intent2.putExtra("userId", UserPrefs.getCurrentUserId(this));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                            break;
                        case "practiceeveryday":
                            // Same login check as above; this route sends neither majorId nor
                            // userId.
                            if (!UserPrefs.isLoggedIn(this)) {
                                LoginPrompt.showLoginDialog(this);
                                return;
                            }
                            intent2 = new Intent("JumpToFlutter");
                            intent2.putExtra("pagePath", "/PreciseRaisePage");
                            intent2.putExtra("subjectName", UserPrefs.getSelectSubjectName(this));
                            intent2.putExtra("subjectId", UserPrefs.getChapterSubjectId(this));
                            intent2.putExtra("provinceId", UserPrefs.getProvinceId(this));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                            break;
                    }

                    // This return ends linkType 1 handling whether or not the key matched.
                    return;
                case "2":
                    try {
                        // link is URL-decoded into a web URL. For URLs containing melsanorIndex
                        // the province id is added as pId, joined with & if a query already
                        // exists: x/melsanorIndex?a=1 becomes x/melsanorIndex?a=1&pId=7, and
                        // x/melsanorIndex becomes x/melsanorIndex?pId=7.
                        String url = URLDecoder.decode(link, "UTF-8");
                        if (url != null && url.contains("melsanorIndex")) {
                            long provinceId = UserPrefs.getProvinceId(this);
                            url = url + (url.contains("?") ? "&" : "?") + "pId=" + provinceId;
                        }
                        controlBar.selectTab(0);
                        // The web activity is opened by its ARouter path, with the URL as the url
                        // string extra, after switching to the home tab.
                        ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).navigation();
                    } catch (UnsupportedEncodingException e) {
                        Log.e("t_push", "catch link urlDecode: " + e.getMessage());
                    }
                    break;
                case "3":
                    try {
                        // link decodes to the mini-program page path; batchNo is passed along with
                        // the fixed mini-program and app ids from WxConfig.
                        String path = URLDecoder.decode(link, "UTF-8");
                        WechatMiniProgramHelper.launchMiniProgram(this, WxConfig.MINI_PROGRAM_ID, path, WxConfig.APP_ID, batchNo);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("t_push", "catch link urlDecode: " + e.getMessage());
                    }
            }

        }
    }


    private void trackPushPreorder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4614, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Version flag 1 selects the A-version labels; any other value, including 0 and 2, reports
        // the B-version labels.
        int userType = UserPrefs.getVersionFlag(this);
        String inPushPageName = userType == 1 ? "A版本预约push" : "B版本预约push";
        String inPushTitleName = userType == 1 ? "V7-A版直播预约push" : "V7-B版直播预约push";
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("V7版本直播预约push", inPushTitleName, "点击push", inPushPageName));
    }

    /**
     * 上次上报失败时重传 mlink 数据
     */
    private void reportMlinkUpgrade() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(this);
        // The default of true means nothing is resent until reportMlinkUpload has stored a
        // failure. The resend uses the updata and regTime saved at that failure, but the current
        // user id, phone, device id and oaid.
        boolean mlinkSuccess = prefs.getBoolean("mlinkSuccess", true);
        if (!mlinkSuccess) {
            Http.newJsonBuilder()
                    .url("activity/mlink_upgrade/addAppReportRecord")
                    .addDeviceInfo(this)
                    .putJson("updata", prefs.getString("updata", null))
                    .putJson("userId", UserPrefs.getCurrentUserId(this))
                    .putJson("mobile", UserPrefs.getPhoneNumber(this))
                    .putJson("regTime", prefs.getString("regTime", null))
                    .putJson("deviceId", DeviceInfoHelper.INSTANCE.getDeviceId2(this))
                    .putJson("oaid", DeviceInfoHelper.INSTANCE.getOaid(this))
                    .build()
                    .execute(new RawJSONObjectCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4685, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On failure the flag stays false, so the next onResume tries again.
                            prefs.putBoolean("mlinkSuccess", false);
                            LogUtils2.logDebug("wxbnb", "重传数据失败");
                        }

                        @Override
                        public void onResponse(JSONObject json, int id) {
                            if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4686, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only rs == 1 counts as success; a missing rs reads as 0 and is
                            // treated as a failure.
                            int rs = json.optInt("rs");
                            if (rs == 1) {
                                prefs.putBoolean("mlinkSuccess", true);
                                LogUtils2.logDebug("wxbnb", "重传数据成功");
                            } else {
                                prefs.putBoolean("mlinkSuccess", false);
                                LogUtils2.logDebug("wxbnb", "重传数据失败");
                            }
                        }
                    });
        }
    }

    private void showNodeDialogs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs a single WeChat bind node outside the startup chain, passing false where
        // setupDialogManager passes true, with dismissHelpDialog as the completion callback; it is
        // reached through requestRefresh and the next onResume.
        new WechatBindNode(this, false, this::showWxBindDialogFromInt).process(this::dismissHelpDialog);
    }

    private void handlePendingPushUri() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Uri pendingUri = pushDeepLinkUri;
        // Returns when nothing is pending; otherwise the URI is routed and reported, and the
        // static is then set to null so it is handled once.
        if (pendingUri == null) return;
        handleDeepLink(pushDeepLinkUri);
        reportMlinkUpload(pushDeepLinkUri);
        pushDeepLinkUri = null;
    }
    /**
     * Version flag read in initLayoutViews: 1 and 2 select other home layouts and tab sets, and 0
     * the default set. setupDialogManager, setupFragments and createHomeFragment read it, and all
     * of them run after initLayoutViews in onCreate.
     */
    int homeStyle;

    private void initLayoutViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both values are read once per activity instance; a change in prefs takes effect only
        // when the activity is recreated, as onResume does when the home-reload flag is set.
        homeStyle = UserPrefs.getVersionFlag(this);
        appVerified = SharedPrefsHelper.getInstance(this).getBoolean("app_verify_flag", false);

        viewPager = findViewById(R.id.homeViewPager);
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        mbaTestLayout = findViewById(R.id.ll_mba_test);
        mbaTestText = findViewById(R.id.tv_mba_test);

        // Verified layouts keep 3 pages offscreen, homeStyle 2 keeps 4, and every other layout
        // keeps 5.
        if (appVerified) {
            //如果已经过了app验证，则只显示三个tab
            viewPager.setOffscreenPageLimit(3);
        } else if (homeStyle == 2) {
            viewPager.setOffscreenPageLimit(4);
        } else {
            viewPager.setOffscreenPageLimit(5);
        }

        controlBar = findViewById(R.id.layoutControlBar);
        // This activity becomes the tab bar's HomeTabListener and receives onTabChanged and
        // onHomeDoubleTap.
        controlBar.setHomePageControlBarOnClickListener(this);
    }

    /**
     * 组装首页弹窗链并启动
     */
    private void setupDialogManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each node gets a callback into this activity. Every callback except handleVersionUpdate
        // checks isActivityGone before it shows anything.
        SignAgreementNode signAgreementNode = new SignAgreementNode(this, this::showProtocolPage);
        CheckPwdNode checkPwdNode = new CheckPwdNode(this, this::showSetPwdFromDialog);
        WechatBindNode wechatBindNode = new WechatBindNode(this, true, this::showWxBindDialogFromNode);
        NpsNode npsNode = new NpsNode(this, this::showShareFromDialog);
        AdviceNode adviceNode = new AdviceNode(this, this::showAdvisorFromDialog);
        VersionUpdateNode versionUpdateNode = new VersionUpdateNode(this, this::handleVersionUpdate);
        PopupNode popupNode = new PopupNode(this);
        NodeChain nodeChain = new NodeChain();
        // Logged-out users get only the advice node. Logged-in users get the agreement, version
        // update, password, WeChat bind and NPS nodes added before it, and with homeStyle 1 the
        // popup node is added first.
        if (UserPrefs.isLoggedIn(this)) {
            if (homeStyle == 1) {
                nodeChain.addNode(popupNode);
            }
            nodeChain.addNode(signAgreementNode);
            nodeChain.addNode(versionUpdateNode);
            nodeChain.addNode(checkPwdNode);
            nodeChain.addNode(wechatBindNode);
            nodeChain.addNode(npsNode);
        }
        nodeChain.addNode(adviceNode);
        // The chain starts right away from onCreate, before initViewModel has assigned
        // homeViewModel.
        nodeChain.start();
    }

    private void initViewModel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scoped to this activity, so the same instance survives configuration changes; its
        // context field is set to this activity after the observer is added.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        // Show-info updates toggle the floating test entry through updateMbaTestView, and they are
        // delivered only while this activity is at least started.
        homeViewModel.getShowInfoLiveData().observe(this, this::updateMbaTestView);
        homeViewModel.context = this;
    }

    private boolean isActivityGone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4618, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // True once the activity is finishing or destroyed; the node callbacks use it to skip UI
        // work that arrives late.
        return isFinishing() || isDestroyed();
    }

    /**
     * Negative-button handler of the no-activity dialog: opens the lectures list. It is static,
     * uses no activity state, and is passed as a method reference in showNullActivityDialog.
     */
    private static void onLeaveDialogClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, null, changeQuickRedirect, true, 4665, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.openLecturesList();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These guards keep an existing adapter and pager binding from being replaced if this runs
        // again.
        if (pagerAdapter == null) {
            pagerAdapter = new HomeFragmentPagerAdapter(this);
        }
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(pagerAdapter);
        }
        int gotoPosition = 0;
        Intent intent = getIntent();
        // The start tab comes from the goto_home_index extra, default 0; an extra of 3 opens the
        // fourth tab.
        if (intent != null && intent.hasExtra("goto_home_index")) {
            gotoPosition = intent.getIntExtra("goto_home_index", 0);
        }
        controlBar.selectTab(gotoPosition);
    }

    private Unit showProtocolPage(JSONObject result) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4674, new Class[]{JSONObject.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        if (isActivityGone()) {
            return null;
        }
        // Request code 999 returns through onActivityResult, which only passes it to super.
        startActivityForResult(ZenvetiaProtocolActivity.createIntent(this), 999);
        return null;
    }

    private void showAdvisorDialog(OptEntity optEntity) {
        if (PatchProxy.proxy(new Object[]{optEntity}, this, changeQuickRedirect, false, 4652, new Class[]{OptEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed() || isFinishing() || optEntity == null) {
            //当弹窗还未显示的时候Activity就已经销毁(isFinishing = true),就会出现弹窗泄露
            return;
        }

        // A dialog that is still showing is dismissed before the new one replaces it, so at most
        // one advisor dialog is on screen.
        if (advisorDialog != null && advisorDialog.getShowing())
            advisorDialog.dismiss();

        advisorDialog = new HomeAdvisorDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("OptEntity", optEntity);
        advisorDialog.setArguments(bundle);

        if (!isFinishing()) {
            //当弹窗还未显示的时候Activity就已经销毁(isFinishing = true),就会出现弹窗泄露
            getFragmentManager().beginTransaction().add(advisorDialog, "").commitAllowingStateLoss();
        }
    }

    private void showWxBindDialog(boolean cancelable) {
        if (PatchProxy.proxy(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4654, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The same dialog instance is reused across calls, and its arguments are replaced each
            // time with the canCancel flag. Any exception while creating or showing it is
            // swallowed, so a failure leaves no dialog and reports no error.
            if (wxLearnHelpDialog == null) {
                wxLearnHelpDialog = new WxLearnHelpDialog();
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("canCancel", cancelable);
            wxLearnHelpDialog.setArguments(bundle);
            wxLearnHelpDialog.show(getSupportFragmentManager(), "微信绑定提示弹窗");
        } catch (Exception ignored) {
        }
    }

    private void uploadUserDeviceInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4624, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        String latLng = UserPrefs.getLatLng(this);
        String lon = "";
        String lat = "";
        // latLng is stored as longitude;latitude, so 116.3;39.9 gives lon 116.3 and lat 39.9; a
        // value without ';' leaves both as empty strings.
        String[] latLongs = latLng.split(";");
        if (latLongs.length > 1) {
            lon = latLongs[0];
            lat = latLongs[1];
        }

        // Uploads device, location and network details without waiting for the result; neither
        // callback uses the response.
        Http.newJsonBuilder()
                .url(NetEnv.getUserActionInfoTimeUrl())
                .putJson("device_no", DeviceInfoHelper.INSTANCE.getDeviceIdOrDefault(this, ""))
                .putJson("user_id", UserPrefs.getCurrentUserId(this))
                .putJson("device_model", AppUtils2.getDeviceBrand() + " " + AppUtils2.getDeviceModel())
                .putJson("system_info", "Android-" + AppUtils2.getAndroidVersion())
                .putJson("oaid", DeviceInfoHelper.INSTANCE.getOaid(this))
                .putJson("longitude", lon)
                .putJson("latitude", lat)
                .putJson("province", UserPrefs.getProvinceName(this))
                .putJson("city", UserPrefs.getCityName(this))
                .putJson("net_status", NetworkUtils.getNetworkGeneration(this))
                .putJson("ip", NetworkUtils.getIpAddress2(this))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4681, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("uploadUserDeviceNo onError: ").append(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4682, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("uploadUserDeviceNo onResponse: ").append(json);
                    }
                });

        // The base context is captured for the callback, which saves the oaid later.
        Context context = getBaseContext();
        // The oaid is requested only when none is stored yet. The upload above has already gone
        // out with the empty value, so the newly saved id only reaches later requests that read
        // it.
        if (TextUtils.isEmpty(DeviceInfoHelper.INSTANCE.getOaid(this))) {
            OaidHelper.requestOaid(this, new OaidCallback() {
                @Override
                public void onResult(String oaid) {
                    if (PatchProxy.proxy(new Object[]{oaid}, this, changeQuickRedirect, false, 4683, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DeviceInfoHelper.INSTANCE.saveOaid(context, oaid);
                }

                @Override
                public void onError(Exception e) {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4684, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    e.printStackTrace();
                }
            });
        }
    }

    //首页上传mlink链接
    private void reportMlinkUpload(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 4635, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // The report time is local time formatted as yyyy-MM-dd HH:mm:ss. It is sent as regTime
        // and, on failure, saved so that reportMlinkUpgrade resends the same timestamp.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = f.format(new Date(System.currentTimeMillis()));

        Http.newJsonBuilder()
                .url("activity/mlink_upgrade/addAppReportRecord")
                .addDeviceInfo(this)
                .putJson("updata", uri.getQueryParameter("updata"))
                .putJson("userId", UserPrefs.getCurrentUserId(this))
                .putJson("mobile", UserPrefs.getPhoneNumber(this))
                .putJson("regTime", date)
                .putJson("deviceId", DeviceInfoHelper.INSTANCE.getDeviceId2(this))
                .putJson("oaid", DeviceInfoHelper.INSTANCE.getOaid(this))
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4691, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the link's updata, pagedetail and param and the time are saved and
                // mlinkSuccess is set to false, so the next onResume resends through
                // reportMlinkUpgrade. Only one failed report is kept: a newer failure overwrites
                // the older one.
                SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(HomeActivity.this);
                prefs.putString("updata", uri.getQueryParameter("updata"));
                prefs.putString("pageDetail", uri.getQueryParameter("pagedetail"));
                prefs.putString("param", uri.getQueryParameter("param"));
                prefs.putString("regTime", date);
                prefs.putBoolean("mlinkSuccess", false);
                LogUtils2.logDebug("wxbnb", "首页上传失败，回到首页下次重连");
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4692, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server answer with rs other than 1 gets the same failure bookkeeping; rs 1
                // marks success and stops the resends.
                int rs = json.optInt("rs");
                SharedPrefsHelper prefs;
                if (rs != 1) {
                    prefs = SharedPrefsHelper.getInstance(HomeActivity.this);
                    prefs.putString("updata", uri.getQueryParameter("updata"));
                    prefs.putString("pageDetail", uri.getQueryParameter("pagedetail"));
                    prefs.putString("param", uri.getQueryParameter("param"));
                    prefs.putString("regTime", date);
                    prefs.putBoolean("mlinkSuccess", false);
                    LogUtils2.logDebug("wxbnb", "首页上传失败，回到首页下次重连");
                } else {
                    prefs = SharedPrefsHelper.getInstance(HomeActivity.this);
                    prefs.putBoolean("mlinkSuccess", true);
                    LogUtils2.logDebug("wxbnb", "首页上传成功");
                }
            }
        });
    }

    private void handleAdPic(AdPicEntity adPicEntity) {
        if (PatchProxy.proxy(new Object[]{adPicEntity}, this, changeQuickRedirect, false, 4636, new Class[]{AdPicEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no ad held, the whole method returns, including the deep-link steps below; deep
        // links are then left to handleDeepLinkOnResume.
        if (adPicEntity == null) {
            return;
        }
        // When an ad is present, a pending launch URI with a path is reported but not opened here,
        // and clearDeepLinkState below resets it before handleDeepLinkOnResume runs next in
        // onResume.
        if (deepLinkPending) {
            if (pendingDeepLinkUri != null && pendingDeepLinkUri.getPath() != null && !"".equals(pendingDeepLinkUri.getPath())) {
                //处理在启动页派发的deepLink,属于mlink分站点
                reportMlinkUpload(pendingDeepLinkUri);
                SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            }
        }

        //1,取出sp中存的deepLink，若有数据则进行跳转
        String deepLinkUri = SharedPrefsHelper.getInstance(this).getString("deeplinkUri", null);
        // A URI saved under deeplinkUri is opened and reported only if its path is non-empty; the
        // key is removed either way, so it is handled once.
        if (deepLinkUri != null && !"".equals(deepLinkUri)) {
            Uri tempUri = Uri.parse(deepLinkUri);
            if (tempUri.getPath() != null && !"".equals(tempUri.getPath())) {
                //界面跳转
                handleDeepLink(tempUri);
                //处理在启动页/首页派发的deepLink,属于mlink分站点
                reportMlinkUpload(tempUri);
            }
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
        }
        //2,清除深度链接状态
        clearDeepLinkState();

        //3,处理广告页
        int skipType = adPicEntity.getSkipType();
        String skipName = adPicEntity.getSkipName();
        int skipId = adPicEntity.getSkipId();
        // With no skip name the ad field is left as it is, and this method runs again on the next
        // resume.
        if (TextUtils.isEmpty(skipName)) {
            return;
        }
        // The field is cleared before routing so later resumes skip the ad; the parameter still
        // holds the ad for the call below.
        this.adPicEntity = null;
        SkipRouter.openSkipWithUrl(this, skipType, skipName, skipId, adPicEntity.getName(), adPicEntity.getPagePath(), adPicEntity.getOriginalId());
    }

    private Unit showSetPwdFromDialog(Integer type, Integer updatePwdPopNumber) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type, updatePwdPopNumber}, this, changeQuickRedirect, false, 4673, new Class[]{Integer.class, Integer.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        if (isActivityGone()) {
            return null;
        }
        // Both Integers are unboxed here, so a null value throws NullPointerException.
        showSetPwdDialog(type, updatePwdPopNumber);
        return null;
    }

    private void showSetPwdDialog(int type, int updatePwdPopNumber) {
        if (PatchProxy.proxy(new Object[]{type, updatePwdPopNumber}, this, changeQuickRedirect, false, 4620, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only types 1 and 2 show the dialog, and other values are ignored. Type 2 also passes the
        // count as an argument: (2, 3) stores 3 under updatePwdPopNumber, while (1, 3) shows the
        // dialog with no arguments.
        if (type == 1 || type == 2) {
            SetPwdDialog setPwdDialog = new SetPwdDialog();
            if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("updatePwdPopNumber", updatePwdPopNumber);
                setPwdDialog.setArguments(bundle);
            }
            setPwdDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 清除首页界面跳转状态
     */
    private void clearDeepLinkState() {
        // Resets both statics together; callers remove the saved deeplinkUri preference
        // separately.
        deepLinkPending = false;
        pendingDeepLinkUri = null;
    }

    /**
     * 初始化所有的Fragment
     */
    private void setupFragments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The community header's static request counter is reset each time the home fragments are
        // built.
        HomeCommunityFocusHeaderview.requestNum = 0;

        // VB mode 2 matters only for homeStyle 2, where it removes the college tab.
        boolean isVb = UserPrefs.getVbMode(this) == 2;

        // Page counts: 3 when verified, 4 for homeStyle 2 in VB mode, and 5 for everything else;
        // for example homeStyle 2 with VB mode 1 gives 5 pages.
        if (appVerified) {
            pageCount = 3;
        } else {
            pageCount = 5;
            if (homeStyle == 2) {
                pageCount = isVb ? 4 : 5;
            }
        }

        fragments = new Fragment[pageCount];
        fragments[0] = createHomeFragment();
        Fragment learnFragment;
        Fragment messageFragment;
        Fragment bbsFragment;
        // The learn tab is HomeLearnPayUserFragment when isUserFlagS holds and PrideTroVTFragment
        // otherwise; push handling and onLearnFragmentParamsEvent each act only when slot 1 holds
        // the type they expect.
        if (UserPrefs.isUserFlagS(this)) {
            learnFragment = new HomeLearnPayUserFragment();
        } else {
            learnFragment = new PrideTroVTFragment();
        }

        // The message and BBS tabs are looked up by ARouter path; when navigation returns null, a
        // HomeBlankFragment with a placeholder label takes the slot.
        messageFragment = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        if (messageFragment == null) {
            messageFragment = new HomeBlankFragment();
            ((HomeBlankFragment) messageFragment).setPlaceholderText(getString(R.string.usercenter_homemessage_tag));
        }

        bbsFragment = (Fragment) ARouter.getInstance().build("/bbs/homeBBS").navigation();
        if (bbsFragment == null) {
            bbsFragment = new HomeBlankFragment();
            ((HomeBlankFragment) bbsFragment).setPlaceholderText(getString(R.string.usercenter_bbs_tag));
        }

        // Verified: feed, messages, mine. homeStyle 0 or 1: home, learn, messages, BBS, mine.
        // homeStyle 2: home, learn, messages, then college in non-VB mode only, then the B mine
        // fragment. The BBS fragment built above is placed only for homeStyle 0 and 1.
        if (appVerified) {
            fragments[1] = messageFragment;
            fragments[2] = new HomeMineNewFragment();
        } else {
            switch (homeStyle) {
                case 0:
                case 1:
                    fragments[1] = learnFragment;
                    fragments[2] = messageFragment;
                    fragments[3] = bbsFragment;
                    fragments[4] = new HomeMineNewFragment();
                    break;
                case 2:
                    if (isVb) {
                        fragments[1] = learnFragment;
                        fragments[2] = messageFragment;
                        fragments[3] = new HomeMineNewBFragment();
                    } else {
                        fragments[1] = learnFragment;
                        fragments[2] = messageFragment;
                        fragments[3] = new HomeCollegeFragment();
                        fragments[4] = new HomeMineNewBFragment();
                    }
                    break;
            }
        }
    }

    private Fragment createHomeFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4641, new Class[0], Fragment.class);
        if (proxyResult.isSupported) {
            return (Fragment) proxyResult.result;
        }
        //注意优先级从高到低
        if (appVerified) {
            // Verified builds return the post feed whatever homeStyle is.
            return new PostFeedFragment();
        }
        if (homeStyle == 1) {
            // homeStyle 1 uses the new home fragment with four header sections, passed along with
            // the style.
            HomepageNewFragment fragment = new HomepageNewFragment();
            HeaderViewImpl[] headers = {
                    new HomeTopHeaderLayout(this),
                    new HomeStudyPlanLayout(this),
                    new HomeLiveNewLayout(this),
                    new HomeBannerALayout(this),
            };
            fragment.setHeaders(homeStyle, headers);
            return fragment;

        } else if (homeStyle == 2) {
            // homeStyle 2 picks the certificate home in VB mode 2 and the postgraduate home
            // otherwise, the same test setupFragments uses for its tab set.
            boolean isVb = UserPrefs.getVbMode(this) == 2;
            if (isVb) {
                return new HomePageCertificateFragment();
            } else {
                return new HomePagePostGraduateFragment();
            }

        } else {
            // A homeStyle other than 0, 1 or 2 gets a plain HomepageFragment with no headers;
            // style 0 gets the banner, mall, live and public-class headers.
            if (homeStyle != 0) {
                return new HomepageFragment();
            }
            // 首页
            HomepageFragment fragment = new HomepageFragment();
            fragment.setHeaders(
                    new HomeBannerLayout(this),
                    new HomeMallLayout(this),
                    new HomeLiveLayout(this),
                    new HomePublicClassLayout(this));

            return fragment;
        }
    }

    /**
     * Routing order on resume: the ad target (and any saved deep link), then the launch deep link,
     * then the push URI, then the mlink resend. Each step clears the state it consumes.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // When the home-reload flag is set, it is cleared, a new home activity is started and this
        // one finishes; the rest of this method still runs on the finishing instance.
        if (UserPrefs.isHomeReload(this)) {
            UserPrefs.setHomeReload(this, false);
            NavigationHelper.startHomeActivity(this);
            finish();
        }

        //处理广告跳转
        handleAdPic(adPicEntity);

        //处理首页界面跳转
        handleDeepLinkOnResume();

        //处理pendingUri
        handlePendingPushUri();

        //重传mlink链接
        reportMlinkUpgrade();

        UnreadCountManager.getInstance().refreshUnreadCount(this);

        // The view model reloads show info on every resume while this flag is true.
        if (pendingParamsRefresh) {
            homeViewModel.loadHomeShowInfo();
        }

        // The flag is cleared before showNodeDialogs, so the bind node runs once per
        // requestRefresh.
        if (refreshRequested) {
            refreshRequested = false;
            showNodeDialogs();
        }

    }

    /**
     * 处理首页深度链接跳转
     */
    private void handleDeepLinkOnResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A pending launch URI with a path is opened, reported and removed from prefs, the state
        // is cleared, and the method returns. A URI without a path goes to handlePostDeepLink,
        // which always removes the saved deeplinkUri, so the check below then finds nothing.
        if (deepLinkPending) {
            Uri pendingUri = pendingDeepLinkUri;
            if (pendingUri != null) {
                if (pendingUri.getPath() != null && !"".equals(pendingDeepLinkUri.getPath())) {
                    handleDeepLink(pendingDeepLinkUri);
                    //处理在启动页派发的deepLink,属于mlink分站点
                    reportMlinkUpload(pendingDeepLinkUri);
                    SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
                    clearDeepLinkState();
                    return;
                } else {
                    handlePostDeepLink(pendingDeepLinkUri);
                }

            }
        }

        // Without a pending URI, a URI saved under deeplinkUri is routed the same way; a saved URI
        // without a path is only removed.
        String deepLinkUri = SharedPrefsHelper.getInstance(this).getString("deeplinkUri", null);
        if (deepLinkUri != null && !"".equals(deepLinkUri)) {
            Uri tempUri = Uri.parse(deepLinkUri);
            if (tempUri.getPath() != null && !"".equals(tempUri.getPath())) {
                //界面跳转
                handleDeepLink(tempUri);
                //处理在启动页/首页派发的deepLink,属于mlink分站点
                reportMlinkUpload(tempUri);
            }
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
        }
    }

    /**
     * 处理社区深度链接跳转
     */
    private void handlePostDeepLink(Uri mlinkUri) {
        if (PatchProxy.proxy(new Object[]{mlinkUri}, this, changeQuickRedirect, false, 4634, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // Query keys are checked in priority order postid, video, topicid, questionid, answerid,
        // webview; the first one present wins, and every exit removes the saved deeplinkUri and
        // clears the static state. For example, ?topicid=5&postid=9 opens post 9.
        String postId = mlinkUri.getQueryParameter("postid");
        if (postId != null && !postId.isEmpty()) {
            BbsNavigator.openPostDetail(UserUtils.toIntValue(postId));
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            clearDeepLinkState();
            return;
        }

        String inParam = mlinkUri.getQuery();
        // For a query containing video, the first six characters are dropped, so video=abc gives
        // abc, and a non-empty remainder only ends the handling without opening a page.
        if (inParam != null && !inParam.isEmpty() && inParam.contains("video")) {
            String h5NativePage = inParam.substring(6);
            new StringBuilder().append("h52NativePage: ").append(h5NativePage);
            if (!h5NativePage.isEmpty()) {
                SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
                clearDeepLinkState();
                return;
            }
        }

        String topicId = mlinkUri.getQueryParameter("topicid");
        if (topicId != null && !topicId.isEmpty()) {
            // A topic id that toIntValue turns into -1 is dropped without navigation.
            if (UserUtils.toIntValue(topicId) == -1) {
                SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
                clearDeepLinkState();
                return;
            }
            BbsNavigator.openTopicDetailFrom(UserUtils.toIntValue(topicId), "");
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            clearDeepLinkState();
            return;
        }

        String questionId = mlinkUri.getQueryParameter("questionid");
        if (questionId != null && !questionId.isEmpty()) {
            BbsNavigator.openQuestionDetail(UserUtils.toIntValue(questionId));
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            clearDeepLinkState();
            return;
        }

        String answerId = mlinkUri.getQueryParameter("answerid");
        if (answerId != null && !answerId.isEmpty()) {
            BbsNavigator.openAnswerDetail(UserUtils.toIntValue(answerId));
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            clearDeepLinkState();
            return;
        }

        // The webview value is used as the URL as it is, without the URL-decoding that
        // handleDeepLink's webview case applies.
        String webview = mlinkUri.getQueryParameter("webview");
        if (webview != null && !"".equals(webview)) {
            Intent intent = ZenvetiaWebActivity.createIntentWithTitle(this, webview, "");
            startActivity(intent);
            SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
            clearDeepLinkState();
            return;
        }

        // No known key: the state is cleared without navigation.
        SharedPrefsHelper.getInstance(this).remove("deeplinkUri");
        clearDeepLinkState();
    }

    private void queryTeacherStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the server whether the current user is a teacher and stores the answer in
        // UserPrefs.
        String userId = UserPrefs.getCurrentUserId(this);
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/queryIsTeacherByUserId")
                .putJson("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4679, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (e == null) {
                            return;
                        }
                        new StringBuilder().append("queryIsTeacherByUserId error: ").append(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4678, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("queryIsTeacherByUserId: ").append(json);
                        // A null or empty response object is ignored.
                        if (json == null || json.length() < 1) {
                            return;
                        }
                        JSONObject entity = json;
                        try {
                            // isTeacher 1 sets the user flag, and other values leave an earlier
                            // true flag as it is. A missing isTeacher throws JSONException before
                            // identity is read, so neither value is stored.
                            int isTeacher = entity.getInt("isTeacher");
                            if (isTeacher == 1) {
                                UserPrefs.setUserFlagU(HomeActivity.this, true);
                            }
                            int identity = entity.getInt("identity");
                            UserPrefs.setIdentity(HomeActivity.this, identity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //添加日历任务
    public void addCalendarReminders(TaskGroup taskGroup) {
        if (PatchProxy.proxy(new Object[]{taskGroup}, this, changeQuickRedirect, false, 4661, new Class[]{TaskGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each task gets a calendar event with a reminder, running from the live start time to 8
        // seconds later; a start of 5,000 ms ends at 13,000 ms. The event link carries
        // pagedetail=coursevideo and param=video;videoId;classId;groupName;liveProvider, which
        // handleDeepLink's coursevideo case splits again; groupName comes from the teacher WeChat
        // id and liveProvider from the course name.
        for (int i = 0; i < taskGroup.getTasks().size(); i++) {
            int videoId = taskGroup.getTasks().get(i).getVideoId();
            String classId = taskGroup.getTasks().get(i).getClassId();
            String groupName = taskGroup.getTasks().get(i).getTeacherWxId();
            String liveProvider = taskGroup.getTasks().get(i).getCourseName();

            long startTime = taskGroup.getTasks().get(i).getLiveStartTimeNum();
            taskGroup.getTasks().get(i).getLiveEndTimeNum();

            CalendarHelper.addCourseEventWithReminder(
                    getContentResolver(),
                    startTime,
                    startTime + 1000 * 8,
                    taskGroup.getTasks().get(i).getCourseName(),
                    "https://deeplink.example/MLINK_KEY?" + "pagedetail=coursevideo" + "&param=" + "video;" + videoId + ";" + classId + ";" + groupName + ";" + liveProvider,
                    0);
        }
    }


    // 创建日历提醒时, 没有权限，提示
    public void showCalendarPermissionTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(this, "请打开日历权限");

    }


    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4619, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // A tab switch needs both extras and the adapter. The default index of 2 is never used,
        // because the value is read only when the extra exists.
        if (intent.getExtras() != null && pagerAdapter != null) {
            if (intent.hasExtra("goto_home_index")) {
                controlBar.selectTab(intent.getIntExtra("goto_home_index", 2));
            }
        }
        if (fragments[0] instanceof HomePageMainFragment) {
            ((HomePageMainFragment) fragments[0]).getViewModel().refreshData();
        }

        // Push data in the new intent is handled after 1000 ms, like the launch intent in
        // onCreate.
        uiHandler.postDelayed(() -> handleNewIntentDelayed(intent), 1000);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // All sticky events on the default bus are removed, not only the ones this activity
        // consumed, before it unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        RoomStatusManager.Companion.getInstance().stopTimer();

        // Drops the pending delayed push handling so it does not run after destruction.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4657, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 4656, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 日历权限申请结果
        CalendarPermission.onPermissionResult(permissions, grantResults);
        CalendarPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRestart();
        // Each restart clears the two tagged entries in the shared memory cache.
        MemoryCache.getDefault().clearTag("NewHomeworkActivity");
        MemoryCache.getDefault().clearTag("ExamWorkActivity");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        // Runs on every start and uploads the action logs when on Wi-Fi.
        UserActionLogger.uploadLogOnWifi(this);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //在非首页点击返回默认为回到首页，首页时退到后台
        int tabIndex = controlBar.getCurrentIndex();
        if (tabIndex != 0) {
            controlBar.selectTab(0);
            return;
        }
        try {
            // Moves the whole task to the background instead of finishing; if that throws, the
            // default back behaviour runs instead.
            moveTaskToBack(true);
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    /**
     * 同步用户通知设置
     */
    private void uploadNoticeSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the channel code, the cached userId, the IM id and the OS and app versions; the
        // response's resultMessage sets five notification toggles, each true only when its field
        // is 1.
        String appVersion = AppUtils2.getAppVersionName();
        Http.newJsonBuilder()
                .url(ApiUrls.UPLOAD_NOTICE_SETTINGS)
                .putJson("channelCode", "CS_APP_ANDROID")
                .putInt("userId", userId)
                .putInt("im_user_id", SimpleImManager.getInstance().getMyImId())
                .putJson("osVersion", AppUtils2.getOsVersion())
                .putJson("appVersion", appVersion)
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4680, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    if (null == json) {
                        return;
                    }
                    // getJSONObject throws JSONException rather than returning null when
                    // resultMessage is missing, so that case lands in the catch; a missing toggle
                    // field also stops the ones after it from being set.
                    JSONObject data = json.getJSONObject("resultMessage");
                    if (null == data) {
                        return;
                    }
                    //系统消息
                    UserPrefs.setSystemTip(HomeActivity.this, data.getInt("systemNotice") == 1);
                    //点赞消息
                    UserPrefs.setPostLikeMeTip(HomeActivity.this, data.getInt("likePost") == 1);
                    //评论消息
                    UserPrefs.setPostPraiseTip(HomeActivity.this, data.getInt("replyPost") == 1);
                    //课程提醒
                    UserPrefs.setCourseTip(HomeActivity.this, data.getInt("course") == 1);
                    //私信
                    UserPrefs.setMessageTip(HomeActivity.this, data.getInt("message") == 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, and the stored settings keep their values.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void showNullActivityDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped while the activity is finishing; the negative button is the only one with a
        // listener, which opens the lectures list.
        if (isFinishing()) {
            return;
        }
        new CommonDialog.Builder(this)
                .setMessage(R.string.usercenter_null_act_dialog_content)
                .setPositiveText(R.string.usercenter_close)
                .setNegativeText(R.string.usercenter_leave_for)
                .setNegativeListener(HomeActivity::onLeaveDialogClick)
                .create()
                .show();
    }

    public void checkCourseLive(final int coursseId) {
        if (PatchProxy.proxy(new Object[]{coursseId}, this, changeQuickRedirect, false, 4631, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This local userId shadows the field but reads the same preference.
        int userId = UserPrefs.getUserId(this);
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/getTeachUnitById.action")
                .putInt("userId", userId)
                .putInt("courseId", coursseId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4687, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Request errors show the no-activity dialog on the UI thread.
                        runOnUiThread(() -> onRequestFailed());
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4688, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (json == null) {
                            runOnUiThread(() -> onEmptyResponse());
                            return;
                        }

                        JSONObject data;
                        CourseEntity entity = null;
                        try {
                            data = json;
                            // A course counts as available only when resultMessage parses to an
                            // entity with a non-empty live provider; a parse failure leaves entity
                            // null and shows the dialog.
                            entity = CourseEntityUtil.parseFromJsonObject(data.getJSONObject("resultMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (entity == null || TextUtils.isEmpty(entity.getLiveProvider())) {
                            showNullActivityDialog();
                            return;
                        }
                        // Otherwise the video course opens with the id passed in.
                        ZenvetiaRouter.openGotoVideoCourse(coursseId);
                    }

                    private void onRequestFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4690, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        showNullActivityDialog();
                    }

                    private void onEmptyResponse() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4689, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        showNullActivityDialog();
                    }
                });
    }

    /** ***************************************************Event****************************************************************/

    /**
     * 切换到学院Tab并滚动到指定位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCollegeEvent(ScrollPositionHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4645, new Class[]{ScrollPositionHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Acts only when slot 3 holds the college fragment, which is homeStyle 2 outside VB mode;
        // it selects tab 3 and then the college sub-tab at the event's position.
        if (fragments.length > 3 && fragments[3] instanceof HomeCollegeFragment) {
            controlBar.selectTab(3);
            ((HomeCollegeFragment) fragments[3]).selectTab(event.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(HomepageStub event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4646, new Class[]{HomepageStub.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each HomepageStub event runs the welfare check, and its completion callback does
        // nothing.
        WelfareManager.checkWelfare(this, () -> nullFragmentResult());
    }

    /**
     * No-op completion callback for checkWelfare that returns null as its Unit value.
     */
    private static Unit nullFragmentResult() {
        return null;
    }

    /**
     * 日历提醒事件，带权限检查添加日历
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarEvent(TaskGroup taskGroup) {
        if (PatchProxy.proxy(new Object[]{taskGroup}, this, changeQuickRedirect, false, 4660, new Class[]{TaskGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // The task group goes to CalendarPermissionHelper with the permission request, and the
        // result comes back through onRequestPermissionsResult.
        CalendarPermissionHelper.requestCalendarPermission(this, taskGroup);
    }

    /**
     * 未读消息数更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnReadMessageEvent(UnReadMessageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4650, new Class[]{UnReadMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event is sticky, so the last count posted before registration arrives as soon as
        // onCreate registers; controlBar is still null at that point, and the null check makes
        // that delivery a no-op.
        HomeControlTabLayout tabLayout = controlBar;
        if (tabLayout != null && event != null) {
            tabLayout.updateMsgTab(event.getTotalCount_message(), event.isHasRedPoint());
        }
    }

    /**
     * 版本更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(VersionUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4653, new Class[]{VersionUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The sticky version event starts the update flow; the VersionUpdateNode callback
        // handleVersionUpdate calls the same doUpdate.
        VersionUpdateEvent.doUpdate(this, event);
    }

    /**
     * 底栏双击
     */
    @Override
    public void onHomeDoubleTap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the injected service, which the ARouter injector must have filled before
        // the tab bar reports a double tap.
        messageDoubleTapService.handleDoubleTap();
    }

    /**
     * 底栏Tab切换
     */
    @Override
    public void onTabChanged(int position, int lastPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(lastPosition)}, this, changeQuickRedirect, false, 4647, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each position reports a bottom-click event and moves the pager without animation.
        switch (position) {
            case 0:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("appBottomClick", "app", "bottomHome", "app底部按钮点击"));
                viewPager.setCurrentItem(0, false);
                // Extras for slot 0: HomepageFragment tracks its picture view and
                // HomepageNewFragment sets up its immersion bar.
                if (fragments[0] instanceof HomepageFragment) {
                    ((HomepageFragment) fragments[0]).trackPicView();
                }
                if (fragments[0] instanceof HomepageNewFragment) {
                    ((HomepageNewFragment) fragments[0]).initImmersionBar();
                }
                break;
            case 1:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("appBottomClick", "app", "bottomStudy", "app底部按钮点击"));
                viewPager.setCurrentItem(1, false);
                break;
            case 2:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("appBottomClick", "app", "bottomMessage", "app底部按钮点击"));
                viewPager.setCurrentItem(2, false);
                break;
            case 3:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("appBottomClick", "app", "bottomCommunity", "app底部按钮点击"));
                viewPager.setCurrentItem(3, false);
                break;
            case 4:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("appBottomClick", "app", "bottomMe", "app底部按钮点击"));
                viewPager.setCurrentItem(4, false);
                break;
            default:
                break;
        }
        // The new page is told it is shown and, unless lastPosition is -1 as in the first call
        // from onCreate, the old page is told it is hidden; both indexes must be below
        // fragments.length.
        fragments[position].onHiddenChanged(false);
        if (lastPosition != -1) {
            fragments[lastPosition].onHiddenChanged(true);
        }
    }

    private Unit showAdvisorFromDialog(OptEntity optEntity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{optEntity}, this, changeQuickRedirect, false, 4670, new Class[]{OptEntity.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        if (isActivityGone()) {
            return null;
        }
        showAdvisorDialog(optEntity);
        return null;
    }

    private Unit showShareFromDialog(JSONObject result) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4671, new Class[]{JSONObject.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        if (isActivityGone()) {
            return null;
        }
        showShareDialog(result);
        return null;
    }

    private Unit showWxBindDialogFromNode(Integer value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4672, new Class[]{Integer.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }

        if (isActivityGone()) {
            return null;
        }
        showWxBindDialog(value == 1);
        return null;
    }

    private void showShareDialog(JSONObject result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4651, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // NPS data comes from resultMessage and is parsed with Gson into NpsEntity; a missing
        // object shows nothing, and the activity state is checked again after parsing.
        JSONObject post = result.optJSONObject("resultMessage");
        if (post == null) {
            return;
        }
        NpsEntity npsEntity = new Gson().fromJson(post.toString(), NpsEntity.class);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NpsDialog dialog = new NpsDialog(this, R.style.shareDialogTheme, npsEntity);
        dialog.show();
    }

    private Unit handleVersionUpdate(VersionUpdateEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4669, new Class[]{VersionUpdateEvent.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }
        // Unlike the other node callbacks, this one has no isActivityGone check.
        VersionUpdateEvent.doUpdate(this, event);
        return null;
    }

    private void onMbaTestClick(android.view.View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4668, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the link and title the view model holds at click time, not at the time the entry
        // was shown.
        new WebActivityBuilder().setUrl(homeViewModel.linkUrl).setTitle(homeViewModel.floatedMsg).navigate();

    }

    /**
     * 浮窗 监听事件
     */
    private void updateMbaTestView(Boolean it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4667, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // it is auto-unboxed, so a null value from the LiveData would throw; true shows the entry
        // with the view model's message and a click handler, and false hides it.
        if (it) {
            mbaTestLayout.setVisibility(android.view.View.VISIBLE);
            mbaTestText.setText(homeViewModel.floatedMsg);
            mbaTestLayout.setOnClickListener(it12 -> onMbaTestClick(it12));
        } else {
            mbaTestLayout.setVisibility(android.view.View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnFragmentParamsEvent(LearnFragmentParamsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4643, new Class[]{LearnFragmentParamsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a non-empty tag, with the paid-user learn fragment in slot 1, switches to tab 1 and
        // passes the tag on as the subject keyword.
        if (!TextUtils.isEmpty(event.getTag()) && fragments[1] instanceof HomeLearnPayUserFragment) {
            controlBar.selectTab(1);
            HomeLearnPayUserFragment fragment = (HomeLearnPayUserFragment) fragments[1];
            fragment.setSubjectKeyword(event.getTag());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnFragmentEvent(LearnFragmentEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4644, new Class[]{LearnFragmentEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any learn event selects tab 1, whatever fragment is in that slot.
        controlBar.selectTab(1);
    }

    /**
     * 首页各Tab的Fragment适配器
     */
    public class HomeFragmentPagerAdapter extends FragmentStateAdapter {

        /**
         * An inner class, so it can read fragments and pageCount from the activity.
         */
        public HomeFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4693, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // Returns the prebuilt instance for this position rather than a new one.
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4694, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }

            // The count comes from setupFragments and has to match fragments.length.
            return pageCount;
        }

    }

    /**
     * Public hook: the next onResume runs the WeChat bind node again.
     */
    public void requestRefresh() {
        refreshRequested = true;
    }

    /** Set by the learn tab when one of the user's packages belongs to a special project. */
    private boolean specialProjectEnabled;

    public void setSpecialProjectEnabled(boolean enabled) {
        specialProjectEnabled = enabled;
    }


}
