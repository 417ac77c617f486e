package com.zenvetia.app.ui.learn.freeuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.app.entity.CourseRoundItemEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Reply;
import server.StubServer;

/** The free user's trial course, opened by its route as the learn tab's free course rows open it. */
@RunWith(RobolectricTestRunner.class)
public class PrideTroCourseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("chapter_subject_id");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen the course reads top-down (the player, its name, 选择科目, the rounds) and a finger on a lesson plays it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void roundsAreListedAndAFreeLessonIsAskedToPlay() throws Exception {
        ARouter.getInstance().build("/app/prideTroCourseActivity")
                .withInt("intent_data_key", 801).withInt("intent_data_key2", 1).navigation(app);
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PrideTroCourseActivity.class.getName(), next[0].getComponent().getClassName());
        PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, next[0]).setup().get();

        RecyclerView rounds = screen.findViewById(R.id.round2);
        await(() -> rounds.getAdapter().getItemCount() == 2 && rounds.getChildCount() > 0);
        RecyclerView.ViewHolder first = rounds.findViewHolderForAdapterPosition(0);
        assertEquals("第1轮", ((TextView) first.itemView.findViewById(R.id.teachUnitName)).getText().toString());
        RecyclerView lessons = first.itemView.findViewById(R.id.subItem);
        await(() -> lessons.getChildCount() > 0);
        ShadowLooper.idleMainLooper();
        View page = screen.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(page);
        TextView name = screen.findViewById(R.id.fragment_video_float_tv_name), choose = screen.findViewById(R.id.choose_subject);
        int[] nameAt = new int[2], chooseAt = new int[2], roundsAt = new int[2];
        name.getLocationOnScreen(nameAt);
        choose.getLocationOnScreen(chooseAt);
        rounds.getLocationOnScreen(roundsAt);
        assertTrue("选择科目 stands under the course's name", name.isShown() && chooseAt[1] >= nameAt[1] + name.getHeight());
        assertTrue("the rounds stand under 选择科目", roundsAt[1] >= chooseAt[1] + choose.getHeight());
        com.zenvetia.app.ScreenRunner.touch(lessons.findViewHolderForAdapterPosition(0).itemView);

        assertEquals("第1轮 第1讲", screen.getLesson().getTeachUnitName());
        // the player layer names the lesson; the room's sign reaches the player, whose SDK (stand-in) has no stream
        PrideTroCourseFloatFragment layer = (PrideTroCourseFloatFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.activity_new_video_rl_float);
        assertEquals("第1轮 第1讲", ((TextView) layer.requireView().findViewById(R.id.fragment_video_float_tv_name)).getText().toString());
        await(() -> ShadowToast.showedToast("no live service，错误码: -1"));
        TextView fail = screen.findViewById(R.id.activity_new_video_loading_fail);
        assertEquals("视频加载失败", fail.getText().toString());
        // the failure stands in the player, apart from the player layer's words and the page's
        ShadowLooper.idleMainLooper();
        assertTrue(fail.isShown());
        com.zenvetia.app.ScreenRunner.assertTextsApart(page);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Signed in, on a phone's screen a finger on the learn tab's row 真题精讲 opens its course page, which reads that course's name, tag, price and discount. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theLearnTabListsTheTrialCoursesAndOpensOne() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setLoggedIn(app, true);
        UserPrefs.setUserFlagS(app, false);  // no course package: the learn tab is the trial one (an earlier test's sign-in may have stored one)
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        server.Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<com.zenvetia.app.ui.main.HomeActivity> homeScreen = null;
        try {
            homeScreen = Robolectric.buildActivity(com.zenvetia.app.ui.main.HomeActivity.class).setup();
            com.zenvetia.app.ui.main.HomeActivity home = homeScreen.get();
            home.onTabChanged(1, 0);
            View decor = home.getWindow().getDecorView();
            await(() -> find(decor, "真题精讲") != null);
            // the course row (item_free_learn_vip) opens the trial course screen of that course
            View row = find(decor, "真题精讲");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            // the trial list ends above the home tab bar, so its last row (备考规划) and its countdown scroll into view
            View list = row, bar = home.findViewById(R.id.layoutControlBar);
            while (list.getId() != R.id.fragment_homepage_list_view) list = (View) list.getParent();
            ShadowLooper.idleMainLooper();
            int listBottom = com.zenvetia.app.ScreenRunner.bottom(list), barTop = com.zenvetia.app.ScreenRunner.top(bar);
            assertTrue("list bottom " + listBottom + " vs bar " + barTop, listBottom <= barTop);
            // a class type 2 row shows no discount, price or tag (the layout's 优惠, ¥0, 标签 or a row's before it); the class type 1 row 冲刺串讲 its tag, discount and price, no empty tag
            for (int id : new int[] {R.id.discount, R.id.sellingPrice, R.id.tag1, R.id.tag2}) assertTrue(row.getResources().getResourceEntryName(id) + " shown on the row 真题精讲", !row.findViewById(id).isShown());
            View paid = find(decor, "冲刺串讲");
            while (!(paid.getParent() instanceof RecyclerView)) paid = (View) paid.getParent();
            for (String shown : new String[] {"精品", "5折", "¥199"}) assertTrue(shown + " on the row 冲刺串讲", find(paid, shown) != null);
            assertTrue("标签 shown on the row 冲刺串讲", !paid.findViewById(R.id.tag2).isShown());
            com.zenvetia.app.ScreenRunner.touch(row);
            Intent[] next = new Intent[1];
            await(() -> {
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (PrideTroCourseActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
                }
                return next[0] != null;
            });
            assertEquals(802, next[0].getIntExtra("intent_data_key", 0));
            assertEquals(2, next[0].getIntExtra("intent_data_key2", 0));
            PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, next[0]).setup().get();
            await(() -> screen.getCourse() != null);
            ShadowLooper.idleMainLooper();
            View page = screen.getWindow().getDecorView(), content = screen.findViewById(R.id.nestedScrollView);
            assertEquals("真题精讲", ((TextView) content.findViewById(R.id.fragment_video_float_tv_name)).getText().toString());
            assertEquals("精品", ((TextView) screen.findViewById(R.id.tag1)).getText().toString());
            assertEquals("¥149", ((TextView) screen.findViewById(R.id.sellingPrice)).getText().toString());
            assertEquals("5折", ((TextView) screen.findViewById(R.id.discount)).getText().toString());
            for (String stale : new String[] {"零基础入门", "标签", "0/0", "课时", "分钟", "秒"}) {
                assertTrue(stale + " shown on the page", find(page, stale) == null);
            }
        } finally {
            // a home screen left open goes on reacting in the tests after this one
            if (homeScreen != null) homeScreen.pause().stop().destroy();
            SharedPrefsHelper.getInstance(app).remove("userId");
            SharedPrefsHelper.getInstance(app).remove("login_account");
            SharedPrefsHelper.getInstance(app).remove("login_password");
            SharedPrefsHelper.getInstance(app).remove("hasCoursePackage");
            UserPrefs.setLoggedIn(app, false);
        }
    }

    /** On a phone's screen 选择科目 opens the subject sheet, whose cells read each subject's name, then its code below, none over another; the subject picked by touch is stored. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theChosenSubjectIsStored() throws Exception {
        Intent intent = new Intent(app, PrideTroCourseActivity.class).putExtra("intent_data_key", 801).putExtra("intent_data_key2", 1);
        PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.choose_subject));

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof SelectSubjectDialog && sheet.isShowing());
        RecyclerView subjects = sheet.findViewById(R.id.recyclerView);
        await(() -> subjects.getAdapter().getItemCount() == 8 && subjects.getChildCount() > 2);
        // public courses: header, 科目1, 科目2, 科目3
        View second = subjects.findViewHolderForAdapterPosition(2).itemView;
        TextView name = second.findViewById(R.id.title), code = second.findViewById(R.id.desc);
        assertEquals("科目2", name.getText().toString());
        com.zenvetia.app.ScreenRunner.assertTextsApart(sheet.getWindow().getDecorView());
        int[] nameAt = new int[2], codeAt = new int[2];
        name.getLocationInWindow(nameAt);
        code.getLocationInWindow(codeAt);
        assertTrue(code.getText().length() > 0 && nameAt[1] + name.getHeight() <= codeAt[1] && nameAt[0] == codeAt[0]);
        com.zenvetia.app.ScreenRunner.touch(second);
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.touch(sheet.findViewById(R.id.btnConfirm));

        assertEquals(102L, UserPrefs.getChapterSubjectId(app));
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void aLessonWhoseRoomCannotBeJoinedPlaysItsDownloadedCopy() throws Exception {
        StubServer.route("player-war/player/getSign", r -> Reply.rsFail("房间已关闭"));
        VodDownloadEntityDaoUtil downloads = new VodDownloadEntityDaoUtil(app);
        VodDownLoadMyEntity copy = new VodDownLoadMyEntity();
        try {
            Intent intent = new Intent(app, PrideTroCourseActivity.class).putExtra("intent_data_key", 801).putExtra("intent_data_key2", 1);
            PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, intent).setup().get();
            await(() -> screen.getCourse() != null);
            CourseRoundItemEntity lesson = screen.getCourse().getRoundList().get(0).getLessonList().get(0);
            screen.playLesson(lesson, true);
            await(() -> ShadowToast.showedToast("获取视频信息失败，请退出后尝试重新进入"));
            assertTrue(!ShadowToast.showedToast("no live service，错误码: -1"));

            // downloaded (status 4) under the lesson's webcast id: the player takes it by that id
            copy.setDownLoadId(lesson.getPlayWebcastId());
            copy.setNStatus(4);
            downloads.addEntity(copy);
            screen.playLesson(lesson, true);
            await(() -> ShadowToast.showedToast("no live service，错误码: -1"));
        } finally {
            if (copy.getDownLoadId() != null) downloads.deleteEntity(copy);
        }
    }

    /** At the lesson's end its player layer offers 重播: on a phone's screen a tap on it closes the layer and plays the lesson again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theEndedLessonsReplayButtonPlaysItAgain() throws Exception {
        Intent intent = new Intent(app, PrideTroCourseActivity.class).putExtra("intent_data_key", 801).putExtra("intent_data_key2", 1);
        PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, intent).setup().get();
        await(() -> screen.getCourse() != null);
        screen.playLesson(screen.getCourse().getRoundList().get(0).getLessonList().get(0), true);
        PrideTroCourseFloatFragment layer = (PrideTroCourseFloatFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.activity_new_video_rl_float);
        View replayLayer = layer.requireView().findViewById(R.id.replay_layout);
        assertEquals(View.GONE, replayLayer.getVisibility());
        screen.onCompletion2();
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup replay = layer.requireView().findViewById(R.id.replay_btn);
        assertTrue(replay.isShown() && replay.getWidth() > 0 && replay.getHeight() > 0);
        assertEquals("重播", ((TextView) replay.getChildAt(0)).getText().toString());
        replay.performClick();
        assertEquals(View.GONE, replayLayer.getVisibility());
    }
}
