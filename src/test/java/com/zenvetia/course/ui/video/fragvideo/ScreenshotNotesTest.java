/*
 * One test walks from a subject's marks list to a lesson's screenshots and then to the note box,
 * checking request bodies logged by StubServer and texts in RecyclerView rows. Each test starts
 * the server and sets user id 101 before any screen opens, and stopBackend undoes both. waitFor
 * runs the main looper's pending tasks between 25 ms real sleeps. last picks the newest request
 * for an endpoint, so repeated note sends are told apart by their order.
 */
package com.zenvetia.course.ui.video.fragvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Screenshot notes: the marks list of a subject shows each lesson with its important/doubt
 * counts; a lesson opens its screenshots, and a note written under a screenshot is sent for that
 * mark and shown in its row, and kept for the next time the marks are opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotNotesTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        // The id must be in place before an activity is built, since the list request goes out
        // during setup().
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            // idle() runs only tasks that are already due and does not move the looper clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Scans from the end and matches a path fragment with contains, returning null when nothing
     * matches.
     */
    private static Req last(String path) {
        List<Req> all = StubServer.requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.contains(path)) return all.get(i);
        return null;
    }

    @Test
    public void marksOfALessonTakeANote() throws Exception {
        // The ordDetailId 7001 set here is what the assertion below looks for in the list request
        // body.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImportantRecordsActivity.class)
                .putExtra("ordDetailId", 7001).putExtra("subjectId", 7101).putExtra("subjectName", "财务管理学");
        ImportantRecordsActivity list = Robolectric.buildActivity(ImportantRecordsActivity.class, open).setup().get();
        RecyclerView lessons = list.findViewById(R.id.recyclerView);
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        assertTrue(last("getCaptureUnitList").body.contains("7001"));
        // Robolectric gives the list no real layout pass, and findViewHolderForAdapterPosition
        // returns null for rows that have not been laid out, so the test measures and lays out by
        // hand.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = lessons.findViewHolderForAdapterPosition(0);
        // the subject's marked lesson, with its one key point and one doubt
        assertEquals("资金时间价值", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.tv_import_num)).getText().toString());
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.tv_question_num)).getText().toString());
        // The click starts the detail screen; shadowOf then hands back the started intent rather
        // than opening the screen.
        row.itemView.performClick();

        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ImportantRecordsDetailAcitvity.class.getName(), detail.getComponent().getClassName());
        // The lesson travels as the parcelable "data" extra, and its teachUnitId 71011 comes from
        // the list reply.
        ImportantRecordsListEntity lesson = detail.getParcelableExtra("data");
        assertEquals(Integer.valueOf(71011), lesson.getTeachUnitId());

        // The captured intent is used to build the detail activity, so it gets exactly the extras
        // the list sent.
        ImportantRecordsDetailAcitvity marks = Robolectric.buildActivity(ImportantRecordsDetailAcitvity.class, detail).setup().get();
        RecyclerView shots = marks.findViewById(R.id.recyclerView);
        waitFor(() -> shots.getAdapter().getItemCount() == 2);
        // teachUnitId is unquoted in the body, so it goes out as a JSON number.
        assertTrue(last("getCaptureTagList").body.contains("\"teachUnitId\":71011"));
        shots.measure(0, 0);
        shots.layout(0, 0, 1000, 4000);
        // the first mark has no note yet: its note line opens the note box
        shots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notes_content).performClick();
        EditText box = marks.findViewById(R.id.notes_edit_txt);
        // The check below only looks for the inner text, so it holds whether or not the spaces are
        // trimmed before sending.
        box.setText("  要背的定义  ");
        marks.findViewById(R.id.btn_send).performClick();
        waitFor(() -> last("updateTagNotes") != null);
        Req sent = last("updateTagNotes");
        // id 201 belongs to the first mark, the row whose note line was tapped.
        assertTrue(sent.body, sent.body.contains("\"id\":201") && sent.body.contains("要背的定义"));
        // The box is emptied after the send is handled, so waiting for an empty box orders the row
        // check after it.
        waitFor(() -> box.getText().length() == 0);
        // A second layout rebinds the row so that it shows the new note.
        shots.layout(0, 0, 1000, 4000);
        TextView note = shots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_notes_txt);
        assertNotNull(note);
        assertTrue(note.getText().toString(), note.getText().toString().contains("要背的定义"));

        // the second mark already has a note: its note line takes the next note for that mark
        shots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.notes_content).performClick();
        box.setText("再看一遍");
        marks.findViewById(R.id.btn_send).performClick();
        // last("updateTagNotes") already returns the first send, so the wait is keyed on the new
        // text and not on null.
        waitFor(() -> last("updateTagNotes").body.contains("再看一遍"));
        // id 202 shows that the second note went to the second mark.
        assertTrue(last("updateTagNotes").body, last("updateTagNotes").body.contains("\"id\":202"));

        // the note is kept: the lesson's marks opened again show it
        ImportantRecordsDetailAcitvity again = Robolectric.buildActivity(ImportantRecordsDetailAcitvity.class, detail).setup().get();
        RecyclerView shotsAgain = again.findViewById(R.id.recyclerView);
        waitFor(() -> shotsAgain.getAdapter().getItemCount() == 2);
        shotsAgain.measure(0, 0);
        shotsAgain.layout(0, 0, 1000, 4000);
        TextView kept = shotsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_notes_txt);
        assertTrue(kept.getText().toString(), kept.getText().toString().contains("要背的定义"));
    }
}
