/*
 * Checks the ExamUtils answer helpers on options built from one-letter titles. checkOptions ticks
 * the options named in a kept answer and clears earlier ticks outside it, joinOptionTitles turns
 * ticked options back into that answer, and equalsIgnoreEmpty treats an empty answer and null as
 * equal.
 */
package ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvetia.course.exam.ExamOptionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The choice rules of the question screens: a kept answer ticks its options, the ticked ones read back as the answer. */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerRulesTest {

    /**
     * One option per character, so "ABCD" yields four options titled A, B, C and D in that order.
     */
    private static List<ExamOptionEntity> options(String titles) {
        List<ExamOptionEntity> list = new ArrayList<>();
        for (char c : titles.toCharArray()) {
            ExamOptionEntity o = new ExamOptionEntity();
            o.optionTitle = String.valueOf(c);
            list.add(o);
        }
        return list;
    }

    @Test
    public void keptAnswerTicksItsOptionsAndReadsBack() {
        List<ExamOptionEntity> opts = options("ABCD");
        opts.get(1).optionChecked = true;
        // With answer "AD", indexes 0 and 3 must end ticked; index 1 was ticked beforehand to show
        // that the call also clears.
        ExamUtils.checkOptions(opts, "AD");
        assertTrue(opts.get(0).optionChecked);
        assertFalse(opts.get(1).optionChecked); // an earlier tick not in the answer is cleared
        assertTrue(opts.get(3).optionChecked);

        List<ExamOptionEntity> ticked = new ArrayList<>();
        for (ExamOptionEntity o : opts) if (o.optionChecked) ticked.add(o);
        // Ticked options are joined in list order, giving "AD"; a null list gives "".
        assertEquals("AD", ExamUtils.joinOptionTitles(ticked));
        assertEquals("", ExamUtils.joinOptionTitles(null));
    }

    @Test
    public void emptyAnswerChangesNothingAndCountsAsUnanswered() {
        List<ExamOptionEntity> opts = options("AB");
        opts.get(0).optionChecked = true;
        // An empty answer counts as no kept answer, so the tick set just before survives.
        ExamUtils.checkOptions(opts, "");
        assertTrue(opts.get(0).optionChecked);
        // Only empty against null counts as equal here; "A" against null does not.
        assertTrue(ExamUtils.equalsIgnoreEmpty("", null));
        assertFalse(ExamUtils.equalsIgnoreEmpty("A", null));
        assertTrue(ExamUtils.equalsIgnoreEmpty("AB", "AB"));
    }
}
