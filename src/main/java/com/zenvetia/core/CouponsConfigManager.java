/*
 * Keeps server configuration strings for coupons and related features in a lazily created
 * singleton map keyed by config name. fetchConfigs requests a fixed list of keys for a user. Its
 * callback sets the loading flag in onBefore, copies each returned key/value pair into the map in
 * onResponse, then clears the flag and notifies listeners in onAfter. Listeners are held weakly
 * and are also called at once if they register after configs have arrived. The getters read the
 * map and fall back to an empty string, -1, 0 or false when nothing is stored.
 */
package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CouponsConfigEntity;
import com.zenvetia.core.net.ApiUrls;

import app.net.callback.JSONArrayCallback;
import http.Http;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponsConfigManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * built instance.
     */
    private static volatile CouponsConfigManager instance;
    /**
     * Nothing in this class removes entries. A collected listener leaves a cleared reference that
     * notifyListeners skips, and adding the same listener twice makes it fire twice per update.
     */
    private final List<WeakReference<OnCouponsConfigChangeListener>> listeners
            = new ArrayList<>();
    /**
     * Only the fetch callback writes this: true from onBefore until onAfter.
     */
    private boolean loading = false;
    /**
     * Never cleared, so keys build up across fetches and a later response overwrites only the keys
     * it returns. Once any key has been stored, hasConfigs stays true.
     */
    private HashMap<String, String> configs;

    private CouponsConfigManager() {
        configs = new HashMap<>();
    }

    private String getConfigKeys() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12776, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Sent as the comma-separated configKey parameter; the getters below look values up under
        // these same names.
        return "ent_secret_key" + ","
                + "coupon_func" + ","
                + "is_show_coupon" + ","
                + "is_show_couponpop" + ","
                + "unpaid_user_dutyteacher_url" + ","
                + "app_im_heartbeat_interval ";
    }

    public static CouponsConfigManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12766, new Class[0], CouponsConfigManager.class);
        if (result.isSupported) {
            return (CouponsConfigManager) result.result;
        }
        if (instance == null) {
            synchronized (CouponsConfigManager.class) {
                if (instance == null) {
                    instance = new CouponsConfigManager();
                }
            }
        }
        return instance;
    }

    private void notifyListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (listeners) {
            // The lock is held while listeners run. A listener that calls addConfigListener on
            // this thread re-enters the lock, and because the loop rereads size, the new entry is
            // also called in this same pass, after addConfigListener has already called it once.
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<OnCouponsConfigChangeListener> ref = listeners.get(i);
                OnCouponsConfigChangeListener listener = ref != null ? ref.get() : null;
                if (listener != null) {
                    listener.onConfigUpdate();
                }
            }
        }
    }

    public String getCouponFunc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12770, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns an empty string when nothing is stored, but null when other keys are stored and
        // this one was never returned.
        if (!hasConfigs()) return "";
        return configs.get("coupon_func");
    }


    public int getHeartbeatInterval() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12774, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (!hasConfigs()) return -1;
        try {
            // Example: "30" gives 30, while "30s", a missing key (parseInt of null) or an empty
            // map all give -1.
            return Integer.parseInt(configs.get("app_im_heartbeat_interval "));
        } catch (Exception e) {
            return -1;
        }
    }


    public String getEntSecretKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12769, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!hasConfigs()) return "";
        return configs.get("ent_secret_key");
    }


    public boolean hasConfigs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12768, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return configs != null && configs.size() != 0;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * 是否允许弹出优惠券
     */
    public boolean isCouponPopEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12772, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!hasConfigs()) return false;
        try {
            // Only the exact string "1" enables the popup; "true", " 1" or a missing value give
            // false.
            return TextUtils.equals(configs.get("is_show_couponpop"), "1");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The "is_show_coupon" setting as a number, which post lists read as the post their coupon row
     * goes before (1: the first; 0: no row). 0 also when nothing is loaded or the value is not a
     * number.
     */
    public int getCouponCount() {
        if (!hasConfigs()) return 0;
        try {
            // parseInt does not trim, so " 2" yields 0 while "2" yields 2.
            return Integer.parseInt(configs.get("is_show_coupon"));
        } catch (Exception e) {
            return 0;
        }
    }

    public void addConfigListener(OnCouponsConfigChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 12767, new Class[]{OnCouponsConfigChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The immediate call runs on the caller's thread while the listeners lock is held, so a
        // late subscriber gets current configs without waiting for another fetch.
        if (listener == null) return;
        synchronized (listeners) {
            listeners.add(new WeakReference<>(listener));
            if (hasConfigs()) {
                listener.onConfigUpdate();
            }
        }
    }

    public void fetchConfigs(Context context, String userId) {
        if (PatchProxy.proxy(new Object[]{context, userId}, this, changeQuickRedirect, false, 12777, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty userId returns before any request and leaves loading untouched.
        if (TextUtils.isEmpty(userId)) return;
        Http.newJsonBuilder()
                .url(ApiUrls.CONFIG_URL)
                .putParams("userId", userId)
                .putParams("configKey", getConfigKeys())
                .withContext(context)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 12780, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        // Set before the request goes out, so callers that check isLoading during
                        // the fetch register a listener instead of querying at once.
                        loading = true;
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 12781, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                        loading = false;
                        // Listeners are notified even when onResponse returned early on an empty
                        // array, so they must cope with configs that did not change.
                        notifyListeners();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 12779, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONArray configArray, int id) {
                        if (PatchProxy.proxy(new Object[]{configArray, new Integer(id)}, this, changeQuickRedirect, false, 12778, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each element is turned into a CouponsConfigEntity by Gson; non-object
                        // elements and null entities are skipped. Example: an element whose entity
                        // gives key is_show_coupon and value 2 stores configs[is_show_coupon] =
                        // "2".
                        if (configArray == null || configArray.length() == 0) return;
                        CouponsConfigEntity entity;
                        Gson gson = new Gson();
                        JSONObject object;
                        for (int i = 0; i < configArray.length(); i++) {
                            object = configArray.optJSONObject(i);
                            if (object == null) continue;
                            entity = gson.fromJson(object.toString(), CouponsConfigEntity.class);
                            if (entity == null) continue;
                            configs.put(entity.getConfigKey(), entity.getConfigValue());
                        }
                    }
                });
    }

    /**
     * Called after each finished fetch, and once at registration when configs are already stored.
     */
    public interface OnCouponsConfigChangeListener {
        void onConfigUpdate();
    }
}
