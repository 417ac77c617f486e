/*
 * Runs a form for creating a learning group: an avatar image that is uploaded in the background,
 * plus a subject, name and description, each edited in another screen started for a result. Those
 * screens report back through onActivityResult keyed by three request codes, and any other code
 * goes to the image chooser. A chosen path starts an ImageUploadTask whose UploadCallback calls
 * setAvatar or hideUploadProgress. Submit checks all four values with checkInput and posts them
 * with the signed-in user's ids and nickname; a response with a positive groupId opens the new
 * group's detail screen and closes this one.
 */
package com.zenvetia.message.ui.learngroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.ImageChooseDialogFragment;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import com.zenvetia.message.ui.learngroup.choose.SubjectModule;

import app.image.ImageUploadTask;
import app.image.TaskExecutor;
import app.net.callback.JSONObjectCallback;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import http.Http;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.json.JSONObject;

import router.Router;

/**
 * 描述：学习小组创建页面
 */

@Route(path = "/message/LearnGroupCreateActivity")
public class LearnGroupCreateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared redirect consulted by each PatchProxy guard in the activity; the nested callback
     * class has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request codes passed to the router for the subject, name and description screens.
     * onActivityResult forwards every other code to the image chooser, so these must differ from
     * the chooser's codes.
     */
    private static int REQUEST_SUBJECT = 101;
    private static int REQUEST_NAME = 102;
    private static int REQUEST_DESP = 103;

    private SimpleDraweeView avatarView;
    private TextView subjectView;
    private TextView nameView;
    private TextView despView;
    private ProgressBar avatarProgress;

    /**
     * Form state that checkInput validates and submit sends. Each value starts null except
     * groupDesp, which onCreate sets to a default text, so the description check passes without
     * any edit.
     */
    private SubjectModule subject = null;
    private String groupName = null;
    private String groupDesp = null;
    /**
     * Set only by a finished upload; a failed upload leaves any earlier value in place.
     */
    private String groupPortrait = null;

    private ImageChooseDialogFragment imageChooser = null;

    /**
     * Checks avatar, subject, name and description in that order and toasts only the first one
     * missing. For example, with no avatar and no name, only the avatar prompt appears. Unlike the
     * void guards, this guard returns the redirect's boolean result.
     */
    private boolean checkInput() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37020, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(groupPortrait)) {
            ToastUtils2.showShortToast(this, "请上传小组头像");
            return false;
        }

        if (subject == null) {
            ToastUtils2.showShortToast(this, "请选择小组科目");
            return false;
        }

        if (TextUtils.isEmpty(groupName)) {
            ToastUtils2.showShortToast(this, "请填写小组名称");
            return false;
        }

        if (TextUtils.isEmpty(groupDesp)) {
            ToastUtils2.showShortToast(this, "请填写小组简介");
            return false;
        }
        return true;
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37018, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The activity itself handles all five clicks, and onClick dispatches on the view id.
        findViewById(IdRes2.btn_submit).setOnClickListener(this);
        findViewById(IdRes2.rl_avatar).setOnClickListener(this);
        findViewById(IdRes2.rl_subject).setOnClickListener(this);
        findViewById(IdRes2.rl_name).setOnClickListener(this);
        findViewById(IdRes2.rl_desp).setOnClickListener(this);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37017, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        avatarView = (SimpleDraweeView) findViewById(IdRes2.im_avatar);
        subjectView = (TextView) findViewById(IdRes2.tv_subject);
        nameView = (TextView) findViewById(IdRes2.tv_name);
        despView = (TextView) findViewById(IdRes2.tv_desp);
        avatarProgress = (ProgressBar) findViewById(IdRes2.bar_avatar_uploading);
    }

    /**
     * Called from UploadCallback when an upload fails. It only hides the bar; groupPortrait is
     * untouched.
     */
    public void hideUploadProgress(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        avatarProgress.setVisibility(View.GONE);
    }

    /**
     * Stores the entity's real URL as the portrait sent on submit, shows that same URL in the
     * avatar view, and ends the progress shown by onPathSelected.
     */
    public void setAvatar(ImageLinkEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 37015, new Class[]{ImageLinkEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        groupPortrait = entity.getRealUrl();   // 头像
        avatarView.setImageURI(entity.getRealUrl());
        avatarProgress.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37014, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_learn_group_create);
        // The default description needs despView before initViews runs, so the view is looked up
        // here and again with the same id in initViews.
        groupDesp = "暂无简介内容，耐心等待组长的更新吧"; // 默认小组简介
        despView = (TextView) findViewById(IdRes2.tv_desp);
        despView.setText(groupDesp);
        findViewById(IdRes2.back).setOnClickListener(view -> { onBackClicked(view); });
        initViews();
        bindClickListeners();

        imageChooser = new ImageChooseDialogFragment();
        imageChooser.setResultCallback(new ImageChooseDialogFragment.PhotoResultCallback(this, new ImageChooseDialogFragment.PhotoPathListener() {
            @Override
            public void onPathSelected(String path) {
                if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 37023, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The bar stays visible until UploadCallback reports success or failure.
                avatarProgress.setVisibility(View.VISIBLE);
                // The callback holds only a weak reference to this activity, so a running upload
                // does not keep a closed screen alive, and results that arrive after that are
                // dropped.
                ImageUploadTask task = new ImageUploadTask(path, new LearnGroupCreateActivity.UploadCallback(LearnGroupCreateActivity.this));
                TaskExecutor.getInstance().execute(task);
            }
        }, 1));
    }

    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37022, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 37021, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only RESULT_OK with non-null data changes any state, so a cancelled editor keeps the
        // earlier value.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBJECT) {
            if (resultCode == RESULT_OK && data != null) {
                // A null subject clears the label and leaves subject null, so checkInput then
                // rejects it. A subject with an empty name also clears the label but stays stored,
                // so it passes the subject check.
                subject = data.getParcelableExtra("subject");
                if (subject == null) {
                    subjectView.setText("");
                    return;
                }
                if (TextUtils.isEmpty(subject.getSubjectName())) {
                    subjectView.setText("");
                    return;
                }
                subjectView.setText(subject.getSubjectName());
            }
        } else if (requestCode == REQUEST_NAME) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned text replaces the stored value even when it is empty or null, and
                // checkInput then rejects it. The description branch below works the same way.
                groupName = data.getStringExtra("text");
                nameView.setText(groupName);
            }
        } else if (requestCode == REQUEST_DESP) {
            if (resultCode == RESULT_OK && data != null) {
                groupDesp = data.getStringExtra("text");
                despView.setText(groupDesp);
            }
        } else {
            // Codes other than the three above are handed to the image chooser together with this
            // activity.
            imageChooser.handleActivityResult(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37019, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == IdRes2.btn_submit) {
            if (checkInput()) {
                // Sends the signed-in user's IM id, user id and nickname alongside the form
                // values, with the subject supplying both its id and its name. checkInput above
                // guarantees that subject is non-null here.
                Http.newJsonBuilder().url(ApiUrls.LEARN_GROUP_CREATE).putParams("imUserId",
                        UserPrefs.getUserImIdString(this)).putParams("userId", UserPrefs.getCurrentUserId(this)).putParams("nickName", UserPrefs.getNickName(this))
                        .putParams("groupName", groupName).putParams("groupPortrait", groupPortrait).putParams("groupDesp", groupDesp)
                        .putParams("subjectId", subject.getSubjectId()).putParams("subjectName", subject.getSubjectName())
                        .build().execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37025, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 37024, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body is routed through onError with a null call and a null
                        // exception.
                        if (object == null) {
                            onError(null, null, id);
                            return;
                        }
                        // groupId defaults to 0 when absent. Only a positive id opens the detail
                        // screen and finishes this activity; otherwise the form stays open with no
                        // message.
                        int groupId = object.optInt("groupId", 0);
                        if (groupId > 0) {
                            GroupDetailActivity.startForResultFromMyGroup(LearnGroupCreateActivity.this, object.optInt("groupId"), 100, null, Boolean.FALSE);
                            LearnGroupCreateActivity.this.finish();
                        }
                    }
                });
            }
        } else if (id == IdRes2.rl_avatar) {
            imageChooser.show(getSupportFragmentManager(), "imageChoose");
        } else if (id == IdRes2.rl_subject) {
            // The chosen subject comes back as the parcelable extra subject, read in
            // onActivityResult.
            Router.getInstance().build("/message/LearnGroupClassChooseActivity").navigation(this, REQUEST_SUBJECT);
        } else if (id == IdRes2.rl_name) {
            // The name and description editors receive the currently shown text under oldTxt and
            // return their result under text, which onActivityResult reads.
            Router.getInstance().build("/message/LearnGroupNameEditTextActivity").withString("oldTxt", nameView.getText().
                    toString()).navigation(this, REQUEST_NAME);
        } else if (id == IdRes2.rl_desp) {
            Router.getInstance().build("/message/LearnGroupDespEditTextActivity").withString("oldTxt",
                    despView.getText().toString()).navigation(this, REQUEST_DESP);
        }
    }

    /**
     * Static nested class, so a pending upload references the activity only through the weak
     * reference. Both callbacks do nothing once that reference has been cleared.
     */
    public static class UploadCallback implements ImageUploadTask.UploadListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private WeakReference<LearnGroupCreateActivity> activityRef;

        public UploadCallback(LearnGroupCreateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUploadSuccess(ImageLinkEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 37026, new Class[]{ImageLinkEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            (new StringBuilder()).append("上传成功 url : ").append(entity.getLinkUrl());
            if (activityRef.get() != null) {
                // Forwards to setAvatar, which stores the portrait and hides the progress bar.
                activityRef.get().setAvatar(entity);
            }
        }

        @Override
        public void onUploadFailed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37027, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (activityRef.get() != null) {
                activityRef.get().hideUploadProgress();
            }
        }
    }
}
