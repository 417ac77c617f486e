/*
 * Robolectric tests that drive the answer detail screen and the comment floor screen against a
 * stub server, then check both the screens' own fields, read by reflection, and the Store's lists
 * of asks, answers and comments. Each test starts the server in setUp and stops it in tearDown,
 * puts its data into the Store, and opens the screen with an Intent that carries the id of the
 * answer or comment. Network work completes on other threads, so every wait goes through await,
 * which polls a condition while running the main looper. Tests that act as an author set the user
 * id first and remove it in a finally block, so a failed assertion still clears it.
 */
package com.zenvetia.bbs.qa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.ask.AnswerFloorDetailActivity;
import com.zenvetia.bbs.ask.AnswerFloorViewModel;
import com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBinding;
import com.zenvetia.core.greendao.entity.AnswerCommentEntity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import qa.ui.AnswerDetailPresenter;

import server.Json;
import server.Store;
import server.StubServer;

/** A comment sent on an answer's page is kept and listed under the answer; a reply on a comment's floor is listed there. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test and is paired with the stop in tearDown, so each test gets its
        // own start and stop of the stub server.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls the condition up to 200 times. Each round sleeps 50 ms of real time, so background
     * replies can arrive, and then advances the main looper by 50 ms, so posted and delayed UI
     * tasks run. The limit is about 10 s in total. On timeout it returns without failing, and the
     * caller's next assertion reports the failure. For example, a condition that first holds on
     * the third check costs two rounds, about 100 ms.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The user whose page the app opened next, waited for. */
    private static int openedUser() throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] page = new Intent[1];
        await(() -> {
            // Drains the started-activity intents in order and skips those without an otherUserId
            // extra, so intents for other screens are consumed and ignored. It stops at the first
            // intent that has the extra.
            for (Intent i; page[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (i.hasExtra("otherUserId")) page[0] = i;
            return page[0] != null;
        });
        // If no matching intent arrived within await's limit, page[0] is still null and the test
        // fails here. The -1 default only applies if the extra is not an int.
        return page[0].getIntExtra("otherUserId", -1);
    }

    /**
     * Depth-first search for a TextView that is shown, laid out with a height above zero, and
     * whose characters equal the text. It returns the first match in child order, or null. Views
     * that are not yet laid out are skipped, so callers can wait for a real, visible row.
     */
    private static android.widget.TextView shown(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentSentIsListedUnderTheAnswer() throws Exception {
        // The first ask's first answer. The casts depend on the Store keeping answers as a list of
        // maps.
        Map<String, Object> answer = ((List<Map<String, Object>>) Store.list("asks").get(0).get("answers")).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity.class).putExtra("answerId", (Integer) answer.get("answerId"));
        AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
        // The reply bar is only used once the screen has loaded its answer.
        await(() -> ReflectionHelpers.getField(screen, "answerEntity") != null);
        ((EditText) screen.findViewById(ViewIds.include_section_post_editlayout_edittext)).setText("讲得很清楚");
        screen.findViewById(ViewIds.include_section_post_editlayout_btn_send).performClick();
        // The list instance is read once, so await sees new comments only if the screen adds to
        // this same list rather than replacing it.
        List<AnswerCommentEntity> comments = ReflectionHelpers.getField(screen, "commentList");
        await(() -> comments.size() == 1);
        assertEquals("讲得很清楚", comments.get(0).commentContent);
        // once the comment's row is laid out the list asks for the page after it (2); its answer comes before the test ends
        AnswerDetailPresenter presenter = ReflectionHelpers.getField(screen, "presenter");
        // The field is boxed, and the test waits until it reads 2.
        await(() -> (Integer) ReflectionHelpers.getField(presenter, "pageIndex") == 2);
    }

    /** On a phone's screen the answer opens by a finger on it on its author's page, on the 问答 tab of a teacher; its page takes a finger on the author's avatar (their page), on a comment's avatar (the commenter's page) and on the reply box and its send. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void theAvatarsAndTheReplyBarTakeAFinger() throws Exception {
        // Sets the router's static context field to the test application, so the navigation below
        // can start activities from it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // the answer of the counselor 10004, a teacher
        Map<String, Object> answer = ((List<Map<String, Object>>) Store.list("asks").get(0).get("answers")).get(1);
        ((List<Object>) answer.get("comments")).add(Json.obj("commentId", Store.nextId(), "questionId", answer.get("questionId"), "answerId", answer.get("answerId"),
                "commentContent", "说得好", "userId", 10002, "userNickname", "学员2", "createTime", "2026-12-14 10:00:00",
                "modifyTime", "2026-12-14 10:00:00", "isPraise", 0, "praiseCount", 0, "replies", Json.arr()));
        // the author's profile lists the answer on its 问答 tab, which a finger turns to
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/user").withInt("otherUserId", (Integer) answer.get("userId")).navigation();
        Intent[] open = new Intent[1];
        // Takes the first activity started after the navigation, which is the author's profile.
        await(() -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        com.zenvetia.bbs.user.profile.UserProfileNewActivity profile = Robolectric.buildActivity(com.zenvetia.bbs.user.profile.UserProfileNewActivity.class, open[0]).setup().get();
        com.zenvetia.bbs.databinding.ActivityUserNewProfileBinding binding = ReflectionHelpers.getField(profile, "binding");
        // The indicator holds three tabs once the profile has loaded, and child 1 is the 问答 tab,
        // as the next assertion checks.
        await(() -> binding.indicator.getChildCount() == 3);
        android.view.ViewGroup tab = (android.view.ViewGroup) binding.indicator.getChildAt(1);
        assertEquals("问答", ((android.widget.TextView) tab.getChildAt(0)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(tab);
        // the pager slides to the tab as frames are drawn (computeScroll)
        androidx.viewpager.widget.ViewPager pager = binding.viewPager;
        // The row shows the nickname, a full-width colon, and then the answer's content.
        String text = "学员4：" + answer.get("answerContent");
        // computeScroll is called by hand because no frames are drawn here. The second page is
        // reached when scrollX equals one page width plus the margin, for example 1000 px + 20 px
        // = 1020.
        await(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth() + pager.getPageMargin() && shown(pager, text) != null; });
        android.view.View row = shown(pager, text);
        org.junit.Assert.assertTrue("the answer is not listed", row != null);
        // a finger praises the answer on its row, whose count turns to 1
        com.zenvetia.app.ScreenRunner.touch(((android.view.View) row.getParent()).findViewById(ViewIds.tv_praise_count));
        // Waits for any shown TextView reading "1", which here is the row's praise count.
        await(() -> shown(pager, "1") != null);
        org.junit.Assert.assertTrue("the row's count is not 1", shown(pager, "1") != null);
        // The row is found again so the touch lands on a view that is shown with the text now.
        row = shown(pager, text);
        com.zenvetia.app.ScreenRunner.touch(row);
        // Read with no wait, so the touch on the row must start the detail activity at once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerDetailActivity.class.getName(), intent.getComponent().getClassName());
        AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
        List<AnswerCommentEntity> comments = ReflectionHelpers.getField(screen, "commentList");
        // Waits for the loaded answer and the one comment added to the store above.
        await(() -> ReflectionHelpers.getField(screen, "answerEntity") != null && comments.size() == 1);
        // Runs the remaining main-thread tasks so the praise views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // the answer page shows the row's praise: 赞 praised, once
        assertEquals("1", ((android.widget.TextView) screen.findViewById(ViewIds.item_answer_detail_tv_praise_num)).getText().toString());
        assertEquals(com.zenvetia.bbs.DrawableRes2.post_more_thumb_up_clicking, shadowOf(screen.findViewById(ViewIds.item_answer_detail_iv_praise).getBackground()).getCreatedFromResId());
        android.view.View author = screen.findViewById(ViewIds.item_answer_detail_info_post_user_iv_avater);
        float dp = screen.getResources().getDisplayMetrics().density;
        // The avatar must be at least 40 dp high. For example, at density 2.625 that is at least
        // 105 px.
        org.junit.Assert.assertTrue("the author's avatar is " + author.getHeight() + " px high", author.getHeight() >= 40 * dp);
        com.zenvetia.app.ScreenRunner.touch(author);
        // openedUser skips any started intent without otherUserId, so only a user page counts.
        assertEquals(((Number) answer.get("userId")).intValue(), openedUser());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.item_answer_detail_comment_info_post_user_iv_avater));
        // 10002 is the userId of the comment added above.
        assertEquals(10002, openedUser());
        EditText box = screen.findViewById(ViewIds.include_section_post_editlayout_edittext);
        com.zenvetia.app.ScreenRunner.touch(box);
        box.setText("讲得很清楚");
        // The cursor goes to the end so the picked emoji is appended after the typed text.
        box.setSelection(box.length());
        // the first comment takes an emoji picked by touch from the reply bar's emoji panel (child 0 of its page is the delete key)
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.include_section_post_editlayout_iv_emoji));
        com.zenvetia.bbs.KeyboardEmojiPager panel = ReflectionHelpers.getField(screen, "emojiPager");
        // Child 1 of the panel's first page is the first emoji, since child 0 is the delete key.
        com.zenvetia.app.ScreenRunner.touch(((android.view.ViewGroup) panel.getChildAt(0)).getChildAt(1));
        assertEquals("讲得很清楚[棒棒哒]", box.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.include_section_post_editlayout_btn_send));
        // Two comments: the one added to the store and the one just sent.
        await(() -> comments.size() == 2);
        org.junit.Assert.assertTrue(comments.stream().anyMatch(c -> "讲得很清楚[棒棒哒]".equals(c.commentContent)));
        // the toolbar: the back arrow at the left and the share icon at the right, beside the title, each taking a finger
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.toolbar_answer_detail_share));
        // The share icon opens the share dialog. It is dismissed before the back arrow is touched.
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.zenvetia.bbs.share.ZenvetiaShareDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.toolbar_answer_detail_iv_back));
        // The back arrow finishes the activity.
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    /** On a phone's screen the answer's author deletes it by a finger on the title bar's delete icon and the dialog's 确定; the question no longer holds it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void theAuthorDeletesTheAnswerOnItsPage() throws Exception {
        List<Map<String, Object>> answers = (List<Map<String, Object>>) Store.list("asks").get(0).get("answers");
        Map<String, Object> answer = answers.get(0);
        // The current user becomes the answer's author, which is what makes the delete icon appear
        // below.
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(answer.get("userId")));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity.class).putExtra("answerId", (Integer) answer.get("answerId"));
            AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
            android.widget.ImageView delete = screen.findViewById(ViewIds.toolbar_answer_detail_delete);
            // Waits for both the loaded answer and the delete icon turning visible.
            await(() -> ReflectionHelpers.getField(screen, "answerEntity") != null && delete.getVisibility() == android.view.View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            // a picture, at the left of the share icon in the title bar
            android.view.View share = screen.findViewById(ViewIds.toolbar_answer_detail_share);
            // The delete icon has a picture, shares the share icon's top, and its right edge
            // touches the share icon's left edge.
            org.junit.Assert.assertTrue(delete.getDrawable() != null && delete.getTop() == share.getTop() && delete.getRight() == share.getLeft());
            com.zenvetia.app.ScreenRunner.touch(delete);
            // The confirm button is found by id on the most recent dialog.
            android.widget.TextView confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.res2.IdRes2.base_right_btn);
            assertEquals("确定", confirm.getText().toString());
            com.zenvetia.app.ScreenRunner.touch(confirm);
            await(screen::isFinishing);
            // The Store's own list is checked, so this asserts that the server removed the answer.
            assertEquals(false, answers.contains(answer));
        } finally {
            // Cleared even on failure, so later tests do not run as the answer's author.
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }

    /** On a phone's screen a delete the server refuses leaves the answer's page open, with the failure shown, and the answer kept. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void aDeleteTheServerRefusesKeepsTheAnswersPage() throws Exception {
        List<Map<String, Object>> answers = (List<Map<String, Object>>) Store.list("asks").get(0).get("answers");
        Map<String, Object> answer = answers.get(0);
        // From here on the deleteAnswer route replies with a failure. The screen's toast shows its
        // own text, 回答删除失败, and not the server's message.
        StubServer.route("deleteAnswer", r -> server.Reply.rsFail("系统繁忙，请稍后再试"));
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(answer.get("userId")));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity.class).putExtra("answerId", (Integer) answer.get("answerId"));
            AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
            android.widget.ImageView delete = screen.findViewById(ViewIds.toolbar_answer_detail_delete);
            await(() -> ReflectionHelpers.getField(screen, "answerEntity") != null && delete.getVisibility() == android.view.View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            com.zenvetia.app.ScreenRunner.touch(delete);
            com.zenvetia.app.ScreenRunner.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.res2.IdRes2.base_right_btn));
            // The wait also ends if the screen finishes, so a wrong close is caught at once by the
            // assertions that follow.
            await(() -> screen.isFinishing() || "回答删除失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            assertEquals("回答删除失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(false, screen.isFinishing());
            // The answer is still in the Store's list after the refused delete.
            assertEquals(true, answers.contains(answer));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }

    /** On a phone's screen the floor's head takes a finger on the commenter's avatar (their page) and on its praise; a reply sent is listed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void aReplyOnACommentsFloorIsListed() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Map<String, Object> answer = ((List<Map<String, Object>>) Store.list("asks").get(0).get("answers")).get(0);
        // user 10002's comment on the answer
        int commentId = Store.nextId();
        ((List<Object>) answer.get("comments")).add(Json.obj("commentId", commentId, "questionId", answer.get("questionId"), "answerId", answer.get("answerId"),
                "commentContent", "说得好", "userId", 10002, "userNickname", "学员2", "createTime", "2026-12-14 10:00:00",
                "modifyTime", "2026-12-14 10:00:00", "isPraise", 0, "praiseCount", 0, "replies", Json.arr()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerFloorDetailActivity.class).putExtra("commentId", commentId);
        AnswerFloorDetailActivity floor = Robolectric.buildActivity(AnswerFloorDetailActivity.class, intent).setup().get();
        AnswerFloorViewModel comment = ReflectionHelpers.getField(floor, "viewModel");
        // The floor is ready once its observable content holds the stored comment's text.
        await(() -> "说得好".equals(comment.floorContent.get()));
        shadowOf(Looper.getMainLooper()).idle();
        // The header's binding is reached through the floor's headerView field.
        com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBinding head = ReflectionHelpers.getField(ReflectionHelpers.getField(floor, "headerView"), "binding");
        // The avatar must be laid out with a real height, so that a touch can hit it.
        org.junit.Assert.assertTrue("the avatar is " + head.ivAvatar.getHeight() + " px high", head.ivAvatar.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(head.ivAvatar);
        assertEquals(10002, openedUser());
        com.zenvetia.app.ScreenRunner.touch(head.tvPraise);
        // The praise flag turns true once the touch's request has been handled.
        await(() -> comment.isPraise.get());
        org.junit.Assert.assertTrue(comment.isPraise.get());
        ActivityAnswerfloorDetailBinding binding = ReflectionHelpers.getField(floor, "binding");
        binding.edittext.setText("赞同");
        binding.btnSend.performClick();
        // The view model keeps replies as JSONObjects, so the content is read with optString.
        List<JSONObject> replies = ReflectionHelpers.getField(comment, "jsonList");
        await(() -> replies.size() == 1);
        assertEquals("赞同", replies.get(0).optString("replyContent"));
    }

    /** The comment's author deletes it from its floor by the delete icon and the dialog's 确定: the answer no longer holds it and the floor closes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void theAuthorDeletesTheCommentOnItsFloor() throws Exception {
        Map<String, Object> answer = ((List<Map<String, Object>>) Store.list("asks").get(0).get("answers")).get(0);
        int commentId = Store.nextId();
        Map<String, Object> mine = Json.obj("commentId", commentId, "questionId", answer.get("questionId"), "answerId", answer.get("answerId"),
                "commentContent", "说得好", "userId", 10002, "userNickname", "学员2", "createTime", "2026-12-14 10:00:00",
                "modifyTime", "2026-12-14 10:00:00", "isPraise", 0, "praiseCount", 0, "replies", Json.arr());
        ((List<Object>) answer.get("comments")).add(mine);
        // 10002 is the comment's author, so the floor shows its delete control.
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10002");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerFloorDetailActivity.class).putExtra("commentId", commentId);
            AnswerFloorDetailActivity floor = Robolectric.buildActivity(AnswerFloorDetailActivity.class, intent).setup().get();
            AnswerFloorViewModel comment = ReflectionHelpers.getField(floor, "viewModel");
            ActivityAnswerfloorDetailBinding binding = ReflectionHelpers.getField(floor, "binding");
            // The binding's generated field mboundView2 is the view used here as the delete
            // control.
            android.view.View delete = ReflectionHelpers.getField(binding, "mboundView2");
            // Waits for the loaded content and for the delete control turning visible.
            await(() -> "说得好".equals(comment.floorContent.get()) && delete.getVisibility() == android.view.View.VISIBLE);
            delete.performClick();
            android.widget.TextView confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.res2.IdRes2.base_right_btn);
            assertEquals("确定", confirm.getText().toString());
            confirm.performClick();
            await(floor::isFinishing);
            // The comment is gone from the answer's list in the Store.
            assertEquals(false, ((List<Object>) answer.get("comments")).contains(mine));
            assertEquals(true, floor.isFinishing());
        } finally {
            // Removes the user id even when an assertion fails.
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }
}
