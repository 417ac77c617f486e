package com.zenvetia.mall.mall.classdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.mall.GiftShowActivity;
import com.zenvetia.mall.mall.detail.MallDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/**
 * The class detail page opened from a major's class row: the item's gift (promotion activities) and the class's
 * timetable (its subjects and the lessons of the day picked).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailOffersTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else a screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
    }

    @After
    public void stopBackend() {
        for (String key : new String[] {"userId", "has_login", "login_account", "login_password"})
            SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove(key);
        StubServer.stop();
    }

    @Test
    public void aClassWithAGiftShowsItsGiftRow() throws Exception {
        View root = openClass("专升本精品班");
        View gift = waitFor(root, "买课赠礼");
        assertNotNull(find(root, "赠品"));
        while (!gift.hasOnClickListeners()) gift = (View) gift.getParent();
        gift.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftShowActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theTimetableShowsTheSubjectsAndTodaysLesson() throws Exception {
        View root = openClass("专升本全程班");
        waitFor(root, "大学语文精讲");
        assertNotNull(find(root, "高等数学（一）"));
        assertNotNull(find(root, "王老师"));
        assertNull(find(root, "科目1"));
    }

    private static View openClass(String name) throws Exception {
        Intent major = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class)
                .putExtra("categoryId", 294L).putExtra("oldCategoryId", 4L).putExtra("majorId", 1L).putExtra("majorName", "汉语言文学");
        MallDetailActivity majorPage = Robolectric.buildActivity(MallDetailActivity.class, major).setup().get();
        View row = waitFor(majorPage.getWindow().getDecorView(), name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent intent = shadowOf(majorPage).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    private static View waitFor(View root, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(20); // the stand-in answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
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
}
