/*
 * A SubjectTitleHolder fixed to the wrong-question type. Its bindData runs the parent binding,
 * including the nested course adapter, and then hides the title text.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.ItemMistakeSubjectTitleBinding
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity

class SubjectHidenTitleHolder(private val parent: ViewGroup) : SubjectTitleHolder(
    parent,
    HomeMistakeNCollectionActivity.getWrongQuestionType()
) {
    /**
     * Binds the subject-title layout's views by id within this same itemView, so mistakeTitle is
     * looked up in the wrapper layout that SubjectTitleHolder inflated.
     */
    private var binding3 = ItemMistakeSubjectTitleBinding.bind(itemView)
    override fun bindData(mcuii: MistakeCourseUIInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mcuii),
                this,
                changeQuickRedirect,
                false,
                22866,
                arrayOf<Class<*>?>(
                    MistakeCourseUIInterface::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // super.bindData sets the title text and the nested list, and the title is then made GONE
        // on every bind; SubjectTitleHolder never sets its visibility back.
        super.bindData(mcuii)
        binding3.mistakeTitle.visibility = View.GONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
