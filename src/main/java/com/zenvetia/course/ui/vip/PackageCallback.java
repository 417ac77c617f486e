/*
 * Turns the JSON array of a package request into CoursePackageListEntity rows and replaces the
 * whole stored table with them. It then writes the rows straight into CoursePackageActivity's
 * packageList and pagerAdapter fields. The activity's loading indicator is hidden first on both
 * the error and the response path. A failed request leaves the stored table and the list on screen
 * as they are, and falls back to the empty view only when the activity holds no packages in
 * memory.
 */
package com.zenvetia.course.ui.vip;

import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.app.CoursePackageListEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.JSONArrayCallback;
import okhttp3.Call;

/**
 * The user's course packages from the server: they replace the ones kept on the phone and the
 * pages of CoursePackageActivity; none shows the empty view.
 */
class PackageCallback extends JSONArrayCallback {
    private final CoursePackageActivity activity;

    PackageCallback(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideLoading();
        // Null and empty both count as nothing shown, so an error while packages are already
        // listed keeps them visible.
        if (activity.packageList == null || activity.packageList.isEmpty()) {
            activity.showEmptyView();
        }
    }

    @Override
    public void onResponse(JSONArray response, int id) {
        activity.hideLoading();
        List<CoursePackageListEntity> packages = new ArrayList<>();
        // A null response is treated like an empty array: the table is still cleared and the empty
        // view shown.
        for (int i = 0; response != null && i < response.length(); i++) {
            JSONObject json = response.optJSONObject(i);
            // Entries that are not JSON objects are skipped rather than stored as blank rows.
            if (json == null) {
                continue;
            }
            CoursePackageListEntity entity = new CoursePackageListEntity();
            // The opt getters give 0 or an empty string for an absent key, so a missing field
            // never throws.
            entity.setOrderDetailId(json.optLong("orderDetailId"));
            entity.setPackageId(json.optLong("packageId"));
            entity.setPackageName(json.optString("packageName"));
            entity.setPackageInfo(json.optString("packageInfo"));
            entity.setBeginDate(json.optString("beginDate"));
            entity.setEndDate(json.optString("endDate"));
            entity.setIsExpired(json.optInt("isExpired"));
            entity.setIsFreezed(json.optInt("isFreezed"));
            entity.setCanChangeExamPlan(json.optInt("canChangeExamPlan"));
            entity.setHasExamPlan(json.optInt("hasExamPlan"));
            packages.add(entity);
        }
        CoursePackageListEntityDao dao = DaoUtil.getDaoSession(activity).getCoursePackageListEntityDao();
        // Deleting before inserting makes the table mirror this response, so packages the server
        // no longer returns disappear from the phone.
        dao.deleteAll();
        dao.insertInTx(packages);
        CoursePackageChecker.markFetched(activity);
        activity.packageList = packages;
        // The adapter is notified only after packageList has been swapped, so it reads the new
        // list.
        activity.pagerAdapter.notifyDataSetChanged();
        if (packages.isEmpty()) {
            activity.showEmptyView();
        } else {
            activity.hideEmptyView();
        }
    }
}
