package com.zenvetia.course.ui.video.fragvideo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity;
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment;

import app.cache.MemoryCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Buying inside a free live class: a goods item picked in the class is fetched from the live
 * sales backend and shown in its detail dialog; a deposit cannot be paid without WeChat or Alipay
 * on the phone (the screen says so and sends no order).
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseGoodsTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private FreeCourseVideoActivity open() {
        return open(FreeCourseVideoActivity.class);
    }

    private <T extends FreeCourseVideoActivity> T open(Class<T> screen) {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(2001);
        course.setCourseName("会计公开课");
        course.setClassId("301");
        course.setCourseOnShowId("9001");
        course.setLiveProvider("melsanor");
        MemoryCache.getDefault().put("BFFragmentVideoLandActivity.courseEntity", course);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** A student entering a public class is listed to the room: a second student who enters then finds the first one's entry. */
    @Test
    public void aStudentsEntryIsListedToTheRoom() throws InterruptedException {
        UserPrefs.setUserName(RuntimeEnvironment.getApplication(), "张同学");
        open(FreePublicVideoActivity.class);
        waitFor(() -> requests("joint/app/student/action") == 1);
        UserPrefs.setUserName(RuntimeEnvironment.getApplication(), "李同学");
        FreePublicVideoActivity second = open(FreePublicVideoActivity.class);
        waitFor(() -> {
            java.util.List<com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity> room = second.getActionInfoViewModel().getActions().getValue();
            return room != null && room.stream().anyMatch(a -> "张同学".equals(a.getNikeName()) && "进入直播间".equals(a.getActionName()));
        });
    }

    @Test
    public void pickedGoodsAreFetchedAndShownInTheDetailDialog() throws InterruptedException {
        FreeCourseVideoActivity screen = open();
        CourseGoodsEntity goods = new CourseGoodsEntity(2, 9001, 301, "102", "名称2", 99.0, 99.0, 129.0, 1.0,
                "", "", 0, "", "", 2, 1);
        screen.loadGoodsDetail(goods);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CourseGoodsDetailDialog") != null);
        Req detail = find("productItem/detail");
        assertEquals("102", String.valueOf(detail.params.get("itemNo")));
        assertEquals("9001", String.valueOf(detail.params.get("liveId")));
        assertEquals("301", String.valueOf(detail.params.get("classId")));
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("CourseGoodsDetailDialog");
        assertTrue(dialog instanceof CourseGoodsDetailDialog);
        // the dialog shows the goods as the sales backend has them
        waitFor(() -> dialog.getView() != null);
        assertEquals("初级会计冲刺班", ((TextView) dialog.requireView().findViewById(com.zenvetia.course.R.id.tv_course_name)).getText().toString());
        String price = ((TextView) dialog.requireView().findViewById(com.zenvetia.course.R.id.tv_price)).getText().toString();
        assertTrue(price, price.startsWith("¥980"));
    }

    private static Fragment cashier(FreeCourseVideoActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvancePaymentDialogFragment && f.getView() != null) return f;
        }
        return null;
    }

    private static int requests(String path) {
        int n = 0;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) n++;
        return n;
    }

    /** A deposit opens the cashier for a new, unpaid deposit order, which a finger closes by its ✕; asked again, the class's deposit is still unpaid and goes to the cashier again, whose 立即支付 pays by Alipay, which leaves it unpaid. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aDepositIsKeptUnpaidAndOpensTheCashier() throws InterruptedException {
        // WeChat is on the phone: it takes what is shared
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.SEND").setPackage("com.tencent.mm"), wechat);
        android.content.pm.PackageInfo alipay = new android.content.pm.PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        FreeCourseVideoActivity screen = open();
        screen.payDeposit(100.0);
        waitFor(() -> cashier(screen) != null);
        String amount = ((TextView) cashier(screen).requireView().findViewById(com.zenvetia.course.R.id.tv_amount)).getText().toString();
        assertTrue(amount, amount.contains("100"));
        String deposit = find("trade/loadCheckout").str("orderNumber");
        android.view.View close = cashier(screen).requireView().findViewById(com.zenvetia.course.R.id.close_btn);
        assertTrue(close instanceof android.widget.ImageView && ((android.widget.ImageView) close).getDrawable() != null);
        ScreenRunner.touch(close);
        waitFor(() -> cashier(screen) == null);

        Thread.sleep(1100); // a second tap within a second (of the wall clock) is refused
        screen.payDeposit(100.0);
        waitFor(() -> requests("trade/loadCheckout") == 2 && cashier(screen) != null);
        Req again = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("trade/loadCheckout")) again = r;
        assertEquals(deposit, again.str("orderNumber"));
        assertEquals(1, requests("productItem/createDeposit"));
        ScreenRunner.touch(cashier(screen).requireView().findViewById(com.zenvetia.course.R.id.ali_pay_btn));
        android.view.View pay = cashier(screen).requireView().findViewById(com.zenvetia.course.R.id.to_pay);
        assertTrue(pay instanceof TextView && "立即支付".equals(((TextView) pay).getText().toString()));
        ScreenRunner.touch(pay);
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("FM_ALIPAY", find("trade/paySingle").str("payMethodCode"));
    }

    /** Back in a live class within its first 30 minutes asks before leaving: the leave dialog shows and the screen stays. */
    @Test
    public void backInALiveClassShowsTheLeaveDialog() {
        FreeCourseVideoActivity screen = open();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenvetia.course.ui.video.VideoGoBackDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void depositWithoutAPayAppIsRefused() throws InterruptedException {
        FreeCourseVideoActivity screen = open();
        screen.payDeposit(100.0);
        waitFor(() -> "请安装微信或支付宝支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (Req r : StubServer.requests()) assertTrue(r.path, !r.path.contains("createDeposit"));
    }

    /** On a phone's screen a finger reaches the class's sales entries: the goods card's 付定金 opens the goods' detail, the cart and the coupon entry the coupon and course list, where its 立即领取 claims the coupon. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theCouponEntryOpensTheCouponAndCourseList() throws InterruptedException {
        FreeCourseVideoActivity screen = open();
        android.view.View coupon = screen.findViewById(com.zenvetia.course.R.id.iv_coupon);
        // the entries show once the room promotes goods and a coupon (pushed by the live SDK) and the class's goods and coupons are fetched
        assertEquals(android.view.View.GONE, coupon.getVisibility());
        screen.getControl().getViewModel().getPromoteUpdates().setValue(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"operate\":0,\"data\":[{\"locateUrl\":\"item=101,deposit=100\"},{\"locateUrl\":\"coupon=101\"}]}",
                com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote.class)));
        TextView deposit = screen.findViewById(com.zenvetia.course.R.id.card_view).findViewById(com.zenvetia.course.R.id.tv_buy);
        android.view.View cart = screen.findViewById(com.zenvetia.course.R.id.tv_shopping_cart);
        waitFor(() -> coupon.getVisibility() == android.view.View.VISIBLE && deposit.isShown() && cart.isShown());
        assertEquals("付定金", deposit.getText().toString());
        ScreenRunner.touch(deposit);
        waitFor(() -> shown(screen, "CourseGoodsDetailDialog"));
        close(screen, "CourseGoodsDetailDialog");
        ScreenRunner.touch(cart);
        waitFor(() -> shown(screen, "CourseAndCouponListDialog"));
        close(screen, "CourseAndCouponListDialog");
        ScreenRunner.touch(coupon);
        waitFor(() -> shown(screen, "CourseAndCouponListDialog"));
        // the list shows the pushed coupon alone
        androidx.recyclerview.widget.RecyclerView coupons = screen.getSupportFragmentManager().findFragmentByTag("CourseAndCouponListDialog")
                .requireView().findViewById(com.zenvetia.course.R.id.rv_coupon);
        assertEquals(1, coupons.getAdapter() == null ? 0 : coupons.getAdapter().getItemCount());
        // a finger on the coupon's 立即领取, under the goods listed with it, claims the coupon at the backend
        waitFor(() -> coupons.getChildCount() == 1);
        TextView claim = coupons.getChildAt(0).findViewById(com.zenvetia.course.R.id.tv_receive_coupon);
        assertEquals("立即领取", claim.getText().toString());
        ScreenRunner.touch(claim);
        waitFor(() -> "已领取".equals(claim.getText().toString()));
        assertEquals("101", find("coupon/draw").str("activityId"));
    }

    /** With goods pushed and no coupon, in a class whose chat has lines, on a phone's screen a finger reaches the goods card's 付定金, the cart, the chat list, the card's body and its ✕, each of which closes the card. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void goodsWithoutACouponAreReachedByTouch() throws InterruptedException {
        FreeCourseVideoActivity screen = open();
        for (int i = 1; i <= 3; i++) {
            com.zenvetia.core.greendao.entity.GenseeChatEntity line = new com.zenvetia.core.greendao.entity.GenseeChatEntity();
            line.setmSendName("同学" + i);
            line.setMsg(new android.text.SpannableString("老师好" + i));
            screen.getControl().getViewModel().getChatEntities().add(line);
        }
        String goods = "{\"operate\":0,\"data\":[{\"locateUrl\":\"item=101,deposit=100\"}]}";
        push(screen, goods);
        android.view.View card = screen.findViewById(com.zenvetia.course.R.id.card_view);
        TextView deposit = card.findViewById(com.zenvetia.course.R.id.tv_buy);
        android.view.View cart = screen.findViewById(com.zenvetia.course.R.id.tv_shopping_cart);
        waitFor(() -> deposit.isShown() && cart.isShown());
        assertEquals(android.view.View.GONE, screen.findViewById(com.zenvetia.course.R.id.iv_coupon).getVisibility());
        ScreenRunner.touch(deposit);
        waitFor(() -> shown(screen, "CourseGoodsDetailDialog"));
        close(screen, "CourseGoodsDetailDialog");
        ScreenRunner.touch(cart);
        waitFor(() -> shown(screen, "CourseAndCouponListDialog"));
        close(screen, "CourseAndCouponListDialog");
        // the chat list shows its lines between the card and the controls under it
        android.widget.ListView chat = screen.findViewById(com.zenvetia.course.R.id.fragment_video_chatroom_listview);
        assertTrue(chat.getChildCount() > 0);
        ScreenRunner.touch(chat);
        ScreenRunner.touch(card.findViewById(com.zenvetia.course.R.id.rl_card));
        waitFor(() -> !card.isShown());
        push(screen, goods);
        waitFor(card::isShown);
        ScreenRunner.touch(card.findViewById(com.zenvetia.course.R.id.iv_close));
        waitFor(() -> !card.isShown());
    }

    /** The room promotes what the json lists, as the live SDK pushes it. */
    private static void push(FreeCourseVideoActivity screen, String json) {
        screen.getControl().getViewModel().getPromoteUpdates().setValue(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                json, com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote.class)));
    }

    /** On a phone's screen the chat bar's avatar is a finger's size, and a finger on it opens the student's info card. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theChatBarsAvatarOpensTheStudentsInfo() throws InterruptedException {
        FreeCourseVideoActivity screen = open();
        android.view.View avatar = screen.findViewById(com.zenvetia.course.R.id.item_onlive_chatroom_other_iv_avatar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("avatar " + avatar.getHeight() + " px high", avatar.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
        ScreenRunner.touch(avatar);
        waitFor(() -> shown(screen, "UserInfoDialog"));
    }

    private static boolean shown(FreeCourseVideoActivity screen, String tag) {
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null;
    }

    private static void close(FreeCourseVideoActivity screen, String tag) throws InterruptedException {
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).dismissAllowingStateLoss();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
