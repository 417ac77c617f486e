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

/** The group's homework list (GroupHomeworkActivity) lists the papers sent to the group; a tap on a paper's name reaches its row. */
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
        long end = System.currentTimeMillis() + 10000;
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
}
