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

/** The home tab's feed: its course rows' marquees show their buyer and review lines and flip through them; the views floated over the feed leave its header's texts free; its banner row stands a banner high and opens its page. */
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

    /** Signed in, a finger on the public class row 英语四级冲刺 and on the course row 会计基础精讲 opens the page of each on the stand-in. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchOnAPublicClassOrCourseRowOpensItsPage() throws Exception {
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        // 英语四级冲刺 comes below the header: the feed is scrolled down to it, then back up to 会计基础精讲 above it
        String[][] rows = {{"英语四级冲刺", "202", "1"}, {"会计基础精讲", "201", "-1"}};
        for (String[] row : rows) {
            View found = null;
            for (long end = System.currentTimeMillis() + 60000; found == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                List<RecyclerView> lists = new ArrayList<>();
                find(screen, RecyclerView.class, lists);
                for (RecyclerView list : lists) {
                    if (!(list.getAdapter() instanceof HomeFragmentNewAdapter)) continue;
                    for (int i = 0; i < list.getChildCount(); i++) {
                        List<TextView> texts = new ArrayList<>();
                        find(list.getChildAt(i), TextView.class, texts);
                        for (TextView text : texts) if (text.isShown() && row[0].contentEquals(text.getText())) found = list.getChildAt(i);
                    }
                    if (found == null) list.scrollBy(0, list.getHeight() / 2 * Integer.parseInt(row[2]));
                }
            }
            assertNotNull("no row " + row[0] + " in the feed", found);
            ScreenRunner.touch(found);
            assertFalse("公开课参数错误 shown for " + row[0], ShadowToast.showedToast("公开课参数错误"));
            Intent page = shadowOf(app).getNextStartedActivity();
            while (page != null && (page.getComponent() == null || !ZenvetiaWebActivity.class.getName().equals(page.getComponent().getClassName()))) page = shadowOf(app).getNextStartedActivity();
            assertNotNull("no web page opened by " + row[0], page);
            assertEquals(StubServer.baseUrl() + "h5/home/" + row[1] + ".html", page.getStringExtra("url"));
        }
        home.pause().stop().destroy();
    }

    /** Signed in, the feed's banner row is a banner high across the row (not as high as the list), and a finger at its centre opens its page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBannerRowIsABannerHighAndOpensItsPage() throws Exception {
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View screen = home.get().getWindow().getDecorView();
        // the stand-in's sixth item is the banner: scroll the feed down to it
        View banner = null;
        for (long end = System.currentTimeMillis() + 60000; banner == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            List<RecyclerView> lists = new ArrayList<>();
            find(screen, RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                if (!(list.getAdapter() instanceof HomeFragmentNewAdapter)) continue;
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (list.getChildViewHolder(list.getChildAt(i)) instanceof HomeDataStreamViewModel.BannerHolder) banner = list.getChildAt(i);
                }
                if (banner == null) list.scrollBy(0, list.getHeight() / 4);
            }
        }
        assertNotNull("no banner row in the feed", banner);
        // a row as high as its picture, a banner across the row, not a row as high as the list
        View picture = banner.findViewById(R.id.img);
        assertTrue(banner.getHeight() + " px row in a " + ((View) banner.getParent()).getHeight() + " px list",
                banner.getHeight() == picture.getHeight() && picture.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density
                        && picture.getWidth() == banner.getWidth() && banner.getHeight() < ((View) banner.getParent()).getHeight() / 2);
        ScreenRunner.touch(banner);
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 10000; opened == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            for (Intent i; opened == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
            }
        }
        assertNotNull("the banner opened no web page", opened);
        assertEquals(StubServer.baseUrl() + "h5/home/206.html", opened.getStringExtra("url"));
        home.pause().stop().destroy();
    }
}
