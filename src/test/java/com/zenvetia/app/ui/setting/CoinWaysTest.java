/*
 * Tests the coin screen and the screens it starts, each run against a freshly started local server
 * with user id 10001 in preferences. Most tests build ZenvetiaCoinActivity and wait until its
 * content container holds three category views filled from the server. They follow each click by
 * taking the next started intent from the activity's shadow and building the target activity with
 * it. The server's store outlives the activities within a test, so an exchange made on one page
 * shows in a coin screen built afterwards and in the "coin-items" list the tests read. Two private
 * helpers find a visible view by its text and tap a row only after checking that it is laid out
 * and labelled.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The coin screen: its "ways to earn" row opens the list of the rules with each one's progress; it lists the goods of each category,
 * whose exchange takes the coins and shows in the coin records.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinWaysTest {

    /**
     * Robolectric's application, used here only for the user id preference.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The server takes a free port, and the user id is stored before each test builds an activity.
     */
    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
    }

    /**
     * Only userId is removed because it is the one preference these tests write.
     */
    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    /**
     * Up to 1500 rounds of idling the main looper and then sleeping 40 ms, about a minute in all,
     * before the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void waysToEarnListTheRulesWithTheirProgress() throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each click's
        // intent is read once and then used to build the next screen.
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        coins.findViewById(R.id.ll_obtain_mode).performClick();
        ZenvetiaAmountRecordActivity ways = Robolectric.buildActivity(ZenvetiaAmountRecordActivity.class,
                shadowOf(coins).getNextStartedActivity()).setup().get();
        RecyclerView list = ways.findViewById(R.id.coinList);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Rows exist only after layout, so the list is measured and laid out at 1080 by up to 1920
        // before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("签到", ((TextView) list.getChildAt(0).findViewById(R.id.signin)).getText().toString());
        assertEquals("发帖", ((TextView) list.getChildAt(1).findViewById(R.id.signin)).getText().toString());
        assertEquals("0/4", ((TextView) list.getChildAt(1).findViewById(R.id.scaleText)).getText().toString());
    }

    /** The shop lists the stand-in's goods by category; a goods' page shows the goods asked for. */
    @Test
    public void aCategorysGoodsAreListedAndOpenTheirPage() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup categories = coins.findViewById(R.id.ll_cotent);
        // Three child views means the three categories from the server have been added.
        await(() -> categories.getChildCount() == 3);
        // the third category, 学习好物: a coupon and a notebook
        GridView grid = categories.getChildAt(2).findViewById(R.id.gv_goods_list);
        assertEquals(2, grid.getCount());
        // getView with a null convertView inflates a fresh row for position 1 without any layout,
        // which is enough to read its name.
        assertEquals("定制笔记本", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_goods_name)).getText().toString());
        // performItemClick calls the grid's item listener for position 1 with id 1, the same call
        // a tap ends in, and that listener starts the goods page.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        SignSupplementActivity page = Robolectric.buildActivity(SignSupplementActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.productName);
        // The name is set only after the page's request returns, so the test waits for it.
        await(() -> "定制笔记本".contentEquals(name.getText()));
    }

    /** A sign card exchanged on its page (on a phone's screen) costs its 30 coins: the coin page shows what is left, and the coin records the exchange. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anExchangeTakesTheCoinsAndIsRecorded() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup categories = coins.findViewById(R.id.ll_cotent);
        await(() -> categories.getChildCount() == 3);
        GridView cards = categories.getChildAt(0).findViewById(R.id.gv_goods_list);
        // Position 0 of the first category is the sign card that is ordered below.
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        SignSupplementActivity page = Robolectric.buildActivity(SignSupplementActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        TextView price = page.findViewById(R.id.currentPrice);
        // Waiting for the price of 30 makes sure the goods have loaded before paying.
        await(() -> "30".contentEquals(price.getText()));
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(page);
        // Pay opens an order sheet. Confirming it opens a second dialog, and that dialog's right
        // button completes the exchange, which the server stores as one "coin-items" entry.
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.payBtn));
        com.zenvetia.app.ScreenRunner.touch(ShadowDialog.getLatestDialog().findViewById(R.id.confirmOrderBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        await(() -> server.Store.list("coin-items").size() == 1);

        // A new coin screen reads the balance from the server again. Expecting 70 after a 30-coin
        // card means the user began with 100 coins.
        ZenvetiaCoinActivity again = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        TextView total = again.findViewById(R.id.tv_total_coin);
        await(() -> "70".contentEquals(total.getText()));
        again.findViewById(R.id.ll_record).performClick();
        ZenvetiaAmountRecordActivity records = Robolectric.buildActivity(ZenvetiaAmountRecordActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // The pull-to-refresh wrapper holds the real ListView. Two records are expected, with the
        // exchange as the newest at position 0 and its change shown as -30.
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.pull_listview)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("兑换补签卡", ((TextView) newest.findViewById(R.id.signin)).getText().toString());
        assertEquals("-30", ((TextView) newest.findViewById(R.id.increasedCoin)).getText().toString());
    }

    /** A quantity raised in the order sheet and left there unordered is not kept: the sheet opened again (on a phone's screen) orders one sign card. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aQuantityLeftInAClosedOrderSheetIsNotOrdered() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup categories = coins.findViewById(R.id.ll_cotent);
        await(() -> categories.getChildCount() == 3);
        GridView cards = categories.getChildAt(0).findViewById(R.id.gv_goods_list);
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        SignSupplementActivity page = Robolectric.buildActivity(SignSupplementActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        TextView price = page.findViewById(R.id.currentPrice);
        await(() -> "30".contentEquals(price.getText()));
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.payBtn));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // the stepper's plus, its right third
        View stepper = sheet.findViewById(R.id.amountSelector);
        // getLocationInWindow gives the stepper's left and top in window coordinates. Adding five
        // sixths of its width and half its height hits the middle of its right third. For example,
        // a stepper at x=100 that is 120 wide is touched at x=200.
        int[] at = new int[2];
        stepper.getLocationInWindow(at);
        // The touch is sent to the root view so that normal hit testing carries it down to the
        // stepper.
        com.zenvetia.app.ScreenRunner.touchAt(stepper.getRootView(), at[0] + stepper.getWidth() * 5 / 6f, at[1] + stepper.getHeight() / 2f);
        // One more unit at 30 each makes 60.
        assertEquals("60", ((TextView) sheet.findViewById(R.id.totalAmount2Pay)).getText().toString());
        // Back closes the sheet without ordering.
        sheet.onBackPressed();

        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.payBtn));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        // The reopened sheet starts again from one unit, 30.
        assertEquals("30", ((TextView) again.findViewById(R.id.totalAmount2Pay)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(again.findViewById(R.id.confirmOrderBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        await(() -> server.Store.list("coin-items").size() == 1);
        // The stored order has count 1, so the quantity of 2 left in the closed sheet was not
        // carried over.
        assertEquals(1, server.Store.list("coin-items").get(0).get("count"));
    }

    /** On a phone's screen, once the goods are listed, the coin page's 我的物品, 收支记录 and 获取方式 rows show their words and open their pages. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theCoinPagesRowsAreReached() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup categories = coins.findViewById(R.id.ll_cotent);
        // The rows are checked only once the categories are in, matching the "once the goods are
        // listed" condition of this test.
        await(() -> categories.getChildCount() == 3);
        tap(coins.findViewById(R.id.ll_my_goods), "我的物品");
        MyGoodsActivity goods = Robolectric.buildActivity(MyGoodsActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        assertEquals("我的物品", ((TextView) goods.getCustomActionBar().findViewById(R.id.actionbarTitle)).getText().toString());
        tap(coins.findViewById(R.id.ll_record), "收支记录");
        // The records row and the ways row open the same activity and are told apart by
        // record_flag: 1 for records and 2 for ways to earn. A value of -1 would mean the extra is
        // missing.
        assertEquals(1, shadowOf(coins).getNextStartedActivity().getIntExtra("record_flag", -1));
        tap(coins.findViewById(R.id.ll_obtain_mode), "获取方式");
        assertEquals(2, shadowOf(coins).getNextStartedActivity().getIntExtra("record_flag", -1));
    }

    /** A community card opened from the coin page (on a phone's screen): its 立即兑换 under the price takes a finger, and once exchanged the bar shows 立即使用 without the price. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aCardsPageExchangesItByTouch() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup categories = coins.findViewById(R.id.ll_cotent);
        await(() -> categories.getChildCount() == 3);
        // the second category, 社区卡券: the avatar pendant first
        GridView cards = categories.getChildAt(1).findViewById(R.id.gv_goods_list);
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        CardDetailActivity page = Robolectric.buildActivity(CardDetailActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        TextView button = page.findViewById(R.id.card_detail_btn_status);
        // The button's text is set once the card's details load, so the test waits for it before
        // touching.
        await(() -> "立即兑换".contentEquals(button.getText()));
        assertEquals("更多物品", ((TextView) page.findViewById(R.id.card_detail_content_tv_title)).getText().toString());
        TextView price = page.findViewById(R.id.card_detail_tv_now_price);
        // Before the exchange the price must both read 60 and be on screen.
        assertTrue("60".contentEquals(price.getText()) && price.isShown());
        com.zenvetia.app.ScreenRunner.touch(button);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text among the dialog's visible views rather than by
        // id.
        withText(ask.getWindow().getDecorView(), "确定").performClick();
        await(() -> "立即使用".contentEquals(button.getText()));
        // After the exchange the price view is no longer shown while the button still is.
        assertTrue(!price.isShown() && button.isShown());
        // The latest dialog is dismissed first, then the confirm dialog, so no window is left open
        // after the test.
        ShadowDialog.getLatestDialog().dismiss();
        ask.dismiss();
    }

    /**
     * Depth-first search from v for the first shown TextView whose text equals word. Hidden
     * matches are skipped, children are searched in index order, and null is returned if nothing
     * matches.
     */
    private static View withText(View v, String word) {
        if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View in = withText(((ViewGroup) v).getChildAt(i), word);
            if (in != null) return in;
        }
        return null;
    }

    /**
     * Idles the looper so that pending layout runs. It then asserts that the row is shown, has a
     * nonzero size, has some part visible, and that its first child is a TextView reading word;
     * only then does it click. The assertion message is the word, so a failure names the row, and
     * a first child that is not a TextView throws ClassCastException.
     */
    private static void tap(View row, String word) {
        ShadowLooper.idleMainLooper();
        assertTrue(word, row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.getGlobalVisibleRect(new android.graphics.Rect())
                && word.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText()));
        row.performClick();
    }
}
