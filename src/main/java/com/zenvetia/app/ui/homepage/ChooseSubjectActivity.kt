/*
 * Lets the user pick an exam subject for the province and major stored in UserPrefs, in a
 * two-column grid of category headers and subject cards. Each onResume clears the current choice,
 * refreshes the header text and asks LocationViewModel to load subjects. The subjectMain observer
 * then rebuilds the list and reselects the saved or default subject through
 * ChooseSubjectHomeAdapter.setSelectedPosition. Tapping a card updates both the adapter highlight
 * and selectedSubject. The back button, system back and confirm button all end in
 * saveAndFinishActivity, which stores that subject locally and sends it to the server before
 * closing.
 */
package com.zenvetia.app.ui.homepage

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityChooseSubjectBinding
import com.zenvetia.app.ui.launching.LocationViewModel
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.SelectSubjectCategoryBean
import com.zenvetia.core.bean.SelectSubjectContentBean
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import view.setVisible

@Route(path = "/app/choosesubjectactivity")
class ChooseSubjectActivity :
    BaseBindingActivity<ActivityChooseSubjectBinding>() {

    /**
     * Two spans per row. Built in initViews before the adapter is attached, since its span lookup
     * reads homeAdapter.data.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Scoped to this activity and created on first use, which is the observe call in initViews.
     */
    private val locationViewModel by lazy { ViewModelProvider(this)[LocationViewModel::class.java] }

    /**
     * The subject that saving will persist; null means nothing is saved and confirm shows a toast
     * instead. Cleared in every onResume, then set again by the observer or by a tap.
     */
    private var selectedSubject: SelectSubjectContentBean? = null

    private val homeAdapter: ChooseSubjectHomeAdapter by lazy {
        ChooseSubjectHomeAdapter(mutableListOf())
    }

    override fun initViews() {
        StatusBarHelper.setupStatusBar(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()

        // setup recyclerview layoutmanager
        layoutManager = GridLayoutManager(this, 2).apply {
            // Example: rows [header, A, B, header, C] get spans 2,1,1,2,1, so A and B share a row
            // and C sits alone. The adapter installs an equivalent lookup in
            // onAttachedToRecyclerView when it is set as the adapter below, replacing this one.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = homeAdapter.data[position] as MultiItemEntity
                    // category headers span the full row, subjects take one column
                    return when {
                        item.getItemType() == 1 -> 2
                        item.getItemType() == 2 -> 1
                        else -> 1
                    }
                }

            }
        }
        binding.subjectList.layoutManager = layoutManager
        binding.subjectList.adapter = homeAdapter
        // The consult icon shows only while the app is not verified.
        binding.iconImage.setVisible(!UserPrefs.isAppVerified(this))
        // click listener
        binding.backButton.setOnClickListener { saveAndFinishActivity() }
        // subject item click listener
        homeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // Header taps are ignored; only subject cards change the selection.
            if (item is SelectSubjectContentBean) {
                homeAdapter.setSelectedPosition(position)
                selectedSubject = item
            }
        }
        // 切换
        binding.subjectText.setOnClickListener { startChooseMajor(it) }
        // 确定
        binding.titleText.setOnClickListener { onNextClicked(it) }

        binding.iconImage.setOnClickListener { openConsultQrcode(it) }

        // Flattens the response into header-then-items order: 2 public and 3 professional courses
        // give 7 rows, with headers at positions 0 and 3. A null group adds neither its header nor
        // its items, while an empty non-null group still adds a lone header.
        locationViewModel.subjectMain.observe(this, Observer {
            val list = mutableListOf<MultiItemEntity>()
            if (it.publicCourses != null) {
                list.add(SelectSubjectCategoryBean("公共课"))
                it.publicCourses?.forEach { bean ->
                    list.add(bean)
                }
            }
            if (it.professionalCourses != null) {
                list.add(SelectSubjectCategoryBean("专业课"))
                it.professionalCourses?.forEach { bean ->
                    list.add(bean)
                }
            }
            homeAdapter.setNewData(list)
            // A stored id of 0 means no subject has been saved yet; saveAndFinishActivity also
            // stores 0 when a subject's id is null.
            val selectSubjectId = UserPrefs.getChapterSubjectId(this)
            // without a saved subject, default to the first public course, else the first professional one
            val localId = if (selectSubjectId == 0L) {
                selectedSubject = it.publicCourses?.firstOrNull()
                if (selectedSubject == null) {
                    selectedSubject = it.professionalCourses?.firstOrNull()
                }
                selectedSubject?.id ?: 0L
            } else {
                selectSubjectId
            }

            // Highlights and scrolls to the card whose id matches. If no card matches, the
            // highlight is left as it was and selectedSubject keeps its current value.
            homeAdapter.data.forEachIndexed { index, item ->
                if (item is SelectSubjectContentBean && item.id == localId) {
                    selectedSubject = item
                    homeAdapter.setSelectedPosition(index)
                    binding.subjectList.scrollToPosition(index)
                }
            }
        })
    }

    /**
     * System back also saves the current choice.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveAndFinishActivity()
    }

    /**
     * Also runs on return from ChooseMajorActivity, so a changed province or major reloads both
     * the list and the header text.
     */
    override fun onResume() {
        super.onResume()
        binding.subjectText.text =
            UserPrefs.getProvinceName(this) + "·" + UserPrefs.getSelectMajorName(this)
        selectedSubject = null
        locationViewModel.loadSubjectDetail(
            this,
            UserPrefs.getProvinceId(this),
            UserPrefs.getMajorId(this)
        )
    }

    /**
     * Writes the id (0 when null) and name to UserPrefs first, then builds the request from those
     * prefs, so the request carries the values just stored. The empty callback ignores the save
     * result, and the activity finishes whether or not a subject was selected.
     */
    private fun saveAndFinishActivity() {
        selectedSubject?.let {
            UserPrefs.setChapterSubjectId(this, it.id ?: 0L)
            UserPrefs.setSelectSubjectName(this, it.name)
            val param = ProvinceMajorSubjectSaveParam(
                educationType = UserPrefs.getSelectMajorType(this),
                areaId = UserPrefs.getProvinceId(this),
                areaName = UserPrefs.getProvinceName(this),
                majorId = UserPrefs.getMajorId(this),
                majorName = UserPrefs.getSelectMajorName(this),
                subjectId = UserPrefs.getChapterSubjectId(this),
                subjectName = UserPrefs.getSelectSubjectName(this)
            )
            ProvinceMajorSubjectApi.saveUserSubject(param) {}
        }
        finish()
    }

    /**
     * Opens the major chooser without finishing this screen; onResume refreshes everything when it
     * returns.
     */
    private fun startChooseMajor(view: View) {
        startActivity(ChooseMajorActivity.createIntent(this))
    }

    private fun onNextClicked(view: View) {
        // Without a chosen subject the screen stays open and asks for one.
        if (selectedSubject == null) {
            ToastUtils2.showShortToast(this, "请选择你要考试的科目")
            return
        }
        saveAndFinishActivity()
    }

    private fun openConsultQrcode(view: View) {
        RouteHelper.launchWebInMiniProgram(
            this,
            "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_141@MELSANOR_APP",
            ""
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_subject

    companion object

}
