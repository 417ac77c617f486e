package com.zenvetia.core;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.ui.setting.CouponListAdapter2;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseActivity;

import java.util.List;

/**
 * The coupon package page opened from a post list's coupon row: the coupons CouponListManager
 * holds, one card each; a card opens its detail page (/home/coupondetail), as the coupon list does.
 */
public class CouponPackageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_package);
        super.onCreate(savedInstanceState);
        final List<CouponItemEntity> coupons = CouponListManager.getInstance().getCoupons();
        ListView list = findViewById(R.id.coupon_package_list);
        list.setAdapter(new CouponListAdapter2(this, coupons));
        list.setOnItemClickListener((parent, view, position, id) -> ARouter.getInstance()
                .build("/home/coupondetail")
                .withParcelable("mCoupon", coupons.get(position))
                .navigation(this));
    }
}
