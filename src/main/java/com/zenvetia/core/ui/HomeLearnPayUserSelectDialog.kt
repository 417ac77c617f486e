/*
 * Shows a full-width, top-anchored dialog that lists course packages and has a toggle that narrows
 * the list to paid packages. onCreateView gets the HomeLearnPayUserViewModel from the hosting
 * activity and binds it to the layout. onViewCreated then builds a HomeLearnPayUserSelectViewModel
 * on top of it and hands that to both recycler adapters. Each tap on the toggle flips a flag in
 * UserPrefs, so the icon matches the last choice the next time the dialog opens. The dialog closes
 * itself when the select model's loading value becomes true or the unfold text is tapped.
 */
package com.zenvetia.core.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.databinding.PopupHomeLearnPayuserSelectBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import app.router.ColorRes2
import app.router.DrawableResources
import app.router.StyleIds

class HomeLearnPayUserSelectDialog : DialogFragment() {
    val viewCache = mutableMapOf<Int, View>()

    private lateinit var binding: PopupHomeLearnPayuserSelectBinding
    private lateinit var vmodel: HomeLearnPayUserViewModel
    private lateinit var selectViewModel: HomeLearnPayUserSelectViewModel

    private lateinit var pkgAdapter: HomeLearnPayUserSelectPkgAdapter
    private lateinit var subAdapter: HomeLearnPayUserSelectSubAdapter

    /**
     * 配置 Window
     */
    private fun configureWindow() {
        // A null dialog or window skips all window setup. Transparent background, full width and
        // wrap-content height take effect only once the attributes are assigned back.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(ColorRes2.transparent)

            val lp = window.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = lp
            window.setGravity(Gravity.TOP)
        }
    }

    /**
     * 订阅数据变化
     */
    fun observeViewModels() {
        // observeForever keeps delivering values regardless of lifecycle state. Comparing with
        // true treats a null value as false, so only an explicit true dismisses.
        selectViewModel.loading.observeForever { required ->
            if (true == required) {
                dismissAllowingStateLoss()
            }
        }

        binding.toolbar.unfoldText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 是否切换 VIP 课程
     */
    fun toggleVipCourse(v: View) {
        // The stored flag is true while the list is narrowed to paid packages. Each branch writes
        // !enable, so successive taps alternate between the two lists.
        val enable = UserPrefs.getHomeLearnIsVipCourse(context)
        if (enable) {
            // The shared coursePackageList is refilled in place from packageListCopy, then
            // assigned as the LiveData value so the package adapter's observer redraws.
            vmodel.coursePackageList.clear()
            vmodel.coursePackageList.addAll(vmodel.packageListCopy)
            selectViewModel.packageList.value = vmodel.coursePackageList
            // The first package of the restored list becomes the selection.
            selectViewModel.selectedPackage.set(selectViewModel.packageList.value!![0])

            (v as ImageView).setImageResource(DrawableResources.icon_item_home_learn_payuser_unselect_vip_course)

            UserPrefs.setHomeLeanVipCourse(context, !enable)
        }
        else {
            // Assigning a new value notifies the package adapter, which refreshes every row.
            selectViewModel.packageList.value = vmodel.getPaidPackages()
            // Guarded because vmodel.getPaidPackages() may be empty. Otherwise the first entry becomes the
            // selection.
            if (selectViewModel.packageList.value!!.isNotEmpty()) {
                selectViewModel.selectedPackage.set(selectViewModel.packageList.value!![0])
            }

            (v as ImageView).setImageResource(DrawableResources.icon_item_home_learn_payuser_select_vip_course)

            UserPrefs.setHomeLeanVipCourse(context, !enable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.HomeLearnPayUserSelectDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the dialog has been created, so dialog?.window can be found here.
        configureWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupHomeLearnPayuserSelectBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        // Scoped to the activity, so an existing HomeLearnPayUserViewModel is reused and the
        // factory runs only when none exists. The context must be a BaseActivity or the cast
        // throws.
        vmodel = ViewModelProvider(requireContext() as BaseActivity,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return HomeLearnPayUserViewModel(requireContext()) as T
                    }
                }).get(HomeLearnPayUserViewModel::class.java)
        binding.setVmodel(vmodel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModels
        selectViewModel = HomeLearnPayUserSelectViewModel(requireContext(), vmodel)

        // adapters
        pkgAdapter = HomeLearnPayUserSelectPkgAdapter(requireContext(), selectViewModel)
        subAdapter = HomeLearnPayUserSelectSubAdapter(requireContext(), selectViewModel)

        // views
        binding.packageRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.packageRecycler.adapter = pkgAdapter

        binding.subRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.subRecycler.adapter = subAdapter

        // With zero or one package the package list is hidden. For example, three packages keep it
        // visible.
        if (CollectionUtils2.sizeOf(vmodel.coursePackageList) > 1){
            binding.packageRecycler.visibility = View.VISIBLE
        }else{
            binding.packageRecycler.visibility = View.GONE
        }

        val enable = UserPrefs.getHomeLearnIsVipCourse(context)
        if (enable) {
            // 设置背景图片
            binding.toolbar.selectVipCourseIcon.setImageResource(DrawableResources.icon_item_home_learn_payuser_select_vip_course)
        }
        else {
            // 设置背景图片
            binding.toolbar.selectVipCourseIcon.setImageResource(DrawableResources.icon_item_home_learn_payuser_unselect_vip_course)
        }

        // A false or null paid option forces the flag off, greys the icon and text, and attaches
        // no click listeners, so the toggle does nothing. It also replaces the icon chosen just
        // above.
        if (vmodel.showPaidOption.get() != true) {
            // 设置背景图片
            UserPrefs.setHomeLeanVipCourse(context, false)
            binding.toolbar.selectVipCourseIcon.setImageResource(DrawableResources.icon_item_home_learn_payuser_unselect_disenable_vip_course)
            binding.toolbar.vipCourseText.setTextColor(
                    context?.resources?.getColor(ColorRes2.color_value_c5c5cd)!!)
        }
        else {
            binding.toolbar.vipCourseText.setTextColor(
                    context?.resources?.getColor(ColorRes2.color_value_323232)!!)
            binding.toolbar.selectVipCourseIcon.setOnClickListener {
                toggleVipCourse(it)
            }
            // The icon view is passed instead of the text, because toggleVipCourse casts its
            // argument to ImageView.
            binding.toolbar.vipCourseText.setOnClickListener {
                val v = binding.toolbar.selectVipCourseIcon
                toggleVipCourse(v)
            }
        }

        // Must run last, since it uses selectViewModel and binding, which are set above.
        observeViewModels()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
