/*
 * Shows the account-deletion confirmation screen and reports the result of the deletion request.
 * The screen is started with the selected reason ids, which createIntent stores under "optionIds"
 * and readOptionIds reads back. The confirm button opens a dialog, and its positive button sends
 * those ids through LogOutVmodel.submitOptions. The screen observes the view model's error-message
 * and submit-result LiveData to fill in the result panel. The submitted flag set from that result
 * decides what the back key and the final confirm button do.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityLogOutConfirmBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs

class LogOutConfirmActivity : BaseActivity() {
    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class; each method and listener returns
         * early, without running its own body, when that call reports isSupported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Builds the launch intent, storing the ids under "optionIds", which is the same key
         * readOptionIds reads back in onCreate.
         */
        fun createIntent(context: Context, selectReasonIds: IntArray): Intent {
            val patchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any?>(context, selectReasonIds),
                    this,
                    changeQuickRedirect,
                    false,
                    3535,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        IntArray::class.java
                    ),
                    Intent::class.java
                )
            // When the proxy handles the call, its result is cast to Intent and returned, and no
            // intent is built here.
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Intent
            }
            val intent = Intent()
            intent.putExtras(bundleOf("optionIds" to selectReasonIds))
            intent.setClass(context, LogOutConfirmActivity::class.java)
            return intent
        }
    }
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Set once in onCreate and passed unchanged to submitOptions when the user accepts the dialog.
     */
    private  var optionIds: IntArray? = null
    /**
     * Holds the last value delivered by the submit-result LiveData; onBackPressed reads it to
     * choose between UserPrefs.onLogin and finish.
     */
    private var submitted: Boolean = false

    private lateinit var binding: ActivityLogOutConfirmBinding
    private lateinit var viewModel: LogOutVmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                3521,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // The view binding is inflated and set as content before the view model is fetched and the
        // listeners in setupViews are attached, so binding is initialised before any listener can
        // use it.
        binding = ActivityLogOutConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this activity, so it survives configuration changes and keeps
        // its LiveData values.
        viewModel = ViewModelProviders.of(this).get(LogOutVmodel::class.java)
        readOptionIds()
        setupViews()
    }

    private fun readOptionIds() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3522,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // A missing extra, or a null intent, gives an empty array, which submitOptions later sends
        // as an empty JSON array.
        optionIds = intent?.getIntArrayExtra("optionIds") ?: intArrayOf()
    }

    private fun setupViews() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3524,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        setActionBarTitle("账户注销")
        // Opens the confirmation dialog only when DensityUtils.isClickAllowed returns true;
        // otherwise the click is ignored.
        binding.btnLogOutConfirm.setOnClickListener { view: View? ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, view),
                    null,
                    changeQuickRedirect,
                    true,
                    3531,
                    arrayOf<Class<*>>(LogOutConfirmActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            if (DensityUtils.isClickAllowed()) {
                showConfirmDialog()
            }
        }
        // Every submit result, true or false, is passed to showResult, which updates the result
        // panel and the submitted flag.
        viewModel
            .getSubmitResult()
            .observe(
                this@LogOutConfirmActivity,
                { d: Boolean ->
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(this, d),
                            null,
                            changeQuickRedirect,
                            true,
                            3532,
                            arrayOf<Class<*>>(LogOutConfirmActivity::class.java, Boolean::class.javaObjectType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@observe
                    }
                    showResult(d)
                })
        viewModel
            .getErrorMessage()
            .observe(
                this@LogOutConfirmActivity,
                { s: String? ->
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(this, s),
                            null,
                            changeQuickRedirect,
                            true,
                            3533,
                            arrayOf<Class<*>>(LogOutConfirmActivity::class.java, String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@observe
                    }
                    // A null message falls back to the tv_fail_reason string. LogOutVmodel sets
                    // this value before the submit result, so on success showResult overwrites
                    // this text, and on failure the text stays.
                    binding.tvLogOutDetail.text =
                        s ?: getString(R.string.tv_fail_reason)
                })
        // The final confirm button goes through onBeforeFinish, which ends in the same
        // onBackPressed path as the back key.
        binding.btnConfirm.setOnClickListener { v: View? ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    3534,
                    arrayOf<Class<*>>(LogOutConfirmActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            onBeforeFinish()
        }
    }

    private fun showResult(d: Boolean) {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>((if (d) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3527,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // The flag is updated before the views change, so a back press after this point sees the
        // new result.
        submitted = d
        if (d) {
            binding.ivLogOut.setImageResource(R.drawable.icon_log_out_success)
            binding.tvLogOutTitle.text = getString(R.string.tv_log_out_success)
            binding.tvLogOutDetail.text = getString(R.string.tv_success_reason)
        } else {
            binding.ivLogOut.setImageResource(R.drawable.icon_log_out_fail)
            binding.tvLogOutTitle.text = getString(R.string.tv_log_out_fail)
        }
        // The result panel is made visible for both outcomes.
        binding.llResult.visibility = View.VISIBLE
    }

    fun showConfirmDialog() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3523,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // Only the positive button starts the request; the negative button has no listener here.
        CommonDialog.Builder(this)
            .setMessage("注销后课程订单将被清空，无法恢复，确认要注销？")
            .setPositiveText("确定")
            .setNegativeText("取消")
            .setPositiveListener { view ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this, view),
                        null,
                        changeQuickRedirect,
                        true,
                        3530,
                        arrayOf<Class<*>>(LogOutConfirmActivity::class.java, View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setPositiveListener
                }
                // Sends the ids read in onCreate; the answer comes back asynchronously through the
                // LiveData observed in setupViews.
                viewModel.submitOptions(optionIds)
            }
            .create()
            .show()
    }

    override fun onBackPressed() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3526,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // After a successful submission, back hands control to UserPrefs.onLogin and does not
        // finish this screen; otherwise the screen simply finishes.
        if (submitted) {
            UserPrefs.onLogin(applicationContext)
        } else {
            finish()
        }
    }

    override fun onBeforeFinish() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3525,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // Runs the base class's onBeforeFinish first, then onBackPressed, so the submitted check
        // decides what happens next.
        super.onBeforeFinish()
        onBackPressed()
    }
}
