/*
 * Runs the follow button inside PostFocusView. intentFocus first requires a logged-in user, then
 * logs an analytics event, and then either follows straight away or shows a dialog that must be
 * confirmed before unfollowing. addFollow sends the request, and on success flips the post's
 * relation flag, which is the flag PostFocusView checks the next time it binds. PostFocusView
 * writes showFocus and fromCollection so the layout can read them.
 */
package com.zenvetia.bbs.post;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class PostFocusViewModel implements IViewModel {

    /**
     * Set by PostFocusView on each bind from the post's relation and author.
     */
    public ObservableBoolean showFocus = new ObservableBoolean(false);
    /**
     * Mirrors the fromCollection value PostFocusView receives, so the layout can read it through
     * the model.
     */
    public ObservableBoolean fromCollection = new ObservableBoolean(false);
    private Context context;

    public PostFocusViewModel(Context context) {
        this.context = context;
    }

    /**
     * 关注事件
     */
    public void intentFocus(PostDetailEntity post) {
        // A logged-out user gets the login dialog and nothing else: no analytics event and no
        // request.
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        // put event
        if (post != null) {
            // Logged with the post's master id.
            AnalyticsSender.sendEvent(context, "add_attention", "homepage", post.getPostMasterId());
            // start follow
            if (!post.isRelation()) {
                // Not followed yet means follow now; already followed means the unfollow waits for
                // confirmation in the dialog.
                addFollow(post, true);
            } else {
                showUnFocusDialog(post);
            }
        }
    }

    /**
     * 添加关注
     */
    public void addFollow(PostDetailEntity post, boolean follow) {
        // Uses flag 1 to follow and 0 to unfollow, along with OS, app version and channel details.
        // A network error only shows a toast and leaves the post untouched.
        Http.newJsonBuilder().url(ApiUrls.UPDATE_ATTENTION).withContext(context)
                .addIntParam("attentUserId", post.getUserId())
                .addIntParam("attentFlag", follow ? 1 : 0)
                .addStringParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addStringParam("appVersion", AppUtils2.getVersionName(context))
                .addStringParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils2.showShort(context, "网络异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Success needs rs to be exactly 1; a missing rs reads as 0 and falls to the
                // failure branch.
                if (response.optInt("rs") == 1) {
                    if (follow) {
                        post.setRelation(true);
                        ToastUtils2.showShort(context, "关注成功");
                    } else {
                        post.setRelation(false);
                        ToastUtils2.showShort(context, "取消关注成功");
                    }
                } else {
                    // The server's rsdesp text is preferred, with a follow or unfollow failure
                    // toast used when it is empty.
                    if (!TextUtils.isEmpty(response.optString("rsdesp"))) {
                        ToastUtils2.showShort(context, response.optString("rsdesp"));
                    } else {
                        if (follow) {
                            ToastUtils2.showShort(context, "关注失败");
                        } else {
                            ToastUtils2.showShort(context, "取消关注失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * 关注取消对话框。
     */
    public void showUnFocusDialog(PostDetailEntity post) {
        // The unfollow request is tied to the negative button, the only one with a listener.
        new CommonDialog.Builder(context).setMessage(StringRes2.cancel_follow_dialog_tips)
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFollow(post, false);
                    }
                }).create().show();
    }
}
