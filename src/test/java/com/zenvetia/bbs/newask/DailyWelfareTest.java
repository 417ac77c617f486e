/*
 * Exercises the daily welfare tasks, the points shop and its draw, the points history and the cash
 * page, each against a StubServer. setUp stores user id 10077; one test switches to 10078 and
 * another to 10001. Tests drive screens with ScreenRunner.touch and then wait: await polls a
 * condition with sleeps and looper idles, settle() moves the main looper's clock forward, and
 * settle(Activity) also draws the decor view each step so frame-driven scrolling advances. Layout
 * is checked with onScreen rectangles in assertAbove, assertWithin, assertThreeToARow and
 * readScoreDialog. withText, find, shows and texts locate views by their text.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * The daily welfare tasks are listed; claiming a done task adds its points once, a second claim is refused; the welfare page
 * shows the progress and points and opens the points shop; points spent on cash show on the cash page and in the points history.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyWelfareTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Every screen and view model in these tests reads this stored id, unless a test stores
        // its own before building them.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10077");
    }

    @After
    public void tearDown() {
        // Removes the stored id so the next test starts with only what its own setUp stores.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls done up to 200 times, 50 ms apart, about ten seconds. It returns quietly on time-out,
     * so callers assert the condition again afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** On a phone's screen a finger claims the task; the points dialog reads top-down (title, text, 我知道了) and 我知道了 closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTaskDoneIsClaimedOnTheWelfarePageOnce() throws Exception {
        // the first reply to a question on the Q&A
        AskDetailViewModel ask = new AskDetailViewModel(RuntimeEnvironment.getApplication());
        // User 10077 replies to question 102; the welfare page below then waits for the
        // FIRST_REPLY_DAY task to count that reply.
        ask.sendReply(10077, 102, "学员", "每天两小时", "");
        await(() -> ask.getNewReply().getValue() != null);

        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // The adapter's own data list is read, so updates the page makes to these beans are seen
        // here.
        List<DailyWelfareItemBean> rows = ((DailyWelfareAdapter) list.getAdapter()).getData();
        DailyWelfareItemBean first = rows.stream().filter(r -> "FIRST_REPLY_DAY".equals(r.getActionName())).findFirst().get();
        // The task counts as done once its current record reaches 1.
        await(() -> first.getCurrRecord() == 1);
        // Lets layout settle before the row's holder is looked up, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        settle();
        TextView claim = list.findViewHolderForAdapterPosition(rows.indexOf(first)).itemView.findViewById(R.id.tv_item_to_finish);
        assertEquals("领取", claim.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(claim);
        // The claim's dialog shows only after the server answers, so the test waits for a showing
        // dialog rather than checking at once.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        settle();
        android.app.Dialog got = ShadowDialog.getLatestDialog();
        assertTrue(got != null && got.isShowing());
        android.view.View decor = got.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(decor);
        TextView know = decor.findViewById(R.id.tv_know);
        assertEquals("我知道了", know.getText().toString());
        assertEquals("领取成功", ((TextView) decor.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("积分已到账", ((TextView) decor.findViewById(R.id.tv_desc)).getText().toString());
        // The two assertAbove calls fix the order title, text, button, each wholly above the next.
        assertAbove(decor.findViewById(R.id.tv_title), decor.findViewById(R.id.tv_desc));
        assertAbove(decor.findViewById(R.id.tv_desc), know);
        com.zenvetia.app.ScreenRunner.touch(know);
        // Touching 我知道了 must close the dialog at once, with no looper run in between.
        assertTrue(!got.isShowing());
        TextView total = page.findViewById(R.id.tv_integral_num);
        // The total is polled as text, because it changes only when the page's refreshed points
        // arrive: 100 after this claim.
        await(() -> "100".contentEquals(total.getText()));
        assertEquals("100", total.getText().toString());
        assertTrue(first.getPullDown());

        // A fresh view model claims the same task a second time.
        DailWelfareViewModel again = new DailWelfareViewModel(RuntimeEnvironment.getApplication());
        again.doIntegralDone("FIRST_REPLY_DAY");
        // A fixed 20 passes of 50 ms instead of await, because what is checked is that no done
        // event arrives.
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertNull(again.getDoneEvent().getValue());
    }

    /** The welfare page turned (recreated) after a claim does not show the points dialog again. */
    @Test
    public void aTurnedWelfarePageDoesNotShowTheClaimAgain() throws Exception {
        AskDetailViewModel ask = new AskDetailViewModel(RuntimeEnvironment.getApplication());
        ask.sendReply(10077, 102, "学员", "每天两小时", "");
        await(() -> ask.getNewReply().getValue() != null);

        org.robolectric.android.controller.ActivityController<DailyWelfareActivity> controller = Robolectric.buildActivity(DailyWelfareActivity.class).setup();
        // Asks the activity's own ViewModelProvider, so the model is scoped to the page and its
        // done event reaches the page's observers, which show the dialog found below.
        DailWelfareViewModel model = new androidx.lifecycle.ViewModelProvider(controller.get()).get(DailWelfareViewModel.class);
        model.doIntegralDone("FIRST_REPLY_DAY");
        await(() -> model.getDoneEvent().getValue() != null);
        ShadowLooper.idleMainLooper();
        // The dialog is found among the fragments by its type; findFirst().get() throws if it
        // never appeared.
        androidx.fragment.app.DialogFragment shown = (androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zenvetia.bbs.newask.topic.GetInegralSucceedDialog).findFirst().get();
        // Dismissed and idled so the removal is committed before the recreate.
        shown.dismiss();
        ShadowLooper.idleMainLooper();

        // The activity is rebuilt as on a turn while the view model survives, and so does its done
        // event. The dialog must not come back from it.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof com.zenvetia.bbs.newask.topic.GetInegralSucceedDialog));
    }

    /** On a phone's screen the welfare page scrolls to its last task's button, and its points, cash and back take a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void welfarePageShowsProgressAndOpensThePointsShop() throws Exception {
        // A second user, stored after setUp, whose page shows 0 points.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10078");
        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        TextView total = page.findViewById(R.id.tv_integral_num);
        // the page's own task rows take the progress the server reports (weekly replies: 0 of 10)
        List<DailyWelfareItemBean> rows = ((DailyWelfareAdapter) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter()).getData();
        DailyWelfareItemBean replies = rows.stream().filter(r -> "REPLY_WEEK".equals(r.getActionName())).findFirst().get();
        // Waits for both the total and the row's target, which the page writes into the same bean
        // once the server answers.
        await(() -> "0".contentEquals(total.getText()) && replies.getTaskRecord() == 10);
        assertEquals("0", total.getText().toString());
        assertEquals(10, replies.getTaskRecord());
        assertEquals(0, replies.getCurrRecord());

        // the page scrolls to its last task's 去完成, which opens the Q&A
        RecyclerView list = page.findViewById(R.id.rv_list);
        // The last row's holder exists only once the page has laid it out near the end of the
        // list, so this lookup also checks the scroll.
        TextView last = list.findViewHolderForAdapterPosition(rows.size() - 1).itemView.findViewById(R.id.tv_item_to_finish);
        assertEquals("去完成", last.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(last);
        assertEquals(com.zenvetia.bbs.newask.topic.AskTopicActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.cl_integral));
        assertEquals(ScoreExchangeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.cl_cash));
        // The intent is kept to build the cash page, because Robolectric records started
        // activities but does not run them.
        android.content.Intent cash = shadowOf(page).getNextStartedActivity();
        assertEquals(com.zenvetia.bbs.askv3.MyCashActivity.class.getName(), cash.getComponent().getClassName());
        // the cash page's back arrow stands in its title bar above the list
        android.app.Activity cashPage = Robolectric.buildActivity(com.zenvetia.bbs.askv3.MyCashActivity.class, cash).setup().get();
        com.zenvetia.app.ScreenRunner.touch(cashPage.findViewById(R.id.iv_back));
        // Checked right after the touch: back finishes the page without a looper run.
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
        // Only VISIBLE passes; the wait may also end because the entry went GONE.
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals(DailyWelfareActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * True if v or any view under it is a TextView whose text contains text. Unlike find, it
     * matches part of the text and ignores whether the view is shown.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * On a phone's screen, with 120 points: a finger exchanges 1元现金 in the shop (兑换确认, then 兑换成功, each read top-down) and
     * draws once (谢谢惠顾); the points history and the cash page read top-down and show the exchange.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pointsSpentOnCashShowOnTheCashPageAndInTheHistory() throws Exception {
        // the seed account: the cash page's requests name no user, and the stand-in takes them as its
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        // points the account earned earlier as a question's first answerer and by its weekly replies
        Store.list("integral-history").add(Json.obj("userId", "10001", "actionName", "FIRST_REPLY_DAY", "actionDesc", "每日首答者",
                "createTime", System.currentTimeMillis() - 60_000, "integral", 100));
        // The two entries add 100 and 20, 120 points in all, which the shop must show before the
        // test goes on. createTime puts the first-answer entry one minute back and the weekly
        // entry two minutes back.
        Store.list("integral-history").add(Json.obj("userId", "10001", "actionName", "REPLY_WEEK", "actionDesc", "每周回答问题10次",
                "createTime", System.currentTimeMillis() - 120_000, "integral", 20));
        ScoreExchangeActivity shopPage = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        // The activity-scoped model, so its totals and draw flag are the ones the shop page shows.
        com.zenvetia.bbs.askv3.ScoreExchangeViewModel shop = new androidx.lifecycle.ViewModelProvider(shopPage).get(com.zenvetia.bbs.askv3.ScoreExchangeViewModel.class);
        RecyclerView grid = goodsList(shopPage);
        // Three grid children are two goods and, third, the footer with the rule, as the next test
        // reads it at child 2.
        await(() -> grid.getChildCount() == 3 && shop.getTotalIntegral().get() == 120);
        settle();
        // Child 1 is the second goods.
        com.zenvetia.bbs.databinding.AdapterScoreGoodsBinding cash = androidx.databinding.DataBindingUtil.getBinding(grid.getChildAt(1));
        assertEquals("1元现金", cash.tvTitle.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(cash.getRoot());
        com.zenvetia.bbs.databinding.DialogScoreBaseBinding confirm = readScoreDialog(shopPage, "兑换确认", "您确认要使用积分兑换1元现金吗？");
        assertEquals("确认兑换", confirm.tvButton.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(confirm.tvButton);
        com.zenvetia.bbs.databinding.DialogScoreBaseBinding done = readScoreDialog(shopPage, "兑换成功", "您成功兑换了1元现金");
        // The exchange costs 100 of the 120 points, leaving 20; the history row below shows the
        // same -100.
        assertEquals(20, shop.getTotalIntegral().get());
        com.zenvetia.app.ScreenRunner.touch(done.tvButton);
        assertTrue(!done.getRoot().isShown());

        // the draw: its middle cell starts it, and after the run 谢谢惠顾 (no text) closes with 知道了
        com.zenvetia.bbs.databinding.ActivityScoreExchangeBinding binding = org.robolectric.util.ReflectionHelpers.getField(shopPage, "binding");
        // Tab 1 is the draw page. settle(shopPage) draws frames so the pager's scroll finishes
        // before the cells are touched.
        com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.tabLayout.getTabAt(1).view);
        settle(shopPage);
        // layoutLottery5 is the fifth of the nine cells, the middle one, whose touch starts the
        // draw.
        com.zenvetia.app.ScreenRunner.touch(lottery(shopPage).layoutLottery5.getRoot());
        // getDrawn turns true once the draw has started. The 10 seconds of looper time then let
        // its timed run play out before the result dialog.
        await(() -> shop.getDrawn().get());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // A null text makes readScoreDialog check that the content text is hidden.
        com.zenvetia.bbs.databinding.DialogScoreBaseBinding thanks = readScoreDialog(shopPage, "谢谢惠顾", null);
        assertEquals("知道了", thanks.tvButton.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(thanks.tvButton);
        // Closing the result dialog also resets the draw flag.
        assertTrue(!thanks.getRoot().isShown() && !shop.getDrawn().get());

        // 明细: the points history, newest first, each row's title, time and points top-down
        com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.btnDetail);
        android.content.Intent opened = shadowOf(shopPage).getNextStartedActivity();
        com.zenvetia.bbs.askv3.ScoreDetailListActivity history = Robolectric.buildActivity(com.zenvetia.bbs.askv3.ScoreDetailListActivity.class, opened).setup().get();
        // Waits for both the exchange and the oldest seeded entry, so the whole list has arrived
        // before its order is checked.
        await(() -> shows(history.getWindow().getDecorView(), "兑换1元现金") && shows(history.getWindow().getDecorView(), "每周回答问题10次"));
        settle();
        android.view.View historyScreen = history.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(historyScreen);
        // Newest first: the draw, made last, then the exchange, then the first-answer entry from a
        // minute back.
        TextView drawn = withText(historyScreen, "积分抽奖"), spent = withText(historyScreen, "兑换1元现金"), first = withText(historyScreen, "每日首答者");
        assertAbove(drawn, spent);
        assertAbove(spent, first);
        com.zenvetia.bbs.databinding.AdapterScoreDetailBinding row = androidx.databinding.DataBindingUtil.findBinding(spent);
        // texts returns the row's shown texts top-down, so index 0 is the title, 1 the time and 2
        // the points.
        TextView[] rowTexts = texts(row.getRoot());
        assertEquals(3, rowTexts.length);
        assertEquals("兑换1元现金", rowTexts[0].getText().toString());
        assertEquals("-100", rowTexts[2].getText().toString());
        assertAbove(rowTexts[0], rowTexts[1]);
        assertAbove(rowTexts[1], rowTexts[2]);

        // the cash page: the cash card, 我的现金, then the exchange's row (its name, time and amount top-down)
        com.zenvetia.bbs.askv3.MyCashActivity cashPage = Robolectric.buildActivity(com.zenvetia.bbs.askv3.MyCashActivity.class).setup().get();
        // Waits for the exchange row and the total together, since they are separate parts of the
        // page.
        await(() -> shows(cashPage.getWindow().getDecorView(), "积分兑换1元现金") && shows(cashPage.getWindow().getDecorView(), "累计现金：1.00元"));
        settle();
        android.view.View cashScreen = cashPage.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(cashScreen);
        // The balance, then 已提现, then 累计, all above the 我的现金 heading, which stands above the
        // exchange's row.
        TextView left = withText(cashScreen, "1.00"), total = withText(cashScreen, "累计现金：1.00元"), drawnCash = withText(cashScreen, "已提现现金：0.00元");
        TextView heading = cashPage.findViewById(R.id.tv_cash_title), event = withText(cashScreen, "积分兑换1元现金");
        assertAbove(left, drawnCash);
        assertAbove(drawnCash, total);
        assertAbove(total, heading);
        assertAbove(heading, event);
        TextView[] cashRow = texts(androidx.databinding.DataBindingUtil.findBinding(event).getRoot());
        assertEquals(3, cashRow.length);
        // The row's third text, its lowest, holds the amount.
        assertEquals("+1.0元", cashRow[2].getText().toString());
        assertAbove(cashRow[0], cashRow[1]);
        assertAbove(cashRow[1], cashRow[2]);

        // 提现 stands under the totals, a finger's height, and a finger on it is told the version cannot withdraw yet
        TextView withdraw = org.robolectric.util.ReflectionHelpers.getField(androidx.databinding.DataBindingUtil.findBinding(total), "mboundView2");
        assertTrue(withdraw == withText(cashScreen, "提现"));
        assertAbove(total, withdraw);
        assertAbove(withdraw, heading);
        // At least 48dp in whole pixels, taller than the text alone, so a finger can hit it.
        assertTrue(withdraw.getHeight() >= Math.round(48 * cashPage.getResources().getDisplayMetrics().density));
        com.zenvetia.app.ScreenRunner.touch(withdraw);
        assertEquals("当前版本不支持提现，下个版本支持", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The shown texts under v, top-down. */
    private static TextView[] texts(android.view.View v) {
        // Collects the shown, non-empty TextViews under v and sorts them by their top on screen.
        // Views with the same top keep their tree order, because List.sort is stable.
        List<TextView> out = new java.util.ArrayList<>();
        collect(v, out);
        out.sort(java.util.Comparator.comparingInt(t -> onScreen(t).top));
        return out.toArray(new TextView[0]);
    }

    private static void collect(android.view.View v, List<TextView> out) {
        // A hidden group is still walked, but its children fail isShown, which checks every
        // ancestor, so none of them is added.
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * On a phone's screen the welfare page's exchange card shows 兑换 and opens the points shop; with no points the shop reads top-down
     * (the goods, the rule under them, the draw's nine cells three to a row) and a goods touched says 积分不足.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theExchangeCardOpensThePointsShop() throws Exception {
        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.view.View card = page.findViewById(R.id.cv_card_exchange);
        // The card must be shown with a real size and hold a text containing 兑换 before it is
        // touched.
        assertTrue(card.isShown() && card.getWidth() > 0 && card.getHeight() > 0 && shows(card, "兑换"));
        com.zenvetia.app.ScreenRunner.touch(card);
        android.content.Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ScoreExchangeActivity.class.getName(), opened.getComponent().getClassName());
        // the shop's 明细 and its two tabs take a finger, above the pages
        ScoreExchangeActivity shop = Robolectric.buildActivity(ScoreExchangeActivity.class, opened).setup().get();
        com.zenvetia.bbs.databinding.ActivityScoreExchangeBinding binding = org.robolectric.util.ReflectionHelpers.getField(shop, "binding");
        // Touches tab 1 and then tab 0, checking that the pager follows each touch at once. Ending
        // on 0 leaves the goods page current for what follows.
        for (int i : new int[] {1, 0}) {
            com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.tabLayout.getTabAt(i).view);
            assertEquals(i, binding.viewPager.getCurrentItem());
        }
        com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.btnDetail);
        assertEquals(com.zenvetia.bbs.askv3.ScoreDetailListActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // 奖励兑换: each goods' cover with its mark on it, its title and points under it; the rule and 规则说明 under the goods
        RecyclerView grid = goodsList(shop);
        await(() -> grid.getChildCount() == 3);
        settle(shop);
        android.view.View shopScreen = shop.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(shopScreen);
        // The first goods, 10元课程券, costs 100 points, which this user does not have, so touching it
        // later gets 积分不足.
        com.zenvetia.bbs.databinding.AdapterScoreGoodsBinding coupon = androidx.databinding.DataBindingUtil.getBinding(grid.getChildAt(0));
        assertEquals("10元课程券", coupon.tvTitle.getText().toString());
        TextView points = withText(coupon.getRoot(), "100");
        // The daily-limit mark must lie wholly inside the cover picture.
        TextView mark = withText(coupon.getRoot(), "每日限额0/5");
        assertTrue(coupon.ivCover.getHeight() > 0);
        assertWithin(mark, coupon.ivCover);
        assertAbove(coupon.ivCover, coupon.tvTitle);
        assertAbove(coupon.tvTitle, points);
        // The footer's binding sits on the first child of grid child 2, not on the child itself.
        com.zenvetia.bbs.databinding.FooterScoreProductBinding footer = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) grid.getChildAt(2)).getChildAt(0));
        // the rule comes with its own request, which may be answered after the goods
        await(() -> "100积分可兑换1元现金".contentEquals(footer.tvTime.getText()));
        assertAbove(footer.tvTime, footer.tvRule);
        // Touching 规则说明 opens the rules as a dialog, waited for below.
        com.zenvetia.app.ScreenRunner.touch(footer.tvRule);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        settle();
        android.app.Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing() && shows(rules.getWindow().getDecorView(), "奖励及兑换规则"));
        com.zenvetia.app.ScreenRunner.assertTextsApart(rules.getWindow().getDecorView());
        assertAbove(rules.findViewById(R.id.tv_title), rules.findViewById(R.id.tv_content));
        // Dismissed directly; only its content and layout are under test here.
        rules.dismiss();
        settle();

        // a goods the points do not cover: 积分不足, read top-down, closed by 知道了
        com.zenvetia.app.ScreenRunner.touch(coupon.getRoot());
        // The same dialog layout as the exchange dialogs, read by readScoreDialog with its title
        // and the start of its text.
        com.zenvetia.bbs.databinding.DialogScoreBaseBinding notEnough = readScoreDialog(shop, "积分不足", "当前您的积分不足");
        assertEquals("知道了", notEnough.tvButton.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(notEnough.tvButton);
        assertTrue(!notEnough.getRoot().isShown());

        // 抽奖好礼: the nine cells three to a row, each cell's prize under its picture, the draw's cost under 积分 in the middle one
        com.zenvetia.app.ScreenRunner.touch(binding.layoutTop.tabLayout.getTabAt(1).view);
        // settle(shop) draws frames so the pager reaches the draw page before its cells are
        // measured.
        settle(shop);
        com.zenvetia.app.ScreenRunner.assertTextsApart(shopScreen);
        com.zenvetia.bbs.databinding.FragmentScoreLotteryBinding draw = lottery(shop);
        assertThreeToARow(draw);
        // The middle cell shows the draw's cost, 20, under its 积分 title.
        assertEquals("20", draw.layoutLottery5.tvScore.getText().toString());
        assertAbove(draw.layoutLottery5.tvScoreTitle, draw.layoutLottery5.tvScore);
        assertAbove(draw.layoutLottery1.ivIcon, withText(draw.layoutLottery1.getRoot(), "2元优惠券"));
        assertAbove(draw.layoutLottery4.ivIcon, withText(draw.layoutLottery4.getRoot(), "谢谢惠顾"));
    }

    /** The points shop turned while it says 积分不足 still says it after the turn, and 知道了 closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTurnedShopKeepsItsScoreDialog() throws Exception {
        // The controller is kept so the test can recreate the activity.
        org.robolectric.android.controller.ActivityController<ScoreExchangeActivity> controller = Robolectric.buildActivity(ScoreExchangeActivity.class).setup();
        RecyclerView grid = goodsList(controller.get());
        await(() -> grid.getChildCount() == 3);
        settle();
        // Touching the first goods with no points gets 积分不足, shown as a DialogFragment tagged
        // BaseScoreDialog.NotEnough.
        com.zenvetia.app.ScreenRunner.touch(grid.getChildAt(0));
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("BaseScoreDialog.NotEnough") != null);
        // After the recreate, the fragment manager restores the dialog under the same tag, so it
        // is looked up again on the new activity.
        controller.recreate();
        settle();
        androidx.fragment.app.DialogFragment notEnough = (androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("BaseScoreDialog.NotEnough");
        android.app.Dialog shown = notEnough.getDialog();
        assertTrue(shown.isShowing() && shows(shown.getWindow().getDecorView(), "积分不足"));
        // performClick on the restored dialog's tv_button must close it.
        shown.findViewById(R.id.tv_button).performClick();
        settle();
        assertTrue(!shown.isShowing());
    }

    /** The shop's goods list (its first page's recycler). */
    private static RecyclerView goodsList(ScoreExchangeActivity shop) {
        // Returns the recycler of the first ScoreGoodsFragment among the shop's fragments, read
        // from its binding field. It throws an AssertionError if no such fragment has been added
        // yet.
        for (androidx.fragment.app.Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenvetia.bbs.askv3.ScoreGoodsFragment) {
                return ((com.zenvetia.bbs.databinding.FragmentScoreGoodsBinding) org.robolectric.util.ReflectionHelpers.getField(f, "binding")).recycler;
            }
        }
        throw new AssertionError("no goods page");
    }

    /**
     * Returns the binding of the draw page's fragment. The tests touch tab 1 before calling this,
     * so the fragment exists.
     */
    private static com.zenvetia.bbs.databinding.FragmentScoreLotteryBinding lottery(ScoreExchangeActivity shop) {
        for (androidx.fragment.app.Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenvetia.bbs.askv3.ScoreLotteryFragment) {
                return org.robolectric.util.ReflectionHelpers.getField(f, "binding");
            }
        }
        throw new AssertionError("no draw page");
    }

    /** The draw's nine cells stand in three rows of three, apart, each row under the one before. */
    private static void assertThreeToARow(com.zenvetia.bbs.databinding.FragmentScoreLotteryBinding draw) {
        // Cells 1 to 9 in row order: indexes 0 to 2 are the top row, 3 to 5 the middle row and 6
        // to 8 the bottom row.
        android.view.View[] cells = {draw.layoutLottery1.getRoot(), draw.layoutLottery2.getRoot(), draw.layoutLottery3.getRoot(),
                draw.layoutLottery4.getRoot(), draw.layoutLottery5.getRoot(), draw.layoutLottery6.getRoot(),
                draw.layoutLottery7.getRoot(), draw.layoutLottery8.getRoot(), draw.layoutLottery9.getRoot()};
        for (int i = 0; i < 9; i++) {
            android.graphics.Rect at = onScreen(cells[i]);
            assertTrue("cell " + (i + 1) + " " + at, cells[i].isShown() && at.width() > 0 && at.height() > 0);
            // Every cell but a row's first (i % 3 > 0) must share its left neighbour's top and
            // start at or to the right of its right edge.
            if (i % 3 > 0) {
                android.graphics.Rect left = onScreen(cells[i - 1]);
                assertTrue("cell " + (i + 1) + " " + at + " beside " + left, at.top == left.top && at.left >= left.right);
            }
            if (i >= 3) {
                // j runs over the three cells of the row above: for i = 7 (cell 8), i / 3 = 2, so
                // j runs from 3 to 5, cells 4 to 6.
                for (int j = (i / 3 - 1) * 3; j < i / 3 * 3; j++) {
                    assertTrue("cell " + (i + 1) + " under cell " + (j + 1), at.top >= onScreen(cells[j]).bottom);
                }
            }
        }
    }

    /** A score dialog of the shop, read top-down: its title with ✕ at its right, the picture, the text (if any), then its 48dp button. */
    private static com.zenvetia.bbs.databinding.DialogScoreBaseBinding readScoreDialog(ScoreExchangeActivity shop, String title, String text) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));
        settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(title, dialog.isShowing() && shows(dialog.getWindow().getDecorView(), title));
        // The binding is found from tv_content, which exists even when text is null, because its
        // visibility is what is checked then.
        com.zenvetia.bbs.databinding.DialogScoreBaseBinding b = androidx.databinding.DataBindingUtil.findBinding(dialog.findViewById(R.id.tv_content));
        com.zenvetia.app.ScreenRunner.assertTextsApart(dialog.getWindow().getDecorView());
        assertEquals(title, b.tvTitle.getText().toString());
        android.graphics.Rect head = onScreen(b.tvTitle), close = onScreen(b.ivClose);
        // ✕ must be shown, start at or right of the title's right edge, and overlap the title
        // vertically.
        assertTrue("✕ " + close + " at the right of the title " + head, b.ivClose.isShown() && close.left >= head.right && close.top < head.bottom && close.bottom > head.top);
        // mboundView3 is the binding's picture view, which has no id.
        android.view.View picture = org.robolectric.util.ReflectionHelpers.getField(b, "mboundView3");
        assertAbove(b.tvTitle, picture);
        assertAbove(b.ivClose, picture);
        assertAbove(picture, b.layoutContent);
        // last tracks the lowest view checked so far; the button must stand under it.
        android.view.View last = b.layoutContent;
        if (text == null) {
            assertTrue(!b.tvContent.isShown());
        } else {
            assertTrue(b.tvContent.getText().toString(), b.tvContent.isShown() && b.tvContent.getText().toString().startsWith(text));
            assertAbove(b.layoutContent, b.tvContent);
            last = b.tvContent;
        }
        assertAbove(last, b.tvButton);
        // The button height must equal 48dp rounded to pixels: at density 2.0, for example,
        // exactly 96 px.
        assertEquals(Math.round(48 * shop.getResources().getDisplayMetrics().density), b.tvButton.getHeight());
        return b;
    }

    /**
     * Screen bounds built from v's location and current size; a view that is not laid out gives an
     * empty rectangle.
     */
    private static android.graphics.Rect onScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** upper is shown and stands wholly above lower, which is shown. */
    private static void assertAbove(android.view.View upper, android.view.View lower) {
        android.graphics.Rect a = onScreen(upper), b = onScreen(lower);
        // Touching edges pass: the upper bottom may equal the lower top.
        assertTrue(upper + " " + a + " above " + lower + " " + b, upper.isShown() && lower.isShown() && a.bottom <= b.top);
    }

    private static void assertWithin(android.view.View inner, android.view.View outer) {
        android.graphics.Rect a = onScreen(inner), b = onScreen(outer);
        // Rect.contains includes the edges, so inner may fill outer exactly; only inner is checked
        // for being shown.
        assertTrue(inner + " " + a + " within " + outer + " " + b, inner.isShown() && b.contains(a));
    }

    /**
     * Like find, but it throws on a miss, and the message lists every shown non-empty text under v
     * to show what was there instead.
     */
    private static TextView withText(android.view.View v, String word) {
        TextView found = find(v, word);
        if (found != null) return found;
        List<TextView> all = new java.util.ArrayList<>();
        collect(v, all);
        StringBuilder seen = new StringBuilder();
        for (TextView t : all) seen.append(" \"").append(t.getText()).append('"');
        throw new AssertionError("no " + word + " shown among" + seen);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals word exactly; returns null
     * if there is none.
     */
    private static TextView find(android.view.View v, String word) {
        if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            TextView in = find(((android.view.ViewGroup) v).getChildAt(i), word);
            if (in != null) return in;
        }
        return null;
    }

    /** Lets the main looper run its frames (layout and a page's scroll, which moves as the screen is drawn) for a moment. */
    private static void settle(android.app.Activity page) {
        android.view.View root = page.getWindow().getDecorView();
        // The bitmap is at least 1×1, since Bitmap.createBitmap rejects a zero size for a root
        // that is not laid out yet.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // Thirty steps of 34 ms each, about one second, each followed by a draw, then 100 ms more
        // for work queued by the last frame.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(34));
            root.draw(new android.graphics.Canvas(frame));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void settle() {
        // Only moves the main looper's clock one second forward; unlike settle(Activity), nothing
        // is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
