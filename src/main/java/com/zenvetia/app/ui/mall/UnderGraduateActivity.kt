/*
 * Builds a screen from a banner ad, a guidance ad, a horizontal class list, a two-column tool grid
 * and a major list, and loads them only while a network is present. onCreate reads the intent
 * extras, wires the adapters and decorations, attaches the observers, then either shows the
 * no-network layout or calls loadAds; onRefresh makes the same choice again. loadAds asks
 * MallNewListViewModel for majors and MallViewModel for ads and classes. Ads come back through
 * AdCallback, class lists through the mainLoaded and subLoaded flags, and ad taps go through
 * openUrl, which shows a login dialog if the user is not logged in.
 */
package com.zenvetia.app.ui.mall

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityUnderGraduateBinding
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean
import com.zenvetia.app.ui.mall.tools.MicroPediaAdapter
import com.zenvetia.app.ui.mall.tools.UnderGraduateToolsAdapter
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.MallAdapter
import com.zenvetia.mall.mall.detail.MallDetailActivity
import com.zenvetia.mall.mall.newlist.MallNewListViewModel
import app.router.WebActivityBuilder
import view.visible

@Route(path = "/under/graduate")
class UnderGraduateActivity : BaseActivity(), ZenvetiaNoNetworkLayout.OnRefreshListener {

    /**
     * Created in setupViews and filled by the subLoaded callback with model.subClasses.
     */
    var toolsAdapter: UnderGraduateToolsAdapter? = null
        private set

    /**
     * Created in setupViews and filled by the mainLoaded callback with model.mainClasses.
     */
    var microPediaAdapter: MicroPediaAdapter? = null
        private set

    /**
     * Taken from the "categoryId" extra (0 if absent); it is used both for the major-list load and
     * as the category passed to MallDetailActivity.
     */
    private var categoryId: Int = 0

    /**
     * Read as an Int extra, widened to Long here, then narrowed back to Int for loadMajorList.
     */
    private var regionId: Long = 0

    private lateinit var binding: ActivityUnderGraduateBinding

    /**
     * Read once on first use, default false; when true the class list, tool grid, title and bottom
     * guidance views stay hidden.
     */
    private val verifyFlag: Boolean by lazy {
        SharedPrefsHelper.getInstance(this).getBoolean("app_verify_flag", false)
    }
    /**
     * Activity-scoped ViewModel that supplies the major list as LiveData.
     */
    private val viewModel: MallNewListViewModel by lazy {
        ViewModelProvider(this).get(MallNewListViewModel::class.java)
    }

    private fun parseIntent() {
        intent?.let {
            categoryId = it.getIntExtra("categoryId", 0)
            regionId = it.getIntExtra("regionId", 0).toLong()
        }
    }

    private fun bindObservers() {
        // Each emission builds a fresh MallAdapter; a null or empty list leaves the subject title
        // and divider hidden.
        viewModel.getMajorList().observe(this) { majorList ->
            run {
                if (!majorList.isNullOrEmpty()) {
                    binding.divideSpace2.visibility = View.VISIBLE

                    binding.mallSubjectTitle.visibility = View.VISIBLE

                    val adapter = MallAdapter(
                        majorList.toMutableList(),
                        this
                    )

                    binding.mallSubjectRecy.adapter = adapter

                    adapter.setOnMajorSelectedListener(object : MallAdapter.OnMajorSelectedListener {
                        override fun onMajorSelected(majorEntity: MajorEntity?, allMajor: List<MajorEntity?>?) {
                            val tagId = majorEntity!!._major
                            val categoryName = majorEntity.major
                            val pageId = majorEntity.oldCategoryId

                            // The detail screen gets the activity's category, the entity's
                            // oldCategoryId as page id, _major as tag id and major as the title.
                            MallDetailActivity.start(
                                this@UnderGraduateActivity,
                                categoryId.toLong(),
                                pageId, tagId, categoryName
                            )

                            // Logs the click under the same page id used to open the detail
                            // screen.
                            UserActionLogger.logActionInternal(
                                this@UnderGraduateActivity,
                                "click_major",
                                "storelist_page",
                                pageId.toString()
                            )
                        }
                    })
                }
            }
        }

        // Fires when mainLoaded changes; the class list, divider and title are only updated here,
        // not in loadAds.
        model.mainLoaded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                microPediaAdapter?.setItems(model.mainClasses)
                binding.rvMicroPedia.adapter?.notifyDataSetChanged()
                // Resetting the flag means a later load that sets it again is a value change and
                // triggers this callback once more.
                model.mainLoaded.set(false)

                binding.divideSpace.visibility = View.VISIBLE

                val result: PublicClassListBean? =
                    model.mainClassList.get()

                // The title is cleared to empty when mainClassList holds null.
                binding.tvTitle.text = result?.categoryName
            }
        })

        model.subLoaded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                binding.placeSpace.visibility = View.VISIBLE
                toolsAdapter?.setItems(model.subClasses)
                binding.rvTool.adapter?.notifyDataSetChanged()
                // Same reset as mainLoaded, so the next sub-class load notifies again.
                model.subLoaded.set(false)
            }
        })
    }


    private fun setupViews() {
        // The tool adapter shares the activity's MallViewModel.
        toolsAdapter = UnderGraduateToolsAdapter(this, model)
        binding.rvMicroPedia.visible = !verifyFlag
        binding.rvTool.visible = !verifyFlag
        binding.rvTool.setLayoutManager(GridLayoutManager(this, 2))
        binding.rvTool.setAdapter(toolsAdapter)
        binding.rvTool.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every cell gets 3dp below it. Even positions are the left column: position 0
                // gets 11dp left and 3dp right, position 1 gets 11dp right, so the outer edges are
                // 11dp and the gap between columns is 3dp.
                outRect.bottom = DensityUtils.dpToPx(
                    this@UnderGraduateActivity, 3f
                ).toInt()
                val position = parent.getChildAdapterPosition(view)
                if (position % 2 == 0) {
                    outRect.left = DensityUtils.dpToPx(this@UnderGraduateActivity, 11f).toInt()
                    outRect.right = DensityUtils.dpToPx(this@UnderGraduateActivity, 3f).toInt()
                } else {
                    outRect.right = DensityUtils.dpToPx(this@UnderGraduateActivity, 11f).toInt()
                }
            }
        })
        // Only the first item gets 15dp on the left and every item 15dp on the right, giving 15dp
        // at both ends and between neighbours.
        val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtils.dpToPx(this@UnderGraduateActivity, 15f).toInt()
                }
                outRect.right = DensityUtils.dpToPx(this@UnderGraduateActivity, 15f).toInt()
            }
        }
        binding.rvMicroPedia.visible = !verifyFlag
        microPediaAdapter = MicroPediaAdapter(this, model)
        binding.rvMicroPedia.setLayoutManager(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        )
        binding.rvMicroPedia.setAdapter(microPediaAdapter)
        binding.rvMicroPedia.addItemDecoration(itemDecoration)
        // Taps on the no-network layout's refresh call onRefresh on this activity.
        binding.noNetworkLayout.setOnRefreshListener(this)
        binding.tvTitle.visible = !verifyFlag
    }


    /**
     * Hides the no-network layout and starts five loads; their results only reach the views
     * through the callbacks passed here and the observers from bindObservers, which must already
     * be attached.
     */
    private fun loadAds() {
        binding.noNetworkLayout.visibility = View.GONE
        this.viewModel.loadMajorList(categoryId, regionId.toInt())
        model.loadHomeBannerAd(object : AdCallback {
            override fun onAdLoaded(userAdInfoBean: UserAdInfoBean?) {
                // A missing bean or a null ad list hides the banner.
                if (userAdInfoBean == null || userAdInfoBean.adList == null) {
                    binding.bannerViewPager.visibility = View.GONE
                    return
                }
                // Each ad adds one URL in list order, so a banner position matches the same index
                // in adList, which BannerClickListener relies on.
                val adList: List<UserAdInfoSubBean> = userAdInfoBean.adList!!
                for (adInfo in adList) {
                    bannerUrls.add(adInfo.param.bannerUrl.toString())
                }
                // An empty ad list gives no URLs and also hides the banner.
                if (bannerUrls.size == 0) {
                    binding.bannerViewPager.visibility = View.GONE
                    return
                }
                binding.placeSpace.visibility = View.VISIBLE
                binding.bannerViewPager.visibility = View.VISIBLE
                // The fourth setupBanner argument is true only when there are at least two URLs,
                // e.g. one ad passes false.
                binding.bannerViewPager.setupBanner(bannerUrls, false,
                        2, bannerUrls.size > 1
                    ).setPageSpacing(15, 15).initIndicators(6)
                    .setErrorImage(R.drawable.banner_undergraduate_default).startAutoPlay(3)
                    .setIndicatorBottomPadding(6).setCornerRadius(20)
                    .attachRootView(false)
                    .setOnBannerClickListener(BannerClickListener(this@UnderGraduateActivity, userAdInfoBean))
            }
        })
        model.loadGuidanceAd(object : AdCallback {
            override fun onAdLoaded(userAdInfoBean: UserAdInfoBean?) {
                // With no bean the bottom image and text keep their layout state.
                if (userAdInfoBean == null) return
                binding.imgBottom.visible = !verifyFlag
                binding.tvBottom.visible = !verifyFlag
                binding.tvBottom.text = userAdInfoBean.adList?.firstOrNull()?.name
                // Adds 124dp of bottom padding to the major list once a guidance ad is present.
                binding.mallSubjectRecy.setPadding(
                    0, 0, 0, DensityUtils.dpToPx(
                        this@UnderGraduateActivity, 124f
                    ).toInt()
                )
                // Reads the first ad's jump link at tap time; a tap does nothing if there is no ad
                // or link.
                binding.imgBottom.setOnClickListener(View.OnClickListener {
                    val adInfo: UserAdInfoSubBean? = userAdInfoBean.adList?.firstOrNull()
                    val url: String? = adInfo?.param?.jumpLink
                    if (url != null) {
                        openUrl(url)
                    }
                })
            }
        })
        // Results of these two loads arrive through the subLoaded and mainLoaded callbacks.
        model.loadSubClasses()
        model.loadMainClasses()
    }

    /**
     * Initialised at construction, before onCreate runs, with a reference to this activity, so
     * setupViews and bindObservers can use it directly.
     */
    var model: MallViewModel = MallViewModel(this)
        private set
    /**
     * Filled by the banner callback and handed to setupBanner.
     */
    var bannerUrls = ArrayList<String>()
        private set

    /**
     * The binding must exist before setupViews and bindObservers, and the observers must be
     * attached before loadAds so that no result is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUnderGraduateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("本科")
        parseIntent()
        setupViews()
        bindObservers()

        // 0 means no network is available
        if (NetworkUtils.getNetworkType(this) == 0) {
            binding.noNetworkLayout.visibility = View.VISIBLE
        } else {
            loadAds()
        }
    }

    override fun onRefresh() {
        // Skips the work once the activity is finishing or destroyed, because both branches touch
        // the views and loadAds starts new loads.
        if (!isFinishing && !isDestroyed) {
            if (NetworkUtils.getNetworkType(this@UnderGraduateActivity) == 0) {
                binding.noNetworkLayout.visibility = View.VISIBLE
            } else {
                loadAds()
            }
        }
    }


    /**
     * Callers pass ad jump links; a logged-in user gets a web screen for the URL, anyone else gets
     * the login dialog and the URL is dropped.
     */
    fun openUrl(targetUrl: String) {
        if (UserPrefs.isLoggedIn(this)) {
            WebActivityBuilder().setUrl(targetUrl).navigate()

        } else {
            LoginPrompt.showLoginDialog(this@UnderGraduateActivity)
        }
    }

    /**
     * Both ad loads report through this one method, and both callbacks treat a null bean as no ad.
     */
    interface AdCallback {

        fun onAdLoaded(userAdInfoBean: UserAdInfoBean?)

    }


}
