/*
 * Holds the observable state for a post detail screen, covering following the post's author and
 * opening a free-course card. intentFocus logs an analytics event, then either calls addFollow to
 * follow at once or opens a confirmation dialog whose confirm button calls addFollow to unfollow.
 * The server reply sets the post's relation flag and shows a toast. setFreeCourse stores the
 * course and picks a title resource from a stage number. intentFreeCourse later reads that title
 * back to choose the screen to open, so setFreeCourse must run first or the before-live default
 * applies.
 */
package com.zenvetia.bbs.post;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

import router.AppRouter;

public class PostDetailViewModel implements IViewModel {

    public ObservableBoolean showFocus = new ObservableBoolean(false);
    public ObservableField<FreeCourseEntity> freeCourse = new ObservableField<>();
    /**
     * Starts at the before-live title, so until setFreeCourse picks another stage,
     * intentFreeCourse opens the course video page.
     */
    public ObservableInt courseTitle = new ObservableInt(StringRes2.bbs_course_before_living);
    /**
     * Written only by intentFreeCourse, set to true when a finished course has no replay webcast
     * id to open.
     */
    public ObservableBoolean showFreeNotDone = new ObservableBoolean(false);
    /**
     * Holds whatever value switchType last received; 0 until then.
     */
    public ObservableInt currType = new ObservableInt();
    private Context context;

    public PostDetailViewModel(Context context) {
        this.context = context;
    }

    /**
     * Does nothing for a null post. A post not yet followed is followed straight away, while a
     * followed one needs the dialog's confirmation before the unfollow request goes out.
     */
    public void intentFocus(View v, PostDetailEntity post) {
        // put event
        if (post != null) {
            AnalyticsSender.sendEvent(context, "add_attention", "homepage", post.getPostMasterId());
            // start follow
            if (!post.isRelation()) {
                addFollow(post, true);
            } else {
                showUnFocusDialog(post);
            }
        }
    }

    /**
     * Sends the author's user id with flag 1 to follow or 0 to unfollow, along with device and app
     * details. The post's relation flag changes only when the server reports success, so a failed
     * or errored call leaves the flag as it was.
     */
    public void addFollow(PostDetailEntity post, boolean follow) {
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
                // rs equal to 1 means success; optInt gives 0 when rs is missing, so a reply
                // without it is treated as a failure.
                if (response.optInt("rs") == 1) {
                    if (follow) {
                        post.setRelation(true);
                        ToastUtils2.showShort(context, "关注成功");
                    } else {
                        post.setRelation(false);
                        ToastUtils2.showShort(context, "取消关注成功");
                    }
                } else {
                    // A non-empty rsdesp message from the server takes precedence; otherwise a
                    // generic failure toast is shown, worded for either follow or unfollow.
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
     * The course is always replaced, but only stage 0, 1 or 2 changes the title. For example,
     * setFreeCourse(c, 5) stores c and keeps the previous title, so routing follows the old stage.
     */
    public void setFreeCourse(FreeCourseEntity entity, int type) {
        freeCourse.set(entity);
        switch (type) {
            case 0:
                courseTitle.set(StringRes2.bbs_course_before_living);
                break;
            case 1:
                courseTitle.set(StringRes2.bbs_course_living);
                break;
            case 2:
                courseTitle.set(StringRes2.bbs_course_after_living);
                break;
        }
    }

    /**
     * 跳转免费公开课
     */
    public void intentFreeCourse(FreeCourseEntity freeCourse, PostDetailEntity postDetailEntity) {
        // put event
        context.getResources();
        // The event goes out before the null checks, with -1 in place of a post id when no post is
        // given.
        AnalyticsSender.sendEvent(context, "application", "bbs_postdetail", (postDetailEntity == null) ? -1 : postDetailEntity.getPostMasterId());
        // With no course, or no live provider (which is passed on to the detail route), nothing is
        // opened.
        if (freeCourse == null) {
            return;
        }
        String onlineId = freeCourse.getPlayWebcastid();//回访直播ID
        String value = freeCourse.getLiveProvider();
        if (value == null) {
            return;
        }
        // get info
        String alaudaId = freeCourse.getLiveWebcastid();//直播ID
        // start
        if (courseTitle.get() == StringRes2.bbs_course_before_living) {
            AppRouter.openHomeFreeCourse(freeCourse.getClassVideo());
        } else if (courseTitle.get() == StringRes2.bbs_course_living) {
            // The live stage opens in "ONLIVE" mode and needs a non-empty live webcast id; without
            // one, nothing happens.
            if (alaudaId != null && (alaudaId.length() > 0)) {
                AppRouter.openLiveCourseDetail(alaudaId, freeCourse.lessonName,
                        freeCourse.getClassVideo() == null ? 0L : Integer.parseInt(freeCourse.getClassVideo()),
                        "", true, 0, 1, -1, freeCourse.getClassSubject(), freeCourse.getBeginTime(), "ONLIVE", false,
                        value, true);
            }
        } else if (courseTitle.get() == StringRes2.bbs_course_after_living) {
            // The replay stage opens the replay webcast id in "POINT" mode; when that id is
            // missing or empty, the not-done flag is raised for the layout instead.
            if (onlineId != null && (onlineId.length() > 0)) {
                AppRouter.openLiveCourseDetail(onlineId, freeCourse.lessonName,
                        freeCourse.getClassVideo() == null ? 0L : Integer.parseInt(freeCourse.getClassVideo()),
                        "", true, 0, 1, -1, freeCourse.getClassSubject(), freeCourse.getBeginTime(), "POINT", false,
                        value, true);
            } else {
                showFreeNotDone.set(true);
            }
        }
    }

    /**
     * 关注取消对话框。
     */
    public void showUnFocusDialog(PostDetailEntity post) {
        // Only the negative button has a listener, so only that button's choice sends the unfollow
        // request.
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

    /**
     * 类型切换
     */
    public void switchType(int type) {
        // Only stores the type; whatever observes currType reacts to the change.
        currType.set(type);
    }
}
