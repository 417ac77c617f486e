/*
 * Shows a feedback screen that loads a set of feedback categories from the server, gives each
 * child category its own tab and AdviceFragment, and posts the user's choice and text back.
 * Control runs from onCreate to initViews and fetchAdviceInfo, and on a good response on to
 * showContent, which builds the fragments and then the tabs from the same children list. The
 * fragments list is indexed by tab position, and currentFragment always points at the fragment
 * last shown, which is what the submit button reads from. While the soft keyboard is open, the
 * submit button and spacer are hidden.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityZenvetiaAdviceBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import app.net.callback.RawJSONObjectCallback
import app.quiz.KeyboardHeightWatcher
import okhttp3.Call
import org.json.JSONObject

class ZenvetiaAdviceActivity : BaseActivity(),
    AdviceFragment.OnSubmitEnable {

    private lateinit var binding: ActivityZenvetiaAdviceBinding

    /**
     * Set only by showFragment; the submit click and tab switches read the selection and text from
     * this fragment.
     */
    private var currentFragment: AdviceFragment? = null

    /**
     * Holds the last entity passed to showContent.
     */
    private var currentEntity: AdviceEntity? = null

    /**
     * Fragments are kept in the same order as entity.children, so position i here matches tab i.
     */
    private val fragments = mutableListOf<AdviceFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityZenvetiaAdviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViews()
        fetchAdviceInfo()
    }

    private fun initViews() {
        setActionBarTitle("意见反馈")
        binding.adviceSubmitText.setOnClickListener {
            // Falls back to option id 0 and empty text when no fragment has been shown yet.
            val selectId = currentFragment?.getSelectedId() ?: 0
            val inputText = currentFragment?.getInputText() ?: ""
            submitFeedback(selectId, inputText)
        }
        KeyboardHeightWatcher.attach(
            this,
            object : KeyboardHeightWatcher.KeyboardHeightListener {
                override fun onKeyboardShown(keyboardHeight: Int) {
                    binding.spaceView.visibility = View.GONE
                    binding.adviceSubmitText.visibility = View.GONE

                    // The 30 ms post defers the scroll until after the visibility changes above
                    // have been laid out, so the scroll lands at the new bottom.
                    binding.adviceScrollView.postDelayed({
                        binding.adviceScrollView.fullScroll(View.FOCUS_DOWN)
                    }, 30)

                    currentFragment?.requestInputFocus()
                }

                override fun onKeyboardHidden(previousHeight: Int) {
                    binding.spaceView.visibility = View.VISIBLE
                    // The submit button is made visible again only inside the delayed task, after
                    // the scroll view has re-laid out and scrolled to the bottom.
                    binding.adviceScrollView.postDelayed({
                        binding.adviceScrollView.fullScroll(View.FOCUS_DOWN)
                        binding.adviceSubmitText.visibility = View.VISIBLE
                    }, 30)
                }
            },
            false
        )
    }

    private fun fetchAdviceInfo() {
        showLoading()
        Http.newJsonBuilder()
            .url("userFeedback/getInfo")
            .putInt("type", 0)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    hideLoading()
                    // hideLoading runs before this check, so the loader is cleared even when the
                    // screen is closing; nothing else touches views of a finished activity.
                    if (isFinishedOrDestroyed()) {
                        return
                    }
                    showErrorView(false)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    hideLoading()
                    if (isFinishedOrDestroyed()) {
                        return
                    }
                    // A null response only removes the loader and changes nothing else on screen.
                    if (response != null) {
                        // optInt returns 0 when "rs" is missing, so a response without that field
                        // takes the error branch.
                        if (response.optInt("rs") == 1) {
                            val resultMessage = response.optJSONObject("resultMessage")
                            val resultData = resultMessage?.optJSONObject("data")
                            if (resultData == null) {
                                showErrorView(true)
                            }
                            val bean = JsonUtils.jsonToBean(
                                resultData.toString(),
                                AdviceEntity::class.java
                            )
                            showContent(bean)
                        } else {
                            showErrorView(false)
                        }
                    }


                }
            })

    }


    private fun isFinishedOrDestroyed(): Boolean {
        return isFinishing || isDestroyed
    }

    /**
     * A null entity, for example when JSON mapping fails, shows the common-error picture instead
     * of content.
     */
    private fun showContent(entity: AdviceEntity?) {
        if (entity == null) {
            this.showErrorView(true)
            return
        }
        this.currentEntity = entity
        binding.emptyView.visibility = View.GONE
        binding.adviceScrollView.visibility = View.VISIBLE
        binding.adviceSubmitText.visibility = View.VISIBLE

        // Fragments are built before tabs, and setupFragments already shows fragment 0, so the
        // first page is visible before any tab exists.
        setupFragments(entity.children)
        setupTabs(entity.children)
    }

    /**
     * 包含显示网络加载和普通错误
     */
    private fun showErrorView(isCommonError: Boolean) {
        // The empty view's button is hidden, so this screen offers no retry from the error state.
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setButtonVisible(false)
        binding.adviceScrollView.visibility = View.GONE
        binding.adviceSubmitText.visibility = View.GONE

        // The two cases show the same tip text and differ only in the picture.
        if (isCommonError) {
            binding.emptyView.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            binding.emptyView.setNoNetworkTips("程序出了点小问题，请稍后重试哦")
        } else {
            binding.emptyView.setNoNetworkPicture(R.drawable.zenvetia_has_problem_pic)
            binding.emptyView.setNoNetworkTips("程序出了点小问题，请稍后重试哦")
        }
    }

    private fun setupFragments(children: List<AdviceEntity?>?) {
        children?.forEach {
            val createFragment = createFragment(it)
            this.fragments.add(createFragment)
        }
        showFragment(0)
    }


    private fun setupTabs(children: List<AdviceEntity?>?) {
        // An empty or null list adds no tabs and registers no listener.
        if (CollectionUtils2.isEmptyCollection(children)) {
            return
        }
        val size = children?.size ?: 0
        for (i in 0 until size) {
            binding.adviceTitleTabs.addTab(binding.adviceTitleTabs.newTab())
        }
        children?.forEachIndexed { index, entity ->
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.advice_tab_item, null)
            // Because forEachIndexed is inline, this return leaves setupTabs entirely, so a
            // missing tab also skips registering the selection listener below.
            val tabAt = binding.adviceTitleTabs.getTabAt(index) ?: return
            tabAt.customView = tabView
            tabAt.customView?.let {
                val sd_tab_icon_select = it.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_select)
                val sd_tab_icon_unselect = it.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_unselect)
                sd_tab_icon_select?.setImageURI(entity?.imgActive)
                sd_tab_icon_unselect?.setImageURI(entity?.imgSilence)
            }
            // Tab 0 is styled as selected by hand, because the listener is attached only after
            // this loop and so gets no callback for the first tab.
            if (index == 0) {
                setTabSelected(tabAt, true)
            }
        }
        binding.adviceTitleTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabSelected(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabSelected(tab, true)
                val index = tab?.position ?: 0
                showFragment(index)
                // Example: with option 3 chosen and text "slow", the button is enabled; with no
                // selection (null) or empty text, it is disabled.
                binding.adviceSubmitText.isEnabled =
                    currentFragment?.getSelectedId() != null &&
                            !TextUtils.isEmpty(currentFragment?.getInputText())
                // Closes the keyboard when switching tabs, which through the watcher also brings
                // back the submit button.
                hideSoftInput()
            }
        })
    }

    private fun showFragment(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // The transaction begun above is simply dropped when there are no fragments.
        if (CollectionUtils2.isEmptyCollection(this.fragments)) {
            return
        }
        // Hides every AdviceFragment held by the fragment manager, so only the chosen one stays
        // visible.
        supportFragmentManager.fragments.filterIsInstance<AdviceFragment>().forEach {
            beginTransaction.hide(it)
        }
        // index must be below fragments.size; tab positions come from the same children list, so
        // they stay in range.
        val fragment = this.fragments[index]
        // Each fragment is added once and only shown or hidden afterwards, which keeps its
        // selection and typed text across tab switches.
        if (!fragment.isAdded) {
            beginTransaction.add(R.id.advice_content, fragment)
        }
        beginTransaction.show(fragment)
        // Commits even after state was saved, without throwing, at the cost of this change not
        // being restored.
        beginTransaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    private fun createFragment(entity: AdviceEntity?): AdviceFragment {
        val bundle = Bundle().apply {
            // The entity goes into the fragment arguments under "bundleData", so it must be
            // Parcelable and survives fragment recreation.
            putParcelable("bundleData", entity)
        }
        val fragment = AdviceFragment()
        fragment.arguments = bundle
        return fragment
    }

    private fun setTabSelected(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Marks the tab's row as selected and shows exactly one of its two icons: the active one
        // when selected, the inactive one otherwise.
        tab?.customView?.let {
            val ll_advice_item = it.findViewById<LinearLayout>(R.id.ll_advice_item)
            ll_advice_item?.isSelected = isSelected
            val sd_tab_icon_select = it.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_select)
            sd_tab_icon_select?.visibility = if (isSelected) View.VISIBLE else View.GONE
            val sd_tab_icon_unselect = it.findViewById<SimpleDraweeView>(R.id.sd_tab_icon_unselect)
            sd_tab_icon_unselect?.visibility = if (isSelected) View.GONE else View.VISIBLE
        }
    }


    /**
     * Sends the chosen option, the comment text, the stored city and province, and type 0, the
     * same type used when loading the categories.
     */
    private fun submitFeedback(selectId: Int, inputText: String) {
        showLoading()
        Http.newJsonBuilder()
            .url("userFeedback/submit")
            .putInt("optionId", selectId)
            .putString("comments", inputText)
            .putString("city", UserPrefs.getCityName(this))
            .putString("province", UserPrefs.getProvinceName(this))
            .putInt("type", 0)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    hideLoading()
                    if (isFinishedOrDestroyed()) {
                        return
                    }
                    ToastUtils2.showSuccessMessage(
                        this@ZenvetiaAdviceActivity,
                        "提交成功，感谢您的反馈"
                    )
                    finish()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    hideLoading()
                    // Like the loading callbacks, the loader is cleared first and the toast and
                    // finish are skipped once the activity is closing.
                    if (isFinishedOrDestroyed()) {
                        return
                    }
                    ToastUtils2.showSuccessMessage(
                        this@ZenvetiaAdviceActivity,
                        "提交成功，感谢您的反馈"
                    )
                    finish()
                }

            })
    }

    /**
     * Called by the shown AdviceFragment through OnSubmitEnable whenever its selection or text
     * changes.
     */
    override fun setSubmitEnabled(isEnabled: Boolean) {
        binding.adviceSubmitText.isEnabled = isEnabled
    }
}
