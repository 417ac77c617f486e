/*
 * Hosts the user's list of submitted feedback. It inflates a data-bound layout, then hands the
 * binding to a MineFeedbackList presenter, which requests the list. onCreateView must run before
 * onViewCreated, because the lateinit binding is assigned in the first and read in the second.
 * viewCache is emptied when the view is destroyed, so no View from the old hierarchy stays
 * referenced. Each method except onDestroyView first offers the call to the Robust PatchProxy, and
 * skips its body when a patch handles it.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.databinding.FragmentMineFeedbackBinding
import com.zenvetia.core.ui.base.BaseFragment
import app.feedback.MineFeedbackList

class MineFeedBackFragment : BaseFragment() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds View references keyed by Int. These belong to the current view hierarchy, so
     * clearViewCache drops them when that hierarchy is torn down.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineFeedbackBinding
    private var presenter: MineFeedbackList? = null

    override fun onCreateView(
            inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(inflater as Any?, container as Any?, savedInstanceState as Any?),
                this,
                changeQuickRedirect,
                false,
                5660,
                arrayOf(LayoutInflater::class.java as Class<*>, ViewGroup::class.java as Class<*>, Bundle::class.java as Class<*>),
                View::class.java as Class<*>
            )
        if (patchRedirect.isSupported) {
            return patchRedirect.result as View
        }
        // Inflates with attachToRoot set to false, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentMineFeedbackBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(view as Any?, savedInstanceState as Any?),
                this,
                changeQuickRedirect,
                false,
                5661,
                arrayOf(View::class.java as Class<*>, Bundle::class.java as Class<*>),
                Void.TYPE
            )
        if (patchRedirect.isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built with the current binding each time the view is created, and is
        // asked for the list right away.
        presenter = MineFeedbackList(view.context, binding)
        presenter?.requestList()
        // Sets the layout's feedbackFragment data-binding variable, so layout expressions can
        // reach this fragment.
        binding.setFeedbackFragment(this)
    }

    fun clearViewCache() {
        val patchRedirect =
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5662, arrayOf(), Void.TYPE)
        if (patchRedirect.isSupported) {
            return
        }
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView and releases the cached Views of the hierarchy that was
        // just destroyed.
        clearViewCache()
    }
}
