/*
 * Shows a user's unactivated coupons on a post-list screen and keeps that list in step with coupon
 * broadcasts. Construction starts a coupon query at once, or first waits through a config listener
 * while CouponsConfigManager is still fetching. A non-empty reply reaches showCoupon through
 * CouponQueryCallback, which sets the visibility flags, hands the list to the CouponView and
 * registers a receiver that removes each broadcast coupon until none are left. While coupons are
 * on display, onScroll shows or hides the coupon button, and release unregisters the receiver and
 * stops config-driven queries.
 */
package com.zenvetia.bbs.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.CouponQuery;
import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.ResponseListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostlistCouponViewModel implements IViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Senders put a CouponItemEntity parcelable under the extra "coupon", and the receiver matches
     * it to the shown list by coupon number.
     */
    public static String ACTION_COUPON_RECEIVER = "HomepageFragment_Coupon";

    public ObservableBoolean couponVisible = new ObservableBoolean(false);
    private CouponView fragment;

    /**
     * The manager holds listeners only through weak references, so this field is what keeps the
     * listener alive as long as the view model. It runs after every fetch the manager finishes
     * and, until release, starts a fresh query each time.
     */
    CouponsConfigManager.OnCouponsConfigChangeListener onCouponsConfigChangeListener = new CouponsConfigManager.OnCouponsConfigChangeListener() {
        @Override
        public void onConfigUpdate() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12672, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (released) {
                return;
            }
            getCoupons();
        }
    };
    private BroadcastReceiver couponReceiver;
    private boolean isRegistered = false;
    private Context context;
    private boolean couponStatus = false;
    private boolean released = false;

    /**
     * fragment.getContext() must be non-null here, and the view must already accept showCouponList
     * because the query starts immediately. The application context is kept so the receiver is
     * registered and unregistered on one long-lived context.
     */
    public PostlistCouponViewModel(CouponView fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext().getApplicationContext();
        getCoupons();
    }

    private void getCoupons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12669, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the config is still loading, wait for it and query once it has arrived
        if (CouponsConfigManager.getInstance().isLoading()) {
            // The flag is set before addConfigListener because that call runs onConfigUpdate at
            // once when configs are already stored; the nested getCoupons then finds the flag set
            // and does not add the listener a second time.
            if (!isRegistered) {
                isRegistered = true;
                CouponsConfigManager.getInstance().addConfigListener(onCouponsConfigChangeListener);
            }
        } else {
            // Every state other than loading, including no fetch ever made, goes straight to the
            // query. The callback holds this view model weakly, so a pending query does not keep
            // it alive.
            CouponQuery.queryCoupon(context, UserPrefs.getCurrentUserId(context), 
                    "UNACTIVE", new CouponQueryCallback(PostlistCouponViewModel.this));
        }
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        released = true;
        if (couponReceiver != null) {
            try {
                context.unregisterReceiver(couponReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list must be mutable, because the receiver removes entries from it as coupons are
     * broadcast. Each call registers a new receiver in place of the previous one.
     */
    public void showCoupon(final List<CouponItemEntity> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, changeQuickRedirect, false, 12670, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        couponStatus = true;
        couponVisible.set(true);
        fragment.showCouponList(coupons);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_COUPON_RECEIVER);
        // Unregistering first means broadcasts trim only the newest list; an earlier list is no
        // longer watched.
        if (couponReceiver != null) {
            try {
                context.unregisterReceiver(couponReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        couponReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 12673, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                CouponItemEntity coupon = intent.getParcelableExtra("coupon");
                if (coupon == null) {
                    return;
                }
                // The break right after remove ends the for-each before its iterator runs again,
                // which would otherwise throw ConcurrentModificationException. Only the first
                // entry with a matching number is removed.
                for (CouponItemEntity entity :
                        coupons) {
                    if (entity.getCouponNumber().equals(coupon.getCouponNumber())) {
                        coupons.remove(entity);
                        break;
                    }
                }

                // Example: with two coupons shown, broadcasts carrying both numbers bring the size
                // to 0, which clears both flags and tells the view. A broadcast with an unknown
                // number changes nothing.
                if (coupons.size() == 0) {
                    couponVisible.set(false);
                    couponStatus = false;
                    fragment.onCouponsEmpty();
                }
            }
        };
        context.registerReceiver(couponReceiver, intentFilter);
        fragment.refreshCouponView();
    }

    public PostRecyclerView.OnScrollListener onScroll = new PostRecyclerView.OnScrollListener() {
        @Override
        public void onScroll(PostRecyclerView recyclerView, int firstVisibleItemPosition, int visibleItemCount, int totalItemCount, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, firstVisibleItemPosition, visibleItemCount, totalItemCount, dy}, this, changeQuickRedirect, false, 12674, new Class[]{PostRecyclerView.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!couponStatus) {
                return;
            }
            // A dy of 0 or less (for example -8) shows the button, and any positive dy (for
            // example 8) hides it.
            if (dy <= 0) {
                Log.e("devlog", "showCouponButton: " + dy);
                if (!couponStatus) {
                    return;
                }
                fragment.showCouponButton();
            } else {
                Log.e("devlog", "hideCouponButton: " + dy);
                if (!couponStatus) {
                    return;
                }
                fragment.hideCouponButton();
            }

        }
    };

    /**
     * Static and linked only weakly, so a pending reply does not hold the view model; once it has
     * been collected, JSON results are dropped. The application context is copied up front so
     * onStringResult can still show a toast.
     */
    public static class CouponQueryCallback implements ResponseListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private WeakReference<PostlistCouponViewModel> modelRef;
        private String TAG = CouponQueryCallback.class.getSimpleName();
        private Context appContext;

        public CouponQueryCallback(PostlistCouponViewModel model) {
            modelRef = new WeakReference<>(model);
            this.appContext = model.context;
        }

        @Override
        public void onStringResult(String result) {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12677, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ToastUtils2.showShortToast(appContext, result);
        }

        @Override
        public void onJsonResult(JSONObject object) {
            if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 12675, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                return;
            }
            PostlistCouponViewModel postlistCouponViewModel = modelRef.get();
            // A missing "coupons" array throws JSONException, which is swallowed, so nothing is
            // shown. An empty or null parsed list also leaves the view untouched.
            if (object == null || postlistCouponViewModel == null) return;
            try {
                JSONArray array = object.getJSONArray("coupons");
                new StringBuilder().append("coupons----->: ").append(array);
                List<CouponItemEntity> list = CouponItemEntity.parseJsonArray(array);
                if (list != null && list.size() >= 1) {
                    postlistCouponViewModel.showCoupon(list);
                }
            } catch (JSONException e) {
                //ignore
            }
        }

        @Override
        public void onError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12676, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Log.e("devlog", "queryCoupon onError: ");
        }


    }

    public interface CouponView {
        void showCouponList(List<CouponItemEntity> coupons);

        void hideCouponButton();

        void onCouponsEmpty();

        Context getContext();

        void showCouponButton();

        void refreshCouponView();
    }
}
