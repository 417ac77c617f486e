package com.zenvetia.bbs.askteacher;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenvetia.core.greendao.entity.AskTeacherEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** C06: a question sent to a teacher is accepted, waits in my question list, and opens by its id. */
@RunWith(RobolectricTestRunner.class)
public class AskTeacherTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void askedQuestionWaitsInMyListAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AskTeacherViewModel ask = new AskTeacherViewModel(app);
        ask.getTitleText().set("teacher01@263.net");
        ask.getContentText().set("会计分录怎么写？");
        ask.submitQuestion("");
        waitFor(() -> Boolean.TRUE.equals(ask.getSubmitSuccess().getValue()));
        assertEquals(Boolean.TRUE, ask.getSubmitSuccess().getValue());

        MyAskListViewModel mine = new MyAskListViewModel(app);
        waitFor(() -> Boolean.TRUE.equals(mine.getDataLoaded().getValue()));
        assertEquals(0, mine.getRepliedList().size());
        AskTeacherEntity waiting = mine.getUnrepliedList().get(0);
        assertEquals("会计分录怎么写？", waiting.getQuestionContent());

        AskTeacherEntity shown = new AskTeacherEntity();
        shown.setId(waiting.getId());
        AskTeacherDetailViewModel detail = new AskTeacherDetailViewModel(app, shown);
        waitFor(() -> detail.getEntity().get() != null && "会计分录怎么写？".equals(detail.getEntity().get().getQuestionContent()));
        assertEquals("会计分录怎么写？", detail.getEntity().get().getQuestionContent());
    }
}
