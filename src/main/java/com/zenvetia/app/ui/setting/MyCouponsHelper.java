/*
 * Queries the user's coupons from a signed form-post service and parses the reply. getMyCoupons
 * builds the common fields and a JSON bizContent, signs them with MD5 using the secret key, and
 * posts them on a new thread. It hands the raw Response, or an error, to requestCouponsCallBack.
 * Callers then pass that Response to parseMyCouponsResponse, which turns the coupons array into
 * CouponItemEntity objects. buildCouponStatus supplies the comma-separated status filter.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.net.security.TradeSignUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.KeyConstant;
import com.zenvetia.core.utils.PreferenceUtil;
import com.zenvetia.core.utils.TimeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponsHelper {

    private final static String VALUE_MER_CODE = "OC_APP";
    private final static String VALUE_METHOD = "queryCoupon";
    private final static String VALUE_VERSION = "1.0";
    private final static String VALUE_SIGN_TYPE = "MD5";
    private final static String KEY_COUPON_LIST = "coupons";
    private final static String KEY_SUCCESS = "isSuccess";
    private final static String KEY_MER_CODE = "merCode";
    private final static String KEY_METHOD = "method";
    private final static String KEY_TIMESTAMP = "timestamp";
    private final static String KEY_VERSION = "version";
    private final static String KEY_SIGN_TYPE = "signType";
    private final static String KEY_SIGN = "sign";
    private final static String KEY_BIZ_CONTENT = "bizContent";
    private final static String KEY_STU_ID = "stuId";
    private final static String KEY_STU_MOBILE = "stuMobile";
    private final static String KEY_COUPON_STATUS = "couponStatus";

    /**
     * 优惠券获取的回调
     */
    public interface requestCouponsCallBack{
        /**
         * Both methods run on the background thread started in getMyCoupons, or on the caller's
         * thread for the early errors, so touching views requires switching to the main thread.
         */
        void onResponse(Response response);
        void onError(int code, String msg);
    }

    /**
     * 获取我的优惠券
     * @param severAddress  服务器地址
     */
    public static void getMyCoupons(final Context ctx,
                                    final String severAddress,
                                    final String secretKey,
                                    String status,
                                    final requestCouponsCallBack listener){
        // An empty address or a visitor account ends the call early with code -1, before any
        // request is built.
        if (TextUtils.isEmpty(severAddress)){
            if (listener != null){
                listener.onError(-1, "接口地址有误，请检查！");
            }
            return;
        }
        boolean isFromVisiting = PreferenceUtil.getInstance(ctx).getBoolean(KeyConstant.isFromVisiting,false);
        if (isFromVisiting) {
            if (listener != null){
                listener.onError(-1, "您是游客，没有优惠券！");
            }
            return;
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(KEY_MER_CODE, VALUE_MER_CODE);
        paramsMap.put(KEY_METHOD, VALUE_METHOD);
        paramsMap.put(KEY_TIMESTAMP, TimeUtil.getTimeSecond(System.currentTimeMillis()));
        paramsMap.put(KEY_VERSION, VALUE_VERSION);
        paramsMap.put(KEY_SIGN_TYPE, VALUE_SIGN_TYPE);

        JSONObject bizContent = new JSONObject();
        try {
            String userId = AccountUtils.getUserId(ctx);
            // The student id is sent when a user id is stored; otherwise the phone number
            // identifies the user. A null or empty status leaves the filter out.
            if (!TextUtils.isEmpty(userId)){
                bizContent.put(KEY_STU_ID, AccountUtils.getUserId(ctx));
            } else {
                bizContent.put(KEY_STU_MOBILE, AccountUtils.getPhoneNum(ctx));
            }

            if (!TextUtils.isEmpty(status)){
                bizContent.put(KEY_COUPON_STATUS, status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        paramsMap.put(KEY_BIZ_CONTENT, bizContent.toString());
        // The signature covers exactly the six fields in paramsMap. The form copies its values
        // from the map, so both carry the same data, and sign is added only to the form.
        String sign = TradeSignUtils.signByMd5(paramsMap, secretKey, "UTF-8");

        RequestBody requestBody = new FormBody.Builder()
                .add(KEY_MER_CODE, paramsMap.get(KEY_MER_CODE))
                .add(KEY_METHOD, paramsMap.get(KEY_METHOD))
                .add(KEY_TIMESTAMP, paramsMap.get(KEY_TIMESTAMP))
                .add(KEY_VERSION, paramsMap.get(KEY_VERSION))
                .add(KEY_SIGN_TYPE, paramsMap.get(KEY_SIGN_TYPE))
                .add(KEY_BIZ_CONTENT, paramsMap.get(KEY_BIZ_CONTENT))
                .add(KEY_SIGN, sign)
                .build();
        final OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(severAddress)
                .post(requestBody)
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The synchronous execute blocks this worker thread, not the caller. With a
                    // null listener no request is sent at all. The Response is passed on unread,
                    // so the receiver is the one that reads its body.
                    if (listener != null){
                        Response response = client.newCall(request).execute();
                        listener.onResponse(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (listener != null){
                        // Network failures are reported as code -1 with the exception's message.
                        listener.onError(-1, e.getLocalizedMessage());
                    }
                }

            }
        }).start();
    }

    /**
     * 构建优惠券状态
     */
    public static String buildCouponStatus(){
        // Gives "ACTIVE,USED,EXPIRED,UNACTIVE", so VALID and CANCELED coupons are not requested.
        StringBuilder builder = new StringBuilder();
        builder.append(CouponsConstants.COUPON_STATE_ACTIVE).append(",")
                .append(CouponsConstants.COUPON_STATE_USED).append(",")
                .append(CouponsConstants.COUPON_STATE_EXPIRED).append(",")
                .append(CouponsConstants.COUPON_STATE_UNACTIVE);

        return builder.toString();
    }

    /**
     * 解析优惠券相关的请求
     */
    public static ArrayList<CouponItemEntity> parseMyCouponsResponse(Response response){
        if (response != null){
            String result = null;
            try {
                // An OkHttp body can be read only once, so this call consumes the Response. A read
                // failure leaves result null, and the method then returns null.
                result = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(result)){
                try {
                    JSONObject responseObj = new JSONObject(result);
                    // optBoolean defaults to false, so a reply without isSuccess counts as a
                    // failure.
                    boolean isSuccess = responseObj.optBoolean(KEY_SUCCESS);//判断请求结果是否成功
                    if (!isSuccess){
                        return null;
                    }
                    JSONArray couponJsonArr = responseObj.optJSONArray(KEY_COUPON_LIST);
                    // No coupons is signalled by null, not by an empty list, so callers check for
                    // both.
                    if (couponJsonArr == null || couponJsonArr.length() == 0){
                        return null;
                    }
                    ArrayList<CouponItemEntity> couponList = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < couponJsonArr.length(); i++) {
                        // Gson maps each element's JSON text onto CouponItemEntity fields.
                        CouponItemEntity item = gson.fromJson(couponJsonArr.optJSONObject(i).toString(), CouponItemEntity.class);
                        couponList.add(item);
                    }
                    return couponList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
