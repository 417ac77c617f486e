/*
 * Copies sixteen view ids from the app's R, for the views that show names, prices, discounts, a
 * cover image and marquees.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class IdRes {
    /**
     * Same value as BbsIds.desc, since both read R.id.desc.
     */
    public static final int desc = R.id.desc;
    public static final int discount1 = R.id.discount1;
    public static final int discount2 = R.id.discount2;
    public static final int img_cover = R.id.img_cover;
    public static final int itemName1 = R.id.itemName1;
    public static final int itemName2 = R.id.itemName2;
    public static final int marqueeView = R.id.marqueeView;
    public static final int marqueeView1 = R.id.marqueeView1;
    /**
     * R.id.p1 is a view id and has nothing to do with BR.p1, the binding variable of the same
     * name. The two numberings cannot stand in for each other.
     */
    public static final int p1 = R.id.p1;
    public static final int p2 = R.id.p2;
    public static final int price_tv = R.id.price_tv;
    public static final int scribePrice1 = R.id.scribePrice1;
    public static final int scribePrice2 = R.id.scribePrice2;
    public static final int sellingPrice1 = R.id.sellingPrice1;
    public static final int sellingPrice2 = R.id.sellingPrice2;
    public static final int tv_sub_title = R.id.tv_sub_title;
}
