package com.zenvetia.course.newquestionlibrary.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Q01: the question bank lists the student's course packages, and a picked package shows its terms. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankPackagesTest {
    private final List<AllPackageEntity> packages = new ArrayList<>();
    private final List<TermEntity> terms = new ArrayList<>();
    private int termsOrder;
    private boolean loading;

    private final ChapterView view = new ChapterView() {
        @Override public void showPackages(List<AllPackageEntity> list) { packages.addAll(list); }
        @Override public void showTerms(List<TermEntity> list, int orderDetailId) { terms.addAll(list); termsOrder = orderDetailId; }
        @Override public void showEmpty(boolean empty) { }
        @Override public void showTermsFailure(boolean flag) { }
        @Override public void hideLoading() { loading = false; }
        @Override public void showLoading() { loading = true; }
    };

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void packagesThenTermsOfThePickedOne() throws Exception {
        ChapterPresenter presenter = new ChapterPresenter(view);
        presenter.loadPackages(10001);
        waitFor(() -> !packages.isEmpty());
        assertEquals(3, packages.size());
        assertEquals("会计从业全科班", packages.get(0).getPackageName());
        assertTrue(!loading);

        presenter.loadTerms(10001, packages.get(1).getOrdDetailId());
        waitFor(() -> !terms.isEmpty());
        assertEquals(102, termsOrder);
        assertEquals(2, terms.size());
        assertEquals("2026年上半年", terms.get(0).getTerm());
    }
}
