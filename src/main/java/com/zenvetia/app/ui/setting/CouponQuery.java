/*
 * Fetches the current user's coupons from the promotion API and reports them through
 * CouponCallback. queryCoupons first checks a stored visitor flag; for visitors it reports an
 * error and sends no request. Otherwise it sends a form with the status filter and either the user
 * id or the phone number. GsonArrayCallback parses the reply into coupon entities, and the list or
 * the failure is passed on to the caller's callback. getAllStatuses builds the comma-joined filter
 * that covers every status the coupon list can display.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import app.http.BodyRequest;
import app.http.FormRequestBuilder;
import app.http.GsonArrayCallback;
import app.http.RequestBuilderFactory;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class CouponQuery {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface CouponCallback {
        void onCouponsLoaded(List<CouponItemEntity> coupons);
        void onError(int errorCode, String message);
    }

    /**
     * Returns "ACTIVE,USED,EXPIRED,UNACTIVE", the same four strings the coupon adapter switches
     * on, joined into one filter value.
     */
    public static String getAllStatuses() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5907, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("ACTIVE");
        builder.append(",");
        builder.append("USED");
        builder.append(",");
        builder.append("EXPIRED");
        builder.append(",");
        builder.append("UNACTIVE");
        return builder.toString();
    }

    public static void queryCoupons(Context context, String couponFunc, String entSecretKey, String couponStatus, CouponCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, couponFunc, entSecretKey, couponStatus, callback}, null, changeQuickRedirect, true, 5906,
                new Class[]{Context.class, String.class, String.class, String.class, CouponCallback.class}, void.class).isSupported) {
            return;
        }

        final CouponCallback queryCallback = callback;
        // Read from shared preferences with false as the default, so a missing key is treated as a
        // regular user.
        boolean isVistor = SharedPrefsHelper.getInstance(context).getBoolean(PrefKeys.isFromVisitingKey, false);

        // Visitors get onError with code -1 and a localized message. The method returns here
        // whether or not a callback was given, so no request is sent.
        if (isVistor) {
            if (queryCallback != null) {
                queryCallback.onError(-1, context.getString(R.string.usercenter_tourist_no_coupons));
                return;
            }
            return;
        }

        // couponStatus is sent exactly as passed, so a comma-joined value such as the one from
        // getAllStatuses asks for several statuses in one request.
        FormRequestBuilder qCoupon = RequestBuilderFactory.formBuilder().setUrlPath(NetEnv.getApiUrl(), "/PromotionOpenApi/couponApi/sv/queryCouponHandler").putValue("couponStatus", couponStatus);
        String userId = UserPrefs.getCurrentUserId(context);

        // Prefer the student id; fall back to the phone number when no id is known
        if (!TextUtils.isEmpty(userId)) {
            qCoupon.putValue("stuId", userId);
        } else {
            qCoupon.putValue("stuMobile", UserPrefs.getPhoneNumber(context));
        }

        // The request is sent with a text body, and results come back only through the callback
        // methods below.
        qCoupon.setBodyType(BodyRequest.BodyType.TextBodyType).markUnsafe().build().execute(new GsonArrayCallback<List<CouponItemEntity>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<CouponItemEntity> parseNetworkResponse(Response response, int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response, new Integer(i)}, this,
                        changeQuickRedirect, false, 5908, new Class[]{Response.class, int.class}, List.class);
                if (result.isSupported) {
                    return (List) result.result;
                }

                return (List) super.parseNetworkResponse(response, i);
            }

            @Override
            public boolean checkResult(JSONObject jSONObject) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{jSONObject}, this, changeQuickRedirect, false, 5911,
                        new Class[]{JSONObject.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }

                // A reply counts as successful only when its JSON carries isSuccess as true.
                // optBoolean yields false when the field is missing.
                return jSONObject.optBoolean("isSuccess");
            }

            @Override
            public void onResponse(List<CouponItemEntity> list, int i) {
                if (PatchProxy.proxy(new Object[]{list, new Integer(i)}, this, changeQuickRedirect, false, 5909,
                        new Class[]{List.class, int.class}, void.class).isSupported) {
                    return;
                }

                // With a null callback the parsed list is dropped.
                if (queryCallback != null) {
                    queryCallback.onCouponsLoaded(list);
                }
            }

            @Override
            public void onError(Call call, Exception exc, int i) {
                if (PatchProxy.proxy(new Object[]{call, exc, new Integer(i)}, this, changeQuickRedirect, false, 5910,
                        new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                    return;
                }

                if (queryCallback != null) {
                    // Failures reported here use code -1, the same code as the visitor case, so
                    // callers cannot tell the two apart by code. The message comes from the
                    // exception.
                    queryCallback.onError(-1, exc.getLocalizedMessage());
                }
            }
        });
    }
}
