/*
 * Shows one welfare course as a pager page with a single play button. The course id arrives
 * through the fragment arguments set by newInstance. onCreateView reads it, wires the button, then
 * requests that course from the welfare endpoint and keeps only the first parsed entity in course.
 * Clicks do nothing until that response has stored a course; after that a click logs the action
 * and either opens the live course detail or shows a toast when no webcast id is set. onAttach
 * casts the context to HomeFreeCourseActivity, so the fragment only works inside that activity.
 */
package com.zenvetia.course.ui.free;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.net.callback.JSONArrayCallback;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import router.CourseRouter;

import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFreeCardWelfareCourseFragment extends Fragment implements View.OnClickListener{

    Button liveButton;
    private HomeFreeCourseActivity activity;
    /**
     * Set only by a response that parses to at least one entity, so it stays null after an error,
     * a null response or a parse failure, and onClick then ignores taps.
     */
    private FreeCourseEntity course;
    /**
     * 单个course id
     */
    private int courseId = -1;

    private static final String TAG = HomeFreeCardWelfareCourseFragment.class.getSimpleName();

    private void loadCourseId() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getInt("courseId", -1);
        }
    }

    /**
     * Reads the user id and app version from activity, so it must run after onAttach; onCreateView
     * guarantees that order.
     */
    private void loadCourse() {
        Http.newJsonBuilder()
            .url(ApiUrls.welfareCourseUrl)
            .addParam("userId", UserPrefs.getUserId(activity))
            .addParam("lessonId", courseId)
            .addHeader("channelCode", "CS_APP_ANDROID")
            .addHeader("osVersion", "Android-" + Build.VERSION.SDK_INT)
            .addHeader("appVersion", DensityUtils.getAppVersion(activity))
            .build()
            .execute(new JSONArrayCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Errors go only to the base callback, so course keeps its previous value,
                    // null on first load.
                    super.onError(call, e, id);
                }

                @Override
                public void onResponse(JSONArray response, int id) {
                    new StringBuilder().append("onResponse: ").append(response);
                    if (response == null) {
                        return;
                    }
                    try {
                        List<FreeCourseEntity> freeCourseEntityList = FreeCourseEntityUtil.parseFromJsonArray(response);
                        if (freeCourseEntityList != null && freeCourseEntityList.size() > 0) {
                            // Only the first entity is kept; any further entries in the array are
                            // ignored.
                            course = freeCourseEntityList.get(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * The "courseId" key written here must match the one read in loadCourseId.
     */
    public static HomeFreeCardWelfareCourseFragment newInstance(int courseId) {
    /*
    *
    * 初始化分页fragment的时候，传值的方法。
    * */
        HomeFreeCardWelfareCourseFragment fragment = new HomeFreeCardWelfareCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host
        // activity.
        this.activity = (HomeFreeCourseActivity) context;
    }

    @Override
    public void onClick(View v) {
        if (course != null) {
            UserActionLogger.logActionWithCode(activity,"golearning","Welfarepage",courseId);
            // An empty webcast id means the video is not ready yet, so the user gets a toast
            // instead of navigation.
            if(!course.getPlayWebcastid().equals("")){
                // The class video string is parsed as an integer, and a null value maps to 0.
                CourseRouter.openLiveCourseDetail(
                    course.getPlayWebcastid(),
                    "【职薪翻倍课】一分钟教你成为汇报达人",
                    course.getClassVideo() == null ? 0 : Integer.parseInt(course.getClassVideo()),
                    "", true, 0, 4, -1, "", "", "POINT",
                    false, course.getLiveProvider(), true);
            }else {
                ToastUtils2.showShortToast(activity, "视频正在准备请稍后观看");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.item_free_welfare_course_cards, container, false);
        liveButton = (Button) view.findViewById(ViewIds.item_free_course_cards_live_btn);
        // courseId must be loaded before loadCourse, since it is sent as lessonId; reversing these
        // calls would send -1.
        loadCourseId();
        liveButton.setOnClickListener(this);
        loadCourse();
        return view;
    }
}
