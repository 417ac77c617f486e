/*
 * Loads the province list and then each province's cities in parallel, loads the user's gift list,
 * and submits a delivery address for one gift. Every result goes to an optional GiftView.
 * loadProvinces stores the parsed provinces, sets pendingCities to their count and starts one city
 * request per province. Each city callback, success or failure, goes through onCityRequestDone,
 * and the last one delivers the whole province list. The listener has to be set before answers
 * arrive, or their results are lost.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftAddressPresenter {
    private Activity activity;
    private GiftView listener;
    private List<Province> provinces = new ArrayList<>();
    /**
     * Number of city requests still outstanding for the current province list.
     */
    private int pendingCities;

    public GiftAddressPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fills in one province's cities. The view is notified once the city requests of all provinces
     * have answered. An error or null response leaves that province without cities.
     */
    private void loadCities(int provinceId, final Province province){
        // The parsed cities are attached to the same Province object held in provinces, so they
        // are already in place when the full list is delivered.
        Http.newJsonBuilder().url("mobile_uc/my_gift/getAllCityByProvinceId.action").putIntParam("provinceId", provinceId)
                .build().execute(new JSONArrayCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                onCityRequestDone();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if(response == null){
                    onCityRequestDone();
                    return;
                }
                ArrayList<City> cities = City.parseJSONArray(response);
                province.setCities(cities);
                onCityRequestDone();
            }
        });
    }

    private void onCityRequestDone(){
        // Pre-decrement: with 3 provinces the count goes 2, 1, 0, and only the third callback,
        // whichever province it belongs to, delivers the list.
        if(--pendingCities == 0 && listener != null){
            listener.onProvincesLoaded(provinces);
        }
    }

    public void loadProvinces(){
        Http.newPostBuilder().url("mobile_uc/my_gift/getAllProvince.action")
                .build().execute(new JSONArrayCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(listener != null){
                    // Province and gift-list failures both report an empty message string.
                    listener.onError("");
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                // A null body ends here without any callback, and no city requests start.
                if(response == null){
                    return;
                }
                provinces = Province.parseJSONArray(response);
                // The count is set before any city request starts, so an early answer can't bring
                // it to zero too soon.
                pendingCities = provinces.size();
                for(int i = 0; i < provinces.size(); i++) {
                    Province province = provinces.get(i);
                    // The province's string areaId is parsed to the int id the city endpoint
                    // takes.
                    loadCities(Integer.parseInt(province.getAreaId()), province);
                }
            }
        });
    }

    public void loadGiftList(){
        Http.newJsonBuilder().url("mobile_uc/my_gift/queryGiftList.action")
                .putParam("userId", UserPrefs.getUserId(activity))
                .build().execute(new JSONArrayCallback(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(listener != null){
                    listener.onError("");
                }
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if(response == null){
                    return;
                }
                List<MyGiftEntity> gifts = MyGiftEntity.parseJSONArray(response);
                if(listener != null) listener.onGiftListLoaded(gifts);
            }
        });
    }

    /**
     * id is sent as ordDetailId. The mobile number comes from stored preferences, districtId is
     * always 0, and phone, email and remark are sent empty.
     */
    public void saveGiftAddress(int id, String consignee, int provinceId, int cityId, String address){

        Http.newJsonBuilder().url("mobile_uc/my_gift/saveGiftAddress.action")
                .putParam("userId", UserPrefs.getUserId(activity))
                .putIntParam("ordDetailId", id)
                .putParam("consignee", consignee)
                .putIntParam("provinceId", provinceId)
                .putIntParam("cityId", cityId)
                .putIntParam("districtId", 0)
                .putParam("address", address)
                .putParam("mobile", UserPrefs.getMobile(activity))
                .putParam("phone", "")
                .putParam("email", "")
                .putParam("remark", "")
                .build().execute(new RawJSONObjectCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                if(listener != null) listener.onError(activity.getString(R.string.usercenter_submit_faile_retry));
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if(response == null){
                    return;
                }
                try {
                    int rs = response.getInt("rs");
                    String resultMessage = response.getString("resultMessage");
                    // rs 1 calls onSuccess; any other rs reports the generic retry message. A
                    // reply missing rs or resultMessage throws before this point and reaches no
                    // callback.
                    if(rs == 1){
                        if(listener != null) listener.onSuccess();
                    }else {
                        if(listener != null) listener.onError(activity.getString(R.string.usercenter_submit_faile_retry));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setListener(GiftView listener) {
        this.listener = listener;
    }

    /**
     * Receives provinces with their cities filled in, the gift list, save success and error
     * messages from this presenter.
     */
    public interface GiftView{
        void onProvincesLoaded(List<Province> provinces);
        void onGiftListLoaded(List<MyGiftEntity> gifts);
        void onError(String msg);
        void onSuccess();
    }
}
