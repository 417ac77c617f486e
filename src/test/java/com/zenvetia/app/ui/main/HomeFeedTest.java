package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.databinding.LayoutHomeStudyPlanBinding;
import com.zenvetia.app.ui.homepage.HomeStudyPlanLayout;
import com.zenvetia.app.ui.learn.freeuser.PrideTroCourseActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.bbs.HomeDataStreamViewModel;
import com.zenvetia.bbs.HomeFragmentNewAdapter;
import com.zenvetia.core.ui.marqueeview.MarqueeView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The home tab's feed: its course rows' marquees show their buyer and review lines and flip through them; the views floated over the feed leave its header's texts free; its rows open their pages, the banner row a banner high. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: home's routed tabs are made on this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    private static <T> void find(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, into);
        }
    }

    @Test
    public void courseRowsShowTheirMarqueeLines() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        List<MarqueeView> found = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60000; found.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // the course rows come below the home tab's header blocks: scroll the feed down to them
            List<RecyclerView> lists = new ArrayList<>();
            find(screen, RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                if (list.getAdapter() instanceof HomeFragmentNewAdapter) list.scrollBy(0, list.getHeight() / 2);
            }
            find(screen, MarqueeView.class, found);
        }
        assertFalse("no course row in the feed", found.isEmpty());
        // past the 3 s between flips
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (MarqueeView marquee : found) {
            assertNotNull("a marquee without its lines", marquee.getCurrentView());
            assertTrue(((TextView) marquee.getCurrentView()).getText().length() > 0);
        }
        home.pause().stop().destroy();
    }

    @Test
    public void aVisitorsStudyPlanCardShowsThePlannersOnly() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        List<HomeStudyPlanLayout> cards = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end
                && (cards.isEmpty() || !cards.get(0).getBinding().count.getText().toString().endsWith("人")); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            cards.clear();
            find(screen, HomeStudyPlanLayout.class, cards);
        }
        assertFalse("no study plan card on the home tab", cards.isEmpty());
        LayoutHomeStudyPlanBinding card = cards.get(0).getBinding();
        assertTrue(card.count.getText().toString().endsWith("人"));
        // a visitor has no plan: the day's study, plan and days labels stay hidden with their values
        assertFalse(card.title1.isShown() || card.title2.isShown() || card.title3.isShown());
        home.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noFloatingViewStandsOverTheHeadersTexts() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        TextView signDays = null;
        for (long end = System.currentTimeMillis() + 60000; signDays == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            List<TextView> texts = new ArrayList<>();
            find(screen, TextView.class, texts);
            for (TextView text : texts) {
                if (text.isShown() && "已签到--天".contentEquals(text.getText())) signDays = text;
            }
        }
        assertNotNull("no 已签到--天 in the home tab's header", signDays);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the header is the feed's row that holds 已签到--天; the tab is the first view around it that holds the floated buttons
        View header = signDays;
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        View tab = signDays;
        while (tab.findViewById(R.id.fragment_homepage_btn_coupon) == null) tab = (View) tab.getParent();
        List<TextView> texts = new ArrayList<>();
        find(header, TextView.class, texts);
        int checked = 0;
        for (TextView text : texts) {
            if (!text.isShown() || text.length() == 0 || text.getLayout() == null || ScreenRunner.top(text) >= screen.getHeight()) continue;
            checked++;
            // where the words stand: the first line's drawn part
            int x = ScreenRunner.left(text) + text.getTotalPaddingLeft(), y = ScreenRunner.top(text) + text.getTotalPaddingTop();
            Rect words = new Rect(x + (int) text.getLayout().getLineLeft(0), y + text.getLayout().getLineTop(0),
                    x + (int) Math.ceil(text.getLayout().getLineRight(0)), y + text.getLayout().getLineBottom(0));
            for (int i = 0; i < ((ViewGroup) tab).getChildCount(); i++) {
                View over = ((ViewGroup) tab).getChildAt(i);
                if (over.getId() == R.id.fragment_homepage_list_view || !over.isShown() || over.getAlpha() == 0) continue;
                Rect at = new Rect(ScreenRunner.left(over), ScreenRunner.top(over), ScreenRunner.right(over), ScreenRunner.bottom(over));
                assertFalse(over + " over \"" + text.getText() + "\" " + words, Rect.intersects(at, words));
            }
        }
        assertTrue("the header shows no texts", checked > 1);
        home.pause().stop().destroy();
    }

    /** The feed's row that holds a shown text (or, for null, its banner row), scrolled to by step px at a time. */
    private static View feedRow(View screen, String text, int step) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            List<RecyclerView> lists = new ArrayList<>();
            find(screen, RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                if (!(list.getAdapter() instanceof HomeFragmentNewAdapter)) continue;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (text == null && list.getChildViewHolder(row) instanceof HomeDataStreamViewModel.BannerHolder) return row;
                    List<TextView> texts = new ArrayList<>();
                    find(row, TextView.class, texts);
                    for (TextView shown : texts) if (shown.isShown() && shown.getText().toString().equals(text)) return row;
                }
                list.scrollBy(0, step);
            }
        }
        throw new AssertionError("no row " + text + " in the feed");
    }

    /**
     * Signed in, a finger on the public class row 英语四级冲刺, on the course row 会计基础精讲 and on the banner row opens the page of
     * each on the stand-in, and one on the free course 法律基础 its course page; the banner row is a banner high across the row, not as
     * high as the list.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchOnAFeedRowOpensItsPage() throws Exception {
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        // 英语四级冲刺 comes below the header, 会计基础精讲 above it, the banner and the free course 法律基础 further down
        int step = screen.getHeight() / 4;
        Object[][] rows = {{"英语四级冲刺", step, "h5/home/202.html"}, {"会计基础精讲", -step, "h5/home/201.html"}, {null, step, "h5/home/206.html"},
                {"法律基础", step, 208}};
        for (Object[] row : rows) {
            View found = feedRow(screen, (String) row[0], (Integer) row[1]);
            if (row[0] == null) {
                View picture = found.findViewById(R.id.img);
                assertTrue(found.getHeight() + " px banner row in a " + ((View) found.getParent()).getHeight() + " px list",
                        found.getHeight() == picture.getHeight() && picture.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density
                                && picture.getWidth() == found.getWidth() && found.getHeight() < ((View) found.getParent()).getHeight() / 2);
            }
            ScreenRunner.touch(found);
            assertFalse("公开课参数错误 shown for " + row[0], ShadowToast.showedToast("公开课参数错误"));
            Intent page = null;
            for (long end = System.currentTimeMillis() + 10000; page == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (Intent i; page == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if ((row[2] instanceof String ? ZenvetiaWebActivity.class : PrideTroCourseActivity.class).getName().equals(i.getComponent().getClassName())) page = i;
                }
            }
            assertNotNull("no page opened by " + row[0], page);
            if (row[2] instanceof String) {
                assertEquals(StubServer.baseUrl() + row[2], page.getStringExtra("url"));
            } else {
                // a public class of sourceType 2 opens the free course page with its id
                assertEquals(row[2], page.getIntExtra("intent_data_key", 0));
                assertEquals(2, page.getIntExtra("intent_data_key2", 0));
                // the page, once loaded, is that course's
                PrideTroCourseActivity course = Robolectric.buildActivity(PrideTroCourseActivity.class, page).setup().get();
                for (long end = System.currentTimeMillis() + 10000; course.getCourse() == null && System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                assertEquals("法律基础", ((TextView) course.findViewById(R.id.fragment_video_float_tv_name)).getText().toString());
            }
        }
        home.pause().stop().destroy();
    }
}
