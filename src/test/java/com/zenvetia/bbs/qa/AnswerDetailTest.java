package com.zenvetia.bbs.qa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.AnswerCommentEntity;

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
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** C05: a comment sent on an answer's page is kept and listed under the answer */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentSentIsListedUnderTheAnswer() throws Exception {
        Map<String, Object> answer = ((List<Map<String, Object>>) Store.list("asks").get(0).get("answers")).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity.class).putExtra("answerId", (Integer) answer.get("answerId"));
        AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
        await(() -> ReflectionHelpers.getField(screen, "answerEntity") != null);
        ((EditText) screen.findViewById(ViewIds.include_section_post_editlayout_edittext)).setText("讲得很清楚");
        screen.findViewById(ViewIds.include_section_post_editlayout_btn_send).performClick();
        List<AnswerCommentEntity> comments = ReflectionHelpers.getField(screen, "commentList");
        await(() -> comments.size() == 1);
        assertEquals("讲得很清楚", comments.get(0).commentContent);
    }
}
