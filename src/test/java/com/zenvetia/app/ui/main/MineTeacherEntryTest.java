package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.LaunchingActivity;
import com.zenvetia.app.ui.launching.PasswordLoginActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ImTestSupport;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.Json;
import server.StubServer;
import server.Store;

/** On the mine tab a student without a course order taps the head-teacher entry; with IM online it opens the teacher page; a paying student's question bank entry opens the question bank. */
@RunWith(RobolectricTestRunner.class)
// a screen tall enough for the mine page's lower lists (they sit below the fold and get no rows on the default screen)
@Config(qualifiers = "w360dp-h4000dp")
public class MineTeacherEntryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens and providers use this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() throws Exception {
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        SharedPrefsHelper.getInstance(app).remove("versionFlag");
        // the app's start keeps whether the account has course packages
        SharedPrefsHelper.getInstance(app).remove("hasCoursePackage");
        AccountUtils.saveLoginStatus(app, false);
        UserPrefs.setUserFlagS(app, false);
        // the head teacher's consult that an IM pre-login kept
        com.zenvetia.core.greendao.dao.DaoUtil.getDaoSession(app).getConsultSessionEntityDao().deleteAll();
        ImTestSupport.stopIm();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // list rows appear only after frames run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View teacherEntry(HomeActivity home) {
        return mineEntry(home, "班主任");
    }

    private static View mineEntry(HomeActivity home, String title) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if ((f instanceof HomeMineNewFragment || f instanceof HomeMineNewBFragment) && f.getView() != null) {
                View v = find(f.getView(), title);
                while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    @Test
    public void teacherEntryOpensTheTeacherPage() throws Exception {
        // the student is online on the IM stand-in, as after signing in
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        home.onTabChanged(4, 0);
        await(() -> teacherEntry(home) != null);
        teacherEntry(home).performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (MyTeacherActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(MyTeacherActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    /** A finger's tap at the middle of row, scrolled into sight first: the row shows and measures more than 0 px. */
    private static void tap(View row) {
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.isShown() && row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a phone's screen the mine page scrolls: its 系统设置 row opens the settings, and the study list at its foot is reached (每日一练 opens its page); the study plan card, with no plan yet, opens the plan making. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theMinePageScrollsToItsLowerRows() throws Exception {
        java.util.List<Intent> flutter = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                flutter.add(intent);
            }
        }, new android.content.IntentFilter("JumpToFlutter"));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "系统设置") != null);
        tap(mineEntry(home, "系统设置"));
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AccountSettingActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });

        await(() -> mineEntry(home, "每日一练") != null);
        tap(mineEntry(home, "每日一练"));
        assertTrue(flutter.stream().anyMatch(i -> "/PreciseRaisePage".equals(i.getStringExtra("pagePath"))));
        // without a plan, the study plan card with its planners count makes one
        View[] mine = new View[1];
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineNewFragment) mine[0] = f.getView();
        await(() -> ((TextView) mine[0].findViewById(R.id.count)).getText().toString().endsWith("人"));
        tap(mine[0].findViewById(R.id.unDoneLayout));
        assertTrue(flutter.stream().anyMatch(i -> "/StudyPlanHomePage".equals(i.getStringExtra("pagePath"))));
        controller.pause().stop().destroy();
    }

    /** On a phone's screen a postgraduate user's (versionFlag 2) mine tab shows its 考研规划师 entry, which asks for WeChat to open the planner's mini program, and its avatar opens the student's own page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void postgraduatePlannerEntryIsReached() throws Exception {
        UserPrefs.setVersionFlag(app, 2);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "考研规划师") != null);
        assertEquals(R.id.addWechat, mineEntry(home, "考研规划师").getId());
        tap(mineEntry(home, "考研规划师"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请安装微信后再试"));
        // the avatar, as high as a finger, opens by touch the student's own page
        View avatar = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineNewBFragment && f.getView() != null) avatar = f.getView().findViewById(R.id.home_mine_sd_avatar);
        assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(avatar);
        assertEquals(10001, opened(com.zenvetia.bbs.user.profile.UserProfileNewActivity.class).getIntExtra("otherUserId", 0));
        controller.pause().stop().destroy();
    }

    /** A signed-in student who is not a member (status flag B off) gets no attendance block on the mine tab. */
    @Test
    public void aNonMemberGetsNoAttendanceBlock() throws Exception {
        UserPrefs.setUserStatusFlagB(app, false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "系统设置") != null);
        View mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineNewFragment) mine = f.getView();
        assertEquals(View.GONE, mine.findViewById(R.id.attendance).getVisibility());
        controller.pause().stop().destroy();
    }

    /** The "more" list's store entry takes the title of the store ad (planType 10) and opens the ad's link in the web page. */
    @Test
    public void storeEntryOpensTheStoreAdLink() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        // the stand-in's first ad: title 标题1, link h5/ad/101
        await(() -> mineEntry(home, "标题1") != null);
        mineEntry(home, "标题1").performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(StubServer.baseUrl() + "h5/ad/101", opened[0].getStringExtra("url"));
        controller.pause().stop().destroy();
    }

    /** The mine page's head shows the student's community counts (follows, collections, followers and new followers) from the server. */
    @Test
    public void mineHeadShowsTheFollowerCounts() throws Exception {
        // the student follows two users and has collected no post
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10002));
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10003));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        // the student's followers on the stand-in: the seed's one, not yet seen
        TextView[] count = new TextView[2];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineNewFragment && f.getView() != null) {
                    count[0] = f.getView().findViewById(R.id.tv_follower_count);
                    count[1] = f.getView().findViewById(R.id.tv_follower_add_count);
                }
            }
            return count[0] != null && "1".contentEquals(count[0].getText());
        });
        assertEquals(View.VISIBLE, count[1].getVisibility());
        View head = (View) count[0].getParent().getParent();
        assertEquals("2", ((TextView) ((ViewGroup) head.findViewById(R.id.ll_follow)).getChildAt(1)).getText().toString());
        assertEquals("0", ((TextView) ((ViewGroup) head.findViewById(R.id.ll_collection)).getChildAt(1)).getText().toString());
        assertTrue(mineEntry(home, "VIP会员") != null && mineEntry(home, "奖学金") != null);
        assertEquals("1", count[1].getText().toString());
        // a tap on the count reaches the follower entry, which opens the followers
        View root = home.getWindow().getDecorView();
        float x = count[0].getWidth() / 2f, y = count[0].getHeight() / 2f;
        for (View v = count[0]; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent followers = shadowOf(home).getNextStartedActivity();
        assertEquals(com.zenvetia.app.ui.setting.MyFriendActivity.class.getName(), followers.getComponent().getClassName());
        assertEquals(1, followers.getIntExtra("type", -1));
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the mine page's attendance block (shown once the student has attended lessons, its count inside) opens by touch the study times of the student's course packages. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void attendanceOpensTheStudyTimesOfThePackages() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        View[] attendance = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineNewFragment && f.getView() != null
                        && "共出勤3节课".contentEquals(((TextView) f.getView().findViewById(R.id.tv_attend_count)).getText())) attendance[0] = f.getView().findViewById(R.id.attendance);
            }
            return attendance[0] != null;
        });
        // the page's name 我的 stands above its rows
        assertTrue(((View) attendance[0].getParent()).findViewById(R.id.tv_toolbar).getBottom() <= attendance[0].getTop());
        com.zenvetia.app.ScreenRunner.touch(attendance[0]);
        // the stand-in's three course packages
        androidx.recyclerview.widget.RecyclerView[] times = new androidx.recyclerview.widget.RecyclerView[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zenvetia.app.ui.main.studyDialog.StudyTimeDialogFragment && f.getView() != null) times[0] = f.getView().findViewById(R.id.ry_study_time);
            }
            return times[0] != null;
        });
        assertEquals(3, times[0].getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the mine page's avatar, as high as a finger, opens by touch the student's own page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theAvatarOpensTheStudentsOwnPage() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        View[] avatar = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineNewFragment && f.getView() != null) avatar[0] = f.getView().findViewById(R.id.home_mine_sd_avatar);
            }
            return avatar[0] != null && avatar[0].isShown();
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the avatar is " + avatar[0].getHeight() + " px high", avatar[0].getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(avatar[0]);
        Intent page = opened(com.zenvetia.bbs.user.profile.UserProfileNewActivity.class);
        assertEquals(10001, page.getIntExtra("otherUserId", 0));
        controller.pause().stop().destroy();
    }

    /** The screen the app opened last of the given class, waited for. */
    private Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    /** The study row's 报考指南 opens the page of the guide's category, which comes with the tab's first requests. */
    @Test
    public void guideEntryOpensTheGuidePage() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "报考指南") != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getMultiKingkongBanner")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mineEntry(home, "报考指南").performClick();
        assertEquals(StubServer.baseUrl() + "h5/mine/guide.html", opened(ZenvetiaWebActivity.class).getStringExtra("url"));
        controller.pause().stop().destroy();
    }

    /** The study row's 课程改革 is the tab's big-course entry (a banner of type 4): it opens the big-course page. */
    @Test
    public void reformEntryOpensTheBigCoursePage() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "课程改革") != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getMultiKingkongBanner")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mineEntry(home, "课程改革").performClick();
        opened(com.zenvetia.app.ui.greatcourse.GreatCourseActivity.class);
        controller.pause().stop().destroy();
    }

    /** The study row's 课程安排 opens, for a student without a course order, the exam subjects page the tab's tips name. */
    @Test
    public void courseArrangeEntryOpensTheExamSubjects() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "课程安排") != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("dynamicTips")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mineEntry(home, "课程安排").performClick();
        assertEquals(StubServer.baseUrl() + "h5/mine/examsubjects.html", opened(ZenvetiaWebActivity.class).getStringExtra("url"));
        controller.pause().stop().destroy();
    }

    /** A student with a course package who has paid for a course opens the watch record from 看课记录 (others get its offer page). */
    @Test
    public void aStudentWithAPaidOrderOpensTheWatchRecord() throws Exception {
        // a course ordered at the cashier and paid
        Store.list("orders").add(server.Json.obj("orderNumber", "ZO9001", "stuId", "10001", "itemNo", "101", "itemTitle", "专升本全程班",
                "totalAmount", 3980.0, "paymentStatus", "UNPAID", "paidUpAmount", 0.0, "waitPaidAmount", 3980.0));
        StubServer.markPaid("ZO9001");
        UserPrefs.setUserFlagS(app, true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "看课记录") != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("validOrder")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mineEntry(home, "看课记录").performClick();
        opened(com.zenvetia.course.tellavan.MyTellaVanActivity.class);
        controller.pause().stop().destroy();
    }

    /** A study plan set on the plan page shows on the mine tab: its days so far, and today's study not yet done; a tap on the card opens the plan. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPlanSetShowsOnTheMineTab() throws Exception {
        java.util.List<Intent> flutter = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                flutter.add(intent);
            }
        }, new android.content.IntentFilter("JumpToFlutter"));
        com.zenvetia.course.telnolix.TelnoLixActivity plan = Robolectric.buildActivity(com.zenvetia.course.telnolix.TelnoLixActivity.class).setup().get();
        // the daily time the plan page sets once its plan is loaded, 40 minutes with no plan yet (until then its ruler reads 0 and the
        // stand-in refuses the plan; the ruler scrolls to it through 5, 10, ...)
        TextView minutes = plan.findViewById(R.id.tv_current_time);
        await(() -> "40".contentEquals(minutes.getText()));
        plan.findViewById(R.id.tv_confirm).performClick();
        await(plan::isFinishing);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        View[] done = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineNewFragment && f.getView() != null && "1天".contentEquals(((TextView) f.getView().findViewById(R.id.data3)).getText())) done[0] = f.getView();
            }
            return done[0] != null;
        });
        assertEquals(View.VISIBLE, done[0].findViewById(R.id.doneLayout).getVisibility());
        assertEquals("未完成", ((TextView) done[0].findViewById(R.id.data2)).getText().toString());
        assertEquals("今日学习 今日计划 坚持天数", ((TextView) done[0].findViewById(R.id.title1)).getText() + " " + ((TextView) done[0].findViewById(R.id.title2)).getText()
                + " " + ((TextView) done[0].findViewById(R.id.title3)).getText());
        tap(done[0].findViewById(R.id.title1));
        assertTrue(flutter.stream().anyMatch(i -> "/StudyPlanDetailPage".equals(i.getStringExtra("pagePath"))));
        controller.pause().stop().destroy();
    }

    /** The "more" list's orders entry opens the page of the student's orders. */
    @Test
    public void ordersEntryOpensTheOrderList() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "我的订单") != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("haveFlowOrder")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mineEntry(home, "我的订单").performClick();
        assertEquals(StubServer.baseUrl() + "cw/app/orderList.html?stuId=10001", opened(ZenvetiaWebActivity.class).getStringExtra("url"));
        controller.pause().stop().destroy();
    }

    /** With the coupon settings loaded as a sign-in loads them, the "more" list offers the coupons, which open the coupon list. */
    @Test
    public void couponEntryOpensTheCoupons() throws Exception {
        CouponsConfigManager.getInstance().fetchConfigs(app, "10001");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "优惠券") != null);
        mineEntry(home, "优惠券").performClick();
        opened(com.zenvetia.app.ui.setting.MyCouponsListActivity.class);
        controller.pause().stop().destroy();
    }

    /** The "more" list's second row (system settings, its fifth entry) is laid out and opens the settings page. */
    @Test
    public void settingsEntryOpensAccountSettings() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "系统设置") != null);
        mineEntry(home, "系统设置").performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AccountSettingActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        controller.pause().stop().destroy();
    }

    /** A postgraduate user's (versionFlag 2) mine tab lists its icons and its list rows; the settings row (categoryId 427) opens the settings page. */
    @Test
    public void postgraduateSettingsEntryOpensAccountSettings() throws Exception {
        UserPrefs.setVersionFlag(app, 2);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        // the stand-in's first icon (web, bannerType 2) and the list's built-in rows 426-428, the last one laid out too
        await(() -> mineEntry(home, "择校指南") != null && mineEntry(home, "系统设置") != null && mineEntry(home, "意见反馈") != null);
        mineEntry(home, "系统设置").performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AccountSettingActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        controller.pause().stop().destroy();
    }

    /** A student who has paid for a course (as the app's start reads it) gets the question bank from the mine tab's "我的题库". */
    @Test
    public void questionBankEntryOpensTheQuestionBankForAPayingStudent() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO9001", "stuId", "10001", "totalAmount", 99.0, "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO9001");
        // the app's start asks whether the signed-in student has paid
        UserPrefs.setConfirmUserPrivacy(app, true);
        Robolectric.buildActivity(LaunchingActivity.class).setup();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("queryIsVIPByUserId.action")));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(4, 0);
        await(() -> mineEntry(home, "我的题库") != null);
        mineEntry(home, "我的题库").performClick();
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".NewQuestionBankHomepageActivity")) opened[0] = i;
            }
            return opened[0] != null;
        });
        controller.pause().stop().destroy();
    }

    /** A student with a paid course package signs in on the password screen; 我的 → 班主任 opens the head teacher's chat of the package. */
    @Test
    public void aStudentWithAPaidPackageReachesTheHeadTeacher() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO9002", "stuId", "10001", "itemNo", "101", "itemTitle", "专升本全程班",
                "totalAmount", 3980.0, "paymentStatus", "UNPAID", "paidUpAmount", 0.0, "waitPaidAmount", 3980.0, "orderTime", System.currentTimeMillis()));
        StubServer.markPaid("ZO9002");
        ImTestSupport.startIm();
        SimpleImManager.getInstance().setAppContext(app);
        ActivityController<PasswordLoginActivity> login = signIn();
        // the sign-in keeps that the account has a package, and the IM login its head teacher's consult
        await(() -> UserPrefs.isUserFlagS(app) && SimpleImManager.getInstance().isOnline());
        reachTheHeadTeacher();
        login.pause().stop().destroy();
    }

    /** A student signs in, signs out on the settings page, pays for a course package and signs in again: 班主任 opens the head teacher's chat. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theHeadTeacherIsReachedAfterSigningOutAndInAgain() throws Exception {
        ImTestSupport.startIm();
        SimpleImManager.getInstance().setAppContext(app);
        ActivityController<PasswordLoginActivity> login = signIn();
        await(() -> SimpleImManager.getInstance().isOnline());
        ActivityController<AccountSettingActivity> settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup();
        login.pause().stop().destroy();
        tap(settings.get().findViewById(R.id.activity_stetting_out_btn));
        await(() -> !UserPrefs.isLoggedIn(app));
        settings.pause().stop().destroy();
        // the student pays for a course package and signs in again
        Store.list("orders").add(Json.obj("orderNumber", "ZO9002", "stuId", "10001", "itemNo", "101", "itemTitle", "专升本全程班",
                "totalAmount", 3980.0, "paymentStatus", "UNPAID", "paidUpAmount", 0.0, "waitPaidAmount", 3980.0, "orderTime", System.currentTimeMillis()));
        StubServer.markPaid("ZO9002");
        login = signIn();
        await(() -> UserPrefs.isUserFlagS(app) && SimpleImManager.getInstance().isOnline());
        reachTheHeadTeacher();
        login.pause().stop().destroy();
    }

    private ActivityController<PasswordLoginActivity> signIn() {
        ActivityController<PasswordLoginActivity> controller = Robolectric.buildActivity(PasswordLoginActivity.class).setup();
        PasswordLoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.agreement_check_switch)).setChecked(true);
        login.findViewById(R.id.btn_start_learn).performClick();
        return controller;
    }

    private void reachTheHeadTeacher() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        home.onTabChanged(4, 0);
        await(() -> teacherEntry(home) != null && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("validOrder")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        teacherEntry(home).performClick();
        SessionEntity session = opened(ConsultChatActivityrv.class).getParcelableExtra("mSessionEntity");
        assertEquals(((Number) Store.find(Store.list("orders"), "orderNumber", "ZO9002").get("orderDetailId")).longValue(), session.getSessionId());
    }

    /** On a phone's screen a finger on 我的 opens the mine tab, which offers its study welfare once; the offer's picture opens its page and its ✕ hands over to the next offer. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theMineTabOffersItsStudyWelfareOnce() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        // the 我的 tab's button (the binding's root inside the tab)
        com.zenvetia.app.ScreenRunner.touch(((ViewGroup) ((ViewGroup) home.findViewById(R.id.layoutControlBar)).getChildAt(4)).getChildAt(0));
        Fragment mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMineNewFragment).findFirst().get();
        java.util.function.Supplier<java.util.List<MineStudyWelfareDialog>> offers = () -> mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineStudyWelfareDialog).map(f -> (MineStudyWelfareDialog) f).collect(java.util.stream.Collectors.toList());
        await(() -> !offers.get().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, offers.get().size());
        MineStudyWelfareDialog first = offers.get().get(0);
        com.zenvetia.app.ScreenRunner.touch(first.getBinding().studyWelfareImage);
        // the offer's picture opens its web link (the stand-in's first ad: h5/ad/101)
        assertEquals(StubServer.baseUrl() + "h5/ad/101", opened(ZenvetiaWebActivity.class).getStringExtra("url"));
        com.zenvetia.app.ScreenRunner.touch(first.getBinding().cancelImage);
        await(() -> offers.get().size() == 1 && offers.get().get(0) != first);
        controller.pause().stop().destroy();
    }
}
