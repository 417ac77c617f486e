/*
 * Backs the screen shown after sign-up finishes. It holds a LiveData for a mini program bean and a
 * lazily built UserCollectionApi, and backToHome replaces the current activity with HomeActivity.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.app.api.UserCollectionApi
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.entity.bean.UserCollectionMiniProgramBean
import com.zenvetia.app.ui.main.HomeActivity
import locator.ServiceLocator

/**
 * 信息报名完成页面viewModel
 */
class CollectionCompleteViewModel : ViewModel() {

    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    val miniProgramLiveData: MutableLiveData<UserCollectionMiniProgramBean> =
        MutableLiveData<UserCollectionMiniProgramBean>()

    /**
     * Built by ServiceLocator on first use only, not when the view model is created.
     */
    private val collectionApi by lazy { ServiceLocator.create(UserCollectionApi::class.java) }

    //返回首页
    fun backToHome(activity: Activity) {
        // Robust 拦截：backToHome
        if (PatchProxy.proxy(
                arrayOf(activity),
                this,
                changeQuickRedirect,
                false,
                5277,
                arrayOf(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val intent = Intent(activity, HomeActivity::class.java).apply {
            putExtra("goto_home_index", 0)
        }
        activity.startActivity(intent)
        // Finishing after startActivity removes this screen from the back stack, so Back does not
        // return to it.
        activity.finish()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
