/*
 * Drives MyCouponsListActivity under Robolectric against the StubServer backend, which is started
 * before each test and stopped after it. Each test stores a user id and builds the activity, then
 * polls. A poll round advances the main looper by 50 ms, sleeps 25 ms so background network work
 * can answer, and searches the decor view again for a ListView. It stops once two coupons appear
 * or 400 rounds pass. couponsIn and find are the shared readers: one pulls coupon numbers out of
 * the adapter, the other finds the list in the view tree.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * A signed-in student's coupon list shows the coupons the backend holds for that student, an active one with its validity dates.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        // The user id is removed before the backend stops so the id a test set does not carry into
        // the next test, which shares the same preferences.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /** On a phone's screen each coupon row reads its value, then its code, then its validity, none over another. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myCouponsAreListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The backend's coupons for user 5301 are the two asserted below, C530101 and C530102.
        UserPrefs.setUserId(context, "5301");
        MyCouponsListActivity screen = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        ListView list = null;
        // The list is searched again each round because it may not exist until the page is
        // inflated. 400 rounds give about 10 s of real sleep and 20 s of looper time. If they run
        // out, list can still be null and the asserts below fail.
        for (int i = 0; i < 400 && (list == null || couponsIn(list).size() < 2); i++) {
            // idleFor runs the callbacks and delayed messages due within the next 50 ms of the
            // paused main looper; the real sleep gives other threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
            list = find(screen.getWindow().getDecorView());
        }
        List<String> shown = couponsIn(list);
        assertEquals(2, shown.size());
        assertEquals("C530101", shown.get(0));
        assertEquals("C530102", shown.get(1));
        // The adapter can hold items that are not coupons, which couponsIn skips, so the index of
        // the first CouponItemEntity is searched; the size check above ensures one exists.
        int first = 0;
        while (!(list.getAdapter().getItem(first) instanceof CouponItemEntity)) first++;
        // getView with a null convertView builds a fresh row for that item, apart from what is
        // laid out on screen, just to read its validity text.
        android.view.View row = list.getAdapter().getView(first, null, list);
        String validity = ((android.widget.TextView) row.findViewById(com.zenvetia.app.R.id.txt_item_remark)).getText().toString();
        // The validity text must mention both years the coupon's dates span; the message shows the
        // actual text when it does not.
        assertTrue(validity, validity.contains("2026") && validity.contains("2027"));
        com.zenvetia.app.ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        android.view.View shownRow = null;
        // Takes the first laid-out child that has a code view, skipping rows without one; unlike
        // the row built above, this one is placed on screen, so its window positions mean
        // something.
        for (int i = 0; i < list.getChildCount() && shownRow == null; i++) {
            if (list.getChildAt(i).findViewById(com.zenvetia.app.R.id.txt_item_content) != null) shownRow = list.getChildAt(i);
        }
        android.widget.TextView value = shownRow.findViewById(com.zenvetia.app.R.id.txt_item_title);
        android.widget.TextView code = shownRow.findViewById(com.zenvetia.app.R.id.txt_item_content);
        android.widget.TextView dates = shownRow.findViewById(com.zenvetia.app.R.id.txt_item_remark);
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("券码："));
        // Touching edges pass: value's bottom may equal code's top, and code's bottom may equal
        // dates' top; the message prints all three rectangles.
        assertTrue(box(value) + " " + box(code) + " " + box(dates), box(value).bottom <= box(code).top && box(code).bottom <= box(dates).top);
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(android.view.View v) {
        // getLocationInWindow fills the top-left x and y; adding width and height gives right and
        // bottom, e.g. at (16, 300) with size 200×40 the Rect is (16, 300, 216, 340).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void openedCouponShowsItsDetails() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "5302");
        MyCouponsListActivity screen = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        ListView list = null;
        for (int i = 0; i < 400 && (list == null || couponsIn(list).size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
            list = find(screen.getWindow().getDecorView());
        }
        // Clicks adapter position 1 with id 0; positions count any header views the list holds.
        list.performItemClick(list, 1, 0);
        android.content.Intent opened = null;
        // The start can be recorded on the activity's shadow or the application's, depending on
        // which context started it, so each round checks both.
        for (int i = 0; i < 400 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
            opened = shadowOf(screen).getNextStartedActivity();
            if (opened == null) opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Robolectric records started activities without launching them, so the captured intent is
        // replayed into a new CouponsDetailActivity.
        CouponsDetailActivity detail = Robolectric.buildActivity(CouponsDetailActivity.class, opened).setup().get();
        android.widget.TextView code = detail.findViewById(com.zenvetia.app.R.id.coupon_code);
        // The expected text uses the same format string and grouping helper as the screen, so only
        // which code is shown is checked, C530201 for user 5302.
        assertEquals(detail.getString(com.zenvetia.app.R.string.format_coupon_code, CardTextFormatter.formatGroupedCode("C530201")),
                code.getText().toString());
        android.widget.LinearLayout notes = detail.findViewById(com.zenvetia.app.R.id.layout_coupon_user_note);
        assertEquals("全场课程立减10元", ((android.widget.TextView) notes.getChildAt(0)).getText().toString());
    }

    /** An ad plan that holds no ad (an empty ad list) leaves the coupon list shown. */
    @Test
    public void couponsStayListedWhenTheAdPlanHoldsNoAd() throws Exception {
        // The route is overridden before the activity starts, so the page's ad request gets an
        // empty title and an empty ad list.
        StubServer.route("api/v1/adPlan/getUserAdInfo", r -> server.Reply.flag(server.Json.obj("adTitle", "", "adList", server.Json.arr())));
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "5301");
        MyCouponsListActivity screen = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        ListView list = null;
        // Waits also until the backend has recorded a getUserAdInfo request, so the empty ad
        // answer is under way before the checks.
        for (int i = 0; i < 400 && (list == null || couponsIn(list).size() < 2
                || StubServer.requests().stream().noneMatch(r -> r.path.endsWith("getUserAdInfo"))); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
            list = find(screen.getWindow().getDecorView());
        }
        // the ad plan's answer reaches the page
        for (int i = 0; i < 20; i++) {
            // A fixed 20 rounds with no condition: a page that handles the empty answer changes
            // nothing visible, so there is nothing to poll for.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals(2, couponsIn(list).size());
        assertTrue(list.isShown());
    }

    /**
     * Returns coupon numbers in adapter order; a null list or adapter gives an empty list, so the
     * polling loops can call it before the view exists.
     */
    private static List<String> couponsIn(ListView list) {
        List<String> numbers = new ArrayList<>();
        if (list == null) return numbers;
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CouponItemEntity) numbers.add(((CouponItemEntity) item).getCouponNumber());
        }
        return numbers;
    }

    /**
     * Depth-first in child order; returns the first ListView found, or null when the tree holds
     * none.
     */
    private static ListView find(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
