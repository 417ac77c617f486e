/*
 * Hosts the face-check waiting screen. It builds a WaitCheckFaceViewModel from intent extras,
 * binds it to the layout, and turns the view model's state into UI actions. loadingState opens a
 * guide dialog, verifying toggles the base activity's loading indicator, and any change of
 * errorShown closes the screen. The two observable callbacks are kept in fields so that onDestroy
 * can detach them from a view model that may outlive this activity. A retry intent starts
 * verification at once, and a tips dialog appears on the first launch of each day.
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
import com.zenvetia.app.databinding.ActivityWaitCheckFaceBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.SharedPrefsHelper
import java.util.Calendar

class WaitCheckFaceActivity : BaseActivity() {

    private lateinit var viewModel: WaitCheckFaceViewModel

    private lateinit var binding: com.zenvetia.app.databinding.ActivityWaitCheckFaceBinding

    private var verifyingCallback: Observable.OnPropertyChangedCallback? = null

    private var errorShownCallback: Observable.OnPropertyChangedCallback? = null

    fun initViewModel() {
        val bizSeqNo = intent.getStringExtra("bizSeqNo")
        val orderNo = intent.getStringExtra("orderNo")
        val faceId = intent.getStringExtra("faceId")
        val sign = intent.getStringExtra("sign")
        val nonce = intent.getStringExtra("nonce")
        val userId = intent.getStringExtra("userId")
        val mobile = intent.getStringExtra("mobile")
        val authToken = intent.getStringExtra("authToken")
        val type = intent.getStringExtra("type")
        val isRetry = intent.getBooleanExtra("retry", false)
        // The factory runs only when the provider holds no instance yet, so after recreation the
        // existing view model is reused. Null extras become empty strings.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WaitCheckFaceViewModel(
                    this@WaitCheckFaceActivity,
                    orderNo ?: "",
                    faceId ?: "",
                    sign ?: "",
                    nonce ?: "",
                    mobile ?: "",
                    userId ?: "",
                    authToken ?: "",
                    type ?: ""
                ) as T
            }
        }).get(WaitCheckFaceViewModel::class.java)

        viewModel.loadingState.observe(this) {
            // The tag lookup stops a second guide dialog from opening when loadingState delivers
            // true again, for example on re-observation after recreation.
            if (it && supportFragmentManager.findFragmentByTag("VerifyFaceGuideDialog") == null) {
                val dialog = VerifyFaceGuideDialog()
                dialog.show(supportFragmentManager, "VerifyFaceGuideDialog")
            }
        }

        viewModel.verifying.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val isVerifying = (sender as ObservableBoolean).get()
                if (isVerifying) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }.also { verifyingCallback = it })

        viewModel.errorShown.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Closes the screen on any change of errorShown, whatever its new value.
                finish()
            }
        }.also { errorShownCallback = it })

        // createIntent never puts "retry", so intents built there leave isRetry false. A retry
        // sets agreed before starting verification.
        if (isRetry) {
            viewModel.agreed.set(true)
            viewModel.startFaceVerify(true)
        }


        // Show the action tips dialog at most once per day.
        val lastCalendarDay =
            SharedPrefsHelper.getInstance(this).getInt("tipsLastDay", 0)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // The stored default of 0 never equals DAY_OF_YEAR, which starts at 1, so the first launch
        // always shows the dialog. The day is saved even when the activity is finishing and the
        // dialog is skipped.
        if (day != lastCalendarDay) {
            SharedPrefsHelper.getInstance(this).putInt("tipsLastDay", day)
            val tipsDialog = FaceActionTipsDialog()
            if (!isFinishing) {
                tipsDialog.show(this@WaitCheckFaceActivity.supportFragmentManager, "FaceActionTipsDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setViewModel must come after initViewModel because viewModel is lateinit and would throw
        // if read earlier.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_check_face)
        super.onCreate(savedInstanceState)
        initViewModel()
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // Only the observable callbacks need removal; the LiveData observer is tied to this
        // activity's lifecycle.
        verifyingCallback?.let { viewModel.verifying.removeOnPropertyChangedCallback(it) }
        errorShownCallback?.let { viewModel.errorShown.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    companion object {
        /**
         * Nullable arguments are stored as null extras, which initViewModel turns into empty
         * strings.
         */
        fun createIntent(
            context: Context,
            bizSeqNo: String,
            orderNo: String,
            faceId: String,
            sign: String,
            nonce: String,
            mobile: String?,
            userId: String?,
            authToken: String?,
            type: String?
        ): Intent {
            return Intent().apply {
                setClass(context, WaitCheckFaceActivity::class.java)
                putExtra("bizSeqNo", bizSeqNo)
                putExtra("orderNo", orderNo)
                putExtra("faceId", faceId)
                putExtra("sign", sign)
                putExtra("nonce", nonce)
                putExtra("mobile", mobile)
                putExtra("userId", userId)
                putExtra("authToken", authToken)
                putExtra("type", type)
            }
        }
    }
}
