/*
 * Feeds a youth banner carousel with UserAdInfoSubBean items. onCreateHolder inflates one image
 * page per holder, and onBindView loads each bean's floatBarUrl into that page's image view. Both
 * methods defer to a patch when PatchProxy reports one for the call.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.utils.AppContextHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import app.image.ImageLoader2

class OperationPositionBannerImageAdapter(
    datas: List<UserAdInfoSubBean>
) :
    BannerAdapter<UserAdInfoSubBean, BannerImageHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 4030, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), BannerImageHolder::class.java)
        if (result.isSupported) {
            return result.result as BannerImageHolder
        }
        // The view is inflated only when parent and its context are non-null. Otherwise holder
        // stays null and the !! below throws, so callers must pass a parent.
        val holder: BannerImageHolder? = parent?.context?.let {
            BannerImageHolder(
                LayoutInflater.from(it)
                    .inflate(
                        R.layout.adapter_operation_position_banner_item_layout,
                        parent,
                        false
                    )
            )
        }
        return holder!!
    }

    override fun onBindView(
        holder: BannerImageHolder?,
        bean: UserAdInfoSubBean?,
        position: Int,
        size: Int
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, bean, position, size), this, changeQuickRedirect, false, 4031, arrayOf<Class<*>>(BannerImageHolder::class.java, UserAdInfoSubBean::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Loading uses the application context rather than the view's. A missing bean, param or
        // floatBarUrl becomes an empty URL, but holder must be non-null for imageView!! to
        // succeed.
        ImageLoader2.loadImage(
            AppContextHolder.getInstance().application,
            bean?.param?.floatBarUrl ?: "",
            holder?.imageView!!
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
