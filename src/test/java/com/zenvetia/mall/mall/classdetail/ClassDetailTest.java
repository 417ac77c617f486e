package com.zenvetia.mall.mall.classdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.mall.GiftShowActivity;
import com.zenvetia.mall.insurance.InsuranceInfoActivity;
import com.zenvetia.mall.mall.detail.MallDetailActivity;
import com.zenvetia.mall.order.OrderConfirmActivity;

import app.router.HomeObservables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.StubServer;

/**
 * Goods detail: a class row of the major's page opens the class detail, which shows the item the backend returns
 * for its item number (name, price, the learner count: default sales plus sales), the class type's brief and the
 * item's insurance; the item's gift (promotion activities) and the class's timetable (its subjects and the lessons of the
 * day picked).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest {

    private ActivityController<MallDetailActivity> majorPage;
    private ActivityController<ClassDetailActivity> detail;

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
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("has_login");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        StubServer.stop();
    }

    @Test
    public void detailShowsTheItem() throws Exception {
        View root = openClass("专升本全程班");
        waitFor(root, "专升本全程班");
        assertNotNull(find(root, "3980.0"));
        assertNotNull(find(root, "在学人数:128"));
        waitFor(root, "直播加录播，班主任全程督学");
        View insurance = waitFor(root, "不过退费险");
        // the insurance row opens its page: the premium, the cover (the item's price) and the subjects covered
        while (!insurance.hasOnClickListeners()) insurance = (View) insurance.getParent();
        insurance.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InsuranceInfoActivity.class.getName(), opened.getComponent().getClassName());
        View info = Robolectric.buildActivity(InsuranceInfoActivity.class, opened).setup().get().getWindow().getDecorView();
        waitFor(info, "¥ 30");
        assertNotNull(find(info, "¥ 3980"));
        waitFor(info, "高等数学（一）");
        detail.pause().stop().destroy();
        majorPage.pause().stop().destroy();
    }

    /**
     * On a phone's screen the gift row opens the gift page, whose gift cards read each gift's price, then its name below, none over
     * another; the page reads top-down: the activity's name, its time, the gifts, then 确定, which closes it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aClassWithAGiftShowsItsGiftRow() throws Exception {
        View root = openClass("专升本精品班");
        View gift = waitFor(root, "买课赠礼");
        assertNotNull(find(root, "赠品"));
        while (!gift.hasOnClickListeners()) gift = (View) gift.getParent();
        com.zenvetia.app.ScreenRunner.touch(gift);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftShowActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<GiftShowActivity> giftPage = Robolectric.buildActivity(GiftShowActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup cards = giftPage.get().findViewById(app.res3.ViewIds.layout_gift);
        assertEquals(2, cards.getChildCount());
        com.zenvetia.app.ScreenRunner.assertTextsApart(cards);
        View name = find(cards, "教材礼包"), price = find((View) name.getParent(), "59");
        assertTrue(box(price) + " " + box(name), box(price).bottom <= box(name).top && box(price).left == box(name).left);
        com.zenvetia.app.ScreenRunner.assertTextsApart(giftPage.get().getWindow().getDecorView());
        com.zenvetia.mall.databinding.ActivityGiftShowBinding page = org.robolectric.util.ReflectionHelpers.getField(giftPage.get(), "binding");
        android.widget.TextView activity = page.nameText, time = page.timeText;
        View ok = page.okButton;
        assertTrue(activity.isShown() && activity.getText().length() > 0);
        assertTrue(box(activity) + " " + box(time), box(time).top >= box(activity).bottom);
        assertTrue(box(time) + " " + box(cards), cards.isShown() && box(cards).top >= box(time).bottom);
        assertTrue(box(cards) + " " + box(ok), box(ok).top >= box(cards).bottom);
        com.zenvetia.app.ScreenRunner.touch(ok);
        assertTrue(giftPage.get().isFinishing());
        giftPage.pause().stop().destroy();
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void theTimetableShowsTheSubjectsAndTodaysLesson() throws Exception {
        View root = openClass("专升本全程班");
        waitFor(root, "大学语文精讲");
        assertNotNull(find(root, "高等数学（一）"));
        assertNotNull(find(root, "王老师"));
        assertNull(find(root, "科目1"));
    }

    /** The class of the catalogue's second major (工商管理) shows its item, and 立即报名 goes on to the order of that class. */
    @Test
    public void theSecondMajorsClassIsShownAndSignedUpFor() throws Exception {
        // the region the home banner keeps, which the class page orders for
        HomeObservables.currentProvinceId.set(1);
        HomeObservables.currentCity.set("北京市");
        try {
            View root = openClass(2L, "工商管理", "工商管理全程班");
            waitFor(root, "4280.0");
            detail.get().findViewById(app.res3.ViewIds.iv_sign_up_class_detail).performClick();
            Intent order = shadowOf(detail.get()).getNextStartedActivity();
            assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
            waitFor(Robolectric.buildActivity(OrderConfirmActivity.class, order).setup().get().getWindow().getDecorView(), "工商管理全程班");
        } finally {
            HomeObservables.currentProvinceId.set(0);
            HomeObservables.currentCity.set(null);
        }
    }

    private View openClass(String name) throws Exception {
        return openClass(1L, "汉语言文学", name);
    }

    /** the major's page as the catalogue's major row opens it; its class row named {@code name} opens the class detail */
    private View openClass(long majorId, String majorName, String name) throws Exception {
        Intent major = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class)
                .putExtra("categoryId", 294L).putExtra("oldCategoryId", 4L).putExtra("majorId", majorId).putExtra("majorName", majorName);
        majorPage = Robolectric.buildActivity(MallDetailActivity.class, major).setup();
        View row = waitFor(majorPage.get().getWindow().getDecorView(), name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent intent = shadowOf(majorPage.get()).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
        return detail.get().getWindow().getDecorView();
    }

    private static View waitFor(View root, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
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
