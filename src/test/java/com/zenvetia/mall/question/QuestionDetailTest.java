package com.zenvetia.mall.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** S01: a common question tapped in the goods page's question list opens its detail with the question and its answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setLoggedIn(app, true);
        // a signed-in session keeps its account, else a screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        for (String key : new String[]{"userId", "has_login", "login_account", "login_password"}) SharedPrefsHelper.getInstance(app).remove(key);
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void tappedQuestionOpensItsDetail() throws Exception {
        ActivityController<Activity> goodsController = Robolectric.buildActivity(Activity.class).setup();
        Activity goods = goodsController.get();
        CommonQuestionListActivity.Companion.start(goods, 1);
        ActivityController<CommonQuestionListActivity> listController =
                Robolectric.buildActivity(CommonQuestionListActivity.class, shadowOf(goods).getNextStartedActivity()).setup();
        View listRoot = listController.get().getWindow().getDecorView();
        waitFor(() -> find(listRoot, "课程可以退费吗？") != null);
        View row = find(listRoot, "课程可以退费吗？");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // ARouter runs its interceptors on a worker thread, then starts the screen from the main looper
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (QuestionDetailActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        Intent open = opened[0];

        ActivityController<QuestionDetailActivity> detail = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup();
        View root = detail.get().getWindow().getDecorView();
        waitFor(() -> find(root, "开课前七天内可申请全额退费。") != null);
        assertNotNull(find(root, "课程可以退费吗？"));
        assertEquals(false, detail.get().isFinishing());
        detail.pause().stop().destroy();
        listController.pause().stop().destroy();
        goodsController.pause().stop().destroy();
    }
}
