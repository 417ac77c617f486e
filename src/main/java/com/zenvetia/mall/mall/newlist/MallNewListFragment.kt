/*
 * Shows one marketplace tab for a single subject category, whose category, region, subject name
 * and hot-sale flag come from the fragment arguments. The subject name is mapped to a tab type,
 * and that type decides which ViewModel loads run and which sections are shown. initView attaches
 * adapters and observes four LiveData streams, and each bind method reveals its section only once
 * data arrives. Loading starts from onResume while the major list is still empty, and banner and
 * free-class data load again when the full-screen player returns. Clicks log tracking events, then
 * open a web page, the detail or player activity, the more-data list or a teacher dialog.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.AddTeacherWeChatDialog
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.FragmentMallNewlistBinding
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.MallAdapter
import com.zenvetia.mall.mall.MallMoreDataActivity
import com.zenvetia.mall.mall.adapter.MallMoreDataAdapter
import com.zenvetia.mall.mall.detail.MallDetailActivity
import com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerActivity
import app.res3.ColorRes2
import app.res3.DrawableIds
import app.res3.StringIds
import app.router.WebActivityBuilder
import bindingutil.ViewUtils

/**
 * Needs onCreateView to set binding and onViewCreated to build registerAdapter before initView
 * runs, because both are lateinit and initView reads both.
 */
class MallNewListFragment : BaseLazyLoadFragment() {

    companion object {
        private const val TYPE_COLLEGE = 1
        private const val TYPE_GRADUATE = 2
        private const val TYPE_SKILL = 3
        private const val TYPE_CERTIFICATE = 4
        private const val REQUEST_CODE_PLAYER = 100
    }

    /**
     * Scoped to this fragment, so loaded LiveData outlives view recreation and onResume can skip
     * reloading when the major list is already filled.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MallNewListViewModel::class.java)
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId")
    }
    /**
     * Falls back to 4 only when arguments are null, since a present Bundle yields 0 for a missing
     * key.
     */
    private val regionId by lazy {
        arguments?.getInt("regionId") ?: 4
    }
    private val subjectName by lazy {
        arguments?.getString("subjectName")
    }
    private val hotSale by lazy {
        arguments?.getBoolean("hotSale") ?: false
    }
    /**
     * 0 when the subject is null or unrecognised, which makes refreshData skip every type-specific
     * load and onActivityResult do nothing.
     */
    private val tabType by lazy {
        mapMajorToType(subjectName)
    }

    private lateinit var binding: FragmentMallNewlistBinding
    private lateinit var registerAdapter: MallRegisteredCourseAdapter
    /**
     * Ten dp converted to pixels with the application context, for example 30 px on a 3.0-density
     * screen, and used as the outer padding of the enrolled-class row.
     */
    private val itemSpacing = DensityUtils.dpToPx(AppInfo.getInstance().application, 10f).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMallNewlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Stores the category before super.onResume, writing 0 when there are no arguments.
        UserPrefs.setCategoryId(context, categoryId ?: 0)
        super.onResume()
        TrackUtils.logEvent("click_marketpage_tab", "marketpage", subjectName)
        // Null or empty means nothing has loaded yet, so returning to an already filled tab does
        // not reload it.
        val shouldRefresh = viewModel.getMajorList().value.isNullOrEmpty()
        if (shouldRefresh) {
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerAdapter = MallRegisteredCourseAdapter(requireContext(), viewModel, subjectName)
        initView()
    }

    /**
     * Several subject names share one type, and any other name, including null, gives 0.
     */
    private fun mapMajorToType(subject: String?): Int {
        return when (subject) {
            "专本连读", "本科", "专科" -> TYPE_COLLEGE
            "硕士研究生", "MBA", "国际MBA" -> TYPE_GRADUATE
            "其他资格证" -> TYPE_CERTIFICATE
            "职场技能" -> TYPE_SKILL
            else -> 0
        }
    }

    private fun refreshData() {
        // The major list needs a category id, while the banner and class loads below depend only
        // on tabType.
        if (categoryId != null) {
            viewModel.loadMajorList(categoryId!!, regionId)
        }
        when {
            tabType == TYPE_COLLEGE -> {
                viewModel.loadBannerAds(tabType)
                viewModel.loadFreeClass(tabType)
                TrackUtils.logEvent("examination_tools_show", "marketpage")
            }
            tabType == TYPE_GRADUATE || tabType == TYPE_CERTIFICATE -> {
                viewModel.loadBannerAds(tabType)
                viewModel.loadFreeClass(tabType)
            }
            // Only the skill type also requests the money-class list, which is the only source for
            // bindMoneyClass.
            tabType == TYPE_SKILL -> {
                viewModel.loadBannerAds(tabType)
                viewModel.loadFreeClass(tabType)
                viewModel.loadMoneyClass()
            }
        }
    }

    private fun initView() {
        binding.examProcess.attachFragment(this)
        if (hotSale) {
            binding.subject.title.text = getString(StringIds.mall_newlist_hot)
        } else {
            binding.subject.title.text = getString(StringIds.mall_newlist_subject)
        }
        // The evaluation entry and exam-process view stay in their layout state unless this is a
        // college tab that is not in hot-sale mode.
        if (!hotSale && tabType == TYPE_COLLEGE) {
            TrackUtils.logEvent("major_assess_show", "marketpage")
            binding.evaluation.containerLayout.visibility = View.VISIBLE
            binding.evaluation.containerLayout.setOnClickListener { view ->
                onMajorAssessClick(view)
            }
            binding.examProcess.visibility = View.VISIBLE
        }
        binding.signclass.recyclerView.adapter = registerAdapter
        binding.signclass.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Spacing before the first item and after the last one
        binding.signclass.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Pads only the two ends of the horizontal row: with 5 items, position 0 gets left
            // padding and position 4 gets right padding. With a single item, position 0 equals
            // itemCount - 1 and the first branch wins, so only left padding is applied.
            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemCount = parent.adapter?.itemCount ?: 0
                val position = parent.getChildAdapterPosition(view)
                when (position) {
                    0 -> rect.left = itemSpacing
                    itemCount - 1 -> rect.right = itemSpacing
                    else -> rect.left = 0
                }
            }
        })
        binding.evaluation.containerLayout.setOnClickListener { view ->
            onMajorAssessEntryClick(view)
        }
        // Tied to viewLifecycleOwner so observers detach in onDestroyView and do not write into a
        // destroyed binding.
        viewModel.getBannerAds().observe(viewLifecycleOwner) { data -> bindBanner(data) }
        viewModel.getClassList().observe(viewLifecycleOwner) { data -> bindClassData(data) }
        viewModel.getMajorList().observe(viewLifecycleOwner) { data -> bindMajorList(data) }
        viewModel.getMoneyClasses().observe(viewLifecycleOwner) { data -> bindMoneyClass(data) }
    }

    /**
     * A null banner leaves the section in its layout state.
     */
    private fun bindBanner(data: MallBannerAdBean?) {
        if (data != null) {
            binding.banner.containerLayout.visibility = View.VISIBLE
            TrackUtils.logEventWithParams("marketpage_bannner_show", "marketpage", subjectName.toString(), data.itemNo.toString())
            ViewUtils.loadImageUrl(binding.banner.mallTopBanner, data.adPic)
            binding.banner.mallTopBanner.setOnClickListener { view -> onBannerClick(data, view) }
            // A missing sign-up count shows as 0, formatted by DensityUtils.formatCount.
            binding.banner.mallTopWatchPeople.text = "${DensityUtils.formatCount(data.bfSignUpNum?.toLong() ?: 0L)}人正在看"
        }
    }

    /**
     * When notInClass is present it wins even if inClass is also set, and the enrolled list is
     * hidden. When both are null, neither container's visibility changes.
     */
    private fun bindClassData(data: MallClassBean?) {
        if (data?.notInClass != null) {
            TrackUtils.logEventWithParams("enrolled_unclaimed_show", "marketpage", subjectName.toString())
            binding.noSignclass.containerLayout.visibility = View.VISIBLE
            binding.signclass.container.visibility = View.GONE
            binding.noSignclass.containerLayout.setOnClickListener { view ->
                onEnrolledUnclaimedClick(view)
            }
            binding.noSignclass.img.setOnClickListener { view ->
                onAddTeacherClick(data, view)
            }
            ViewUtils.loadImageUrl(binding.noSignclass.img, data.notInClass!!.picUrl)
            binding.noSignclass.title.text = getSubjectTip(subjectName)
        } else if (data?.inClass != null) {
            binding.noSignclass.containerLayout.visibility = View.GONE
            binding.signclass.container.visibility = View.VISIBLE
        }
    }

    /**
     * Gives the headline for the unclaimed-class card; unknown or null subjects get an empty
     * string.
     */
    private fun getSubjectTip(subjectName: String?): String {
        return when (subjectName) {
            "专科" -> "如何快速考取专科？"
            "本科" -> "如何快速考取本科？"
            "专本连读" -> "如何快速考取专本连读？"
            "硕士研究生" -> "考研如何轻松上岸？"
            "MBA", "国际MBA" -> "考MBA如何轻松上岸？"
            "其他资格证" -> "如何获取心理学资格证？"
            "职场技能" -> "如何高效正确理财？"
            else -> ""
        }
    }

    /**
     * A fresh MallAdapter is built on each non-empty emission, and an empty or null list leaves
     * the previous adapter in place.
     */
    private fun bindMajorList(data: List<MajorEntity>?) {
        if (!data.isNullOrEmpty()) {
            val majorList = data.toMutableList()
            val adapter = MallAdapter(majorList, requireContext())
            binding.subject.recyclerView.adapter = adapter
            adapter.setOnMajorSelectedListener(object : MallAdapter.OnMajorSelectedListener {
                override fun onMajorSelected(entity: MajorEntity?, data: List<MajorEntity?>?) {
                    // Passes 0 as the category when arguments are missing, then logs the selected
                    // major's oldCategoryId.
                    if (entity == null) return
                    MallDetailActivity.startFromFragment(
                        this@MallNewListFragment,
                        categoryId?.toLong() ?: 0,
                        entity.oldCategoryId,
                        entity._major,
                        entity.major
                    )
                    UserActionLogger.logActionInternal(context, "click_major", "storelist_page", entity.oldCategoryId.toString())
                }
            })
        }
    }

    /**
     * Sets the section visible for any non-null bean, even when its list is empty, and the
     * see-more click still opens the full list.
     */
    private fun bindMoneyClass(bean: MallMoneyClassBean?) {
        bean?.let {
            binding.money.containerLayout.visibility = View.VISIBLE
            TrackUtils.logEvent("free_finance_course_show", "marketpage")
            binding.money.ad.setImageURI(it.headPicture)
            if (!it.list.isNullOrEmpty()) {
                // Shows at most three rows: a list of 5 shows indices 0 to 2 through a subList
                // view of the original list.
                binding.money.recyclerView.setAdapter(MallMoreDataAdapter(if (it.list.size > 3) it.list.subList(0, 3) else it.list))
                binding.money.recyclerView.addItemDecoration(SimpleItemDecoration.Builder().color(ColorUtils.getColor(requireContext(), ColorRes2.color_value_b8bbbf)).drawLast(true)
                    .dividerSize(DensityUtils.dpToPx(requireContext(), 0.5f).toInt())
                    .marginStart(DensityUtils.dpToPx(requireContext(), 15.5f).toInt())
                    .marginEnd(DensityUtils.dpToPx(requireContext(), 15.5f).toInt())
                    .build())
            }
            binding.money.seeMore.setOnClickListener { view -> onMoreFinanceClick(it, view) }
        }
    }

    private fun onMajorAssessClick(view: View) {
        TrackUtils.logEvent("click_major_assess", "marketpage")
        val url = NetEnv.getMajorTestUrl()
        WebActivityBuilder().setUrl(url).setTitle("专业选择测评").navigate()
    }

    /**
     * Opens the same test page as onMajorAssessClick but logs no click event.
     */
    private fun onMajorAssessEntryClick(view: View) {
        val url = NetEnv.getMajorTestUrl()
        WebActivityBuilder().setUrl(url).setTitle("专业选择测评").navigate()
    }

    private fun onEnrolledUnclaimedClick(view: View) {
        TrackUtils.logEventWithParams("click_enrolled_unclaimed", "marketpage", subjectName.toString())
    }

    /**
     * Builds the dialog's arguments by hand, and the dialog is hosted by childFragmentManager. A
     * null teacherWxId becomes an empty string, and notInClass must be non-null, which holds
     * because this listener is only set when it is.
     */
    private fun onAddTeacherClick(bean: MallClassBean, view: View) {
        TrackUtils.logEventWithParams("click_enrolled_unclaimed", "marketpage", subjectName.toString())
        val dialog = AddTeacherWeChatDialog()
        val args = Bundle()
        args.putParcelable("bundleData", WeChatBean(bean.notInClass!!.teacherWxId ?: "", ""))
        args.putInt("bundleDataExt", 101)
        args.putString("bundleDataExt1", "添加老师微信，领取免费直播课")
        // Joins the order id and the number 6 with a comma into one string.
        args.putString("bundleDataExt2", "${bean.notInClass!!.orderId},6")
        args.putInt("bundleDataExt3", DrawableIds.mall_newlist_signup_success_ic)
        args.putString("bundleDataExt4", "复制并添加老师微信")
        dialog.arguments = args
        dialog.show(childFragmentManager, "mallAddTeacherWx")
    }

    /**
     * Starts the player for a result so that onActivityResult can refresh the banner and class
     * data when the player closes.
     */
    private fun onBannerClick(data: MallBannerAdBean, view: View) {
        TrackUtils.logEventWithParams("click_marketpage_bannner", "marketpage", subjectName.toString(), data.itemNo.toString())
        val intent = Intent(requireContext(), MallFullScreenPlayerActivity::class.java)
        val args = Bundle()
        args.putParcelable("bundleData", data)
        args.putString("bundleDataExt", subjectName)
        intent.putExtras(args)
        startActivityForResult(intent, REQUEST_CODE_PLAYER)
    }

    private fun onMoreFinanceClick(bean: MallMoneyClassBean, view: View) {
        TrackUtils.logEvent("click_more_finance_course", "marketpage")
        val intent = Intent(requireContext(), MallMoreDataActivity::class.java)
        val bundle = Bundle()
        // Sends the whole list, not the three rows shown on this page.
        bundle.putParcelableArrayList("bundleData", ArrayList(bean.list))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores resultCode, so any return from the player reloads data, but only when the tab
        // type is one of the four known types.
        if (requestCode == REQUEST_CODE_PLAYER && tabType > 0) {
            viewModel.loadBannerAds(tabType)
            viewModel.loadFreeClass(tabType)
        }
    }
    private val viewCache35 = mutableMapOf<Int, View>()

    fun clearViewCache35() {
        viewCache35.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache when the view is torn down, so no View references from the old view
        // hierarchy stay in the map.
        clearViewCache35()
    }
}
