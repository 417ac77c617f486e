/*
 * Builds the paged mock-exam request from the stored user id and the order detail, then routes the
 * result back into CoursePackageDetailExamFragment. The first page decides the fragment's empty
 * view. Each page's rows reach the fragment together with the server's total. Page numbers count
 * from 1; ExamListScrollListener raises the fragment's pageIndex and calls requestExamList again
 * for later pages.
 */
package com.zenvetia.course.ui.vip.homework;

import android.app.Activity;

import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.CoursePackageDetailExamEntity;
import com.zenvetia.course.entity.CoursePackageDetailExamUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.net.callback.JSONObjectCallback;
import http.Http;
import okhttp3.Call;

/**
 * Loads the mock exams of a course package page by page for CoursePackageDetailExamFragment.
 */
public class CoursePackageDetailExamPresenter {
    private final Activity activity;
    private final CoursePackageDetailExamFragment fragment;

    public CoursePackageDetailExamPresenter(Activity activity, CoursePackageDetailExamFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The first page decides the empty view; every page's rows are appended to the list. */
    public void requestExamList(int ordDetailId, final int pageNo, int pageSize, final CoursePackageDetailExamAdapter2 adapter) {
        // userId is read from UserPrefs on every call rather than passed in by the caller.
        Http.newJsonBuilder()
                .url(NetConstant.NET_COURSE_PACKAGE_DETAIL_EXAM_LIST)
                .putIntParam("userId", UserPrefs.getUserId(activity))
                .putIntParam("ordDetailId", ordDetailId)
                .putIntParam("pageNo", pageNo)
                .putIntParam("pageSize", pageSize)
                .withContext(activity)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // super.onError runs first. After that, only a failed first page touches
                        // the view: null goes to updateNoDataView, so it is treated as no data. A
                        // failed later page leaves the rows already listed.
                        super.onError(call, e, id);
                        if (pageNo == 1) {
                            fragment.updateNoDataView(null);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Responses that arrive after the activity has begun finishing, or after
                        // the fragment is detached, are dropped before any fragment method is
                        // called.
                        if (activity.isFinishing() || !fragment.isAdded()) {
                            return;
                        }
                        CoursePackageDetailExamEntity.CoursePackageDetailMockExamList page = null;
                        try {
                            // A JSONException leaves page null, and the next step turns a null
                            // page into null rows.
                            page = CoursePackageDetailExamUtil.getAttachments(response).getMockExamList();
                        } catch (JSONException ignored) {
                            // a malformed page is shown as no more rows
                        }
                        ArrayList<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> rows =
                                page == null ? null : page.getCoursePackageDetailExamList();
                        // Null rows also go to updateNoDataView on page 1, so a malformed first
                        // page looks the same as an empty one.
                        if (pageNo == 1) {
                            fragment.updateNoDataView(rows);
                        }
                        // rows is non-null only when page is, so page.getTotal() is reached only
                        // with a page. A null adapter skips appending even though the empty view
                        // was already decided.
                        if (rows != null && adapter != null) {
                            fragment.setExams(rows, page.getTotal());
                        }
                    }
                });
    }
}
