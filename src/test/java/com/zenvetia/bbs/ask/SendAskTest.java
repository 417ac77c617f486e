/*
 * Drives the question screens end to end against the stub server and its Store. Screens opened by
 * route are started from the Application that setUp hands to the router, so each test reads the
 * started Intent from the Application's shadow and builds that activity itself. Between steps,
 * await alternates real sleeps with main-looper time so network replies and posted UI work can
 * land. Questions a test creates are tracked in asked and removed again in tearDown. The helpers
 * box, shown and find measure views and walk the view tree.
 */
package com.zenvetia.bbs.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvetia.bbs.databinding.SendAskBinding;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.core.BBSIntent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** A question asked on the ask screen (opened by its route) is kept and its detail page opens. */
@RunWith(RobolectricTestRunner.class)
public class SendAskTest {

    /**
     * The question a test stored through the ask screen; null until a test reads it back from the
     * Store.
     */
    private Map<String, Object> asked;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server choose its own port.
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Removes the recorded question from the Store's asks list; when a test fails before
        // setting asked, the field is null and nothing is removed.
        if (asked != null) Store.list("asks").remove(asked);
        StubServer.stop();
    }

    /**
     * Waits until done is true, for at most 200 rounds of 50 ms real sleep plus 50 ms of
     * main-looper time, about ten seconds; it returns quietly on timeout, so callers assert the
     * condition again afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void askedQuestionIsKeptAndOpened() throws Exception {
        // The route starts the screen from the Application set in setUp, so its Intent is read
        // from the Application's shadow, not from an activity.
        BBSIntent.intentSendAsk();
        Intent[] started = new Intent[1];
        // The null check first keeps the first Intent found; without it a later round would
        // consume and overwrite it.
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SendAskActivity screen = Robolectric.buildActivity(SendAskActivity.class, started[0]).setup().get();
        SendAskBinding binding = ReflectionHelpers.getField(screen, "binding");
        // Clicking the binding's mboundView2 submits the text; the screen finishing is the sign
        // that the send completed.
        binding.etAsk.setText("会计分录怎么记忆？");
        ((View) ReflectionHelpers.getField(binding, "mboundView2")).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // Takes the first entry of asks as the new question; the content check on the next line
        // confirms it is the one just sent.
        asked = Store.list("asks").get(0);
        assertEquals("会计分录怎么记忆？", asked.get("content"));
        // The detail page is started from the ask screen itself, so its shadow holds the Intent.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * Same route-and-build steps as the first test, shared by the later tests that need a fresh
     * ask screen.
     */
    private static SendAskActivity openAskScreen() throws InterruptedException {
        BBSIntent.intentSendAsk();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(SendAskActivity.class, started[0]).setup().get();
    }

    /**
     * The reward picked on the ask screen is paid from the asker's coins; the next question starts from what is left and that reward.
     * On a phone's screen the reward panel reads 提问, then the coins the asker has, then the rewards to pick, none over another.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRewardIsPaidFromTheAskersCoins() throws Exception {
        SendAskActivity screen = openAskScreen();
        SendAskBinding binding = ReflectionHelpers.getField(screen, "binding");
        // The reward state lives in the bottom bar's view model, read by reflection from its
        // viewModel field.
        SendBottomViewModel bottom = ReflectionHelpers.getField(binding.layoutBottom, "viewModel");
        // Waiting for a positive balance as well as the levels ensures coins holds the backend's
        // value, not an initial zero.
        await(() -> bottom.levels.get() != null && bottom.haveMoney.get() > 0);
        int coins = bottom.haveMoney.get();
        // on a phone's screen a finger on the bottom bar's emoji opens the emoji panel, and one on the reward its levels
        com.zenvetia.bbs.databinding.SendBottomBinding bar = ReflectionHelpers.getField(binding.layoutBottom, "binding");
        // Touching mboundView3 of the bottom bar must turn on showStubEmoji before the reward
        // entry, mboundView5, is touched.
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(bar, "mboundView3"));
        assertTrue(bottom.showStubEmoji.get());
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(bar, "mboundView5"));
        SendBottomMoneyLevelLayout[] levels = new SendBottomMoneyLevelLayout[1];
        // The level layout appears only after the reward entry is touched; the wait holds until it
        // has four children and the third child's first view has a click listener, so the touch
        // below is not lost. The assignment inside the condition keeps the found layout in
        // levels[0].
        await(() -> (levels[0] = find(screen.getWindow().getDecorView(), SendBottomMoneyLevelLayout.class)) != null && levels[0].getChildCount() == 4
                && ((android.view.ViewGroup) levels[0].getChildAt(2)).getChildAt(0).hasOnClickListeners());
        View panel = screen.getWindow().getDecorView();
        // Checks across the whole window that shown texts do not overlap.
        com.zenvetia.app.ScreenRunner.assertTextsApart(panel);
        android.widget.TextView title = panel.findViewById(com.zenvetia.bbs.ViewIds.tv_ask_title);
        // Finds the visible label that reads 可用启明元： followed by the balance read above, so the
        // label must match the view model.
        android.widget.TextView have = shown(panel, "可用启明元：" + coins);
        assertEquals("提问", title.getText().toString());
        // Rect top and bottom are window y values, so the check requires title above balance above
        // levels with no overlap; touching edges pass.
        assertTrue(box(title) + " " + box(have) + " " + box(levels[0]), box(title).bottom <= box(have).top && box(have).bottom <= box(levels[0]).top);
        com.zenvetia.app.ScreenRunner.touch(((android.view.ViewGroup) levels[0].getChildAt(2)).getChildAt(0));
        // Picking the level at index 2 sets the chosen reward to 10, the amount the rest of the
        // test expects to be paid.
        assertEquals(10, bottom.chooseMoney.get());
        binding.etAsk.setText("资产负债表怎么看？");
        ((View) ReflectionHelpers.getField(binding, "mboundView2")).performClick();
        await(screen::isFinishing);
        asked = Store.list("asks").get(0);
        // The stored question's scores field carries the reward.
        assertEquals(10, asked.get("scores"));

        // A second ask screen gets its own view model, so its balance and choice come from a new
        // load.
        SendBottomViewModel next = ReflectionHelpers.getField(((SendAskBinding) ReflectionHelpers.getField(openAskScreen(), "binding")).layoutBottom, "viewModel");
        // The balance must drop by exactly the reward: starting from 30 coins, this waits for 20.
        await(() -> next.haveMoney.get() == coins - 10);
        // The reward picked last is offered again on the next question.
        assertEquals(10, next.chooseMoney.get());
    }

    /** On a phone's screen an emoji picked by touch while the question's text is selected from right to left takes the selection's place. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anEmojiTakesThePlaceOfTextSelectedBackwards() throws Exception {
        SendAskActivity screen = openAskScreen();
        SendAskBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etAsk.setText("资产负债表");
        // 产负债, selected from its end back to its start
        binding.etAsk.setSelection(4, 1);
        com.zenvetia.bbs.databinding.SendBottomBinding bar = ReflectionHelpers.getField(binding.layoutBottom, "binding");
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(bar, "mboundView3"));
        com.zenvetia.bbs.KeyboardEmojiPager panel = find(screen.getWindow().getDecorView(), com.zenvetia.bbs.KeyboardEmojiPager.class);
        // Touches the second view in the emoji panel's first child; the emoji text replaces
        // indices 1 to 3, leaving 资 before it and 表 after it.
        com.zenvetia.app.ScreenRunner.touch(((android.view.ViewGroup) panel.getChildAt(0)).getChildAt(1));
        assertEquals("资[棒棒哒]表", binding.etAsk.getText().toString());
    }

    /** The asker deletes the question on the page it opens; the question is no longer kept. On a phone's screen the asker's avatar on the page opens the asker's page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theAskerDeletesTheQuestionOnItsPage() throws Exception {
        // Sets the user to 10001, the otherUserId the avatar's Intent is later checked for;
        // finally removes it so later tests do not run as this user.
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        try {
            SendAskActivity screen = openAskScreen();
            SendAskBinding binding = ReflectionHelpers.getField(screen, "binding");
            binding.etAsk.setText("会计分录怎么记忆？");
            ((View) ReflectionHelpers.getField(binding, "mboundView2")).performClick();
            await(screen::isFinishing);
            asked = Store.list("asks").get(0);
            // The detail page's Intent was started by the ask screen after sending.
            QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            View delete = detail.findViewById(com.zenvetia.bbs.ViewIds.toolbar_question_detail_delete);
            // The presenter's question field must be loaded too, not only the delete button shown,
            // before the page is used.
            await(() -> delete.getVisibility() == View.VISIBLE && ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "presenter"), "question") != null);
            // Drains the main looper so layout has run and the avatar's height is measured.
            shadowOf(Looper.getMainLooper()).idle();
            View avatar = detail.findViewById(com.zenvetia.bbs.ViewIds.item_question_detail_info_post_user_iv_avater);
            // A height above one pixel shows the avatar was laid out with real size, so the touch
            // lands on it.
            assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() > 1);
            com.zenvetia.app.ScreenRunner.touch(avatar);
            Intent[] page = new Intent[1];
            await(() -> {
                // Drains every started Intent each round and keeps one whose otherUserId is 10001;
                // a missing extra reads as 0 and is skipped, and other Intents are dropped.
                for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (i.getIntExtra("otherUserId", 0) == 10001) page[0] = i;
                return page[0] != null;
            });
            assertTrue(page[0] != null);
            delete.performClick();
            // The delete asks for confirmation; the dialog's base_right_btn is clicked to confirm.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.res2.IdRes2.base_right_btn).performClick();
            await(detail::isFinishing);
            assertTrue(detail.isFinishing());
            // contains compares maps by content, so this checks no entry equal to the stored
            // question remains.
            assertTrue(!Store.list("asks").contains(asked));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }

    /** On a phone's screen a question's page lists its answer, whose answerer's avatar opens the answerer's (10003) page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anAnswerersAvatarOpensTheAnswerersPage() throws Exception {
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("questionId", 601)).setup().get();
        View[] avatar = new View[1];
        // findViewById returns null until the answer row has been rendered, so the lookup repeats
        // inside the wait.
        await(() -> (avatar[0] = detail.findViewById(com.zenvetia.bbs.ViewIds.item_question_detail_answer_info_post_user_iv_avater)) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the avatar is " + avatar[0].getHeight() + " px high", avatar[0].getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(avatar[0]);
        Intent[] page = new Intent[1];
        await(() -> {
            // Same draining loop as above, here matching the answerer 10003.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (i.getIntExtra("otherUserId", 0) == 10003) page[0] = i;
            return page[0] != null;
        });
        assertTrue(page[0] != null);
    }

    /** On a phone's screen: the questions list (the community's 问达人 entry and a "qalist" link open it by its route) lists the questions under its back arrow; its ask button opens the ask screen and the back arrow closes the list, each by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theQuestionListOpensTheAskScreenByTouch() throws Exception {
        BBSIntent.intentAskList();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The controller is kept so the list can be paused, stopped and destroyed at the end.
        org.robolectric.android.controller.ActivityController<AskListActivity> controller = Robolectric.buildActivity(AskListActivity.class, started[0]).setup();
        AskListActivity list = controller.get();
        com.zenvetia.bbs.databinding.AskListBinding binding = ReflectionHelpers.getField(list, "binding");
        androidx.recyclerview.widget.RecyclerView questions = binding.recyclerView.getRefreshableView();
        // Waits for an adapter and at least one rendered row, meaning questions arrived from the
        // stub server.
        await(() -> questions.getAdapter() != null && questions.getChildCount() > 0);
        assertTrue(questions.isShown() && questions.getChildCount() > 0);
        // Touching mboundView2 is expected to open the ask screen; touching mboundView1 afterwards
        // closes the list.
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(binding, "mboundView2"));
        Intent[] ask = new Intent[1];
        await(() -> ask[0] != null || (ask[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SendAskActivity.class.getName(), ask[0].getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(binding, "mboundView1"));
        await(list::isFinishing);
        assertTrue(list.isFinishing());
        // Runs the remaining lifecycle steps so the list activity is torn down after the test.
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        // Combines the window position with the view's width and height into a Rect in window
        // coordinates.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The shown text view that reads text. */
    private static android.widget.TextView shown(View v, String text) {
        // isShown also requires every ancestor to be visible; contentEquals compares the
        // characters of any CharSequence, such as a styled one.
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
        // Depth-first, in child order; the first match wins and null means none.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Pre-order search that returns the root itself if it matches, otherwise the first matching
     * descendant in child order, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
