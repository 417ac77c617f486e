/*
 * Requests the lessons and mock exams of one subject within an order and drives the detail
 * screen's loading, no-network and no-data states from the reply. The user id is read once at
 * construction, and an optional term supplies the date range. Every path through the callbacks
 * hides the loading indicator. Each failure, empty list or malformed reply ends on one of the two
 * placeholder views.
 */
package com.zenvetia.course.ui.vip;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.entity.TermListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程包详情页面的服务器请求类
 */

public class NewCoursePackageDetailPresenter {

    private NewCoursePackageDetailActivity act;
    /**
     * Read once when the presenter is created, so an account change afterwards does not reach
     * later requests.
     */
    private int userId;

    public NewCoursePackageDetailPresenter(NewCoursePackageDetailActivity act) {
        this.act = act;
        userId = AccountUtils.getIntUserId(act);
    }

    /**
     * ServiceAPI:
     * 根据subjectId去查询课程列表
     */
    public void getTeachUnitsForService(int subjectId, int orderDetailId, TermListEntity entity) {

        // Without a term, beginDate and endDate are still sent as empty strings, rather than left
        // out as the subject-list request does.
        String start = "";
        String end = "";
        if (entity != null) {
            start = entity.getTermStart();
            end = entity.getTermEnd();
        }

        act.showLoading();
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson_upgrade/getLessonAndMockListBySubjectId.action")
                .putParams("userId", userId)
                .putParams("subjectId", subjectId)
                .putParams("orderDetailId", orderDetailId)
                .putParams("beginDate", start)
                .putParams("endDate", end)
                .build().execute(new JSONObjectCallback2() {
            @Override
            public void onError(Call call, Exception e, int id) {
                act.hideLoading();
                // A failed request shows the no-network view, while a reply that arrives but holds
                // nothing shows the no-data view.
                act.setNoNetworkVisible(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {

                // A null reply counts as no data, not as a network error.
                if (response == null) {
                    act.hideLoading();
                    act.setNoDataVisible(true);
                } else {

                    // The list sits at resultMessage.data, and a missing level at either step
                    // leads to the no-data view.
                    JSONObject jsonObject = response.optJSONObject("resultMessage");

                    if (jsonObject != null) {

                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            try {
                                List<CourseEntity> list = CourseEntityUtil.parseFromJsonArray(jsonArray);

                                if (list == null || list.size() == 0) {
                                    act.setNoDataVisible(true);
                                    act.hideLoading();
                                } else {
                                    if (act != null) {
                                        // The current date-time is taken when the reply arrives
                                        // and is passed along with the list.
                                        act.showCourseList(list, DateTimeUtils.getCurrentDateTime());
                                    }
                                    // Both placeholders are cleared here, which removes a
                                    // no-network or no-data state left by an earlier request.
                                    act.setNoNetworkVisible(false);
                                    act.setNoDataVisible(false);
                                    act.hideLoading();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                act.hideLoading();
                                // A parse failure is shown as no data, the same as an empty list.
                                act.setNoDataVisible(true);
                            }
                        } else {
                            act.hideLoading();
                            act.setNoDataVisible(true);
                        }
                    } else {
                        act.hideLoading();
                        act.setNoDataVisible(true);
                    }
                }
            }
        });


    }


}
