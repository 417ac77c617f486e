/*
 * Base fragment that inflates its layout from getLayoutId through data binding and binds it to the
 * view lifecycle. It then calls initViews before returning the root, so subclasses can use binding
 * inside initViews.
 */
package com.zenvetia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.core.ui.base.BaseFragment

abstract class BaseBindFragment<T : ViewDataBinding> : BaseFragment() {

    abstract fun getLayoutId(): Int
    /**
     * Reading binding before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner makes LiveData bindings stop when the view is destroyed, even if the
        // fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        return binding.root
    }

    open fun initViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
