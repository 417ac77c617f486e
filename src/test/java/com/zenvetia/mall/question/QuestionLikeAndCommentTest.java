package com.zenvetia.mall.question;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.databinding.ActivityQuestionDetail1Binding;
import com.zenvetia.mall.databinding.DialogSendCommentBinding;

import java.util.function.BooleanSupplier;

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

/** A goods page's common question: a like of it and a comment on its answer are kept and counted when it is opened again. */
@RunWith(RobolectricTestRunner.class)
public class QuestionLikeAndCommentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private String string(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** The detail page of question 302 (课程可以退费吗？, 5 likes, no comments), once its answer shows. */
    private ActivityController<QuestionDetailActivity> open() throws InterruptedException {
        QuestionEntity q = new QuestionEntity();
        q.setId(302);
        ActivityController<QuestionDetailActivity> c = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent(app, QuestionDetailActivity.class).putExtra("question", q)).setup();
        waitFor(() -> find(c.get().getWindow().getDecorView(), "\u3000开课前七天内可申请全额退费。") != null);
        return c;
    }

    private static ActivityQuestionDetail1Binding binding(ActivityController<QuestionDetailActivity> c) {
        return DataBindingUtil.getBinding(((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aLikeOfTheQuestionIsCountedAndKept() throws Exception {
        ActivityController<QuestionDetailActivity> first = open();
        View root = first.get().getWindow().getDecorView();
        waitFor(() -> find(root, "5" + string("mall_like_count_suff")) != null);
        binding(first).likeView.performClick();
        waitFor(() -> find(root, "6" + string("mall_like_count_suff")) != null);
        first.pause().stop().destroy();

        ActivityController<QuestionDetailActivity> again = open();
        waitFor(() -> find(again.get().getWindow().getDecorView(), "6" + string("mall_like_count_suff")) != null);
        again.pause().stop().destroy();
    }

    @Test
    public void aCommentSentIsCountedWhenTheQuestionIsOpenedAgain() throws Exception {
        ActivityController<QuestionDetailActivity> first = open();
        assertNotNull(find(first.get().getWindow().getDecorView(), string("comment") + "  0"));
        binding(first).contentFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogSendCommentBinding dialog = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        dialog.commentInput.setText("退费要多久到账？");
        dialog.sendText.performClick();
        waitFor(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        first.pause().stop().destroy();

        ActivityController<QuestionDetailActivity> again = open();
        assertNotNull(find(again.get().getWindow().getDecorView(), string("comment") + "  1"));
        again.pause().stop().destroy();
    }
}
