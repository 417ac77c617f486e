/*
 * Checks the gift-sending screen against a local stub server, with the signed-in user as the
 * giver. Each test builds screens with Robolectric and reads their private bound views by
 * reflection. It clicks those views, then polls with await until the asynchronous reply reaches
 * the UI. It then checks both what the screen shows and the server's Store lists. The coin balance
 * is the state the screens share: open expects 100, sending two gifts must leave 98, and a 5-coin
 * quiz reward must leave 95.
 */
package com.zenvetia.bbs.user.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvetia.bbs.databinding.ActivitySendGiftBinding;
import com.zenvetia.core.greendao.entity.GiftRankEntity;
import com.zenvetia.core.greendao.entity.TeacherReceiveGiftEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * A user sends a teacher two of a gift; the coins are taken and the gift shows on the teacher's gift list
 * and the giver tops the teacher's ranking.
 * Nobody can give to themself. Coins given to a teacher after an in-class quiz come from the same purse.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherSendGiftTest {

    @Before
    public void setUp() throws Exception {
        // A stub server runs for each test so that every request the screens send gets an answer.
        StubServer.start(0);
        // User 10071 is the giver; the ranking test later expects this id at the top of the
        // teacher's givers.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10071");
    }

    @After
    public void tearDown() {
        // Dropping the stored id keeps this signed-in user from leaking into other test classes
        // that share the application's preferences.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds in all, and drains the main looper between
     * checks so callbacks posted from network threads run; on timeout it returns quietly and the
     * assertion that follows is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the send-gift screen only once it has loaded, meaning three gifts are listed and the
     * balance reads 100, so clicks never race the first load.
     */
    private static TeacherSendGiftActivity open(String teacherId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherSendGiftActivity.class).putExtra("teacherId", teacherId);
        TeacherSendGiftActivity activity = Robolectric.buildActivity(TeacherSendGiftActivity.class, intent).setup().get();
        // The binding is a private field, so it is read by reflection rather than through
        // findViewById.
        ActivitySendGiftBinding binding = ReflectionHelpers.getField(activity, "binding");
        await(() -> binding.sendGiftGiftlist.getAdapter().getItemCount() == 3 && "100".contentEquals(binding.sendGiftSunlandamount.getText()));
        return activity;
    }

    @Test
    public void twoGiftsAreSentAndPaid() throws Exception {
        TeacherSendGiftActivity activity = open("10072");
        ActivitySendGiftBinding binding = ReflectionHelpers.getField(activity, "binding");
        assertEquals("100", binding.sendGiftSunlandamount.getText().toString());

        // One press of plus makes the count 2, and the send that follows is for two gifts.
        binding.sendGiftBottomPlus.performClick();
        assertEquals("2", binding.sendGiftBottomNumber.getText().toString());
        binding.sendGiftBottomSend.performClick();
        // The balance falls from 100 to 98 for two gifts, and waiting for that text shows the
        // server's debit has reached the screen.
        await(() -> "98".contentEquals(binding.sendGiftSunlandamount.getText()));
        assertEquals("98", binding.sendGiftSunlandamount.getText().toString());
        // The first record of the server's gifts-given list is taken as the one just sent.
        Map<String, Object> gift = Store.list("gifts-given").get(0);
        assertEquals("10072", gift.get("toUserId"));
        assertEquals(2, ((Number) gift.get("giftCount")).intValue());
        assertTrue(ShadowToast.showedToast("赠送成功"));

        // This screen is given the teacher id as an int extra, while the ranking screen below gets
        // it as a String.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), TeacherGiftActivity.class).putExtra("userId", 10072);
        TeacherGiftActivity gifts = Robolectric.buildActivity(TeacherGiftActivity.class, list).setup().get();
        await(() -> gifts.adapter.getItemCount() == 1);
        // The adapter's private items list exposes the entity rows the screen shows.
        List<TeacherReceiveGiftEntity.GiftListEntity> shown = ReflectionHelpers.getField(gifts.adapter, "items");
        assertEquals(2, shown.get(0).getGiftCount());

        Intent rank = new Intent(RuntimeEnvironment.getApplication(), TeacherRankActivity.class).putExtra("userId", "10072");
        TeacherRankActivity ranking = Robolectric.buildActivity(TeacherRankActivity.class, rank).setup().get();
        await(() -> ranking.adapter.getItemCount() == 1);
        List<GiftRankEntity.UserListEntity> givers = ReflectionHelpers.getField(ranking.adapter, "items");
        // The giver's id and coin total come back as 10071 and 2, matching the two one-coin gifts
        // sent above.
        assertEquals(10071, givers.get(0).getUserId());
        assertEquals(2, givers.get(0).getZenvetiaAmount());
    }

    /** Four givers: the rows under the three medals count on from 4. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theFourthGiverIsRankedFourth() throws Exception {
        // Seeds four gifts straight into the Store, bypassing the UI: for i = 1..4 the givers are
        // 10081..10084, each with gift value 9, 8, 7 and 6.
        for (int i = 1; i <= 4; i++) {
            Store.list("gifts-given").add(Json.obj("id", Store.nextId(), "fromUserId", String.valueOf(10080 + i), "toUserId", "10073",
                    "giftId", 1, "giftCount", 1, "giftValue", 10 - i));
        }
        Intent rank = new Intent(RuntimeEnvironment.getApplication(), TeacherRankActivity.class).putExtra("userId", "10073");
        TeacherRankActivity ranking = Robolectric.buildActivity(TeacherRankActivity.class, rank).setup().get();
        // Row 3 only gets a view holder once it is laid out, so once all four rows arrive the list
        // is scrolled there, and polling continues until the holder exists.
        await(() -> {
            if (ranking.adapter.getItemCount() == 4) ranking.list.scrollToPosition(3);
            return ranking.list.findViewHolderForAdapterPosition(3) != null;
        });
        // Position 3 is the fourth row, the first one under the three medal rows, and its rank
        // text must read 4.
        TeacherGiftRankAdapter.ViewHolder fourth = (TeacherGiftRankAdapter.ViewHolder) ranking.list.findViewHolderForAdapterPosition(3);
        assertEquals("4", fourth.rankNo.getText().toString());
    }

    @Test
    public void nobodyGivesToThemself() throws Exception {
        // The signed-in user and the teacher are both 10074, so the send is a gift to oneself.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10074");
        TeacherSendGiftActivity activity = open("10074");
        ActivitySendGiftBinding binding = ReflectionHelpers.getField(activity, "binding");
        // This count is taken before the click so the test can show that no record is added.
        int given = Store.list("gifts-given").size();
        binding.sendGiftBottomSend.performClick();
        // The refusal toast is checked right after the click, with no waiting, so it comes before
        // any server reply.
        assertTrue(ShadowToast.showedToast("您不能给自己本人赠送礼物。"));
        // Sleeping 300 ms and then draining the looper gives any request sent despite the refusal
        // time to land before the Store and the balance are checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(given, Store.list("gifts-given").size());
        assertEquals("100", binding.sendGiftSunlandamount.getText().toString());
    }

    @Test
    public void aQuizRewardIsPaidFromThePurse() throws Exception {
        // The reward dialog needs an activity to attach to; a bare one is enough.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ac.RewardDialog reward = new ac.RewardDialog(host, 0, 10072, 301, "王老师", "随堂测", false);
        reward.show();
        // the third amount: 5 coins
        reward.findViewById(app.resources.ViewIds.send_gold_coins_three).performClick();
        reward.findViewById(app.resources.ViewIds.dialog_exceptional_submit_layou).performClick();
        await(() -> ShadowToast.showedToast("打赏成功，感谢您对老师的支持！"));
        assertTrue(ShadowToast.showedToast("打赏成功，感谢您对老师的支持！"));

        // The screen is built by hand rather than with open, because open waits for a balance of
        // 100; 95 is that 100 less the reward's 5 coins, which shows both flows draw on one purse.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherSendGiftActivity.class).putExtra("teacherId", "10072");
        TeacherSendGiftActivity activity = Robolectric.buildActivity(TeacherSendGiftActivity.class, intent).setup().get();
        ActivitySendGiftBinding binding = ReflectionHelpers.getField(activity, "binding");
        await(() -> "95".contentEquals(binding.sendGiftSunlandamount.getText()));
        assertEquals("95", binding.sendGiftSunlandamount.getText().toString());
    }
}
