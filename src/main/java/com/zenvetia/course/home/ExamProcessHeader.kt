/*
 * A custom header view that inflates its own layout and, once attached to a window, binds the
 * ExamProcessViewModel held by its context. The lookup goes through the context's ViewModelStore,
 * so an ExamProcessActivity host hands back the instance it already created, and the header and
 * the screen share one view model.
 */
package com.zenvetia.course.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.course.databinding.HeaderExamProcessBinding

class ExamProcessHeader(context: Context?, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Inflated with attachToParent set to false and then added explicitly in init, so the inflated
     * root sits inside this RelativeLayout.
     */
    private val binding = HeaderExamProcessBinding.inflate(inflater, this, false)
    private lateinit var viewModel: ExamProcessViewModel
    val viewMap = mutableMapOf<Int, View?>()

    init {
        addView(binding.root)
    }

    /**
     * The view model is fetched here rather than in the constructor, so the binding has no
     * viewModel until the view is attached to a window.
     */
    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 21142, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // The context must be a ViewModelStoreOwner, or this cast throws ClassCastException. The
        // factory below runs only if the store does not yet hold an instance.
        viewModel = ViewModelProvider(
            context as ViewModelStoreOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(modelClass), this, changeQuickRedirect, false, 21145, arrayOf<Class<*>>(Class::class.java), ViewModel::class.java)
                    if (result.isSupported) {
                        @Suppress("UNCHECKED_CAST")
                        return result.result as T
                    }
                    @Suppress("UNCHECKED_CAST")
                    return ExamProcessViewModel(context) as T
                }
            }
        ).get(ExamProcessViewModel::class.java)
        binding.viewModel = viewModel
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
