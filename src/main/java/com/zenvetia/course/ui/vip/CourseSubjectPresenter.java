/*
 * Supplies the course-subject screen with its subject list, term list and question-bank packages.
 * Subject lists come first from the local database, filtered by orderDetailId and term number. The
 * server is queried when no cached rows exist, when CourseDatabaseHelper reports the cache
 * interval has passed, or when a forced refresh is requested. A successful server reply replaces
 * the cached rows for that order and term and records a new cache time. Term and package lists
 * always come from the server and go straight to the activity, and results reach the screen
 * through CourseSubjectActivity setters and loading indicators.
 */
package com.zenvetia.course.ui.vip;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.app.CourseSubjectEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.daoutils.CourseCacheUtil;
import com.zenvetia.core.greendao.daoutils.CoursePackageEntityUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.course.entity.TermListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程科目页面提供数据的类
 */

class CourseSubjectPresenter {

    /**
     * The screen that receives every result; it is also the Context for the database, account and
     * toast calls.
     */
    private CourseSubjectActivity act;

    public CourseSubjectPresenter(CourseSubjectActivity act){
        this.act = act;
    }

    /**
     * Loads the subjects for one order and term, showing cached rows when present and deciding
     * whether to refresh from the server as well. beginDate and endDate are only passed through to
     * the request, while isForceUpdate both forces a request while the cache is fresh and is sent
     * as the refresh flag.
     */
    void getSubjectList(final Long orderDetailId, final String beginDate, final String endDate,
                               final int termNum,final boolean isForceUpdate){

        CourseSubjectEntityDao dao = DaoUtil.getDaoSession(act).getCourseSubjectEntityDao();
        // This first query filters only on orderDetailId; the term filter is added in the second
        // query below.
        List<CourseSubjectEntity> l = dao.queryBuilder().where(CourseSubjectEntityDao.Properties.OrderDetailId
                .eq(orderDetailId)).list();


        //按orderDetailId没有查询到数据，就直接去访问服务器获取信息
        if(l == null){
            // The order has no cached rows at all, so the server is asked without showing anything
            // first.
            accessServerForSubjectList(orderDetailId,beginDate,endDate,termNum,isForceUpdate);
        }else{
            //增加过滤条件，在上面查询
            List<CourseSubjectEntity> l2 = dao.queryBuilder().where(CourseSubjectEntityDao.Properties.OrderDetailId
                    .eq(orderDetailId),CourseSubjectEntityDao.Properties.TermNum.eq(termNum)).list();

            //如果没有查到数据，直接访问服务器
            if(l2 == null || l2.size() == 0){
                // The order has rows but none for this term, so nothing is shown from cache; the
                // return keeps the freshness check below from sending a second request.
                accessServerForSubjectList(orderDetailId,beginDate,endDate,termNum,isForceUpdate);
                return;
            }

            //如果查询到了数据，在后面进行操作
            act.setSubjectList(l2);

            //如果超过时间，才去访问服务器，获取信息
            boolean enoughTime = CourseDatabaseHelper.isEnoughTime2UpdateSubject(act);
            // Cached rows are already on screen, so a request here refreshes them and its reply
            // replaces the list. For example, cached rows with an expired interval, or fresh rows
            // with isForceUpdate true, each lead to one request; fresh rows without force lead to
            // none.
            if(enoughTime){
                accessServerForSubjectList(orderDetailId,beginDate,endDate,termNum,isForceUpdate);
            }else{
                if(isForceUpdate){
                    accessServerForSubjectList(orderDetailId,beginDate,endDate,termNum,isForceUpdate);
                }
            }

        }

    }

    /**
     * 获得"分科目"列表信息
     * @param orderDetailId 需要跟正常请求"分科目列表"一样，加入该参数
     */
    private void accessServerForSubjectList(final Long orderDetailId, String beginDate, String endDate,
                                                   final int termNum,final boolean isForceUpdate) {
        // The loading indicator shown here is hidden again in both callbacks.
        act.showLoading();

        // userId and orderDetailId are always sent, and refresh carries the isForceUpdate value.
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post().url("mobile_uc/my_lesson_upgrade/getSubjectList.action")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("orderDetailId",orderDetailId)
                .putParams("refresh",isForceUpdate);

        // The date range is added only when both dates are non-empty; for example, beginDate set
        // with endDate empty sends neither date.
        boolean isUpdate = !TextUtils.isEmpty(beginDate) & !TextUtils.isEmpty(endDate);
        if(isUpdate){
            builder.putParams("beginDate",beginDate)
                    .putParams("endDate",endDate);
        }

        builder.build().execute(new com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure, loading is hidden and a disconnection toast is shown,
                // while any list already on screen stays as it was.
                act.hideLoading();
                T.showShort(act,"似乎已断开与互联网的连接");
                Log.i("G_C","NET_GET_UPGRADE_SUBJECTLIST: " + e.getMessage());
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                act.hideLoading();
                Log.i("G_C","NET_GET_UPGRADE_SUBJECTLIST: " + response);
                // A null response, a missing subjectList array or a parse failure leaves both the
                // screen list and the cache unchanged.
                if (response != null) {
                    JSONArray jsonArray = response.optJSONArray("subjectList");
                    if (jsonArray != null) {
                        try {
                            // parseSubjectJsonArray is given orderDetailId and termNum along with
                            // the array; the rows inserted below must carry these values for the
                            // queries in getSubjectList to find them later.
                            List<CourseSubjectEntity> listE = CourseCacheUtil.parseSubjectJsonArray(jsonArray,orderDetailId,termNum);
                            act.setSubjectList(listE);

                            CourseSubjectEntityDao dao = DaoUtil.getDaoSession(act).getCourseSubjectEntityDao();

                            // Old rows for the same term and order are looked up so that the
                            // insert below replaces them rather than adding duplicates.
                            List<CourseSubjectEntity> queryList = dao.queryBuilder().where(CourseSubjectEntityDao.Properties.TermNum.eq(termNum),
                                    CourseSubjectEntityDao.Properties.OrderDetailId.eq(orderDetailId)).list();

                            //每次更新数据前，先清除一开始的数据
                            if(queryList != null && queryList.size() != 0){
                                dao.deleteInTx(queryList);
                            }

                            // The cache time is recorded only after the insert, so a parse error
                            // above never resets the cache age.
                            dao.insertInTx(listE);

                            //同时还要记录更新时间
                            CourseDatabaseHelper.recordSubjectCacheTime(act);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only parse errors are caught here; the user sees a load-failure
                            // toast and the previous list stays.
                            T.showShort(act,"数据加载失败");
                        }
                    }

                }
            }
        });
    }


    /**
     * 获得学期列表
     */
    void getTermList(Long orderDetailId){

        // Fetches the terms for an order; on failure the no-network view is shown as well as the
        // toast, unlike the subject request.
        act.showLoading();
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson_upgrade/getTermList")
                .putParams("orderDetailId",orderDetailId)
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Replacing a null exception lets the e.getMessage() call in the log line run
                // without throwing.
                if (e == null) {
                    e = new Exception("e == null");
                }
                act.hideLoading();
                act.showNoNetwork();
                T.showShort(act,"似乎已断开与互联网的连接");
                Log.i("G_C","NET_GET_EXAM_TERM_LIST: " + e.getMessage());

            }

            @Override
            public void onResponse(JSONObject response, int id) {
                act.hideLoading();
                Log.i("G_C","NET_GET_EXAM_TERM_LIST: " + response);
                if (response != null) {
                    JSONArray jsonArray = response.optJSONArray("termList");
                    if (jsonArray != null) {
                        // Gson maps each array element to a TermListEntity through the TypeToken's
                        // generic list type, and the array is turned back into a string because
                        // Gson reads JSON text, not org.json objects.
                        List<TermListEntity> listE = new Gson().fromJson(jsonArray.toString(),new TypeToken<List<TermListEntity>>(){}.getType());
                        act.setTermList(listE);
                    }
                }
            }
        });

    }


    /**
     * 获得"题库"列表数据
     */
    public void getQuestionsData() {

        // Requests the user's packages for the question bank and hands the parsed list to the
        // screen; no loading indicator is shown and errors do nothing.
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson/getUserPackages.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i("ykn", "题库 ----------" + " >" + response);
                        try {
                            List<CoursePackageEntity> packages = CoursePackageEntityUtil
                                    .parseFromJsonArray(response);
                            act.setPackagesList(packages);
                        } catch (JSONException e) {
                            // A parse error is only printed, so setPackagesList is not called and
                            // the screen keeps its previous packages.
                            e.printStackTrace();
                        }
                    }
                });


    }

}
