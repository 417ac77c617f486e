/*
 * Lets the user pick a province and a major, saves the choice to UserPrefs and a remote save call,
 * then leaves for the next screen. onCreate runs initView, which sets up the grid, registers click
 * handlers and LocationViewModel observers, and then starts the province and major loads. The
 * cityInfo observer updates the province label and reloads majors. The majorMain observer rebuilds
 * the flat list of headers and majors and restores the stored selection. Item clicks set
 * selectedMajor and selectedCategory. Confirm writes these to prefs, saves them, and routes onward
 * according to the goHomeAfterFinish and fromPage extras.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityChooseMajorBinding
import com.zenvetia.app.ui.launching.LocationFragment
import com.zenvetia.app.ui.launching.LocationViewModel
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.bean.MajorChildEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.SelectMajorCategoryBean
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.UserPrefs
import router.AppRouter
import org.greenrobot.eventbus.EventBus

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as through
 * createIntent.
 */
@Route(path = "/app/ChooseMajorActivity")
class ChooseMajorActivity : AppCompatActivity() {


    private  lateinit  var binding: ActivityChooseMajorBinding

    companion object {
        /**
         * Only goHomeAfterFinish is set here; fromPage is read from a "fromPage" extra that this
         * builder never adds, so it is "" unless the caller puts it on the intent.
         */
        fun createIntent(context: Context, goHomeAfterFinish: Boolean = false): Intent {
            return Intent().apply {
                putExtra("goHomeAfterFinish", goHomeAfterFinish)
                setClass(context, ChooseMajorActivity::class.java)
            }
        }
    }

    /**
     * Starts as an entity built from prefs in initProvinceInfo and is replaced by cityInfo
     * updates; confirm writes its id and name to prefs.
     */
    private var province: ProvinceInfoEntity? = null
    /**
     * These two labels serve both as header text and as the major type stored on confirm;
     * selectedCategory holds one of them, or "" while the category is still unknown.
     */
    private val specialStr = "专科"
    private val regularStr = "本科"
    private var selectedCategory: String = ""
    private lateinit var layoutManager: GridLayoutManager
    /**
     * While this is null, confirm stores nothing and only navigates.
     */
    private var selectedMajor: MajorChildEntity? = null
    /**
     * Non-null while the picker dialog is open; showLocationFragment uses it to avoid opening a
     * second one.
     */
    private var locationFragment: LocationFragment? = null

    private val locationViewModel: LocationViewModel by lazy {
        ViewModelProvider(this)[LocationViewModel::class.java]
    }
    private val majorAdapter by lazy {
        ChooseMajorAdapter(arrayListOf())
    }
    private val goHomeAfterFinish by lazy {
        intent.getBooleanExtra("goHomeAfterFinish", false)
    }
    private val fromPage by lazy {
        intent.getStringExtra("fromPage") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding =ActivityChooseMajorBinding.inflate(layoutInflater)
        setContentView(binding.root)
       super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        StatusBarHelper.setupStatusBar(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()

        setupRecyclerView()
        bindClickListeners()
        observeViewModel()
        initProvinceInfo()
    }

    private fun setupRecyclerView() {
        // With 3 columns, a list [header, m1, m2, m3, m4] is laid out as the header alone, then m1
        // m2 m3, then m4.
        layoutManager = GridLayoutManager(this, 3)
        // Category headers span the full row, majors take one cell each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = majorAdapter.data[position]
                return if (item.itemType == 1) 3 else 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = majorAdapter

        // The sheet opens fully expanded; the 0.7 ratio only matters if the user drags it to the
        // half-expanded state.
        BottomSheetBehavior.from(binding.bottomSheet).apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            halfExpandedRatio = 0.7f
        }
    }

    private fun bindClickListeners() {
        // Sends the "JumpToFlutter" action through LocalBroadcastManager, so only in-process
        // receivers for that action get it; nothing here waits for a reply.
        binding.changeButton.setOnClickListener(LoginCheckClickListener {
            val intent = Intent("JumpToFlutter").apply {
                putExtra("pagePath", "/UserInfoCollectPage")
                putExtra("fromPage", "home")
                putExtra("skuId", UserPrefs.getUserSelectedSkuId(this@ChooseMajorActivity))
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        })

        // Runs the same routing as onBackPressed, then finishes explicitly.
        binding.backButton.setOnClickListener {
            if (goHomeAfterFinish) {
                NavigationHelper.startHomeActivity(this)
            }
            if (fromPage == "UserInfoCollectPage") {
                val intent = Intent("JumpToFlutter").apply {
                    putExtra("pagePath", "/NewUserWelfarePage")
                    putExtra("subjectName", UserPrefs.getSelectSubjectName(this@ChooseMajorActivity))
                    putExtra("subjectId", UserPrefs.getChapterSubjectId(this@ChooseMajorActivity))
                    putExtra("provinceId", UserPrefs.getProvinceId(this@ChooseMajorActivity))
                    putExtra("majorId", UserPrefs.getMajorId(this@ChooseMajorActivity))
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            finish()
        }

        binding.selectedProvinceText.setOnClickListener {
            showLocationFragment()
        }

        // Header items fail the MajorChildEntity cast, so tapping a header changes nothing except
        // the report.
        majorAdapter.setOnItemClickListener { adapter, view, position ->
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("v7选择专业", "v7选择专业", "v7选择专业", "v7选择专业")
            )
            (adapter.data[position] as? MajorChildEntity)?.let { currentMajor ->
                selectedMajor = currentMajor
                majorAdapter.setSelectedPosition(position)
                // Example: specialList has 4 items, so position 0 is its header, 1–4 are special
                // majors, 5 is the regular header and 6 onward are regular majors; position 5 or
                // more gives regular. If majorMain or specialList is null the bound is -1, so
                // every position counts as regular.
                val mainList = locationViewModel.majorMain.value
                // Positions after the special list (and its header) belong to the regular list
                selectedCategory = if (position > (mainList?.specialList?.size ?: -1)) {
                    regularStr
                } else {
                    specialStr
                }
            }
        }

        // Navigation below still runs when no major is selected, so confirm always leaves the
        // screen.
        binding.confirmText.setOnClickListener {
            selectedMajor?.let { major ->
                val previousMajorId = UserPrefs.getMajorId(this)
                // previousMajorId was read before this write, so the change check below sees the
                // old value; a null id is stored and compared as 0.
                UserPrefs.setMajorId(this, major.id ?: 0L)
                UserPrefs.setSelectMajorName(this, major.name)
                UserPrefs.setProvinceId(this, province?.id!!)
                UserPrefs.setProvinceName(this, province?.name)
                // A different major invalidates the previously chosen subject
                if (previousMajorId != (major.id ?: 0L)) {
                    UserPrefs.setChapterSubjectId(this, 0L)
                    UserPrefs.setSelectSubjectName(this, "")
                    // Reads the province and major back from prefs, so it uses the values just
                    // written.
                    locationViewModel.loadDefaultCourse(
                        this,
                        UserPrefs.getProvinceId(this),
                        UserPrefs.getMajorId(this)
                    )
                }
                // Must run before setSelectMajorType, because it only fills selectedCategory when
                // no click has set it; otherwise "" could be stored as the type.
                updateSelectedCategory()
                UserPrefs.setSelectMajorType(this, selectedCategory)
                // The save parameters are read from prefs after the writes above, so a changed
                // major sends the cleared subject. The callback is empty, so the result is ignored
                // and finish does not wait for it.
                ProvinceMajorSubjectApi.saveUserSubject(
                    ProvinceMajorSubjectSaveParam(
                        null,
                        UserPrefs.getSelectMajorType(this),
                        UserPrefs.getProvinceId(this),
                        UserPrefs.getProvinceName(this),
                        UserPrefs.getMajorId(this),
                        UserPrefs.getSelectMajorName(this),
                        UserPrefs.getChapterSubjectId(this),
                        UserPrefs.getSelectSubjectName(this)
                    )
                ) { }
                // Posts the plain string on the default EventBus; subscribers taking String events
                // receive it.
                EventBus.getDefault().post("changeProvince")
            }
            if (goHomeAfterFinish) {
                AppRouter.jumpToNewUserWelfare(this, false, true)
            }
            if (fromPage == "UserInfoCollectPage") {
                val intent = Intent("JumpToFlutter").apply {
                    putExtra("pagePath", "/NewUserWelfarePage")
                    // Unlike the back path, this broadcast also carries fromPage.
                    putExtra("fromPage", "UserInfoCollectPage")
                    putExtra("subjectName", UserPrefs.getSelectSubjectName(this@ChooseMajorActivity))
                    putExtra("subjectId", UserPrefs.getChapterSubjectId(this@ChooseMajorActivity))
                    putExtra("provinceId", UserPrefs.getProvinceId(this@ChooseMajorActivity))
                    putExtra("majorId", UserPrefs.getMajorId(this@ChooseMajorActivity))
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            finish()
        }
    }

    private fun showLocationFragment() {
        // The dismiss callback clears the reference, so the next tap can create a fresh dialog.
        if (locationFragment == null) {
            locationFragment = LocationFragment(false, locationViewModel) {
                setLocationFragment(null)
            }
            locationFragment?.show(supportFragmentManager, locationFragment?.tag)
        }
    }

    private fun setLocationFragment(fragment: LocationFragment?) {
        locationFragment = fragment
    }

    private fun observeViewModel() {
        // The first emission while province is null just adopts it. A province that is not equal
        // to the current one (by equals) also clears selectedCategory, so the category is derived
        // again on confirm.
        locationViewModel.cityInfo.observe(this) { info ->
            if (province == null) {
                province = info
            }
            if (province != info) {
                province = info
                selectedCategory = ""
            }
            binding.selectedProvinceText.text = info?.name ?: ""
            // A null id skips the reload and leaves the old majors showing.
            info?.id?.let { provinceId ->
                locationViewModel.loadMajors(this, provinceId)
            }
        }

        locationViewModel.majorMain.observe(this) { majorEntity ->
            val items = ArrayList<MultiItemEntity>()
            // Each non-null list adds its header followed by its majors; a null list adds neither,
            // which shifts the positions that the click handler compares against.
            majorEntity.specialList?.let { specialList ->
                items.add(SelectMajorCategoryBean(specialStr))
                items.addAll(specialList)
            }
            majorEntity.regularList?.let { regularList ->
                items.add(SelectMajorCategoryBean(regularStr))
                items.addAll(regularList)
            }
            majorAdapter.setNewData(items)

            // Holds the stored major id. The scan highlights and scrolls to each matching major,
            // and if several share the id, the last one stays selected.
            val selectedIndex = UserPrefs.getMajorId(this)
            selectedMajor = null
            for(i in 0 until majorAdapter.data.size){
                val mItem =  majorAdapter.data[i]
                if (mItem is MajorChildEntity) {
                    mItem?.let {
                        if (selectedIndex == it.id) {
                            majorAdapter.setSelectedPosition(i)
                            selectedMajor = mItem
                            binding.recyclerView.scrollToPosition(i)
                        }
                    }
                }
            }
            // With no stored major, the first special major becomes the selection and the category
            // becomes special, but the adapter highlight is not moved for this default.
            if(selectedIndex ?: 0L == 0L){
                selectedMajor = majorEntity.specialList?.firstOrNull()
                selectedCategory = specialStr
            }
        }
    }

    private fun initProvinceInfo() {
        // Results from these loads arrive through the observers that initView registered just
        // before.
        locationViewModel.loadAreas()
        locationViewModel.loadIpLocation()
        locationViewModel.loadMajors(this, UserPrefs.getProvinceId(this))
        province = ProvinceInfoEntity().apply {
            id = UserPrefs.getProvinceId(this@ChooseMajorActivity)
            name = UserPrefs.getProvinceName(this@ChooseMajorActivity)
        }
        binding.selectedProvinceText.text = UserPrefs.getProvinceName(this)
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the same routing as the back button; no explicit
        // finish is needed here.
        super.onBackPressed()
        if (goHomeAfterFinish) {
            NavigationHelper.startHomeActivity(this)
        }
        if (fromPage == "UserInfoCollectPage") {
            val intent = Intent("JumpToFlutter").apply {
                putExtra("pagePath", "/NewUserWelfarePage")
                putExtra("subjectName", UserPrefs.getSelectSubjectName(this@ChooseMajorActivity))
                putExtra("subjectId", UserPrefs.getChapterSubjectId(this@ChooseMajorActivity))
                putExtra("provinceId", UserPrefs.getProvinceId(this@ChooseMajorActivity))
                putExtra("majorId", UserPrefs.getMajorId(this@ChooseMajorActivity))
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    // Derives the category of the selected major when no item click has set it
    private fun updateSelectedCategory() {
        // A category already set by an item click or by the default selection is kept.
        if(!selectedCategory.isEmpty()){
            return
        }

        // A match needs both id and name. The special list is searched first, so a major present
        // in both lists counts as special; if neither list matches, the category stays "".
        locationViewModel.majorMain.value?.specialList?.let { specialList ->
            for (item in specialList) {
                if (item.id == selectedMajor?.id && item.name == selectedMajor?.name) {
                    selectedCategory = specialStr
                    return
                }
            }
        }
        locationViewModel.majorMain.value?.regularList?.let { regularList ->
            for (item in regularList) {
                if (item.id == selectedMajor?.id && item.name == selectedMajor?.name) {
                    selectedCategory = regularStr
                    return
                    }
            }
        }
    }


}
