/*
 * Shows a dialog listing the StudyTimeEntity entries passed in its arguments. onAttach keeps the
 * context and onCreate sets the theme. onCreateView then reads the list, inflates the binding,
 * adjusts the window and builds the adapter, in that order, because the adapter needs the list and
 * setupViews needs the binding. Tapping tvIKnow dismisses the dialog.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogStudyTimeBinding
import com.zenvetia.core.utils.DensityUtils

class StudyTimeDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogStudyTimeBinding
    private var adapter: StudyTimeAdapter? = null
    private var mContext: Context? = null
    val views: MutableMap<Int, View> = LinkedHashMap()
    private var studyList: MutableList<StudyTimeEntity>? = mutableListOf<StudyTimeEntity>()

    private fun loadArguments() {
        val arguments = arguments
        // Without a "studyList" argument this becomes null, and the adapter then shows no rows.
        this.studyList = arguments?.getParcelableArrayList("studyList")
    }

    private fun setupViews(view: View?) {
        adapter = StudyTimeAdapter(mContext, studyList)
        // Elvis binds before >, so a missing list gives 0. With two or more entries the list
        // height is fixed at 253 dp converted to pixels, while a single entry keeps the height set
        // in the layout.
        val itemCount = if (studyList?.size ?: 0 > 1) 1 else 0
        if (itemCount != 0) {
            val layoutParams = binding.ryStudyTime.layoutParams
            layoutParams?.height = DensityUtils.dipToPx(mContext, 253f).toInt()
            binding.ryStudyTime.layoutParams = layoutParams
        }
        binding.tvIKnow.setOnClickListener(this)
        binding.ryStudyTime.layoutManager = LinearLayoutManager(mContext)
        binding.ryStudyTime.adapter = adapter
    }

    private fun configureDialog() {
        val dialog = dialog
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        val window = if (dialog != null) dialog.window else null
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onClick(view: View?) {
        // Only tvIKnow registers this listener, so any click that arrives here closes the dialog.
        dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        loadArguments()
        binding = DialogStudyTimeBinding.inflate(inflater, container, false)
        configureDialog()
        setupViews(binding.root)
        val root = binding.root
        return root
    }

    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
