/*
 * Checks under Robolectric that unread notices kept in the server's Store reach the count on the
 * Message tab's notice entry, and that reading one hides it. setUp starts StubServer, points
 * ARouter's static context at this test's Application and signs in user 10001 with the same
 * account and password in Store and in prefs. tearDown undoes each step, also dropping the sticky
 * UnReadNotifyEvent and the stored notify rows, so no count leaks into the next test. noticeCount
 * finds the count view through the fragment manager, and text finds a bar tab by its label.
 */
package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.service.ClearReadNotifyService;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.service.UnReadNotifyEvent;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.activity.MessageNotifyHomeActivity;
import com.zenvetia.message.ui.fragment.homemessage.HomeMessageFragment;
import com.zenvetia.message.ui.fragment.messagenotify.MessageNotifyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** When home shows it asks the community server for the unread notices; the Message tab's notice entry shows their count. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeCountTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens and providers use this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // getDeclaredField with setAccessible lets the field be written whatever its access, and
        // set with a null target works because it is a static field.
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        // Keeps the account in prefs matching the Store user given this password just above.
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        // EventBus keeps a sticky event until it is removed, so a count posted in one test would
        // otherwise reach the next.
        EventBus.getDefault().removeStickyEvent(UnReadNotifyEvent.class);
        // Deletes every notify row from the local database for the same reason.
        DaoUtil.getDaoSession(app).getNotifyEntityDao().deleteAll();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    /**
     * Polls for up to 60 s: each round advances the main looper's clock by 50 ms, running the
     * tasks then due, and sleeps 20 ms of real time so background threads can answer; the closing
     * assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null while no HomeMessageFragment is added or its view is not yet made, which is why
     * every wait checks for null before reading the text.
     */
    private static TextView noticeCount(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMessageFragment && f.getView() != null) return f.getView().findViewById(R.id.home_message_notify_count_mine);
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the label; null when none does.
     */
    private static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = text(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void messageTabShowsTheUnreadNoticeCount() throws Exception {
        // two notices the community kept for the user: a new follower and a comment
        Store.notify("10001", "新的关注", "小明 关注了你", 2, null);
        Store.notify("10001", "新的评论", "小明 评论了你的帖子", 2, 101);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        // Page 2 is the Message tab, as the tab walk in the next test shows.
        home.onTabChanged(2, 0);
        // Two notices were seeded, so the wait is for the count to read 2.
        await(() -> noticeCount(home) != null && "2".contentEquals(noticeCount(home).getText()));
        assertEquals(View.VISIBLE, noticeCount(home).getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * A system notice read from the Message tab's notices (the bell opens them; the system page lists it; a tap opens it and
     * asks the server to clear it as read): back on home, the notice count is gone.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSystemNoticeReadFromTheNoticesLeavesTheCount() throws Exception {
        Store.notify("10001", "订单已创建", "订单 T1（会计基础）待支付", 1, null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        // a finger on each tab of the bar at the screen's foot switches the pages
        androidx.viewpager2.widget.ViewPager2 pages = home.findViewById(R.id.homeViewPager);
        // Pairs each bar label with the pager index it must select; the walk ends on 消息, leaving
        // the Message page current so its fragment's view exists for noticeCount.
        String[] tabs = {"学习", "社区", "我的", "消息"};
        int[] page = {1, 3, 4, 2};
        for (int i = 0; i < tabs.length; i++) {
            com.zenvetia.app.ScreenRunner.touch(text(home.findViewById(R.id.layoutControlBar), tabs[i]));
            assertEquals(tabs[i], page[i], pages.getCurrentItem());
        }
        await(() -> noticeCount(home) != null && "1".contentEquals(noticeCount(home).getText()));

        View tab = noticeCount(home).getRootView();
        View bell = tab.findViewById(R.id.toolbar_iv_message_notify);
        // performClick would fire even on a hidden or zero-sized view, so this first proves the
        // bell is really on screen.
        assertTrue(bell.isShown() && bell.getWidth() > 0 && bell.getHeight() > 0);
        bell.performClick();
        // the router starts it once its interceptors have run (off the main thread)
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (MessageNotifyHomeActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        // Home is paused and stopped while the notices screen is in front, so it can come back
        // through restart below.
        controller.pause().stop();
        ActivityController<MessageNotifyHomeActivity> notices = Robolectric.buildActivity(MessageNotifyHomeActivity.class, opened[0]).setup();
        notices.get().findViewById(R.id.tab_system_message_box).performClick();
        RecyclerView list = null;
        for (Fragment f : notices.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageNotifyFragment && f.getArguments().getInt("messageType") == 3) {
                list = ((PostRecyclerView) f.getView().findViewById(R.id.msg_recycler_view)).getRefreshableView();
            }
        }
        RecyclerView rows = list;
        // The list is not in a laid-out window here, so it is measured at a fixed 720 × 1280 px
        // and laid out again each poll until it has child rows and its adapter more than one item.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        await(() -> {
            rows.layout(0, 0, 720, 1280);
            return rows.getChildCount() > 0 && rows.getAdapter().getItemCount() > 1;
        });
        rows.getChildAt(0).performClick();
        // Drains the started services until one targets ClearReadNotifyService; null means the tap
        // started none, and the assert below fails.
        Intent clear = shadowOf(app).getNextStartedService();
        while (clear != null && !ClearReadNotifyService.class.getName().equals(clear.getComponent().getClassName())) clear = shadowOf(app).getNextStartedService();
        assertTrue(clear != null);
        // Robolectric does not run the service by itself, so it is created and its onHandleIntent
        // called on the test thread; the wait then looks for the clear request among those
        // StubServer recorded.
        org.robolectric.android.controller.IntentServiceController<ClearReadNotifyService> service = Robolectric.buildIntentService(ClearReadNotifyService.class, clear).create();
        service.get().onHandleIntent(clear);
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("core/clearGroupMessageRead")));
        service.destroy();
        notices.pause().stop().destroy();

        // After home comes back through restart and resume, the count view must reach GONE.
        controller.restart().resume();
        await(() -> noticeCount(home).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
