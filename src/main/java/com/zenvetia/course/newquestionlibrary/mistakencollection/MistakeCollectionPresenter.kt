package com.zenvetia.course.newquestionlibrary.mistakencollection

/**
 * Loads the mistake book: the student's packages, the subjects of the current term, or all terms'
 * subjects of one package; results go to the MistakeCollectionView.
 */
interface MistakeCollectionPresenter {
    fun loadAllPackages()

    fun loadCurrentTermSubjects(type: String)

    fun loadAllTermSubjects(type: String, ordDetailId: Int)
}
