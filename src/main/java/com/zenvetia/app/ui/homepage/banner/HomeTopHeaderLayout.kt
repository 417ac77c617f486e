/*
 * Builds the home screen's top header, which binds a layout to a banner view model and shows two
 * four-column grids fed by a mall view model: large icons and top menu entries. The constructor
 * wires callbacks on the mall view model's observable fields, then initData sets the title from
 * stored major data, starts the loads in bindHeader and plays the animation. When banner data
 * arrives, both grids are filled. The fourth menu slot is then switched between the saved video
 * category and a fixed newbie entry, based on the paid-user and WeChat-added flags, and a
 * consult-teacher entry is appended to the large icons. For a logged-in user, the location fetch
 * stores province, major and subject data, and if no chapter subject is saved yet, the first
 * public course from a subject-list request becomes the default.
 */
package com.zenvetia.app.ui.homepage.banner

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.zenvetia.app.databinding.LayoutHomeTopHeaderBinding
import com.zenvetia.app.ui.homepage.ChooseMajorActivity
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.CategoryAEntity
import com.zenvetia.mall.home.HomeMallAViewModel
import com.zenvetia.mall.home.HomeMallBigAdapter
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * 首页顶部 Banner 头部。
 * 继承 HomeBannerHeaderViewImpl。
 */
class HomeTopHeaderLayout(context: Context) : HomeBannerHeaderViewImpl(context) {

    /**
     * Inflated without a parent; the root is attached to this layout in init via addView.
     */
    var binding: LayoutHomeTopHeaderBinding = LayoutHomeTopHeaderBinding.inflate(LayoutInflater.from(context))
    /**
     * The banner view model drives sign-in state and the menu adapter; the mall view model
     * supplies icons, banners and the paid and WeChat flags.
     */
    var bannerViewModel = HomeBannerViewModel(context)
    var viewModel = HomeMallAViewModel(context)
    /**
     * Remembers the fourth top icon so it can be put back after the newbie entry replaced it;
     * stays an empty entity until a load returns more than three top icons.
     */
    var videoCategory: CategoryAEntity = CategoryAEntity()

    /**
     * Shown in menu slot 3 for users who neither paid nor added WeChat; its name also serves as
     * the marker updateVideoCategory checks before restoring.
     */
    private val newbieCategory: CategoryAEntity =
        CategoryAEntity("新手专享", "https://static.example/ent_iw/qr_code/picture/abc215aa-2092-4ea6-ae3f-2a42fbcb842d.png", 3, "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_126@MELSANOR_APP")
    var adapter: HomeMallBigAdapter? = null
    private var headerAdapter: HomeTopHeaderAdapter? = null

    init {
        binding.setViewModel(bannerViewModel)
        addView(binding.getRoot())

        binding.titleText.setOnClickListener(LoginCheckClickListener { v -> openChooseMajor(context, v) })

        binding.bannerRecycler.setLayoutManager(GridLayoutManager(context, 4))
        adapter = HomeMallBigAdapter(context, viewModel)
        binding.bannerRecycler.setAdapter(adapter)

        binding.menuRecycler.setLayoutManager(GridLayoutManager(context, 4))
        headerAdapter = HomeTopHeaderAdapter(context, bannerViewModel)
        binding.menuRecycler.setAdapter(headerAdapter)

        // Acts only when the flag is true; addConsultTeacherEntry resets it to false, so the next
        // load's set(true) is a change and notifies again.
        viewModel.bannerLoaded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (viewModel.bannerLoaded.get()) {
                    adapter?.setItems(viewModel.getBigIcons())
                    val tops = viewModel.getTopIcons()
                    // Index 3 is the fourth entry, captured before updateVideoCategory may
                    // overwrite that slot with the newbie entry.
                    if (tops.size > 3) videoCategory = tops[3]
                    headerAdapter?.categories = tops
                    updateVideoCategory()
                    addConsultTeacherEntry()
                }
            }
        })

        viewModel.headBanner.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val banner = viewModel.headBanner.get()
                // A null banner leaves the current background image in place.
                if (banner != null) {
                    Glide.with(context).load(banner.backgroundUrl).into(binding.backgroundImage)
                }
            }
        })

        // Flag observers and callbacks are registered before initData starts the requests that set
        // them.
        observeViewModelFlags()
        initData()
    }

    private fun observeViewModelFlags() {
        // The context is cast to HomeActivity as the lifecycle owner, so this layout must be built
        // with a HomeActivity context or the cast throws; both observers ignore the emitted value
        // because updateVideoCategory reads both flags itself.
        viewModel.paidUser.observe(context as HomeActivity, Observer { isPaid ->
            updateVideoCategory()
        })
        viewModel.wechatStatus.observe(context as HomeActivity, Observer { isAdded ->
            updateVideoCategory()
        })
    }

    override fun bindHeader() {
        bannerViewModel.loadImproveScoreStatus()
        viewModel.loadCommonKingkong()
        viewModel.checkWechatAddStatus()
        viewModel.checkPaidUser()
        // On each sign-in change the day count is reloaded from prefs; true stores today as the
        // last sign time, false replays the animation.
        bannerViewModel.signedIn.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                bannerViewModel.totalDays.set(UserPrefs.getStringOrDash(getContext(), "sign_info_days"))
                // The sender is the signedIn field itself, so this cast holds.
                val signIn = sender as ObservableBoolean
                if (signIn.get()) {
                    UserPrefs.saveTodayDate(getContext(), "last_sign_time")
                } else {
                    binding.animationView.playAnimation()
                }
            }
        })
        startAutoScroll()
    }

    fun initData() {
        getDefaultProvinceSubjectData()
        bindHeader()
        binding.animationView.playAnimation()
    }

    /**
     * A logged-out user gets the title from stored prefs with no request; a logged-in user's title
     * is refreshed only after the location fetch succeeds, and failures are ignored.
     */
    private fun getDefaultProvinceSubjectData() {
        if (!UserPrefs.isLoggedIn(getContext())) {
            val majorNameLen = UserPrefs.getMajorName(getContext()).length
            if (majorNameLen == 0) {
                binding.titleText.setText("请选择专业")
            } else {
                binding.titleText.setText(UserPrefs.getMajorName(getContext()) + "·" + getMajorType())
            }
            return
        }
        ProvinceMajorSubjectApi.fetchUserLocation(
            { data ->
                UserPrefs.saveProvinceMajorSubject(getContext(), data.defaultInfo)
                startAutoScroll()
                // 尚未选择科目时，按省份和专业拉取默认科目
                if (UserPrefs.getChapterSubjectId(getContext()) <= 0L) {
                    requestSubjectList(
                        getContext(),
                        UserPrefs.getProvinceId(getContext()),
                        UserPrefs.getMajorId(getContext())
                    )
                }
            },
            { }
        )
    }

    private fun getMajorType(): String {
        var majorType = UserPrefs.getMajorType(getContext())
        // "regularList" is tested first, so a value containing both keys maps to 本科; any other
        // value is shown unchanged.
        if (majorType.contains("regularList")) majorType = "本科"
        else if (majorType.contains("specialList")) majorType = "专科"
        return majorType
    }

    /**
     * Sign-in state is checked only for logged-in users.
     */
    override fun loadBanners() {
        if (UserPrefs.isLoggedIn(getContext())) {
            bannerViewModel.checkSignedIn()
        }
    }

    /**
     * Only rewrites the title, e.g. major "X" with type "specialList" shows "X·专科"; an empty name
     * shows the choose-major prompt.
     */
    override fun startAutoScroll() {
        if (UserPrefs.getMajorName(getContext()).length == 0) {
            binding.titleText.setText("请选择专业")
        } else {
            binding.titleText.setText(UserPrefs.getMajorName(getContext()) + "·" + getMajorType())
        }
    }

    override fun stopAutoScroll() {
        // ObservableBoolean notifies only on a change, so this fires the signedIn callback, saving
        // today's date, only when the value was false.
        bannerViewModel.signedIn.set(true)
    }

    override fun onHeaderAttached() {
        bannerViewModel.unregisterEventBus()
        viewModel.unregisterEventBus()
    }

    // 已加微信或已付费时第 4 个入口恢复为视频分类，否则显示新手专享
    private fun updateVideoCategory() {
        // Either flag being true restores the video entry; for example paid false with WeChat true
        // still restores it. Both LiveData values and the categories list must be non-null here or
        // the !! throws.
        if (viewModel.wechatStatus.value!! || viewModel.paidUser.value!!) {
            // Restores only when slot 3 still holds the newbie entry, so a slot already showing
            // another category is left alone.
            if (headerAdapter?.categories?.size!! > 3 && headerAdapter?.categories!![3].categoryName == "新手专享") {
                (headerAdapter?.categories as MutableList<CategoryAEntity>)[3] = videoCategory
            }
        } else {
            if (headerAdapter?.categories?.size!! > 3) {
                (headerAdapter?.categories as MutableList<CategoryAEntity>)[3] = newbieCategory
            }
        }
        binding.menuRecycler.adapter?.notifyDataSetChanged()
    }

    // 最多保留 7 个入口，末尾追加“咨询老师”
    private fun addConsultTeacherEntry() {
        // A null or empty icon list is left untouched.
        if (adapter?.getItems().isNullOrEmpty()) return
        (adapter?.getItems() as? MutableList<CategoryAEntity>)?.apply {
            // An 8-item list is trimmed to 7, so the consult entry becomes the 8th; other sizes
            // just grow by one, e.g. 5 becomes 6.
            if (size == 8) {
                removeAt(7)
            }
        }
        (adapter?.getItems() as? MutableList<CategoryAEntity>)?.add(CategoryAEntity("咨询老师", "https://static.example/ent_iw/common/zixunlaoshi.png", 3, "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_126@MELSANOR_APP"))
        binding.bannerRecycler.adapter?.notifyDataSetChanged()
        // Resetting the flag lets the next load's set(true) trigger the callback again.
        viewModel.bannerLoaded.set(false)
    }

    private fun requestSubjectList(context: Context, provinceId: Long?, majorId: Long?) {
        // Sends the province and major ids to the subject-list endpoint; errors are only printed.
        Http.newJsonBuilder()
            .url(NetEnv.getAppGatewayUrl() + "as/proxy/fresh/applet/subjectList")
            .putParams("provinceId", provinceId)
            .putParams("majorId", majorId)
            .withContext(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // Only flag "1" counts as success; any other response changes nothing.
                    if (json?.optString("flag") == "1") {
                        val data = json?.optJSONObject("data")
                        if (data != null) {
                            val mainEntity = JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                            if (mainEntity.publicCourses?.isNotEmpty() == true) {
                                val content = mainEntity.publicCourses?.get(0)
                                // The first public course's id and name become the saved chapter
                                // subject; both must be non-null or the !! throws.
                                UserPrefs.setChapterSubjectId(context, content?.id!!)
                                UserPrefs.setSelectSubjectName(context, content?.name!!)
                            }
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        private fun openChooseMajor(context: Context, v: View?) {
            context.startActivity(Intent(context, ChooseMajorActivity::class.java))
        }
    }
}
