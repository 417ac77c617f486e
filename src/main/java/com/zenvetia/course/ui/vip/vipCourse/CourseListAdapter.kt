/*
 * Flattens the term list into one row list, in which each TermSubjectEntity is followed by its
 * subjects. The rows are served behind an optional header view, and every position shifts by one
 * while a header is set. The exam-plan flags passed in decide the term rows' change link. Clicks
 * are forwarded to the context when it implements CourseListContract.CourseListView. updateData
 * replaces the terms and flags and rebuilds the rows before redrawing.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.R
import com.zenvetia.course.entity.SubjectListEntity
import com.zenvetia.course.entity.TermSubjectEntity

/**
 * The course list under its header: each term with its lesson counts, then its subjects. A subject
 * opens its detail (pageType 1 for the non-exam term 0); the term row offers the exam-plan change
 * where the package has a plan that may be changed.
 */
class CourseListAdapter(
        private val context: Context,
        private var terms: MutableList<TermSubjectEntity>,
        private var hasExamPlan: Int,
        private var canChangeExamPlan: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single view supplied by the caller; there is at most one header, and it is always at
     * position 0.
     */
    private var header: View? = null
    /** Flattened rows: a TermSubjectEntity or the SubjectListEntity under it. */
    private val rows: MutableList<Any> = mutableListOf()

    init {
        // The rows have to exist before the first getItemCount, so they are built in the
        // constructor as well.
        flatten()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun addHeader(view: View) {
        header = view
        /**
         * A full redraw, because every later position moves down by one.
         */
        notifyDataSetChanged()
    }

    fun updateData(terms: MutableList<TermSubjectEntity>, hasExamPlan: Int, canChangeExamPlan: Int) {
        this.terms = terms
        this.hasExamPlan = hasExamPlan
        this.canChangeExamPlan = canChangeExamPlan
        flatten()
        notifyDataSetChanged()
    }

    private fun flatten() {
        // Cleared first so repeated calls do not duplicate rows; a term whose subjectDTOList is
        // null still gets its own row.
        rows.clear()
        for (term in terms) {
            rows.add(term)
            term.subjectDTOList?.let { rows.addAll(it) }
        }
    }

    private fun headerCount() = if (header == null) 0 else 1

    override fun getItemCount(): Int = headerCount() + rows.size

    /**
     * Example with a header, one term and two subjects: position 0 is the header, 1 the term, and
     * 2 and 3 the subjects.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headerCount() -> TYPE_HEADER
        rows[position - headerCount()] is TermSubjectEntity -> TYPE_TERM
        else -> TYPE_SUBJECT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_HEADER -> {
                // The header is the same view instance each time, wrapped in a holder rather than
                // inflated, and it is given list layout params so it spans the width.
                header!!.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                Holder(header!!)
            }
            TYPE_TERM -> Holder(inflater.inflate(R.layout.item_course_list_term, parent, false))
            else -> Holder(inflater.inflate(R.layout.item_course_list_subject, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holds its own content and needs no binding.
        if (position < headerCount()) return
        val view = holder.itemView
        val row = rows[position - headerCount()]
        if (row is TermSubjectEntity) {
            // Term 0 shows its termCode as it is; every other term goes through the numbered term
            // string.
            view.findViewById<TextView>(R.id.tv_term_name).text =
                    if (row.term == 0) row.termCode else context.getString(R.string.course_list_term_name, row.term.toString())
            // The format arguments are, in order: attended, started and total lesson counts.
            view.findViewById<TextView>(R.id.tv_term_progress).text = context.getString(R.string.course_list_term_progress,
                    row.termAttendLessonCount, row.termStartedLessonCount, row.termTotalLessonCount)
            val change = view.findViewById<TextView>(R.id.tv_exam_plan_change)
            // Shown only when both package flags are 1 and the row is the current term
            // (currentTerm 1).
            change.visibility = if (hasExamPlan == 1 && canChangeExamPlan == 1 && row.currentTerm == 1) View.VISIBLE else View.GONE
            // If the context does not implement CourseListView, the tap does nothing.
            change.setOnClickListener { (context as? CourseListContract.CourseListView)?.openExamPlanChange() }
        } else {
            val subject = row as SubjectListEntity
            // The subject's term is found by walking back from its row to the nearest term row.
            val term = termOf(position - headerCount())
            view.findViewById<TextView>(R.id.tv_subject_name).text = subject.subjectName
            view.findViewById<TextView>(R.id.tv_subject_progress).text = context.getString(R.string.course_list_subject_progress,
                    subject.totalLessonCountOfStarted, subject.totalLessonCountOfAll, subject.absenceLessonCount)
            // pageType is 1 for subjects under term 0. It is 0 otherwise, including when no term
            // row is found.
            view.setOnClickListener {
                (context as? CourseListContract.CourseListView)?.openSubjectDetail(subject.beginDate, subject.endDate,
                        if (term?.term == 0) 1 else 0, subject)
            }
        }
    }

    /**
     * Scans backwards, so the cost grows with the distance from the subject to its term. It
     * returns null only when no term precedes rowIndex, which flatten never produces for a subject
     * row.
     */
    private fun termOf(rowIndex: Int): TermSubjectEntity? {
        for (i in rowIndex downTo 0) {
            val row = rows[i]
            if (row is TermSubjectEntity) return row
        }
        return null
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TERM = 1
        private const val TYPE_SUBJECT = 2
    }
}
