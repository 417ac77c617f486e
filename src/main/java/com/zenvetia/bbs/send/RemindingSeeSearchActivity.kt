/*
 * Search screen for picking a user: every non-empty edit of the input is passed to the presenter,
 * the users it returns fill a paged list, and a tapped row is sent back to the caller as the
 * "at_result" extra with RESULT_OK. The presenter drives the screen through the ReminderSearchView
 * callbacks, which switch between the list, the empty state, an error toast and the footer's
 * loading, end or retry states. canLoadMore is shared by those callbacks and onScroll, and decides
 * whether scrolling near the bottom asks for another page. listIdle is set by the keyboard-height
 * callbacks and decides whether a scroll-state change hides the soft keyboard.
 */
package com.zenvetia.bbs.send

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.bbs.ColorResources
import com.zenvetia.bbs.RawResources
import com.zenvetia.bbs.StringResources
import com.zenvetia.bbs.databinding.ActivityRemindingSeeSearchBinding
import app.quiz.KeyboardHeightWatcher
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.EmojiInputFilter
import com.zenvetia.core.utils.ToastUtils2

class RemindingSeeSearchActivity :
    BaseActivity(),
    ReminderSearchView,
    TextWatcher,
    TextView.OnEditorActionListener,
    PostRecyclerView.OnScrollListener,
    RemindingSeeSearchAdapter.OnItemClickListener,
    KeyboardHeightWatcher.KeyboardHeightListener {

    private lateinit var binding: ActivityRemindingSeeSearchBinding

    private var presenter: SearchView2? = null

    private lateinit var footerView: PreloadFooterView

    /**
     * Gates paging in onScroll: hideKeyboard, clearKeyword and onBack set it false while the
     * footer shows loading, end text or retry, and showKeyboard sets it back to true.
     */
    private var canLoadMore = true

    /**
     * 搜索关键字
     */
    private var keyword = ""

    /**
     * True while the keyboard is reported hidden; once it is shown, the next list scroll-state
     * change clears focus and hides the keyboard.
     */
    private var listIdle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemindingSeeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter gets this activity as its view, and onDestroy detaches it.
        presenter = AtUserSearchPresenterImpl(applicationContext, this)

        initRecyclerView()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /** 初始化RecyclerView */
    private fun initRecyclerView() {
        footerView = PreloadFooterView(applicationContext)
        binding.recyclerView.mode = PullToRefreshBase.Mode.DISABLED
        // The cast assumes the list keeps an animator of type SimpleItemAnimator. Turning off
        // change animations affects rows redrawn by replaceItems.
        val itemAnimator = binding.recyclerView.refreshableView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //setFilters设置给EditText原本已有的过滤器
        val filters = binding.editText.filters
        // Existing filters are copied and EmojiInputFilter is appended, so filters already on the
        // field stay in force; with one existing filter, the new array has two and the emoji
        // filter sits at index 1.
        val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
        System.arraycopy(filters, 0, newFilters, 0, filters.size)
        newFilters[filters.size] = EmojiInputFilter()
        binding.editText.filters = newFilters
    }

    /** 绑定事件 */
    private fun bindListeners() {
        KeyboardHeightWatcher.attach(this, this, false)
        binding.editText.addTextChangedListener(this)
        binding.editText.setOnEditorActionListener(this)
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.delete.setOnClickListener {
            clearSearchInput()
        }
        binding.recyclerView.addScrollListener(this)

        binding.recyclerView.getRefreshableView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the keyboard is up, any change of scroll state collapses it.
                if (!listIdle) {
                    //隐藏软键盘
                    binding.editText.clearFocus()
                    hideSoftInput()
                }
            }
        })
    }

    /** 清空已经输入的内容 */
    private fun clearSearchInput() {
        // setText("") below also runs the empty branch of onTextChanged, which clears the items
        // and hides the footer again; clearing here first makes sure the list is already empty.
        val adapter = binding.recyclerView.refreshableView.adapter
        if (adapter != null) {
            (adapter as RemindingSeeSearchAdapter).clearItems()
        }
        footerView.visibility = View.GONE

        binding.editText.setText("")
        binding.editText.requestFocus()
        binding.editText.isCursorVisible = true
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, 0)
    }

    override fun showErrorView() {
        ToastUtils2.showShortToast(this, getString(StringResources.network_unavailable))
    }

    override fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyIv.visibility = View.VISIBLE
        binding.emptyTv.visibility = View.VISIBLE
    }

    override fun showResults(atUsers: List<AtUserEntity>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyIv.visibility = View.GONE
        binding.emptyTv.visibility = View.GONE
        val adapter = binding.recyclerView.refreshableView.adapter
        // The first result set builds the adapter and adds the divider once. Later sets only swap
        // the items and keyword, so dividers do not stack up.
        if (adapter == null) {
            //添加分割线
            val itemDecoration = SimpleItemDecoration.Builder()
                .color(resources.getColor(ColorResources.color_value_e5e5e5))
                .dividerSize(DensityUtils.dpToPx(this, 0.5f).toInt())
                .drawLast(false)
                .marginStart(DensityUtils.dpToPx(this, 12f).toInt())
                .marginEnd(DensityUtils.dpToPx(this, 32f).toInt())
                .build()
            // Sizes are converted with toInt, which truncates: at density 2, 0.5dp gives a 1px
            // divider, but at density 1 it gives 0.
            binding.recyclerView.refreshableView.addItemDecoration(itemDecoration)

            val seeSearch = RemindingSeeSearchAdapter(this, atUsers.toMutableList())
            seeSearch.setKeyWord(keyword)
            seeSearch.setItemClickListener(this)
            seeSearch.addFooter(footerView)
            binding.recyclerView.setAdapter(seeSearch)
        } else {
            (adapter as RemindingSeeSearchAdapter).setKeyWord(keyword)
            adapter.replaceItems(atUsers.toMutableList())
        }
    }

    override fun showKeyboard() {
        footerView.visibility = View.GONE
        canLoadMore = true
    }

    /**
     * Paging stays off while the loading footer shows, so onScroll does not send more requests.
     */
    override fun hideKeyboard() {
        canLoadMore = false
        footerView.visibility = View.VISIBLE
        footerView.showLoading()
    }

    /**
     * Shows the end text in the footer and stops paging.
     */
    override fun clearKeyword() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("\u6ca1\u6709\u627e\u5230\uff1f\u6362\u4e2a\u5173\u952e\u8bcd\u8bd5\u8bd5\u5427\uff5e")
        canLoadMore = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * 输入内容变化监听 同步输入内容
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //10个字时的逻辑
        val length = s.length
        // Input over 10 characters is cut back to 10. The setText call runs onTextChanged again
        // with 10 characters, and that pass takes the non-empty branch and searches. Pasting 12
        // characters gives a toast, then one search on the first 10, with the cursor at position
        // 10.
        when {
            length > 10 -> {
                ToastUtils2.showLottieToast(this, RawResources.json_warning, "\u6700\u591a\u8f93\u516510\u4e2a\u5b57\u54e6\uff5e")
                val temp = s.subSequence(0, 10)
                binding.editText.setText(temp)
                binding.editText.setSelection(temp.length)
            }
            !TextUtils.isEmpty(s) -> {
                // keyword is stored before the presenter call, so showResults passes the same text
                // to the adapter.
                keyword = s.toString()
                presenter?.showError(keyword)
                binding.delete.visibility = View.VISIBLE
            }
            else -> {
                binding.delete.visibility = View.GONE
                val adapter = binding.recyclerView.refreshableView.adapter
                if (adapter != null) {
                    (adapter as RemindingSeeSearchAdapter).clearItems()
                }
                footerView.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * 键盘回车键监听(输入完成)
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search key only hides the keyboard, because the search already ran as the text
        // changed. Returning true consumes the search action, and any other action is left to the
        // default handling.
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val keyStrings = v?.text?.toString()
                if (!TextUtils.isEmpty(keyStrings)) {
                    hideSoftInput()
                } else {
                    ToastUtils2.showShortToast(this, "\u8bf7\u8f93\u5165\u5173\u952e\u8bcd")
                }
                return true
            }
        }
        return false
    }

    override fun onItemClick(entity: AtUserEntity?) {
        val intent = Intent()
        // The entity is sent back as is, even when it is null.
        intent.putExtra("at_result", entity)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        binding.recyclerView.refreshableView.stopScroll()
        listIdle = false
    }

    override fun onKeyboardHidden(keyboardHeight: Int) {
        listIdle = true
    }

    /**
     * Paging stops, and a tap on the footer asks the presenter again.
     */
    override fun onBack() {
        canLoadMore = false
        footerView.visibility = View.VISIBLE
        footerView.setClick {
            presenter?.showLoading()
        }
    }

    override fun onScroll(
        recyclerView: PostRecyclerView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
        headerCount: Int
    ) {
        if (!canLoadMore) {
            return
        }

        // Paging is considered only when the list holds more rows than the adapter's header and
        // footer rows. It then fires within 5 rows of the end: with 30 rows, the first visible row
        // at 20 and 6 rows visible, 30-20-6 = 4, so a page is requested.
        if (totalItemCount > (recyclerView.refreshableView.adapter as BaseRecyclerAdapter<*>).headerCount
            + (recyclerView.refreshableView.adapter as BaseRecyclerAdapter<*>).footerCount
        ) {
            if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                presenter?.showLoading()
            }
        }
    }
}
