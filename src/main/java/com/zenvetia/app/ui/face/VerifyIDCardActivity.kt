/*
 * Hosts the ID card verification screen, whose state and logic live in VerifyIDCardViewModel,
 * which is bound to the layout. onCreate sets the layout, then initViewModel reads the optional
 * orderNo extra and builds the view model through a custom factory. Only after that is the view
 * model handed to the binding, so this order of calls must hold. IDCardIntentFactory builds the
 * launch Intent either with or without the orderNo extra. VerifyFaceResultActivity uses the
 * variant without it on failure, so on that route the view model receives an empty order number.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityVerifyIdcardBinding
import com.zenvetia.core.ui.base.BaseActivity

class VerifyIDCardActivity : BaseActivity() {

    private lateinit var viewModel: VerifyIDCardViewModel
    private lateinit var binding: ActivityVerifyIdcardBinding
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                2163,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_idcard)
        super.onCreate(savedInstanceState)
        initViewModel()
        binding.setViewModel(viewModel)
    }

    private fun initViewModel() {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 2164, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patch.isSupported) return
        // Read once here; a missing extra becomes an empty string when the view model is
        // constructed below.
        val orderNo = intent.getStringExtra("orderNo")
        // ViewModelProvider calls the factory only when this activity's store holds no
        // VerifyIDCardViewModel yet, so a retained instance keeps the order number it was first
        // built with.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val patch = PatchProxy.proxy(
                        arrayOf<Any>(modelClass),
                        this,
                        changeQuickRedirect,
                        false,
                        2171,
                        arrayOf(Class::class.java),
                        ViewModel::class.java
                    )
                    // modelClass is not checked: the factory always builds VerifyIDCardViewModel
                    // and casts it to T, which matches the only class requested in get below.
                    return if (patch.isSupported) {
                        patch.result as T
                    } else VerifyIDCardViewModel(this@VerifyIDCardActivity, orderNo ?: "") as T
                }
            }).get(VerifyIDCardViewModel::class.java)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    object IDCardIntentFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun createIntent(context: Context): Intent {
            val patch = PatchProxy.proxy(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                2170,
                arrayOf(Context::class.java),
                Intent::class.java
            )
            // Without the orderNo extra, initViewModel passes an empty string to the view model.
            return if (patch.isSupported) {
                patch.result as Intent
            } else Intent().apply { setClass(context, VerifyIDCardActivity::class.java) }
        }

        fun createIntentWithOrderNo(context: Context, orderNo: String): Intent {
            val patch = PatchProxy.proxy(
                arrayOf(context, orderNo),
                this,
                changeQuickRedirect,
                false,
                2169,
                arrayOf(Context::class.java, String::class.java),
                Intent::class.java
            )
            return if (patch.isSupported) {
                patch.result as Intent
            } else Intent().apply {
                // Uses the same orderNo key that initViewModel reads.
                setClass(context, VerifyIDCardActivity::class.java)
                putExtra("orderNo", orderNo)
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field so callers can write
         * VerifyIDCardActivity.factory.createIntent, as VerifyFaceResultActivity does.
         */
        @JvmField
        val factory = IDCardIntentFactory

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
