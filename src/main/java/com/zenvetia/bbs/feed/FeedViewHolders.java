/*
 * Defines a RecyclerView holder for the feed's coupon card. Binding attaches a click handler to
 * the card's button that logs a stats event and then navigates with ARouter. One coupon opens the
 * detail route; several open the multi-coupon route. The static bind lets an adapter pass any
 * holder and ignores holders of other types.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.tencent.stat.StatService;

import java.util.ArrayList;

public class FeedViewHolders {

    public static class CouponHolder extends RecyclerView.ViewHolder {

        private Context context;
        private View view;

        public CouponHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            this.view = itemView;
        }

        public void bind(final ArrayList<CouponItemEntity> coupons) {
            ImageButton btn = (ImageButton) view
                    .findViewById(R.id.item_section_info_post_coupon_btn);
            // The listener is replaced on every bind, so a recycled holder always acts on the list
            // from its latest bind.
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A null or empty list makes the click do nothing, and no stats event is sent.
                    if (coupons == null || coupons.size() < 1) {
                        return;
                    }
                    StatService.trackCustomEvent(context, "homepage_feed_couponcard");
                    //选择一张卡券
                    if (coupons.size() == 1) {
                        // Exactly one coupon is passed as a Parcelable under "mCoupon" to the
                        // detail route.
                        CouponItemEntity c = coupons.get(0);
                        ARouter.getInstance()
                                .build("/home/coupondetail")
                                .withParcelable("mCoupon", c).navigation();
                    } else if (coupons.size() > 1) {    //选择多张卡券
                        // Two or more coupons go as a whole list under "coupons" to the
                        // multi-coupon route.
                        ARouter.getInstance()
                                .build("/home/multiCoupon")
                                .withParcelableArrayList("coupons", coupons)
                                .navigation();
                    }
                }
            });
        }

        public static void bind(RecyclerView.ViewHolder holder, ArrayList<CouponItemEntity> coupons) {
            // A null holder or one of another type is ignored, because instanceof is false for
            // both.
            if (holder != null && holder instanceof CouponHolder) {
                ((CouponHolder) holder).bind(coupons);
            }
        }
    }


}
