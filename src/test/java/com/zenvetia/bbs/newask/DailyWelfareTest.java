package com.zenvetia.bbs.newask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.bbs.askv3.ScoreExchangeActivity;
import com.zenvetia.bbs.newask.main.detail.AskDetailViewModel;
import com.zenvetia.bbs.newask.topic.DailWelfareViewModel;
import com.zenvetia.bbs.newask.topic.DailyWelfareActivity;
import com.zenvetia.bbs.newask.topic.DailyWelfareAdapter;
import com.zenvetia.bbs.newask.topic.DailyWelfareItemBean;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * C07: the daily welfare tasks are listed; claiming a done task adds its points once, a second claim is refused; the welfare page
 * shows the progress and points and opens the points shop; points spent on cash show on the cash page and in the points history.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyWelfareTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10077");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aTaskDoneIsClaimedOnTheWelfarePageOnce() throws Exception {
        // the first reply to a question on the Q&A
        AskDetailViewModel ask = new AskDetailViewModel(RuntimeEnvironment.getApplication());
        ask.sendReply(10077, 102, "学员", "每天两小时", "");
        await(() -> ask.getNewReply().getValue() != null);

        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        List<DailyWelfareItemBean> rows = ((DailyWelfareAdapter) list.getAdapter()).getData();
        DailyWelfareItemBean first = rows.stream().filter(r -> "FIRST_REPLY_DAY".equals(r.getActionName())).findFirst().get();
        await(() -> first.getCurrRecord() == 1);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TextView claim = list.findViewHolderForAdapterPosition(rows.indexOf(first)).itemView.findViewById(R.id.tv_item_to_finish);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        TextView total = page.findViewById(R.id.tv_integral_num);
        await(() -> "100".contentEquals(total.getText()));
        assertEquals("100", total.getText().toString());
        assertTrue(first.getPullDown());

        DailWelfareViewModel again = new DailWelfareViewModel(RuntimeEnvironment.getApplication());
        again.doIntegralDone("FIRST_REPLY_DAY");
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertNull(again.getDoneEvent().getValue());
    }

    /** On a phone's screen the welfare page scrolls to its last task's button, and its points, cash and back take a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void welfarePageShowsProgressAndOpensThePointsShop() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10078");
        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        TextView total = page.findViewById(R.id.tv_integral_num);
        // the page's own task rows take the progress the server reports (weekly replies: 0 of 10)
        List<DailyWelfareItemBean> rows = ((DailyWelfareAdapter) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter()).getData();
        DailyWelfareItemBean replies = rows.stream().filter(r -> "REPLY_WEEK".equals(r.getActionName())).findFirst().get();
        await(() -> "0".contentEquals(total.getText()) && replies.getTaskRecord() == 10);
        assertEquals("0", total.getText().toString());
        assertEquals(10, replies.getTaskRecord());
        assertEquals(0, replies.getCurrRecord());

        // the page scrolls to its last task's 去完成, which opens the Q&A
        RecyclerView list = page.findViewById(R.id.rv_list);
        TextView last = list.findViewHolderForAdapterPosition(rows.size() - 1).itemView.findViewById(R.id.tv_item_to_finish);
        assertEquals("去完成", last.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(last);
        assertEquals(com.zenvetia.bbs.newask.topic.AskTopicActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.cl_integral));
        assertEquals(ScoreExchangeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.cl_cash));
        android.content.Intent cash = shadowOf(page).getNextStartedActivity();
        assertEquals(com.zenvetia.bbs.askv3.MyCashActivity.class.getName(), cash.getComponent().getClassName());
        // the cash page's back arrow stands in its title bar above the list
        android.app.Activity cashPage = Robolectric.buildActivity(com.zenvetia.bbs.askv3.MyCashActivity.class, cash).setup().get();
        com.zenvetia.app.ScreenRunner.touch(cashPage.findViewById(R.id.iv_back));
        assertTrue(cashPage.isFinishing());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theQaHomesWelfareEntryOpensTheTasks() throws Exception {
        com.zenvetia.bbs.newask.topic.AskTopicActivity home = Robolectric.buildActivity(com.zenvetia.bbs.newask.topic.AskTopicActivity.class).setup().get();
        com.facebook.drawee.view.SimpleDraweeView entry = home.findViewById(R.id.sdv_advertising);
        // the entry shows the picture the server names, or goes once the server names none
        await(() -> entry.getController() != null || entry.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals(DailyWelfareActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void pointsSpentOnCashShowOnTheCashPageAndInTheHistory() throws Exception {
        // the seed account: the cash page's requests name no user, and the stand-in takes them as its
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        // points the account earned earlier as a question's first answerer
        Store.list("integral-history").add(Json.obj("userId", "10001", "actionName", "FIRST_REPLY_DAY", "actionDesc", "每日首答者",
                "createTime", System.currentTimeMillis(), "integral", 100));
        com.zenvetia.bbs.askv3.ScoreExchangeViewModel shop = new com.zenvetia.bbs.askv3.ScoreExchangeViewModel();
        await(() -> shop.getProducts().size() == 2 && shop.getTotalIntegral().get() == 100);
        shop.doExchange(shop.getProducts().get(1));
        await(() -> shop.getTotalIntegral().get() == 0);

        com.zenvetia.bbs.askv3.MyCashActivity cash = Robolectric.buildActivity(com.zenvetia.bbs.askv3.MyCashActivity.class).setup().get();
        await(() -> shows(cash.getWindow().getDecorView(), "积分兑换1元现金") && shows(cash.getWindow().getDecorView(), "累计现金：1.00元"));
        assertTrue(shows(cash.getWindow().getDecorView(), "累计现金：1.00元"));

        ScoreExchangeActivity shopPage = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        shopPage.findViewById(R.id.btn_detail).performClick();
        android.content.Intent opened = shadowOf(shopPage).getNextStartedActivity();
        com.zenvetia.bbs.askv3.ScoreDetailListActivity history = Robolectric.buildActivity(com.zenvetia.bbs.askv3.ScoreDetailListActivity.class, opened).setup().get();
        await(() -> shows(history.getWindow().getDecorView(), "兑换1元现金"));
        assertTrue(shows(history.getWindow().getDecorView(), "每日首答者"));
    }

    /** On a phone's screen the welfare page's exchange card shows 兑换 and opens the points shop. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theExchangeCardOpensThePointsShop() throws Exception {
        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.view.View card = page.findViewById(R.id.cv_card_exchange);
        assertTrue(card.isShown() && card.getWidth() > 0 && card.getHeight() > 0 && shows(card, "兑换"));
        com.zenvetia.app.ScreenRunner.touch(card);
        android.content.Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ScoreExchangeActivity.class.getName(), opened.getComponent().getClassName());
        // the shop's 明细 and its two tabs take a finger, above the pages
        ScoreExchangeActivity shop = Robolectric.buildActivity(ScoreExchangeActivity.class, opened).setup().get();
        com.zenvetia.bbs.databinding.ActivityScoreExchangeBinding binding = org.robolectric.util.ReflectionHelpers.getField(shop, "binding");
        for (int i : new int[] {1, 0}) {
            com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.tabLayout.getTabAt(i).view);
            assertEquals(i, binding.viewPager.getCurrentItem());
        }
        com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.btnDetail);
        assertEquals(com.zenvetia.bbs.askv3.ScoreDetailListActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
