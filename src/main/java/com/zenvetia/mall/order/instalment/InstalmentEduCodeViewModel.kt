/*
 * Holds an InstalmentEduApi that is looked up through ServiceLocator on first use, or taken from a
 * PatchProxy replacement when one handles the lookup.
 */
package com.zenvetia.mall.order.instalment

import androidx.lifecycle.ViewModel
import api.InstalmentEduApi
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import locator.ServiceLocator

class InstalmentEduCodeViewModel : ViewModel() {

    /**
     * by lazy runs this block once, synchronized by default, and caches the result for later
     * reads.
     */
    private val api: InstalmentEduApi by lazy {
        val isSupported: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            33165,
            arrayOfNulls<Class<*>>(0),
            InstalmentEduApi::class.java
        )
        if (isSupported.isSupported) {
            isSupported.result as InstalmentEduApi
        } else {
            ServiceLocator.Companion.resolve(InstalmentEduApi::class.java)
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
