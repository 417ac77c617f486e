package com.zenvetia.app.ui.signin;

import static android.os.Looper.getMainLooper;
import static com.zenvetia.app.ScreenRunner.bottom;
import static com.zenvetia.app.ScreenRunner.left;
import static com.zenvetia.app.ScreenRunner.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityNewSigncardBinding;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Supplier;

import server.StubServer;

/**
 * The sign cards: the one opened from the mine tab (NewSignCardActivity) draws the month's days in its calendar,
 * the coin page's (SignCardActivity) shows the student's invitation QR code, and each one's banner
 * (app/operationInfoList; app/signInfo) opens its page on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class SignCardCalendarTest {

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

    /** The sign card as the mine tab opens it. */
    private ActivityNewSigncardBinding openCard() {
        Intent intent = new Intent(app, NewSignCardActivity.class).putExtra("page_from", "mine");
        return ReflectionHelpers.getField(Robolectric.buildActivity(NewSignCardActivity.class, intent).setup().get(), "binding");
    }

    /** The coin page's sign card. */
    private ActivitySignCardBinding openCoinPagesCard() {
        return ReflectionHelpers.getField(Robolectric.buildActivity(SignCardActivity.class).setup().get(), "binding");
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (found.get() == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(found.get() != null);
        return found.get();
    }

    private String tapFirstPage(ViewGroup banner) throws InterruptedException {
        await(() -> banner.getChildCount() > 0 ? banner : null);
        banner.getChildAt(0).findViewById(R.id.sign_banner_item).performClick();
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0];
        });
        return opened[0].getStringExtra("url");
    }

    @Test
    public void calendarShowsTheMonthsDays() throws Exception {
        ViewPager months = openCard().getRoot().findViewById(R.id.sign_loop_banner);
        RecyclerView days = await(() -> months.getChildCount() > 0
                ? (RecyclerView) ((ViewGroup) months.getChildAt(0)).findViewById(R.id.sign_month_item) : null);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 1080, 4000);
        assertEquals(LocalDate.now().lengthOfMonth(), days.getChildCount());
    }

    @Test
    public void theCardsBannerOpensItsPage() throws Exception {
        assertEquals(StubServer.baseUrl() + "h5/operation/101.html", tapFirstPage(openCard().bannerView));
    }

    @Test
    public void theCoinPagesCardsBannerOpensItsPage() throws Exception {
        assertEquals(StubServer.baseUrl() + "h5/sign/101.html", tapFirstPage(openCoinPagesCard().bannerPager));
    }

    /** The code shown decodes to the student's invitation. */
    @Test
    public void theCoinPagesCardShowsTheStudentsInvitationCode() throws Exception {
        ImageView code = openCoinPagesCard().qrCodeImage;
        Bitmap shown = await(() -> code.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) code.getDrawable()).getBitmap() : null);
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // the picture is the code alone: read as such, since the finder-pattern search misses some codes (about 1 in 100 of the
        // stand-in's ports give one)
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(StubServer.baseUrl() + "invite.html?stuId=3102", text);
    }

    private static boolean shown(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * On a phone's screen the loaded sign card shows neither a no-network block (刷新) nor the course schedule's title; it shows the
     * day's title and, as operations set no background, one of its own pictures, its texts readable; and its
     * month arrows, 今天 and the back arrow take a finger's touch. The day's sign-in shows the success dialog first: the day,
     * the year and month, the tip, then the three day counts side by side, each text apart, ✕ above them closing it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theLoadedCardShowsNoRefreshBlockNorScheduleTitle() throws Exception {
        ActivityNewSigncardBinding card = openCard();
        ViewPager months = card.getRoot().findViewById(R.id.sign_loop_banner);
        await(() -> months.getChildCount() > 0 ? months : null);

        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) card.getRoot().getContext();
        SignCardSuccessDialog success = await(() -> {
            SignCardSuccessDialog d = (SignCardSuccessDialog) page.getSupportFragmentManager().findFragmentByTag("NewSignCardActivity");
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
        shadowOf(getMainLooper()).idle();
        com.zenvetia.app.databinding.DialogSigncardSuccessBinding signed = ReflectionHelpers.getField(success, "binding");
        android.widget.TextView day = signed.tvDayFormat, yearMonth = signed.tvYearMonth, tip = signed.tvTipText;
        android.widget.TextView[] counts = {ReflectionHelpers.getField(signed, "tvContinuousDays"),
                ReflectionHelpers.getField(signed, "tvMaximumDays"), ReflectionHelpers.getField(signed, "tvCumulativeDays")};
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(today.getDayOfMonth()), day.getText().toString());
        assertEquals(String.format("%d年%02d月", today.getYear(), today.getMonthValue()), yearMonth.getText().toString());
        assertTrue(tip.getText().length() > 0 && tip.getText().toString().equals(card.title.getText().toString()));
        for (android.widget.TextView count : counts) assertEquals("1", count.getText().toString());
        com.zenvetia.app.ScreenRunner.assertTextsApart(success.getDialog().getWindow().getDecorView());
        // top-down: ✕, the day, the year and month, the tip, then the counts in one row, left to right
        assertTrue("✕ above the day", bottom(signed.imgClose) <= top(day));
        assertTrue("the day above the year and month", bottom(day) <= top(yearMonth));
        assertTrue("the year and month above the tip", bottom(yearMonth) <= top(tip));
        for (int i = 0; i < counts.length; i++) {
            assertTrue("the tip above the counts", bottom(tip) <= top(counts[i]) && top(counts[i]) == top(counts[0]));
            assertTrue("the counts side by side", i == 0 || left(counts[i]) >= left(counts[i - 1]) + counts[i - 1].getWidth());
        }
        com.zenvetia.app.ScreenRunner.touch(signed.imgClose);
        shadowOf(getMainLooper()).idle();
        assertTrue(success.getDialog() == null || !success.getDialog().isShowing());

        assertTrue(!shown(card.getRoot(), "刷新"));
        assertTrue(!shown(card.getRoot(), "课程表"));
        String title = card.title.getText().toString();
        assertTrue(title, java.util.List.of("书山有路勤为径，学海无涯苦作舟", "不积跬步，无以至千里", "今天的努力，是明天的底气", "每天进步一点点",
                "坚持学习，遇见更好的自己", "业精于勤，荒于嬉", "学如逆水行舟，不进则退", "星光不问赶路人，时光不负有心人").contains(title) && card.title.isShown());
        Bitmap picture = await(() -> card.backgroundImage.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) card.backgroundImage.getDrawable()).getBitmap() : null);
        int colour = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertTrue(Integer.toHexString(colour), java.util.Set.of(0xFFBFD7EA, 0xFFC8E6C9, 0xFFFFE0B2).contains(colour) && card.backgroundImage.isShown());
        com.zenvetia.app.ScreenRunner.assertTextsApart(card.getRoot().getRootView());

        // the stand-in's calendar holds this month alone: the arrows stay on it, and 今天 shows it
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(card, "mboundView11"));
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(card, "mboundView13"));
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(card, "mboundView14"));
        assertEquals(0, months.getCurrentItem());
        com.zenvetia.app.ScreenRunner.touch(card.back);
        assertTrue(((android.app.Activity) card.getRoot().getContext()).isFinishing());
    }

    /** The card rebuilt while the day's success dialog is up (as when the phone is turned) opens again. */
    @Test
    public void theCardIsRebuiltWithItsSuccessDialogUp() throws Exception {
        Intent intent = new Intent(app, NewSignCardActivity.class).putExtra("page_from", "mine");
        org.robolectric.android.controller.ActivityController<NewSignCardActivity> controller =
                Robolectric.buildActivity(NewSignCardActivity.class, intent).setup();
        await(() -> {
            SignCardSuccessDialog d = (SignCardSuccessDialog) controller.get().getSupportFragmentManager().findFragmentByTag("NewSignCardActivity");
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        ActivityNewSigncardBinding card = ReflectionHelpers.getField(controller.get(), "binding");
        assertTrue(!controller.get().isFinishing() && card.getRoot().isShown());
    }

    /** On a phone's screen the coin page's sign card, once its banner loaded, shows no no-network block (刷新), and its share button and back arrow take a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theCoinPagesLoadedCardShowsNoRefreshBlock() throws Exception {
        ActivitySignCardBinding card = openCoinPagesCard();
        await(() -> card.bannerPager.getChildCount() > 0 ? card : null);
        assertTrue(!shown(card.getRoot(), "刷新"));
        // its share button opens the share dialog, its back arrow closes the card (by touch)
        com.zenvetia.app.ScreenRunner.touch(card.ivForward);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(share != null && share.isShowing());
        share.dismiss();
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(card, "backLayout"));
        assertTrue(((android.app.Activity) card.getRoot().getContext()).isFinishing());
    }
}
