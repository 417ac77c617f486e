/*
 * Decides whether the fragment's coupon entry is shown. refresh asks shouldShowCoupons, which
 * returns false when the fragment has no activity or the coupon config has not loaded yet. In the
 * not-loaded case it registers the listener field. When the config manager later reports an
 * update, the listener shows or hides the entry from isCouponPopEnabled, provided the fragment is
 * still attached.
 */
package com.zenvetia.app.ui.setting;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.main.HomeMineNewFragment;
import com.zenvetia.core.CouponsConfigManager;

/**
 * 为 {@link HomeMineNewFragment} 管理优惠券入口状态，配置通过 {@link CouponsConfigManager} 获取
 * 配置尚未加载时注册监听，加载完成后刷新UI状态
 */
public class CouponsStateHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final HomeMineNewFragment fragment;

    /**
     * A single listener instance for the holder's lifetime, so every registration made by
     * shouldShowCoupons passes the same object.
     */
    private final CouponsConfigManager.OnCouponsConfigChangeListener couponsListener =
            new CouponsConfigManager.OnCouponsConfigChangeListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onConfigUpdate() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5905,
                            new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The config can arrive after the fragment has left its activity; in that case
                    // the update is dropped.
                    if (!CouponsStateHolder.this.isFragmentDetached()) {
                        CouponsStateHolder.this.fragment
                                .showCouponEntry(CouponsConfigManager.getInstance()
                                        .isCouponPopEnabled());
                    }
                }
            };

    public CouponsStateHolder(HomeMineNewFragment fragment) {
        this.fragment = fragment;
    }

    private boolean isFragmentDetached() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5902,
                new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // getActivity returns null once a fragment is detached, so a null activity here stops any
        // UI call.
        return fragment == null || fragment.getActivity() == null;
    }

    /**
     * 判断是否应该显示优惠券入口 通过Fragment状态和配置管理器共同确定，避免在Fragment销毁后继续操作
     *
     * @return true表示显示优惠券，false表示隐藏或延迟加载
     */
    private boolean shouldShowCoupons() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5903,
                new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isFragmentDetached()) {
            return false;
        }

        CouponsConfigManager manager = CouponsConfigManager.getInstance();
        // Until configs exist the entry stays hidden, and the listener makes the final
        // show-or-hide decision when they load.
        if (!manager.hasConfigs()) {
            manager.addConfigListener(couponsListener);
            return false;
        }
        return manager.isCouponPopEnabled();
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5904,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        fragment.showCouponEntry(shouldShowCoupons());
    }
}
