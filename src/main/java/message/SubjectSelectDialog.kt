/*
 * Dialog anchored to the bottom at full width that lists the entity's subjects in a RecyclerView
 * through SubjectSelectedAdapter. onCreate inflates the binding, sizes the window and then fills
 * the list. The adapter receives the order detail and package ids, and its selection is cleared
 * when the dialog detaches.
 */
package message

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.message.databinding.DialogSubjectListBinding
import com.zenvetia.message.entity.IMQuickLinksParamEntity
import com.zenvetia.message.ui.chat.teacher.SubjectSelectedAdapter
import app.res2.StyleRes2

class SubjectSelectDialog(
    private val context: Context,
    private val paramEntity: IMQuickLinksParamEntity?,
) : Dialog(context, StyleRes2.downloadCoursewareTheme) {

    /**
     * Set in onCreate before setupViews reads it, so setupViews must not run any earlier.
     */
    private lateinit var binding: DialogSubjectListBinding
    private var adapter: SubjectSelectedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSubjectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.let { win ->
            val params = win.attributes
            win.setGravity(Gravity.BOTTOM)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Writing the attributes back is what applies the MATCH_PARENT width to the window.
            win.attributes = params

            setupViews()
        }
    }

    /**
     * 设置控件
     */
    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SubjectSelectedAdapter(
            context,
            paramEntity?.orderDetailId,
            paramEntity?.packageId
        )
        binding.recyclerView.adapter = adapter
        // A null entity passes null ids and a null subject list to the adapter.
        adapter?.setSubjects(paramEntity?.subjectList)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.clearSelection()
    }
}
