/*
 * Drives the other-user profile screen under Robolectric against StubServer, whose Store holds the
 * users, posts, follows and gifts that each test reads back to check what the screen sent. Each
 * test builds UserProfileNewActivity from the intent the router started, or from a hand-made
 * intent carrying otherUserId, then polls with await until the asynchronous load shows on screen.
 * setUp must run before any route is followed, since it points the router's static context at this
 * test's Application and sets the viewer to 10003. tearDown removes that viewer's follow rows, the
 * sign-in flag and the user id so one test's state does not reach the next.
 */
package com.zenvetia.bbs.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.databinding.ActivityUserNewProfileBinding;
import com.zenvetia.bbs.user.CounselorImpressionListFragment;
import com.zenvetia.bbs.user.consult.SubscribeConsultActivity;
import com.zenvetia.core.FragmentAdapter;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Reply;
import server.Store;
import server.StubServer;

/** Another user's profile page (opened by its route) shows who they are; following them is kept and shown; a counselor's shows the impressions and their average score, a teacher's offers gifts. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileNewTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, so after opening it by reflection it is set with a null receiver;
        // without this, routed starts would go through an earlier test's Application, and
        // getNextStartedActivity on this one would find nothing.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The viewer is 10003, so 10002 and 10004 are other users' profiles and any follow made
        // here is stored with userId 10003.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10003");
    }

    @After
    public void tearDown() {
        // Only this viewer's follow rows are removed, compared as boxed Integer with equals, so a
        // follow made in one test is not seen by the next.
        Store.list("follows").removeIf(e -> Integer.valueOf(10003).equals(e.get("userId")));
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to 200 rounds of a 50 ms real sleep plus 50 ms of main-looper time, about 10 s of
     * wall time at most. It never fails by itself: on timeout it just returns and the assertion
     * that follows reports the mismatch.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Robolectric's main looper runs queued and delayed work only when told to, so without
            // this, results posted to the UI thread would never arrive however long the sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** On a phone's screen the profile of 10002 shows him, a follow is kept, and its 私信, touched by a finger, opens the chat with him. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void profileIsShownAndFollowIsKept() throws Exception {
        // Goes through the route rather than building the activity, so the test also checks that
        // /bbs/user with the int extra otherUserId resolves to UserProfileNewActivity.
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", 10002).navigation();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the first started intent; the short-circuit
        // stops further polling once it is set, as each call to getNextStartedActivity takes an
        // intent off the queue.
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent open = started[0];
        assertEquals(UserProfileNewActivity.class.getName(), open.getComponent().getClassName());
        // The router only records the start; the activity itself is built from that intent and
        // taken through its lifecycle up to visible by setup.
        UserProfileNewActivity profile = Robolectric.buildActivity(UserProfileNewActivity.class, open).setup().get();
        ActivityUserNewProfileBinding binding = ReflectionHelpers.getField(profile, "binding");

        String nickname = String.valueOf(Store.user("10002").get("nickName"));
        // Both the nickname and the follow button are awaited, because they change after the
        // activity is already up.
        await(() -> nickname.contentEquals(binding.userNickname.getText()) && binding.follow.getVisibility() == View.VISIBLE);
        assertEquals(nickname, binding.userNickname.getText().toString());
        assertEquals("关注", binding.follow.getText().toString());
        // Edit is expected hidden since the profile shown, 10002, is not the signed-in 10003.
        assertEquals(View.GONE, binding.edit.getVisibility());
        // the loading dialog shown while the profile loads is gone once it is shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());

        // Sign-in is set only now, just before the click, so the follow is made as a signed-in
        // user while the profile itself was loaded with only the user id set.
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        binding.follow.performClick();
        await(() -> "已关注".contentEquals(binding.follow.getText()));
        assertEquals("已关注", binding.follow.getText().toString());
        assertTrue(ShadowToast.showedToast("关注成功"));
        boolean kept = false;
        // Looks through every follow row for one from 10003 to 10002; the |= keeps any earlier
        // match, and Integer.valueOf plus equals compares values, not references.
        for (Map<String, Object> e : Store.list("follows")) kept |= Integer.valueOf(10003).equals(e.get("userId")) && Integer.valueOf(10002).equals(e.get("attentUserId"));
        assertTrue(kept);

        assertEquals("私信", binding.sendMessage.getText().toString());
        // A touch rather than performClick, so the button must really be hit on the phone-sized
        // screen set by the Config qualifiers.
        com.zenvetia.app.ScreenRunner.touch(binding.sendMessage);
        Intent[] chat = new Intent[1];
        String single = com.zenvetia.message.ui.chat.sunsingle.SingleChatActivityrv.class.getName();
        await(() -> {
            // Drains every started intent and keeps only the single chat, as other activities may
            // be started before it; the loop ends once chat[0] is set or the queue is empty.
            for (Intent i; chat[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (single.equals(i.getComponent().getClassName())) chat[0] = i;
            }
            return chat[0] != null;
        });
        assertTrue("no chat opened", chat[0] != null);
        com.zenvetia.core.greendao.imentity.SessionEntity session = chat[0].getParcelableExtra("mSessionEntity");
        // The chat opens on a session whose id is 10002's imId from Store; going through Number
        // accepts whatever numeric type Store keeps.
        assertEquals(((Number) Store.user("10002").get("imId")).longValue(), session.getSessionId());
    }

    @Test
    public void profileCountsThePostsOfTheUser() throws Exception {
        // A plain intent instead of the route, as only the post counter is checked here.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfileNewActivity.class).putExtra("otherUserId", 10003);
        UserProfileNewActivity profile = Robolectric.buildActivity(UserProfileNewActivity.class, open).setup().get();
        ActivityUserNewProfileBinding binding = ReflectionHelpers.getField(profile, "binding");
        // The first child of layoutThirdCount holds the third counter's number: posts for this
        // student, the impression score for the counselor in the next test.
        android.widget.TextView posts = (android.widget.TextView) binding.layoutThirdCount.getChildAt(0);
        // the student 10003 wrote four of the seeded posts
        await(() -> "4".contentEquals(posts.getText()));
        assertEquals("4", posts.getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aCounselorsProfileShowsTheImpressionsItLoadsAndOffersTheConsultForm() throws Exception {
        // 10004, an author of the seeded posts, is a counselor (a teacher, account type 3): the profile adds the impressions page after the 问答 tab
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", 10004).navigation();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        UserProfileNewActivity profile = Robolectric.buildActivity(UserProfileNewActivity.class, started[0]).setup().get();
        ActivityUserNewProfileBinding binding = ReflectionHelpers.getField(profile, "binding");
        // The adapter is checked for null as well as for three pages, because the pager may still
        // have no adapter right after setup.
        await(() -> binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() == 3);
        // the impressions page shown at once (the swipe animation needs drawing passes this host does not run)
        binding.viewPager.setCurrentItem(2, false);
        // getItem(2) is cast straight to the impressions fragment, so a different page order fails
        // here with a ClassCastException.
        CounselorImpressionListFragment impressions = (CounselorImpressionListFragment) ((FragmentAdapter) binding.viewPager.getAdapter()).getItem(2);
        // impressions is the fragment's list, read by reflection; 3 is the count of 10004's
        // impressions, whose scores are used below.
        await(() -> ((List<?>) ReflectionHelpers.getField(impressions, "impressions")).size() == 3);
        // the list's posted tab update has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Checked again after the extra idle, so running the posted tab update has not changed the
        // list.
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(impressions, "impressions")).size());
        // on a phone's screen the second impression, too long for three lines, stands under the first: a finger on its 展开全部 shows it whole
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) impressions.getScrollView();
        // findViewByPosition gives null for a row that is not laid out, which the next assertion
        // reports by message instead of a NullPointerException.
        View second = rows.getLayoutManager().findViewByPosition(1);
        assertTrue("the second impression is not laid out", second != null);
        android.widget.TextView expand = second.findViewById(com.zenvetia.bbs.R.id.tv_expand);
        assertEquals("展开全部", expand.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(expand);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row is looked up again after the touch rather than reusing expand, since the list
        // may bind the row to another view.
        assertEquals("收起", ((android.widget.TextView) rows.getLayoutManager().findViewByPosition(1).findViewById(com.zenvetia.bbs.R.id.tv_expand)).getText().toString());
        // The touch must only expand the text, not close the profile.
        assertFalse(profile.isFinishing());
        // its 印象分 is the average score of those impressions (10, 8 and 9)
        android.widget.TextView score = (android.widget.TextView) binding.layoutThirdCount.getChildAt(0);
        // (10 + 8 + 9) / 3 = 27 / 3 = 9.0, shown with one decimal place.
        await(() -> "9.0".contentEquals(score.getText()));
        // Number and label come from the first two children, so one assertion checks both.
        assertEquals("9.0 印象分", score.getText() + " " + ((android.widget.TextView) binding.layoutThirdCount.getChildAt(1)).getText());

        // instead of a chat, the counselor's page books a consultation
        await(() -> "预约咨询".contentEquals(binding.sendMessage.getText()));
        assertEquals("预约咨询", binding.sendMessage.getText().toString());
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        binding.sendMessage.performClick();
        // Read from the activity at once with no polling, so the consult page must be started
        // within the click itself.
        Intent consult = shadowOf(profile).getNextStartedActivity();
        assertEquals(SubscribeConsultActivity.class.getName(), consult.getComponent().getClassName());
        // Comparing toUri(0) checks component and extras in one step against what newIntent builds
        // for 10004.
        assertEquals(SubscribeConsultActivity.newIntent(profile, "10004").toUri(0), consult.toUri(0));
    }

    /**
     * Depth-first search for the first shown TextView with a non-zero height whose text contains
     * the given text; returns null when none matches, so text in hidden or zero-height views does
     * not count.
     */
    private static android.widget.TextView shown(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && ((android.widget.TextView) v).getText().toString().contains(text)) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** On a phone's screen a profile lists its owner's posts with no 刷新 block over them; a finger on a post's row opens it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theProfilesPostsShowWithoutARefreshBlockAndOpenByTouch() throws Exception {
        String content = null;
        // Takes the content of the first post in Store whose author is 10002, the profile's owner.
        for (Map<String, Object> p : Store.list("posts")) if (content == null && Integer.valueOf(10002).equals(p.get("userId"))) content = String.valueOf(p.get("content"));
        // Copied to an effectively final local so the lambdas below can use it.
        String text = content;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfileNewActivity.class).putExtra("otherUserId", 10002);
        UserProfileNewActivity profile = Robolectric.buildActivity(UserProfileNewActivity.class, open).setup().get();
        View screen = profile.getWindow().getDecorView();
        await(() -> shown(screen, text) != null);
        assertTrue(shown(screen, text) != null);
        // Nothing containing 刷新 may be shown with a height, by the same test shown applies.
        assertEquals(null, shown(screen, "刷新"));
        // a finger on the post's comment count (its row) opens the post
        View row = shown(screen, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The row is walked up to the RecyclerView's direct child, then touched at its comment
        // count view inside it.
        com.zenvetia.app.ScreenRunner.touch(row.findViewById(com.zenvetia.bbs.R.id.item_section_info_post_user_tv_msgcount));
        Intent[] started = new Intent[1];
        String detail = com.zenvetia.bbs.post.SectionPostDetailActivity.class.getName();
        await(() -> {
            // Skips any other started activity until the post detail appears.
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (detail.equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        assertTrue(started[0] != null);
    }

    /** On a phone's screen the profile of the author 10002 (王老师, the teacher page's card; a teacher, not a counselor) offers
     *  送礼物, which opens the gift page for him, where two of a gift are sent by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTeachersProfileOffersAGift() throws Exception {
        // Built from a plain intent for 10002, whose profile offers gifts.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfileNewActivity.class).putExtra("otherUserId", 10002);
        UserProfileNewActivity profile = Robolectric.buildActivity(UserProfileNewActivity.class, open).setup().get();
        ActivityUserNewProfileBinding binding = ReflectionHelpers.getField(profile, "binding");
        // Waits until the gift block is shown and has a height, since a touch needs a laid-out
        // target.
        await(() -> binding.layoutPresent.isShown() && binding.layoutPresent.getHeight() > 0);
        assertEquals("送礼物", ((android.widget.TextView) binding.layoutPresent.getChildAt(0)).getText().toString());
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        com.zenvetia.app.ScreenRunner.touch(binding.layoutPresent);
        Intent[] started = new Intent[1];
        String gift = com.zenvetia.bbs.user.gift.TeacherSendGiftActivity.class.getName();
        await(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (gift.equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        // The gift page gets the teacher as the String extra teacherId, not the int otherUserId.
        assertEquals("10002", started[0].getStringExtra("teacherId"));
        com.zenvetia.bbs.databinding.ActivitySendGiftBinding send = ReflectionHelpers.getField(
                Robolectric.buildActivity(com.zenvetia.bbs.user.gift.TeacherSendGiftActivity.class, started[0]).setup().get(), "binding");
        // The gift page's starting state is a balance of 100 and a count of 1.
        await(() -> "100".contentEquals(send.sendGiftSunlandamount.getText()) && "1".contentEquals(send.sendGiftBottomNumber.getText()));
        com.zenvetia.app.ScreenRunner.touch(send.sendGiftBottomPlus);
        com.zenvetia.app.ScreenRunner.touch(send.sendGiftBottomPlus);
        com.zenvetia.app.ScreenRunner.touch(send.sendGiftBottomSub);
        // 1 + 1 + 1 - 1 = 2 gifts.
        assertEquals("2", send.sendGiftBottomNumber.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(send.sendGiftBottomSend);
        // Sending two gifts takes the balance from 100 to 98.
        await(() -> "98".contentEquals(send.sendGiftSunlandamount.getText()));
        // get(0) takes the first row, so this needs no earlier row in gifts-given.
        Map<String, Object> given = Store.list("gifts-given").get(0);
        // Both fields go into one list so a mismatch prints them together; giftCount passes
        // through Number whatever numeric type Store keeps.
        assertEquals(List.of("10002", 2), List.of(given.get("toUserId"), ((Number) given.get("giftCount")).intValue()));
    }
}
