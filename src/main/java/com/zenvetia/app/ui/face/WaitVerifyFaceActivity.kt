/*
 * Hosts the waiting screen that comes before face verification. It reads the order's verification
 * values from its launch intent, builds a WaitVerifyFaceViewModel from them with a custom factory,
 * and binds that view model to the layout. The view model's guideEvent opens a guide dialog, its
 * loading flag shows or hides the loading indicator, and any change to its finished flag closes
 * the screen. A launch with the retry extra set to true ticks the agreement and starts
 * verification at once.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityWaitVerifyFaceBinding
import com.zenvetia.core.ui.base.BaseActivity

class WaitVerifyFaceActivity : BaseActivity() {
    private lateinit var binding: ActivityWaitVerifyFaceBinding
    private lateinit var viewModel: WaitVerifyFaceViewModel

    /**
     * The retry extra is never written here, so intents from this factory always start in
     * non-retry mode, where the user must tick the agreement and wait for the countdown.
     */
    companion object IntentLauncher {
        fun createIntent(
            context: Context,
            bizSeqNo: String,
            orderNo: String,
            faceId: String,
            sign: String,
            nonce: String
        ): Intent {
            val intent = Intent()
            intent.setClass(context, WaitVerifyFaceActivity::class.java)
            intent.putExtra("bizSeqNo", bizSeqNo)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("faceId", faceId)
            intent.putExtra("sign", sign)
            intent.putExtra("nonce", nonce)
            return intent
        }
    }

    /**
     * Because super is not called, the screen closes through the view model's finished flag
     * instead.
     */
    override fun onBackPressed() {
        // Back navigation is blocked on this screen
    }

    private fun showFaceGuide(
        activity: WaitVerifyFaceActivity,
        show: Boolean
    ) {
        // The tag lookup stops a repeated true value, such as the one LiveData re-delivers to a
        // new observer after rotation, from stacking a second dialog; false does nothing.
        if (show && activity.supportFragmentManager.findFragmentByTag("VerifyFaceGuideDialog") == null) {
            val dialog = VerifyFaceGuideDialog()
            dialog.show(activity.supportFragmentManager, "VerifyFaceGuideDialog")
        }
    }

    fun setupViewModel() {
        val bizSeqNo = intent.getStringExtra("bizSeqNo")
        val orderNo = intent.getStringExtra("orderNo")
        val faceId = intent.getStringExtra("faceId")
        val sign = intent.getStringExtra("sign")
        val nonce = intent.getStringExtra("nonce")
        val isRetry = intent.getBooleanExtra("retry", false)
        // A custom factory is needed because the view model takes constructor arguments. The
        // provider reuses a stored instance across configuration changes, so the factory runs only
        // when none exists. Missing extras become empty strings.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // 创建WaitViewModel
                    val v = WaitVerifyFaceViewModel(
                        this@WaitVerifyFaceActivity,
                        orderNo ?: "",
                        faceId ?: "",
                        sign ?: "",
                        nonce ?: ""
                    )
                    return v as T
                }
            })[WaitVerifyFaceViewModel::class.java]

        viewModel.guideEvent.observe(this) {
            showFaceGuide(this, it)
        }
        viewModel.loading.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because this callback is registered only on the ObservableBoolean
                // loading.
                if ((sender as ObservableBoolean).get()) {
                    this@WaitVerifyFaceActivity.showLoading()
                } else {
                    this@WaitVerifyFaceActivity.hideLoading()
                }
            }
        })
        viewModel.finished.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on any change of finished, not only on a change to true.
                finish()
            }
        })
        // A retry ticks the agreement first so that startFaceVerify's agreement check passes, and
        // passes true to skip its countdown check.
        if (isRetry) {
            viewModel.agreementChecked.set(true)
            viewModel.startFaceVerify(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupViewModel must run before binding.setViewModel, because viewModel is lateinit and
        // reading it earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_verify_face)
        super.onCreate(savedInstanceState)
        setupViewModel()
        binding.setViewModel(viewModel)
    }
}
