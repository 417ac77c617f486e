/*
 * Decides whether the home fragment shows the coupon entry and its HOT mark. Visibility follows
 * the coupon-pop flag in CouponsConfigManager. When configs are not loaded yet, the entry is
 * hidden and a listener is registered, so onConfigUpdate can show or hide it later. requestCoupons
 * hands the configured service address and key to MyCouponsHelper, and the callback supplied is
 * run on the worker thread that MyCouponsHelper starts.
 */
package com.zenvetia.app.ui.setting;

import com.zenvetia.app.ui.main.HomeMineFragment;
import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.ArrayList;

import okhttp3.Response;

public class MyCouponsEntryPresenter {

    private HomeMineFragment mFragment;


    public MyCouponsEntryPresenter(HomeMineFragment fragment){
        mFragment = fragment;
    }

    /**
     * 检查上下文
     */
    private boolean checkContext(){
        return mFragment != null && mFragment.getActivity() != null;
    }

    /**
     * 检查配置
     * @return 是否显示优惠券入口
     */
    private boolean checkCouponsConfig(){
        // Returns false both when the context is gone and when configs are missing, so callers
        // hide the entry until the config listener fires.
        boolean isShowCouponsEntry = false;
        if (checkContext()){
            CouponsConfigManager configManager = CouponsConfigManager.getInstance();
            if (configManager.hasConfigs()){
                isShowCouponsEntry = configManager.isCouponPopEnabled();
            } else {
                configManager.addConfigListener(mOnCouponConfigChangeListener);
            }
        }
        return isShowCouponsEntry;
    }

    /**
     * 检查优惠券入口
     */
    public void checkCouponEntry(){
        if (checkCouponsConfig()){
            mFragment.showCoupons();
        } else {
            mFragment.hideCoupons();
        }
    }

    /**
     * 配置更新之后更新优惠券入口状态
     */
    private CouponsConfigManager.OnCouponsConfigChangeListener mOnCouponConfigChangeListener
            = new CouponsConfigManager.OnCouponsConfigChangeListener(){
        @Override
        public void onConfigUpdate() {
            // Checks the fragment again, since the update can arrive after the fragment has
            // detached from its activity.
            if (checkContext()){
                if (CouponsConfigManager.getInstance().isCouponPopEnabled()){
                    mFragment.showCoupons();
                } else {
                    mFragment.hideCoupons();
                }
            }
        }
    };

    public void startGetCoupons(){
        if (checkCouponsConfig()){
            mFragment.showCoupons();
        } else {
            mFragment.hideCoupons();
        }
    }

    /**
     * 获取优惠券
     */
    public void requestCoupons(MyCouponsHelper.requestCouponsCallBack callBack){
        // The status filter comes from buildCouponStatus, and the config's coupon function value
        // is used as the request address. If that value is empty, MyCouponsHelper reports an error
        // instead of sending.
        if (mFragment != null && mFragment.getActivity() != null){
            CouponsConfigManager configManager = CouponsConfigManager.getInstance();
            MyCouponsHelper.getMyCoupons(mFragment.getActivity(),
                    configManager.getCouponFunc(),
                    configManager.getEntSecretKey(),
                    MyCouponsHelper.buildCouponStatus(),
                    callBack);
        }
    }

    /**
     * 获取优惠券后回调
     */
    private MyCouponsHelper.requestCouponsCallBack mOnCompleteListener
            = new MyCouponsHelper.requestCouponsCallBack() {
        @Override
        public void onResponse(Response response) {
            ArrayList<CouponItemEntity> coupons = MyCouponsHelper.parseMyCouponsResponse(response);
            // A non-empty coupon list shows the HOT mark. An empty, unparseable or unsuccessful
            // reply, and any error, hides it.
            if (coupons != null && coupons.size() > 0){
                showCouponHotMark();
            } else {
                hideCouponHotMark();
            }
        }

        @Override
        public void onError(int code, String msg) {
            hideCouponHotMark();
        }
    };

    /**
     * 显示“HOT”角标
     */
    private void showCouponHotMark(){
        if (mFragment != null){
            mFragment.showCouponHotMark();
        }
    }

    /**
     * 隐藏“HOT”角标
     */
    private void hideCouponHotMark(){
        if (mFragment != null){
            mFragment.hideCouponHotMark();
        }
    }

}
