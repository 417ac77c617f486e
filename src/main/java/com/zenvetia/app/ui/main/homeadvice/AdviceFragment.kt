/*
 * Shows advice options from the "bundleData" argument in a three-column grid next to a free-text
 * box, and tells the host whether submitting is allowed. Tapping an option and typing text both
 * lead to updateSubmitEnable, which reports to the host only if the inflating context implements
 * OnSubmitEnable. The host then reads the result through getInputText and getSelectedId.
 * onCreateView must set binding before onViewCreated runs initData and then initView.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.LayoutAdviceFragmentBinding
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils

class AdviceFragment : BaseFragment(), AdviceAdapter.OnAdviceClickListener {

    private lateinit var binding: LayoutAdviceFragmentBinding
    private var adviceData: AdviceEntity? = null
    private lateinit var adapter: AdviceAdapter
    private var selectedEntity: AdviceEntity? = null
    private var inputText: String? = null
    private var submitListener: OnSubmitEnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the context does not implement OnSubmitEnable, submitListener stays null and
        // submit-state updates are silently dropped.
        if (inflater.context is OnSubmitEnable) {
            submitListener = inflater.context as OnSubmitEnable
        }
        binding = LayoutAdviceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first, because initView builds the adapter from adviceData.
        initData()
        initView()
    }

    private fun initData() {
        adviceData = arguments?.getParcelable("bundleData")
    }

    private fun initView() {
        val context = this.context
        binding.tvInputCount.text = context?.resources?.getString(R.string.tv_advice_input_count, 0)

        // Vertical scrolling is turned off, so the grid never scrolls by itself.
        binding.rvQuestionOption.layoutManager = object :
            GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter = AdviceAdapter(adviceData?.children, this)
        binding.rvQuestionOption.adapter = adapter

        DensityUtils.setupEditText(binding.etAdviceContent)

        binding.etAdviceContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is stored as an empty string, which updateSubmitEnable treats as no
                // input.
                inputText = s?.toString() ?: ""
                binding.tvInputCount.text =
                    this@AdviceFragment.context?.resources?.getString(R.string.tv_advice_input_count, s?.length ?: 0)
                updateSubmitEnable()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etAdviceContent.setOnTouchListener(ParentInterceptTouchListener())
    }

    override fun onAdviceClick(e: AdviceEntity?) {
        selectedEntity = e
        // Keeps a single selection by setting each child's isChoose to whether it equals e, which
        // clears any earlier choice before the adapter is refreshed.
        adviceData?.children?.forEach { it?.isChoose = (it == e) }
        adapter.setAdvices(adviceData?.children)
        updateSubmitEnable()
    }

    private fun updateSubmitEnable() {
        // Submit is enabled only when both an option is chosen and the text is non-empty; for
        // example, a chosen option with empty text gives false.
        if (selectedEntity == null || TextUtils.isEmpty(inputText)) {
            submitListener?.setSubmitEnabled(false)
        } else {
            submitListener?.setSubmitEnabled(true)
        }
    }

    fun getInputText(): String {
        return inputText ?: ""
    }

    fun requestInputFocus() {
        binding.etAdviceContent.requestFocus()
    }

    fun getSelectedId(): Int? {
        // Returns null when no option is selected; otherwise the id is narrowed with toInt.
        return selectedEntity?.id?.toInt()
    }

    // 视图缓存，销毁视图时清空
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache(){
        viewCache.clear()
    }
    /**
     * Runs after the view is torn down so the cache holds no views from the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 触摸时禁止父 view 拦截事件，抬起时恢复
     */
    private class ParentInterceptTouchListener internal constructor() : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP && v != null) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event for the view's own handling, so the edit box still
            // responds to the touch.
            return false
        }
    }

    interface OnSubmitEnable {
        fun setSubmitEnabled(command: Boolean)
    }
}
