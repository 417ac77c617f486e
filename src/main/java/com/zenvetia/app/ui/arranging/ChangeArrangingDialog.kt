/*
 * Shows a centered pop-up describing a change to exam arrangements: an HTML-formatted message plus
 * two vertical lists, one of added arrangements and one of removed ones, all taken from an
 * ExamArrangeChangeEvent passed in through fragment arguments. newInstance stores the event under
 * the key "data", and initViews reads it back, fills the text and both lists, then wires three
 * buttons. binding is lateinit and assigned in onCreateView, so it must be set before initViews
 * touches it or the access throws. The adjust button opens the course arranging web page, and
 * every button dismisses the dialog.
 */
package com.zenvetia.app.ui.arranging

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogChangeArrangingBinding
import com.zenvetia.app.ui.arranging.adapter.ChangeArrangingAdapter
import com.zenvetia.app.ui.arranging.adapter.NewArrangingAdapter
import com.zenvetia.app.ui.arranging.bean.ExamArrangeChangeEvent
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils

import app.router.WebActivityBuilder

class ChangeArrangingDialog : BaseDialogFragment() {
    /**
     * Map of views keyed by Int; clearViews empties it in onDestroyView so no entry is kept past
     * the dialog's view.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Null until initViews runs, and stays null when the dialog was created without an event.
     */
    private var arrangeChangeEvent: ExamArrangeChangeEvent? = null
    private lateinit var binding : DialogChangeArrangingBinding
    companion object{
        /**
         * Accepts a null event. The event is kept in the arguments Bundle so it comes back when
         * the fragment is recreated. initViews reads it with the same "data" key, so renaming the
         * key here requires the same change there.
         */
        fun newInstance(event: ExamArrangeChangeEvent?): ChangeArrangingDialog {
            val dialog = ChangeArrangingDialog()
            val args = Bundle()
            args.putParcelable("data", event)
            dialog.arguments = args
            return dialog
        }
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * Both steps always run: the course arranging page is opened with a fixed title, and then this
     * dialog closes.
     */
    private fun onOpenArrangingClicked(view: View?) {
        WebActivityBuilder()
            .setUrl(HttpUrls.getCourseArrangingUrl())
                .setTitle("课程安排")
                .navigate()
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_arranging
    }
    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is ignored and contentView is used instead; binding
        // attaches to that same view, so its generated fields point into the hierarchy that is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogChangeArrangingBinding.bind(contentView)
        return contentView
    }
    override fun initViews(savedInstanceState: Bundle?, rootView: View?) {
        // If there are no arguments or the event was null, the content is empty and both lists get null.
        arrangeChangeEvent = arguments?.getParcelable("data")
        // bindContent reads arrangeChangeEvent, so the argument has to be read on the line above
        // first.
        bindContent()
        setupClickListeners()
    }

    private fun bindContent() {
        // The elvis fallback turns a missing event or null content into an empty string, so the
        // text view shows nothing instead of receiving null.
        binding.content.text = Html.fromHtml(arrangeChangeEvent?.content ?: "")
        initAddRecycler()
        initDeleteRecycler()
    }

    /**
     * Shows the event's added arrangements through NewArrangingAdapter; the removed list below
     * uses the same row layout and divider.
     */
    private fun initAddRecycler() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.addContentList.layoutManager = linearLayoutManager
        binding.addContentList.apply {
            addItemDecoration(
                    SimpleItemDecoration.Builder()
                        .color(ColorUtils.getColorValue(requireContext(), R.color.color_value_e5e5e5))
                        .drawLast(true)
                        .dividerSize(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0.5f).toInt())
                        .marginStart(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0f).toInt())
                        .marginEnd(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0f).toInt())
                        .build()
            )
            // The list is handed over as is and may be null when there is no event.
            adapter = NewArrangingAdapter(
                R.layout.item_dialog_arranging,
                arrangeChangeEvent?.addExamArrangeList
            )
        }
    }
    /**
     * Mirrors initAddRecycler for removed arrangements, with the same decoration and row layout
     * but ChangeArrangingAdapter over deleteExamArrangeList.
     */
    private fun initDeleteRecycler() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.removeContentList.layoutManager = linearLayoutManager
        binding.removeContentList.apply {
            addItemDecoration(
                    SimpleItemDecoration.Builder()
                        .color(ColorUtils.getColorValue(requireContext(), R.color.color_value_e5e5e5))
                        .drawLast(true)
                        .dividerSize(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0.5f).toInt())
                        .marginStart(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0f).toInt())
                        .marginEnd(DensityUtils.getDp(this@ChangeArrangingDialog.context, 0f).toInt())
                        .build()
            )
            adapter = ChangeArrangingAdapter(
                R.layout.item_dialog_arranging,
                arrangeChangeEvent?.deleteExamArrangeList
            )
        }
    }
    private fun setupClickListeners() {
        binding.closeImage.setOnClickListener {
            onCloseClicked(it)
        }
        binding.adjustButton.run {
            setOnClickListener {
                onOpenArrangingClicked(it)
            }
        }
        binding.knowButton.run {
            setOnClickListener {
                onCancelClicked(it)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Applied again on every resume: wrap-content size and center gravity. The safe calls
        // leave everything unchanged when the dialog or its window is absent.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, so the cache is emptied once the view is gone.
        clearViews()
    }
}
