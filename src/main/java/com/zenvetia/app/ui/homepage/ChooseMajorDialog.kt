/*
 * Shows a bottom-sheet dialog where the user picks a major from a two-column grid, grouped under
 * category headers and fed by the shared LocationViewModel. onCreateView inflates the binding and
 * then runs initViews, setupClickListeners and observeViewModel in that order; all three use the
 * same lazily created adapter. Picking an item writes the major and province into UserPrefs,
 * clears the chapter subject, sends those stored values through ProvinceMajorSubjectApi, calls
 * changeSuccess from that call's callback, and dismisses. fromHome decides whether majors are
 * loaded here and whether tapping the province label closes the dialog or opens LocationFragment.
 */
package com.zenvetia.app.ui.homepage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentChooseMajorBinding
import com.zenvetia.app.ui.launching.LocationFragment
import com.zenvetia.app.ui.launching.LocationViewModel
import com.zenvetia.core.bean.MajorChildEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.SelectMajorCategoryBean
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 选择专业弹窗
 *
 */
class ChooseMajorDialog(
    private val fromHome: Boolean,
    viewModel: LocationViewModel,
    private val changeSuccess: () -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentChooseMajorBinding
    var viewCache = mutableMapOf<Int, View?>()
    private lateinit var layoutManager: GridLayoutManager
    /**
     * The same instance is handed to LocationFragment, so a province picked there reaches the
     * selectedProvince observer below.
     */
    private var locationViewModel: LocationViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // The sheet container can only be found once the dialog is shown, so the lookup waits
            // for the show listener.
            dialog.setOnShowListener { disableBottomSheetHiding(dialog) }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseMajorBinding.inflate(inflater, container, false)

        initViews()
        setupClickListeners()
        observeViewModel()

        return binding.root
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun disableBottomSheetHiding(dialog: BottomSheetDialog) {

        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // The !! throws if the Material container id is not present in the dialog.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        // With hiding disabled, a swipe down cannot close the sheet, so only the close icon, an
        // item click or the province label (when fromHome) dismisses it.
        behavior.isHideable = false
    }

    /**
     * The adapter is built on first access, which is in initViews, and is kept for the fragment's
     * lifetime.
     */
    private val adapter: ChooseMajorAdapter by lazy(AdapterFactory)

    private object AdapterFactory : () -> ChooseMajorAdapter {
        /**
         * 创建适配器实例
         */
        override fun invoke(): ChooseMajorAdapter = ChooseMajorAdapter(mutableListOf())
    }

    private fun observeViewModel() {
        // Only when not opened from home does the dialog request majors itself, using the saved
        // province id; otherwise it shows whatever majorMain holds or later receives.
        if (!fromHome) {
            locationViewModel.loadMajors(
                requireContext(),
                UserPrefs.getProvinceId(context)
            )
        }

        // Each non-null list gets its header first, so 3 special and 2 regular majors give 7 rows
        // with headers at 0 and 4; a null list drops its header too.
        locationViewModel.majorMain.observe(this) { majorMainEntity ->
            val dataList = mutableListOf<MultiItemEntity>().also { list ->
                majorMainEntity.specialList?.let { special ->
                    list.add(SelectMajorCategoryBean("专科"))
                    list.addAll(special)
                }
                majorMainEntity.regularList?.let { regular ->
                    list.add(SelectMajorCategoryBean("本科"))
                    list.addAll(regular)
                }
            }
            adapter.setNewData(dataList)

            // 滚动到对应位置
            adapter.data.forEachIndexed { index, item ->
                if (item is MajorChildEntity) {
                    if (UserPrefs.getMajorId(context) == item.id) {
                        adapter.setSelectedPosition(index)
                        binding.recyclerView.scrollToPosition(index)
                    }
                }
            }
        }

        locationViewModel.errorState.observe(this) {
            // On failure only the two headers are shown, and the flag is reset to false so the
            // toast is not shown again for the same error.
            if (it) {
                val dataList = mutableListOf<MultiItemEntity>().also { list ->
                    list.add(SelectMajorCategoryBean("专科"))
                    list.add(SelectMajorCategoryBean("本科"))
                }
                adapter.setNewData(dataList)
                ToastUtils2.showShortToast(context, "请求失败")
                locationViewModel.errorState.value = false
            }
        }

        locationViewModel.selectedProvince.observe(this) {
            // Falls back to the saved name when the selected province has no name.
            binding.provinceNameTv.text = it.name ?: UserPrefs.getProvinceName(context)
        }

    }

    private fun setupClickListeners() {
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // A header row is not a MajorChildEntity, so clicking one stores major id 0 and a null
        // name.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            adapter.setSelectedPosition(position)
            val selectItem = baseAdapter.data[position]
            val majorEntity = selectItem as? MajorChildEntity

            // Prefs are written before the save param is built because the param reads every value
            // back from UserPrefs.
            UserPrefs.setMajorId(requireContext(), majorEntity?.id ?: 0L)
            UserPrefs.setSelectMajorName(requireContext(), majorEntity?.name)
            UserPrefs.setProvinceName(context, locationViewModel.selectedProvince.value?.name)
            UserPrefs.setProvinceId(context, locationViewModel.selectedProvince.value?.id ?: 0)
            // The chapter subject id and name are reset, so the saved param carries id 0 and an
            // empty name for them.
            UserPrefs.setChapterSubjectId(requireContext(), 0)
            UserPrefs.setSelectSubjectName(requireContext(), "")

            ProvinceMajorSubjectApi.saveUserSubject(
                ProvinceMajorSubjectSaveParam(
                    null,
                    UserPrefs.getSelectMajorType(context),
                    UserPrefs.getProvinceId(context),
                    UserPrefs.getProvinceName(context),
                    UserPrefs.getMajorId(context),
                    UserPrefs.getSelectMajorName(context),
                    UserPrefs.getChapterSubjectId(context),
                    UserPrefs.getSelectSubjectName(context)
                )
            ) {
                // changeSuccess runs only when the save callback fires, which may be after the
                // dialog has already been dismissed below.
                changeSuccess()
            }

            locationViewModel.loadingState.value = true

            dismiss()
        }

        binding.provinceNameTv.setOnClickListener {
            // From home, the label just closes the dialog; otherwise it opens LocationFragment as
            // a child that shares this view model.
            if (fromHome) {
                dismiss()
            } else {
                val locationFragment = LocationFragment(false, locationViewModel)
                locationFragment.show(
                    childFragmentManager,
                    locationFragment.tag
                )
            }
        }
    }

    private fun initViews() {
        // Outside home, selectedProvince is seeded from prefs so that the label observer and the
        // click handler see the saved province.
        if (fromHome) {
            binding.provinceNameTv.text = locationViewModel.selectedProvince.value?.name
        } else {
            binding.provinceNameTv.text = UserPrefs.getProvinceName(context)
            locationViewModel.selectedProvince.value = ProvinceInfoEntity(
                name = UserPrefs.getProvinceName(context),
                id = UserPrefs.getProvinceId(context)
            )
        }

        layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 分类标题占满整行，专业条目占半行
                return if (adapter.data[position].itemType == 1) {
                    2
                } else 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }
}
