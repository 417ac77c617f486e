/*
 * Runs the question screens under Robolectric against StubServer. Before each test, the router's
 * context is injected and a signed-in session is written to shared preferences; after the test,
 * the session is removed. Helpers find views by their text through a recursive walk of the view
 * tree, wait by advancing the main looper in 50 ms steps, open question 302's detail page once its
 * answer shows, and follow a touch to the activity it starts. The tests go from the goods page to
 * a question and to the question list, check that a like and a comment survive reopening the page,
 * and keep the comment dialog open when the server answers 500. One test calls the comment
 * repository directly for a reply the server accepts without a reply body.
 */
package com.zenvetia.mall.question;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.databinding.ActivityQuestionDetail1Binding;
import com.zenvetia.mall.databinding.DialogSendCommentBinding;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * On a phone's screen, by touch: the goods page's common questions block opens a question and, by 查看全部, the question list,
 * where a question tapped opens its detail with the question and its answer;
 * a like of it and a comment on its answer are kept and counted when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
public class QuestionDetailTest {

    /**
     * JUnit builds a new instance for each test, so this field picks up each test's fresh
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The router keeps its context in a static field, hence set(null, app); this lets routed
        // navigation run without initialising the router.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        // The user id and the logged-in flag together make the screens treat the session as signed
        // in.
        UserPrefs.setLoggedIn(app, true);
        // a signed-in session keeps its account, else a screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        // Removes each key setUp wrote, so a later test in the process starts signed out.
        for (String key : new String[]{"userId", "has_login", "login_account", "login_password"}) SharedPrefsHelper.getInstance(app).remove(key);
        StubServer.stop();
    }

    /**
     * Runs at most 3000 rounds, each advancing the looper's clock by 50 ms and sleeping 20 ms so
     * worker threads can answer (about 60 s of wall time), then fails through assertTrue if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Matches by containment, so a label such as the view-all text followed by " 3" is found even
     * if more text surrounds it.
     */
    private static View find(View v, String text) {
        return find(v, t -> t.contains(text));
    }

    /**
     * Walks depth first, testing a view before its children and the children in index order, and
     * returns the first matching TextView or null.
     */
    private static View find(View v, Predicate<String> match) {
        if (v instanceof TextView && match.test(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), match);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Resolves a string resource by name at run time, so the expected texts follow the app's own
     * resources.
     */
    private String string(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** The detail page of question 302 (课程可以退费吗？, 5 likes, no comments), once its answer shows. */
    private ActivityController<QuestionDetailActivity> open() throws InterruptedException {
        // Only the id is set on the entity passed in the intent.
        QuestionEntity q = new QuestionEntity();
        q.setId(302);
        return open(new Intent(app, QuestionDetailActivity.class).putExtra("question", q));
    }

    private static ActivityController<QuestionDetailActivity> open(Intent intent) throws InterruptedException {
        ActivityController<QuestionDetailActivity> c = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup();
        // The answer text begins with an ideographic space (U+3000) and must match exactly; setup
        // has already run create, start, resume and visible.
        waitFor(() -> find(c.get().getWindow().getDecorView(), "\u3000开课前七天内可申请全额退费。"::equals) != null);
        return c;
    }

    private static ActivityQuestionDetail1Binding binding(ActivityController<QuestionDetailActivity> c) {
        // The data-bound layout is the first child of android.R.id.content, and the binding gives
        // the tests likeView and contentFrame.
        return DataBindingUtil.getBinding(((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Touches the row holding text (the question's row); ARouter runs its interceptors on a worker thread, then starts the screen from the main looper. */
    private Intent touchOpens(View root, String text, Class<?> screen) throws InterruptedException {
        // The text's own view may lack a listener, so the loop climbs to the first ancestor that
        // has one; the text must sit under such an ancestor.
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        com.zenvetia.app.ScreenRunner.touch(row);
        // A one-element array lets the lambda hand the found intent out.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            // Drains every intent the application started, skipping those for other screens, until
            // one targets screen; intents drained this way are gone for later calls.
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void tappedQuestionOpensItsDetail() throws Exception {
        ActivityController<com.zenvetia.mall.mall.detail.MallDetailActivity> goodsController = Robolectric.buildActivity(com.zenvetia.mall.mall.detail.MallDetailActivity.class,
                new Intent(app, com.zenvetia.mall.mall.detail.MallDetailActivity.class).putExtra("categoryId", 294L).putExtra("oldCategoryId", 101L)
                        .putExtra("majorId", 1L).putExtra("majorName", "汉语言文学")).setup();
        View goods = goodsController.get().getWindow().getDecorView();
        waitFor(() -> find(goods, "报名后多久可以开始上课？") != null);
        // The first common question on the goods page is question 301.
        assertEquals(301, touchOpens(goods, "报名后多久可以开始上课？", QuestionDetailActivity.class).<QuestionEntity>getParcelableExtra("question").getId());
        ActivityController<CommonQuestionListActivity> listController = Robolectric.buildActivity(CommonQuestionListActivity.class,
                touchOpens(goods, string("view_all") + " 3", CommonQuestionListActivity.class)).setup();
        View listRoot = listController.get().getWindow().getDecorView();
        waitFor(() -> find(listRoot, "课程可以退费吗？") != null);

        // The question reached from the list is 302, so open waits for that question's answer.
        ActivityController<QuestionDetailActivity> detail = open(touchOpens(listRoot, "课程可以退费吗？", QuestionDetailActivity.class));
        View detailRoot = detail.get().getWindow().getDecorView();
        assertNotNull(find(detailRoot, "课程可以退费吗？"));
        // the page reads the question, the ask row, the answer, then the comment count, none over another
        View question = find(detailRoot, "课程可以退费吗？"::equals), ask = find(detailRoot, string("label_ask")::equals),
                answer = find(detailRoot, "\u3000开课前七天内可申请全额退费。"::equals), comments = find(detailRoot, (string("comment") + "  0")::equals);
        com.zenvetia.app.ScreenRunner.assertTextsApart(detailRoot);
        assertTrue(question.isShown() && ask.isShown() && answer.isShown() && comments.isShown());
        // Each element's top is at or below the previous one's bottom, so the four read in order
        // without overlapping.
        assertTrue(bottom(question) <= top(ask) && bottom(ask) <= top(answer) && bottom(answer) <= top(comments));
        assertEquals(false, detail.get().isFinishing());
        // All three screens are ended, so none keeps working into the next test.
        detail.pause().stop().destroy();
        listController.pause().stop().destroy();
        goodsController.pause().stop().destroy();
    }

    @Test
    public void aLikeOfTheQuestionIsCountedAndKept() throws Exception {
        ActivityController<QuestionDetailActivity> first = open();
        View root = first.get().getWindow().getDecorView();
        // Question 302 starts with 5 likes, shown as the count followed by the suffix resource.
        waitFor(() -> find(root, ("5" + string("mall_like_count_suff"))::equals) != null);
        com.zenvetia.app.ScreenRunner.touch(binding(first).likeView);
        // One touch raises the count from 5 to 6.
        waitFor(() -> find(root, ("6" + string("mall_like_count_suff"))::equals) != null);
        first.pause().stop().destroy();

        // A fresh page for the same question still reads 6, so the like does not live only in the
        // first page's views.
        ActivityController<QuestionDetailActivity> again = open();
        waitFor(() -> find(again.get().getWindow().getDecorView(), ("6" + string("mall_like_count_suff"))::equals) != null);
        again.pause().stop().destroy();
    }

    @Test
    public void aCommentSentIsCountedWhenTheQuestionIsOpenedAgain() throws Exception {
        ActivityController<QuestionDetailActivity> first = open();
        // The comment label is the resource text, two spaces, then the count; it starts at 0.
        assertNotNull(find(first.get().getWindow().getDecorView(), (string("comment") + "  0")::equals));
        // Touching the content frame opens the comment dialog; idling lets the dialog show before
        // getLatestDialog reads it.
        com.zenvetia.app.ScreenRunner.touch(binding(first).contentFrame);
        shadowOf(Looper.getMainLooper()).idle();
        DialogSendCommentBinding dialog = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        dialog.commentInput.setText("退费要多久到账？");
        assertEquals("发送", dialog.sendText.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(dialog.sendText);
        // The success toast marks the server's acceptance of the comment.
        waitFor(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        first.pause().stop().destroy();

        ActivityController<QuestionDetailActivity> again = open();
        // Because open waits only for the answer, the count of 1 must already be shown by the time
        // the answer appears.
        assertNotNull(find(again.get().getWindow().getDecorView(), (string("comment") + "  1")::equals));
        again.pause().stop().destroy();
    }

    @Test
    public void aCommentTheServerFailsToTakeLeavesThePageOpen() throws Exception {
        // For this test only, the comment-add request is answered with status 500 and no body.
        StubServer.route("bit16/ko/sunland/app/commentAnswerAdd", r -> server.Reply.status(500, null));
        ActivityController<QuestionDetailActivity> first = open();
        com.zenvetia.app.ScreenRunner.touch(binding(first).contentFrame);
        shadowOf(Looper.getMainLooper()).idle();
        DialogSendCommentBinding dialog = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        dialog.commentInput.setText("退费要多久到账？");
        com.zenvetia.app.ScreenRunner.touch(dialog.sendText);
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("commentAnswerAdd")));
        // After the request reaches the server, 40 more rounds (2 s of looper time) give the
        // failure time to be handled before the checks.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, first.get().isFinishing());
        first.pause().stop().destroy();
    }

    @Test
    public void aReplyAcceptedWithoutItsReplyIsReportedAsFailed() throws Exception {
        StubServer.route("bit16/ko/sunland/app/commentAnswerAdd", r -> server.Json.obj("rs", 1));
        // Holds whichever callback fires first: the reply or the error.
        Object[] error = new Object[1];
        // Calls the repository with no screen involved.
        new app.comment.CommentRepository().addReply(302, 10001, "退费要多久到账？", 10001, 1,
                new app.comment.ResultCallback<com.zenvetia.mall.entity.ReplyEntity>() {
                    @Override
                    public void onResult(com.zenvetia.mall.entity.ReplyEntity reply) {
                        error[0] = reply;
                    }

                    @Override
                    public void onError(Object e) {
                        error[0] = e;
                    }
                });
        waitFor(() -> error[0] != null);
        // The error handed to onError is the message text itself.
        assertEquals("发表失败，请稍后再试", error[0]);
    }
}
