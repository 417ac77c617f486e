/*
 * Sorts five credit lines, each built to hit one rule, with the comparator from
 * InstalmentListViewModel, and checks the resulting order.
 */
package com.zenvetia.mall.order.instalment;

import static org.junit.Assert.assertEquals;

import com.zenvetia.mall.order.instalment.entity.InstalMentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Credit lines: usable lines first (amount and validity), then the larger amount, then the channel ranking. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentOrderTest {

    @Test
    public void usableAndLargerCreditLinesComeFirst() {
        // Only the application is needed; getComparator is used without loading anything.
        InstalmentListViewModel model = new InstalmentListViewModel(RuntimeEnvironment.getApplication());
        InstalMentEntity expired = new InstalMentEntity("FM_SECOOCREDIT", "过期额度", 9000f, "E", "2020-01-01 00:00:00", "2019-01-01 00:00:00");
        InstalMentEntity small = new InstalMentEntity("FM_JDBAITIAO", "小额", 3000f, "S", "2099-12-31 23:59:59", "2020-01-01 00:00:00");
        InstalMentEntity large = new InstalMentEntity("FM_JDBAITIAO", "大额", 5000f, "L", "2099-12-31", null);
        InstalMentEntity ranked = new InstalMentEntity("FM_JINRONG", "同额", 5000f, "R", null, null);
        InstalMentEntity empty = new InstalMentEntity("FM_RONG360", "无额度", 0f, "Z", null, null);
        List<InstalMentEntity> lines = new ArrayList<>(Arrays.asList(expired, small, empty, large, ranked));
        lines.sort(model.getComparator());
        // Ranked and large tie at 5000 and the channel ranking puts FM_JINRONG first, then small
        // at 3000. Expired (9000, validity ended 2020) and empty (amount 0) are unusable, so they
        // fall behind despite their amounts. Comparing the toString forms compares the lists
        // element by element.
        assertEquals(Arrays.asList(ranked, large, small, expired, empty).toString(), lines.toString());
    }
}
