/*
 * Shows the subjects of one purchased course package as swipeable pages with a tab per subject,
 * based on values passed in through the launching intent. Setup runs in a fixed order: intent
 * extras are read, the view model's subject LiveData is observed, then loading starts. The
 * observer decides the screen from the result: an empty state for null, a jump to a web page plus
 * finish for an empty list, or pager and tabs otherwise. Tab text style and icons are kept in step
 * with selection, and a trailing "more" tab opens the same encrypted-URL web page.
 */
package com.zenvetia.app.ui.greatcourse

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityGreatCourseBinding
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import java.security.SecureRandom
import router.Router
import security.AesUtil

@Route(path = "/app/greatcourseactivity")
class GreatCourseActivity : BaseActivity() {
    private lateinit var binding: ActivityGreatCourseBinding

    /**
     * Filled into the validity string resource in init and shown at the top of the screen.
     */
    private var validityDate: String = ""
    private var coursePackageName = ""

    /**
     * Passed to the pager adapter and also encrypted into the web page URL built by
     * openSubjectWebPage.
     */
    private var packageId = 0
    private var orderDetailId = 0L
    private var hasExamPlan = 0
    private var isPaid = 0
    private var subSerialNo: String? = null
    private var canAddWechatPackage = false
    /**
     * Index of the highlighted subject tab, changed by defaultSubject in initTabs and by later tab
     * selections.
     */
    private var selectedPosition = 0

    /**
     * Starts empty, so updateTabIcon returns early for any tab until the observer stores a
     * non-empty list here.
     */
    private var subjects: List<SubjectEntityNew> = ArrayList()
    private lateinit var pagerAdapter: GreatCoursePagerAdapter

    private lateinit var viewModel: GreatCourseModel

    /**
     * The consult entry shows only when both isPaid equals 1 and canAddWechatPackage is true; in
     * every other case it stays GONE.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGreatCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        init()
        loadData()
        if(isPaid == 1 && canAddWechatPackage) {
            binding.consultLayout.visibility = View.VISIBLE
            binding.consultLayout.setOnClickListener {
                WechatMiniProgramHelper.launchWebInMiniProgram(
                    this, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_200@MELSANOR_APP",
                    ""
                )
            }
        }else {
            binding.consultLayout.visibility = View.GONE
        }
    }

    /**
     * Missing extras fall back to empty strings, zero or false, but subSerialNo may stay null. The
     * WeChat flag is also saved to UserPrefs under the key "canAddWechatPackage".
     */
    private fun readIntentExtras() {
        val intent = intent
        intent?.run {
            validityDate = getStringExtra("validityDate") ?: ""
            coursePackageName = getStringExtra("coursePackageName") ?: ""
            packageId = getIntExtra("packageId", 0)
            orderDetailId = getLongExtra("orderDetailId", 0L)
            hasExamPlan = getIntExtra("hasExamPlan", 0)
            isPaid = getIntExtra("isPaid", 0)
            subSerialNo = getStringExtra("subSerialNo")
            canAddWechatPackage = getBooleanExtra("canAddWechatPackage",false)
            UserPrefs.setMessageShown(this@GreatCourseActivity,"canAddWechatPackage",canAddWechatPackage)
        }
    }

    /**
     * viewModel must be assigned here before loadData runs, because loadData calls into it.
     */
    private fun init() {
        setActionBarTitle(coursePackageName)
        binding.validityText.text = getString(R.string.great_course_validity_date, validityDate)
        viewModel = ViewModelProvider(this).get(GreatCourseModel::class.java)
        // hideLoading pairs with the showLoading in loadData. The list is stored in subjects
        // before setupPager and setupTabs run, because both read it.
        viewModel.subjectLiveData.observe(this, Observer { details ->
            hideLoading()
            when {
                details == null -> showEmptyState()
                details.isEmpty() -> {
                    openSubjectWebPage()
                    finish()
                }
                else -> {
                    showContent()
                    subjects = details
                    setupPager()
                    setupTabs()
                }
            }
        })
    }

    /**
     * Also used as the retry action of the empty state, so each retry shows loading again and asks
     * for both requests once more.
     */
    private fun loadData() {
        showLoading()
        viewModel.loadSubjects(orderDetailId, hasExamPlan)
        viewModel.checkRenewal(orderDetailId)
    }

    /**
     * The timestamp is whole seconds, so a time of 1700000000123 ms becomes "1700000000" before
     * encryption. The same key bytes are used for all four values.
     */
    private fun openSubjectWebPage() {
        val localUserId = UserPrefs.getCurrentUserId(this)
        val key = AesUtil.secondaryKeyBytes
        // User, package, timestamp and random code are each encrypted before being put into the page url
        val utoken = AesUtil.encrypt(localUserId, key)
        val upackageId = AesUtil.encrypt(packageId.toString(), key)
        val timer = AesUtil.encrypt((System.currentTimeMillis() / 1000).toString(), key)
        val code = AesUtil.encrypt(SecureRandom().nextLong().toString(), key)
        val url = NetEnv.getGemTokenUrl() + utoken + "," +
                upackageId + "," +
                timer + "" +
                code + "&type=package"
        // dontAppend is passed as true and the title as an empty string to the web screen.
        Router.getInstance()
            .build("/app/ZenvetiaWebActivity")
            .withString("url", url)
            .withBoolean("dontAppend", true)
            .withString("title", "")
            .navigation()
    }

    private fun showContent() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.greatCoursePager.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.tabLayout.visibility = View.GONE
        binding.greatCoursePager.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        // The empty layout reuses its no-network picture and tips slots to show the empty-course
        // image and text.
        binding.emptyLayout.setNoNetworkPicture(R.drawable.iv_empty_home_learn)
        binding.emptyLayout.setNoNetworkTips(getString(R.string.usercenter_course_list_empty))
        binding.emptyLayout.setOnRefreshListener { loadData() }
    }

    private fun setupPager() {
        // Inside with, this is the subject list, so the list is the adapter's first argument; a
        // null subSerialNo is passed as an empty string.
        with(subjects) {
            pagerAdapter = GreatCoursePagerAdapter(
                this,
                orderDetailId,
                isPaid,
                packageId,
                coursePackageName,
                subSerialNo ?: "",
                supportFragmentManager
            )
        }
        binding.greatCoursePager.adapter = pagerAdapter
    }

    private fun setupTabs() {
        // Builds one tab per pager page. initTabs must run after this, because it looks tabs up by
        // index.
        binding.tabLayout.setupWithViewPager(binding.greatCoursePager)
        initTabs()
        // The listener is attached after initTabs has already selected the first tab, so that
        // first selection's style is applied by hand at the end of initTabs.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                "" + tab.position
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                "" + tab.position
                selectedPosition = tab.position
                updateTabStyle(tab, true)
                updateTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                "" + tab.position
                updateTabStyle(tab, false)
                updateTabIcon(tab, false)
            }
        })
        // Added last, so its index equals subjects.size, and updateTabIcon returns early for it
        // without touching its icon.
        addMoreTab()
    }

    /**
     * If several subjects have defaultSubject equal to 1, the last one wins. For example, flags
     * [0, 1, 1] give selectedPosition 2. A null subjectName is shown as an empty label.
     */
    private fun initTabs() {
        for (i in subjects.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.layout_home_learn_tab)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)
            textView?.text = if (subjects[i].subjectName == "") "" else subjects[i].subjectName ?: ""
            if (subjects[i].defaultSubject != null && subjects[i].defaultSubject == 1) {
                selectedPosition = i
            }
            updateTabIcon(tab, i == selectedPosition)
        }
        val tab = binding.tabLayout.getTabAt(selectedPosition)
        tab?.select()
        updateTabStyle(tab, true)
    }

    /**
     * Selected tabs get #323232 bold text at 16 and a selected background. Unselected tabs get
     * #888888 normal text at 15, in sp units.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)?.isSelected = isSelect
        val textView = tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)
        textView?.let {
            it.setTextColor(Color.parseColor(if (isSelect) "#323232" else "#888888"))
            it.setTypeface(Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL))
            it.setTextSize(if (isSelect) 16f else 15f)
        }
    }

    /**
     * A null tab is treated as position 0. The live flag is checked before the mock flag, so a
     * subject with both shows the live icon.
     */
    private fun updateTabIcon(tab: TabLayout.Tab?, isSelect: Boolean) {
        val position = tab?.position ?: 0
        if (position >= subjects.size) {
            return
        }
        val subject = subjects[tab?.position ?: 0]
        val imgResId =
            if (isSelect) R.drawable.iv_titile_learn_tab else R.drawable.iv_titile_learn_tab1
        val imgMockId =
            if (isSelect) R.drawable.iv_titile_learn_tab_mock else R.drawable.iv_titile_learn_tab_mock1
        when {
            subject.hasLive != null && subject.hasLive == 1 -> {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.let { iv ->
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(imgResId)
                    if (isSelect) playScaleAnimation(iv)
                }
            }

            subject.hasMock != null && subject.hasMock == 1 -> {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(imgMockId)
                    if (isSelect) playScaleAnimation(it)
                }
            }

            else -> tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.let {
                // INVISIBLE rather than GONE keeps the icon's space, so the tab layout does not
                // shift.
                it.visibility = View.INVISIBLE
            }
        }
    }

    private fun addMoreTab() {
        val tab = binding.tabLayout.newTab()
        tab.setCustomView(R.layout.layout_home_learn_tab)
        val textView = tab.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)
        textView?.text = getString(R.string.subject_name_more)
        // The click listener sits on the custom view, so tapping this tab opens the web page.
        tab.customView?.setOnClickListener {
            openSubjectWebPage()
        }
        binding.tabLayout.addTab(tab)
    }

    /**
     * Grows the view from zero to full size on both axes together over 300 ms. It is only called
     * for the tab being selected.
     */
    private fun playScaleAnimation(scaleImg: View) {
        val scaleX = ObjectAnimator.ofFloat(scaleImg, "scaleX", 0F, 1.0F)
        val scaleY = ObjectAnimator.ofFloat(scaleImg, "scaleY", 0F, 1.0F)
        val animSet = AnimatorSet()
        animSet.play(scaleX).with(scaleY)
        animSet.duration = 300
        animSet.start()
    }
}
