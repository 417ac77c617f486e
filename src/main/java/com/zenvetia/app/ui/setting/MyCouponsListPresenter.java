/*
 * Loads the user's coupon list for MyCouponsListActivity. requestMyCoupons reads the coupon config
 * string and secret key from the CouponsConfigManager singleton and passes them to MyCouponsHelper
 * with the status filter. Results come back through one shared callback, which parses a response
 * into a list for the activity or reports a failure.
 */
package com.zenvetia.app.ui.setting;

import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.List;

import okhttp3.Response;

/**
 * 类功能描述：我的优惠券列表-控制类
 */
public class MyCouponsListPresenter {
    private MyCouponsListActivity mActivity;

    public MyCouponsListPresenter(MyCouponsListActivity activity) {
        this.mActivity = activity;
    }

    public void requestMyCoupons( ) {
        if (mActivity != null) {
            CouponsConfigManager config = CouponsConfigManager.getInstance();
            String couponConfigString = config.getCouponFuncConfig();
            String secretKey = config.getSecretKey();
            // Skipped entirely when no activity is held; the callback checks again, so a cleared
            // activity receives neither result.
            MyCouponsHelper.getMyCoupons(mActivity, couponConfigString, secretKey, MyCouponsHelper.buildCouponStatus(), mOnCouponResponse);
        }
    }

    private final MyCouponsHelper.requestCouponsCallBack mOnCouponResponse = new MyCouponsHelper.requestCouponsCallBack(){
        @Override
        public void onResponse(Response response) {
            if (mActivity != null) {
                List<CouponItemEntity> myCouponsList = MyCouponsHelper.parseMyCouponsResponse(response);
                mActivity.onMyCouponsLoadSuccess(myCouponsList);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            if (mActivity != null) {
                mActivity.onMyCouponLoadFailed();
            }
        }
    };



}
