/*
 * Shows a bottom sheet where the user picks one subject for a class and, on confirm, stores the
 * choice in user preferences. onCreate builds the layout, gets the activity-scoped
 * SelectSubjectViewModel, wires the grid adapter and observers, then asks the view model to load
 * subjects for classId and classType. Loaded subjects are flattened into header and subject rows.
 * The previously saved subject is then preselected and scrolled into view. Ids pushed through the
 * view model's selected-id LiveData are forwarded to the adapter, and the adapter's current
 * selection is what confirm saves.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogSelectSubjectBinding
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils

class SelectSubjectDialog(
        private val activity: FragmentActivity,
        theme: Int,
        private val classId: Int,
        private val classType: Int
) : BottomSheetDialog(activity, theme) {

    private lateinit var binding: DialogSelectSubjectBinding

    private lateinit var viewModel: SelectSubjectViewModel

    private lateinit var adapter: SelectSubjectAdapter

    private val subjectsObserver = Observer<Subjects> { onSubjectsLoaded(it) }

    private val selectedIdObserver = Observer<Long> { onSelectedIdChanged(it) }

    /**
     * Observers are bound to the activity's lifecycle rather than the dialog's, so they are added
     * here and removed in onStop to limit updates to the time the dialog is started. LiveData
     * ignores a second registration of the same observer with the same owner, as happens with
     * bindListeners.
     */
    override fun onStart() {
        super.onStart()
        viewModel.subjectsLiveData.observe(activity, subjectsObserver)
        viewModel.selectedIdLiveData.observe(activity, selectedIdObserver)
    }

    override fun onStop() {
        viewModel.subjectsLiveData.removeObserver(subjectsObserver)
        viewModel.selectedIdLiveData.removeObserver(selectedIdObserver)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        binding.root.layoutParams.height = DensityUtils.dpToPx(context, 480f).toInt()
        // The view model is scoped to the activity, so it outlives this dialog and is shared with
        // anything else in the activity that requests the same class. It must exist before
        // initRecycler and bindListeners use it. Loading runs last so the observers are already
        // registered.
        viewModel = ViewModelProvider(activity).get(SelectSubjectViewModel::class.java)
        initRecycler()
        bindListeners()
        loadSubjects()
    }

    private fun loadSubjects() {
        viewModel.loadSubjects(classId, classType)
    }

    private fun bindListeners() {
        binding.closeIcon.setOnClickListener { onCancelClicked(this, it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(this, it) }
        viewModel.subjectsLiveData.observe(activity, subjectsObserver)
        viewModel.selectedIdLiveData.observe(activity, selectedIdObserver)
    }

    private fun initRecycler() {
        // Two spans match the header width the adapter returns. The layout manager is set before
        // the adapter so the adapter installs its span lookup on attach.
        binding.subjectList.layoutManager = GridLayoutManager(context, 2)
        adapter = SelectSubjectAdapter(viewModel)
        binding.subjectList.adapter = adapter
    }

    private fun onSubjectsLoaded(subjects: Subjects) {
        // A group that is null or empty adds neither its header nor any rows. For example, three
        // public courses and no professional courses give one header followed by three subject
        // rows.
        val items = mutableListOf<Typed>().apply {
            subjects.publicCourses?.takeIf { it.isNotEmpty() }?.let { publicCourses ->
                add(SubjectIndicator("公共课"))
                publicCourses.forEach {
                    add(it)
                }
            }
            subjects.professionalCourses?.takeIf { it.isNotEmpty() }?.let { professionalCourses ->
                add(SubjectIndicator("专业课"))
                professionalCourses.forEach {
                    add(it)
                }
            }
        }
        adapter.setItems(items)
        // Restores the saved choice: any Subject with that id is selected and scrolled to. When
        // none matches, the adapter keeps whatever it had selected before.
        val cachedSelectedId = UserPrefs.getChapterSubjectId(context)
        items.forEachIndexed { index, item ->
            if (item !is Subject) {
                return@forEachIndexed
            }
            if (cachedSelectedId == item.subjectId) {
                adapter.selectSubject(cachedSelectedId)
                binding.subjectList.scrollToPosition(index)
            }
        }
    }

    private fun onSelectedIdChanged(id: Long) {
        adapter.selectSubject(id)
    }

    companion object {

        private fun onCancelClicked(dialog: SelectSubjectDialog, view: View) {
            dialog.cancel()
        }

        /**
         * Saves only a non-zero selection that differs from the stored one, then closes either
         * way. Cancel closes without saving.
         */
        private fun onConfirmClicked(dialog: SelectSubjectDialog, view: View) {
            val selectedId = dialog.adapter.selectedSubjectId
            val cachedSelectedId = UserPrefs.getChapterSubjectId(dialog.context)
            if (selectedId != cachedSelectedId && selectedId != 0L) {
                UserPrefs.setChapterSubjectId(dialog.context, selectedId)
            }
            dialog.cancel()
        }

    }

}
