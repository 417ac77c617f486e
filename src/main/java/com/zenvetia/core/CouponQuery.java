/*
 * Queries coupons for a phone number by sending a signed form POST to a URL taken from
 * CouponsConfigManager, and hands the JSON result to a ResponseListener. queryCoupon builds and
 * signs the parameters, fetchCoupons either sends them at once or queues them until the coupon
 * config finishes loading, and postRequest does the network call on a new thread. Results are
 * posted to the main thread through notifySuccess, notifyMessage and notifyError. The callback and
 * cachedParams fields are a single static slot that each call overwrites, while a deferred request
 * keeps its own params and listener.
 */
package com.zenvetia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback.ResponseListener;

import security.SignUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券查询类
 */
public class CouponQuery {

    /**
     * Robust patch hook: when a patch is installed for a method, PatchProxy runs it and
     * isSupported makes the original body return early, as at the top of every method here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One shared slot. Each fetchCoupons call replaces both fields; a deferred request keeps its
     * own params and listener in deferredRequests.
     */
    static ResponseListener callback;      // 查询结果回调接口
    static HashMap<String, String> cachedParams;     // 缓存查询参数

    /**
     * Requests made while the config is loading. Each is sent once, when the config arrives.
     */
    private static final List<Runnable> deferredRequests = new ArrayList<Runnable>();

    /**
     * 优惠券配置更新监听对象
     */
    private static CouponsConfigManager.OnCouponsConfigChangeListener configListener = new CouponsConfigManager.OnCouponsConfigChangeListener() {

        // Sends the requests deferred while the coupon config was loading, each once.
        public void onConfigUpdate() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12761, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The list is copied and cleared under the lock and run outside it, so running a
            // request never holds the lock while another thread queues a new deferred request.
            List<Runnable> requests;
            synchronized (deferredRequests) {
                requests = new ArrayList<Runnable>(deferredRequests);
                deferredRequests.clear();
            }
            for (Runnable request : requests) {
                request.run();
            }
        }

    };

    /**
     * 调用成功
     *
     * @param json
     */
    private static void notifySuccess(final JSONObject json, final ResponseListener l) {
        if (PatchProxy.proxy(new Object[]{json, l}, null, changeQuickRedirect, true, 12758, new Class[]{JSONObject.class, ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null listener drops the result; otherwise the call is posted to the main looper so the
        // listener always runs on the UI thread, even though postRequest calls this from a worker
        // thread.
        if (null == l) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12763, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                l.onJsonResult(json);
            }

        });
    }

    /**
     * 回调错误信息
     *
     * @param msg
     */
    private static void notifyMessage(final String msg, final ResponseListener l) {
        // Same main-thread posting as notifySuccess, carrying the server's errorMsg text to
        // onStringResult.
        if (PatchProxy.proxy(new Object[]{msg, l}, null, changeQuickRedirect, true, 12760, new Class[]{String.class, ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == l) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12765, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                l.onStringResult(msg);
            }

        });
    }

    /**
     * 调用失败
     */
    private static void notifyError(final ResponseListener l) {
        // Used for network failure, unparsable JSON, a missing isSuccess field or isSuccess false;
        // the listener gets no detail about which.
        if (PatchProxy.proxy(new Object[]{l}, null, changeQuickRedirect, true, 12759, new Class[]{ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == l) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12764, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                l.onError();
            }

        });
    }

    /**
     * 查询优惠券信息
     *
     * @param params
     */
    private static void fetchCoupons(final HashMap<String, String> params, final ResponseListener l) {
        if (PatchProxy.proxy(new Object[]{params, l}, null, changeQuickRedirect, true, 12756, new Class[]{HashMap.class, ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null params end the call with no callback at all, unlike the empty-URL and empty-secret
        // paths, which report onError.
        if (null == params) {
            return;
        }
        cachedParams = params;
        callback = l;
        CouponsConfigManager manager = CouponsConfigManager.getInstance();
        // While the config loads, the couponFunc URL may still be empty, so the request is queued
        // with its own params and listener and sent by configListener.onConfigUpdate.
        if (manager.isLoading()) {
            synchronized (deferredRequests) {
                deferredRequests.add(new Runnable() {
                    public void run() {
                        postRequest(params, l);
                    }
                });
            }
            manager.addConfigListener(configListener);
        } else {
            // cachedParams and callback were just set from params and l, so this sends the same
            // values unless another thread overwrote the shared slot in between.
            postRequest(cachedParams, callback);
        }
    }

    /**
     * 提交请求
     *
     * @param params
     */
    private static void postRequest(final HashMap<String, String> params, final ResponseListener l) {
        if (PatchProxy.proxy(new Object[]{params, l}, null, changeQuickRedirect, true, 12757, new Class[]{HashMap.class, ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        final CouponsConfigManager manager = CouponsConfigManager.getInstance();
        // An empty coupon URL reports onError synchronously on the calling thread, not posted to
        // the main looper like the other outcomes.
        if (TextUtils.isEmpty(manager.getCouponFunc())) {
            if (null != l) {
                l.onError();
            }
            return;
        }

        // The blocking OkHttp execute call runs on a fresh thread per request; a new OkHttpClient
        // is also created for each request.
        new Thread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12762, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FormBody.Builder fb = new FormBody.Builder();
                // Every parameter, including bizContent and sign, becomes one urlencoded form
                // field.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    fb.add(entry.getKey(), entry.getValue());
                }
                OkHttpClient client = new OkHttpClient();
                Request.Builder rb = new Request.Builder();
                rb.url(manager.getCouponFunc());
                rb.post(fb.build());
                String response;
                try {
                    // A transport failure (IOException) ends with onError and skips parsing.
                    response = client.newCall(rb.build()).execute().body().string();
                } catch (IOException e) {
                    notifyError(l);
                    return;
                }

                new StringBuilder().append("coupon: ").append(response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    notifyError(l);
                    return;
                }
                try {
                    // getString throws when errorMsg is absent, which is ignored; when it is
                    // present and non-empty the listener gets onStringResult and then still gets
                    // onJsonResult or onError from the isSuccess check below.
                    String errorMessage = jsonObject.getString("errorMsg");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        notifyMessage(errorMessage, l);
                    }
                } catch (JSONException e) {
                    // ignore
                }
                try {
                    // A missing or non-boolean isSuccess field lands in the catch and is reported
                    // as onError.
                    boolean isSuccess = jsonObject.getBoolean("isSuccess");
                    if (isSuccess) {
                        notifySuccess(jsonObject, l);
                    } else {
                        notifyError(l);
                    }
                } catch (JSONException e) {
                    notifyError(l);
                }
            }

        }).start();

    }

    /**
     * 构造请求参数
     *
     * @return 请求参数
     */
    private static HashMap<String, String> buildParams(String method) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{method}, null, changeQuickRedirect, true, 12753, new Class[]{String.class}, HashMap.class);
        if (proxyResult.isSupported) {
            return (HashMap) proxyResult.result;
        }
        // Common envelope shared by every method name; the caller adds bizContent and then sign.
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("merCode", "OC_APP");
        params.put("method", method);
        params.put("timestamp", currentTimestamp());
        params.put("signType", "MD5");
        params.put("version", "1.0");

        return params;
    }

    /**
     * 签名
     *
     * @param params    请求参数
     * @param entSecret 签名参数
     * @return 签名字符串
     */
    private static String sign(Map<String, String> params, String entSecret) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params, entSecret}, null, changeQuickRedirect, true, 12755, new Class[]{Map.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Delegates to SignUtils with UTF-8 encoding; the result is added as the sign field by
        // queryCoupon.
        return SignUtils.sign(params, entSecret, "UTF-8");
    }

    /**
     * 当前日期时间的时间戳<br>
     * 格式为：yyyy-MM-dd HH:mm:ss
     *
     * @return 时间戳
     */
    private static String currentTimestamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12752, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A new formatter per call, using the device's default time zone and locale, e.g. 2-digit
        // hour in 24-hour form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * 查询优惠券
     *
     * @param ctx
     * @param phoneNum
     */
    public static void queryCoupon(Context ctx, String phoneNum, String status, ResponseListener l) {
        if (PatchProxy.proxy(new Object[]{ctx, phoneNum, status, l}, null, changeQuickRedirect, true, 12754, new Class[]{Context.class, String.class, String.class, ResponseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The business fields go into a nested JSON string under bizContent rather than as
        // separate form fields.
        HashMap<String, String> params = buildParams("queryCoupon");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stuId", phoneNum);
            jsonObject.put("couponStatus", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("bizContent", jsonObject.toString());
        String entSecret = CouponsConfigManager.getInstance().getEntSecretKey();
        // Without the secret no signature can be made, so the listener gets onError synchronously
        // and nothing is sent.
        if (TextUtils.isEmpty(entSecret)) {
            if (null != l) {
                l.onError();
            }
            return;
        }
        // The signature covers every parameter present at this point, including bizContent, but
        // not the sign field itself, which is added afterwards.
        params.put("sign", sign(params, entSecret));
        fetchCoupons(params, l);
    }

}
