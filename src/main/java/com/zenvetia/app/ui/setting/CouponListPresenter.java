/*
 * Connects MyCouponsListActivity to CouponQuery. loadCoupons requests coupons of all four statuses
 * using settings from CouponsConfigManager. The callback field then passes the list to the
 * activity's setCoupons, or calls showNetworkError on any failure.
 */
package com.zenvetia.app.ui.setting;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.List;

public class CouponListPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyCouponsListActivity activity;
    /**
     * Created once per presenter and reused for every load. Both paths skip the activity when the
     * reference is null.
     */
    private final CouponQuery.CouponCallback callback = new CouponQuery.CouponCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCouponsLoaded(final List<CouponItemEntity> coupons) {
            if (PatchProxy.proxy(new Object[]{coupons}, this, changeQuickRedirect, false, 5950, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }

            if (CouponListPresenter.this.activity != null) {
                CouponListPresenter.this.activity.setCoupons(coupons);
            }
        }

        @Override
        public void onError(final int n, final String s) {
            if (PatchProxy.proxy(new Object[]{new Integer(n), s}, this, changeQuickRedirect, false, 5951,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                return;
            }

            if (CouponListPresenter.this.activity != null) {
                CouponListPresenter.this.activity.showNetworkError();
            }
        }
    };

    public CouponListPresenter(final MyCouponsListActivity activity) {
        this.activity = activity;
    }

    public void loadCoupons() {
        if (PatchProxy.proxy(new Object[0], this, CouponListPresenter.changeQuickRedirect, false, 5949, new Class[0], void.class).isSupported) {
            return;
        }

        // Without an activity there is no Context for the query and nowhere to deliver results, so
        // nothing is requested.
        if (this.activity == null) {
            return;
        }

        final CouponsConfigManager instance = CouponsConfigManager.getInstance();
        CouponQuery.queryCoupons(this.activity, instance.getCouponFunc(), instance.getEntSecretKey(), CouponQuery.getAllStatuses(), this.callback);
    }
}
