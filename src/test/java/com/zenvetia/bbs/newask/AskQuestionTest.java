package com.zenvetia.bbs.newask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.bbs.askv3.AskSendActivityV3;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.ActivityAskDetailBinding;
import com.zenvetia.bbs.databinding.ActivitySendAskV3Binding;
import com.zenvetia.bbs.entity.ReplyEntity;
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity;
import com.zenvetia.bbs.newask.main.detail.AskDetailViewModel;
import com.zenvetia.bbs.newask.topic.ThemeTopicActivity;
import com.zenvetia.bbs.newask.topic.ThemeTopicAdapter;
import com.zenvetia.bbs.newask.topic.AskTopicActivity;
import com.zenvetia.core.ui.ask.AskItemBean;
import com.zenvetia.core.ui.ask.AskListViewModel;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** New Q&A: a question asked under a tag shows in the hot list, also one asked on the ask page without a picture, and a reply sent on a question comes back; a theme lists its questions. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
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
    public void askedQuestionIsListedAndAReplyComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AskSendViewModel ask = new AskSendViewModel(app, "考试可以带计算器吗？", new HashMap<>());
        ask.loadTags();
        await(() -> ask.getSelectedTag().get() != null);
        assertEquals("报考咨询", ask.getSelectedTag().get().getTagName());
        ask.submitTopic(null);
        await(() -> Boolean.TRUE.equals(ask.getSubmitResult().getValue()));
        assertEquals(Boolean.TRUE, ask.getSubmitResult().getValue());

        AskListViewModel list = new AskListViewModel(app);
        list.refreshAskListMore("HOT_SPOTS", null);
        await(() -> list.getAskList().getValue() != null);
        List<AskItemBean> items = list.getAskList().getValue();
        assertNotNull(items);
        // the hot list opens with the theme, then the newest question
        assertEquals("考试可以带计算器吗？", items.get(1).getContent());

        AskDetailViewModel detail = new AskDetailViewModel(app);
        detail.sendReply(10001, 101, "学员1", "带准考证和身份证就行", "");
        await(() -> detail.getNewReply().getValue() != null);
        ReplyEntity reply = detail.getNewReply().getValue();
        assertNotNull(reply);
        assertEquals("带准考证和身份证就行", reply.getContent());
    }

    @Test
    public void aThemeShowsItsHeadAndQuestions() throws Exception {
        ThemeTopicActivity page = Robolectric.buildActivity(ThemeTopicActivity.class,
                ThemeTopicActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 301)).setup().get();
        ThemeTopicAdapter questions = ReflectionHelpers.getField(page, "adapter");
        await(() -> questions.getItems().size() == 2);
        assertEquals(2, questions.getItems().size());
        assertEquals("自考报名需要准备哪些材料？", questions.getItems().get(0).getContent());
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The Q&A home lists the hot questions as rows; on a phone's screen a finger on a question's text opens it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void hotQuestionsShowAsRowsAndATapOpensOne() throws Exception {
        AskTopicActivity screen = Robolectric.buildActivity(AskTopicActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> shown(root, "自考报名需要准备哪些材料？") != null);
        TextView question = shown(root, "自考报名需要准备哪些材料？");
        assertNotNull(question);
        com.zenvetia.app.ScreenRunner.touch(question);
        assertEquals(AskDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the theme above the questions is a picture row as wide as the screen less 30dp, 345:70; a finger on it opens the theme
        View theme = screen.findViewById(com.zenvetia.bbs.R.id.iv_theme);
        float dp = screen.getResources().getDisplayMetrics().density;
        org.junit.Assert.assertTrue("the theme is " + theme.getHeight() + " px high", theme.getHeight() >= 48 * dp);
        com.zenvetia.app.ScreenRunner.touch(theme);
        assertEquals(ThemeTopicActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone's screen the Q&A home's 问题回答 tab turns by touch to its 题类问题 and 邀请回答 pages. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theAnswerTabTurnsToItsPagesByTouch() throws Exception {
        // the Q&A home opened on its 问题回答 tab
        AskTopicActivity screen = Robolectric.buildActivity(AskTopicActivity.class, AskTopicActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> shown(root, "题类问题") != null);
        androidx.viewpager.widget.ViewPager pages = root.findViewById(com.zenvetia.bbs.R.id.ask_topic_tab_viewpager);
        com.zenvetia.app.ScreenRunner.touch(shown(root, "题类问题"));
        assertEquals(1, pages.getCurrentItem());
        com.zenvetia.app.ScreenRunner.touch(shown(root, "邀请回答"));
        assertEquals(2, pages.getCurrentItem());
    }

    /** A question's page opens without the failed-sending toast; a reply the server refuses (blank) shows it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aQuestionOpensWithoutTheFailureToastAndAFailedReplyShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String failed = app.getString(StringRes2.ask_detail_upload_picture_failed);
        AskDetailActivity page = Robolectric.buildActivity(AskDetailActivity.class, AskDetailActivity.Companion.createIntent(app, 10001, 101)).setup().get();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("qs/topicDetail")));
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowToast.showedToast(failed));

        ActivityAskDetailBinding binding = ReflectionHelpers.getField(page, "binding");
        binding.editText.setText("   ");
        binding.tvSend.performClick();
        await(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
    }

    /** On a phone's screen a student who has asked nothing opens the own Q&A page: its 提问 page shows the no-data layout, not the network-error one. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theOwnQuestionsPageWithoutQuestionsShowsNoData() throws Exception {
        com.zenvetia.bbs.newask.main.AskMainActivity own = Robolectric.buildActivity(com.zenvetia.bbs.newask.main.AskMainActivity.class).setup().get();
        androidx.fragment.app.Fragment asked = own.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zenvetia.bbs.newask.main.AskListFragment
                        && "QUESTIONS".equals(((com.zenvetia.bbs.newask.main.AskListFragment) f).getTabType()))
                .findFirst().get();
        View noData = asked.requireView().findViewById(com.zenvetia.bbs.R.id.no_data_layout);
        View error = asked.requireView().findViewById(com.zenvetia.bbs.R.id.error_network);
        await(() -> noData.isShown() && error.getVisibility() == View.GONE);
        assertTrue(noData.isShown());
        assertEquals(View.GONE, error.getVisibility());
    }

    /** On a phone's screen a question's 发送 stays on the screen under its growing replies: the fifth reply is sent by touch too. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void repliesAreSentByTouchPastTheFourth() throws Exception {
        AskDetailActivity page = Robolectric.buildActivity(AskDetailActivity.class,
                AskDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 10001, 101)).setup().get();
        await(() -> ReflectionHelpers.getField(page, "detail") != null);
        ActivityAskDetailBinding binding = ReflectionHelpers.getField(page, "binding");
        List<ReplyEntity> replies = ReflectionHelpers.getField(page, "replies");
        // the code never names the page: its title bar shows no placeholder word
        assertEquals("", binding.tvTitle.getText().toString());
        for (int i = 1; i <= 5; i++) {
            String text = "第" + i + "条回答：带好准考证";
            int before = replies.size();
            binding.editText.setText(text);
            com.zenvetia.app.ScreenRunner.touch(binding.tvSend);
            await(() -> replies.size() > before);
            assertEquals(text, replies.get(0).getContent());
        }
    }

    /**
     * On a phone's screen, from the Q&A home: 我要提问 opens the ask page; 我的提问 opens the student's own Q&A page, whose
     * 我要提问 opens the ask page too; there a question without a picture is sent with 发送 and listed.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aQuestionWithoutAPictureIsSentFromTheAskPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AskTopicActivity home = Robolectric.buildActivity(AskTopicActivity.class).setup().get();
        com.zenvetia.app.ScreenRunner.touch(home.findViewById(com.zenvetia.bbs.R.id.ask_topic_qs_button));
        assertEquals(AskSendActivityV3.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(home.findViewById(com.zenvetia.bbs.R.id.my_ask));
        android.content.Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(com.zenvetia.bbs.newask.main.AskMainActivity.class.getName(), mine.getComponent().getClassName());
        com.zenvetia.bbs.newask.main.AskMainActivity own = Robolectric.buildActivity(com.zenvetia.bbs.newask.main.AskMainActivity.class, mine).setup().get();
        assertEquals("", ((TextView) own.findViewById(com.zenvetia.bbs.R.id.tv_title)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(own.findViewById(com.zenvetia.bbs.R.id.ask_main_qs_button));
        android.content.Intent asking = shadowOf(own).getNextStartedActivity();
        assertEquals(AskSendActivityV3.class.getName(), asking.getComponent().getClassName());

        AskSendActivityV3 screen = Robolectric.buildActivity(AskSendActivityV3.class, asking).setup().get();
        ActivitySendAskV3Binding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etContent.setText("报名需要什么材料？");
        // 发送 takes a touch once the text is long enough, bound on the next frame
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        com.zenvetia.app.ScreenRunner.touch(binding.tvSend);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        AskListViewModel list = new AskListViewModel(app);
        list.refreshAskListMore("HOT_SPOTS", null);
        await(() -> list.getAskList().getValue() != null);
        // after the theme, the newest question
        assertEquals("报名需要什么材料？", list.getAskList().getValue().get(1).getContent());
    }

    /** A pull to refresh while the next page is still loading is skipped without undoing that page: the load after it asks for page 3. */
    @Test
    public void aRefreshDuringALoadMoreKeepsThePageCount() throws Exception {
        java.util.concurrent.CountDownLatch second = new java.util.concurrent.CountDownLatch(1);
        List<Integer> pages = new java.util.concurrent.CopyOnWriteArrayList<>();
        StubServer.route("joint/community/qs/QAHotList", r -> {
            int page = r.integer(1, "page");
            pages.add(page);
            if (page == 2) second.await(5, java.util.concurrent.TimeUnit.SECONDS);
            List<Object> rows = new java.util.ArrayList<>();
            for (int i = 0; i < 20; i++) rows.add(server.Json.obj("id", page * 100 + i, "content", "问题" + page + "-" + i));
            return server.Reply.code(rows);
        });
        AskListViewModel list = new AskListViewModel(RuntimeEnvironment.getApplication());
        list.refreshAskListMore("HOT_SPOTS", null);
        await(() -> list.getAskList().getValue() != null);
        List<AskItemBean> first = list.getAskList().getValue();
        list.getAskListMore("HOT_SPOTS", null);
        list.refreshAskListMore("HOT_SPOTS", null);
        second.countDown();
        await(() -> list.getAskList().getValue() != first);
        list.getAskListMore("HOT_SPOTS", null);
        await(() -> pages.size() == 3);
        assertEquals("[1, 2, 3]", pages.toString());
    }
}
