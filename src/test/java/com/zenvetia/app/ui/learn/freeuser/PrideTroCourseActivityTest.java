package com.zenvetia.app.ui.learn.freeuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** L02: the free user's trial course, opened by its route as the learn tab's free course rows open it. */
@RunWith(RobolectricTestRunner.class)
public class PrideTroCourseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void roundsAreListedAndAFreeLessonIsAskedToPlay() throws Exception {
        ARouter.getInstance().build("/app/prideTroCourseActivity")
                .withInt("intent_data_key", 801).withInt("intent_data_key2", 1).navigation(app);
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PrideTroCourseActivity.class.getName(), next[0].getComponent().getClassName());
        PrideTroCourseActivity screen = Robolectric.buildActivity(PrideTroCourseActivity.class, next[0]).setup().get();

        RecyclerView rounds = screen.findViewById(R.id.round2);
        await(() -> rounds.getAdapter().getItemCount() == 2 && rounds.getChildCount() > 0);
        RecyclerView.ViewHolder first = rounds.findViewHolderForAdapterPosition(0);
        assertEquals("第1轮", ((TextView) first.itemView.findViewById(R.id.teachUnitName)).getText().toString());
        RecyclerView lessons = first.itemView.findViewById(R.id.subItem);
        await(() -> lessons.getChildCount() > 0);
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("第1轮 第1讲", screen.getLesson().getTeachUnitName());
        TextView fail = screen.findViewById(R.id.activity_new_video_loading_fail);
        assertEquals("视频服务暂不可用", fail.getText().toString());
    }
}
