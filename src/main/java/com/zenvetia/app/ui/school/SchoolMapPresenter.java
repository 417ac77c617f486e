/*
 * Fetches school data for the map screen in two forms: an initial set of map points, and a paged,
 * filterable school list around the user's stored location. Both requests post the user id and
 * client version details. They parse the JSON with Gson into entity lists and hand the lists to
 * the activity through showSchools or updateSchoolList. Transport errors are only logged, so the
 * activity receives no call when a request fails.
 */
package com.zenvetia.app.ui.school;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.MapSchoolListEntity;
import com.zenvetia.core.greendao.entity.SchoolMapEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolMapPresenter {
    private SchoolMapActivity act;
    public SchoolMapPresenter(SchoolMapActivity act){
        this.act = act;
    }

    //获取初始化学校的地点列表
    public void requestSchoolMap(){
        // Version fields are put by hand here (channel code, SDK level, version name).
        // requestSchoolList uses addVersionInfo instead.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_INIT_SCHOOL_LIST)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.i("G_C","onError: " + e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "onResponse getSchoolMap: " + response);
                        try {
                            // getInt, unlike optInt, throws when rs is missing or not a number.
                            // The catch below then handles it, and nothing reaches the activity.
                            int rs = response.getInt("rs");
                            // For rs 0, handling ends here without any call to the activity.
                            if (rs == 0) {
                                String rsdesp = response.optString("rsdesp");
                            }else {
                                JSONArray resultMessageArr = response.optJSONArray("resultMessage");
                                if (resultMessageArr != null){
                                    // Only the first element is read. getJSONObject(0) throws
                                    // JSONException on an empty array, which lands in the catch
                                    // below.
                                    JSONObject resultMessage = resultMessageArr.getJSONObject(0);
                                    if (resultMessage != null) {
                                        int totalCount = resultMessage.optInt("totalCount");
                                        // resultList is taken as raw JSON text and parsed by Gson.
                                        // The anonymous TypeToken keeps the generic element type,
                                        // so the list holds SchoolMapEntity objects rather than
                                        // maps.
                                        String resultList = resultMessage.optString("resultList");
                                        Gson gson = new Gson();
                                        List<SchoolMapEntity> schoolMapList  = gson.fromJson(resultList,new TypeToken<List<SchoolMapEntity>>(){}.getType());
                                        act.showSchools(totalCount,schoolMapList);
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //根据用户当地的 经纬度或 市区 查询学校列表
    public void requestSchoolList(String reqTime ,int pageSize, int pageIndex, final int distId,int provinceId,String name){
        // lonLat always comes from the location stored in AccountUtils, not from a parameter. A
        // value of -1 for distId or provinceId leaves that filter out, and a null name is left out
        // too. For example, distId 12, provinceId -1 and name null add only distId on top of the
        // paging and location fields.
        ZenvetiaPostFormBuilder formBuilder = ZenvetiaOkHttp.post()
                .url(NetConstant.NET_GET_SCHOOL_LIST)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("reqTime", reqTime)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", pageIndex)
                .putParams("lonLat", AccountUtils.getLatLng(act));
        if (distId != -1){
            formBuilder.putParams("distId",distId);
        }
        // coordinateType 1 is added only with a province filter, never with a district-only query.
        if (provinceId != -1) {
            formBuilder.putParams("provinceId",provinceId)
                    .putParams("coordinateType",1);
        }
        if (name != null) {
            formBuilder.putParams("name",name);
        }
        formBuilder.build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.i("G_C", "onError: " + e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("G_C", "onResponse getSchoolList: " + response);
                        int pageIndex = response.optInt("pageIndex");
                        int countPerPage = response.optInt("countPerPage");
                        int pageCount = response.optInt("pageCount");
                        int totalCount = response.optInt("totalCount");
                        JSONArray jsonArray = response.optJSONArray("resultList");
                        // If resultList is missing, the activity is left untouched. The array is
                        // turned back into text so Gson can map it to MapSchoolListEntity objects.
                        if (jsonArray != null) {
                            Gson gson = new Gson();
                            List<MapSchoolListEntity> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<MapSchoolListEntity>>() {}.getType());
                            // A null list from Gson is not passed on, so updateSchoolList only
                            // ever receives a list.
                            if (list != null) {
                                act.updateSchoolList(list);
                            }
                        }
                    }
                });
    }
}
