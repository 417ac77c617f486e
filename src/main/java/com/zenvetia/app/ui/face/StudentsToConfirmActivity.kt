/*
 * Pages through a batch of notices for one order, one notice at a time, each needing confirmation.
 * The order number comes from the intent; StudentsToConfirmModel fetches the list into noticeList
 * and keeps index and lastIndex, so paging survives recreation. A click sends confirmNotice for
 * the current notice. A true confirmResult advances to the next notice or, after the last, shows
 * the completed layout, whose button goes home. System back does nothing.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.databinding.ActivityStudentsToConfirmBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserPrefs
import app.router.ZenvetiaRouter

/**
 * 待签收通知
 */
class StudentsToConfirmActivity : BaseActivity() {
    val viewCache: MutableMap< Int , View > = LinkedHashMap()

    private lateinit var binding: ActivityStudentsToConfirmBinding

    /**
     * Owned by this activity through ViewModelProvider, so a recreated screen gets the same model
     * with its list and index.
     */
    private val model: Lazy< StudentsToConfirmModel > = lazy { ViewModelProvider(this) . get(StudentsToConfirmModel::class.java) }
    /**
     * Stays empty when the intent has no order number.
     */
    private var orderNo: String = ""
    private var currentStudent: StudentsToConfirmBean? = null

    companion object {
        private var orderNoKey: String = "orderNo"

        fun createIntent(
            context: Context,
            string: String?
        ): Intent {
            return Intent(context, StudentsToConfirmActivity::class.java).apply {
                putExtra(getOrderNoKey(), string)
            }
        }

        fun getOrderNoKey(): String {
            return orderNoKey
        }
    }

    fun getModel(): StudentsToConfirmModel = model.value

    private fun readOrderNo() {
        orderNo = intent.getStringExtra(orderNoKey) ?: ""
        // A retained list skips the fetch and keeps the index. A null value, including after a
        // failed load, fetches again from index 0.
        if (model.value.noticeList.value == null) {
            model.value.index = 0
            model.value.loadNotices(UserPrefs.getCurrentUserId(this), orderNo)
        }
    }

    private fun bindObservers() {
        val activity = this
        // LiveData replays a held value on observe, so a retained list reaches onListLoaded at
        // once and resumes at the saved index.
        model.value.noticeList.observe(activity) { activity.onListLoaded (it) }
        model.value.confirmResult.observe(activity) { activity.onConfirmResult (it) }
        binding.next.setOnClickListener { activity.onConfirmClicked (it) }

        binding.confirmCompleted.confirmText.setOnClickListener { onBackClicked (it) }
    }

    private fun onListLoaded ( list: List<StudentsToConfirmBean>? ) {
        // A failed load or an empty batch closes the screen.
        if ( null == list || list.isEmpty ()) {
            finish()
            return
        }
        // Three notices give lastIndex 2, so index runs 0 to 2.
        model.value.lastIndex = list.size - 1
        currentStudent = list.get(model.value.index)
        refreshViews()
    }

    private fun onConfirmResult(b: Boolean?) {
        // A false stops here, so a failed confirmation leaves the current notice shown for another
        // try. A handled true is cleared, so a recreated screen does not advance again on it.
        if ( b != true)  return
        model.value.confirmResult.value = null

        // With index 1 and lastIndex 2, index moves to 2. At index 2, the completed layout is
        // shown instead.
        if ( model.value.index < model.value.lastIndex) {
            model.value.index++
            currentStudent = model.value.noticeList.value ?. get(model.value.index)
            refreshViews()
        } else {
            binding.confirmCompleted.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun onConfirmClicked(it: View) {
        val model = model.value
        val currentUserId = UserPrefs.getCurrentUserId(this)
        // A null currentStudent sends a null notice type, which the model sends as an empty value.
        model.confirmNotice(currentUserId, orderNo, currentStudent?.noticeType)
    }

    private fun refreshViews() {
        // Page numbers are 1-based: index 0 with lastIndex 2 shows "1" of "3".
        binding.curPage.text = (model.value.index + 1).toString()
        binding.totalPage.text = (model.value.lastIndex + 1).toString()

        binding.content.setText(currentStudent?.noticeContent)
        binding.infoTitle.setText(currentStudent?.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentsToConfirmBinding . inflate ( layoutInflater)
        setContentView(binding.root)
        readOrderNo ()
        bindObservers ()
    }

    /**
     * Empty and without super, so system back never closes this screen.
     */
    override fun onBackPressed() {
    }



}

private
        /**
         * Routes to the home page through ZenvetiaRouter.
         */
        fun onBackClicked(it: View) {
            ZenvetiaRouter.jumpToHomePage()
        }
