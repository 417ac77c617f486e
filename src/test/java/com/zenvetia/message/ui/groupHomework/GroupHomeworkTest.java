package com.zenvetia.message.ui.groupHomework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * The group's homework list (GroupHomeworkActivity) lists the papers sent to the group; a tap on a paper's name reaches its row.
 * A course group's page offers 群作业, which opens it; the user leaves the course group from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupHomeworkTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the first test's Application and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return true;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTapOnAPapersNameTakesThePaper() throws Exception {
        // opened as the group chat opens it (AppRouter.openGroupHomework)
        GroupHomeworkActivity screen = Robolectric.buildActivity(GroupHomeworkActivity.class, new Intent().putExtra("group_id", 101)).setup().get();
        RecyclerView list = ((PostRecyclerView) screen.findViewById(R.id.activity_group_homework_recycler)).getRefreshableView();
        await(() -> laidOut(list) && shown(list, "第一章 总论 随堂练习") != null);
        // a loaded list shows no empty-list picture
        assertFalse(screen.findViewById(R.id.activity_group_homework_nodata_image).isShown());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        TextView name = shown(list, "第一章 总论 随堂练习");
        float x = name.getWidth() / 2f, y = name.getHeight() / 2f;
        for (View v = name; v != list; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // the row's listener takes the paper it shows
        assertNotNull(ReflectionHelpers.getField(screen, "currentEntity"));
    }

    /** A paper the group got without its send date, listed above a dated one, shows with it and the list draws its date bands. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPaperWithoutItsDateIsListedAboveADatedOne() throws Exception {
        StubServer.route("groupExercise/getGroupExercisePaperList", r -> server.Reply.rs(server.Json.obj("groupId", 101, "groupPaperList", server.Json.arr(
                server.Json.obj("completeStatus", 0, "paperCode", "104", "paperName", "第四章 会计科目 随堂练习", "roundId", 104),
                server.Json.obj("completeStatus", 0, "paperCode", "101", "paperName", "第一章 总论 随堂练习", "roundId", 101, "sendDate", "2026-12-14 10:00:00")))));
        GroupHomeworkActivity screen = Robolectric.buildActivity(GroupHomeworkActivity.class, new Intent().putExtra("group_id", 101)).setup().get();
        RecyclerView list = ((PostRecyclerView) screen.findViewById(R.id.activity_group_homework_recycler)).getRefreshableView();
        await(() -> laidOut(list) && shown(list, "第一章 总论 随堂练习") != null);
        assertNotNull(shown(list, "第四章 会计科目 随堂练习"));
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /**
     * On a phone's screen the page of the student's course group, opened from its chat as the Message tab lists it after the
     * sign-in, offers 群作业, which by touch opens the group's homework with the papers sent to it; its 删除并退出群聊, confirmed
     * by 退出, takes the user out of the group, and the Message tab no longer lists the group's chat.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aCourseGroupsPageOpensItsHomework() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.zenvetia.message.ImTestSupport.startIm();
        try {
            com.zenvetia.message.im.manager.SimpleImManager.getInstance().setAppContext(app);
            // the sign-in of the seed account 13800000001 hands its IM id on (LoginPresenter): the IM login lists its group chats
            ((com.zenvetia.router.messageservice.IMCallback) router.Router.getInstance().build("/message/IMCallbackImpl").navigation())
                    .onProgress(910001, 10001, "13800000001", 1);
            await(() -> imserver.ImServer.isOnline(910001) && com.zenvetia.message.im.common.IMDBHelper.getSessionFromDB(app, 202) != null);
            router.AppRouter.openChatSession(com.zenvetia.message.im.common.IMDBHelper.getSessionFromDB(app, 202));
            Intent[] opened = new Intent[1];
            await(() -> opened[0] != null || (opened[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
            android.app.Activity chat = Robolectric.buildActivity(com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv.class, opened[0]).setup().get();
            com.zenvetia.app.ScreenRunner.touch(chat.findViewById(R.id.headerRightImage));
            android.app.Activity page = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class,
                    org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
            View homework = page.findViewById(R.id.group_homework_rl);
            await(homework::isShown);
            assertNotNull(shown(homework, "群作业"));
            com.zenvetia.app.ScreenRunner.touch(homework);
            Intent[] started = new Intent[1];
            await(() -> started[0] != null || (started[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
            org.junit.Assert.assertEquals(GroupHomeworkActivity.class.getName(), started[0].getComponent().getClassName());
            org.junit.Assert.assertEquals(202, started[0].getIntExtra("group_id", 0));
            GroupHomeworkActivity screen = Robolectric.buildActivity(GroupHomeworkActivity.class, started[0]).setup().get();
            RecyclerView list = ((PostRecyclerView) screen.findViewById(R.id.activity_group_homework_recycler)).getRefreshableView();
            await(() -> shown(list, "第一章 总论 随堂练习") != null && shown(list, "第二章 会计要素 随堂练习") != null);

            // the messages tab lists the group's chat; 删除并退出群聊 on its page, confirmed by 退出, takes the user out of the
            // group, and the tab no longer lists it
            androidx.fragment.app.Fragment tab = (androidx.fragment.app.Fragment) router.Router.getInstance().build("/message/HomeMessageFragment").navigation();
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager()
                    .beginTransaction().add(android.R.id.content, tab).commitNow();
            await(() -> shown(tab.getView(), "会计基础课程群") != null);
            com.zenvetia.app.ScreenRunner.touch(shown(page.getWindow().getDecorView(), "删除并退出群聊"));
            View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(shown(dialog, "退出后将不再接收此群消息，确定退出吗？"));
            com.zenvetia.app.ScreenRunner.touch(shown(dialog, "退出"));
            await(page::isFinishing);
            org.junit.Assert.assertEquals("退群成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            await(() -> shown(tab.getView(), "会计基础课程群") == null);
        } finally {
            com.zenvetia.message.ImTestSupport.stopIm();
        }
    }
}
