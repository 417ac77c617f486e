/*
 * Inflates a fragment's layout through data binding and passes the fragment to the layout as a
 * binding variable. Subclasses supply the layout id and get a hook once the binding exists.
 */
package com.zenvetia.bbs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zenvetia.bbs.BindingIds

abstract class BaseBindFragment<T : ViewDataBinding>: Fragment() {
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(BindingIds.fragment, this)
        // The view lifecycle is used, so LiveData-bound views stop updating when the fragment's
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady()
        return binding.root
    }

    abstract fun getLayoutId(): Int

    open fun onBindingReady() {}
}
