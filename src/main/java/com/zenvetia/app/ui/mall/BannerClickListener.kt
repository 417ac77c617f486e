/*
 * Forwards a banner tap to the activity's openUrl, using the tapped position to index the ad list
 * and passing that ad's jump link as a string.
 */
package com.zenvetia.app.ui.mall

import com.zenvetia.app.ui.homepage.banner.BannerViewPager
import com.zenvetia.core.bean.UserAdInfoBean

class BannerClickListener(private val activity: UnderGraduateActivity,
                          private val bean: UserAdInfoBean) :
    BannerViewPager.OnBannerClickListener {
    override fun onBannerClick(position: Int) {
        activity.openUrl(
            bean.adList!![position].param.jumpLink.toString()
        )
    }
}
