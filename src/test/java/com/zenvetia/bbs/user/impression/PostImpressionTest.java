/*
 * Tests posting an impression of a teacher. The list screen offers to post, the post screen sends
 * a score and text to the stub server and returns the new impression's id, and the list then marks
 * the impression as posted. User 10081 is signed in for every test. tearDown removes the
 * impressions of teacher 10083, the only teacher this class posts for.
 */
package com.zenvetia.bbs.user.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.ImpressionListEntity;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/**
 * The teacher's impression list offers to post one; a student scores the teacher and writes an impression, which is
 * kept for the teacher, its id goes back to the list and the list shows it. An impression with an emoji is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PostImpressionTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10081");
    }

    @After
    public void tearDown() {
        // String.valueOf makes the match work whether the teacher id is stored as a String or as a
        // number.
        Store.list("impressions").removeIf(i -> "10083".equals(String.valueOf(i.get("teacherId"))));
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static PostImpressionActivity open() {
        // Teacher 10082 is used only by the emoji test, whose post is refused, so nothing needs
        // removing for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostImpressionActivity.class).putExtra("teacherId", 10082);
        return Robolectric.buildActivity(PostImpressionActivity.class, intent).setup().get();
    }

    @Test
    public void listOffersPostingThenShowsTheImpression() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ImpressionListActivity.class).putExtra("teacherId", 10083);
        ImpressionListActivity activity = Robolectric.buildActivity(ImpressionListActivity.class, list).setup().get();
        TextView header = ReflectionHelpers.getField(activity, "HeaderRightView");
        // With no impression yet from this user for teacher 10083, the header offers to post one.
        await(() -> "发表印象".contentEquals(header.getText()));
        assertEquals("发表印象", header.getText().toString());

        header.performClick();
        // The post screen is started for a result, and its intent carries the teacher id as an
        // int.
        Intent post = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(10083, post.getIntExtra("teacherId", 0));
        PostImpressionActivity postActivity = Robolectric.buildActivity(PostImpressionActivity.class, post).setup().get();
        // The score is set through the screen's own callback rather than by dragging a rating
        // widget.
        postActivity.onScoreChanged(10);
        postActivity.etImpression.setText("答疑及时");
        postActivity.btnSubmit.performClick();
        // The post screen finishes only after the server has stored the impression.
        await(postActivity::isFinishing);
        Map<String, Object> kept = Store.list("impressions").get(0);
        // The server stores the teacher id as the String "10083" even though the extra was an int.
        assertEquals("10083", kept.get("teacherId"));
        assertEquals("答疑及时", kept.get("content"));
        assertEquals(10, ((Number) kept.get("score")).intValue());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(postActivity).getResultCode());
        // The result intent returns the id of the stored record as impressionId.
        assertEquals(((Number) kept.get("id")).intValue(), Shadows.shadowOf(postActivity).getResultIntent().getIntExtra("impressionId", 0));
        // The two screens were built separately, so the post screen's result is handed to the list
        // screen by hand.
        Shadows.shadowOf(activity).receiveResult(post, Activity.RESULT_OK, Shadows.shadowOf(postActivity).getResultIntent());
        await(() -> "已发表印象".contentEquals(header.getText()));
        assertEquals("已发表印象", header.getText().toString());

        // A new list screen must load the stored impression from the server as its only row.
        ImpressionListActivity again = Robolectric.buildActivity(ImpressionListActivity.class, list).setup().get();
        ImpressionListAdapter rows = ReflectionHelpers.getField(again, "adapter");
        await(() -> rows.getCount() == 1);
        List<ImpressionListEntity.ResultListEntity> shown = ReflectionHelpers.getField(rows, "items");
        assertEquals("答疑及时", shown.get(0).getContent());
    }

    @Test
    public void emojiIsRefused() throws Exception {
        PostImpressionActivity activity = open();
        // The count is taken before the attempt so the test can show that nothing is stored.
        int kept = Store.list("impressions").size();
        activity.onScoreChanged(6);
        activity.etImpression.setText("好老师\uD83D\uDE00");
        activity.btnSubmit.performClick();
        // The refusal is shown at once on the click, the Store stays the same, and the screen
        // stays open for editing.
        assertTrue(ShadowToast.showedToast("输入的内容不能包含表情~"));
        assertEquals(kept, Store.list("impressions").size());
        assertFalse(activity.isFinishing());
    }
}
