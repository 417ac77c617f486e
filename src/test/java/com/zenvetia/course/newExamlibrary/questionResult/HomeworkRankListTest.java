/*
 * Opens the ranking activity for record 55 and waits until its list holds four rows. It then
 * checks both the request the activity sent and what it rendered. The requests that StubServer
 * recorded are scanned only after the wait, so the check covers every request made while loading.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.resources.ViewIds;
import server.Req;
import server.StubServer;

/** The homework ranking lists the class's students for the handed-in record. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkRankListTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void rankingOfTheRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeworkRankListActivity.class)
                .putExtra("homeworkName", "第一次作业").putExtra("recordId", 55);
        NewHomeworkRankListActivity screen = Robolectric.buildActivity(NewHomeworkRankListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.activity_exam_ranklist_rv_rank);
        // Up to 200 rounds, each a 50 ms sleep plus 100 ms of simulated main-looper time. The loop
        // ends early once the adapter reaches 4 rows.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Req asked = null;
        // Keeps the last matching request, so if the list loaded more than once, its latest
        // parameters are the ones judged.
        for (Req r : StubServer.requests()) if (r.path.endsWith("homework/queryRankingList")) asked = r;
        // integer with default 0 means a request without recordId reads as 0 and fails against 55.
        assertEquals(55, asked.integer("recordId", 0));
        assertEquals(4, list.getAdapter().getItemCount()); // the header and the three students the stand-in ranks
        assertEquals(View.GONE, screen.findViewById(ViewIds.view_no_data).getVisibility()); // no error page beside the ranking
    }
}
