package com.zenvetia.mall.ko

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.mall.entity.KoGoodsEntity

/**
 * "更多" of the home open-course block: opens the full list of open courses.
 */
class KoGoodsClickListener(private val context: Context, goods: List<KoGoodsEntity>) :
    View.OnClickListener {

    override fun onClick(v: View) {
        StatisticsUtils.recordEvent(context, "click_ko_more", "newhomepage")
        ARouter.getInstance().build("/ko/KoCommodityListActivity").navigation(context)
    }
}
