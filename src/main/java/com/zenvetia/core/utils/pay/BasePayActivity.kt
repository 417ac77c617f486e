/*
 * Gives payment screens a receiver for pay-result broadcasts that is tied to the activity's
 * lifecycle. onCreate registers it after super.onCreate, and onDestroy unregisters it after
 * super.onDestroy. Each matching broadcast reaches ResultOfPayReceiver.onReceive, which forwards
 * it to the overridable onPayResult; by default that shows a short toast when the payment failed.
 * One lazily built receiver instance serves both registration and unregistration. Every method
 * first offers its call to the Robust PatchProxy and returns the patched result instead when the
 * proxy reports support.
 */
package com.zenvetia.core.utils.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2

/**
 * ClassName:       BasePayActivity
 */
open class BasePayActivity : BaseActivity() {

    /**
     * Only broadcasts with exactly this action reach the receiver; the filter sets no category or
     * data, so nothing else narrows the match.
     */
    private val resultFilter = IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT")

    /**
     * Initializer handed to lazy. It runs at most once, on the first getResultReceiver call,
     * because lazy uses synchronized mode by default.
     */
    private inner class ResultReceiverInitializer : Function0<ResultOfPayReceiver> {
        override fun invoke(): ResultOfPayReceiver {
            if (changeQuickRedirect != null) {
                val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18175, arrayOfNulls<Class<*>>(0), ResultOfPayReceiver::class.java)
                if (patchProxy.isSupported) {
                    return patchProxy.result as ResultOfPayReceiver
                }
            }
            return ResultOfPayReceiver()
        }
    }

    /**
     * Keeping a single instance matters because unregisterReceiver must get the same object that
     * registerReceiver got, otherwise Android throws IllegalArgumentException.
     */
    private val resultReceiverLazy by lazy(ResultReceiverInitializer())

    private fun getResultReceiver(): ResultOfPayReceiver {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18166, arrayOfNulls<Class<*>>(0), ResultOfPayReceiver::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as ResultOfPayReceiver
            }
        }
        return resultReceiverLazy
    }

    private fun registerResultReceiver() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18169, arrayOfNulls<Class<*>>(0), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        // From API 33, a receiver registered through a context must state whether other apps may
        // send to it; RECEIVER_NOT_EXPORTED stops other apps from delivering to it, and older
        // versions use the two-argument overload, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(getResultReceiver(), resultFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(getResultReceiver(), resultFilter)
        }
    }

    private fun unregisterResultReceiver() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18170, arrayOfNulls<Class<*>>(0), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        unregisterReceiver(getResultReceiver())
    }

    /**
     * Subclasses override this to handle results. By default a toast appears only when the
     * intent's "bundleData" extra is false or absent (absent reads as false); a null intent gives
     * null, which is not == false, so it shows nothing, and true shows nothing either.
     */
    open fun onPayResult(context: Context?, intent: Intent?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(context, intent), this, changeQuickRedirect, false, 18171, arrayOf(Context::class.java, Intent::class.java), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        if (intent?.getBooleanExtra("bundleData", false) == false) {
            ToastUtils2.showShortToast(this, "支付失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18167, arrayOf(Bundle::class.java), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        registerResultReceiver()
    }

    override fun onDestroy() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18168, arrayOfNulls<Class<*>>(0), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onDestroy()
        unregisterResultReceiver()
    }

    /**
     * Inner so that it can call the enclosing activity's onPayResult; it adds no logic of its own
     * beyond the patch check.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (changeQuickRedirect != null) {
                val patchProxy = PatchProxy.proxy(arrayOf(context, intent), this, changeQuickRedirect, false, 18174, arrayOf(Context::class.java, Intent::class.java), Void.TYPE)
                if (patchProxy.isSupported) {
                    return
                }
            }
            onPayResult(context, intent)
        }
    }

    companion object {
        /**
         * Static hook shared by every instance; while it is null, each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
