/*
 * Displays the outcome of a face verification and routes the user onward. Callers build the launch
 * Intent with ResultIntentFactory.createIntent, and onCreate reads its extra keys back into
 * observable fields that the data-bound layout observes. navigateNext then picks the next screen
 * from the success flag and finishes this one. Back presses are ignored, which leaves navigateNext
 * as the exit this class provides.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityVerifyResultBinding
import com.zenvetia.core.ui.base.BaseActivity

class VerifyFaceResultActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifyResultBinding
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * These fields are observable so the bound layout refreshes when onCreate sets them from the
     * Intent.
     */
    private val success = ObservableBoolean(false)
    private val reason = ObservableField("")
    private val desc = ObservableField("")
    /**
     * Nullable because getStringExtra returns null when the extra is missing.
     */
    private var orderNo: String? = ""
    private var sdkLoginSuccess = true

    fun navigateNext() {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 2159, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patch.isSupported) return
        // Chooses by the success flag. False, including a missing extra, opens
        // VerifyIDCardActivity without an order number. True opens AdmissionsRequirementsActivity
        // with the orderNo from the launch Intent, which is null if that extra was absent.
        if (!success.get()) {
            startActivity(VerifyIDCardActivity.factory.createIntent(this))
        } else {
            startActivity(AdmissionsRequirementsActivity.launcher.createIntent(this, orderNo))
        }
        // Finishing removes this result screen from the back stack, so leaving the next screen
        // does not return here.
        finish()
    }

    fun getSuccess(): ObservableBoolean = success

    fun getReason(): ObservableField<String> = reason

    fun getDesc(): ObservableField<String> = desc

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                2158,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_result)
        super.onCreate(savedInstanceState)
        // The layout reads getSuccess, getReason and getDesc through this activity and calls
        // navigateNext.
        binding.setActivity(this)
        // Missing extras fall back to false for success and true for sdkLoginSuccess; missing
        // string extras put null into reason, desc and orderNo.
        success.set(intent.getBooleanExtra("success", false))
        reason.set(intent.getStringExtra("reason"))
        desc.set(intent.getStringExtra("desc"))
        orderNo = intent.getStringExtra("orderNo")
        sdkLoginSuccess = intent.getBooleanExtra("sdkLoginSuccess", true)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    object ResultIntentFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun createIntent(
            context: Context,
            success: Boolean,
            reason: String = "",
            desc: String = "",
            orderNo: String = "",
            sdkLoginSuccess: Boolean = true
        ): Intent {
            val patch = PatchProxy.proxy(
                arrayOf(context, success, reason, desc, orderNo, sdkLoginSuccess),
                this,
                changeQuickRedirect,
                false,
                2162,
                arrayOf(
                    Context::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType
                ),
                Intent::class.java
            )
            if (patch.isSupported) return patch.result as Intent
            // Each argument is written under the same key that onCreate reads, so a key rename
            // must be made on both sides. Arguments left unspecified default to empty strings, and
            // sdkLoginSuccess defaults to true.
            return Intent().apply {
                setClass(context, VerifyFaceResultActivity::class.java)
                putExtra("success", success)
                putExtra("reason", reason)
                putExtra("desc", desc)
                putExtra("orderNo", orderNo)
                putExtra("sdkLoginSuccess", sdkLoginSuccess)
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field so callers can write
         * VerifyFaceResultActivity.factory.createIntent with the activity class as receiver.
         */
        @JvmField
        val factory = ResultIntentFactory

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
