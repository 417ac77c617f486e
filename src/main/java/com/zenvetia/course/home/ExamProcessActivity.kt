/*
 * Hosts the exam-process screen. It binds an ExamProcessViewModel to the layout, lets the user
 * pick a province through a routed location screen, and scrolls to the step that the loaded result
 * marks as selected by default. The chosen province and stage are held in static fields of
 * ExamProcessViewModel. onActivityResult writes them and onDestroy clears them, so anything
 * reading them sees the same values while this screen is open. A property callback on
 * examineResult drives the scroll, and messageLiveData drives a confirmation dialog. Each method
 * first asks PatchProxy whether a redirect handles the call, and if it does, the method returns
 * without running its own body.
 */
package com.zenvetia.course.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.databinding.ActivityExamProcessBinding
import app.resources.LayoutIds
import app.router.BbsNavigator

@Route(path = "/course/ExamProcessActivity")
class ExamProcessActivity : BaseActivity() {
    private lateinit var binding: ActivityExamProcessBinding
    private lateinit var viewModel: ExamProcessViewModel
    private var examineResultCallback: Observable.OnPropertyChangedCallback? = null
    val viewMap = mutableMapOf<Int, View?>()

    /**
     * Request code sent with the location screen in openCitySelection and matched in
     * onActivityResult; a reply with any other code is ignored.
     */
    private val cityRequestCode = 8348

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 21132, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_exam_process) as ActivityExamProcessBinding
        super.onCreate(savedInstanceState)

        // The factory runs only when this activity's ViewModelStore has no ExamProcessViewModel
        // yet; later get calls, including the one in ExamProcessHeader, return the stored
        // instance.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(modelClass), this, changeQuickRedirect, false, 21140, arrayOf<Class<*>>(Class::class.java), ViewModel::class.java)
                if (result.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    return result.result as T
                }
                @Suppress("UNCHECKED_CAST")
                return ExamProcessViewModel(this@ExamProcessActivity) as T
            }
        }).get(ExamProcessViewModel::class.java)

        binding.viewModel = viewModel
        binding.layoutProvince.setOnClickListener {
            openCitySelection(this, it)
        }
        // Each posted value shows a new dialog that carries that value as its content.
        viewModel.messageLiveData.observe(this) {
            showSubscribeRemindSuccess(this, it)
        }
        binding.ivBack.setOnClickListener {
            onBackClicked(this, it)
        }

        examineResultCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(sender, propertyId), this, changeQuickRedirect, false, 21141, arrayOf(Observable::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
                // A null result leaves the scroll position unchanged.
                val entity: ExamineProcessResultEntity = viewModel.examineResult.get() ?: return

                // The first step whose selectedByDefault equals 1 sets the target, checked in the
                // order major, register, admission, exam, score. If both register and exam are 1,
                // the view scrolls to itemRegister's y. With no step flagged, the view scrolls
                // back to the top, 0.
                val scrollTo = when {
                    entity.majorSelection?.selectedByDefault == 1 -> binding.itemMajor.y.toInt()
                    entity.registerExamination?.selectedByDefault == 1 -> binding.itemRegister.y.toInt()
                    entity.admissionTicket?.selectedByDefault == 1 -> binding.itemAdmission.y.toInt()
                    entity.examination?.selectedByDefault == 1 -> binding.itemExam.y.toInt()
                    entity.scoreChecking?.selectedByDefault == 1 -> binding.itemScore.y.toInt()
                    else -> 0
                }

                binding.scrollView.scrollTo(0, scrollTo)
            }
        }.also { viewModel.examineResult.addOnPropertyChangedCallback(it) }
    }

    // 清空所选城市
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 21134, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        ExamProcessViewModel.province.set(null)
        ExamProcessViewModel.stage.set(null)
        // The view model can outlive this activity, and this callback holds the activity's
        // binding, so it is detached before the activity goes away.
        examineResultCallback?.let { viewModel.examineResult.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 21133, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            cityRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK reply updates the shared fields. If the reply carries no
                    // Intent, both fields become null, and a missing cityId gives a stage of 0.
                    ExamProcessViewModel.province.set(data?.getStringExtra("cityName"))
                    ExamProcessViewModel.stage.set(data?.getIntExtra("cityId", 0))
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun openCitySelection(activity: ExamProcessActivity, it: View) {
            if (PatchProxy.proxy(arrayOf(activity, it), null, changeQuickRedirect, true, 21137, arrayOf(ExamProcessActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The current province is passed so the location screen can show it, and the request
            // code routes the reply back to onActivityResult.
            BbsNavigator.buildFreeCourseLocationPostcard()
                .withString("currentCityName", ExamProcessViewModel.province.get())
                .navigation(activity, activity.cityRequestCode)
        }

        private fun showSubscribeRemindSuccess(activity: ExamProcessActivity, content: String?) {
            if (PatchProxy.proxy(arrayOf(activity, content), null, changeQuickRedirect, true, 21138, arrayOf(ExamProcessActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            // The dialog always uses the same fragment tag, and the content string travels in its
            // arguments Bundle under "content".
            HomeSubscribeRemindSuccessDialog().apply {
                arguments = Bundle().also {
                    it.putString("content", content)
                }
            }.show(activity.supportFragmentManager, "HomeSubscribeRemindSuccessDialog")
        }

        private fun onBackClicked(activity: ExamProcessActivity, view: View) {
            if (PatchProxy.proxy(arrayOf(activity, view), null, changeQuickRedirect, true, 21139, arrayOf(ExamProcessActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Closes the screen, which leads to onDestroy clearing the shared province and stage.
            activity.finish()
        }
    }
}
