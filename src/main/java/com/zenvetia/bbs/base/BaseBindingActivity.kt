/*
 * Sets an activity's content view through data binding and passes the activity to the layout as a
 * binding variable. Subclasses supply the layout id and get a hook afterwards.
 */
package com.zenvetia.bbs.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.bbs.BindingIds
import com.zenvetia.core.ui.base.BaseActivity

abstract class BaseBindingActivity<DB : ViewDataBinding> : BaseActivity() {
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView<DB>(this, getLayoutId()).apply {
            this.setVariable(BindingIds.activity, this@BaseBindingActivity)
            this.lifecycleOwner = this@BaseBindingActivity
        }
        // The binding is assigned before the superclass onCreate runs, so it is already
        // initialized during that call.
        super.onCreate(savedInstanceState)
        onBindingReady()
    }

    abstract fun getLayoutId(): Int

    open fun onBindingReady() {}
}
