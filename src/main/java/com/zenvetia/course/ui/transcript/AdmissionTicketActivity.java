/*
 * Shows the admission-ticket page for one student. Callers build the launch Intent with newIntent
 * or newIntentWithTicket, and onCreate reads those extras back and passes them, with the data
 * binding, to AdmissionTicketAddViewModel. tokenFrom picks the mode: 0 carries an existing
 * ticket's ids, and any other value leaves them at their defaults. Leaving the page, by system
 * back or by the handler's click, logs an event for that mode and routes to the transcript screen.
 * Most methods first offer the call to Robust's PatchProxy and return early when a patch handles
 * it.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel;

import app.resources.LayoutIds;

import router.AppRouter;

import exam.score.ExamViewListener;

public class AdmissionTicketActivity extends BaseActivity {
    /**
     * Static hook that PatchProxy.proxy consults; when it reports the call as supported, the
     * patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityLayoutAdmissionTicketBinding binding;
    private AdmissionTicketAddViewModel viewModel;
    private StuInfoEntity stuInfo;
    private Context context;
    /**
     * Mode flag taken from the Intent: 0 means an existing ticket's ids were supplied, and a
     * missing extra counts as 1.
     */
    public int tokenFrom;
    public int ordDetailId;
    /**
     * Must run before the view model is built in onCreate, because the view model receives these
     * fields as constructor arguments.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Stays null when the extra is absent; it is passed on to the view model unchecked.
        stuInfo = (StuInfoEntity) intent.getSerializableExtra("StuInfoEntity");
        tokenFrom = intent.getIntExtra("tokenFrom", 1);
        // Ticket ids are read only in mode 0. With newIntent(ctx, info, 0) no ticket extras exist,
        // so ticketId becomes null and packageId and ordDetailId become -1. In any other mode they
        // keep "" and 0.
        if (tokenFrom == 0) {
            this.ticketId = intent.getStringExtra("ticketId");
            this.packageId = intent.getIntExtra("packageId", -1);
            this.ordDetailId = intent.getIntExtra("ordDetailId", -1);
        }
    }

    /**
     * The initializer runs at construction, before onCreate, so its position below
     * readIntentExtras does not matter.
     */
    String ticketId = "";
    public int packageId;

    /**
     * Puts only the student and the mode, so the ticket-id extras are absent.
     */
    public static Intent newIntent(Context context, StuInfoEntity stuInfo, int tokenFrom){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, stuInfo, new Integer(tokenFrom)}, null, changeQuickRedirect, true, 25628, new Class[]{Context.class, StuInfoEntity.class, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, AdmissionTicketActivity.class);
        intent.putExtra("StuInfoEntity", stuInfo);
        intent.putExtra("tokenFrom", tokenFrom);
        return intent;
    }

    /**
     * Puts all five extras, but readIntentExtras reads the three ids back only when tokenFrom is
     * 0.
     */
    public static Intent newIntentWithTicket(Context context, StuInfoEntity stuInfo,String ticketId,int packageId ,int ordDetailId,int tokenFrom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, stuInfo, ticketId, new Integer(packageId), new Integer(ordDetailId), new Integer(tokenFrom)}, null, changeQuickRedirect, true, 25629, new Class[]{Context.class, StuInfoEntity.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, AdmissionTicketActivity.class);
        intent.putExtra("StuInfoEntity", stuInfo);
        intent.putExtra("tokenFrom", tokenFrom);
        intent.putExtra("packageId", packageId);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("ordDetailId", ordDetailId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super runs first, which lets the base class finish this page before the log and the
        // transcript route.
        super.onBackPressed();
        // Mode 0 logs the personal-page back event, and every other mode logs the add-page back
        // event.
        if (tokenFrom == 0) {
            UserActionLogger.logActionInternal(context,"person_back", "personalpage", UserPrefs.getCurrentUserId(context));
        }else {
            UserActionLogger.logActionInternal(context,"add_back", "addnewpage", UserPrefs.getCurrentUserId(context));
        }
        AppRouter.openTranscript();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25630, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // context is set before anything else, because onBackPressed later logs with it.
        this.context = this;
        readIntentExtras();
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_layout_admission_ticket);
        //隐藏分享按钮
        binding.toolbarTscript.flShare.setVisibility(View.GONE);
        viewModel = new AdmissionTicketAddViewModel(this,binding,stuInfo,tokenFrom,ticketId,packageId,ordDetailId);
        binding.setVmodel(viewModel);
        binding.setHandler(new AdmissionHandler());
    }

    /**
     * Toolbar handler: a click runs the same onBackPressed path as the system back key, so it logs
     * the same event and routes the same way.
     */
    public class AdmissionHandler implements ExamViewListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private AdmissionHandler() {
        }
        @Override
        public void bindView(View subView) {
        }
        @Override
        public void onClick(View subView) {
            if (PatchProxy.proxy(new Object[]{subView}, this, changeQuickRedirect, false, 25638, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            onBackPressed();
        }
        @Override
        public boolean isReady() {
            return false;
        }
    }
}
