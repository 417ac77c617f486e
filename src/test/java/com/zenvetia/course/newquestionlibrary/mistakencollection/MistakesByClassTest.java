package com.zenvetia.course.newquestionlibrary.mistakencollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Req;
import server.StubServer;

/** Q06: the mistakes page lists the student's classes of this term, each with its subjects and mistake counts. */
@RunWith(RobolectricTestRunner.class)
public class MistakesByClassTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static void texts(View v, StringBuilder out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            // nested lists are not laid out off screen: bind each of their rows
            RecyclerView.Adapter adapter = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) v, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                texts(holder.itemView, out);
            }
        } else if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MistakeTitleContentAdapter
                && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void classesOfThisTermWithTheirSubjects() throws Exception {
        HomeMistakeNCollectionActivity screen = Robolectric.buildActivity(HomeMistakeNCollectionActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 60 && (list == null || list.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            list = findList(screen.getWindow().getDecorView());
        }
        Req asked = null;
        for (Req r : StubServer.requests()) {
            if (r.path.endsWith("questionCollection/getQuestionCollectionCurrentTermSubject")) asked = r;
        }
        assertEquals("WRONG_QUESTION_EXERCISE", asked.str("type"));
        assertEquals(3, list.getAdapter().getItemCount());
        StringBuilder shown = new StringBuilder();
        texts(list, shown);
        assertTrue(shown.toString(), shown.toString().contains("名称1") && shown.toString().contains("科目1"));
    }
}
