/*
 * Loads a user's gift list, builds a province-to-city address tree, and submits a delivery address
 * for a gifted order. Results reach the screen only through the OnMyGiftListener given to
 * setMyGiftListener. Every callback checks that listener for null, so responses that arrive before
 * one is set are dropped. Address loading has two stages: getAllProvince fetches the provinces,
 * then sends one city request per province. The provinces list and the pendingCities counter are
 * shared by those callbacks, and setSelectAddress fires when the counter reaches zero.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.util.Log;

import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGiftPresenter {
    private static final String TAG = MyGiftPresenter.class.getSimpleName();
    private Activity act;
    private List<Province> provinces = new ArrayList<>();
    private OnMyGiftListener listener;
    /**
     * Number of city requests still outstanding for the current province list. It is set in
     * getAllProvince and counted down by onCityRequestDone.
     */
    private int pendingCities;

    public MyGiftPresenter(Activity act) {
        this.act = act;
    }

    /**
     * Posts the account's user id and hands the parsed list to setMyGiftList. A null response
     * produces no callback at all.
     */
    public void getMyGiftList() {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_gift/queryGiftList.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getMyGiftList: " + response);
                        if (response != null) {
                            List<MyGiftEntity> giftList = MyGiftEntity.parseJSONArray(response);
                            if (listener != null) {
                                listener.setMyGiftList(giftList);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (listener != null) {
                            // Reports failure with an empty message, so the listener must supply
                            // its own text.
                            listener.onError("");
                        }
                    }
                });
    }

    public void getAllProvince() {
        ZenvetiaOkHttp.get()
                .url("mobile_uc/my_gift/getAllProvince.action")
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getAllProvince: " + response);
                        if (response != null) {
                            // Replaces the list rather than merging into it. The Province objects
                            // that receive cities below are therefore the same ones later passed
                            // to setSelectAddress.
                            provinces = Province.parseJSONArray(response);
                            pendingCities = provinces.size();
                            // setSelectAddress is called once every city request has finished.
                            // An empty province list sends no city request and never notifies
                            // the listener.
                            boolean isLastOne = false;
                            for (int i = 0; i < provinces.size(); i++) {
                                Province entity = provinces.get(i);
                                if (i == provinces.size() - 1) {
                                    isLastOne = true;
                                }
                                // areaId must parse as a decimal integer. Otherwise
                                // Integer.parseInt throws inside this callback, and the remaining
                                // provinces get no city request.
                                getAllCityByProvinceId(Integer.parseInt(entity.getAreaId()), entity, isLastOne);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed province request is not forwarded to the listener, so
                        // setSelectAddress is not called in that case.
                        super.onError(call, e, id);
                    }
                });
    }

    private void getAllCityByProvinceId(int provinceId, final Province entity, final boolean isLastOne) {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_gift/getAllCityByProvinceId.action")
                .putParams("provinceId", provinceId)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getAllCityByProvinceId: " + response);
                        if (response != null) {
                            ArrayList<City> cities = City.parseJSONArray(response);
                            // Mutates the Province held in provinces, which is how the cities
                            // reach the listener without a separate map.
                            entity.setCities(cities);
                        }
                        // Counted whether or not the body was null, so a province with no city
                        // data still lets the countdown finish.
                        onCityRequestDone();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Errors are counted too, so one failed province does not stall the rest;
                        // that province is delivered without cities set here.
                        onCityRequestDone();
                    }
                });
    }

    private void onCityRequestDone() {
        // Pre-decrement: with 3 provinces the counter goes 3, 2, 1, 0 as responses arrive in any
        // order. Only the completion that reaches 0 calls setSelectAddress.
        if (--pendingCities == 0 && listener != null) {
            listener.setSelectAddress(provinces);
        }
    }

    /**
     * Sends the chosen province and city ids with fixed values: districtId 0, and empty phone,
     * email and remark. User id and mobile come from the stored account.
     */
    public void saveGiftAddress(int ordDetailId, String consignee, int provinceId, int cityId, String address) {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_gift/saveGiftAddress.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("ordDetailId", ordDetailId)
                .putParams("consignee", consignee)
                .putParams("provinceId", provinceId)
                .putParams("cityId", cityId)
                .putParams("districtId", 0)
                .putParams("address", address)
                .putParams("mobile", AccountUtils.getPhoneNum(act))
                .putParams("phone", "")
                .putParams("email", "")
                .putParams("remark", "")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            // A network failure and a non-1 rs both map to the same user-facing
                            // retry message.
                            listener.onError("提交未成功，请稍后重试！");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "saveGiftAddress: " + response);
                        if (response != null) {
                            try {
                                // Both rs and resultMessage must be present. A missing key throws
                                // JSONException, which is only printed, so the listener hears
                                // nothing.
                                int rs = response.getInt("rs");
                                response.getString("resultMessage");
                                if (rs == 1) { //提交成功
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                } else { //提交失败
                                    if (listener != null) {
                                        listener.onError("提交未成功，请稍后重试！");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*******************回调*********************/
    public void setMyGiftListener(OnMyGiftListener listener) {
        // Callbacks read this field when they fire, so the listener set at response time is the
        // one notified.
        this.listener = listener;
    }

    /**
     * Implemented by the screen. setSelectAddress receives provinces with their cities already
     * attached, and onError may get an empty string from the gift-list request.
     */
    public interface OnMyGiftListener {
        void setMyGiftList(List<MyGiftEntity> giftList);

        void setSelectAddress(List<Province> provinces);

        void onSuccess();

        void onError(String errorMsg);
    }
}
