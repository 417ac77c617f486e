/*
 * Shows a search box with up to ten past search terms as tappable tags, and opens a search result
 * screen when a term is submitted. onCreate inflates the binding and creates the view model, then
 * wires the tag adapter, the listeners and the history observer. Each history emission rewrites
 * the shared historyList in place, and the adapter reads that same list. Every submission path
 * stores the term through the view model, copies it into the intent's dto when one was passed, and
 * asks the view model to open results.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.StringRes2
import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.ActivityCourseDownloadSearchHistoryBinding
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zhy.view.flowlayout.FlowLayout
import view.setVisible

class CourseDownloadSearchHistoryActivity : BaseActivity() {

    var binding: ActivityCourseDownloadSearchHistoryBinding? = null
        private set

    var viewModel: CourseDownloadSearchHistoryViewModel? = null
        private set

    /**
     * Read from the launching intent on first use. It is null when the extra is missing or of
     * another type; then no search word is recorded, but results are still opened with a null dto.
     */
    private val dto: CourseDownloadDto? by lazy(DtoIntentSupplier(this))

    /**
     * The adapter is built on this same instance, so history updates go through clear and addAll
     * on it for the tags to see them.
     */
    internal val historyList: ArrayList<CourseSearchHistoryEntity> by lazy(HistoryListSupplier)

    /**
     * First accessed in bindAdapter; later history changes reuse this instance through
     * notifyDataChanged.
     */
    private val adapter: CourseDownloadSearchHistoryAdapter by lazy(AdapterSupplier(this))

    fun bindAdapter() {
        binding?.searchHistoryListFl?.adapter = adapter
    }

    fun observeHistory() {
        viewModel?.getHistory()?.observe(this) { onHistoryChanged(this, it) }
    }

    fun setListeners() {
        binding?.backIv?.setOnClickListener { onBackClick(this, it) }

        // Highlights the box background and the search label when any text is typed and restores
        // the normal look when empty, keeping the cursor at the end.
        binding?.searchEt?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding?.searchEt?.setBackgroundResource(if (s?.length!! > 0) DrawableRes2.bg_course_downloading_search_edit_focus else DrawableRes2.bg_course_downloading_search_edit_normal)
                binding?.searchTextTv?.setTextColor(if (s?.length!! > 0) resources.getColor(ColorRes2.color_value_ff534d) else resources.getColor(ColorRes2.color_black_323232))
                binding?.searchEt?.setSelection(s?.length!!)
            }
        })
        // Handles only the keyboard's search action and returns true to consume it; any other
        // action returns false so default handling still runs.
        binding?.searchEt?.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val searchWord = binding?.searchEt?.text

                if (TextUtils.isEmpty(searchWord)) {
                    ToastUtils2.showShortToast(AppInfo.getInstance().application, resources.getString(StringRes2.course_please_input_data_name))
                } else {
                    // This path calls addSearch before insertSearch; the button and tag paths call
                    // only insertSearch.
                    viewModel?.addSearch(searchWord.toString())
                    dto?.let {
                        it.searchWord = searchWord?.toString()
                    }
                    viewModel?.insertSearch(searchWord?.toString())
                    viewModel?.openSearchResult(AppInfo.getInstance().application, dto)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding?.searchTextTv?.setOnClickListener { onSearchClick(this, it) }

        // Tag positions follow the displayed list, which holds the first ten history entries in
        // order.
        binding?.searchHistoryListFl?.setOnTagClickListener { view, position, parent ->
            onTagClick(this, view, position, parent)
        }

        binding?.searchHistoryClearIv?.setOnClickListener { onClearClick(this, it) }
    }

    private fun focusEditText(editText: EditText?) {
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        // Posting with a 200 ms delay makes the keyboard request run after onCreate has returned
        // rather than during it.
        editText?.postDelayed({ showSoftInput(editText) }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCourseDownloadSearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The factory runs only when no view model is stored for this activity yet; otherwise the
        // stored instance is returned.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CourseDownloadSearchHistoryViewModel(this@CourseDownloadSearchHistoryActivity) as T
            }
        })[CourseDownloadSearchHistoryViewModel::class.java]

        // binding must already be set here, because bindAdapter reaches the flow layout through
        // it.
        bindAdapter()
        setListeners()
        observeHistory()
        focusEditText(binding?.searchEt)
    }

    /**
     * Handlers receive the activity as a parameter and reach its private members from inside the
     * class.
     */
    private companion object {

        private fun onHistoryChanged(activity: CourseDownloadSearchHistoryActivity, t: ArrayList<CourseSearchHistoryEntity>?) {
            // Hides the whole history section when the list is null or empty.
            activity.binding?.searchHistoryCl?.setVisible(!t.isNullOrEmpty())

            activity.historyList.clear()
            // Only the first 10 history entries are shown
            activity.historyList.addAll(t.orEmpty().take(10))
            // The adapter holds historyList itself, so this redraws the tags from the new
            // contents.
            activity.adapter.notifyDataChanged()
        }

        private fun onBackClick(activity: CourseDownloadSearchHistoryActivity, view: View) {
            activity.finish()
        }

        private fun onSearchClick(activity: CourseDownloadSearchHistoryActivity, view: View) {
            val searchWord = activity.binding?.searchEt?.text

            if (TextUtils.isEmpty(searchWord)) {
                ToastUtils2.showShortToast(AppInfo.getInstance().application, activity.resources.getString(StringRes2.course_please_input_data_name))
            } else {
                activity.viewModel?.insertSearch(searchWord.toString())
                activity.dto?.let {
                    it.searchWord = searchWord.toString()
                }
                activity.viewModel?.openSearchResult(AppInfo.getInstance().application, activity.dto)
            }
        }

        private fun onTagClick(activity: CourseDownloadSearchHistoryActivity, view: View, position: Int, parent: FlowLayout): Boolean {
            // Position matches this lookup because the shown tags are this list's first entries,
            // in the same order.
            val result = activity.viewModel?.getHistory()?.value?.get(position)
            result?.let {
                // Setting the text also fires the text watcher, so the box takes its highlighted
                // style.
                activity.binding?.searchEt?.setText(it.courseSearchName)
                activity.viewModel?.insertSearch(it.courseSearchName)
                activity.dto?.let { d ->
                    d.searchWord = it.courseSearchName
                }
                activity.viewModel?.openSearchResult(AppInfo.getInstance().application, activity.dto)
            }
            return true
        }

        private fun onClearClick(activity: CourseDownloadSearchHistoryActivity, view: View) {
            activity.viewModel?.clearHistory()
        }

        private fun showSoftInput(text: EditText) {
            (text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                text.requestFocus()
                it.showSoftInput(text, 0)
            }
        }
    }
}
