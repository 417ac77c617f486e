/*
 * Base activity that sets its content view through data binding and makes itself the lifecycle
 * owner. It then calls initViews, where subclasses can use binding.
 */
package com.zenvetia.core.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.core.ui.base.BaseActivity

abstract class BaseBindingActivity<DB : ViewDataBinding> : BaseActivity() {

    abstract fun getLayoutId(): Int
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so it already exists while the base class's
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        initViews()
    }

    open fun initViews() {}
}
