/*
 * Checks with the server whether the signed-in user may create a study group, then lets them join
 * a group, create one after ticking the agreement toggle, or open the chat of the group they
 * already own. onCreate wires the back and join buttons, starts requestCreatePermission and then
 * binds the agreement and create buttons. The response stores canCreate, hasCreated and groupId in
 * fields that goToCreateGroup and openGroupSession read later, so the create button stays
 * unclickable while the request is pending. A failed request, a null response or canCreate false
 * all end with the empty view shown.
 */
package com.zenvetia.message.ui.learngroup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;

import app.net.callback.JSONObjectCallback;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.router.ConsultType;
import router.AppRouter;
import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

import router.Router;

/**
 * <p/>
 * 学习小组创建权限
 */
@Route(path = "/message/LearnGroupCreatePermissionActivity")
public class LearnGroupCreatePermissionActivity extends BaseActivity {
    /**
     * Hook handed to PatchProxy.proxy at the top of every method here; when that call reports the
     * invocation as supported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Taken from the server's canCreate flag; false, including when the key is absent, sends the
     * response down the error path.
     */
    private boolean canCreate;

    /**
     * Taken from the server's hasCreated flag; decides whether the create button opens the
     * creation screen or the already-created dialog.
     */
    private boolean hasCreated;

    /**
     * Group id from the response, 0 when the key is missing; used as the session id when opening
     * the existing group's chat.
     */
    private long groupId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37028, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_learn_group_create_permission);
        findViewById(IdRes2.back).setOnClickListener(this::onBackClick4);

        findViewById(IdRes2.btn_join).setOnClickListener(this::onJoinClick);

        requestCreatePermission();

        bindClickListeners();
    }

    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37030, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(IdRes2.l_empty).setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(IdRes2.l_empty).setVisibility(View.GONE);
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37032, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The agreement button's selected state is the only record of consent; onCreateButtonClick
        // reads it back before allowing creation.
        findViewById(IdRes2.btn_agree).setOnClickListener(v -> toggleAgreeChecked(v));
        findViewById(IdRes2.btn_learn_group_create).setOnClickListener(this::onCreateButtonClick);
    }

    private void goToCreateGroup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The create button only becomes clickable once the request has finished, so this flag is
        // not read before then. After an error it is still false, and the click leads to the
        // creation screen.
        if (hasCreated) {
            // The positive button only cancels. The "go" action is wired as the negative button,
            // whose listener opens the existing group's chat.
            new CommonDialog.Builder(this)
                    .setTitle("已创建小组")
                    .setMessage("每位学员仅能创建一个小组，您已创建快去和组员聊天吧~")
                    .setPositiveText("取消")
                    .setNegativeText("前往")
                    .setNegativeListener(v -> onAlreadyCreatedConfirm(v))
                    .create().show();
        } else {
            Router.getInstance().build("/message/LearnGroupCreateActivity").navigation();
        }
    }

    private void onAlreadyCreatedConfirm(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37036, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        openGroupSession();
    }

    private void requestCreatePermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        // Disabled before the request so that a click cannot reach goToCreateGroup while
        // hasCreated still holds its default; both callbacks turn it back on.
        findViewById(IdRes2.btn_learn_group_create).setClickable(false);
        Http.newJsonBuilder().url(ApiUrls.LEARN_GROUP_CREATE_PERMISSION)
                .putParams("userId", UserPrefs.getUserId(this))
                .putParams("imUserId", UserPrefs.getImUserId(this))
                .withContext(this).build().execute(new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37042, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                hideLoading();
                super.onError(call, e, id);
                // Failures are shown through the empty view. Only a later successful response with
                // canCreate true hides it again.
                showEmptyView();
                findViewById(IdRes2.btn_learn_group_create).setClickable(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37041, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                hideLoading();
                // A null body is handled like a network error: the empty view is shown and the
                // button is re-enabled.
                if (response == null) {
                    onError(null, null, id);
                    return;
                }
                // optBoolean and optLong yield false and 0 for missing or mistyped keys, so a body
                // of {} leaves canCreate false and ends in the error path.
                canCreate = response.optBoolean("canCreate");
                hasCreated = response.optBoolean("hasCreated");
                groupId = response.optLong("groupId");
                // Being refused creation reuses onError, so it looks the same on screen as a
                // failed request.
                if (!canCreate) {
                    onError(null, null, id);
                } else {
                    hideEmptyView();
                }
                findViewById(IdRes2.btn_learn_group_create).setClickable(true);
            }
        });
    }

    private void onBackClick4(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37040, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();
    }

    private void onJoinClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37039, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        goToJoinGroup();
    }

    private static void toggleAgreeChecked(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 37038, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each tap flips the selection: unselected becomes selected, and a second tap clears it
        // again. The selected state stands for having agreed.
        v.setSelected(!v.isSelected());
    }

    private void onCreateButtonClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37037, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click is logged before the agreement check, so it is counted even when the toast
        // blocks creation.
        AnalyticsSender.logAction(this, "pre_create", "start_create");
        if (findViewById(IdRes2.btn_agree).isSelected()) {
            goToCreateGroup();
        } else {
            ToastUtils2.showShortToast(this, "请先同意《学习小组说明》");
        }
    }

    private void goToJoinGroup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Router.getInstance().build("/message/LearnGroupClassChooseGoJoinActivity").navigation();
    }

    private void openGroupSession() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Prefers the locally stored session for groupId. When none exists, a minimal one is built
        // with only the id and the group session type, and that is passed to the chat screen.
        SessionEntity sessionEntity = IMDBHelper.getSessionFromDB(this, groupId);
        if (sessionEntity == null) {
            sessionEntity = new SessionEntity();
            sessionEntity.setSessionId(groupId);
            sessionEntity.setSessionType(ConsultType.GROUP.ordinal());
        }
        AppRouter.openChatSessionWithFrom(sessionEntity, 1);
    }
}
