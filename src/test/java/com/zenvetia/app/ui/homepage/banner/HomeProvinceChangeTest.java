package com.zenvetia.app.ui.homepage.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.home.HomeMallLayout;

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
import org.robolectric.annotation.Config;

import server.StubServer;

/** H: on the home page (style 0) the banner's province opens the location page; the province picked there is what the banner and the mall header show. */
@RunWith(RobolectricTestRunner.class)
public class HomeProvinceChangeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setVersionFlag(app, 0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(app).remove("versionFlag");
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        com.zenvetia.core.utils.AccountUtils.saveLoginStatus(app, false);
        SharedPrefsHelper.getInstance(app).remove("has_login");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * On a phone's screen the home page reads down its headers and list, none of its texts over another: today's live lesson
     * (its unit, the teacher below, then the time), the public classes (the category, then each class's title and second title
     * under its picture) and the course rows (title, second title, then the price).
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void provincePickedOnTheLocationPageReachesTheHomeHeaders() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        HomeBannerLayout[] banner = new HomeBannerLayout[1];
        HomeMallLayout[] mall = new HomeMallLayout[1];
        await(() -> (banner[0] = find(home.getWindow().getDecorView(), HomeBannerLayout.class)) != null
                && (mall[0] = find(home.getWindow().getDecorView(), HomeMallLayout.class)) != null);

        View page = home.getWindow().getDecorView();
        com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout[] live = new com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout[1];
        com.zenvetia.app.ui.homepage.publicclass.HomePublicClassLayout[] classes = new com.zenvetia.app.ui.homepage.publicclass.HomePublicClassLayout[1];
        TextView[] course = new TextView[1];
        await(() -> (live[0] = find(page, com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout.class)) != null && live[0].getBinding().card.isShown()
                && (classes[0] = find(page, com.zenvetia.app.ui.homepage.publicclass.HomePublicClassLayout.class)) != null
                && classes[0].getBinding().publicClassRecycler.getChildCount() > 0 && (course[0] = text(page, "会计基础精讲")) != null);
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.assertTextsApart(page);
        com.zenvetia.app.databinding.LayoutHomeLiveBinding card = live[0].getBinding();
        assertTrue(card.unitText.length() > 0 && card.teacherText.length() > 0 && card.timeText.length() > 0);
        assertTrue(box(card.unitText).bottom <= box(card.teacherText).top && box(card.teacherText).bottom <= box(card.timeText).top);
        com.zenvetia.app.databinding.ItemHomePublicClassBinding first = androidx.databinding.DataBindingUtil.getBinding(classes[0].getBinding().publicClassRecycler.getChildAt(0));
        assertTrue(box(classes[0].getBinding().categoryText).bottom <= box(first.mainTitle).top && box(first.mainTitle).bottom <= box(first.viceTitle).top);
        com.zenvetia.bbs.databinding.ItemBoutiqueCourseBinding row = androidx.databinding.DataBindingUtil.findBinding(course[0]);
        assertEquals("名师带学，10节课", row.tvSubTitle.getText().toString());
        assertTrue(box(row.tvMainTitle).bottom <= box(row.tvSubTitle).top && box(row.tvSubTitle).bottom <= box(row.tvPrice).top);

        // a finger on the banner's location row opens the location page as HomeBannerViewModel.onChangeCityClick does
        com.zenvetia.app.ScreenRunner.touch((View) org.robolectric.util.ReflectionHelpers.getField(banner[0].getBinding(), "llContainer"));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(home).getNextStartedActivity()) != null
                || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        Activity location = Robolectric.buildActivity(
                com.zenvetia.bbs.homefreecourse.HomeFreeCourseLocationActivity.class, opened[0]).setup().get();
        await(() -> location.findViewById(com.zenvetia.bbs.ViewIds.tv_zhejiang_hot) != null);
        location.findViewById(com.zenvetia.bbs.ViewIds.tv_zhejiang_hot).performClick();
        assertTrue(location.isFinishing());

        await(() -> "浙江省".equals(banner[0].getBinding().tvTitle.getText().toString()));
        assertEquals(20, banner[0].getViewModel().getProvinceId().get());
        assertEquals("浙江省", mall[0].getViewModel().getProvince().get());
    }

    /** The mall header under the home banner takes the advisor ad the server has for the home page, and counts its showing. */
    @Test
    public void mallHeaderTakesTheServersAdvisorAd() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeMallLayout[] mall = new HomeMallLayout[1];
        await(() -> (mall[0] = find(controller.get().getWindow().getDecorView(), HomeMallLayout.class)) != null
                && mall[0].getViewModel().getAdvisor().get() != null);
        assertEquals(StubServer.baseUrl() + "images/advisor1.png", mall[0].getViewModel().getAdvisor().get().getAdPic());
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.contains("appTrace/actionInfo/add")
                && "banner_show".equals(String.valueOf(r.params.get("actionKey")))));
        controller.pause().stop().destroy();
    }

    /** A student with no live lessons: the home page opens and keeps the live card hidden. */
    @Test
    public void noLiveLessonsLeaveTheLiveCardHidden() throws Exception {
        StubServer.route("studyTabV2/getLiveTeachUnitByUserId", r -> server.Reply.rs(server.Json.obj()));
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout[] live = new com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout[1];
        await(() -> (live[0] = find(controller.get().getWindow().getDecorView(), com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout.class)) != null
                && StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getLiveTeachUnitByUserId")));
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(live[0].getBinding().card.isShown());
        assertTrue(live[0].getViewModel().getLessons().isEmpty());
        controller.pause().stop().destroy();
    }

    /** The shown text view that reads text. */
    private static TextView text(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** On a phone's screen the home page of style 1 shows its top header as wide as the list, and a finger's tap on its major entry asks a visitor to sign in first. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void majorEntrySpansTheHeaderAndAsksToSignIn() throws Exception {
        UserPrefs.setVersionFlag(app, 1);
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeTopHeaderLayout[] header = new HomeTopHeaderLayout[1];
        await(() -> (header[0] = find(controller.get().getWindow().getDecorView(), HomeTopHeaderLayout.class)) != null && header[0].isShown());
        TextView major = header[0].getBinding().titleText;
        assertEquals(((View) header[0].getParent()).getWidth(), header[0].getWidth());
        assertTrue(major.getText().length() > 0 && major.getWidth() > header[0].getWidth() / 2 && major.getHeight() > 0);
        int[] at = new int[2];
        major.getLocationInWindow(at);
        float x = at[0] + major.getWidth() / 2f, y = at[1] + major.getHeight() / 2f;
        major.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        major.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您需要登录才能使用该功能"));
        controller.pause().stop().destroy();
    }

    /**
     * The home page of style 1 shows the live block with the rooms the server has on air and coming today (the ended one left out);
     * on a phone's screen each room's title stands clear of its date and time, the block's header and 更多 stand in the block, and the
     * room on air opens from its 观看直播 for a signed-in student.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void liveBlockShowsTodaysRooms() throws Exception {
        UserPrefs.setVersionFlag(app, 1);
        // a signed-in student (the live room asks for a sign-in), who keeps the account, else home coming to the foreground signs out
        UserPrefs.setUserId(app, "10001");
        com.zenvetia.core.utils.AccountUtils.saveLoginStatus(app, true);
        UserPrefs.setLoggedIn(app, true);
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        com.zenvetia.app.ui.homepage.homelive.HomeLiveNewLayout[] live = new com.zenvetia.app.ui.homepage.homelive.HomeLiveNewLayout[1];
        await(() -> (live[0] = find(controller.get().getWindow().getDecorView(), com.zenvetia.app.ui.homepage.homelive.HomeLiveNewLayout.class)) != null
                && live[0].binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, live[0].binding.mallLayout.getVisibility());
        androidx.recyclerview.widget.RecyclerView rooms = live[0].binding.recyclerView;
        await(() -> rooms.getChildCount() == 2);
        com.zenvetia.app.databinding.ItemHomeLiveNewBinding onAir = null;
        for (int i = 0; i < rooms.getChildCount(); i++) {
            com.zenvetia.app.databinding.ItemHomeLiveNewBinding room = androidx.databinding.DataBindingUtil.getBinding(rooms.getChildAt(i));
            android.graphics.Rect title = box(room.timeView), date = box(room.titleView);
            assertTrue(room.timeView.getText() + " " + title + " over " + room.titleView.getText() + " " + date,
                    room.timeView.length() > 0 && room.titleView.length() > 0 && !title.isEmpty() && !date.isEmpty() && !android.graphics.Rect.intersects(title, date));
            if ("观看直播".contentEquals(room.actionButton.getText())) onAir = room;
        }
        // the block's header stands in the block with no placeholder word (the code gives it none), and its 更多 opens the live list
        com.zenvetia.app.databinding.LayoutHomeLiveNewBinding block = live[0].binding;
        android.graphics.Rect in = box(block.contentLayout);
        assertTrue(box(block.titleText) + " " + box(block.moreText) + " outside " + in, block.titleText.isShown() && !box(block.titleText).isEmpty()
                && in.contains(box(block.titleText)) && in.contains(box(block.moreText)) && block.titleText.length() == 0);
        com.zenvetia.app.ScreenRunner.touch(block.moreText);
        Intent[] list = new Intent[1];
        await(() -> {
            for (Intent i; list[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(com.zenvetia.app.ui.live.list.RoomListActivity.class.getName())) list[0] = i;
            }
            return list[0] != null;
        });
        com.zenvetia.app.ScreenRunner.touch(onAir.actionButton);
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".ZenvetiaLiveProPlayActivity")) opened[0] = i;
            }
            return opened[0] != null;
        });
        controller.pause().stop().destroy();
    }
}
