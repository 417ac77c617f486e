/*
 * Shows a popup on the home page for one OptEntity taken from the fragment arguments, loading its
 * image with Fresco and logging show, click and close events through UserActionLogger. onCreate
 * reads the entity before onCreateView inflates the binding and wires the image and cancel button
 * to onClick, and onStart then loads the image. Tapping the image asks ClearReadNotifyService to
 * clear the group's pending reminder and routes to the entity's target through SkipRouter, while
 * tapping cancel only dismisses. The showing flag is raised in show and lowered in onDismiss,
 * which also hands the entity's infoId to UserPrefs.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.DialogHomeAdvisorBinding;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.service.ClearReadNotifyService;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.router.SkipRouter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

public class HomeAdvisorDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Static hook shared by all instances and passed to each PatchProxy.proxy call in this class;
     * whenever that call reports isSupported, the method returns its result and skips the rest of
     * its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private DialogHomeAdvisorBinding binding;
    /**
     * Read from the "OptEntity" argument in onCreate, so the arguments Bundle must be set before
     * the fragment is created.
     */
    private OptEntity optEntity;
    /**
     * True from show() until onDismiss(), and exposed through getShowing().
     */
    private boolean showing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2417, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The view is not attached to container (attachToRoot is false); the DialogFragment places
        // the returned root in its dialog.
        binding = DialogHomeAdvisorBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        // Listeners need the binding, so this must run after inflation.
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2416, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme);
        // A missing key yields null, and onStart then returns without loading anything.
        optEntity = (OptEntity) getArguments().getSerializable("OptEntity");
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.advisorImage.setOnClickListener(this);
        binding.teacherCancelButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Without an entity there is nothing to log or show, so the image stays empty.
        if (optEntity == null) {
            return;
        }
        // An extra event is logged only when originalId equals this literal; originalId must be
        // non-null for equals to be called on it.
        if (optEntity.originalId.equals("gh_placeholder_id")) {
            UserActionLogger.logAction(getActivity(), "popup_show", "homepage_popup");
        }
        // Runs on every onStart, so coming back to the foreground while the popup is up logs
        // another view.
        UserActionLogger.logActionWithCode(getActivity(), "view_popupwindow", "homepage", optEntity.infoId);

        new StringBuilder().append("HomeAdvisorDialog: ").append(optEntity.infoImage);
        // Progressive rendering lets the image appear while it loads; setOldController reuses the
        // view's current controller, and animated images start playing on their own.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(optEntity.infoImage))
                .setProgressiveRenderingEnabled(true)
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.advisorImage.getController())
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();

        binding.advisorImage.setController(controller);

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2420, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Image tap logs, clears the reminder, then routes (openTarget dismisses the dialog
        // itself); cancel dismisses first and logs afterwards.
        switch (v.getId()) {
            case R.id.dialog_home_advisor_image:
                UserActionLogger.logActionWithCode(getActivity(), "click_popupwindow", "homepage", optEntity.infoId);
                if (optEntity.originalId.equals("gh_placeholder_id")) {
                    UserActionLogger.logAction(getActivity(), "click_jump", "homepage_popup");
                }
                startClearReadService();
                openTarget();
                break;
            case R.id.dialog_home_teacher_btn_cancel:
                // Dismissal leads to onDismiss, which clears showing and stores infoId.
                dismissAllowingStateLoss();
                if (optEntity.originalId.equals("gh_placeholder_id")) {
                    UserActionLogger.logAction(getActivity(), "click_close", "homepage_popup");
                }
                UserActionLogger.logActionWithCode(getActivity(), "close_popupwindow", "homepage", optEntity.infoId);
                break;
        }
    }

    /**
     * 点击信息后，取消该信息所在分组的待读提醒
     */
    private void startClearReadService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        // An audienceid of 0 is skipped, so only nonzero ids reach the service as the "groupId"
        // extra.
        if (optEntity == null || activity == null || optEntity.audienceid == 0 || activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ClearReadNotifyService.class);
        intent.putExtra("groupId", optEntity.audienceid);
        activity.startService(intent);
    }

    private void openTarget() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismisses before the null checks, so the popup closes even when nothing can be opened.
        dismissAllowingStateLoss();
        if (optEntity == null || getActivity() == null) return;
        // The host must be a HomeActivity, or this cast throws ClassCastException.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity == null) {
            return;
        }
        new StringBuilder().append("appid =======").append(optEntity.appid);
        SkipRouter.openSkipWithUrl(getActivity(), optEntity.skipType, optEntity.skipName, optEntity.skipId
                , optEntity.name, optEntity.pagePath, optEntity.originalId);
    }

    public boolean getShowing() {
        return showing;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 2423, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before super.show so getShowing() already returns true while the fragment
        // transaction is still pending.
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 2424, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs whichever button closed the dialog, so the infoId is recorded after both the image
        // tap and cancel.
        showing = false;
        UserPrefs.appendExercisePosition(getActivity(), optEntity.infoId);

        super.onDismiss(dialog);
    }
}
