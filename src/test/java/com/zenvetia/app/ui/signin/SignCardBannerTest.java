package com.zenvetia.app.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityNewSigncardBinding;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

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
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The sign cards' banner (the home and mine tab's card: app/operationInfoList; the coin page's: app/signInfo) opens its page on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SignCardBannerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String previousUser;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        previousUser = SharedPrefsHelper.getInstance(app).getString("userId", null);
        UserPrefs.setUserId(app, "3102");
    }

    @After
    public void stop() {
        UserPrefs.setUserId(app, previousUser);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private String tapFirstPage(ViewGroup banner) throws InterruptedException {
        await(() -> banner.getChildCount() > 0);
        View picture = banner.getChildAt(0).findViewById(R.id.sign_banner_item);
        picture.performClick();
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        return opened[0].getStringExtra("url");
    }

    @Test
    public void theCardsBannerOpensItsPage() throws Exception {
        Intent intent = new Intent(app, NewSignCardActivity.class).putExtra("page_from", "mine");
        NewSignCardActivity card = Robolectric.buildActivity(NewSignCardActivity.class, intent).setup().get();
        ViewGroup banner = ((ActivityNewSigncardBinding) ReflectionHelpers.getField(card, "binding")).bannerView;
        assertEquals(StubServer.baseUrl() + "h5/operation/101.html", tapFirstPage(banner));
    }

    @Test
    public void theCoinPagesCardsBannerOpensItsPage() throws Exception {
        SignCardActivity card = Robolectric.buildActivity(SignCardActivity.class).setup().get();
        ViewGroup banner = ((ActivitySignCardBinding) ReflectionHelpers.getField(card, "binding")).bannerPager;
        assertEquals(StubServer.baseUrl() + "h5/sign/101.html", tapFirstPage(banner));
    }
}
