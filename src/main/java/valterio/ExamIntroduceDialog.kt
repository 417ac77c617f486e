/*
 * Full-screen dialog that presents a course introduction entity. It shows a title built from area
 * and second project names, a list of exam course groups, and a list of added groups ending in a
 * spacer footer. The popup's display and its confirm button are both logged to analytics. Every
 * dismissal posts KnowClickEvent on the default EventBus.
 */
package valterio

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.LayoutIds
import app.resources.StyleRes2
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.course.databinding.DialogExamIntroduceBinding
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.ExamIntroduceItemAdapter
import examplan.KnowClickEvent
import org.greenrobot.eventbus.EventBus

class ExamIntroduceDialog(private var mContext: Context, private var entity: CourseIntroduceEntity) : Dialog(mContext, StyleRes2.examChangeTheme) {
    /**
     * Assigned in onCreate; setupWindow and bindEntity run after it, and any earlier access would
     * throw.
     */
    private lateinit var binding: DialogExamIntroduceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExamIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        bindEntity(entity)
        AnalyticsSender.logAction(mContext, "subjectintro_popup_show", "subjectintro_popup")
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss on every dismiss path, including the confirm button, posting
        // KnowClickEvent.
        EventBus.getDefault().post(KnowClickEvent)
    }

    private fun setupWindow() {
        // The attributes are modified and then assigned back to the window, which makes the
        // MATCH_PARENT size take effect.
        val p = window?.attributes
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        p?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = p
        binding.tvTimeConfirm.setOnClickListener {
            AnalyticsSender.logAction(mContext, "subjectinro_popup_close", "subjectintro_popup")
            dismiss()
        }
    }

    private fun bindEntity(entity: CourseIntroduceEntity) {
        entity.run {
            // Null names become empty strings: areaName "A" with a null projectSecondName gives "A
            // " with a trailing space.
            binding.tvPlacePackage.text = "${areaName ?: ""} ${projectSecondName ?: ""}"
        }
        binding.rvIntroduceList.layoutManager = LinearLayoutManager(mContext)
        // The third argument is false for the course group list and true for the added list below.
        binding.rvIntroduceList.adapter = ExamIntroduceItemAdapter(mContext,
                entity.examCourseGroupList, false)
        binding.rvIntroduceList.isNestedScrollingEnabled = false
        binding.rvIntroduceAdd.layoutManager = LinearLayoutManager(mContext)
        val addAdapter = ExamIntroduceItemAdapter(mContext, entity.addedExamCourseGroup, true)
        binding.rvIntroduceAdd.adapter = addAdapter
        // The footer is inflated without a parent and appended after the added-group items.
        val footerView = LayoutInflater.from(mContext).inflate(LayoutIds.white_introduce_space, null, false)
        addAdapter.addFooter(footerView)
        binding.rvIntroduceAdd.isNestedScrollingEnabled = false
    }
}
