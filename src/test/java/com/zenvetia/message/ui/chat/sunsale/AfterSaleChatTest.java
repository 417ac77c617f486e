package com.zenvetia.message.ui.chat.sunsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.zenvetia.message.ImTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.IMQuickLinksParamEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.zenvetia.message.ImTestSupport;

import app.router.ConsultType;

import imserver.ImStore;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import message.ImQuickLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * The after-sale link of an order opens the after-sale chat; a line typed there opens a consult for the
 * order on the backend and reaches the consult's teacher on the IM server (the teacher link's consult chat likewise); the chat opened where it has no local copy
 * shows the order's history the IM server kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleChatTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the first test's Application as the context it starts routed screens from
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        ConsultManager.getInstance().resetConsultInfo();
        ImTestSupport.stopIm();
    }

    /** Logs 101 into the IM stand-in and opens the chat the order's link opens. */
    private static BaseChatActivityrv openConsult(Consumer<IMQuickLinksParamEntity> link, Class<? extends BaseChatActivityrv> screen,
                                                  int orderDetailId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        ConsultManager.getInstance().setAppContext(app);

        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(orderDetailId);
        link.accept(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), opened[0].getComponent().getClassName());
        return ImTestSupport.open(screen, opened[0]);
    }

    /** Logs 101 into the IM stand-in, opens the chat the order's link opens, and sends text there. */
    private void sendInConsult(Consumer<IMQuickLinksParamEntity> link, Class<? extends BaseChatActivityrv> screen, int orderDetailId,
                               String text, ConsultType type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseChatActivityrv chat = openConsult(link, screen, orderDetailId);

        EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText(text);
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.btn_send_sun).performClick();

        await(() -> ImStore.history(102, ImStore.CONSULT, 101, 0, 10, 0).stream().anyMatch(m -> text.equals(m.data)));
        boolean shown = false;
        for (MessageEntity m : chat.getMessages()) {
            shown |= text.equals(m.getContent());
        }
        assertTrue(shown);
        // the sent line opens the order's consult session of its type for the message list
        assertNotNull(ConsultDBHelper.getConsultSession(app, type.ordinal(), orderDetailId));
    }

    /** The consult's teacher is rated from the chat: 不满意 offers its reasons, and the rating with the reason picked is sent. */
    @Test
    public void theConsultsTeacherIsRatedWithAReason() throws Exception {
        BaseChatActivityrv chat = openConsult(ImQuickLinks.ImQuickLinksActions::openTeacherSession, ConsultChatActivityrv.class, 8803);
        EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText("课件在哪里下载");
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.btn_send_sun).performClick();
        await(() -> ImStore.history(102, ImStore.CONSULT, 101, 0, 10, 0).stream().anyMatch(m -> "课件在哪里下载".equals(m.data)));
        // the chat's evaluate button opens the rating page with the chat's session and consult
        Field session = BaseChatActivityrv.class.getDeclaredField("session");
        session.setAccessible(true);
        com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity rating = Robolectric.buildActivity(com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity.class,
                com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity.newIntent(chat, (com.zenvetia.core.greendao.imentity.SessionEntity) session.get(chat),
                        ConsultManager.getInstance().getConsultInfoModel(), "2")).setup().get();
        // 不满意 shows its reasons once they have come
        androidx.recyclerview.widget.RecyclerView labels = rating.findViewById(R.id.evaluate_label_list);
        android.widget.RadioButton bad = rating.findViewById(R.id.m_rb_1), fair = rating.findViewById(R.id.m_rb_2);
        await(() -> {
            fair.performClick();
            bad.performClick();
            return labels.getAdapter().getItemCount() == 4;
        });
        labels.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        labels.layout(0, 0, 1080, 1920);
        assertEquals(4, labels.getAdapter().getItemCount());
        labels.getChildAt(1).performClick();
        rating.findViewById(R.id.m_submit_btn).performClick();
        await(rating::isFinishing);
        java.util.Map<String, Object> kept = server.Store.list("teacher-evaluations").get(0);
        assertEquals(0, kept.get("evaluate"));
        assertEquals("2", kept.get("evaluateTag"));
    }

    /** The teacher link of an order opens the teacher consult chat (ConsultChatActivityrv), where a line goes the same way. */
    @Test
    public void aLineSentInTheTeacherConsultReachesTheTeacher() throws Exception {
        sendInConsult(ImQuickLinks.ImQuickLinksActions::openTeacherSession, ConsultChatActivityrv.class, 8802, "这道题怎么做", ConsultType.TEACHER);
    }

    @Test
    public void aLineSentInTheAfterSaleChatReachesTheTeacherAndShowsAsItsHistoryElsewhere() throws Exception {
        sendInConsult(ImQuickLinks.ImQuickLinksActions::openRefundSession, AFTSaleActivityrv.class, 8801, "退款什么时候到账", ConsultType.REFUND);
        Application app = RuntimeEnvironment.getApplication();
        // opened on a phone without the chat's local copy: the history comes from the IM server
        com.zenvetia.core.greendao.dao.DaoUtil.getDaoSession(app).getMessageEntityDao().deleteAll();
        // the chat lists messages up to the second it opens (without their milliseconds)
        Thread.sleep(1100);
        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8801);
        ImQuickLinks.ImQuickLinksActions.openRefundSession(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        AFTSaleActivityrv chat = ImTestSupport.open(AFTSaleActivityrv.class, opened[0]);
        await(() -> chat.getMessages().stream().anyMatch(m -> "退款什么时候到账".equals(m.getContent())));
    }

    /** The teacher chat of an order whose consult is open takes that consult from the IM server: the next line goes on in it. */
    @Test
    public void theTeacherChatOfAnOpenConsultGoesOnInIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        sendInConsult(ImQuickLinks.ImQuickLinksActions::openTeacherSession, ConsultChatActivityrv.class, 8805, "第一章第三题", ConsultType.TEACHER);
        int consultId = ImStore.consult(101, 8805, 0).consultId;
        // the app starts again: it knows no consult until the IM server tells it the order's
        ConsultManager.getInstance().resetConsultInfo();
        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8805);
        ImQuickLinks.ImQuickLinksActions.openTeacherSession(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        ConsultChatActivityrv chat = ImTestSupport.open(ConsultChatActivityrv.class, opened[0]);
        await(() -> org.robolectric.util.ReflectionHelpers.getField(chat, "consultInfo") != null);
        com.zenvetia.message.im.consult.model.ConsultInfoModel consult = org.robolectric.util.ReflectionHelpers.getField(chat, "consultInfo");
        assertEquals(consultId, consult.getConsultId());
        assertEquals(102, consult.getTeacherId());
        EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText("第四题呢");
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.btn_send_sun).performClick();
        await(() -> ImStore.history(102, ImStore.CONSULT, 101, 0, 10, 0).stream().anyMatch(m -> "第四题呢".equals(m.data)));
        // no new consult was opened for it
        assertEquals(consultId, ImStore.consult(101, 8805, 0).consultId);
    }

    /** The head teacher's newest unread notice for the order shows when its teacher chat opens. */
    @Test
    public void theTeachersNewNoticeShowsWhenTheTeacherChatOpens() throws Exception {
        // the order's head teacher has sent a notice the user has not read
        server.Store.list("teacher-notices").add(server.Json.obj("childOrderId", 8803, "relId", "5101", "content", "本周六上午模拟考试",
                "linkUrl", "", "modifyTime", "2026-12-16 09:00:00", "readFlag", 0));
        openConsult(ImQuickLinks.ImQuickLinksActions::openTeacherSession, ConsultChatActivityrv.class, 8803);
        android.widget.TextView[] notice = new android.widget.TextView[1];
        await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && (notice[0] = d.findViewById(R.id.m_notice_content_tv)) != null));
        assertEquals("本周六上午模拟考试", notice[0].getText().toString());
    }

    /** The head teacher's WeChat group the user has not joined shows its code entry in the teacher chat's bar; the entry opens the code. */
    @Test
    public void theTeachersWechatCodeEntryShowsInTheTeacherChat() throws Exception {
        BaseChatActivityrv chat = openConsult(ImQuickLinks.ImQuickLinksActions::openTeacherSession, ConsultChatActivityrv.class, 8806);
        android.view.View entry = chat.getCustomActionBar().findViewById(R.id.teacher_qrcode_open);
        await(() -> entry.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        entry.performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment code = chat.getSupportFragmentManager().findFragmentByTag("TeacherQRCodeDialog");
        assertTrue(code instanceof com.zenvetia.message.im.consult.TeacherQRCodeDialog);
    }

    /** The teacher chat's notice entry lists the notices the head teacher sent for the order. */
    @Test
    public void theOrdersTeacherNoticesAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.Store.list("teacher-notices").add(server.Json.obj("childOrderId", 8804, "relId", "5102", "content", "请按时完成第三章作业",
                "linkUrl", "", "modifyTime", "2026-12-16 10:00:00", "readFlag", 0));
        // as TeacherNoticeActivity.start(chat, peerId) opens it from the teacher chat's header
        com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity notices = Robolectric.buildActivity(com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity.class,
                new Intent(app, com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity.class).putExtra("childOrderId", 8804)).setup().get();
        android.widget.BaseAdapter adapter = org.robolectric.util.ReflectionHelpers.getField(notices, "adapter");
        await(() -> adapter.getCount() == 1);
        android.view.View row = adapter.getView(0, null, new android.widget.ListView(notices));
        assertTrue(shows(row, "请按时完成第三章作业"));
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
