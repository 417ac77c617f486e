/*
 * Hosts the question list screen. It binds the layout, builds MyAskListViewModel, attaches a
 * MyAskAdapter that reads the view model's lists, and watches dataLoaded. The view model starts
 * its request as soon as it is built. When the view model flips dataLoaded to true, the observer
 * redraws the whole list and sets the flag back to false. binding, adapter and vModel are lateinit
 * and only valid after onCreate has run past the patch check.
 */
package com.zenvetia.bbs.askteacher

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ActivityMyAsklistBinding
import com.zenvetia.core.ui.base.BaseActivity

class MyAskListActivity : BaseActivity() {
    lateinit var binding: ActivityMyAsklistBinding
    lateinit var adapter: MyAskAdapter
    lateinit var vModel: MyAskListViewModel
    override fun onCreate(bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bundle),
                this,
                changeQuickRedirect,
                false,
                7430,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The content view and its binding are set before super.onCreate, so they already exist
        // when BaseActivity.onCreate runs.
        binding = DataBindingUtil.setContentView<ActivityMyAsklistBinding>(
            this@MyAskListActivity,
            LayoutIds.activity_my_asklist
        )
        // Built directly rather than through a ViewModelProvider, so every onCreate creates a
        // fresh instance and sends a fresh request.
        vModel = MyAskListViewModel(applicationContext)
        binding.setVmodel(vModel)
        super.onCreate(bundle)
        setActionBarTitle("我的提问")
        adapter = MyAskAdapter(this@MyAskListActivity, vModel)
        binding.recyclerView.setAdapter(adapter)
        // Observing also delivers the current value, which is false at first and so does nothing.
        vModel.dataLoaded.observe(this@MyAskListActivity, Observer<Boolean> {
            refreshIfLoaded(this@MyAskListActivity, it)
        })
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Reads the flag from the view model rather than from the loaded argument. Resetting it to
         * false fires the observer again, which then finds false and stops, so one load causes
         * exactly one full refresh.
         */
        private fun refreshIfLoaded(
            activity: MyAskListActivity,
            loaded: Boolean?
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        activity,
                        loaded
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    7431,
                    arrayOf<Class<*>?>(
                        MyAskListActivity::class.java,
                        java.lang.Boolean::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Refresh once the data has arrived, then reset the flag
            if (activity.vModel.dataLoaded.value == true) {
                activity.adapter.notifyDataSetChanged()
                activity.vModel.dataLoaded.value = false
            }
        }
    }
}
