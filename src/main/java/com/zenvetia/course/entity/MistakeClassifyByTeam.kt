/*
 * Presents a team grouping through MistakeCourseUIInterface, with projectSecondName as its title
 * and currentSubjectList as its course list.
 */
package com.zenvetia.course.entity

class MistakeClassifyByTeam: MistakeCourseUIInterface {
    private var projectSecondName: String? = null
    private var currentSubjectList: List<CurrentTermItemEntity>? = null
    /**
     * Other classes can read this value, but only this class can assign it.
     */
    var ordDetailId: Int? = null
        private set
    private var packageId: Int? = null
    private var packageName: String? = null
    private var provinceId: Int? = null
    private var stuPackageStatus: String? = null

    override fun getCourseList(): List<CurrentTermItemEntity>? {
        return currentSubjectList
    }

    override fun getTitle(): String? {
        return projectSecondName
    }
}
