package com.zenvetia.message.ui.chat.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.router.ConsultType;
import app.router.ZenvetiaRouter;

import app.net.callback.RawJSONObjectCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.message.databinding.ActivityConsultMajorLayoutBinding;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;

import http.Http;

import java.util.List;

import kotlin.Unit;



import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists teacher consult sessions passed in the "consultSessions" extra. Tapping one checks whether
 * its order has expired before opening it.
 */
@Route(path = "/message/ConsultMajorActivity")
public class ConsultMajorActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ConsultMajorAdapter adapter;
    List<ConsultSessionEntity> sessions;
    /**
     * Set on the first pause. After that, every resume reloads sessions from the database instead
     * of using the intent list.
     */
    private boolean paused;
    private ActivityConsultMajorLayoutBinding binding;

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(this, "click_back", "orders_choose_page");
        super.bindBackButton();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36456, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityConsultMajorLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle("找老师");
        sessions = getIntent().getParcelableArrayListExtra("consultSessions");
        adapter = new ConsultMajorAdapter(this, sessions);
        binding.consultList.setAdapter(adapter);
        binding.consultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 36466, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                onSessionClick(position);
            }
        });
    }


    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Registered on resume and removed on stop, so messages that arrive while stopped do not
        // touch these counts.
        ConsultManager.getInstance().registerNewConsultMessageListener(newMessageListener);
        if (paused) {
            // The reload takes all sessions of the teacher chat type.
            sessions = ConsultDBHelper.getAllSessionByChatType(this, ConsultType.TEACHER.ordinal());
            adapter.setConsultSessions(sessions);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        ConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
    }

    /**
     * Returns the order id of a matching session, or 0 when the message is null or no session
     * matches.
     */
    ConsultManager.OnNewConsultMessageListener newMessageListener = new ConsultManager.OnNewConsultMessageListener() {
        @Override
        public int onNewConsultMessage(MessageEntity consultMessage) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{consultMessage}, this, changeQuickRedirect, false, 36467, new Class[]{MessageEntity.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (Integer) proxy.result;
            } else if (consultMessage != null) {
                int ret = 0;
                // Every session with the message's order id is updated. Unread counts rise and are
                // saved only for send status 3.
                for (ConsultSessionEntity sessionEntity : sessions) {
                    if (sessionEntity.getOrderId() == consultMessage.getOrderId()) {
                        ret = sessionEntity.getOrderId();

                        if (consultMessage.getSendStatus() == 3) {
                            sessionEntity.setUnreadMsgCnt(sessionEntity.getUnreadMsgCnt() + 1);
                            ConsultDBHelper.saveConsultSession(ConsultMajorActivity.this, sessionEntity);
                        }
                    }
                }
                // The adapter is refreshed on the main thread, even when no session matched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36468, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        adapter.setConsultSessions(sessions);
                    }
                });
                return ret;
            }
            return 0;
        }
    };

    /**
     * The list position is used directly as an index into sessions.
     */
    void onSessionClick(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 36462, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(this, "choose_order", "orders_choose_page");
        ConsultSessionEntity sessionEntity = sessions.get(index);
        checkOrderExpire(sessionEntity.getOrderId(), expire -> {
            showExpireDialog(sessionEntity, expire);
        });
    }

    public interface ExpireCallback {
        void onResult(Boolean expire);
    }

    /**
     * Only expireFlag 1 means expired. A network error, a missing field or a JSON parse failure
     * all report not expired, so the user goes straight to the session.
     */
    public void checkOrderExpire(int ordId, ExpireCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordId), callback}, this, changeQuickRedirect, false, 36463, new Class[]{Integer.TYPE, ExpireCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = HttpUrls.getMobileUrl() + "course/studyTabV2/getOrderExpire";
        Http.newJsonBuilder().url(url).addParam("ordDetailsId", ordId).build()
                .execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 36469, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        callback.onResult(false);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 36470, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        try {
                            int expireFlag = response.getJSONObject("resultMessage").getInt("expireFlag");
                            if (expireFlag == 1) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        } catch (JSONException e) {
                            callback.onResult(false);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * An expired order shows a dialog whose action opens the session. The commit runs immediately
     * and is allowed after state saving. A live order opens directly.
     */
    private void showExpireDialog(ConsultSessionEntity sessionEntity, Boolean expire) {
        if (PatchProxy.proxy(new Object[]{sessionEntity, expire}, this, changeQuickRedirect, false, 36464, new Class[]{ConsultSessionEntity.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (expire) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(new OrderExpireDialog(sessionEntity.getOrderName(), () -> openConsultSession(sessionEntity)), "OrderExpireDialog")
                    .commitNowAllowingStateLoss();
        } else {
            ZenvetiaRouter.openTeacherConsultSession(sessionEntity);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBackPressed();
        AnalyticsSender.logAction(this, "click_back", "orders_choose_page");
    }

    /**
     * Static, and always returns null after opening the session.
     */
    private static Unit openConsultSession(ConsultSessionEntity it) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{it}, null, changeQuickRedirect, true, 36465, new Class[]{ConsultSessionEntity.class}, Unit.class);
        if (proxy.isSupported) {
            return (Unit) proxy.result;
        }
        ZenvetiaRouter.openTeacherConsultSession(it);
        return null;
    }
}
