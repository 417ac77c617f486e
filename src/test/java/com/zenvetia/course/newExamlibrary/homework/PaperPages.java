package com.zenvetia.course.newExamlibrary.homework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.course.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What a finger does on a paper's question pages (the homework and exam page, the in-class quiz), on the phone's screen. */
public final class PaperPages {

    private PaperPages() {
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The two-step guide over a paper opened for the first time (not seen before): a touch on each step takes it away. */
    public static void touchAwayTheGuide(Activity paper) {
        View one = paper.findViewById(R.id.dialog_new_quizzes_one), two = paper.findViewById(R.id.dialog_new_quizzes_two);
        if (one.isShown()) {
            ScreenRunner.touch(one);
            ScreenRunner.touch(two);
        }
        assertTrue(!one.isShown() && !two.isShown());
    }

    /** A touch on option A of the (single-choice) question on show answers it, and the paper moves on to the next question. */
    public static void answerWithOptionA(ViewPager pager) throws InterruptedException {
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        int at = pager.getCurrentItem();
        RecyclerView[] options = new RecyclerView[1];
        await(() -> {
            View page = ((ExamPagerAdapter) pager.getAdapter()).getFragmentAt(at).getView();
            options[0] = page == null ? null : page.findViewById(R.id.choice_question_options);
            return options[0] != null && options[0].getChildCount() > 0;
        });
        ScreenRunner.touch(options[0].getChildAt(0));
        await(() -> pager.getCurrentItem() == at + 1);
    }
}
