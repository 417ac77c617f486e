package com.zenvetia.core;

import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons handed to the coupon package page (CouponPackageActivity): the opener fills it just
 * before starting the page, which lists them.
 */
public class CouponListManager {

    private static final CouponListManager INSTANCE = new CouponListManager();

    private final List<CouponItemEntity> coupons = new ArrayList<>();

    public static CouponListManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        coupons.clear();
    }

    public void addAll(List<CouponItemEntity> list) {
        coupons.addAll(list);
    }

    public List<CouponItemEntity> getCoupons() {
        return new ArrayList<>(coupons);
    }
}
