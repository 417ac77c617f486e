/*
 * Fetches the teaching units of one course subject from the course server and hands the result to
 * the VIP course detail screen that created the loader. The constructor keeps the context for user
 * lookups and casts it to that activity, so it must be given that activity. loadTeachUnits shows a
 * loading state and sends the user, subject, order, round and date filters. The callback then
 * fills the header and the course list. Each path through the callback ends in hideLoading, so the
 * loading state does not stay up after a response.
 */
package course.packages;

import android.content.Context;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.vipCourse.VipCourseDetailActivity;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeachUnitLoader {

    private final VipCourseDetailActivity activity;
    private final Context context;


    public TeachUnitLoader(Context context) {

        this.context = context;
        // The cast throws ClassCastException for any other kind of context, so a wrong caller
        // fails at construction rather than during the request.
        this.activity = (VipCourseDetailActivity) context;
    }


    public void loadTeachUnits(final int subjectId, final int orderDetailId,
                               final int projectSecondId, final int[] roundIds,
                               final String beginDate, final String endDate) {

        // The callbacks below call hideLoading on error, on a null response, on an empty list and
        // after the list is shown.
        activity.showLoading();
        JSONArray roundArray = null;

        try {
            // Arrays.toString turns {3, 7} into "[3, 7]", which JSONArray parses back into a
            // two-element array; a null roundIds gives "null", which is not an array, so the catch
            // below leaves roundArray null and the request is still sent.
            roundArray = new JSONArray(Arrays.toString(roundIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/lessonUpgrade/getTeachUnitsBySubjectId")
                .putParam("userId", UserPrefs.getUserId(context))
                .putParam("subjectId", subjectId)
                .putParam("orderDetailId", orderDetailId)
                .putParam("projectSecondId", projectSecondId)
                .putJsonParam("roundIds", roundArray)
                .putStringParam("beginDate", beginDate)
                .putStringParam("endDate", endDate)
                .putStringParam("userAuth", UserPrefs.getUserAuth(context))
                .build()
                .execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        activity.hideLoading();
                        activity.setRefreshing(true);
                    }


                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Refreshing is cleared before any check, so it is reset even when the
                        // response or its payload is absent.
                        activity.setRefreshing(false);
                        if (response == null) {
                            activity.hideLoading();
                            return;
                        }
                        JSONObject jsonResult = response.optJSONObject("resultMessage");
                        if (jsonResult == null) {
                            activity.hideLoading();
                            return;
                        }
                        JSONArray jsonArray = jsonResult.optJSONArray("data");
                        String studyAdvice = jsonResult.optString("studyAdvice");
                        String predictScore = jsonResult.optString("predictScore");
                        // optInt and optString fall back to 0 and an empty string for absent keys,
                        // so a partial payload still yields a header.
                        int ifShowReplay = jsonResult.optInt("ifShowReplay");
                        int qualityPackageId = jsonResult.optInt("qualityPackageId");
                        // The header is updated before the data check, so it shows even when the
                        // response carries no course list.
                        activity.updateHeader(studyAdvice, qualityPackageId, predictScore, ifShowReplay);
                        if (jsonArray == null) {
                            activity.hideLoading();
                            return;
                        }

                        try {
                            // Parsing may throw JSONException, which the catch below logs before
                            // hiding the loading state.
                            List<CourseEntity> courseList = CourseEntityUtil.parseFromJsonArray(jsonArray);
                            if (courseList == null || courseList.size() == 0) {
                                activity.hideLoading();
                                return;
                            }
                            if (activity != null) {
                                activity.showCourseList(courseList);
                            }
                            activity.hideLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.hideLoading();
                        }
                    }

                });
    }

}
