/*
 * Opens the education-instalment screen: onCreate sets the layout and action bar title, then calls
 * setupViews. The view model is resolved lazily, either from a PatchProxy replacement or from a
 * ViewModelProvider scoped to this activity, so it is created on first access rather than in
 * onCreate.
 */
package com.zenvetia.mall.order.instalment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.res3.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.base.BaseActivity

class InstalmentEduCodeActivity : BaseActivity() {

    /**
     * ViewModelProvider(this) returns the same instance for this activity across configuration
     * changes, until the activity finishes.
     */
    private val viewModel: InstalmentEduCodeViewModel by lazy {
        val isSupported: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            33162,
            arrayOfNulls<Class<*>>(0),
            InstalmentEduCodeViewModel::class.java
        )
        if (isSupported.isSupported) {
            isSupported.result as InstalmentEduCodeViewModel
        } else {
            ViewModelProvider(this).get(InstalmentEduCodeViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                33159,
                arrayOf<Class<*>?>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setContentView(LayoutIds.haier_cloud_loan_edu_installment_layout)
        super.onCreate(savedInstanceState)
        setActionBarTitle("教育分期")
        setupViews()
    }

    private fun setupViews() {
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
