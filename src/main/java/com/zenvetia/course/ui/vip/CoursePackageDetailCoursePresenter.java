/*
 * Fetches course data for a package detail screen from two server actions and hands the parsed
 * results back to the owning fragment. getModuleList posts the package's ids, parses the JSON
 * array into module entities and passes them to the fragment, which is then told the request has
 * finished. getModuleTeachUnits posts one module's ids and class ids and returns that module's
 * course list, or null when the request or parsing fails, together with the module so the fragment
 * can match the result to it.
 */
package com.zenvetia.course.ui.vip;

import android.util.Log;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.greendao.daoutils.ModuleEntityUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.utils.AccountUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

class CoursePackageDetailCoursePresenter
{
    private static final String TAG = CoursePackageDetailCoursePresenter.class.getSimpleName();

    /**
     * Supplies the context used for the user id and version info, and receives every result; it is
     * held for the presenter's whole life.
     */
    private CoursePackageDetailCourseFragment fragment;

    CoursePackageDetailCoursePresenter(CoursePackageDetailCourseFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The entity is final so the anonymous callback can still read its package id when the
     * response arrives.
     */
    void getModuleList(final CoursePackageEntity entity)
    {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/getModuleList.action")
                .putParams("userId", AccountUtils.getUserId(fragment.getContext()))
                .putParams("packageId", String.valueOf(entity.getPackageId()))
                .putParams("orderDetailId", String.valueOf(entity.getOrderDetailId()))
                .putParams("isOld", String.valueOf(entity.getIsOld()))
                .addVersionInfo(fragment.getContext())
                .build()
                .execute(new JSONArrayCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Log.d(TAG, "getUserPackages onError ");
                    }

                    @Override
                    public void onResponse(JSONArray response, int id)
                    {
                        try
                        {
                            // A JSONException here skips setModuleList entirely, so on a bad
                            // payload the fragment only hears onRequestFinished.
                            List<ModuleEntity> list = ModuleEntityUtil.parseFromJsonArray(response);
                            Log.d(TAG, "getModuleList size: " + list.size());
                            // The requested entity's package id goes along with the list, together
                            // with a constant true.
                            fragment.setModuleList(list, entity.getPackageId(), true);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAfter(int id)
                    {
                        // This is where the fragment learns the request ended; the error path
                        // above only logs, so for a failed call this is its only notice.
                        super.onAfter(id);
                        fragment.onRequestFinished();
                    }
                });
    }

    /**
     * Unlike getModuleList, isOld and orderDetailId are passed as ints rather than converted to
     * strings first; the module entity is captured so each callback reports against it.
     */
    void getModuleTeachUnits(final int isOld, final int orderDetailId, final ModuleEntity entity)
    {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/getModuleTeachUnits.action")
                .putParams("userId", AccountUtils.getUserId(fragment.getContext()))
                .putParams("moduleId", String.valueOf(entity.getModuleId()))
                .putParams("classIds", entity.getClassIds())
                .putParams("moduleType", entity.getModuleType())
                .putParams("orderDetailId", orderDetailId)
                .putParams("isOld", isOld)
                .addVersionInfo(fragment.getContext())
                .build()
                .execute(new JSONArrayCallback()
                {
                    // On a network error the fragment is called with a null list, as when parsing
                    // fails.
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Log.d(TAG, "getModuleTeachUnits onError ");
                        fragment.setModuleTeachUnitList(entity, null);
                    }

                    @Override
                    public void onResponse(JSONArray response, int id)
                    {
                        // Starting from null means a JSONException leaves list null, so the
                        // fragment gets the same null that onError sends.
                        List<CourseEntity> list = null;
                        try
                        {
                            list = CourseEntityUtil.parseFromJsonArray(response);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                            Log.d(TAG, "getModuleTeachUnits onError ");
                        }
                        // Reached on both success and parse failure, so once a response arrives
                        // the fragment always hears back for this module.
                        fragment.setModuleTeachUnitList(entity, list);
                    }
                });
    }

}
