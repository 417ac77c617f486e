package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The newcomer's gift page, opened by its route, counts down the seconds the server says the offer has left. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerPackageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen the page also offers 免费领取, which asks for WeChat to open the gift's mini program. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void countsDownTheOffersSecondsLeft() throws Exception {
        ARouter.getInstance().build("/app/NoobPackageActivity").navigation(app);
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(NoobPackageActivity.class.getName(), next[0].getComponent().getClassName());
        NoobPackageActivity page = Robolectric.buildActivity(NoobPackageActivity.class, next[0]).setup().get();
        TextView countdown = page.findViewById(R.id.tv_countdown);
        // the stand-in gives the offer 7200 s: two hours, less the moments the page has run
        await(() -> countdown.getText().toString().startsWith("01:59:"));
        assertTrue(((TextView) page.findViewById(R.id.tv_bottom_countdown)).getText().toString().endsWith("后过期"));
        android.view.ViewGroup claim = page.findViewById(R.id.iv_claim_now);
        assertTrue(claim.isShown() && claim.getWidth() > 0 && claim.getHeight() > 0);
        assertEquals("免费领取", ((TextView) claim.getChildAt(0)).getText().toString());
        assertEquals("新手专享福利", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(claim);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.core_not_install_wechat_tips)));
        // the gift's picture asks for the same mini program
        org.robolectric.shadows.ShadowToast.reset();
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.iv_noob_package));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.core_not_install_wechat_tips)));
    }

    /** The mine tab's 我的备考礼包 and the home's 备考资料 pages: a finger's touch on their picture asks for WeChat to open the teacher's mini program. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theGiftPackPagesPicturesOpenTheMiniProgramByTouch() throws Exception {
        PrepareExamActivity gifts = Robolectric.buildActivity(PrepareExamActivity.class).setup().get();
        com.zenvetia.app.ScreenRunner.touch(gifts.findViewById(R.id.add_now));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.core_not_install_wechat_tips)));
        org.robolectric.shadows.ShadowToast.reset();
        com.zenvetia.app.ui.homepage.PrepareInfoActivity data = Robolectric.buildActivity(com.zenvetia.app.ui.homepage.PrepareInfoActivity.class).setup().get();
        com.zenvetia.app.ScreenRunner.touch(data.findViewById(R.id.header_image));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.core_not_install_wechat_tips)));
    }
}
