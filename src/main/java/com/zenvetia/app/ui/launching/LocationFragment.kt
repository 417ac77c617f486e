/*
 * Shows a non-hideable bottom sheet where the user picks a province, with a letter index bar
 * beside a three-column grid. Rows come from the shared LocationViewModel: its province groups
 * plus its IP-matched location, flattened by refreshList into provinces, which is also the
 * adapter's data. Span sizes and the scroll-to-letter sync both index that same list. Picking a
 * row writes cityInfo and selectedProvince, loads majors, then either opens ChooseMajorDialog or
 * closes.
 */
package com.zenvetia.app.ui.launching

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvetia.app.R
import com.zenvetia.app.databinding.LocationSheetBinding
import com.zenvetia.app.ui.homepage.ChooseMajorDialog
import com.zenvetia.core.bean.LocationInfoEntity
import com.zenvetia.core.bean.LocationTipEntity
import com.zenvetia.core.bean.ProvinceEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.ProvinceLetterEntity
import com.zenvetia.core.bean.RelocateEntity
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.utils.UserPrefs
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

/**
 * chooseMajorMode seeds the selection from UserPrefs and routes confirmation to ChooseMajorDialog;
 * dismissCallback runs on every dismiss.
 */
class  LocationFragment(
    private val chooseMajorMode: Boolean,
    private var viewModel: LocationViewModel,
    private val dismissCallback: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    // The fragment manager rebuilds a shown sheet through this on rotation or restore; onCreate then
    // takes up the screen's LocationViewModel, the one its callers hand in.
    constructor() : this(false, LocationViewModel())

    private val adapter: LocationAdapter by lazy { LocationAdapter(ArrayList()) }

    private lateinit var binding: LocationSheetBinding

    private lateinit var layoutManager: GridLayoutManager
    private var provinces: ArrayList<MultiItemEntity> = arrayListOf()

    // 索引栏显示的字母
    private var letters: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Only on restore is the constructor-given model replaced by the activity-scoped one, so a
        // rebuilt sheet shares state with its host.
        if (savedInstanceState != null) viewModel = ViewModelProvider(requireActivity())[LocationViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // The design_bottom_sheet view exists only once the dialog is shown, so its behavior
            // is set up here.
            dialog.setOnShowListener {
                setupBottomSheet(dialog, it)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationSheetBinding.inflate(inflater, container, false)
        // The stored province is preselected and highlighted before the first refreshList renders.
        if (chooseMajorMode) {
            viewModel.selectedProvince.value =
                ProvinceInfoEntity(name = UserPrefs.getProvinceName(context), id = UserPrefs.getProvinceId(context))
            adapter.setProvinceName(UserPrefs.getProvinceName(context))
        }
        setupRecyclerView()
        bindListeners()
        // This fills the grid at once; the observers bound just before also call refreshList
        // whenever their LiveData delivers a value.
        refreshList()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Three columns, so a span of 3 in the lookup below means a full-width row.
        layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // This must read the list the adapter holds, or positions drift. Example: rows
                // [tip, info, relocate, letter A, province, province] get spans 3,1,1,3,1,1, so
                // info and relocate share one line.
                return when (provinces[position]) {
                    is ProvinceLetterEntity, is LocationTipEntity -> 3
                    else -> 1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(ZenvetiaNoNetworkLayout(context))
    }

    private fun refreshList() {
        provinces = arrayListOf()
        letters = arrayListOf()

        // The first three rows are fixed at positions 0 to 2; scrollToLetter and the scroll
        // listener both rely on that.
        provinces.add(LocationTipEntity())
        provinces.add(
            if (viewModel.matchedProvince.value?.name != null) LocationInfoEntity(viewModel.matchedProvince.value!!)
            else LocationInfoEntity(name = "定位失败")
        )
        provinces.add(RelocateEntity())

        viewModel.provinces.value?.let { dataList ->
            dataList.forEach { provinceEntity ->
                val initial = provinceEntity.initial
                // A null initial, "D" or "O" adds no header row or index letter, but that group's
                // entries are still appended under the previous header.
                if (initial != null && initial != "D" && initial != "O") {
                    provinces.add(ProvinceLetterEntity(provinceEntity.initial))
                    letters.add(initial)
                }

                provinceEntity.list?.let { list ->
                    list.forEach { providInfoEntity ->
                        if (providInfoEntity.name != "东南亚" && providInfoEntity.name != "欧美")
                            provinces.add(providInfoEntity)
                    }
                }
            }
        }
        adapter.setProvinceName(viewModel.selectedProvince.value?.name ?: "")
        // The adapter takes this same list instance, so provinces and the adapter data stay
        // aligned until the next refresh.
        adapter.setNewData(provinces)
        binding.quickBar.setLetters(letters)
    }


    // 绑定事件监听器
    private fun bindListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.quickBar.setOnLetterChangedListener(this::onLetterSelected)
        // 滚动列表时联动索引栏
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val index = layoutManager.findFirstVisibleItemPosition()
                // -1 comes back when nothing is laid out, for example on an empty list.
                if (index == -1) return
                // The three top rows count as "A", matching scrollToLetter, which sends "A" to
                // position 0. Province rows leave the index bar unchanged.
                when (val data = provinces[index]) {
                    is RelocateEntity, is LocationInfoEntity, is LocationTipEntity -> binding.quickBar.setCurrentLetter(
                        "A"
                    )
                    is ProvinceLetterEntity -> binding.quickBar.setCurrentLetter(data.letter)
                    else -> {}
                }
            }
        })

        // 点击选择省份
        adapter.setOnItemClickListener(this::onItemClick)

        // Each change to the list or the matched location rebuilds every row.
        viewModel.provinces.observe(this, this::onLocationListChanged)
        viewModel.matchedProvince.observe(this, this::onCurrentLocationChanged)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position]
        if (data is ProvinceInfoEntity) {
            viewModel.cityInfo.value = data
            viewModel.selectedProvince.value = data
            viewModel.selectedProvince.value?.name?.let { this.adapter.setProvinceName(it) }
            confirmLocation()
        } else if (data is LocationInfoEntity) {
            // The failed-location placeholder cannot be chosen.
            if (data.name == "定位失败") return
            // The matched location is wrapped as a ProvinceInfoEntity, so both click paths store
            // the same type.
            viewModel.cityInfo.value = ProvinceInfoEntity(data)
            viewModel.selectedProvince.value = ProvinceInfoEntity(data)
            viewModel.selectedProvince.value?.name?.let { this.adapter.setProvinceName(it) }
            confirmLocation()
        } else if (data is RelocateEntity) {
            // No dismiss here. The new match arrives through matchedProvince and redraws the info
            // row.
            viewModel.loadIpLocation()
        }
    }

    private fun onLocationListChanged(list: List<ProvinceEntity>?) = refreshList()

    private fun onCurrentLocationChanged(info: ProvinceInfoEntity) = refreshList()

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onLetterSelected(letter: String, index: Int) {
        scrollToLetter(letter)
    }

    private fun scrollToLetter(letter: String) {
        var index = provinces.indexOfFirst { it is ProvinceLetterEntity && it.letter == letter }
        // "A" always jumps to the top so the location rows stay visible, even when an "A" header
        // exists lower down.
        if(letter == "A") index = 0
        if (index != -1) layoutManager.scrollToPositionWithOffset(index, 0)
    }

    // 禁止BottomSheet被拖动隐藏
    private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet cannot be dragged away; it closes only through the close button or after a
        // selection.
        behavior.isHideable = false
    }

    private fun confirmLocation() {
        val provinceId = viewModel.selectedProvince.value?.id
        // With no selected id, the id stored in UserPrefs is used instead.
        viewModel.loadMajors(requireContext(), provinceId ?: UserPrefs.getProvinceId(context))
        if (chooseMajorMode) {
            // The majors dialog is a child of this sheet; its callback dismisses the sheet once it
            // finishes.
            ChooseMajorDialog(true, viewModel = viewModel) {
                dismiss()
            }.show(childFragmentManager, "chooseMajorDialog")
        } else dismiss()
    }


}
